/*
 * A plain Gallery that offers only the constructor that layout inflation calls.
 */
package com.dradatro.app.advancedB99335.define.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class MyGallery extends Gallery {
	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
