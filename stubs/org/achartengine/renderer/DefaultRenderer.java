/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls. The series renderers give the colours; the other setters only tune
 * looks and keep their values.
 */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class DefaultRenderer {

	private final List<SimpleSeriesRenderer> mRenderers = new ArrayList<SimpleSeriesRenderer>();
	private boolean mShowLegend = true;
	private boolean mShowLabels = true;
	private boolean mZoomEnabled = true;
	private boolean mPanEnabled = true;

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
		mShowLegend = showLegend;
	}

	public void setShowLabels(boolean showLabels) {
		mShowLabels = showLabels;
	}

	public void setZoomEnabled(boolean enabled) {
		mZoomEnabled = enabled;
	}

	public void setPanEnabled(boolean enabled) {
		mPanEnabled = enabled;
	}
}
