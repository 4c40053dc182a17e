/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls.
 */
package org.achartengine.renderer;

import android.graphics.Color;

/** The colour of one pie slice or one bar series. */
public class SimpleSeriesRenderer {

	private int mColor = Color.BLUE;

	public int getColor() {
		return mColor;
	}

	public void setColor(int color) {
		mColor = color;
	}
}
