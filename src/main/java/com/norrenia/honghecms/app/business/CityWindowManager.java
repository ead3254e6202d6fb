/*
 * Fetches the city window list from the server and turns its JSON into CityWindowInfo entries,
 * each with an optional list of CityWindowNodeInfo links. One shared instance holds the registered
 * listener, the currently selected entry and a separately stored list. initData sends a GET
 * request, checks the reply for errors, parses it with parserJson and passes the result to the
 * listener. The listener must be set before the reply arrives.
 */
package com.norrenia.honghecms.app.business;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.network.HttpParameters;
import com.norrenia.core.network.HttpUtil;
import com.norrenia.core.network.IHttpResponseListener;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.model.CityWindowInfo;
import com.norrenia.honghecms.app.model.CityWindowNodeInfo;
import com.norrenia.honghecms.app.util.JsonCreater;
import com.norrenia.honghecms.app.util.Util;
import com.norrenia.honghecms.app.util.UtilHelp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityWindowManager {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static CityWindowManager instance = new CityWindowManager();

	public ArrayList<CityWindowInfo> getmDllist() {
		return mDllist;
	}

	public void setmDllist(ArrayList<CityWindowInfo> mDllist) {
		this.mDllist = mDllist;
	}



	private ArrayList<CityWindowInfo> mDllist;

	private CityWindowInfo currentCityWindowInfo; // 当前的栏目

	public static CityWindowManager getInstance() {
		return instance;
	}

	public void setCurrentCityWindowInfo(CityWindowInfo windowInfo) {
		currentCityWindowInfo = windowInfo;
	}

	public CityWindowInfo getCurrentCityWindowInfo() {
		return currentCityWindowInfo;
	}



	/**
	 * Read only when a reply completes; if it is null then, the parsed list is dropped.
	 */
	OnDataInitLister callback;

	public interface OnDataInitLister {
		public void getData(ArrayList<CityWindowInfo> dlData);
	}

	public void setCallback(OnDataInitLister call) {
		this.callback = call;
	}

	public void initData() {

		final String SHIXIAN_LIST = App.getInstance().getBaseUrl() + "/services/shixianzhichuanglist.json";

		String url = SHIXIAN_LIST;
		HttpParameters parameters = new HttpParameters();

		// Sends no query values and a null tag.
		HttpUtil.doGet(url, null, parameters, new IHttpResponseListener() {

			@Override
			public void onComplete(Object tag, String result) {

				JSONObject json;
				try {
					json = JsonCreater.jsonParseString(result);

					// If parsing or this check throws ApiException, the catch below prints it and
					// the listener is not called.
					Util.checkError(json);
					
					ArrayList<CityWindowInfo> cityWindowInfoList = parserJson(json);

					if (callback != null) {
						callback.getData(cityWindowInfoList);
					}
				} catch (ApiException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onError(Object tag, ApiException e) {
				// Transport failures are only printed, so the listener gets no call at all.
				e.printStackTrace();
			}
		});
	}

	private ArrayList<CityWindowInfo> parserJson(JSONObject json) {

		// Stays null when "result" is missing or not an array, so the listener can receive null;
		// an empty array gives an empty list instead.
		ArrayList<CityWindowInfo> cityWindowInfoList = null;

		JSONArray result = json.optJSONArray("result");

		if(result !=null){			
			cityWindowInfoList = new ArrayList<CityWindowInfo>();
			
			
			for (int i = 0; i < result.length(); i++) {
				JSONObject itemJson = result.optJSONObject(i);

				CityWindowInfo cityWindowInfo = new CityWindowInfo();
				// Added before its fields are filled, so list order matches the array order;
				// optString gives "" for absent keys.
				cityWindowInfoList.add(cityWindowInfo);

				cityWindowInfo.setNodeTitle(itemJson.optString("node_title"));
				cityWindowInfo.setNodeType(itemJson.optString("node_type"));
				cityWindowInfo.setNid(itemJson.optString("nid"));
				cityWindowInfo.setField_shixian_type(itemJson.optString("field_shixian_type"));
				cityWindowInfo.setField_shixian_slideshowadder(itemJson.optString("field_shixian_slideshowadder"));

				cityWindowInfo.setField_shixian_slideimage(UtilHelp.getImagePath(itemJson
						.optString("field_shixian_slideimage")));
				cityWindowInfo.setField_shixian_thumb(UtilHelp.getImagePath(itemJson.optString("field_shixian_thumb")));

				// The child list is set only when this key holds an array; otherwise the setter is
				// never called.
				JSONArray labeArr = itemJson.optJSONArray("field_default_url");
				if (labeArr != null) {

					ArrayList<CityWindowNodeInfo> tagsList = new ArrayList<CityWindowNodeInfo>();
					cityWindowInfo.setCityWindChildNodeList(tagsList);

					for (int j = 0; j < labeArr.length(); j++) {
						JSONObject tagsjson = labeArr.optJSONObject(j);
						CityWindowNodeInfo info = new CityWindowNodeInfo();

						tagsList.add(info);

						info.setUrl(tagsjson.optString("url"));
						info.setTitle(tagsjson.optString("title"));
						info.setAttributes(tagsjson.optString("attributes"));
						// optBoolean yields false when the key is absent.
						info.setHtml(tagsjson.optBoolean("html"));
						info.setAbsolute(tagsjson.optBoolean("absolute"));
						info.setQuery(tagsjson.optString("query"));
						info.setFragment(tagsjson.optString("fragment"));
						info.setDisplay_url(tagsjson.optString("display_url"));
					}

				}
			}
			
		}


		return cityWindowInfoList;
	}
}
