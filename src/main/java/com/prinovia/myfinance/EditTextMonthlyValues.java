package com.prinovia.myfinance;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextMonthlyValues extends EditText {
	
	public EditTextMonthlyValues(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public EditTextMonthlyValues(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public EditTextMonthlyValues(Context context) {
		super(context);
		init();
	}

	/**
	 * Runs from every constructor. An empty initial text counts as zero, and a value of zero is
	 * shown as 0.00.
	 */
	private void init() {	    
	    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
	    setFilters(new InputFilter[] { new MoneyValueFilter() });
	    String text = getText().toString();
	    double value = text.isEmpty() ? 0 : Double.parseDouble(text);
	    if(value == 0) {  
	    	setText("0.00");
	    }
	}
}
