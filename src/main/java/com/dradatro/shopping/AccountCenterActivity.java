/*
 * The order summary screen. Each ShoppingCarGood in the "list" extra becomes one row of title,
 * count and unit price. The "sum" extra string is shown as the total exactly as passed, without
 * being recomputed.
 */
package com.dradatro.shopping;

import android.os.Bundle;
import android.widget.*;

import com.dradatro.app.advancedB99335.R;
import com.dradatro.shopping.bean.ShoppingCarGood;

import java.util.List;

/** The order screen: the goods being ordered and what they come to. */
public class AccountCenterActivity extends SectActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_center_layout);
	}

	/**
	 * Runs from SectActivity.setContentView, after the layout exists.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void Load() {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		// The "list" extra must be present, or this loop throws.
		for (ShoppingCarGood good : (List<ShoppingCarGood>) getIntent().getSerializableExtra("list")) {
			// For example, 茶杯, 3 and 19.9 give "茶杯  ×3  ￥19.9".
			adapter.add(good.getTitle() + "  ×" + good.getCount() + "  ￥" + good.getMoney());
		}
		((ListView) findViewById(R.id.account_center_list)).setAdapter(adapter);
		((TextView) findViewById(R.id.account_center_sum)).setText("合计：￥" + getIntent().getStringExtra("sum"));
	}
}
