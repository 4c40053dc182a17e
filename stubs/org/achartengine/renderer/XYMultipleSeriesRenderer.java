/*
 * Stand-in for AChartEngine (org.achartengine), which no registry here serves: only the members
 * that Activity_Main calls. The getters are what ChartFactory's bar chart draws with; the other
 * setters only tune looks and keep their values.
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

	// What the bar chart draws with
	private int[] mMargins = new int[] { 20, 30, 10, 20 };
	private int mBackgroundColor = Color.BLACK;
	private boolean mApplyBackgroundColor;
	private double mXAxisMin;
	private double mXAxisMax = 10;
	private double mBarSpacing;
	private int mAxesColor = Color.LTGRAY;
	private int mXLabelsColor = Color.LTGRAY;
	private float mLabelsTextSize = 10;
	private Paint.Align mXLabelsAlign = Paint.Align.CENTER;
	private Typeface mTextTypeface = Typeface.DEFAULT;
	private final TreeMap<Double, String> mXTextLabels = new TreeMap<Double, String>();

	// Looks only
	private Orientation mOrientation = Orientation.HORIZONTAL;
	private int mXLabels = 5;
	private int mYLabels = 5;
	private String mChartTitle = "";
	private String mXTitle = "";
	private String mYTitle = "";
	private float mChartTitleTextSize = 15;
	private float mAxisTitleTextSize = 12;
	private int mYLabelsColor = Color.LTGRAY;
	private Paint.Align mYLabelsAlign = Paint.Align.CENTER;
	private int mMarginsColor;
	private int mLegendHeight;
	private boolean mZoomButtonsVisible;
	private boolean mPanXEnabled = true;
	private boolean mPanYEnabled = true;
	private boolean mZoomXEnabled = true;
	private boolean mZoomYEnabled = true;
	private boolean mClickEnabled;
	private boolean mShowGridX;
	private boolean mShowGridY;
	private boolean mFitLegend;
	private boolean mExternalZoomEnabled;
	private boolean mAntialiasing = true;
	private boolean mInScroll;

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

	public void setOrientation(Orientation orientation) {
		mOrientation = orientation;
	}

	public void setXLabels(int xLabels) {
		mXLabels = xLabels;
	}

	public void setYLabels(int yLabels) {
		mYLabels = yLabels;
	}

	public void setChartTitle(String title) {
		mChartTitle = title;
	}

	public void setXTitle(String title) {
		mXTitle = title;
	}

	public void setYTitle(String title) {
		mYTitle = title;
	}

	public void setChartTitleTextSize(float textSize) {
		mChartTitleTextSize = textSize;
	}

	public void setAxisTitleTextSize(float textSize) {
		mAxisTitleTextSize = textSize;
	}

	public void setYLabelsColor(int scale, int color) {
		mYLabelsColor = color;
	}

	public void setYLabelsAlign(Paint.Align align) {
		mYLabelsAlign = align;
	}

	public void setMarginsColor(int color) {
		mMarginsColor = color;
	}

	public void setLegendHeight(int height) {
		mLegendHeight = height;
	}

	public void setZoomButtonsVisible(boolean visible) {
		mZoomButtonsVisible = visible;
	}

	public void setPanEnabled(boolean enabledX, boolean enabledY) {
		mPanXEnabled = enabledX;
		mPanYEnabled = enabledY;
	}

	public void setZoomEnabled(boolean enabledX, boolean enabledY) {
		mZoomXEnabled = enabledX;
		mZoomYEnabled = enabledY;
	}

	public void setClickEnabled(boolean enabled) {
		mClickEnabled = enabled;
	}

	public void setShowGridX(boolean showGrid) {
		mShowGridX = showGrid;
	}

	public void setShowGridY(boolean showGrid) {
		mShowGridY = showGrid;
	}

	public void setShowGrid(boolean showGrid) {
		setShowGridX(showGrid);
		setShowGridY(showGrid);
	}

	public void setFitLegend(boolean fit) {
		mFitLegend = fit;
	}

	public void setExternalZoomEnabled(boolean enabled) {
		mExternalZoomEnabled = enabled;
	}

	public void setAntialiasing(boolean antialiasing) {
		mAntialiasing = antialiasing;
	}

	public void setInScroll(boolean inScroll) {
		mInScroll = inScroll;
	}
}
