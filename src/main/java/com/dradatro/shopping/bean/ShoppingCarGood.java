/*
 * A serializable order line passed in the "list" extra to AccountCenterActivity. count is the
 * quantity. money is the unit price as text, shown as is.
 */
package com.dradatro.shopping.bean;

import java.io.Serializable;

/** One line of an order: the goods, their quantity and unit price. */
public class ShoppingCarGood implements Serializable {
	private String shopping_id;
	private String title;
	private int count;
	private String money;

	public void setShopping_id(String shopping_id) { this.shopping_id = shopping_id; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public String getMoney() { return money; }
	public void setMoney(String money) { this.money = money; }
}
