/*
 * Shows and edits the user's monthly savings goal as a whole number. On start it opens DBAdapter,
 * calls checkIfTableSavingsValueIsEmpty, reads the stored goal and puts it in a numbers-only
 * field. On Save, an empty field is replaced with "0" and flagged with an error; any other text is
 * parsed and written to row 1, and a toast confirms the new goal.
 */
package com.prinovia.myfinance;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.Calendar;

public class Activity_Define_Savings_Goal extends Activity {

	/**
	 * Opened and closed around the initial read and around each save.
	 */
	DBAdapter db = new DBAdapter(this);
	private EditText editTextMonthlySavingsGoal;
	private int amountSavingsGoal;
	private int dailyAmount;
	private String dailyAmountS;
	private ImageButton buttonSave;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_define_savings_goal);
		
		editTextMonthlySavingsGoal = (EditText) findViewById(R.id.text_editor_Saving_Goal_amount);
		buttonSave = (ImageButton) findViewById(R.id.button_Save_Savings_Goal);
		
		// Number input allows only digits, but a digit string beyond int range still makes
		// parseInt throw.
		editTextMonthlySavingsGoal.setInputType(InputType.TYPE_CLASS_NUMBER);
				
		db.open();
		// Runs before the read in the same open session, so getSavingsGoalValue reads afterwards.
		db.checkIfTableSavingsValueIsEmpty();
		amountSavingsGoal = db.getSavingsGoalValue();
		db.close();
		
		String amountSavingsGoalS = Integer.toString(amountSavingsGoal);
		editTextMonthlySavingsGoal.setText(amountSavingsGoalS);
		
		final Calendar c = Calendar.getInstance();
		int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);	
		
		buttonSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String amountSavingGoalS = editTextMonthlySavingsGoal.getText().toString();
				if (amountSavingGoalS.matches(""))	{
					// Nothing is saved on this click; since the field now holds "0", the next
					// click stores a goal of 0.
					editTextMonthlySavingsGoal.setText("0");		
					editTextMonthlySavingsGoal.setError("You haven't set any goal");

				} else {					
					int amountSavingGoalINT = Integer.parseInt(amountSavingGoalS);
					
					db.open();					
					// Row id 1 is the row holding the goal; each save overwrites it.
					db.updateSavingsGoals(1L, amountSavingGoalINT);					
					Toast toast = Toast.makeText(getApplicationContext(), 
							amountSavingGoalS + " € / month is your new Savings Goal !" , Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();				
					// The adapter is closed only after the update and the toast have run.
					db.close();	
				}	
			}
			
		});		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_activity_define_savings_goal, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed here with no further action.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
