/*
 * One gallery image. Image is a URL string that java.net.URL opens, and file: URIs work too. The
 * size strings give the image's aspect ratio, and an empty size makes the detail screen show a
 * toast instead of sizing the view.
 */
package com.dradatro.shopping.bean;

import java.io.Serializable;

/** One image of a product, with its size in pixels. */
public class GoodsInfoImagBean implements Serializable {
	private String Image;
	private String ImgWidth;
	private String ImgHeight;

	public String getImage() { return Image; }
	public void setImage(String image) { Image = image; }
	public String getImgWidth() { return ImgWidth; }
	public void setImgWidth(String imgWidth) { ImgWidth = imgWidth; }
	public String getImgHeight() { return ImgHeight; }
	public void setImgHeight(String imgHeight) { ImgHeight = imgHeight; }
}
