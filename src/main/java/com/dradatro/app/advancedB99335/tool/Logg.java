/*
 * Sends debug messages to logcat under the tag "shopping".
 */
package com.dradatro.app.advancedB99335.tool;

import android.util.Log;

public class Logg {
	public static void showlog(String msg) {
		Log.d("shopping", msg);
	}
}
