/*
 * Process-wide static fields shared between screens. They stay empty until some code sets them,
 * and they are lost whenever the process restarts.
 */
package com.dradatro.app.advancedB99335.tool;

import com.dradatro.app.advancedB99335.bean.LeftAppInfoList;
import com.dradatro.shopping.bean.GoodsInfoImagBean;

import java.util.List;

public class Info {
	public static int widthPixels;// the display's, set by MyApp
	public static List<GoodsInfoImagBean> img_url;// the images on show
	public static LeftAppInfoList mLeftAppInfoList;// the app's own data, loaded by the home screen
}
