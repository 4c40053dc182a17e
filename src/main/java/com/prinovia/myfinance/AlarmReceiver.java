package com.prinovia.myfinance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the repeating alarm that Activity_Main sets and starts NotifyService, which posts the
 * balance of the day.
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, NotifyService.class));
	}
}
