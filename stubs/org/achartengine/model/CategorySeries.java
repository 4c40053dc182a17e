/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** The values of a pie chart; the title and category names are not drawn. */
public class CategorySeries {

	private final List<Double> mValues = new ArrayList<Double>();

	public CategorySeries(String title) {
	}

	public void add(String category, double value) {
		mValues.add(value);
	}

	public int getItemCount() {
		return mValues.size();
	}

	public double getValue(int index) {
		return mValues.get(index);
	}
}
