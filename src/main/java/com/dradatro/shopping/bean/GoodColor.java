/*
 * A serializable colour option. Only value is read here, as a radio button label.
 */
package com.dradatro.shopping.bean;

import java.io.Serializable;

public class GoodColor implements Serializable {
	private String id;
	private String value;

	public GoodColor(String id, String value) {
		this.id = id;
		this.value = value;
	}

	public String getValue() { return value; }
}
