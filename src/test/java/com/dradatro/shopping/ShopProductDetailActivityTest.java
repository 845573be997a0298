/*
 * Robolectric tests that start ShopProductDetailActivity with a GoodsInfoBean in its intent, as
 * the product list would. They drive the screen through view ids and follow each activity it
 * starts by building it from the recorded intent. The field on names the screen the helpers read.
 * After next(), they act on the new screen until on is reset to a. Cart, favourite and review data
 * go into the app's database through MyApp.getDao.
 */
package com.dradatro.shopping;

import static com.dradatro.app.advancedB99335.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import com.dradatro.app.advancedB99335.bean.*;
import com.dradatro.app.advancedB99335.tool.Info;
import com.dradatro.shopping.bean.*;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Starts the detail screen as the app does (README) and works each of its jobs. */
@RunWith(RobolectricTestRunner.class)
public class ShopProductDetailActivityTest {
	/**
	 * The detail screen from the latest start(). It stays set while on moves on to later screens.
	 */
	private ShopProductDetailActivity a;
	private SectActivity on;// the screen on show

	/**
	 * Fixture goods with price 19.9 and stock 5, so quantities above 5 are refused. "[]" means no
	 * sizes or colours.
	 */
	static GoodsInfoDetailBean goods() {
		GoodsInfoDetailBean goods = new GoodsInfoDetailBean();
		goods.setGoodsId("g1");
		goods.setGoodsName("茶杯");
		goods.setClassName("杯具");
		goods.setPrice("19.9");
		goods.setMarketPrice("29.9");
		goods.setNumber("5");
		goods.setPoint("10");
		goods.setDesc("好杯子");
		goods.setContent("<p>详情</p>");
		goods.setMobile("10086");
		goods.setSize("[]");
		goods.setColor("[]");
		return goods;
	}

	/** An app's 24 x 24 PNG, said to be 400 x imgHeight. */
	static GoodsInfoImagBean image(String png, String imgHeight) {
		GoodsInfoImagBean image = new GoodsInfoImagBean();
		// A file: URI, which java.net.URL opens like a web address.
		image.setImage(new File("src/main/res/drawable/" + png + ".png").toURI().toString());
		image.setImgWidth("400");
		image.setImgHeight(imgHeight);
		return image;
	}

	/** The start: the product list hands on the product; the home screen has loaded the app's data. */
	void start(GoodsInfoDetailBean goods, GoodsInfoImagBean... images) {
		GoodsInfoBean bean = new GoodsInfoBean();
		// A null goods gives an empty goods list.
		bean.setGoodsInfo_list(goods == null ? Arrays.asList() : Arrays.asList(goods));
		bean.setImgurl_List(Arrays.asList(images));
		Info.mLeftAppInfoList = new LeftAppInfoList();
		Info.mLeftAppInfoList.setInfos(new LeftAppInfoList.Infos());
		Info.mLeftAppInfoList.getInfos().setShareUrl("http://shop.example/app");
		// setup() takes the activity through create, start, resume and visible, so init and Load
		// have already run when it returns.
		on = a = Robolectric.buildActivity(ShopProductDetailActivity.class, new Intent(
				RuntimeEnvironment.getApplication(), ShopProductDetailActivity.class).putExtra("bean", bean)).setup().get();
		// MyApp.getDao casts the application, so the test app must be a MyApp.
		assertTrue(a.getApplication() instanceof MyApp);
	}

	void start() {
		start(goods());
	}

	<T extends View> T view(int id) {
		return on.findViewById(id);
	}

	boolean shown(int id) {
		return view(id).getVisibility() == View.VISIBLE;
	}

	String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	void type(int id, String text) {
		((TextView) view(id)).setText(text);
	}

	String click(int id) {
		// Idling the main looper runs any posted work before the toast is read.
		view(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The latest toast of the whole test. It may come from an earlier step, or be null if no
		// toast was shown.
		return ShadowToast.getTextOfLatestToast();
	}

	void next(Class<? extends SectActivity> type) {
		// Builds whichever activity the current screen started last, so type must match it.
		on = Robolectric.buildActivity(type, shadowOf(on).getNextStartedActivity()).setup().get();
	}

	@Test
	public void showsProduct() {
		start();
		assertEquals("茶杯 ￥19.9 29.9 5件 10 好杯子", text(shop_product_detail_tv_name) + " " + text(shop_product_detail_tv_price)
				+ " " + text(shop_product_detail_tv_price_discount) + " " + text(shop_product_detail_tv_num) + " "
				+ text(shop_product_detail_tv_point) + " " + text(shop_product_detail_tv_content));
		// The market price is drawn struck through.
		assertTrue((((TextView) view(shop_product_detail_tv_price_discount)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		// Hidden when there is no discount label.
		assertFalse(shown(shop_product_detail_tv_price_youhui));
		GoodsInfoDetailBean goods = goods();
		goods.setPoint("0");
		goods.setDiscountLabel("8折");
		start(goods);
		assertEquals("8折", text(shop_product_detail_tv_price_youhui));
		// A point value of "0" hides both point views.
		assertFalse(shown(shop_product_detail_tv_point) || shown(conn_tv_point));
		start(null);// a product without goods info starts, and buying does nothing
		// Null means no toast was shown in this test at all.
		assertNull(click(shop_product_detail_btn_pay));
	}

	@Test
	public void galleryLoadsImagesSizedToTheScreen() throws InterruptedException {
		start(goods(), image("icon_add", "300"), image("icon_minus", "1000"));
		Gallery g = view(gallery);
		// Position 1 is the second image. Its ImageView reuses the gallery id.
		ImageView second = g.getAdapter().getView(1, null, g).findViewById(gallery);
		// Waits up to 500 × 10 ms for the background download. Each pass idles the main looper so
		// the posted setImageBitmap can run.
		for (int i = 0; i < 500 && second.getDrawable() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The bitmap keeps the PNG's real width of 24 px, not the declared 400.
		assertEquals(24, ((BitmapDrawable) second.getDrawable()).getBitmap().getWidth());
		int width = a.getResources().getDisplayMetrics().widthPixels - 40;
		// The width is the screen width minus 40, and the height scales by 1000/400. For example,
		// a 480 px screen gives 440 × 1100.
		assertEquals(width + "x" + width * 10 / 4, second.getLayoutParams().width + "x" + second.getLayoutParams().height);
		g.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		// The pager counts from 1.
		assertEquals("2/2", text(shop_product_detail_tv_pager));
		start(goods(), image("icon_add", ""));
		g = view(gallery);
		g.getAdapter().getView(0, null, g);
		// An empty declared height gives this toast when the view is built.
		assertEquals("图片尺寸没有啊！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showTogglesFullDescription() {
		start();
		// Expanding loads the Content HTML into the web view.
		click(shop_product_detail_tv_content_text);
		assertEquals("收起", text(shop_product_detail_tv_content_text));
		assertEquals("<p>详情</p>", shadowOf((android.webkit.WebView) view(shopping_product_detail_web_content))
				.getLastLoadDataWithBaseURL().data);
		click(shop_product_detail_tv_content_text);
		assertEquals("显示", text(shop_product_detail_tv_content_text));
		assertTrue(shown(shop_product_detail_tv_content));
	}

	@Test
	public void quantityPlusMinusDialogAndEmpty() {
		start();
		click(shop_product_detail_img_add);
		// Plus counts up from 1.
		assertEquals("2", text(shop_product_detail_et_num));
		click(shop_product_detail_img_minus);
		click(shop_product_detail_img_minus);
		// Minus stops at 1.
		assertEquals("1", text(shop_product_detail_et_num));
		// Tapping the quantity opens a number dialog, and its OK button writes the value back.
		view(shop_product_detail_et_num).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText("4");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("4", text(shop_product_detail_et_num));
		type(shop_product_detail_et_num, "");
		// An empty quantity is refused even when sharing.
		assertEquals("亲！请至少选择一件!", click(share));
	}

	@Test
	public void recreationRestoresProductAndAppInfo() {
		start();
		Bundle state = new Bundle();
		// Captures the state the screen saves for recreation.
		a.onSaveInstanceState(state);
		// Clearing the static shows whether the recreated screen restores the share link from the
		// bundle.
		Info.mLeftAppInfoList = null;
		// There is no intent this time, so the name can only come from the saved state.
		on = Robolectric.buildActivity(ShopProductDetailActivity.class).setup(state).get();
		assertEquals("茶杯", text(shop_product_detail_tv_name));
		assertEquals("http://shop.example/app", Info.mLeftAppInfoList.getInfos().getShareUrl());
	}

	/** A touch on the screen's title, at x. */
	void touch(int action, float x) {
		// y is just inside the title's bottom edge. downTime and eventTime are both 0.
		a.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, view(shop_product_detail_tv_name).getBottom() - 5, 0));
	}

	@Test
	public void touchDownHidesKeyboard() {
		start();
		View edit = view(shop_product_detail_et_num);
		shadowOf(a).setCurrentFocus(edit);// Robolectric answers getCurrentFocus() from this
		InputMethodManager manager = a.getSystemService(InputMethodManager.class);
		manager.showSoftInput(edit, 0);
		// Any ACTION_DOWN hides the soft keyboard.
		touch(MotionEvent.ACTION_DOWN, 150);
		assertFalse(shadowOf(manager).isSoftInputVisible());
	}

	void drag(float from, float to) {
		touch(MotionEvent.ACTION_DOWN, from);
		touch(MotionEvent.ACTION_MOVE, to);
		touch(MotionEvent.ACTION_UP, to);
	}

	@Test
	public void dragFromLeftEdgeFinishes() {
		start();
		int width = a.getSwipeBackLayout().getWidth();
		// Starts at width/3, beyond the 20 dp edge, so the drag is not tracked.
		drag(width / 3, width);
		// Tracked from x = 2, but dx = width/4 - 2 is under width/3, so the content springs back.
		drag(2, width / 4);
		assertFalse(a.isFinishing());
		// dx = width/2 - 2 exceeds width/3, so the activity finishes.
		drag(2, width / 2);
		assertTrue(a.isFinishing());
	}

	@Test
	public void buyNowOrdersOrRefusesOverStock() {
		GoodsInfoDetailBean goods = goods();
		// Both absent forms lead straight to the order and skip BuyingDetailsSelect.
		goods.setSize(null);// no sizes or colours, left out or empty
		goods.setColor("");
		start(goods);
		type(shop_product_detail_et_num, "9");
		// 9 is more than the stock of 5.
		assertEquals("亲,库存中没有这么多", click(shop_product_detail_btn_pay));
		type(shop_product_detail_et_num, "3");
		click(shop_product_detail_btn_pay);
		next(AccountCenterActivity.class);
		// 3 × 19.9, rounded to cents.
		assertEquals("合计：￥59.7", text(account_center_sum));
		assertEquals("茶杯  ×3  ￥19.9", ((ListView) view(account_center_list)).getAdapter().getItem(0));
	}

	@Test
	public void addToCartSavesOnce() {
		start();
		type(shop_product_detail_et_num, "9");
		assertEquals("亲,库存中没有这么多", click(shop_product_detail_btn_addcar));
		type(shop_product_detail_et_num, "1");
		assertEquals("成功加入购物车", click(shop_product_detail_btn_addcar));
		// The cart row is stored under the goods id.
		assertTrue(MyApp.getDao(a).find("g1"));
		// The second add is refused because find returns true.
		assertEquals("购物车已存在", click(shop_product_detail_btn_addcar));
	}

	/** Picks 蓝, M and 2 of goods with colours and sizes. */
	void select(int button) {
		// Two options each, so colour index 1 is 蓝 and size index 0 is M.
		String values = "[{\"AttrValueId\":\"1\",\"AttrValue\":\"%s\"},{\"AttrValueId\":\"2\",\"AttrValue\":\"%s\"}]";
		GoodsInfoDetailBean goods = goods();
		goods.setSize(String.format(values, "M", "L"));
		goods.setColor(String.format(values, "红", "蓝"));
		start(goods);
		click(button);
		// With options present, both buttons open BuyingDetailsSelect first.
		next(BuyingDetailsSelect.class);
		((RadioGroup) view(buying_details_rg_color)).getChildAt(1).performClick();
		((RadioGroup) view(buying_details_rg_size)).getChildAt(0).performClick();
		type(buying_details_et_num, "2");
		click(buying_details_btn_ok);
	}

	@Test
	public void goodsWithSizesAndColoursAreChosenThenBoughtOrAddedToCart() {
		select(shop_product_detail_btn_pay);
		next(AccountCenterActivity.class);
		// 2 × 19.9 rounds to itself, so both string forms match.
		assertEquals("合计：￥" + 2 * 19.9, text(account_center_sum));
		select(shop_product_detail_btn_addcar);
		assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());
		// Size and colour come from the checked radio buttons.
		assertEquals("2 M 蓝", DatabaseUtils.stringForQuery(MyApp.getDao(a).getReadableDatabase(),
				"select count || ' ' || size || ' ' || color from shoppingcar", null));
		// The same goods id is already in the cart.
		assertEquals("购物车已存在", click(buying_details_btn_ok));
	}

	@Test
	public void favouriteSavesOnFirstTap() {
		start();
		assertEquals("亲!已加入收藏！", click(shop_product_detail_btn_shoucang));
		// Stored as a CollectEntity keyed by the goods id.
		assertNotNull(a.dbFindById("g1", CollectEntity.class));
		// The second tap finds the existing row.
		assertEquals("您已收藏过该商品！", click(shop_product_detail_btn_shoucang));
	}

	@Test
	public void shareOpensChooserWithLink() {
		start();
		click(share);
		// The share goes through a chooser that wraps the ACTION_SEND intent.
		Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// The text includes the class name and ends with the share link from Info.
		assertTrue(text, text.contains("杯具") && text.contains("购物商城") && text.endsWith("http://shop.example/app"));
	}

	@Test
	public void reviewsAreSavedAndListed() {
		start();
		click(shop_product_detail_dianping);
		next(ShopProducDianpingActivity.class);
		// The goods name is carried over to the review screen.
		assertEquals("茶杯", text(dianping_tv_name));
		type(dianping_et_content, "好");
		click(dianping_btn_send);
		type(dianping_et_content, "很好");
		click(dianping_btn_send);
		// An empty third review is refused.
		assertEquals("请输入点评内容", click(dianping_btn_send));
		// Goes back to the detail screen; the review screen is left open as it was.
		on = a;
		click(shop_product_detail_dianping);
		next(ShopProducDianpingActivity.class);
		Adapter reviews = ((ListView) view(dianping_list)).getAdapter();
		// A fresh review screen reads both rows back from the database.
		assertEquals("2 很好", reviews.getCount() + " " + reviews.getItem(1));
	}

	@Test
	public void callDialsOrSaysNoNumber() {
		start();
		click(shop_product_detail_btn_call);
		Intent dial = shadowOf(a).getNextStartedActivity();
		// The number dialled comes from Mobile.
		assertEquals(Intent.ACTION_DIAL + " tel:10086", dial.getAction() + " " + dial.getData());
		GoodsInfoDetailBean goods = goods();
		goods.setMobile("");
		start(goods);
		// An empty Mobile shows a toast instead of dialling.
		assertEquals("亲！暂无电话哦！", click(shop_product_detail_btn_call));
	}
}
