/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls. Its setters only tune looks and keep their values.
 */
package org.achartengine.renderer;

public class XYSeriesRenderer extends SimpleSeriesRenderer {

	private boolean mFillPoints;
	private float mLineWidth = 1;
	private boolean mDisplayChartValues;
	private int mDisplayChartValuesDistance = 100;

	public void setFillPoints(boolean fill) {
		mFillPoints = fill;
	}

	public void setLineWidth(float lineWidth) {
		mLineWidth = lineWidth;
	}

	public void setDisplayChartValues(boolean display) {
		mDisplayChartValues = display;
	}

	public void setDisplayChartValuesDistance(int distance) {
		mDisplayChartValuesDistance = distance;
	}
}
