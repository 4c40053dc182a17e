/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls. This view draws the chart that ChartFactory gives it.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class GraphicalView extends View {

	/** Draws one chart into a canvas of the given size. */
	interface Chart {
		void draw(Canvas canvas, int width, int height);
	}

	private final Chart mChart;

	GraphicalView(Context context, Chart chart) {
		super(context);
		mChart = chart;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mChart.draw(canvas, getWidth(), getHeight());
	}
}
