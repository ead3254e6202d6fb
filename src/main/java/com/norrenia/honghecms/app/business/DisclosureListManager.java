/*
 * Loads one page of a column's list from the server list that ColumnTYPE gives for the column.
 * Each "result" entry becomes a DisclosureItem. Through DataFileCacheManager, each column, and its
 * separate pinned variant, has its own cache file, so a failed first page falls back to that
 * column's last reply. The pinned list is only held here through its getter and setter; this class
 * never fills it.
 */
package com.norrenia.honghecms.app.business;

import android.content.Context;
import android.text.TextUtils;

import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.frag.ColumnTYPE;
import com.norrenia.honghecms.app.model.DisclosureItem;
import com.norrenia.honghecms.app.util.Util;
import com.norrenia.honghecms.app.util.UtilHelp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Pages of a tip-off / forum column (the column's server list from ColumnTYPE), cached per column
 * like HeadlineListManager; also holds the pinned posts of the column.
 */
public class DisclosureListManager extends DataFileCacheManager<ArrayList<DisclosureItem>> {
	public static final String DISCLOSURELISTMANAGER = "DisclosureListManager.tx";

	private int mColumnType;
	private ArrayList<DisclosureItem> mStickTopChnnal;

	public DisclosureListManager(Context context, String accountId, int columnType) {
		// For example, type 5 gives the file "DisclosureListManager.tx_5", and the pinned
		// constructor gives "DisclosureListManager.tx_5_StickTop"; the parent adds the account
		// prefix.
		super(context, accountId, DISCLOSURELISTMANAGER + "_" + columnType);
		mColumnType = columnType;
	}

	public DisclosureListManager(Context context, String accountId, int columnType, boolean isStickTop) {
		// isStickTop changes only the cache file name; the request sent by start is the same.
		super(context, accountId, DISCLOSURELISTMANAGER + "_" + columnType + (isStickTop ? "_StickTop" : ""));
		mColumnType = columnType;
	}

	/** requests page offset of the column; no request when the column has no server list */
	public void start(boolean bAddTail, int offset) {
		String sever = ColumnTYPE.getServerUrlByType(context, mColumnType);
		// If the column has no list, no request is made and no callback fires.
		if (TextUtils.isEmpty(sever)) {
			return;
		}
		// The server list "services/tips" with offset 2 gives base + "/services/tips.json?page=2";
		// a bare "tips" gets "/services/" in front and yields the same URL. offset is sent as a
		// page number.
		String url = App.getInstance().getmSession().getBaseUrl()
				+ (sever.startsWith("services") ? "/" : "/services/") + sever + ".json?page=" + offset;
		// bAddTail becomes isAppend, so appended pages skip the cache fallback.
		getData(new DataRequest.HttpParamsBuilder().setUrl(url).setToken(App.getInstance().getCurrentToken()).build(), bAddTail);
	}

	@Override
	public ArrayList<DisclosureItem> jsonToBean(JSONObject json) {
		JSONArray result = json.optJSONArray("result");
		if (result == null) {
			// Without a result array this returns null, not an empty list, so onSuccess receives
			// null data.
			return null;
		}
		ArrayList<DisclosureItem> list = new ArrayList<DisclosureItem>();
		for (int i = 0; i < result.length(); i++) {
			JSONObject item = result.optJSONObject(i);
			if (item == null) {
				// Entries that are not JSON objects are skipped, so the list can be shorter than
				// the array.
				continue;
			}
			DisclosureItem d = new DisclosureItem();
			d.id = item.optLong("nid");
			d.title = item.optString("node_title");
			d.content = Util.getStringIsNull(item.optString("body"));
			d.time = item.optLong("node_created");
			d.commendNum = item.optInt("node_comment_statistics_comment_count");
			d.purerNum = item.optInt("like_count");
			d.uId = item.optLong("uid");
			d.username = item.optString("users_node_name");
			d.userImag = Util.getStringIsNull(item.optString("users_node_picture"));
			JSONArray images = item.optJSONArray("field_baoliao_image");
			if (images != null) {
				for (int k = 0; k < images.length(); k++) {
					String path = UtilHelp.getImagePath(images.optString(k));
					// Empty paths from getImagePath are dropped before they reach imgs.
					if (!TextUtils.isEmpty(path)) d.imgs.add(path);
				}
			}
			// The first image becomes the cover and sets type 1; posts without images keep the
			// default type.
			if (!d.imgs.isEmpty()) {
				d.images = d.imgs.get(0);
				d.type = 1;
			}
			d.imgWidth = item.optInt("image_width");
			d.imgHeight = item.optInt("image_height");
			list.add(d);
		}
		return list;
	}

	public ArrayList<DisclosureItem> getmStickTopChnnal() {
		return mStickTopChnnal;
	}

	public void setmStickTopChnnal(ArrayList<DisclosureItem> mStickTopChnnal) {
		this.mStickTopChnnal = mStickTopChnnal;
	}
}
