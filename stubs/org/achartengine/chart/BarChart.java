/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls.
 */
package org.achartengine.chart;

public class BarChart {

	/** DEFAULT draws the bars of a same x side by side. */
	public enum Type {
		DEFAULT
	}
}
