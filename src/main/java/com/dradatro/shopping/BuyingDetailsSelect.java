/*
 * An option chooser. It builds radio buttons for each GoodColor and GoodSize in the intent and
 * reads a typed quantity. On confirm it checks the quantity against stock, then either starts
 * AccountCenterActivity with a one-line order or writes a cart row through the shared
 * ShoppingCarDBDao. The product comes from the "goodsbean" extra.
 */
package com.dradatro.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import com.dradatro.app.advancedB99335.R;
import com.dradatro.shopping.bean.*;
import com.dradatro.shopping.db.ShoppingCarDBDao;

import java.util.ArrayList;
import java.util.List;

/** Picks a colour, a size and a quantity, then buys (type "buy") or adds to the cart ("addcar"). */
public class BuyingDetailsSelect extends SectActivity {
	/**
	 * Supplies the price, the stock (Number) and the ids that confirm uses.
	 */
	private GoodsInfoDetailBean goods;
	private RadioGroup rg_color, rg_size;
	private EditText et_num;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be read before setContentView, because that call runs init() and then Load(), and
		// Load reads goods.
		goods = (GoodsInfoDetailBean) getIntent().getSerializableExtra("goodsbean");
		setContentView(R.layout.buying_details_select_layout);
	}

	@Override
	public void init() {
		rg_color = (RadioGroup) findViewById(R.id.buying_details_rg_color);
		rg_size = (RadioGroup) findViewById(R.id.buying_details_rg_size);
		et_num = (EditText) findViewById(R.id.buying_details_et_num);
		findViewById(R.id.buying_details_btn_ok).setOnClickListener(v -> confirm());
	}

	@Override
	@SuppressWarnings("unchecked")
	public void Load() {
		((TextView) findViewById(R.id.buying_details_tv_name)).setText(goods.getGoodsName() + " ￥" + goods.getPrice());
		// The "goodscolor" and "goodssize" extras must both be present lists. An empty list leaves
		// its group with no choices.
		for (GoodColor color : (List<GoodColor>) getIntent().getSerializableExtra("goodscolor")) {
			addChoice(rg_color, color.getValue());
		}
		for (GoodSize size : (List<GoodSize>) getIntent().getSerializableExtra("goodssize")) {
			addChoice(rg_size, size.getValue());
		}
	}

	/**
	 * The buttons get no explicit id; checked() finds the selected one by the id the group
	 * reports.
	 */
	private void addChoice(RadioGroup group, String value) {
		RadioButton button = new RadioButton(this);
		button.setText(value);
		group.addView(button);
	}

	private static String checked(RadioGroup group) {
		RadioButton button = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
		// Returns an empty string when nothing is checked, and the cart row stores that empty
		// string.
		return button == null ? "" : button.getText().toString();
	}

	private void confirm() {
		int count;
		try {
			// Empty or non-numeric text is refused with a toast; any integer that parses goes on.
			count = Integer.parseInt(et_num.getText().toString().trim());
		} catch (NumberFormatException e) {
			toast("亲！请至少选择一件!");
			return;
		}
		// Number must parse as an int, or this throws.
		int stock = Integer.parseInt(goods.getNumber());
		ShoppingCarDBDao dao = MyApp.getDao(this);
		// For example, stock 5 with count 9 is refused.
		if (count > stock) {
			toast("亲,库存中没有这么多");
		} else if ("buy".equals(getIntent().getStringExtra("type"))) {
			ShoppingCarGood good = new ShoppingCarGood();
			good.setCount(count);
			good.setMoney(goods.getPrice());
			good.setShopping_id(goods.getGoodsId());
			good.setTitle(goods.getGoodsName());
			// The total is count times unit price, rounded to cents. For 3 × 19.9,
			// Math.round(5969.99…) gives 5970, which is shown as 59.7.
			startActivity(new Intent(this, AccountCenterActivity.class).putExtra("list", new ArrayList<>(List.of(good)))
					.putExtra("sum", "" + Math.round(count * Double.parseDouble(goods.getPrice()) * 100) / 100.0));
		} else if (dao.find(goods.getGoodsId())) {
			// Reached when type is not "buy" and the goods id is already in the cart. The add is
			// refused whatever size or colour was picked.
			toast("购物车已存在");
		} else {
			// The arguments follow the shoppingcar column order, and type is always "shopping".
			dao.save(goods.getGoodsId(), goods.getTitleImg(), goods.getClassName(), goods.getPrice(),
					count, stock, "shopping", checked(rg_size), checked(rg_color));
			toast("成功加入购物车");
		}
	}

	private void toast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
