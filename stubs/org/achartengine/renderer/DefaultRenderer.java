/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls. The series renderers give the colours; the other setters only tune
 * looks that this stand-in does not draw, and do nothing.
 */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class DefaultRenderer {

	private final List<SimpleSeriesRenderer> mRenderers = new ArrayList<SimpleSeriesRenderer>();

	public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
		mRenderers.add(renderer);
	}

	public int getSeriesRendererCount() {
		return mRenderers.size();
	}

	public SimpleSeriesRenderer getSeriesRendererAt(int index) {
		return mRenderers.get(index);
	}

	public void setShowLegend(boolean showLegend) {
	}

	public void setShowLabels(boolean showLabels) {
	}

	public void setZoomEnabled(boolean enabled) {
	}

	public void setPanEnabled(boolean enabled) {
	}
}
