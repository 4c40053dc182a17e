package com.prinovia.myfinance;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Holds view references and month figures as fields so onResume and the chart helper can share
 * them; they are refreshed on every resume.
 */
public class Activity_Main extends Activity {

	private TextView tvTodayBalance;
	private TextView tvNegTransacCurrentMonth;

	private TextView tvMonthlySavingsGoal;
	private TextView tvActualMonthlySavings;
	private TextView tvDailyBudget;
	private TextView tvMoneyAvailable;

	/**
	 * Day of month and number of days in the current month, recomputed in onResume; on day 20 of a
	 * 30-day month the budget spreads over 10 remaining days.
	 */
	private int today;
	private int lastDayOfMonth;

	private Calendar cal;
	/**
	 * This month's income and expense sums as returned by the database, kept as doubles and only
	 * truncated to int for display and the pie chart.
	 */
	private double negativeTransac;
	private double positiveTransac;
	/**
	 * Built at field initialization with the activity as its argument; it is closed at the end of
	 * onCreate and onResume.
	 */
	DBAdapter db = new DBAdapter(this);
	/**
	 * Broadcast to AlarmReceiver that onCreate registers with AlarmManager.
	 */
	private PendingIntent pendingIntent;
	/**
	 * Short month labels indexed 0 to 11, matching the month indexes passed to getIncomeOfMonth
	 * and getExpenseOfMonth.
	 */
	private String[] mMonth = new String[] { "Jan", "Feb", "Mar", "Apr", "May",
			"Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

	/**
	 * Most recent pie and bar chart views; each resume replaces them.
	 */
	private GraphicalView mChartView;
	private View mBarChart;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		TextView tvCurrentMonth = (TextView) findViewById(R.id.tv_current_month);

		/*
		 * Get the current date ( dd:month:yyyy )
		 */
		cal = Calendar.getInstance();
		today = cal.get(Calendar.DAY_OF_MONTH);
		lastDayOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		// yyy prints the full year, because SimpleDateFormat only shortens the year when the
		// pattern has exactly two y letters.
		SimpleDateFormat day = new SimpleDateFormat("dd");
		SimpleDateFormat month = new SimpleDateFormat("MMMM");
		SimpleDateFormat year = new SimpleDateFormat("yyy");
		String stringDay = day.format(cal.getTime());
		String stringMonth = month.format(cal.getTime());
		String stringYear = year.format(cal.getTime());
		String stringDate = stringDay + "  " + stringMonth + "  " + stringYear;
		stringDate = stringDate.substring(0, 1).toUpperCase()
				+ stringDate.substring(1);
		tvCurrentMonth.setText(stringDate);

		/*
		 * Alarm receiver
		 */
		Calendar calendar = Calendar.getInstance(); // Timer
		// Trigger time is today at 14:41:00 with the current milliseconds kept; if that moment has
		// already passed, AlarmManager delivers the first broadcast right away and then continues
		// at the interval.
		calendar.set(Calendar.HOUR_OF_DAY, 14);
		calendar.set(Calendar.MINUTE, 41);
		calendar.set(Calendar.SECOND, 0);

		Intent myIntent = new Intent(Activity_Main.this, AlarmReceiver.class);
		// Request code 0 and flags 0 make every onCreate produce an equal PendingIntent, so the
		// next setRepeating call replaces the earlier alarm rather than adding a second one.
		pendingIntent = PendingIntent.getBroadcast(Activity_Main.this, 0,
				myIntent, 0);

		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

		// timer 1, repeats every 5 seconds
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
				calendar.getTimeInMillis(), 5 * 1000, pendingIntent);

		db.open();

		/*
		 * Recurrent monthly transaction
		 */
		db.checkIfTableIsEmpty();
		// Full month name and full year joined by a hyphen, appended to each generated description
		// so entries of different months can be told apart.
		SimpleDateFormat dateGoodFormat2 = new SimpleDateFormat("MMMM-yyy");
		// Moves cal to the first day of the month only to build that suffix; onResume reassigns
		// cal, so this change does not reach the budget figures.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		long firstDayMonth = cal.getTimeInMillis();
		Date dateFirstDayMonth2 = new Date(firstDayMonth);
		String stringDate2 = dateGoodFormat2.format(dateFirstDayMonth2);

		// GET THE amount of the recurrent transaction
		double amountValueRevenu = db.getAmountRecurrentMonthlyTransac(1);
		double amountValueRental = db.getAmountRecurrentMonthlyTransac(2);
		double amountValueWater = db.getAmountRecurrentMonthlyTransac(3);
		double amountValueElectricity = db.getAmountRecurrentMonthlyTransac(4);
		double amountValueGaz = db.getAmountRecurrentMonthlyTransac(5);
		double amountValuePhone = db.getAmountRecurrentMonthlyTransac(6);
		double amountValueInternet = db.getAmountRecurrentMonthlyTransac(7);
		double amountValueMusic = db.getAmountRecurrentMonthlyTransac(8);
		double amountValueVideo = db.getAmountRecurrentMonthlyTransac(9);
		double amountValueTransport = db.getAmountRecurrentMonthlyTransac(10);
		double amountValueEducation = db.getAmountRecurrentMonthlyTransac(11);
		double amountValueSport = db.getAmountRecurrentMonthlyTransac(12);
		double amountValueHobby = db.getAmountRecurrentMonthlyTransac(13);

		// INSERT the recurrent transactions using the amounts just above.
		if (db.checkIfAutoGenerated() == false) {
			db.insertRecurrentMonthlyTransaction("AutoGenerated revenu "
					+ stringDate2, amountValueRevenu, 1);
			db.insertRecurrentMonthlyTransaction("AutoGenerated rental "
					+ stringDate2, amountValueRental, 0);
			db.insertRecurrentMonthlyTransaction("AutoGenerated gaz "
					+ stringDate2, amountValueGaz, 0);
			db.insertRecurrentMonthlyTransaction("AutoGenerated water "
					+ stringDate2, amountValueWater, 0);
			db.insertRecurrentMonthlyTransaction("AutoGenerated electricity "
					+ stringDate2, amountValueElectricity, 0);
			db.insertRecurrentMonthlyTransaction("AutoGenerated internet "
					+ stringDate2, amountValueInternet, 0);
			db.insertRecurrentMonthlyTransaction("AutoGenerated phone "
					+ stringDate2, amountValuePhone, 0);
			db.insertRecurrentMonthlyTransaction("AutoGenerated music "
					+ stringDate2, amountValueMusic, 0);
			db.insertRecurrentMonthlyTransaction("AutoGenerated video "
					+ stringDate2, amountValueVideo, 0);
			db.insertRecurrentMonthlyTransaction("AutoGenerated hobby "
					+ stringDate2, amountValueHobby, 0);
			db.insertRecurrentMonthlyTransaction("AutoGenerated education "
					+ stringDate2, amountValueEducation, 0);
			db.insertRecurrentMonthlyTransaction("AutoGenerated sport "
					+ stringDate2, amountValueSport, 0);
			db.insertRecurrentMonthlyTransaction("AutoGenerated transport "
					+ stringDate2, amountValueTransport, 0);
		}

		// Closes the adapter opened above; onResume opens it again for its own reads.
		db.close();
	}

	/**
	 * Recomputes every figure on each resume, so changes made in other activities show up on
	 * return.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// Button definition
		Button buttonIncome = (Button) findViewById(R.id.bt_income);
		Button buttonExpense = (Button) findViewById(R.id.bt_spending);
		tvTodayBalance = (TextView) findViewById(R.id.textView_TodayBalance);
		tvNegTransacCurrentMonth = (TextView) findViewById(R.id.textNegativeTransac);

		tvMoneyAvailable = (TextView) findViewById(R.id.tv_monthly_budget);
		tvDailyBudget = (TextView) findViewById(R.id.tv_daily_budget);
		tvActualMonthlySavings = (TextView) findViewById(R.id.tv_actual_monthly_savings_goal);
		tvMonthlySavingsGoal = (TextView) findViewById(R.id.tv_monthly_savings_goal);

		ImageView pieOrangeLine = (ImageView) findViewById(R.id.pie_orange_line);

		/*
		 * Display some info
		 */
		cal = Calendar.getInstance();
		today = cal.get(Calendar.DAY_OF_MONTH);
		lastDayOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

		// Days left after today, e.g. 30 - 20 = 10; it is 0 on the last day, which is handled
		// before the daily budget division.
		int daysUntilMonthEnd = lastDayOfMonth - today;

		db.open();
		double currentMoneyInBank = db.getMoneyAvailable();
		// Money monthly display
		DecimalFormat df2 = new DecimalFormat("## €");
		String currentMoneyInBankS = df2.format(currentMoneyInBank);
		tvMoneyAvailable.setText(currentMoneyInBankS);

		// Recuperer le Value du goal.
		db.checkIfTableSavingsValueIsEmpty();
		int amountSavingsGoal = db.getSavingsGoalValue();
		String amountSavingsGoalS = Integer.toString(amountSavingsGoal);
		tvMonthlySavingsGoal.setText("  / " + amountSavingsGoalS + " \u20AC");

		// Savings of the current month
		positiveTransac = db.getAmountPositiveTransactCurrentMonth();
		negativeTransac = db.getAmountNegativeTransactCurrentMonth();

		// Net result of this month: 2000 in and 800 out gives 1200.
		double actualMonthlySavingsDouble = positiveTransac - negativeTransac;

		// The cast truncates toward zero, so 1200.9 shows as 1200 and -12.9 as -12; this same int
		// is compared with the goal further down.
		int actualMonthlySavings = (int) actualMonthlySavingsDouble;
		String actualMonthlySavingsS = String.valueOf(actualMonthlySavings);
		tvActualMonthlySavings.setText(actualMonthlySavingsS + "\u20AC");

		// negative Transaction to see the expenses.
		int negativeTransacINT = (int) negativeTransac;
		if (negativeTransacINT != 0) {
			String negativeTransacS = String.valueOf(negativeTransacINT) + "€";
			tvNegTransacCurrentMonth.setText(negativeTransacS);
			tvNegTransacCurrentMonth.setVisibility(View.VISIBLE);
			pieOrangeLine.setVisibility(View.VISIBLE);
		} else {
			tvNegTransacCurrentMonth.setVisibility(View.INVISIBLE);
			pieOrangeLine.setVisibility(View.INVISIBLE);
		}

		/*
		 * Calculate Daily budget goal
		 */
		if (daysUntilMonthEnd == 0) {
			daysUntilMonthEnd = 1;
		}
		// Worked example: 2000 income, 800 expenses, a 300 savings goal and 10 days left give
		// (2000 - 800 - 300) / 10 = 90 per day.
		double dailyBudgetGoalD = (positiveTransac - negativeTransac - amountSavingsGoal)
				/ daysUntilMonthEnd;

		// Magnitudes of 10 or more drop the fraction, so 90 shows as 90€; smaller ones keep one
		// digit under half-even rounding, so 9.46 shows as 9.5€ and -3.25 as -3.2€.
		if (dailyBudgetGoalD >= 10 || dailyBudgetGoalD <= -10) {
			DecimalFormat dfDailyS = new DecimalFormat("##\u20AC");
			String dailyBudgetGoalS = dfDailyS.format(dailyBudgetGoalD);
			tvDailyBudget.setText(dailyBudgetGoalS);
		} else {
			DecimalFormat dfDailyS = new DecimalFormat("##.#\u20AC");
			String dailyBudgetGoalS = dfDailyS.format(dailyBudgetGoalD);
			tvDailyBudget.setText(dailyBudgetGoalS);
		}
		double positiveTransactionsOfCurrentDay = db
				.getPositiveTransactionsOfCurrentDay();
		double negativeTransactionsOfCurrentDay = db
				.getNegativeTransactionsOfCurrentDay();

		// Net of today's income and expenses; its sign picks the color and its size the number of
		// decimals below.
		double sumTodayExpensesRevenus = positiveTransactionsOfCurrentDay
				- negativeTransactionsOfCurrentDay;

		// Today balance
		if (sumTodayExpensesRevenus >= 10) {
			DecimalFormat df3 = new DecimalFormat("## €");
			String sumTodayExpensesRevenusS = df3.format(sumTodayExpensesRevenus);
			tvTodayBalance.setText("+ " + sumTodayExpensesRevenusS);
			tvTodayBalance.setTextColor(this.getResources().getColor(
					R.color.md_lime_A700));
		}

		else if (sumTodayExpensesRevenus >= 0) {
			DecimalFormat df3 = new DecimalFormat("##.# €");
			String sumTodayExpensesRevenusS = df3.format(sumTodayExpensesRevenus);
			tvTodayBalance.setText("+ " + sumTodayExpensesRevenusS);
			tvTodayBalance.setTextColor(this.getResources().getColor(
					R.color.md_lime_A700));
		} else if (sumTodayExpensesRevenus > -10) {
			DecimalFormat df3neg = new DecimalFormat("##.# €");
			String sumTodayExpensesRevenusSneg = df3neg
					.format(sumTodayExpensesRevenus);
			tvTodayBalance.setText(sumTodayExpensesRevenusSneg);
			tvTodayBalance.setTextColor(0xFFFF9400);
		} else if (sumTodayExpensesRevenus <= -10) {
			DecimalFormat df3neg = new DecimalFormat("## €");
			String sumTodayExpensesRevenusSneg = df3neg
					.format(sumTodayExpensesRevenus);
			tvTodayBalance.setText(sumTodayExpensesRevenusSneg);
			tvTodayBalance.setTextColor(0xFFFF9400);
		}

		// Between 0 and 15 the daily budget turns orange and below 0 deep orange; neither branch
		// covers 0 or 15 and above, so those values keep the view's current color.
		if (dailyBudgetGoalD < 15 && dailyBudgetGoalD > 0) {
			tvDailyBudget.setTextColor(0xFFFF9400);
		} else if (dailyBudgetGoalD < 0) {
			tvDailyBudget.setTextColor(this.getResources().getColor(
					R.color.md_deep_orange_500));
		}

		if (currentMoneyInBank < 0) {
			tvMoneyAvailable.setTextColor(0xFFFF382E);
		}

		// Savings above the goal turn lime and below it orange; exactly equal leaves the color
		// unchanged.
		if (actualMonthlySavings > amountSavingsGoal) {
			tvActualMonthlySavings.setTextColor(this.getResources().getColor(
					R.color.md_lime_A700));
		} else if (actualMonthlySavings < amountSavingsGoal) {
			tvActualMonthlySavings.setTextColor(0xFFFF9400);
		}

		// Builds the bar chart before the adapter is closed; the helper calls db.open() itself
		// before its queries.
		openBalanceByMonthChart();

		/*
		 * Pie chart
		 */
		int intPositiveTransac = (int) positiveTransac;
		int intNegativeTransac = (int) negativeTransac;
		int intMoneyAvailable = intPositiveTransac - intNegativeTransac;

		int[] values = new int[] { intMoneyAvailable, intNegativeTransac };

		CategorySeries mDataset = new CategorySeries("Pie Graph");
		int k = 0;
		for (int value : values) {
			mDataset.add("Section " + ++k, value);
		}

		// Same order as values: lime for the remaining money and orange for the expenses, the same
		// colors the bar chart uses for income and expense.
		int[] colors = new int[] { Color.argb(500, 206, 255, 0),
				Color.argb(500, 255, 163, 0) };

		DefaultRenderer renderer = new DefaultRenderer();
		// One renderer per slice in slice order; the legend, label, zoom and pan settings belong
		// to the shared renderer and are simply set again on each pass.
		for (int color : colors) {
			SimpleSeriesRenderer r = new SimpleSeriesRenderer();
			r.setColor(color);
			renderer.addSeriesRenderer(r);
			renderer.setShowLegend(false);
			renderer.setShowLabels(false);
			renderer.setZoomEnabled(false);
			renderer.setPanEnabled(false);
		}

		mChartView = ChartFactory.getPieChartView(Activity_Main.this, mDataset,
				renderer);
		RelativeLayout pieChartLayout = (RelativeLayout) findViewById(R.id.chart);
		// Cleared first, like the bar chart, so each resume shows one pie chart.
		pieChartLayout.removeAllViews();
		pieChartLayout.addView(mChartView);

		db.close();
		// button Action
		buttonIncome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(Activity_Main.this,
						Activity_ChoseList.class);
				intent.putExtra("isIncome", true);
				startActivity(intent);
			}

		});
		buttonExpense.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Activity_Main.this,
						Activity_ChoseList.class);
				intent.putExtra("isIncome", false);
				startActivity(intent);
			}
		});

	}

	/**
	 * Returning true shows the menu inflated from R.menu.activity_main.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	/**
	 * Each known item starts its screen and returns true; action_recommand does nothing but still
	 * reports the item as handled, and unknown ids return the superclass result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean isDone = true;
		switch (item.getItemId()) {
		case R.id.action_transactions_list:

			Intent intent = new Intent(this, Activity_Transaction_List.class);
			startActivity(intent);
			break;
		case R.id.action_recommand:
			break;
		case R.id.action_savings_goal:
			Intent intent1 = new Intent(this, Activity_Define_Savings_Goal.class);
			startActivity(intent1);
			break;
		case R.id.action_monthly_transactions:
			Intent intent0 = new Intent(this, Activity_Monthly_Transactions.class);
			startActivity(intent0);
			break;
		case R.id.action_settings:
			Intent intentSettings = new Intent(this, Activity_Settings.class);
			startActivity(intentSettings);
			break;
		default:
			isDone = super.onOptionsItemSelected(item);
		}
		return isDone;

	}

	/**
	 * Draws this year's income against expense for each of the twelve months as side-by-side bars
	 * in the bar_chart layout, after 24 month queries on the adapter.
	 */
	private void openBalanceByMonthChart() {

		db.open();

		// Get all income value for each month
		int incomeJanuaryMonth = db.getIncomeOfMonth(0);
		int incomeFebruaryMonth = db.getIncomeOfMonth(1);
		int incomeMarchMonth = db.getIncomeOfMonth(2);
		int incomeAprilMonth = db.getIncomeOfMonth(3);
		int incomeMayMonth = db.getIncomeOfMonth(4);
		int incomeJuneMonth = db.getIncomeOfMonth(5);
		int incomeJulyMonth = db.getIncomeOfMonth(6);
		int incomeAugustMonth = db.getIncomeOfMonth(7);
		int incomeSeptemberMonth = db.getIncomeOfMonth(8);
		int incomeOctoberMonth = db.getIncomeOfMonth(9);
		int incomeNovemberMonth = db.getIncomeOfMonth(10);
		int incomeDecemberMonth = db.getIncomeOfMonth(11);
		// Get all expense value for each month
		int expenseJanuaryMonth = db.getExpenseOfMonth(0);
		int expenseFebruaryMonth = db.getExpenseOfMonth(1);
		int expenseMarchMonth = db.getExpenseOfMonth(2);
		int expenseAprilMonth = db.getExpenseOfMonth(3);
		int expenseMayMonth = db.getExpenseOfMonth(4);
		int expenseJuneMonth = db.getExpenseOfMonth(5);
		int expenseJulyMonth = db.getExpenseOfMonth(6);
		int expenseAugustMonth = db.getExpenseOfMonth(7);
		int expenseSeptemberMonth = db.getExpenseOfMonth(8);
		int expenseOctoberMonth = db.getExpenseOfMonth(9);
		int expenseNovemberMonth = db.getExpenseOfMonth(10);
		int expenseDecemberMonth = db.getExpenseOfMonth(11);

		// month indexes
		long[] x = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
		// array for income for each month
		int[] income = { incomeJanuaryMonth, incomeFebruaryMonth,
				incomeMarchMonth, incomeAprilMonth, incomeMayMonth,
				incomeJuneMonth, incomeJulyMonth, incomeAugustMonth,
				incomeSeptemberMonth, incomeOctoberMonth, incomeNovemberMonth,
				incomeDecemberMonth };
		// array for expense for each month
		int[] expense = { expenseJanuaryMonth, expenseFebruaryMonth,
				expenseMarchMonth, expenseAprilMonth, expenseMayMonth,
				expenseJuneMonth, expenseJulyMonth, expenseAugustMonth,
				expenseSeptemberMonth, expenseOctoberMonth, expenseNovemberMonth,
				expenseDecemberMonth };

		XYSeries incomeSeries = new XYSeries("Income");
		XYSeries expenseSeries = new XYSeries("Expense");

		// Point i holds month i's totals in both series, so the income and expense bars share the
		// same x positions.
		for (int i = 0; i < x.length; i++) {

			incomeSeries.add(i, income[i]);
			expenseSeries.add(i, expense[i]);

		}

		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();

		// Series order must match the renderer order below: the first renderer (lime) draws income
		// and the second (orange) draws expense.
		dataset.addSeries(incomeSeries);
		dataset.addSeries(expenseSeries);

		XYSeriesRenderer incomeRenderer = new XYSeriesRenderer();

		incomeRenderer.setColor(Color.argb(500, 206, 255, 0));
		incomeRenderer.setFillPoints(true);
		incomeRenderer.setLineWidth(2);
		incomeRenderer.setDisplayChartValues(true);
		incomeRenderer.setDisplayChartValuesDistance(10);

		XYSeriesRenderer expenseRenderer = new XYSeriesRenderer();
		expenseRenderer.setColor(Color.argb(500, 255, 163, 0));
		expenseRenderer.setFillPoints(true);
		expenseRenderer.setLineWidth(2);
		expenseRenderer.setDisplayChartValues(true);

		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();

		multiRenderer.setOrientation(XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
		/*------------------Text and numbers------------------------------------*/

		multiRenderer.setXLabels(0);
		multiRenderer.setChartTitle("");
		multiRenderer.setXTitle("");
		multiRenderer.setYTitle("");
		multiRenderer.setShowLegend(false);
		multiRenderer.setChartTitleTextSize(28); // main name title
		multiRenderer.setAxisTitleTextSize(24);// first x,y define axis
		multiRenderer.setAxesColor(this.getResources().getColor(
				R.color.md_blue_grey_800));
		multiRenderer.setYLabelsColor(0,
				this.getResources().getColor(R.color.md_blue_grey_800));
		multiRenderer.setXLabelsColor(this.getResources().getColor(
				R.color.md_blue_grey_800));
		multiRenderer.setLabelsTextSize(24); // number of axis
		multiRenderer.setZoomButtonsVisible(false);
		multiRenderer.setPanEnabled(false, false);
		multiRenderer.setClickEnabled(false); // xy graph
		multiRenderer.setZoomEnabled(false, false);
		multiRenderer.setShowGridY(false);// draw the y line
		multiRenderer.setShowGridX(false);// draw the x line
		multiRenderer.setFitLegend(false);
		multiRenderer.setShowGrid(false);// show grid X Y
		multiRenderer.setZoomEnabled(false);
		multiRenderer.setExternalZoomEnabled(false);
		multiRenderer.setAntialiasing(true);
		multiRenderer.setInScroll(false);

		multiRenderer.setLegendHeight(0);// size of the legend from top

		multiRenderer.setXLabelsAlign(Paint.Align.CENTER);// numbers under the bar
		multiRenderer.setYLabelsAlign(Paint.Align.LEFT);
		multiRenderer.setTextTypeface("sans_serif", Typeface.NORMAL);

		multiRenderer.setYLabels(2); // number of gradation on the y Axis
		multiRenderer.setXAxisMin(-1); // leaves a margin on the left
		// With the minimum at -1 and the maximum at 11, December at x 11 sits on the right edge of
		// the visible range.
		multiRenderer.setXAxisMax(11);

		multiRenderer.setBarSpacing(1.5);// amount of space between the bars

		multiRenderer.setBackgroundColor(0x00000000);// full chart transparent

		multiRenderer.setMarginsColor(this.getResources().getColor(
				R.color.transparent_background));

		multiRenderer.setApplyBackgroundColor(true);

		multiRenderer.setMargins(new int[] { 30, 30, 30, 30 });// top left
																		// bottom
																		// right

		for (int i = 0; i < x.length; i++) {
			// Places each month name at its own index.
			multiRenderer.addXTextLabel(i, mMonth[i]);
		}

		multiRenderer.addSeriesRenderer(incomeRenderer);
		multiRenderer.addSeriesRenderer(expenseRenderer);

		// hide the values on all series
		int length = multiRenderer.getSeriesRendererCount();
		for (int i = 0; i < length; i++) {
			((XYSeriesRenderer) multiRenderer.getSeriesRendererAt(i))
					.setDisplayChartValues(false);
		}

		RelativeLayout barChartLayout = (RelativeLayout) findViewById(R.id.bar_chart);
		// Cleared first so that repeated resumes replace the bar chart instead of stacking copies.
		barChartLayout.removeAllViews();
		mBarChart = ChartFactory.getBarChartView(Activity_Main.this, dataset,
				multiRenderer, BarChart.Type.DEFAULT);
		barChartLayout.addView(mBarChart);

	}

}
