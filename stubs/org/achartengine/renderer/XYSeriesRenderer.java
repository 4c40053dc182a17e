/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls. Its setters only tune looks that this stand-in does
 * not draw, and do nothing.
 */
package org.achartengine.renderer;

public class XYSeriesRenderer extends SimpleSeriesRenderer {

	public void setFillPoints(boolean fill) {
	}

	public void setLineWidth(float lineWidth) {
	}

	public void setDisplayChartValues(boolean display) {
	}

	public void setDisplayChartValuesDistance(int distance) {
	}
}
