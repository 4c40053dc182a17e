package com.prinovia.myfinance;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Accepts unsigned decimal input (sign off, decimal point on) and caps the number of digits after
 * the point, two by default.
 */
public class MoneyValueFilter extends DigitsKeyListener {

	private int digits = 2;
	public MoneyValueFilter() {
		super(false, true);
		}
	public void setDigits(int d)
	{
		digits = d;
	}
	
	@Override
	/* @param The CharSequence to be processed 
	 * @param The start to be processed 
	 * @param The end to be processed 
	 * @param The CharSequence that will be replaced 
	 * @param The start to be replaced 
	 * @param The end to be replaced 
	 */
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) 
	{
		// The parent may strip characters it does not accept. When it returns a result, that
		// result is checked instead of the raw source.
		CharSequence out = super.filter(source, start, end, dest, dstart, dend);
		
		// if changed, replace the source 
		if (out != null) 
		{
			source = out;
			start = 0;
			end = out.length();
		}
		
		int len = end - start;
		
		// if deleting, source is empty and not need for further checks
		if (len == 0) 
		{
		return source;
		} 
		
		// if the text before the insertion point already has a decimal point, limit the decimals
		int dlen = dest.length();
		   
		// Example with digits 2: in dest "12.3", inserting "4" after the 3 counts 1 existing plus
		// 1 new decimal, making 2, so it is accepted. A further "5" would make 3, and the insert
		// is replaced by "". Selected decimals that the insert replaces are not counted.
		for (int i = 0; i < dstart; i++) 
		{
		    if (dest.charAt(i) == '.') 
		    {
		     return (dlen-(i+1) - (dend-dstart) +
		              len > digits) ?
		             "" :
		              new SpannableStringBuilder(source, start, end);
		    }
		}
		
		for (int i = start; i < end; ++i)
		{
		    // When the inserted text contains the point, the digits after it plus the dest
		    // characters after dend would all become decimals.
		    if (source.charAt(i) == '.') 
		    {
		     if (dlen-dend + (end-(i+1)) > digits) 
		     { 
		      return "";
		     } 
		     else 
		     {
		      break;
		     }
		    }
		}
		
		return new SpannableStringBuilder(source, start, end);
	}
}
