/*
 * The review screen for one goods. On load it lists every dianping row for the "goodsid" extra.
 * send() inserts a new row through the shared DAO and appends it to the list at once, so the list
 * matches the table without reloading.
 */
package com.dradatro.shopping;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.*;

import com.dradatro.app.advancedB99335.R;

/** The reviews of one goods: lists those kept in the app's database and saves a new one. */
public class ShopProducDianpingActivity extends SectActivity {
	private String goodsid;
	private EditText et_content;
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before setContentView, because that call runs Load, which queries by goodsid.
		goodsid = getIntent().getStringExtra("goodsid");
		setContentView(R.layout.shop_product_dianping_layout);
	}

	@Override
	public void init() {
		((TextView) findViewById(R.id.dianping_tv_name)).setText(getIntent().getStringExtra("goodsname"));
		et_content = (EditText) findViewById(R.id.dianping_et_content);
		// Created in init, so it exists when Load fills it.
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		((ListView) findViewById(R.id.dianping_list)).setAdapter(adapter);
		findViewById(R.id.dianping_btn_send).setOnClickListener(v -> send());
	}

	@Override
	public void Load() {
		// Try-with-resources closes the cursor after every matching row has been added.
		try (Cursor c = MyApp.getDao(this).getReadableDatabase().rawQuery(
				"select content from dianping where goodsid = ?", new String[] { goodsid })) {
			while (c.moveToNext()) {
				adapter.add(c.getString(0));
			}
		}
	}

	private void send() {
		String content = et_content.getText().toString().trim();
		// Input of only whitespace trims to empty and is refused.
		if (content.isEmpty()) {
			Toast.makeText(this, "请输入点评内容", Toast.LENGTH_SHORT).show();
			return;
		}
		// Two values, matching the table's columns goodsid and then content.
		MyApp.getDao(this).getWritableDatabase().execSQL("insert into dianping values (?, ?)",
				new Object[] { goodsid, content });
		adapter.add(content);
		// The input is cleared only after a successful insert.
		et_content.setText("");
	}
}
