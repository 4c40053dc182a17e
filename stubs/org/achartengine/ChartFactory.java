/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls. The pie draws a slice per value, the bar chart a bar per point.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.achartengine.chart.BarChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * AChartEngine's factory throws IllegalArgumentException when the series and renderer counts
 * differ; this stub checks neither count.
 */
public class ChartFactory {

	/** Slices in proportion to the series values, each in the colour of its renderer. */
	public static GraphicalView getPieChartView(Context context, final CategorySeries dataset,
			final DefaultRenderer renderer) {
		return new GraphicalView(context, new GraphicalView.Chart() {
			@Override
			public void draw(Canvas canvas, int width, int height) {
				double total = 0;
				for (int i = 0; i < dataset.getItemCount(); i++) {
					total += dataset.getValue(i);
				}
				int size = Math.min(width, height);
				RectF oval = new RectF((width - size) / 2f, (height - size) / 2f,
						(width + size) / 2f, (height + size) / 2f);
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				float start = -90;
				for (int i = 0; i < dataset.getItemCount() && total > 0; i++) {
					float sweep = (float) (360 * dataset.getValue(i) / total);
					// Colours wrap with a modulo when there are more slices than renderers;
					// AChartEngine would have rejected such input up front.
					paint.setColor(renderer.getSeriesRendererAt(i % renderer.getSeriesRendererCount())
							.getColor());
					canvas.drawArc(oval, start, sweep, true, paint);
					start += sweep;
				}
			}
		});
	}

	/**
	 * Side-by-side bars for each x value of the series, scaled to the highest y, between the
	 * renderer's x axis bounds and margins, with its x text labels under them.
	 */
	public static GraphicalView getBarChartView(Context context, final XYMultipleSeriesDataset dataset,
			final XYMultipleSeriesRenderer renderer, BarChart.Type type) {
		// The type argument is ignored here; AChartEngine builds its BarChart with it.
		return new GraphicalView(context, new GraphicalView.Chart() {
			@Override
			public void draw(Canvas canvas, int width, int height) {
				int[] margins = renderer.getMargins();
				if (renderer.isApplyBackgroundColor()) {
					canvas.drawColor(renderer.getBackgroundColor());
				}
				float left = margins[1];
				float bottom = height - margins[2];
				float plotWidth = width - margins[1] - margins[3];
				float plotHeight = bottom - margins[0];
				double minX = renderer.getXAxisMin();
				double xRange = renderer.getXAxisMax() - minX + 1;
				double maxY = 0;
				for (int s = 0; s < dataset.getSeriesCount(); s++) {
					XYSeries series = dataset.getSeriesAt(s);
					for (int i = 0; i < series.getItemCount(); i++) {
						maxY = Math.max(maxY, series.getY(i));
					}
				}
				float slot = (float) (plotWidth / xRange);
				float barWidth = (float) (slot / (dataset.getSeriesCount() + renderer.getBarSpacing()));
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				for (int s = 0; s < dataset.getSeriesCount(); s++) {
					XYSeries series = dataset.getSeriesAt(s);
					paint.setColor(renderer.getSeriesRendererAt(s).getColor());
					for (int i = 0; i < series.getItemCount() && maxY > 0; i++) {
						float x = left + (float) ((series.getX(i) - minX) * slot) + s * barWidth;
						float top = bottom - (float) (series.getY(i) / maxY * plotHeight);
						canvas.drawRect(x, top, x + barWidth, bottom, paint);
					}
				}
				paint.setColor(renderer.getXLabelsColor());
				paint.setTextSize(renderer.getLabelsTextSize());
				paint.setTextAlign(renderer.getXLabelsAlign());
				paint.setTypeface(renderer.getTextTypeface());
				for (Double x : renderer.getXTextLabelLocations()) {
					float center = left + (float) ((x - minX) * slot)
							+ dataset.getSeriesCount() * barWidth / 2;
					canvas.drawText(renderer.getXTextLabel(x), center, bottom + paint.getTextSize(), paint);
				}
				paint.setColor(renderer.getAxesColor());
				canvas.drawLine(left, bottom, left + plotWidth, bottom, paint);
			}
		});
	}
}
