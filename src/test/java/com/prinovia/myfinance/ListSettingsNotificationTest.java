/*
 * Robolectric tests for the transaction list, the settings screen and the daily balance
 * notification. Rows go in through DBAdapter.insertTransaction, and that adapter is closed before
 * the activity under test opens its own. The notification test follows Activity_Main's scheduled
 * alarm through AlarmReceiver to NotifyService, then inspects the notification it posts.
 */
package com.prinovia.myfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ListSettingsNotificationTest {

	@Test
	public void listShowsEveryTransactionNewestFirst() {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		// Arguments are description, amount, date in millis and the income flag (1 income, 0
		// expense); dates 1000, 2000 and 3000 fix the order.
		db.insertTransaction("Salary", 2000, 1000L, 1);
		db.insertTransaction("Rent", 700, 2000L, 0);
		// The returned row id is kept to check the id column shown in the first row.
		long bar = db.insertTransaction("Bar", 12.5, 3000L, 0);
		db.close();

		Activity_Transaction_List activity = Robolectric.buildActivity(Activity_Transaction_List.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		assertEquals(3, list.getAdapter().getCount());
		// Position 0 must be Bar, whose date 3000 is the newest; Salary, at 1000, comes last at
		// position 2.
		View first = list.getAdapter().getView(0, null, list);
		assertEquals(String.valueOf(bar), text(first, R.id.item_rowId));
		assertEquals("Bar", text(first, R.id.item_description));
		// SimpleCursorAdapter shows the raw column values as text: 12.5 as "12.5", the date as
		// "3000" millis and the flag as "0".
		assertEquals("12.5", text(first, R.id.item_amount));
		assertEquals("3000", text(first, R.id.item_date));
		assertEquals("0", text(first, R.id.item_isincome));
		assertEquals("Salary", text(list.getAdapter().getView(2, null, list), R.id.item_description));
	}

	@Test
	public void settingsOpensWithItsControls() {
		Activity_Settings settings = Robolectric.buildActivity(Activity_Settings.class).setup().get();
		assertTrue(settings.findViewById(R.id.spinner_currency) instanceof Spinner);
		assertTrue(settings.findViewById(R.id.spinner_language) instanceof Spinner);
		assertTrue(settings.findViewById(R.id.switch_daily_notification) instanceof Switch);
		assertTrue(settings.findViewById(R.id.switch_monthly_notification) instanceof Switch);
		// RoboMenu collects the items the activity inflates, so the menu resource can be checked
		// without an action bar.
		RoboMenu menu = new RoboMenu(settings);
		assertTrue(settings.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}

	@Test
	public void homeAlarmNotifiesTodaysBalanceAndOpensHome() throws Exception {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		// Both rows are dated now so they count for today: 120 income minus 45.5 spent gives the
		// 74.5 checked below.
		db.insertTransaction("Salary", 120, System.currentTimeMillis(), 1);
		db.insertTransaction("Shopping", 45.5, System.currentTimeMillis(), 0);
		db.close();
		Robolectric.buildActivity(Activity_Main.class).setup();

		Context app = RuntimeEnvironment.getApplication();
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// Sending the scheduled PendingIntent fires the alarm at once instead of waiting for its
		// trigger time.
		shadowOf(alarms).getNextScheduledAlarm().operation.send();
		// Idling delivers the broadcast to AlarmReceiver, which records the NotifyService start.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(NotifyService.class.getName(), started.getComponent().getClassName());
		// Only onCreate is run, so the notification with id 1 must already be posted once it
		// returns.
		Robolectric.buildService(NotifyService.class, started).create();

		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(1);
		assertEquals("Balance of the day: 74.5",
				notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// getSavedIntent gives the intent wrapped by the tap PendingIntent, which must target
		// Activity_Main.
		Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Activity_Main.class.getName(), tapped.getComponent().getClassName());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
