/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** The named values of a pie chart. */
public class CategorySeries {

	private final String mTitle;
	private final List<String> mCategories = new ArrayList<String>();
	private final List<Double> mValues = new ArrayList<Double>();

	public CategorySeries(String title) {
		mTitle = title;
	}

	public void add(String category, double value) {
		mCategories.add(category);
		mValues.add(value);
	}

	public int getItemCount() {
		return mValues.size();
	}

	public double getValue(int index) {
		return mValues.get(index);
	}
}
