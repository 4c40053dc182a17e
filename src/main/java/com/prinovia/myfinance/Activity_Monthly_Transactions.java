/*
 * Shows and edits thirteen recurring monthly amounts: one revenue and twelve expense categories.
 * The live balance is revenue minus the sum of the expenses. onCreate reads each amount from
 * DBAdapter by a numeric key from 1 to 13, shows the balance as a coloured currency string, fills
 * the edit fields, and only then attaches a GenericTextWatcher to each field. Every later edit
 * runs AfterTextChangeCustom. It re-parses all fields into the shared amount fields, redraws the
 * balance, and writes each amount back twice: once under its numeric key and once to the row that
 * getAutoGeneratedRow returns for the category's name.
 */
package com.prinovia.myfinance;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * All state lives in the amount fields and the thirteen edit fields, which the onCreate reads and
 * the watcher callbacks share on the UI thread.
 */
public class Activity_Monthly_Transactions extends Activity {

    /**
     * One input per category, looked up in onCreate; AfterTextChangeCustom reads every one of them
     * on each edit, so none may be left unbound.
     */
    private EditText editText_revenu,editText_rental, editText_water, editText_gaz, editText_electricity, editText_internet,editText_phone, editText_music, editText_video, editText_transport,editText_education,editText_hobby,editText_sport;
    private TextView tv_monthlyResult; 
    /**
     * Mirrors of the edit fields: each category amount is set from the database in onCreate and
     * from safeParse afterwards, and amountBalance is always recomputed from the other thirteen.
     */
    private double amountBalance,amountRevenu,amountRental, amountWater, amountGaz, amountElectricity, amountInternet,amountPhone, amountMusic, amountVideo, amountTransport,amountEducation,amountHobby,amountSport;
    
    /**
     * Built when the activity object is constructed; every use below brackets its calls with
     * open() and close() instead of keeping the connection open.
     */
    DBAdapter db = new DBAdapter(this);
	
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The layout must be inflated before any findViewById call, otherwise each lookup
	        // returns null and the casts and calls below fail.
	        setContentView(R.layout.activity_monthly_transactions);
	    	editText_revenu = (EditText) findViewById(R.id.edittext_monthly_revenu);
	        editText_rental = (EditText) findViewById(R.id.edittext_monthly_rental);
	        editText_water = (EditText) findViewById(R.id.edittext_monthly_water);
	        editText_gaz = (EditText) findViewById(R.id.edittext_monthly_gaz);
	        editText_electricity = (EditText) findViewById(R.id.edittext_monthly_electricity);
	        editText_internet = (EditText) findViewById(R.id.edittext_monthly_internet);
	        editText_phone = (EditText) findViewById(R.id.edittext_monthly_phone);
	        editText_music = (EditText) findViewById(R.id.edittext_monthly_music);
	        editText_video = (EditText) findViewById(R.id.edittext_monthly_video);
	        editText_transport = (EditText) findViewById(R.id.edittext_monthly_transport);
	        editText_education= (EditText) findViewById(R.id.edittext_monthly_education);
	        editText_hobby= (EditText) findViewById(R.id.edittext_monthly_hobby);
	        editText_sport= (EditText) findViewById(R.id.edittext_monthly_sport);
	        tv_monthlyResult = (TextView) findViewById(R.id.text_view_result);
	        ImageView img_revenu = (ImageView) findViewById(R.id.img_monthly_revenu);
	        ImageView img_rental = (ImageView) findViewById(R.id.img_monthly_rental);
	        ImageView img_water = (ImageView) findViewById(R.id.img_monthly_water);
	        ImageView img_gaz = (ImageView) findViewById(R.id.img_monthly_gaz);
	        ImageView img_electricity = (ImageView) findViewById(R.id.img_monthly_electricity);
	        ImageView img_internet = (ImageView) findViewById(R.id.img_monthly_internet);
	        ImageView img_phone = (ImageView) findViewById(R.id.img_monthly_phone);
	        ImageView img_music = (ImageView) findViewById(R.id.img_monthly_music);
	        ImageView img_video = (ImageView) findViewById(R.id.img_monthly_video);
	        ImageView img_transport = (ImageView) findViewById(R.id.img_monthly_transport);
	        ImageView img_education = (ImageView) findViewById(R.id.img_monthly_education);
	        ImageView img_hobby = (ImageView) findViewById(R.id.img_monthly_hobby);
	        ImageView img_sport = (ImageView) findViewById(R.id.img_monthly_sport);
	        
	        // Raises each icon above its sibling views so the overlapping edit fields do not hide
	        // it.
	        img_revenu.bringToFront();
	        img_rental.bringToFront();
	        img_water.bringToFront();
	        img_gaz.bringToFront();
	        img_electricity.bringToFront();
	        img_internet.bringToFront();
	        img_phone.bringToFront();
	        img_music.bringToFront();
	        img_video.bringToFront();
	        img_transport.bringToFront();
	        img_education.bringToFront();
	        img_hobby.bringToFront();
	        img_sport.bringToFront();
	       
	        
	        //set et modifie la transparence du drawable du text_view_result //
	        View imagBG_result = findViewById(R.id.text_view_result);
	        Drawable bg_result = imagBG_result.getBackground();
	        // Drawable alpha runs from 0 (invisible) to 255 (opaque), so 99 leaves the result
	        // background partly see-through.
	        bg_result.setAlpha(99);
	        // fin de la transparence du drawable//
	        
	        db.open();
	        // Called after open() and before the reads; its return value, if any, is not used
	        // here.
	        db.checkIfTableIsEmpty();
			// Keys are fixed per category and must match the update keys in AfterTextChangeCustom:
			// electricity is 4 and gaz is 5, even though the reads list gaz first.
			amountRevenu = db.getAmountRecurrentMonthlyTransac(1);
			amountRental = db.getAmountRecurrentMonthlyTransac(2);
			amountWater = db.getAmountRecurrentMonthlyTransac(3);
	        amountGaz = db.getAmountRecurrentMonthlyTransac(5);
	        amountElectricity = db.getAmountRecurrentMonthlyTransac(4);
	        amountPhone =  db.getAmountRecurrentMonthlyTransac(6);
	        amountInternet = db.getAmountRecurrentMonthlyTransac(7);
	        amountMusic = db.getAmountRecurrentMonthlyTransac(8);
	        amountVideo = db.getAmountRecurrentMonthlyTransac(9);
	        amountTransport = db.getAmountRecurrentMonthlyTransac(10);
	        amountEducation = db.getAmountRecurrentMonthlyTransac(11);
	        amountSport = db.getAmountRecurrentMonthlyTransac(12);
			amountHobby = db.getAmountRecurrentMonthlyTransac(13);
	        
	        // Closed right after the reads; nothing else in onCreate touches the database.
	        db.close();
	        
	        // Revenue minus all twelve expenses; for example, revenue 2000 with rental 800 and
	        // water 50 and every other amount 0 gives 1150.
	        amountBalance = amountRevenu - (amountRental + amountWater + amountGaz + amountElectricity + amountPhone + amountInternet + amountMusic + amountVideo + amountTransport + amountEducation + amountSport + amountHobby);
			
			// convert the double into a string to display on textView //
			NumberFormat formatter = NumberFormat.getCurrencyInstance();
			// Uses the device's default locale, so 1150.0 shows as "$1,150.00" under a US locale,
			// and the symbol and separators change with the locale.
			String monthlyAmount_S = formatter.format(amountBalance);
			tv_monthlyResult.setText(monthlyAmount_S);
			
			// Only a strictly positive balance gets the first colour.
			if (amountBalance > 0)
			{
			tv_monthlyResult.setBackgroundColor(0xC78CFFFF);
			}
			else if (amountBalance < 0)
			{
				tv_monthlyResult.setBackgroundColor(0xC7FFA8A8);
			}
			else 
			{
				// A zero balance takes the same colour as a negative one.
				tv_monthlyResult.setBackgroundColor(0xC7FFA8A8);
			}
						
			// Populate the EditTexts with the stored amounts.
			 editText_revenu.setText(String.valueOf(amountRevenu));
		     editText_rental.setText(String.valueOf(amountRental));
		     editText_water.setText(String.valueOf(amountWater));
		     editText_electricity.setText(String.valueOf(amountElectricity));
		     editText_gaz.setText(String.valueOf(amountGaz));
		     editText_internet.setText(String.valueOf(amountInternet));
		     editText_phone.setText(String.valueOf(amountPhone));
		     editText_music.setText(String.valueOf(amountMusic));
		     editText_video.setText(String.valueOf(amountVideo));
		     editText_education.setText(String.valueOf(amountEducation));
		     editText_hobby.setText(String.valueOf(amountHobby));
		     editText_sport.setText(String.valueOf(amountSport));
		     editText_transport.setText(String.valueOf(amountTransport));
			
	        // From here on, every keystroke in any field recomputes the balance and rewrites the
	        // database.
	        editText_revenu.addTextChangedListener(new GenericTextWatcher(editText_revenu));
	        editText_rental.addTextChangedListener(new GenericTextWatcher(editText_rental));
	        editText_water.addTextChangedListener(new GenericTextWatcher(editText_water));
	        editText_electricity.addTextChangedListener(new GenericTextWatcher(editText_electricity));
	        editText_gaz.addTextChangedListener(new GenericTextWatcher(editText_gaz));
	        editText_internet.addTextChangedListener(new GenericTextWatcher(editText_internet));
	        editText_phone.addTextChangedListener(new GenericTextWatcher(editText_phone));
	        editText_music.addTextChangedListener(new GenericTextWatcher(editText_music));
	        editText_video.addTextChangedListener(new GenericTextWatcher(editText_video));
	        editText_education.addTextChangedListener(new GenericTextWatcher(editText_education));
	        editText_hobby.addTextChangedListener(new GenericTextWatcher(editText_hobby));
	        editText_sport.addTextChangedListener(new GenericTextWatcher(editText_sport));
	        editText_transport.addTextChangedListener(new GenericTextWatcher(editText_transport));
	}
	    
	    /**
	     * Turns field text into a number and falls back to 0.0 on NumberFormatException. An empty
	     * field or "12,5" therefore counts as 0, while "12.5", " 7 " and "1e3" parse normally. The
	     * boxed Double result is unboxed when assigned to the double fields.
	     */
	    public static Double safeParse(String input) {

	        Double d;
	        try {
	            d = Double.parseDouble(input);
	        } catch (NumberFormatException e) {
	            d = 0.00;
	        }
	        return d;
	    }
		    
	 /**
	  * Remembers which view it was attached to so afterTextChanged can branch on that view's id.
	  */
	 private class GenericTextWatcher implements TextWatcher {

	        private View view;

	        private GenericTextWatcher(View view) {
	            this.view = view;
	        }

	        /**
	         * Only afterTextChanged reacts; the two other TextWatcher callbacks are left empty.
	         */
	        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3){ }
	        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) { }
	        public void afterTextChanged (Editable editable) 
	        {
	            // Every listed id, revenue or expense, leads to the same full recalculation; an id
	            // that is not listed does nothing.
	            switch (this.view.getId())
	            {
	            
	               //This code below will get the total of the Incomings. 
	               case R.id.edittext_monthly_revenu: { 
	            	   AfterTextChangeCustom(); 
	                   break; 
	               }
	            	
	               //This code below will get the total of the Mandatorys. 
	               case R.id.edittext_monthly_rental:
	               case R.id.edittext_monthly_water:
	               case R.id.edittext_monthly_electricity:
	               case R.id.edittext_monthly_gaz:
	               case R.id.edittext_monthly_phone:
	               case R.id.edittext_monthly_internet:
	               case R.id.edittext_monthly_music:
	               case R.id.edittext_monthly_video:
	               case R.id.edittext_monthly_transport:
	               case R.id.edittext_monthly_education:
	               case R.id.edittext_monthly_sport:
	               case R.id.edittext_monthly_hobby:{
	            	   AfterTextChangeCustom();
	            	   break;
	               }
	            }
	        }
	    }
	 
	 /**
	  * Rebuilds the state from all thirteen fields, not only the one that changed, so a field left
	  * unparseable becomes 0 in both the balance and the stored row. Runs on every character
	  * typed.
	  */
	 public void AfterTextChangeCustom ()
	 {
		 amountRevenu = safeParse(editText_revenu.getText().toString());
		 amountRental = safeParse(editText_rental.getText().toString());
		 amountWater = safeParse(editText_water.getText().toString());
		 amountElectricity = safeParse(editText_electricity.getText().toString());
		 amountGaz = safeParse(editText_gaz.getText().toString());
		 amountInternet = safeParse(editText_internet.getText().toString());
		 amountPhone = safeParse(editText_phone.getText().toString());
		 amountMusic = safeParse(editText_music.getText().toString());
		 amountVideo = safeParse(editText_video.getText().toString());
		 amountTransport = safeParse(editText_transport.getText().toString());
		 amountHobby = safeParse(editText_hobby.getText().toString());
		 amountEducation = safeParse(editText_education.getText().toString());
		 amountSport = safeParse(editText_sport.getText().toString());
		 
		 // Same formula as in onCreate, so the balance on screen always matches the parsed fields.
		 amountBalance = amountRevenu - (amountRental + amountWater + amountGaz + amountElectricity + amountPhone + amountInternet + amountMusic + amountVideo + amountTransport + amountEducation + amountSport + amountHobby);
		 // convert the double into a string to display on textView //
			NumberFormat formatter = NumberFormat.getCurrencyInstance();
			String monthlyAmount_S = formatter.format(amountBalance);
			tv_monthlyResult.setText(monthlyAmount_S);
		 
		 // Same colour rule as onCreate: positive gets one colour, while zero and negative share
		 // the other.
		 if (amountBalance > 0)
			{
			tv_monthlyResult.setBackgroundColor(0xC78CFFFF);
			}
			else if (amountBalance < 0)
			{
				tv_monthlyResult.setBackgroundColor(0xC7FFA8A8);
			}
			else 
			{
				tv_monthlyResult.setBackgroundColor(0xC7FFA8A8);
			}
		 
		/// edit the DB.
		  db.open();
		  db.updateMonthlyTransacAmount(1, amountRevenu);
		  db.updateMonthlyTransacAmount(2, amountRental);
		  db.updateMonthlyTransacAmount(3, amountWater);
		  db.updateMonthlyTransacAmount(4, amountElectricity);
		  db.updateMonthlyTransacAmount(5, amountGaz);
		  db.updateMonthlyTransacAmount(6, amountPhone);
		  db.updateMonthlyTransacAmount(7, amountInternet);
		  db.updateMonthlyTransacAmount(8, amountMusic);
		  db.updateMonthlyTransacAmount(9, amountVideo);
		  db.updateMonthlyTransacAmount(10, amountTransport);
		  db.updateMonthlyTransacAmount(11, amountEducation);
		  db.updateMonthlyTransacAmount(12, amountSport);
		  db.updateMonthlyTransacAmount(13, amountHobby);
		
		  // Each category is also written to a second row, found by name. Reading the row index
		  // and updating it happen inside the same open()/close() pair.
		  int rowRevenu = db.getAutoGeneratedRow("revenu");
		  db.updateAutoGeneratedRow(rowRevenu, amountRevenu);
		  
		  int rowRental = db.getAutoGeneratedRow("rental");
		  db.updateAutoGeneratedRow(rowRental, amountRental);
		    
		  int rowWater = db.getAutoGeneratedRow("water");
		  db.updateAutoGeneratedRow(rowWater, amountWater);
		
		  int rowGaz = db.getAutoGeneratedRow("gaz");
		  db.updateAutoGeneratedRow(rowGaz, amountGaz);
		    
		  int rowElectricity = db.getAutoGeneratedRow("electricity");
		  db.updateAutoGeneratedRow(rowElectricity, amountElectricity);
		    
		  int rowInternet = db.getAutoGeneratedRow("internet");
		  db.updateAutoGeneratedRow(rowInternet, amountInternet);
		  
		  int rowPhone = db.getAutoGeneratedRow("phone");
		  db.updateAutoGeneratedRow(rowPhone, amountPhone);
		  
		  int rowMusic = db.getAutoGeneratedRow("music");
		  db.updateAutoGeneratedRow(rowMusic, amountMusic);
		  
		  int rowVideo = db.getAutoGeneratedRow("video");
		  db.updateAutoGeneratedRow(rowVideo, amountVideo);
		
		  int rowHobby = db.getAutoGeneratedRow("hobby");
		  db.updateAutoGeneratedRow(rowHobby, amountHobby);
		  
		  int rowEducation = db.getAutoGeneratedRow("education");
		  db.updateAutoGeneratedRow(rowEducation, amountEducation);
		  
		  int rowTransport = db.getAutoGeneratedRow("transport");
		  db.updateAutoGeneratedRow(rowTransport, amountTransport);
		   
		  int rowSport = db.getAutoGeneratedRow("sport");
		  db.updateAutoGeneratedRow(rowSport, amountSport); 
		    
		  // Closing here matches the open() above, so each edit opens and closes the connection
		  // once.
		  db.close();
	  }
	 
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.activity__monthly__transactions, menu);
	        // Returning true shows the menu inflated above.
	        return true;
	    }
	  @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle action bar item clicks here.
	        int id = item.getItemId();

	        //noinspection SimplifiableIfStatement
	        if (id == R.id.action_settings) {
	            // The settings item is reported as handled without doing anything else.
	            return true;
	        }

	        // All other items, such as the home button, fall through to the Activity's default
	        // handling.
	        return super.onOptionsItemSelected(item);
	    }
	}
