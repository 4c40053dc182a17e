package com.prinovia.myfinance;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Wraps the three tables of the database. open() must be called before any other method, since
 * every query goes through the db field it sets.
 */
public class DBAdapter {

	//////////////////////////// Variables
    // GLOBAL
    public static final String DATABASE_NAME = "MyDb";

    private static final String TAG = "DBAdapter";
    /**
     * Raising this runs onUpgrade on the next open, which drops every table and loses all stored
     * data.
     */
    public static final int DATABASE_VERSION = 13;

    
	/////////////// TransactionsList
	public static final String DATABASE_TABLE_TRANSACTIONS_LIST = "transactionsList";
	
    // Field IDs.
    public static final String KEY_ROWID = "_id";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_DATE = "date";
    public static final String KEY_ISINCOME = "isIncome";

    // Field numbers.
    public static final int COL_ROWID = 0;
    public static final int COL_DESCRIPTION = 1;
    public static final int COL_AMOUNT = 2;
    public static final int COL_DATE = 3;
    public static final int COL_ISINCOME = 4;
   
    /**
     * The order must match the COL_ indices, because getAllRows and getRow return their columns in
     * this order.
     */
    public static final String[] ALL_KEYS = new String[] { KEY_ROWID, 
            KEY_DESCRIPTION, KEY_AMOUNT, KEY_DATE, KEY_ISINCOME };

	/**
	 * date holds epoch milliseconds. isIncome is 1 for income and 0 for expense, which is how
	 * every sum query splits the rows.
	 */
	private static final String DATABASE_CREATE_SQL = 
		    "create table " + DATABASE_TABLE_TRANSACTIONS_LIST 
		    + " (" + KEY_ROWID + " integer primary key autoincrement, "
		    
		    + KEY_DESCRIPTION + " text not null, "
		    + KEY_AMOUNT + " double not null, "
		    + KEY_DATE + " integer not null, "
		    + KEY_ISINCOME + " integer not null "
		    + ");";
	
	 //Context of application who uses us.
	private final Context context;

    private DatabaseHelper myDBHelper;
    private SQLiteDatabase db;
    
    /////////////// MonthlyTransactionsValues
    public static final String DATABASE_TABLE_MONTHLY_TRANSAC_VALUES = "monthlyTransactionsValues";
    
    // Field IDs.
    public static final String MT_KEY_ROWID = "_id";
    public static final String MT_KEY_DESCRIPTION = "description";
    public static final String MT_KEY_AMOUNT = "amount";
    public static final String MT_KEY_ISINCOME = "isIncome";
    
    // Field numbers.
    public static final int MT_COL_ROWID = 0;
    public static final int MT_COL_DESCRIPTION = 1;
    public static final int MT_COL_AMOUNT = 2;
    public static final int MT_COL_ISINCOME = 3;
    
    private static final String DATABASE_CREATE_SQL_MT = 
		    "create table " + DATABASE_TABLE_MONTHLY_TRANSAC_VALUES 
		    + " (" + MT_KEY_ROWID + " integer primary key autoincrement, "
		    
		    + MT_KEY_DESCRIPTION + " text not null, "
		    + MT_KEY_AMOUNT + " double not null, "
		    + MT_KEY_ISINCOME + " integer not null "
		    + ");";
    
	/////////////// MonthlySavingsGoalValue
    public static final String DATABASE_TABLE_MONTHLY_SAVINGS_GOAL_VALUE = "monthlySavingsGoalValue";
    
    // Field IDs.
    public static final String SG_KEY_ROWID = "_id";
    public static final String SG_KEY_AMOUNT = "amount";
    
    // Field numbers.
    public static final int SG_COL_ROWID = 0;
    public static final int SG_COL_AMOUNT = 1;
    
    /**
     * Only the row with _id 1 is ever read, by getSavingsGoalValue.
     */
    private static final String DATABASE_CREATE_SQL_SG = 
		    "create table " + DATABASE_TABLE_MONTHLY_SAVINGS_GOAL_VALUE 
		    + " (" + SG_KEY_ROWID + " integer primary key autoincrement, "
		    
		    + SG_KEY_AMOUNT + " integer not null "
		    + ");";


	//////////////////////////// Methods
    //  Constructor
	public DBAdapter(Context ctx) {
	    this.context = ctx;
	    myDBHelper = new DatabaseHelper(context);
	}

	// Open the database connection.
	public DBAdapter open() {
	    // This may create the tables or run onUpgrade on first use. It returns this so the call
	    // can be chained after the constructor.
	    db = myDBHelper.getWritableDatabase();
	    return this;
	}

	// Close the database connection.
	public void close() {
	    myDBHelper.close();
	}

	//////////////////////// TableTransactions
		
	// Add a new set of values to the database.
	public long insertTransaction(String description, double amount, long timeInMillis, int isIncome)
	{
	    // Create row's content.
	    ContentValues initialValues = new ContentValues();
	    initialValues.put(KEY_DESCRIPTION, description);
	    initialValues.put(KEY_AMOUNT, amount);
	    initialValues.put(KEY_DATE, timeInMillis);
	    initialValues.put(KEY_ISINCOME, isIncome);

	    // Insert it into the database.
	    return db.insert(DATABASE_TABLE_TRANSACTIONS_LIST, null, initialValues);
	}

	// Delete a row from the database, by rowId (primary key)
	public boolean deleteRow(long rowId)
	{
	    // rowId is a number, so it is concatenated without quoting.
	    String where = KEY_ROWID + "=" + rowId;
	    // True when at least one row matched.
	    return db.delete(DATABASE_TABLE_TRANSACTIONS_LIST, where, null) != 0;
	}

	public void deleteAll()
	{
	    // Rows are deleted one by one through the cursor, newest id first. On an empty table only
	    // the cursor is closed.
	    Cursor c = getAllRows();
	    int rowIdColumn = c.getColumnIndexOrThrow(KEY_ROWID);
	    if (c.moveToFirst())
	    {
	        do {
	            deleteRow(c.getLong(rowIdColumn));               
	        } while (c.moveToNext());
	    }
	    c.close();
	}

	// Return all data in the database.
	public Cursor getAllRows()
	{
	    String where = null;
	    // This is a distinct query ordered by descending id, so the newest row comes first. On an
	    // empty table moveToFirst leaves the cursor before the first row.
	    Cursor c = 	db.query(true, DATABASE_TABLE_TRANSACTIONS_LIST, ALL_KEYS, 
	                        where, null, null, null, " " + KEY_ROWID + " DESC ", null);
	    if (c != null) {
	        c.moveToFirst();
	    }
	    return c;
	}
	
	// Get a specific row (by rowId)
	public Cursor getRow(long rowId)
	{
	    String where = KEY_ROWID + "=" + rowId;
	    Cursor c = 	db.query(true, DATABASE_TABLE_TRANSACTIONS_LIST, ALL_KEYS, 
	                    where, null, null, null, null, null);
	    if (c != null) {
	        c.moveToFirst();
	    }
	    return c;
	}
	
	// Get the Savings Goals Value
	public int getSavingsGoalValue() {
		// This requires the row with _id 1, which checkIfTableSavingsValueIsEmpty inserts into an
		// empty table. With no such row, reading the column throws.
		Cursor cursorGetSavingsGoal = db.rawQuery("SELECT " + SG_KEY_AMOUNT +
				" FROM " + DATABASE_TABLE_MONTHLY_SAVINGS_GOAL_VALUE +
				" WHERE " + SG_KEY_ROWID + " = 1", null);
		cursorGetSavingsGoal.moveToFirst();
		int valueSavingsGoal = cursorGetSavingsGoal.getInt(cursorGetSavingsGoal.getColumnIndex(SG_KEY_AMOUNT));
		cursorGetSavingsGoal.close();
		return valueSavingsGoal;
	}
	
	// Get the number of the row where are saved the projection of the month
	public int getAutoGeneratedRow(String namedescription) {
		// getting first day & first hour of this month
		Calendar cal = Calendar.getInstance();
		// These steps give midnight on the first day of the current month, in local time. The
		// window runs from there to now, so rows dated in the future are left out.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.clear(Calendar.MINUTE);
		cal.clear(Calendar.SECOND);
		cal.clear(Calendar.MILLISECOND);
		
		cal.set(Calendar.DATE, 1); // day 1 of month
		long firstDayOfMonth = cal.getTimeInMillis();
		long now = System.currentTimeMillis();
		
		// the description is bound as an argument instead of being concatenated into the SQL
		Cursor cursorGetAutoGenerated = db.rawQuery("SELECT " + KEY_ROWID + 
				" FROM " + DATABASE_TABLE_TRANSACTIONS_LIST +
				" WHERE " + KEY_DESCRIPTION + " LIKE ?" +
				" AND " + KEY_DATE + " >= " + firstDayOfMonth +
				" AND " + KEY_DATE + " <= " + now,
				new String[] { "%AutoGenerated " + namedescription + "%" });
		// A match is expected, so call this only when checkIfAutoGenerated is true, since reading
		// from an empty cursor throws. With several matches, the first returned id is used.
		cursorGetAutoGenerated.moveToFirst();
		int rowId = cursorGetAutoGenerated.getInt(cursorGetAutoGenerated.getColumnIndex(KEY_ROWID));		
		cursorGetAutoGenerated.close();
		return rowId;
	}
	
	// Change an existing row to be equal to new values.
	public boolean updateRow(long rowId, String description, double amount, long date, int isIncome)
	{
	    // Overwrites all four columns of the row.
	    String where = KEY_ROWID + "=" + rowId;
	    ContentValues newValues = new ContentValues();
	    newValues.put(KEY_DESCRIPTION, description);
	    newValues.put(KEY_AMOUNT, amount);
	    newValues.put(KEY_DATE, date);
	    newValues.put(KEY_ISINCOME, isIncome);
	    return db.update(DATABASE_TABLE_TRANSACTIONS_LIST, newValues, where, null) != 0;
	}
	
	// Change the amount of an existing row.
	public boolean updateAutoGeneratedRow(long rowId, double amount)
	{
	    // Only the amount changes; the description and date keep their values.
	    String where = KEY_ROWID + "=" + rowId;
	    ContentValues newValues = new ContentValues();
	    newValues.put(KEY_AMOUNT, amount);
	    return db.update(DATABASE_TABLE_TRANSACTIONS_LIST, newValues, where, null) != 0;
	}
	
	// Update the amount of the savings goals
	public boolean updateSavingsGoals(long rowId, double amount) {
		String where = SG_KEY_ROWID + "=" + rowId;
	    ContentValues newValues = new ContentValues();
	    newValues.put(SG_KEY_AMOUNT, amount);
	    return db.update(DATABASE_TABLE_MONTHLY_SAVINGS_GOAL_VALUE, newValues, where, null) != 0;
	}
	
	// Get the budget of the current month by subtracting the negative transactions from the positive ones
	// Positive transaction is when the isIncome equal to TRUE, from the first day of the current month until now
	// Negative is the opposite (isIncome == FALSE)
	public double getBudgetCurrentMonth() {
	    // getting first day & first hour of this month
		Calendar cal = Calendar.getInstance();
		// Same month window as getAutoGeneratedRow: from the first day at 00:00 up to now.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.clear(Calendar.MINUTE);
		cal.clear(Calendar.SECOND);
		cal.clear(Calendar.MILLISECOND);
			
		cal.set(Calendar.DATE, 1); // day 1 of month
		long firstDayOfMonth = cal.getTimeInMillis(); // time of the first day of the month
		long now = System.currentTimeMillis();
			
		// Query to get the positive and negative amount transactions of the current month
		Cursor cursorPositiveTransac = db.rawQuery("SELECT sum(amount) FROM " + DATABASE_TABLE_TRANSACTIONS_LIST +
				" WHERE " + KEY_ISINCOME + " = 1 AND " + KEY_DATE + " >= " + firstDayOfMonth +
				" AND " + KEY_DATE + " <= " + now, null);
			
		// sum() without GROUP BY always gives exactly one row, so both moveToFirst calls succeed
		// even when no transactions match.
		Cursor cursorNegativeTransac = db.rawQuery("SELECT sum(amount) FROM " + DATABASE_TABLE_TRANSACTIONS_LIST +
				" WHERE " + KEY_ISINCOME + " = 0 AND " + KEY_DATE + " >= " + firstDayOfMonth +
				" AND " + KEY_DATE + " <= " + now, null);
			
		//  Calculate all the positive transaction amount minus the negative one.
		// Return budget of current month
		double budgetCurrentMonth = 0;
		// The non-short-circuit & moves both cursors. Example: 2000 of income and 750 of expense
		// give 1250; a negative result means more was spent than received.
		if(cursorPositiveTransac.moveToFirst() & cursorNegativeTransac.moveToFirst()) {
			budgetCurrentMonth  = (cursorPositiveTransac.getDouble(0)
			- cursorNegativeTransac.getDouble(0));
		}
		cursorPositiveTransac.close();
		cursorNegativeTransac.close();
		return budgetCurrentMonth;
	}
	
	// Get the income of a specific Month
	public int getIncomeOfMonth(int monthNumber) {
		// monthNumber uses Calendar.MONTH numbering, with 0 for January. The year is always the
		// current one.
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		
	    // lower bound: the first day of the specific month at 00:00
		Calendar gc = new GregorianCalendar();
        gc.set(Calendar.YEAR, year);
        gc.set(Calendar.MONTH, monthNumber);
        
        // Example: monthNumber 2 gives a start on 1 March at 00:00:00.000.
        gc.set(Calendar.DAY_OF_MONTH, 1);
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.clear(Calendar.MINUTE);
        gc.clear(Calendar.SECOND);
        gc.set(Calendar.MILLISECOND, gc.getMinimum(Calendar.MILLISECOND));
       
        long start = gc.getTimeInMillis();
       

        // upper bound: the first day of the next month at 00:00
		Calendar gcBis = new GregorianCalendar();
		gcBis.set(Calendar.YEAR, year);
		// monthNumber 11 gives month 12, which rolls into January of the next year.
		gcBis.set(Calendar.MONTH, monthNumber + 1);
		
		gcBis.set(Calendar.DAY_OF_MONTH, 1);
		gcBis.set(Calendar.HOUR_OF_DAY, 0);
		gcBis.clear(Calendar.MINUTE);
		gcBis.clear(Calendar.SECOND);
		gcBis.set(Calendar.MILLISECOND, gc.getMinimum(Calendar.MILLISECOND));
		// One millisecond is subtracted because BETWEEN includes both ends.
		long end = gcBis.getTimeInMillis() - 1;

		// query income transactions of a specific month of this year
		
		Cursor cursorIncomeOfSelectedMonth = db.rawQuery("SELECT sum(amount) FROM " + DATABASE_TABLE_TRANSACTIONS_LIST +
				" WHERE " + KEY_ISINCOME + " = 1 AND " + KEY_DATE + 
				" BETWEEN " + start + " AND " + end, null);

		// Calculate the sum amount of the query
		double positiveTransacSelectedMonth = 0;
		if(cursorIncomeOfSelectedMonth.moveToFirst()) {
			positiveTransacSelectedMonth = cursorIncomeOfSelectedMonth.getDouble(0);
		}
		cursorIncomeOfSelectedMonth.close();
		// The sum is truncated toward zero, so 1234.99 becomes 1234.
		int incomeSelectedMonth = (int) positiveTransacSelectedMonth;
		// return the value of the selected month
		return incomeSelectedMonth;
	}
	
	// Get the expense of a specific month
	public int getExpenseOfMonth(int monthNumber) {
		// Uses the same bounds as getIncomeOfMonth but sums expenses (isIncome 0) instead.
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		
	    // lower bound: the first day of the specific month at 00:00
		Calendar gc = new GregorianCalendar();
        gc.set(Calendar.YEAR, year);
        gc.set(Calendar.MONTH, monthNumber);
        
        gc.set(Calendar.DAY_OF_MONTH, 1);
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.clear(Calendar.MINUTE);
        gc.clear(Calendar.SECOND);
        gc.set(Calendar.MILLISECOND, gc.getMinimum(Calendar.MILLISECOND));
       
        long start = gc.getTimeInMillis();
       

        // upper bound: the first day of the next month at 00:00
		Calendar gcBis = new GregorianCalendar();
		gcBis.set(Calendar.YEAR, year);
		gcBis.set(Calendar.MONTH, monthNumber + 1);
		
		gcBis.set(Calendar.DAY_OF_MONTH, 1);
		gcBis.set(Calendar.HOUR_OF_DAY, 0);
		gcBis.clear(Calendar.MINUTE);
		gcBis.clear(Calendar.SECOND);
		gcBis.set(Calendar.MILLISECOND, gc.getMinimum(Calendar.MILLISECOND));
		long end = gcBis.getTimeInMillis() - 1;

		// query expense transactions of a specific month of this year
		
		Cursor cursorExpenseOfSelectedMonth = db.rawQuery("SELECT sum(amount) FROM " + DATABASE_TABLE_TRANSACTIONS_LIST +
				" WHERE " + KEY_ISINCOME + " = 0 AND " + KEY_DATE + 
				" BETWEEN " + start + " AND " + end, null);

		// Calculate the sum amount of the query
		double negativeTransacSelectedMonth = 0;
		if(cursorExpenseOfSelectedMonth.moveToFirst()) {
			negativeTransacSelectedMonth = cursorExpenseOfSelectedMonth.getDouble(0);
		}
		cursorExpenseOfSelectedMonth.close();
		// Truncated the same way as the income sum.
		int expenseSelectedMonth = (int) negativeTransacSelectedMonth;
		// return the value of the selected month
		return expenseSelectedMonth;
	}
	
	// Get the money available, all money added are not relative to the month
	public double getMoneyAvailable() {
		// There is no lower bound: every transaction stored up to now counts, and future-dated
		// ones are excluded.
		long now = System.currentTimeMillis();
		
		// Query to get the total amount of positive & negative transactions up to now
		Cursor cursorPositiveTransac = db.rawQuery("SELECT sum(" + KEY_AMOUNT + ") FROM " 
				+ DATABASE_TABLE_TRANSACTIONS_LIST + " WHERE " + KEY_ISINCOME + " = 1 AND "
				+ KEY_DATE + " <= " + now, null);
				
		Cursor cursorNegativeTransac = db.rawQuery("SELECT sum(" + KEY_AMOUNT + ") FROM " 
				+ DATABASE_TABLE_TRANSACTIONS_LIST + " WHERE " + KEY_ISINCOME + " = 0 AND "
				+ KEY_DATE + " <= " + now, null);
		
		// Calculate the sum of the money available
		double moneyAvailable = 0;
		// Both aggregate cursors always hold one row, and & evaluates both moves.
		if(cursorPositiveTransac.moveToFirst() & cursorNegativeTransac.moveToFirst()) {
			moneyAvailable = cursorPositiveTransac.getDouble(0) 
					- cursorNegativeTransac.getDouble(0);
		}
		cursorPositiveTransac.close();
		cursorNegativeTransac.close();
		
		// return value
		return moneyAvailable;
	}
	
	// Get the amount of today Income
	public double getPositiveTransactionsOfCurrentDay() {
			// get the current time & current day of the current month
		Calendar cal = Calendar.getInstance();
		// Only the year, month and day are read from cal; the start of the day is rebuilt from
		// them.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.clear(Calendar.MINUTE);
		cal.clear(Calendar.SECOND);
		cal.clear(Calendar.MILLISECOND);
				
		// getting current time & current date
		long now = System.currentTimeMillis();
		int month = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		
		// get first hour of the current day
		Calendar cal2 = new GregorianCalendar(year, month, day, 0, 0, 0);
		long start_of_day_millis = cal2.getTimeInMillis(); // in millis
		
		// sum of the income transactions of this day		
		Cursor cursorPositiveTransac = db.rawQuery("SELECT sum(" + KEY_AMOUNT + ") FROM " 
				+ DATABASE_TABLE_TRANSACTIONS_LIST + " WHERE " + KEY_ISINCOME + " = 1 AND "
				+ KEY_DATE + " >= " + start_of_day_millis + " AND " + KEY_DATE + " <= " + now, null);
		
		// Calculate the sum of the positive amount of the current day
		double positiveTransacCurrentDay = 0;
		if(cursorPositiveTransac.moveToFirst()) {
			positiveTransacCurrentDay = cursorPositiveTransac.getDouble(0);
		}
		cursorPositiveTransac.close();
			//return the value
		return positiveTransacCurrentDay;
	}

	// Get the amount of today Expense
	public double getNegativeTransactionsOfCurrentDay() {
				// get the current time & current day of the current month
		Calendar cal = Calendar.getInstance();
		// Same start-of-day bound as getPositiveTransactionsOfCurrentDay, applied to expenses.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.clear(Calendar.MINUTE);
		cal.clear(Calendar.SECOND);
		cal.clear(Calendar.MILLISECOND);
				
		// getting current time & current date
		long now = System.currentTimeMillis();
		int month = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		
		// get first hour of the current day
		Calendar cal2 = new GregorianCalendar(year, month, day, 0, 0, 0);
		long start_of_day_millis = cal2.getTimeInMillis(); // in millis
		
		// sum of the expense transactions of this day		
		Cursor cursorNegativeTransac = db.rawQuery("SELECT sum(" + KEY_AMOUNT + ") FROM " 
				+ DATABASE_TABLE_TRANSACTIONS_LIST + " WHERE " + KEY_ISINCOME + " = 0 AND "
				+ KEY_DATE + " >= " + start_of_day_millis + " AND " + KEY_DATE + " <= " + now, null);
		
		// Calculate the sum of the negative amount of the current day
		double negativeTransacCurrentDay = 0;
		if(cursorNegativeTransac.moveToFirst()) {
			negativeTransacCurrentDay = cursorNegativeTransac.getDouble(0);
		}
		cursorNegativeTransac.close();
			//return the value
		return negativeTransacCurrentDay;
	}
	
	// Get the amount of money received this month
	public double getAmountPositiveTransactCurrentMonth() {
		// get the first day & first hour of the current month
		Calendar cal = Calendar.getInstance();
		// Same current-month window as getBudgetCurrentMonth, counting income only.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.clear(Calendar.MINUTE);
		cal.clear(Calendar.SECOND);
		cal.clear(Calendar.MILLISECOND);
		
		cal.set(Calendar.DATE, 1); // day 1 of month
		long firstDayOfMonth = cal.getTimeInMillis();
				
		// getting current time
		long now = System.currentTimeMillis();
		
		// sum of the income transactions from the 1st of this month 
		// to the current time 		
		Cursor cursorPositiveTransac = db.rawQuery("SELECT sum(" + KEY_AMOUNT + ") FROM " 
				+ DATABASE_TABLE_TRANSACTIONS_LIST + " WHERE " + KEY_ISINCOME + " = 1 AND "
				+ KEY_DATE + " >= " + firstDayOfMonth + " AND " + KEY_DATE + " <= " + now, null);
		
		double positiveTransacCurrentMonth = 0;
		if(cursorPositiveTransac.moveToFirst()) {
			positiveTransacCurrentMonth = cursorPositiveTransac.getDouble(0);
		}
		cursorPositiveTransac.close();
			//return the value
		return positiveTransacCurrentMonth;
	}
	
	// Get the amount of money spent this month
	public double getAmountNegativeTransactCurrentMonth() {
		// get the first day & first hour of the current month
		Calendar cal = Calendar.getInstance();
		// Same current-month window, counting expenses only.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.clear(Calendar.MINUTE);
		cal.clear(Calendar.SECOND);
		cal.clear(Calendar.MILLISECOND);
		
		cal.set(Calendar.DATE, 1); // day 1 of month
		long firstDayOfMonth = cal.getTimeInMillis();
				
		// getting current time
		long now = System.currentTimeMillis();
		
		// sum of the expense transactions from the 1st of this month 
		// to the current time 		
		Cursor cursorNegativeTransac = db.rawQuery("SELECT sum(" + KEY_AMOUNT + ") FROM " 
				+ DATABASE_TABLE_TRANSACTIONS_LIST + " WHERE " + KEY_ISINCOME + " = 0 AND "
				+ KEY_DATE + " >= " + firstDayOfMonth + " AND " + KEY_DATE + " <= " + now, null);
				
		double negativeTransacCurrentMonth = 0;
		if(cursorNegativeTransac.moveToFirst()) {
			negativeTransacCurrentMonth = cursorNegativeTransac.getDouble(0);
		}
		cursorNegativeTransac.close();
		
		//return the value
		return negativeTransacCurrentMonth;
	}
	
	///////////////////// TABLE MONTHLY TRANSACTIONS
	// insert rows of Monthly Values
	public long insertRowsOfMonthlyValue(String description, double amount, int isIncome) {
		 // Create row's content.
	    ContentValues initialValues = new ContentValues();
	    initialValues.put(MT_KEY_DESCRIPTION, description);
	    initialValues.put(MT_KEY_AMOUNT, amount);
	    initialValues.put(MT_KEY_ISINCOME, isIncome);

	    // Insert it into the database.
	    return db.insert(DATABASE_TABLE_MONTHLY_TRANSAC_VALUES, null, initialValues);
	}
	
	//////////////////// TABLE SAVINGS GOALS
	// insert savings goal
	public long insertRowOfSavingsValue(int amount) {
		 // Create row's content.
	    ContentValues initialValues = new ContentValues();
	    initialValues.put(SG_KEY_AMOUNT, amount);

	    // Insert it into the database.
	    return db.insert(DATABASE_TABLE_MONTHLY_SAVINGS_GOAL_VALUE, null, initialValues);
	}
	
	////////////////////// TABLE TRANSACTIONS_LIST
	// insert recurrent monthly money transfer in transactions list
	public long insertRecurrentMonthlyTransaction(String description, double amount, int isIncome) {
		// The row is dated at midnight on the 1st so it falls inside every current-month window
		// that starts at firstDayOfMonth.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.clear(Calendar.MINUTE);
		cal.clear(Calendar.SECOND);
		cal.clear(Calendar.MILLISECOND);
		cal.set(Calendar.DATE, 1); // day 1 of month
		long firstDayOfMonth = cal.getTimeInMillis(); // time of the first day of the month
				
		// insert the transaction to the database
		ContentValues initialValues = new ContentValues();
	    initialValues.put(KEY_DESCRIPTION, description);
	    initialValues.put(KEY_AMOUNT, amount);
	    initialValues.put(KEY_DATE, firstDayOfMonth);
	    initialValues.put(KEY_ISINCOME, isIncome);

	    // Insert it into the database.
	    return db.insert(DATABASE_TABLE_TRANSACTIONS_LIST, null, initialValues);
	}
	
	////////////////////// TABLE TransactionsValues
	// getter which get each amount of the monthly value transactions pre-added
	public double getAmountRecurrentMonthlyTransac(int rowId) {
		// rowId is an id of the monthly values table. On a fresh table seeded by
		// checkIfTableIsEmpty, ids 1 to 13 follow the seeding order. Returns 0 when the id does
		// not exist.
		Cursor cursorRecurrentMonthlyAmount = db.rawQuery("SELECT amount" 
				+ " FROM " + DATABASE_TABLE_MONTHLY_TRANSAC_VALUES + 
				" WHERE " + MT_KEY_ROWID + " = " + rowId, null);
			
		double recurrentMonthlyAmount = 0;
		if(cursorRecurrentMonthlyAmount.moveToFirst()) {
			recurrentMonthlyAmount = cursorRecurrentMonthlyAmount.getDouble(0);
		}
		cursorRecurrentMonthlyAmount.close();
			//return the value
		return recurrentMonthlyAmount;
	}
	
	// edit those value
	public boolean updateMonthlyTransacAmount(int rowId, double amount) {
		String where = MT_KEY_ROWID + "=" + rowId;
	    ContentValues newValues = new ContentValues();
	    newValues.put(MT_KEY_AMOUNT, amount);
	    return db.update(DATABASE_TABLE_MONTHLY_TRANSAC_VALUES, newValues, where, null) != 0;
	}
	
	
	////////////// Check if autogenerated values are pre-added
	public boolean checkIfAutoGenerated() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.clear(Calendar.MINUTE);
		cal.clear(Calendar.SECOND);
		cal.clear(Calendar.MILLISECOND);
		
		cal.set(Calendar.DATE, 1); // day 1 of month
		long firstDayOfMonth = cal.getTimeInMillis();
		long now = System.currentTimeMillis();
		
		// look for autogenerated transactions of the current month
		Cursor cursorIsAutoGenerated = db.rawQuery("SELECT " + KEY_DESCRIPTION + 
				" FROM " + DATABASE_TABLE_TRANSACTIONS_LIST + 
				" WHERE " + KEY_DESCRIPTION + " LIKE '%AutoGenerated%'" +
				" AND date >= " + firstDayOfMonth + 
				" AND date <= " + now, null);
		
		if(cursorIsAutoGenerated.moveToFirst() && cursorIsAutoGenerated.getCount() != 0) {
			cursorIsAutoGenerated.close();
			return true;
		} else {
			cursorIsAutoGenerated.close();
			return false;
		}
	}
	
	////////////////
	// check if the monthlyValues table is empty and insert monthly value if empty
	public void checkIfTableIsEmpty() {
		  String count = "SELECT count(*) FROM " + DATABASE_TABLE_MONTHLY_TRANSAC_VALUES + ";";
		  Cursor mcursor = db.rawQuery(count, null);
		  mcursor.moveToFirst();
		  int icount = mcursor.getInt(0);
		  mcursor.close();
		  // Seeding happens only on an empty table, so repeated calls add no duplicates. The
		  // trailing numbers are the ids these rows get in a freshly created table.
		  if (icount <= 0) 
		  {   
              insertRowsOfMonthlyValue("Revenu AutoGenerated",0, 1);//1
              insertRowsOfMonthlyValue("Rental AutoGenerated", 0, 0);//2
              insertRowsOfMonthlyValue("Water AutoGenerated", 0, 0);//3
              insertRowsOfMonthlyValue("Electricity AutoGenerated", 0, 0);//4
              insertRowsOfMonthlyValue("Gaz AutoGenerated", 0, 0);//5
              insertRowsOfMonthlyValue("Phone AutoGenerated", 0, 0);//6
              insertRowsOfMonthlyValue("Internet AutoGenerated", 0, 0);//7
              insertRowsOfMonthlyValue("Music AutoGenerated", 0, 0);//8
              insertRowsOfMonthlyValue("Video AutoGenerated", 0, 0);//9
              insertRowsOfMonthlyValue("Transport AutoGenerated", 0, 0);//10
              insertRowsOfMonthlyValue("Education AutoGenerated", 0, 0);//11
              insertRowsOfMonthlyValue("Sport AutoGenerated", 0, 0);//12
              insertRowsOfMonthlyValue("Hobby AutoGenerated", 0, 0);//13
		  }
	}
	
	// check if the SavingsGoalsValues table is empty and insert value 0 if empty
	public void checkIfTableSavingsValueIsEmpty() {
		String count = "SELECT count(*) FROM " + DATABASE_TABLE_MONTHLY_SAVINGS_GOAL_VALUE + ";";
		Cursor mcursor = db.rawQuery(count, null);
		mcursor.moveToFirst();
		int icount = mcursor.getInt(0);
		mcursor.close();
		// Seeds one row with 0. In a freshly created table it gets _id 1, which is the row
		// getSavingsGoalValue reads.
		if (icount <= 0) {
			insertRowOfSavingsValue(0);
		}
	}
	/////////////////////////////////////////////////////////////////////
	// DATABASEHELPER TO CREATE DATABASE TABLES			 
	private static class DatabaseHelper extends SQLiteOpenHelper{
		DatabaseHelper(Context context){
			// A stored version lower than DATABASE_VERSION triggers onUpgrade when the database is
			// opened.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

	    @Override
	    public void onCreate(SQLiteDatabase _db) {
	        _db.execSQL(DATABASE_CREATE_SQL);
	        _db.execSQL(DATABASE_CREATE_SQL_MT);
	        _db.execSQL(DATABASE_CREATE_SQL_SG);
	        
	    }

	    /**
	     * There is no migration: any upgrade drops all three tables and recreates them empty,
	     * losing every transaction and setting.
	     */
	    @Override
	    public void onUpgrade(SQLiteDatabase _db, int oldVersion, int newVersion) {
	        // Log the version upgrade.
	        Log.w(TAG, "Upgrading application's database from version " +
	                oldVersion + " to " +
	                newVersion + ", which will destroy all old data!");

	        // Drop the old tables.
	        _db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_TRANSACTIONS_LIST);
	        _db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_MONTHLY_TRANSAC_VALUES);
	        _db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_MONTHLY_SAVINGS_GOAL_VALUE);
	        
	        // Create new ones.
	        onCreate(_db);
	    }
	}

}
