/*
 * A ProgressDialog whose message is fixed at construction; callers still have to show() it.
 */
package com.dradatro.app.advancedB99335.view;

import android.app.ProgressDialog;
import android.content.Context;

public class MyProgressDialog extends ProgressDialog {
	public MyProgressDialog(Context context, String message) {
		super(context);
		setMessage(message);
	}
}
