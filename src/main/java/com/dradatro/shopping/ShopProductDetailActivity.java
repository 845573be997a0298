/*
 * Shows one product's details and lets the user choose a quantity, then buy it, add it to the
 * cart, favourite it, share it, review it or call the seller. onCreate gets the GoodsInfoBean from
 * the saved state or the intent, then parses the size and colour attributes of the first
 * goods-info entry into the goodsize and goodscolor lists. The overrides init and Load bind the
 * views and fill them from that same first entry, and Load also publishes the image list through
 * the static Info.img_url, which ImageAdapter reads. onClick reads the quantity from edit on every
 * tap. If the product has no sizes and no colours, it buys or adds to the cart directly here;
 * otherwise it passes the product, sizes and colours to BuyingDetailsSelect, with type "buy" or
 * "addcar".
 */
package com.dradatro.shopping;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dradatro.app.advancedB99335.R;
import com.dradatro.app.advancedB99335.bean.CollectEntity;
import com.dradatro.app.advancedB99335.bean.LeftAppInfoList;
import com.dradatro.app.advancedB99335.define.view.MyGallery;
import com.dradatro.app.advancedB99335.lib.SwipeBackLayout;
import com.dradatro.app.advancedB99335.tool.Info;
import com.dradatro.app.advancedB99335.tool.Logg;
import com.dradatro.app.advancedB99335.tool.UtilsTool;
import com.dradatro.app.advancedB99335.view.MyProgressDialog;
import com.dradatro.shopping.bean.GoodColor;
import com.dradatro.shopping.bean.GoodSize;
import com.dradatro.shopping.bean.GoodsInfoBean;
import com.dradatro.shopping.bean.GoodsInfoDetailBean;
import com.dradatro.shopping.bean.GoodsInfoImagBean;
import com.dradatro.shopping.bean.ShoppingCarGood;
import com.dradatro.shopping.db.ShoppingCarDBDao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopProductDetailActivity extends SectActivity implements
		View.OnClickListener {

	private ImageView img_add, img_minus, img_laod;
	private Button btn_pay, btn_addcar, btn_shoucang, btn_call;
	private int contentTaps = 0;// 判断是显示文字还是webview
	/**
	 * Trimmed quantity text, re-read from edit at the start of every onClick.
	 */
	private String num;
	/**
	 * Holds the chosen quantity as text. Every click handler parses it, and a tap on it opens the
	 * UtilsTool quantity dialog.
	 */
	private TextView edit;
	/**
	 * Saved in onSaveInstanceState. Nearly every handler reads only element 0 of its goods-info
	 * list.
	 */
	private GoodsInfoBean bean;// 专用于显示数据
	/**
	 * Shopping-cart store, used by add-to-cart to check whether the goods id is already present
	 * and to save the new row.
	 */
	private ShoppingCarDBDao dao;
	private LinearLayout lin_content_load;
	private TextView tv_price, tv_num, tv_content, tv_pager,tv_price_youhui,
			tv_price_discount, tv_xianshi, tv_dianping,tv_point_num, tv_point;
	private MyGallery gallery;
	private WebView web_content;
	private TextView share;
	/**
	 * Both lists are built in onCreate and stay null when the goods-info list is empty; onClick's
	 * early return keeps pay and add-to-cart from reading them in that case. If both are empty,
	 * the product is bought or carted directly; otherwise the selection screen is opened.
	 */
	private List<GoodSize> goodsize;
	private List<GoodColor> goodscolor;
	private MyProgressDialog mydialog;
	private TextView shop_product_detail_tv_name;
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the product and the shared app info come back from the saved state,
		// because the static Info.mLeftAppInfoList does not survive a process restart. Otherwise
		// the product comes from the launching intent. This must run before setContentView, which
		// reads bean.
		if (savedInstanceState != null) {
			Info.mLeftAppInfoList = (LeftAppInfoList) savedInstanceState
					.getSerializable("MainBean");
			bean = (GoodsInfoBean) savedInstanceState.getSerializable("bean");
		} else {
			bean = (GoodsInfoBean) getIntent().getSerializableExtra("bean");
		}
		setContentView(R.layout.shop_product_detail_layout);
		mydialog = new MyProgressDialog(This, "正在加载");
		shop_product_detail_tv_name=(TextView) findViewById(R.id.shop_product_detail_tv_name);
		dao = MyApp.getDao(this);
		manager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// As in Load(), a product without goods info shows no name, sizes or colours.
		if (bean.getGoodsInfo_list().isEmpty()) {
			return;
		}
		shop_product_detail_tv_name.setText(bean.getGoodsInfo_list().get(0).getGoodsName());

		GoodsInfoDetailBean detail = bean.getGoodsInfo_list().get(0);
		// 将尺寸和颜色转成json格式数据
		String sizejsondata = "{\"size\":" + detail.getSize() + "}";
		String colorjsondata = "{\"color\":" + detail.getColor() + "}";
		/**
		 * JSONObject data 里面的String,没有加{}
		 * 
		 * 一定要在JSONarray外面，套一层 {}
		 */
		// 解析json格式数据,并将其存入集合中，进行进一步处理
		// The lists are created first, so an empty or null size or colour leaves its list empty.
		// An element without AttrValueId or AttrValue stops the loop, keeping the entries before it.
		goodsize = new ArrayList<GoodSize>();
		try {
			JSONArray sizejsonArray = new JSONObject(sizejsondata).getJSONArray("size");
			for (int i = 0; i < sizejsonArray.length(); i++) {
				JSONObject temp = (JSONObject) sizejsonArray.get(i);
				String vaulesid = temp.getString("AttrValueId");
				String vaules = temp.getString("AttrValue");
				goodsize.add(new GoodSize(vaulesid, vaules));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		goodscolor = new ArrayList<GoodColor>();
		try {
			JSONArray colorjsonArray = new JSONObject(colorjsondata).getJSONArray("color");
			for (int i = 0; i < colorjsonArray.length(); i++) {
				JSONObject temp = (JSONObject) colorjsonArray.get(i);
				String vaulesid = temp.getString("AttrValueId");
				String vaules = temp.getString("AttrValue");
				goodscolor.add(new GoodColor(vaulesid, vaules));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("MainBean", Info.mLeftAppInfoList);
		outState.putSerializable("bean", bean);
	}

	/**
	 * Assigned in onCreate and used only by onTouchEvent to hide the soft keyboard.
	 */
	private InputMethodManager manager;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// 如果有焦点编辑框
			if (getCurrentFocus() != null) {
				if (getCurrentFocus().getWindowToken() != null) {
					manager.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void init() {
		super.init();
		sp = getSharedPreferences("person_info", Context.MODE_PRIVATE);
		SwipeBackLayout mSwipeBackLayout = getSwipeBackLayout();
		mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
		edit = (TextView) findViewById(R.id.shop_product_detail_et_num);
		gallery = (MyGallery) findViewById(R.id.gallery);
		int width = Info.widthPixels;
		// The gallery keeps a 1.6:1 shape at full screen width. For example, a 1080-pixel-wide
		// screen gives a height of 675.
		int height = (int) (width / 1.6);
		gallery.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		// Clears focus so the quantity field does not start out focused.
		edit.clearFocus();
		img_add = (ImageView) findViewById(R.id.shop_product_detail_img_add);
		img_minus = (ImageView) findViewById(R.id.shop_product_detail_img_minus);
		btn_pay = (Button) findViewById(R.id.shop_product_detail_btn_pay);
		btn_addcar = (Button) findViewById(R.id.shop_product_detail_btn_addcar);
		tv_price = (TextView) findViewById(R.id.shop_product_detail_tv_price);
		tv_num = (TextView) findViewById(R.id.shop_product_detail_tv_num);
		tv_content = (TextView) findViewById(R.id.shop_product_detail_tv_content);
		tv_pager = (TextView) findViewById(R.id.shop_product_detail_tv_pager);
		tv_price_youhui = (TextView) findViewById(R.id.shop_product_detail_tv_price_youhui);
		tv_price_discount = (TextView) findViewById(R.id.shop_product_detail_tv_price_discount);
		lin_content_load = (LinearLayout) findViewById(R.id.shop_product_detail_liner_load);
		img_laod = (ImageView) findViewById(R.id.shop_product_detail_img_laod);
		web_content = (WebView) findViewById(R.id.shopping_product_detail_web_content);
		btn_shoucang = (Button) findViewById(R.id.shop_product_detail_btn_shoucang);
		btn_call = (Button) findViewById(R.id.shop_product_detail_btn_call);
		tv_xianshi = (TextView) findViewById(R.id.shop_product_detail_tv_content_text);
		tv_dianping = (TextView) findViewById(R.id.shop_product_detail_dianping);
		share = (TextView) findViewById(R.id.share);
		tv_point_num = (TextView) findViewById(R.id.shop_product_detail_tv_point);
		tv_point = (TextView) findViewById(R.id.conn_tv_point);
		
		btn_shoucang.setOnClickListener(this);
		btn_call.setOnClickListener(this);
		img_add.setOnClickListener(this);
		img_minus.setOnClickListener(this);
		btn_pay.setOnClickListener(this);
		btn_addcar.setOnClickListener(this);
		tv_content.setOnClickListener(this);
		tv_dianping.setOnClickListener(this);
		share.setOnClickListener(this);
		// The quantity field has its own listener, so taps on it never reach onClick's parsing and
		// switch.
		edit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UtilsTool.showMyDialog(ShopProductDetailActivity.this, edit)
						.show();
			}
		});
	}

	/**
	 * Reads from the static Info.img_url instead of holding its own list, so Load sets
	 * Info.img_url before attaching the adapter. getCount reports 0 while that list is null.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Context context;

		public ImageAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return Info.img_url == null ? 0 : Info.img_url.size();
		}

		@Override
		public Object getItem(int position) {
			// The position itself serves as both item and id; no caller here needs the image bean
			// back.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a fresh row on every call and ignores convertView, so no view is recycled
			// between gallery positions.
			View view = View.inflate(ShopProductDetailActivity.this,
					R.layout.product_gallery, null);
			ImageView ima = (ImageView) view.findViewById(R.id.gallery);
			// Each image is drawn 40 pixels narrower than the screen, and its height is scaled to
			// keep the image's own aspect ratio.
			int width = Info.widthPixels - 40;// 屏幕宽度-距离
			int h = 1;
			int w = 1;
			// If the height fails to parse, both h and w stay 1, and the image becomes a
			// width-by-width square. If only the width fails, w is 1 and the height becomes h
			// times the full width.
			try {
				h = Integer.parseInt(Info.img_url.get(position).getImgHeight());
				w = Integer.parseInt(Info.img_url.get(position).getImgWidth());
			} catch (NumberFormatException e) {
				Toast.makeText(context, "图片尺寸没有啊！", Toast.LENGTH_SHORT).show();
			}
			// Example: a 1080 screen gives width 1040. An 800x600 image gives scale 1.3 and height
			// 780.
			double scale = (double) width / w;
			int height = (int) (h * scale);
			Logg.showlog(height + "-----" + scale + "---------"
					+ width);
			ima.setScaleType(ImageView.ScaleType.FIT_XY);
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
					width, height);
			ima.setLayoutParams(lp1);
			UtilsTool.imageload(context, ima, Info.img_url.get(position)
					.getImage());
			return view;
		}
	}

	@Override
	public void Load() {
		super.Load();
		ImageAdapter adapter = new ImageAdapter(this);
		final List<GoodsInfoImagBean> list_imgurl = bean.getImgurl_List();
		if (bean.getGoodsInfo_list() != null
				&& bean.getGoodsInfo_list().size() > 0) {
			// 设置促销
			String price_discout = bean.getGoodsInfo_list().get(0)
					.getMarketPrice();
			// 设置内容
			final String content = bean.getGoodsInfo_list().get(0)
					.getContent();
			final String des_content = bean.getGoodsInfo_list().get(0)
					.getDesc();
			// The show/hide toggle is wired only when there is HTML content. Until the first tap,
			// tv_content shows the plain description, not the content.
			if (content != null && content.length() > 0) {
				tv_content.setText(des_content);
				tv_xianshi.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// contentTaps counts taps on this label. An even count shows the HTML
						// content in the WebView; an odd count goes back to the plain description
						// text.
						switch (contentTaps % 2) {
						case 0:
							tv_xianshi.setText("收起");
							web_content.loadDataWithBaseURL(null, content,
									"text/html", "utf-8", null);
							img_laod.setBackgroundResource(R.drawable.index_icon3);
							tv_content.setVisibility(View.GONE);
							web_content.setVisibility(View.VISIBLE);
							break;
						case 1:
							tv_xianshi.setText("显示");
							web_content.setVisibility(View.GONE);
							tv_content.setVisibility(View.VISIBLE);
							img_laod.setBackgroundResource(R.drawable.index_icon4);
							tv_content.setText(des_content);
							break;
						default:
							break;
						}
						contentTaps++;
					}
				});
			}
			// A point value of exactly "0" hides both the number and its label; the text is still
			// set but is not visible.
			if (bean.getGoodsInfo_list().get(0).getPoint().equals("0")) {
				tv_point_num.setVisibility(View.GONE);
				tv_point.setVisibility(View.GONE);
			}
			tv_point_num.setText(bean.getGoodsInfo_list().get(0).getPoint());
			tv_price.setText("￥"
					+ bean.getGoodsInfo_list().get(0).getPrice()); // 设置现价
			// The discount label is made visible only when it has text; otherwise it keeps the
			// visibility it was inflated with.
			if (!TextUtils.isEmpty(bean.getGoodsInfo_list().get(0).getDiscountLabel())){//是否显示优惠
				tv_price_youhui.setVisibility(View.VISIBLE);
				tv_price_youhui.setText(bean.getGoodsInfo_list().get(0)
						.getDiscountLabel());
			}
			tv_num.setText(bean.getGoodsInfo_list().get(0).getNumber() + "件");
			// The market price is drawn struck through as the original price, and its view is
			// hidden when that price is empty.
			tv_price_discount.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			if (!TextUtils.isEmpty(price_discout)) {
				tv_price_discount.setText(price_discout);
			} else {
				tv_price_discount.setVisibility(View.GONE);
			}
		}

		if (list_imgurl != null && list_imgurl.size() > 0) {
			// Info.img_url must be assigned before setAdapter, because ImageAdapter reads it for
			// both the count and each row.
			Info.img_url = list_imgurl;
			gallery.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					// Shows a one-based page counter; for example, the third of five images reads
					// "3/5".
					tv_pager.setText((position + 1) + "/" + list_imgurl.size());
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});

		}
	}

	public void onClick(View v) {
		// Every click first needs a whole-number quantity. Empty or non-numeric text shows a toast
		// and stops before any button logic, including plus and minus.
		num = edit.getText().toString().trim();
		int num_add;
		try {
			num_add = Integer.parseInt(num);
		} catch (NumberFormatException e) {
			Toast.makeText(ShopProductDetailActivity.this, "亲！请至少选择一件!", Toast.LENGTH_SHORT).show();
			return;
		}
		// A product without goods info has nothing to buy, favourite, share, review or call.
		if (bean.getGoodsInfo_list().isEmpty() && v != img_add && v != img_minus) {
			return;
		}
		switch (v.getId()) {
		case R.id.shop_product_detail_btn_pay:// 直接购买 分为两种，无尺寸和颜色的直接处理，有尺寸和颜色的需要弹出dialog
		{
			// Direct purchase. It checks the quantity against the stock in getNumber: 3 against a
			// stock of 10 goes ahead, while 12 shows the out-of-stock toast.
			if (goodscolor.size() == 0 && goodsize.size() == 0)// 无尺寸和颜色的直接购买
			{
				Double sum = 0.0;
				int pay = Integer.parseInt(edit.getText().toString());
				if (pay <= Integer.parseInt(bean.getGoodsInfo_list().get(0)
						.getNumber())) {
					if (!TextUtils.isEmpty(edit.getText().toString())
							&& !TextUtils.isEmpty(bean.getGoodsInfo_list()
									.get(0).getPrice())) {
						// The total is quantity times unit price, rounded to the fen: 3 × 19.9 is 59.7.
						sum = Math.round(Double.parseDouble(edit.getText().toString())
								* Double.parseDouble(bean.getGoodsInfo_list()
										.get(0).getPrice()) * 100) / 100.0;
					}
					Intent intent = new Intent(
							ShopProductDetailActivity.this,
							AccountCenterActivity.class);
					// "" + sum is never empty, so "sum" is always sent. It is "0.0" when the price
					// text is empty.
					if (!TextUtils.isEmpty("" + sum)) {
						intent.putExtra("sum", "" + sum);
					}
					// The single purchase goes in as a one-item list of ShoppingCarGood, the same
					// item type the checkout screen receives under "list".
					List<ShoppingCarGood> list = new ArrayList<ShoppingCarGood>();
					ShoppingCarGood good = new ShoppingCarGood();
					good.setCount(Integer
							.parseInt(edit.getText().toString()));
					good.setMoney(bean.getGoodsInfo_list().get(0)
							.getPrice());
					good.setShopping_id(bean.getGoodsInfo_list().get(0)
							.getGoodsId());
					good.setTitle(bean.getGoodsInfo_list().get(0)
							.getGoodsName());
					list.add(good);
					intent.putExtra("list", (Serializable) list);
					startActivity(intent);
				} else {
					Toast.makeText(ShopProductDetailActivity.this,
							"亲,库存中没有这么多", Toast.LENGTH_SHORT).show();
				}
			} else {// 有尺寸和颜色的弹出Dialog
				// Products with sizes or colours go to the selection screen with type "buy", the
				// first detail bean and both attribute lists, and the screen slides up.
				Intent intents = new Intent(ShopProductDetailActivity.this,
						BuyingDetailsSelect.class);
				intents.putExtra("type", "buy");
				intents.putExtra("goodsbean", bean
						.getGoodsInfo_list().get(0));
				intents.putExtra("goodscolor", (Serializable) goodscolor);
				intents.putExtra("goodssize", (Serializable) goodsize);
				startActivity(intents);
				overridePendingTransition(R.anim.slide_up_in,
						R.anim.slide_down_out);
			}
		}
			break;
		case R.id.shop_product_detail_img_add:// 加
			// Plus only moves a positive quantity, so 0 stays 0 and 4 becomes 5.
			if (num_add > 0) {
				num_add++;
			}
			edit.setText(num_add + "");
			break;
		case R.id.shop_product_detail_img_minus:// 減
			// Minus never lowers the quantity below 1: 1 stays 1, and 2 becomes 1.
			if (num_add >= 2) {
				num_add--;
			}
			edit.setText(num_add + "");
			break;
		case R.id.shop_product_detail_btn_shoucang:
			// Favourites are keyed by goods id in the CollectEntity store. If an entry already
			// exists, a toast is shown; otherwise the id, name and HTML content are saved under
			// the tag "shopping".
			if (dbFindById(bean.getGoodsInfo_list()
					.get(0).getGoodsId(),
					CollectEntity.class) != null) {
				Toast.makeText(ShopProductDetailActivity.this,
						"您已收藏过该商品！", Toast.LENGTH_SHORT).show();
			} else {
				dbSave(new CollectEntity(
						bean.getGoodsInfo_list().get(0)
								.getGoodsId(),
						bean.getGoodsInfo_list().get(0)
								.getGoodsName(),
						bean.getGoodsInfo_list().get(0)
								.getContent(), "shopping"));
				Toast.makeText(ShopProductDetailActivity.this,
						"亲!已加入收藏！", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.shop_product_detail_btn_addcar://直接添加到购物车，无尺寸和颜色的
		{
			// Without sizes or colours, the item goes straight into the cart via dao. With them,
			// the selection screen opens with type "addcar".
			if (goodscolor.size() == 0 && goodsize.size() == 0) {
				if (bean != null) {
					/**
					 * 点击添加时判断，购物车中是否有这个商品 ，有提示重复，无就添加
					 */
					String old = edit.getText().toString();
					if (!TextUtils.isEmpty(old)) {
						int oldCount = Integer.parseInt(old);
						// The add is refused if the goods id is already in the cart or if the
						// quantity exceeds stock. When both are true, the stock message wins: with
						// stock 5, a quantity of 6 shows the out-of-stock toast even if the item
						// is already in the cart.
						if (dao.find(bean.getGoodsInfo_list().get(0)
								.getGoodsId())
								|| oldCount > Integer.parseInt(bean.getGoodsInfo_list().get(0).getNumber()))
						{
							if(oldCount > Integer.parseInt(bean.getGoodsInfo_list().get(0).getNumber())){
								Toast.makeText(this, "亲,库存中没有这么多", Toast.LENGTH_SHORT).show();
							}else{
							Toast.makeText(this, "购物车已存在", Toast.LENGTH_SHORT).show();}
						} else {
							String content = edit.getText().toString();
							if (!TextUtils.isEmpty(content)) {
								int newCount = Integer.parseInt(content);
								// Saves id, title image, class name, price, chosen count and
								// current stock, with the source tag "shopping" and two empty
								// trailing fields.
								dao.save(bean.getGoodsInfo_list().get(0)
												.getGoodsId(),
										bean.getGoodsInfo_list().get(0)
												.getTitleImg(),
										bean.getGoodsInfo_list().get(0)
												.getClassName(),
										bean.getGoodsInfo_list().get(0)
												.getPrice(),
										newCount,
										Integer.parseInt(bean.getGoodsInfo_list().get(0).getNumber()),
										"shopping", "", "");
								Toast.makeText(this, "成功加入购物车", Toast.LENGTH_SHORT)
										.show();
							}
						}
					}
				}
			} else//有尺寸和颜色的弹出Dialog 
			{
				Intent intents = new Intent(ShopProductDetailActivity.this,
						BuyingDetailsSelect.class);
				intents.putExtra("type", "addcar");
				intents.putExtra("goodsbean", bean
						.getGoodsInfo_list().get(0));
				intents.putExtra("goodscolor", (Serializable) goodscolor);
				intents.putExtra("goodssize", (Serializable) goodsize);
				startActivity(intents);
				overridePendingTransition(R.anim.slide_up_in,
						R.anim.slide_down_out);
			}

		}
			break;
		case R.id.share:// 分享：分享文本
		{
			// The shared text joins the product's class name, the app name and the share URL from
			// Info.mLeftAppInfoList, which onCreate restores from saved state after recreation.
			String sharecontent = "我发现了一款很赞东西："
					+ bean.getGoodsInfo_list().get(0)
							.getClassName() + "在"
					+ getResources().getString(R.string.app_name)
					+ "。我的小伙伴们都惊呆了！赶紧来下载吧！"
					+ Info.mLeftAppInfoList.getInfos().getShareUrl();
			Intent it = new Intent(Intent.ACTION_SEND);
			it.putExtra(Intent.EXTRA_TEXT, sharecontent);
			it.putExtra(Intent.EXTRA_SUBJECT, "标题");
			it.setType("text/plain");
			startActivity(Intent.createChooser(it, "分享"));
		}
			break;
		case R.id.shop_product_detail_dianping:// 点评
		{
			// The review screen is opened with the goods id and name. The parent's
			// scrollToYOUStartActivity then runs right after startActivity.
			Intent intents = new Intent(ShopProductDetailActivity.this,
					ShopProducDianpingActivity.class);
			intents.putExtra("goodsid", bean.getGoodsInfo_list()
					.get(0).getGoodsId());
			intents.putExtra("goodsname", bean.getGoodsInfo_list()
					.get(0).getGoodsName());
			startActivity(intents);
			ShopProductDetailActivity.this.scrollToYOUStartActivity();
		}
			break;
		case R.id.shop_product_detail_btn_call:
			// Dials through the parent's sendTel only when a mobile number is present; otherwise a
			// toast says there is no phone.
			if (!TextUtils.isEmpty(bean.getGoodsInfo_list().get(0)
					.getMobile())) {
				sendTel(bean.getGoodsInfo_list()
						.get(0).getMobile());
			} else {
				Toast.makeText(ShopProductDetailActivity.this, "亲！暂无电话哦！", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		default:
			break;
		}
	}
}
