/*
 * Product fields, all held as strings. BuyingDetailsSelect parses Price as a double and Number as
 * an int, so both must be numeric. Size and Color may also be null or empty, which the detail
 * screen treats as no options. Every class here implements Serializable so it can travel between
 * screens as an intent extra.
 */
package com.dradatro.shopping.bean;

import java.io.Serializable;

/** A product's details; Size and Color are JSON arrays of {"AttrValueId","AttrValue"}, or []. */
public class GoodsInfoDetailBean implements Serializable {
	/**
	 * Keys the cart row, the favourite and the reviews.
	 */
	private String GoodsId;
	private String GoodsName;
	private String ClassName;
	private String TitleImg;
	private String Price;
	private String MarketPrice;
	private String DiscountLabel;
	/**
	 * The stock count, compared against the typed quantity.
	 */
	private String Number;
	private String Point;
	private String Desc;
	private String Content;
	private String Size;
	/**
	 * A JSON array such as [{"AttrValueId":"1","AttrValue":"红"}]. With any entries, buying or
	 * adding to the cart goes through BuyingDetailsSelect first.
	 */
	private String Color;
	/**
	 * Dialled by the call button; an empty value gives a toast instead.
	 */
	private String Mobile;

	public String getGoodsId() { return GoodsId; }
	public void setGoodsId(String goodsId) { GoodsId = goodsId; }
	public String getGoodsName() { return GoodsName; }
	public void setGoodsName(String goodsName) { GoodsName = goodsName; }
	public String getClassName() { return ClassName; }
	public void setClassName(String className) { ClassName = className; }
	public String getTitleImg() { return TitleImg; }
	public String getPrice() { return Price; }
	public void setPrice(String price) { Price = price; }
	public String getMarketPrice() { return MarketPrice; }
	public void setMarketPrice(String marketPrice) { MarketPrice = marketPrice; }
	public String getDiscountLabel() { return DiscountLabel; }
	public void setDiscountLabel(String discountLabel) { DiscountLabel = discountLabel; }
	public String getNumber() { return Number; }
	public void setNumber(String number) { Number = number; }
	public String getPoint() { return Point; }
	public void setPoint(String point) { Point = point; }
	public String getDesc() { return Desc; }
	public void setDesc(String desc) { Desc = desc; }
	public String getContent() { return Content; }
	public void setContent(String content) { Content = content; }
	public String getSize() { return Size; }
	public void setSize(String size) { Size = size; }
	public String getColor() { return Color; }
	public void setColor(String color) { Color = color; }
	public String getMobile() { return Mobile; }
	public void setMobile(String mobile) { Mobile = mobile; }
}
