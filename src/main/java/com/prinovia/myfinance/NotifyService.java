/*
 * Posts a status-bar notification with today's balance when the service is created. It opens the
 * database, reads the day's income and expense totals, then closes it. The difference goes into
 * the notification text, and tapping the notification opens the main activity.
 */
package com.prinovia.myfinance;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.IBinder;

public class NotifyService extends Service {

	DBAdapter db = new DBAdapter(this);

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is refused, so the service only works when started, and all of its work happens
		// in onCreate.
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public void onCreate() {
		Intent notificationIntent = new Intent(this, Activity_Main.class);
		// FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent, so the tap target is
		// created anew each time.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		final Resources res = this.getResources();

		// retrieve balance of current day
		db.open();
		double incomeCurrentDay = db.getPositiveTransactionsOfCurrentDay();
		double expensesCurrentDay = db.getNegativeTransactionsOfCurrentDay();
		db.close();
		// For example, income 50.0 and expenses 20.0 give 30.0, which String.valueOf prints as
		// "30.0" after the notif_text prefix.
		double tmpBalance = incomeCurrentDay - expensesCurrentDay;
		final String balanceString = String.valueOf(tmpBalance); 
		
		Notification.Builder builder = new Notification.Builder(this);
		
		builder.setContentIntent(contentIntent)
				.setSmallIcon(R.drawable.ic_notification)
				.setLargeIcon(
						BitmapFactory.decodeResource(res,
								R.drawable.ic_launcher))
				.setTicker(res.getString(R.string.notif_ticker))
				.setWhen(System.currentTimeMillis()).setAutoCancel(true)
				.setContentTitle(res.getString(R.string.notif_title))
				.setContentText(res.getString(R.string.notif_text) + balanceString);

		// Notification options
		builder.setLights(Color.GREEN, 3000, 3000);
		Notification notif = builder.build();
		// OR-ing keeps any default flags already set on the built notification and adds vibration.
		notif.defaults |= Notification.DEFAULT_VIBRATE;

		// Play the sound resource
		notif.sound = Uri.parse("android.resource://" + getPackageName()
				+ "/" + R.raw.notifysound);

		// notify
		nm.notify(1, notif);
	}
}
