/*
 * Static helpers: a numeric-input dialog that writes its value back into a TextView, and an image
 * loader that downloads on a background thread and posts the decoded bitmap to the main thread.
 */
package com.dradatro.app.advancedB99335.tool;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.widget.*;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class UtilsTool {
	/** A dialog to type a number in; confirming it puts that number into textView. */
	public static Dialog showMyDialog(Context context, final TextView textView) {
		final EditText input = new EditText(context);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Starts from the current text, so the dialog edits the existing quantity.
		input.setText(textView.getText());
		// The dialog is returned unshown, so the caller must show() it. OK writes the trimmed
		// input, which may be empty; cancel leaves textView unchanged.
		return new AlertDialog.Builder(context).setTitle("数量").setView(input)
				.setPositiveButton(android.R.string.ok,
						(dialog, which) -> textView.setText(input.getText().toString().trim()))
				.setNegativeButton(android.R.string.cancel, null).create();
	}

	public static void imageload(Context context, final ImageView view, final String url) {
		final Handler main = new Handler(Looper.getMainLooper());
		// Starts one new thread per call. The network read stays off the main thread, and only the
		// posted runnable touches the view.
		new Thread(() -> {
			try (InputStream in = new URL(url).openStream()) {
				// decodeStream returns null for data it cannot decode, and that null then clears
				// the image.
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				main.post(() -> view.setImageBitmap(bitmap));
			} catch (IOException e) {
				// A failed download is only logged, and the view keeps whatever it showed before.
				Logg.showlog("image " + url + ": " + e);
			}
		}).start();
	}
}
