/*
 * An ORMLite-mapped row for one favourite goods. It is keyed by goodsId, so saving the same goods
 * again replaces its row instead of adding one. SectActivity.dbSave writes it and dbFindById reads
 * it back.
 */
package com.dradatro.app.advancedB99335.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A favourite goods, kept by its id. */
@DatabaseTable
public class CollectEntity {
	@DatabaseField(id = true)
	private String goodsId;
	@DatabaseField
	private String name;
	@DatabaseField
	private String content;
	@DatabaseField
	private String type;

	/**
	 * ORMLite builds the rows it reads through this no-argument constructor.
	 */
	CollectEntity() {
		// for the database
	}

	public CollectEntity(String goodsId, String name, String content, String type) {
		this.goodsId = goodsId;
		this.name = name;
		this.content = content;
		this.type = type;
	}
}
