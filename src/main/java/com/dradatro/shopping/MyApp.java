/*
 * The Application class. It records the display width in Info at start and owns a single
 * ShoppingCarDBDao, which is created on the first request and reused after that.
 */
package com.dradatro.shopping;

import android.app.Application;
import android.content.Context;

import com.dradatro.app.advancedB99335.tool.Info;
import com.dradatro.shopping.db.ShoppingCarDBDao;

public class MyApp extends Application {
	private ShoppingCarDBDao dao;

	@Override
	public void onCreate() {
		super.onCreate();
		Info.widthPixels = getResources().getDisplayMetrics().widthPixels;
	}

	/** The app's one DAO. */
	public static ShoppingCarDBDao getDao(Context context) {
		// Throws ClassCastException unless the application object is a MyApp.
		MyApp app = (MyApp) context.getApplicationContext();
		if (app.dao == null) {
			app.dao = new ShoppingCarDBDao(app);
		}
		return app.dao;
	}
}
