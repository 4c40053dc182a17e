/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls. The getters are what ChartFactory's bar chart draws with; the other
 * setters only tune looks that this stand-in does not draw, and do nothing.
 */
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Set;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer extends DefaultRenderer {

	public enum Orientation {
		HORIZONTAL, VERTICAL
	}

	private int[] mMargins = new int[] { 20, 30, 10, 20 };
	private int mBackgroundColor = Color.BLACK;
	private boolean mApplyBackgroundColor;
	/**
	 * The axis starts at 0..10, so a chart whose bounds are never set spans x 0 to 10. In
	 * AChartEngine, unset bounds are computed from the data.
	 */
	private double mXAxisMin;
	private double mXAxisMax = 10;
	private double mBarSpacing;
	private int mAxesColor = Color.LTGRAY;
	private int mXLabelsColor = Color.LTGRAY;
	private float mLabelsTextSize = 10;
	private Paint.Align mXLabelsAlign = Paint.Align.CENTER;
	private Typeface mTextTypeface = Typeface.DEFAULT;
	private final TreeMap<Double, String> mXTextLabels = new TreeMap<Double, String>();

	public int[] getMargins() {
		return mMargins;
	}

	public void setMargins(int[] margins) {
		mMargins = margins;
	}

	public int getBackgroundColor() {
		return mBackgroundColor;
	}

	public void setBackgroundColor(int color) {
		mBackgroundColor = color;
	}

	public boolean isApplyBackgroundColor() {
		return mApplyBackgroundColor;
	}

	public void setApplyBackgroundColor(boolean apply) {
		mApplyBackgroundColor = apply;
	}

	public double getXAxisMin() {
		return mXAxisMin;
	}

	public void setXAxisMin(double min) {
		mXAxisMin = min;
	}

	public double getXAxisMax() {
		return mXAxisMax;
	}

	public void setXAxisMax(double max) {
		mXAxisMax = max;
	}

	public double getBarSpacing() {
		return mBarSpacing;
	}

	public void setBarSpacing(double spacing) {
		mBarSpacing = spacing;
	}

	public int getAxesColor() {
		return mAxesColor;
	}

	public void setAxesColor(int color) {
		mAxesColor = color;
	}

	public int getXLabelsColor() {
		return mXLabelsColor;
	}

	public void setXLabelsColor(int color) {
		mXLabelsColor = color;
	}

	public float getLabelsTextSize() {
		return mLabelsTextSize;
	}

	public void setLabelsTextSize(float textSize) {
		mLabelsTextSize = textSize;
	}

	public Paint.Align getXLabelsAlign() {
		return mXLabelsAlign;
	}

	public void setXLabelsAlign(Paint.Align align) {
		mXLabelsAlign = align;
	}

	public Typeface getTextTypeface() {
		return mTextTypeface;
	}

	public void setTextTypeface(String typefaceName, int style) {
		mTextTypeface = Typeface.create(typefaceName, style);
	}

	public void addXTextLabel(double x, String text) {
		mXTextLabels.put(x, text);
	}

	public Set<Double> getXTextLabelLocations() {
		return mXTextLabels.keySet();
	}

	public String getXTextLabel(Double x) {
		return mXTextLabels.get(x);
	}

	/**
	 * Ignored: bars always stand upright here, whereas AChartEngine rotates the chart for
	 * VERTICAL.
	 */
	public void setOrientation(Orientation orientation) {
	}

	public void setXLabels(int xLabels) {
	}

	public void setYLabels(int yLabels) {
	}

	public void setChartTitle(String title) {
	}

	public void setXTitle(String title) {
	}

	public void setYTitle(String title) {
	}

	public void setChartTitleTextSize(float textSize) {
	}

	public void setAxisTitleTextSize(float textSize) {
	}

	public void setYLabelsColor(int scale, int color) {
	}

	public void setYLabelsAlign(Paint.Align align) {
	}

	public void setMarginsColor(int color) {
	}

	public void setLegendHeight(int height) {
	}

	public void setZoomButtonsVisible(boolean visible) {
	}

	public void setPanEnabled(boolean enabledX, boolean enabledY) {
	}

	public void setZoomEnabled(boolean enabledX, boolean enabledY) {
	}

	public void setClickEnabled(boolean enabled) {
	}

	public void setShowGridX(boolean showGrid) {
	}

	public void setShowGridY(boolean showGrid) {
	}

	public void setShowGrid(boolean showGrid) {
	}

	public void setFitLegend(boolean fit) {
	}

	public void setExternalZoomEnabled(boolean enabled) {
	}

	public void setAntialiasing(boolean antialiasing) {
	}

	public void setInScroll(boolean inScroll) {
	}
}
