/*
 * A serializable wrapper sent as the "bean" extra to the product detail screen. The goods list may
 * be empty, and the image list feeds the gallery. Both lists travel inside the intent, so their
 * elements must stay serializable.
 */
package com.dradatro.shopping.bean;

import java.io.Serializable;
import java.util.List;

/** A product as the product list hands it on: its details and its images. */
public class GoodsInfoBean implements Serializable {
	private List<GoodsInfoDetailBean> goodsInfo_list;
	private List<GoodsInfoImagBean> imgurl_List;

	public List<GoodsInfoDetailBean> getGoodsInfo_list() { return goodsInfo_list; }
	public void setGoodsInfo_list(List<GoodsInfoDetailBean> goodsInfo_list) { this.goodsInfo_list = goodsInfo_list; }
	public List<GoodsInfoImagBean> getImgurl_List() { return imgurl_List; }
	public void setImgurl_List(List<GoodsInfoImagBean> imgurl_List) { this.imgurl_List = imgurl_List; }
}
