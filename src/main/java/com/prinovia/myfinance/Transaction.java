/*
 * Plain data holder for one transaction: id, description and amount, plus public date, category
 * and resource fields that callers set directly. The nested enum lists the fixed categories. Each
 * category pairs a label string, an icon drawable and a flag saying whether it counts as income.
 * toString returns the description alone, so any list of transactions shows just that text.
 */
package com.prinovia.myfinance;

/** Model of the objects of the DB table */
public class Transaction {

	// fields
	public int _id;
	public String _description;
	public double _amount;

	// Empty constructor
	public Transaction() {
	}

	// constructor
	public Transaction(int id, double amount, String description) {
		this._id = id;
		this._amount = amount;
		this._description = description;
	}

	// constructor
	public Transaction(double amount, String description) {
		this._amount = amount;
		this._description = description;
	}

	public long date;
	
	public TransacType type;

	public R.drawable image;

	public int rId;

	/** The icons and types of default transaction */
	enum TransacType {

		// Income Types
		revenu(R.string.revenu, R.drawable.annot_revenu, true), bonus(
				R.string.bonus, R.drawable.annot_bonus, true), shareSale(
				R.string.sharesale, R.drawable.annot_share_sale, true), dividend(
				R.string.dividend, R.drawable.annot_dividend, true), sale(
				R.string.sale, R.drawable.annot_sale, true), donation(
				R.string.donation, R.drawable.annot_donation, true), rentInterest(
				R.string.rentInterest, R.drawable.annot_rent_interest, true),

		// Expenses types
		bar(R.string.bar, R.drawable.annot_bar, false), supermarket(
				R.string.supermarket, R.drawable.annot_supermarket, false), transport(
				R.string.transport, R.drawable.annot_transport, false), rental(
				R.string.rental, R.drawable.annot_rental, false), cloths(
				R.string.cloths, R.drawable.annot_cloths, false), hobby(
				R.string.hobby, R.drawable.annot_hobby, false), sport(
				R.string.sport, R.drawable.annot_sport, false), restaurant(
				R.string.restaurant, R.drawable.annot_restaurant, false), education(
				R.string.education, R.drawable.annot_education, false), children(
				R.string.children, R.drawable.annot_children, false), animals(
				R.string.animals, R.drawable.annot_animals, false), garden(
				R.string.garden, R.drawable.annot_garden, false), health(
				R.string.health, R.drawable.annot_health, false), bank(
				R.string.bank, R.drawable.annot_bank, false), taxes(
				R.string.taxes, R.drawable.annot_taxes, false), travels(
				R.string.travels, R.drawable.annot_travels, false), various(
				R.string.various, R.drawable.annot_various, false), water(
				R.string.water, R.drawable.annot_water, false), electricity(
				R.string.electricity, R.drawable.annot_electricity, false), gaz(
				R.string.gaz, R.drawable.annot_gaz, false), internet(
				R.string.internet, R.drawable.annot_internet, false), phone(
				R.string.phone, R.drawable.annot_phone, false), music(
				R.string.music, R.drawable.annot_music, false), video(
				R.string.video, R.drawable.annot_video, false);

		/**
		 * typeId holds a string resource for the category label, and imageId a drawable resource
		 * for its icon.
		 */
		public int typeId, imageId;

		/**
		 * True for the seven income constants declared first, and false for every expense constant
		 * after them.
		 */
		public boolean isIncome;

		/**
		 * Arguments follow each constant's declaration order: label string, icon drawable, then
		 * income flag.
		 */
		TransacType(int typeId, int imageId, boolean isIncome) {
			this.typeId = typeId;
			this.imageId = imageId;
			this.isIncome = isIncome;
		}
	}

	// getting ID
	public long getId() {
		return this._id;
	}

	// setting id
	public void setId(int id) {
		this._id = id;
	}

	// getting description
	public String getDescription() {
		return this._description;
	}

	// setting description
	public void setDescription(String description) {
		this._description = description;
	}

	// getting amount
	public double getAmount() {
		return this._amount;
	}

	// setting amount
	public void setAmount(double amount) {
		this._amount = amount;
	}

	@Override
	public String toString() {
		// Returns null when the object was built with the empty constructor and no description was
		// set afterwards.
		return _description;
	}
}
