/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** The (x, y) points of one series of a bar chart; the title is not drawn. */
public class XYSeries {

	private final List<double[]> mPoints = new ArrayList<double[]>();

	public XYSeries(String title) {
	}

	public void add(double x, double y) {
		mPoints.add(new double[] { x, y });
	}

	public int getItemCount() {
		return mPoints.size();
	}

	public double getX(int index) {
		return mPoints.get(index)[0];
	}

	public double getY(int index) {
		return mPoints.get(index)[1];
	}
}
