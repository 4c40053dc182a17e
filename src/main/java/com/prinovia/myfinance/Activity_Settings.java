package com.prinovia.myfinance;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/**
 * Shows the currency, language and notification controls. Nothing reads these settings yet.
 */
public class Activity_Settings extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_activity_settings, menu);
		return true;
	}
}
