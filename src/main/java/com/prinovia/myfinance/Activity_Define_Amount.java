/*
 * Collects one transaction (an amount, a description and a date) and saves it through DBAdapter,
 * then returns to Activity_Main. The intent extra "type" is matched against
 * Transaction.TransacType to set integer_isIncome, and an expense gets a different label and
 * colours. A TextWatcher rewrites the amount field as a currency string on every edit. The date
 * starts as today; the picker dialog calls ondate, which updates dateSelectedMilliseconds and
 * installs a new submit listener. Both submit listeners read dateSelectedMilliseconds and
 * integer_isIncome from the activity's fields when they are clicked.
 */
package com.prinovia.myfinance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Activity_Define_Amount extends FragmentActivity {

	private ImageButton buttonSubmitTransaction;
	private ImageView imgView;
	private String dateSelectedString;
	/**
	 * Milliseconds of local midnight of the chosen day, because it is parsed from a dd-MM-yyyy
	 * string with no time part; written by onCreate and ondate, read when the transaction is
	 * inserted.
	 */
	private long dateSelectedMilliseconds;
	private EditText editAmount;
	private AutoCompleteTextView editDescription;
	/**
	 * Kept so the asterisk marking "today" can be set or cleared when another date is picked.
	 */
	private String todayDate;
	private RelativeLayout backgroundView;

	/**
	 * One adapter for the activity; each submit opens it, inserts a row and closes it again.
	 */
	DBAdapter db = new DBAdapter(this);

	private TextView mDateDisplay, tvLabelHowMuch, tv_isToday, tvDay, tvMonthYear;
	private Button PickDateButton;

	private Calendar cal;

	/**
	 * Stored with the transaction: 1 for income, 0 for expense.
	 */
	int integer_isIncome;
	/**
	 * Last number the amount watcher parsed, before the cents divisor is applied.
	 */
	double price;

	private long actualTimeMillis;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_define_amount);

		// Declaration and definition of views
		backgroundView = (RelativeLayout) findViewById(R.id.view_background);
		editAmount = (EditText) findViewById(R.id.text_editor_Amount);
		tvLabelHowMuch = (TextView) findViewById(R.id.textHowMuch);
		editDescription = (AutoCompleteTextView) findViewById(R.id.text_editor_Description);
		buttonSubmitTransaction = (ImageButton) findViewById(R.id.bt_add_transaction);
		imgView = (ImageView) findViewById(R.id.annot_expense_img);
		mDateDisplay = (TextView) findViewById(R.id.tv_datepicker);
		PickDateButton = (Button) findViewById(R.id.DatePickerButton);
		tv_isToday = (TextView) findViewById(R.id.tv_isToday);
		tvDay = (TextView) findViewById(R.id.tv_day);
		tvMonthYear = (TextView) findViewById(R.id.tv_month_year);

		// DISPLAY ACTUAL DAY AS DEFAULT

		cal = Calendar.getInstance();
		SimpleDateFormat dayDF = new SimpleDateFormat("dd");
		SimpleDateFormat monthDF = new SimpleDateFormat("MM");
		SimpleDateFormat yearDF = new SimpleDateFormat("yyyy");
		String dayString = dayDF.format(cal.getTime());
		String monthString = monthDF.format(cal.getTime());
		String yearString = yearDF.format(cal.getTime());
		// Today's date in the same dd-MM-yyyy shape parsed below, so it parses back cleanly.
		todayDate = dayString + "-" + monthString + "-" + yearString;
		mDateDisplay.setText(todayDate);

		tvDay.setText(dayString);
		SimpleDateFormat monthS = new SimpleDateFormat("MMMM");
		String monthYear = monthS.format(cal.getTime());
		tvMonthYear.setText(monthYear + " " + yearString);

		if (mDateDisplay.getText().toString().equals(todayDate)) {
			tv_isToday.setText(" *");
		}

		// The text read back is the todayDate just set, so the parse below always gets the
		// dd-MM-yyyy shape.
		dateSelectedString = mDateDisplay.getText().toString();
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			Date data = sdf.parse(dateSelectedString);
			dateSelectedMilliseconds = data.getTime();
		} catch (ParseException pe) {

		}
		if (dateSelectedString.equals(todayDate)) {
			tv_isToday.setText(" *");
		}

		// Get type of transaction
		int typeId = getIntent().getExtras().getInt("type");
		int imageId = getIntent().getExtras().getInt("image");
		boolean isIncome = false;

		// The first matching type decides; if none matches, isIncome stays false and the screen is
		// set up as an expense.
		for (Transaction.TransacType t : Transaction.TransacType.values()) {
			if (t.typeId == typeId) {
				isIncome = t.isIncome;
				break;
			}
		}

		// Income keeps the layout's own label and background; only the expense branch overrides
		// them.
		if (isIncome) {
			integer_isIncome = 1;
		} else {
			integer_isIncome = 0;
			tvLabelHowMuch.setTextColor(this.getResources().getColor(R.color.md_blue_grey_800));
			tvLabelHowMuch.setText("How much have you spend ?");
			backgroundView.setBackgroundColor(this.getResources().getColor(
					R.color.md_orange_600));
		}

		// imageId is used directly as a drawable resource id from the caller.
		imgView.setBackgroundResource(imageId);
		imgView.bringToFront();

		Drawable background = findViewById(R.id.text_editor_Description)
				.getBackground();
		// 90 out of 255, so the description field's background is mostly transparent.
		background.setAlpha(90);

		// Set possible predefined transaction names to Autocomplete
		String[] transaction_ideas = getResources().getStringArray(
				R.array.list_of_transactions_example);
		ArrayAdapter<String> adapter_ideas = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, transaction_ideas);
		editDescription.setAdapter(adapter_ideas);

		// Start with a zero amount and put the cursor at the end
		editAmount.setText("0,00");
		// The cursor is placed at the end so typed digits are appended after the zero amount.
		int position = editAmount.length();
		Editable etext = editAmount.getText();
		Selection.setSelection(etext, position);

		// Format as currency when typing
		editAmount.addTextChangedListener(new TextWatcher() {
			// Formats with the device's default locale, so the symbol and separators follow that
			// locale.
			NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
			// Holds the last text this watcher wrote, so the change caused by its own setText is
			// recognised and skipped.
			private String current = "";

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!s.toString().equals(current)) {
					// Removed while the text is replaced so setText does not call back into this
					// method recursively.
					editAmount.removeTextChangedListener(this);

					// Cursor position from before the rewrite; it is restored below, clamped to
					// the new length.
					int selection = editAmount.getSelectionStart();

					String symbol = NumberFormat.getCurrencyInstance()
							.getCurrency().getSymbol();
					// The locale's thousands separator is dropped first, so a grouping dot is not
					// read as a decimal point.
					String typed = s.toString().replace(String.valueOf(
							DecimalFormatSymbols.getInstance().getGroupingSeparator()), "");
					// The symbol is placed inside a regex character class together with comma and
					// whitespace, so every occurrence of those characters is removed.
					String cleanString = typed.replaceAll(
							String.format("[%s,\\s]", symbol), "");

					try {
						price = Double.parseDouble(cleanString);
					} catch (NumberFormatException e) {
						// Unparsable text becomes zero, so the field is rewritten as a formatted
						// zero amount.
						price = 0d;
					}
					// Without a decimal point the digits are read as cents
					int divisor = 1;
					if (!typed.contains(".")) {
						divisor = 100;
					}
					String formatted = currencyFormat
							.format(price / divisor);
					current = formatted;
					// current is updated before setText, so the guard above skips this write if it
					// is reported back.
					editAmount.setText(formatted);
					editAmount.setSelection(Math.min(selection,
							editAmount.getText().length()));

					// Re-attached only after the formatted text and cursor are in place.
					editAmount.addTextChangedListener(this);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// BUTTONS
		buttonSubmitTransaction.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String amount = editAmount.getText().toString();
				String description = editDescription.getText().toString();
				// Only this exact text counts as "no amount"; any other text falls through to the
				// description check.
				if (amount.matches("0,00 €")) {
					editAmount.setError("Enter an Amount !");
				} else if (TextUtils.isEmpty(description)) {
					editDescription.setError("Enter a Description !");
				} else {
					// The thousands separator is dropped and commas become dots before the symbol
					// and spaces are stripped, so "1.212,50 €" becomes 1212.5. Text that is still
					// not a plain number throws NumberFormatException from parseDouble.
					amount = amount.replace(String.valueOf(DecimalFormatSymbols.getInstance()
							.getGroupingSeparator()), "").replace(",", ".");
					String symbol = NumberFormat.getCurrencyInstance()
							.getCurrency().getSymbol();
					String cleanString = amount.replaceAll(
							String.format("[%s,\\s]", symbol), "");
					double real_amount = Double.parseDouble(cleanString);

					db.open();
					// insertTransaction returns the new row id, which is passed to getRow before
					// the adapter is closed.
					long id = db.insertTransaction(description, real_amount,
							dateSelectedMilliseconds, integer_isIncome);
					db.getRow(id);
					db.close();

					Intent intent = new Intent(getApplicationContext(),
							Activity_Main.class);
					// CLEAR_TOP finishes the activities above an existing Activity_Main in the
					// task, including this one, instead of stacking a new screen on top.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);

				}
			}
		});

		PickDateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDatePicker();
			}

		});

	}

	/**
	 * Runs when a date is picked. It updates the shown date and dateSelectedMilliseconds, then
	 * installs a new submit listener.
	 */
	DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// DatePicker months are zero-based like GregorianCalendar's, so monthOfYear is passed
			// through unchanged.
			GregorianCalendar date = new GregorianCalendar(year, monthOfYear,
					dayOfMonth);
			Date dat = date.getTime();
			SimpleDateFormat Date_format = new SimpleDateFormat("dd-MM-yyyy");
			String SelectedDate = Date_format.format(dat);			
			mDateDisplay.setText(SelectedDate);
			SimpleDateFormat dayDF = new SimpleDateFormat("dd");
			SimpleDateFormat monthDF = new SimpleDateFormat("MMMM yyyy");
			String dayString = dayDF.format(dat);
			String monthString = monthDF.format(dat);

			tvDay.setText(dayString);
			tvMonthYear.setText(monthString);

			dateSelectedString = mDateDisplay.getText().toString();

			try {
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
				Date data = sdf.parse(dateSelectedString);
				// Same parse as in onCreate, so a picked day is stored as its local midnight in
				// milliseconds.
				dateSelectedMilliseconds = data.getTime();
			} catch (ParseException pe) {

			}

			// Unlike onCreate, this branch also clears the asterisk when the picked day is not
			// today.
			if (dateSelectedString.equals(todayDate)) {
				tv_isToday.setText(" *");
			} else {
				tv_isToday.setText("");
			}

			// These lookups return the same views as in onCreate, since the content view is not
			// replaced.
			editAmount = (EditText) findViewById(R.id.text_editor_Amount);
			tvLabelHowMuch = (TextView) findViewById(R.id.textHowMuch);
			editDescription = (AutoCompleteTextView) findViewById(R.id.text_editor_Description);
			buttonSubmitTransaction = (ImageButton) findViewById(R.id.bt_add_transaction);
			imgView = (ImageView) findViewById(R.id.annot_expense_img);
			mDateDisplay = (TextView) findViewById(R.id.tv_datepicker);
			PickDateButton = (Button) findViewById(R.id.DatePickerButton);

			// Replaces the submit listener set in onCreate; each date pick installs a fresh one.
			buttonSubmitTransaction.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String amount = editAmount.getText().toString();
					String description = editDescription.getText().toString();
					if (amount.matches("0,00 €")) {
						editAmount.setError("Enter an Amount !");
					} else if (TextUtils.isEmpty(description)) {
						editDescription.setError("Enter a Description !");
					} else {
						amount = amount.replace(String.valueOf(DecimalFormatSymbols.getInstance()
								.getGroupingSeparator()), "").replace(",", ".");
						String symbol = NumberFormat.getCurrencyInstance()
								.getCurrency().getSymbol();
						String cleanString = amount.replaceAll(
								String.format("[%s,\\s]", symbol), "");
						double real_amount = Double.parseDouble(cleanString);

						db.open();
						long id = db.insertTransaction(description,
								real_amount, dateSelectedMilliseconds,
								integer_isIncome);
						db.getRow(id);
						db.close();

						Intent intent = new Intent(getApplicationContext(),
								Activity_Main.class);
						// With SINGLE_TOP added, an existing Activity_Main at the top after
						// clearing is reused and receives the intent through onNewIntent instead
						// of being recreated.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
								| Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(intent);

					}
				}
			});
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_define_amount, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed here with no further action.
			return true;	
		}

		return super.onOptionsItemSelected(item);
	}
	
	/* DATE PICKER */
	private void showDatePicker() {
		// The dialog always opens on today's date, even after another date was picked.
		DatePickerFragment date = new DatePickerFragment();
		/**
		 * Set Up Current Date Into dialog
		 */
		Calendar calender = Calendar.getInstance();
		Bundle args = new Bundle();
		// The picker fragment receives the date under the keys "year", "month" and "day", with a
		// zero-based month.
		args.putInt("year", calender.get(Calendar.YEAR));
		args.putInt("month", calender.get(Calendar.MONTH));
		args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
		date.setArguments(args);
		/**
		 * Set Call back to capture selected date
		 */
		date.setCallBack(ondate);
		date.show(getSupportFragmentManager(), "Date Picker");
	}
}
