/*
 * Filters Transaction.TransacType into a grid of either income or expense types, then turns a tap
 * on a cell into an Activity_Define_Amount launch. Both the adapter and the click listener read
 * the same filtered list, so a cell's position always maps back to the type drawn in it.
 */
package com.prinovia.myfinance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the income types (extra "isIncome" true) or of the expense types. Tapping a type opens
 * Activity_Define_Amount with its "type" and "image".
 */
public class Activity_ChoseList extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choselist_gridview);

		// A missing extra gives false, so a caller that sets nothing gets the expense types.
		boolean isIncome = getIntent().getBooleanExtra("isIncome", false);
		List<Transaction.TransacType> types = new ArrayList<Transaction.TransacType>();
		for (Transaction.TransacType t : Transaction.TransacType.values()) {
			// The values keep their enum declaration order, so grid position p holds the p-th
			// matching value; AddTransactionTest computes tap positions from this.
			if (t.isIncome == isIncome) {
				types.add(t);
			}
		}

		GridView gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(new ArrayAdapter<Transaction.TransacType>(this,
				R.layout.gridview_row, types) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = convertView;
				// A recycled cell is reused as is; only a fresh one is inflated, with attachToRoot
				// false because the grid attaches it itself.
				if (row == null) {
					row = getLayoutInflater().inflate(R.layout.gridview_row, parent, false);
				}
				Transaction.TransacType type = getItem(position);
				((ImageView) row.findViewById(R.id.imageView1)).setImageResource(type.imageId);
				((TextView) row.findViewById(R.id.textView1)).setText(type.typeId);
				return row;
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter item is the TransacType itself, so the cast cannot fail for this
				// grid.
				Transaction.TransacType type = (Transaction.TransacType) parent
						.getItemAtPosition(position);
				Intent intent = new Intent(Activity_ChoseList.this, Activity_Define_Amount.class);
				intent.putExtra("type", type.typeId);
				intent.putExtra("image", type.imageId);
				startActivity(intent);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_chose_list, menu);
		return true;
	}
}
