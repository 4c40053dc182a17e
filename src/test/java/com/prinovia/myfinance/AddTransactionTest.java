/*
 * Robolectric tests that walk the add-transaction flow. A home button opens Activity_ChoseList, a
 * grid tap opens Activity_Define_Amount, and its add button writes a row. The helpers chooseType,
 * defineAmount and submit each build the next screen from the intent the previous one started.
 * lastRow then reads the stored row back through DBAdapter, so each test checks both what the
 * screens show and what the database holds.
 */
package com.prinovia.myfinance;

import static com.prinovia.myfinance.HomeScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddTransactionTest {

	@Test
	public void incomeChosenFromHomeIsStoredAndShownOnHome() {
		ActivityController<Activity_Main> home = Robolectric.buildActivity(Activity_Main.class).setup();
		// 7 is the number of income types the grid must list; bonus must be among them.
		Activity_Define_Amount amount = chooseType(home, R.id.bt_income, 7, Transaction.TransacType.bonus);
		submit(amount, "12.75", "Christmas bonus");

		Cursor row = lastRow();
		assertEquals("Christmas bonus", row.getString(DBAdapter.COL_DESCRIPTION));
		assertEquals(12.75, row.getDouble(DBAdapter.COL_AMOUNT), 0);
		assertEquals(1, row.getInt(DBAdapter.COL_ISINCOME));
		assertEquals(Activity_Main.class.getName(),
				shadowOf(amount).getNextStartedActivity().getComponent().getClassName());

		// Pausing and resuming makes the home screen show figures that now include the 12.75
		// income, as the two exact strings below require.
		home.pause().resume();
		assertEquals("13 €", text(home.get(), R.id.tv_monthly_budget));
		assertEquals("12€", text(home.get(), R.id.tv_actual_monthly_savings_goal));
	}

	@Test
	public void expenseChosenFromHomeIsStoredOnAnOrangeScreen() {
		ActivityController<Activity_Main> home = Robolectric.buildActivity(Activity_Main.class).setup();
		// The expense grid must list 24 types, supermarket among them.
		Activity_Define_Amount amount = chooseType(home, R.id.bt_spending, 24,
				Transaction.TransacType.supermarket);
		assertEquals("How much have you spend ?", text(amount, R.id.textHowMuch));
		// An expense opens the amount screen on an orange background with the "spend" question.
		assertEquals(amount.getResources().getColor(R.color.md_orange_600),
				((ColorDrawable) amount.findViewById(R.id.view_background).getBackground()).getColor());
		submit(amount, "45.50", "Groceries");

		Cursor row = lastRow();
		assertEquals("Groceries", row.getString(DBAdapter.COL_DESCRIPTION));
		assertEquals(45.5, row.getDouble(DBAdapter.COL_AMOUNT), 0);
		assertEquals(0, row.getInt(DBAdapter.COL_ISINCOME));
	}

	@Test
	public void pickedDateIsShownAndStored() {
		Activity_Define_Amount amount = defineAmount(Transaction.TransacType.bar);
		amount.findViewById(R.id.DatePickerButton).performClick();
		// Idling the main looper lets the dialog fragment's transaction run, so the dialog exists
		// before it is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months are zero-based here, so 5 is June: the screen must show "03-06-2025", day "03"
		// and "June 2025".
		dialog.updateDate(2025, 5, 3);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("03-06-2025", text(amount, R.id.tv_datepicker));
		assertEquals("03", text(amount, R.id.tv_day));
		assertEquals("June 2025", text(amount, R.id.tv_month_year));
		submit(amount, "1208.00", "Drinks");
		// The stored date is the picked day at local midnight, the same millis as
		// GregorianCalendar(2025, 5, 3).
		assertEquals(new GregorianCalendar(2025, 5, 3).getTimeInMillis(), lastRow().getLong(DBAdapter.COL_DATE));
		// Typed "1208.00" is stored as 1208.
		assertEquals(1208, lastRow().getDouble(DBAdapter.COL_AMOUNT), 0);
	}

	@Test
	@Config(qualifiers = "tr-rTR")
	public void typedDigitsAfterAGroupingDotStayCentsAndAreStored() {
		Activity_Define_Amount amount = defineAmount(Transaction.TransacType.bar);
		EditText field = (EditText) amount.findViewById(R.id.text_editor_Amount);
		// Digits fill from the right with the last two as cents. 123456 shows as ₺1.234,56;
		// appending 7 shifts it to ₺12.345,67, which is stored as 12345.67.
		field.setText("123456");
		assertEquals("\u20BA1.234,56", field.getText().toString());
		field.getText().append("7");
		assertEquals("\u20BA12.345,67", field.getText().toString());
		((EditText) amount.findViewById(R.id.text_editor_Description)).setText("Laptop");
		amount.findViewById(R.id.bt_add_transaction).performClick();
		assertEquals(12345.67, lastRow().getDouble(DBAdapter.COL_AMOUNT), 0);
	}

	@Test
	public void emptyDescriptionShowsAnErrorAndStoresNothing() {
		Activity_Define_Amount amount = defineAmount(Transaction.TransacType.revenu);
		submit(amount, "20.00", "");

		assertEquals("Enter a Description !",
				((TextView) amount.findViewById(R.id.text_editor_Description)).getError().toString());
		// A count of 0 means the empty description kept the insert from happening.
		assertEquals(0, lastRow().getCount());
		// No started activity means the amount screen stays open instead of going home.
		assertNull(shadowOf(amount).getNextStartedActivity());
	}

	/** Taps the home button, checks the grid's size and first cell, and taps the given type. */
	private static Activity_Define_Amount chooseType(ActivityController<Activity_Main> home, int button,
			int types, Transaction.TransacType type) {
		home.get().findViewById(button).performClick();
		Intent chose = shadowOf(home.get()).getNextStartedActivity();
		Activity_ChoseList list = Robolectric.buildActivity(Activity_ChoseList.class, chose).setup().get();
		GridView grid = (GridView) list.findViewById(R.id.gridView1);
		assertEquals(types, grid.getAdapter().getCount());
		// The first cell must be the first matching value: index 0 for income and 7 for expense,
		// as this test takes the enum order to be.
		Transaction.TransacType first = Transaction.TransacType.values()[type.isIncome ? 0 : 7];
		TextView cell = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.textView1);
		assertEquals(list.getString(first.typeId), cell.getText().toString());

		// The tap position is the type's offset from the first matching value; for example,
		// ordinals 9 and 7 give cell 2. This holds only while the matching values are contiguous
		// in the enum.
		int position = type.ordinal() - first.ordinal();
		grid.performItemClick(null, position, position);
		Intent define = shadowOf(list).getNextStartedActivity();
		// Both extras default to 0 here, so a missing extra fails the comparison.
		assertEquals(type.typeId, define.getIntExtra("type", 0));
		assertEquals(type.imageId, define.getIntExtra("image", 0));
		return Robolectric.buildActivity(Activity_Define_Amount.class, define).setup().get();
	}

	private static Activity_Define_Amount defineAmount(Transaction.TransacType type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Define_Amount.class)
				.putExtra("type", type.typeId).putExtra("image", type.imageId);
		return Robolectric.buildActivity(Activity_Define_Amount.class, intent).setup().get();
	}

	private static void submit(Activity_Define_Amount amount, String typed, String description) {
		((EditText) amount.findViewById(R.id.text_editor_Amount)).setText(typed);
		((EditText) amount.findViewById(R.id.text_editor_Description)).setText(description);
		amount.findViewById(R.id.bt_add_transaction).performClick();
	}

	/** The newest transaction, or an empty cursor. */
	private static Cursor lastRow() {
		// A fresh DBAdapter on the application context sees the same database the activity wrote
		// to.
		return new DBAdapter(RuntimeEnvironment.getApplication()).open().getAllRows();
	}
}
