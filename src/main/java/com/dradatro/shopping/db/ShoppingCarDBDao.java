/*
 * A SQLiteOpenHelper over shopping.db at version 1. onCreate makes the shoppingcar and dianping
 * tables the first time the database is opened. find and save work on the cart. Other classes use
 * this same helper to reach dianping and the ORMLite tables directly.
 */
package com.dradatro.shopping.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's SQLite database: the shopping cart, and the reviews. */
public class ShoppingCarDBDao extends SQLiteOpenHelper {
	public ShoppingCarDBDao(Context context) {
		super(context, "shopping.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// There is no key column, so duplicate goods ids are kept out only by calling find before
		// save.
		db.execSQL("create table shoppingcar (goodsid text, titleimg text, classname text, price text,"
				+ " count integer, stock integer, type text, size text, color text)");
		db.execSQL("create table dianping (goodsid text, content text)");
	}

	/**
	 * Runs only if the version passed to super changes.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Whether the goods are in the cart. */
	public boolean find(String goodsId) {
		try (Cursor c = getReadableDatabase().rawQuery(
				"select 1 from shoppingcar where goodsid = ?", new String[] { goodsId })) {
			// True when at least one row matches.
			return c.moveToFirst();
		}
	}

	public void save(String goodsId, String titleImg, String className, String price, int count,
			int stock, String type, String size, String color) {
		// A positional insert, so the arguments must follow the create-table column order.
		getWritableDatabase().execSQL("insert into shoppingcar values (?, ?, ?, ?, ?, ?, ?, ?, ?)",
				new Object[] { goodsId, titleImg, className, price, count, stock, type, size, color });
	}
}
