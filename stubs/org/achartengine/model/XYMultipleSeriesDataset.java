/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** The series of a bar chart, matched by index with the renderer's series renderers. */
public class XYMultipleSeriesDataset {

	private final List<XYSeries> mSeries = new ArrayList<XYSeries>();

	public void addSeries(XYSeries series) {
		mSeries.add(series);
	}

	public int getSeriesCount() {
		return mSeries.size();
	}

	public XYSeries getSeriesAt(int index) {
		return mSeries.get(index);
	}
}
