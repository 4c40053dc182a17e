package com.prinovia.myfinance;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists every stored transaction, newest first, one row per transaction with all its columns.
 */
public class Activity_Transaction_List extends Activity {

	DBAdapter db = new DBAdapter(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transactions_list);

		// The cursor is read while the list shows, so the database stays open until onDestroy.
		db.open();
		Cursor cursor = db.getAllRows();
		startManagingCursor(cursor);

		// Columns of DBAdapter.ALL_KEYS, in order, to the views of a row
		int[] toViewIDs = new int[] { R.id.item_rowId, R.id.item_description,
				R.id.item_amount, R.id.item_date, R.id.item_isincome };
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
				R.layout.transactions_list_row, cursor, DBAdapter.ALL_KEYS, toViewIDs, 0);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		db.close();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activtiy_transaction_list, menu);
		return true;
	}
}
