/*
 * The base class for the shop screens. setContentView wraps the layout in a SwipeBackLayout, then
 * calls the init() and Load() hooks synchronously, so subclasses must read their intent data
 * before that call. The class also offers ORMLite access over the same database as MyApp's DAO,
 * plus transition and dialler helpers.
 */
package com.dradatro.shopping;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dradatro.app.advancedB99335.lib.SwipeBackLayout;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/** The app's base activity. */
public class SectActivity extends Activity {
	/**
	 * A reference to the activity for code where this means a listener.
	 */
	protected final SectActivity This = this;
	private SwipeBackLayout mSwipeBackLayout;
	private ConnectionSource connectionSource;

	/** Shows the layout inside a SwipeBackLayout, then runs init() and Load(). */
	@Override
	public void setContentView(int layoutResID) {
		mSwipeBackLayout = new SwipeBackLayout(this);
		// Inflating with the layout as root attaches the inflated views to it.
		getLayoutInflater().inflate(layoutResID, mSwipeBackLayout);
		super.setContentView(mSwipeBackLayout);
		// The views exist now, so init can find them. Load runs after init, so it can use fields
		// that init sets.
		init();
		Load();
	}

	public void init() {
	}

	public void Load() {
	}

	public SwipeBackLayout getSwipeBackLayout() {
		return mSwipeBackLayout;
	}

	/**
	 * The table is created if missing on every call, so entity tables need no schema in
	 * ShoppingCarDBDao.
	 */
	private <T> Dao<T, Object> dbDao(Class<T> type) throws SQLException {
		// The connection source is built once per activity, over the app's shared helper.
		if (connectionSource == null) {
			connectionSource = new AndroidConnectionSource(MyApp.getDao(this));
		}
		TableUtils.createTableIfNotExists(connectionSource, type);
		return DaoManager.createDao(connectionSource, type);
	}

	@SuppressWarnings("unchecked")
	public void dbSave(Object entity) {
		try {
			// createOrUpdate matches on the entity's id field, so saving the same id a second time
			// updates the existing row.
			dbDao((Class<Object>) entity.getClass()).createOrUpdate(entity);
		} catch (SQLException e) {
			// SQL failures become unchecked exceptions, so callers need no try block.
			throw new IllegalStateException(e);
		}
	}

	public <T> T dbFindById(Object id, Class<T> type) {
		try {
			// Returns null when no row has that id.
			return dbDao(type).queryForId(id);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public void scrollToYOUStartActivity() {
		// Must be called right after startActivity or finish for the slide animation to apply to
		// that transition.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	public void sendTel(String tel) {
		// ACTION_DIAL only fills in the dialler; it does not place the call.
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
	}
}
