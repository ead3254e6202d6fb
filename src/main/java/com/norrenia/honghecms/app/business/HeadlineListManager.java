/*
 * Builds a list request for a numbered column type, fetches it through the inherited
 * DataFileCacheManager getData, and turns the JSON reply into SocirtyNewsChannel items. start
 * picks a service file by column type. getDocObjectParam prefixes the session base URL, appends
 * the page number and attaches the current token. jsonToBean, overriding the base class method,
 * hands the JSON object to assembleNodes. The name passed to the base class is fixed in the
 * constructor and includes the column type. setColumnType later changes only the endpoint used by
 * start, not that name.
 */
package com.norrenia.honghecms.app.business;

import android.content.Context;
import android.text.TextUtils;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.frag.ColumnTYPE;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity.SocirtyNewsChannel;
import com.norrenia.honghecms.app.util.Util;
import com.norrenia.honghecms.app.util.UtilHelp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HeadlineListManager extends DataFileCacheManager<ArrayList<SocirtyNewsChannel>> {
	/**
	 * Prefix of the name given to the base class; for column type 5 the name becomes
	 * "HeadlineListManager.tx_5".
	 */
	public static final String HEADLINELISTMANAGER = "HeadlineListManager.tx";

	/**
	 * Read once when the object is built; supplies the base URL for every request.
	 */
	private AppSession mSession = App.getInstance().getmSession();
	/**
	 * Chooses the endpoint inside start; read each time start runs.
	 */
	private int mColumnType;
	
	/**
	 * Only stored and returned through the getter and setter below; nothing in this class fills
	 * it.
	 */
	private SocirtyNewsChannel mStickTopChnnal = null;//置顶新闻

	public HeadlineListManager(Context context, String accountId, int columnType) {
		super(context, accountId, HEADLINELISTMANAGER + "_" + columnType);
		mColumnType = columnType;
	}

	/**
	 * With isLooper true the name gets a further suffix, so type 5 gives
	 * "HeadlineListManager.tx_5_LooperImg" and stays apart from the plain list of the same column.
	 */
	public HeadlineListManager(Context context, String accountId, int columnType, boolean isLooper) {
		super(context, accountId, HEADLINELISTMANAGER + "_" + columnType + (isLooper ? "_LooperImg" : ""));
		mColumnType = columnType;
	}

	/**
	 * Does not change the name chosen in the constructor, so the new endpoint's data is handled
	 * under the old column's name.
	 */
	public void setColumnType(int columnType) {
		this.mColumnType = columnType;
	}

	/**
	 * offset becomes the page query value and bAddTail is passed unchanged to getData. Example:
	 * type 13 with offset 2 requests base URL + "/services/sevice_yaowen.json?page=2".
	 */
	public void start(boolean bAddTail, int offset) {
		// Every case appends a file name ending in "?", so "page=" added later is always the first
		// query parameter.
		String param = "/services/";
		switch (mColumnType) {
		case 1: {
			param += "sevice_news_toutiao.json?";// 头条新闻列表
		}
			break;

		// Several types share one file: 5 and 11 both use sevice_news_list, 13, 102 and 109 use
		// sevice_yaowen, 20 and 145 use the shilu file, 47 and 112 use huodonglive, and 46 and 315
		// use sevice_dxhd.
		case 5: { // 国内新闻
			param += "sevice_news_list.json?";
		}
			break;
		case 11: { // 红河志愿者查询

			param += "sevice_news_list.json?";
		}
			break;
		case 12: { // 政务信息,民生新闻

			param += "sevice_minsheng_news.json?";

		}
			break;
		case 13: {
			param += "sevice_yaowen.json?";// 要闻

		}
			break;
		case 14: { // 话题
			param += "sevice_huati.json?";
		}
			break;
		case 15: { // 先进典型

			param += "service_aixin.json?";
		}
			break;
		case 16: { // 自媒体
			param += "zimeiti.json?";
		}
			break;
		case 17: { // 关于我们

			param += "service_imagenews_node.json?";
		}
			break;
		case 18: {// 首页轮播
			param += "main_news_column_4368573.json?";

		}
			break;
		case 19: {// 本周聚焦
			param += "main_news_column_week.json?";
		}
			break;

		case 20: {// 实录
			param += "main_news_column_shilu.json?";
		}
			break;

		case 21: {
			param += "mile.json?";
		}
			break;
		case 22: {
			param += "jianshui.json?";
		}
			break;
		case 23: {
			param += "hekou.json?";
		}
			break;
		case 24: {
			param += "luxi.json?";
		}
			break;
		case 25: {
			param += "shiping.json?";
		}
			break;
		case 26: {
			param += "pangbian.json?";
		}
			break;
		case 27: {
			param += "lvchun.json?";
		}
			break;
		case 28: {
			param += "honghe.json?";
		}
			break;
		case 29: {
			param += "jingping.json?";
		}
			break;
		case 30: {
			param += "memgzi.json?";
		}
			break;
		case 31: {
			param += "gejiu.json?";
		}
			break;
		case 32: {
			param += "kaiyuan.json?";
		}
			break;

		case 33: { // 近期活动

			param += "app_active_list.json?";
		}
			break;
		/**
		 * 法治红河 帮扶红河 记录片
		 */
		case 35: { // 法治红河
			param += "main_news_fazhihonghe.json?";
		}
			break;
		case 36: { // 帮扶红河
			param += "main_news_zhelihonghe.json?";
		}
			break;
		case 37: { // 记录片
			param += "main_news_jilupian.json?";
		}
			break;
		case 38: {
			param += "main_news_column_haniyunews.json?";
			break;
		}
		case 39: {
			param += "main_news_column_yiyunews.json?";
			break;
		}

		case 40: {
			param += "main_news_column_minzunews.json?";
			break;
		}
		case 41: {
			param += "main_news_column_anxiannews.json?";
			break;
		}
		case 42: {
			param += "main_news_column.json?";
			break;
		}
		case 45: {
			param += "main_news_column_hyxsy.json?";
			break;
		}
		// 互动专区
		case 46: { // 互动活动
			param += "sevice_dxhd.json?";
			break;
		}

		case 47: { // 直播活动
			param += "main_news_huodonglive.json?";
			break;
		}

		case 89: { // 电子政务
			param += "sevice_dianzizhengwu.json?";
			break;
		}
		case 102: {// 首页轮播
			param += "sevice_yaowen.json?";
			break;
		}
		case 103:
			param += "main_news_hekoutoutiao.json?";
			break;
		case 104:
			param += "main_news_hekounews.json?";
			break;
		case 105:
			param += "main_news_dushu.json?";
			break;

		case 106:
			param += "main_news_yueyu.json?";
			break;

		case 107:
			param += "main_news_dongmeng.json?";
			break;

		case 108:
			param += "main_news_fangsong.json?";
			break;

		case 109:
			param += "sevice_yaowen.json?";
			break;
		case 110:
			param += "main_news_dangfeng.json?";
			break;
		case 111:
			param += "main_news_dangqi.json?";
			break;
		case 112:
			param += "main_news_huodonglive.json?";
			break;
		case 115:
			param += "main_news_yyjrtt.json?";
			break;
		case 116:
			param += "main_news_yyxw.json?";
			break;
		case 117:
			param += "main_news_yyttdqh.json?";
			break;
		case 118:
			param += "main_news_yyfzyy.json?";
			break;
		case 119:
			param += "main_news_yyrwzl.json?";
			break;
		case 145:
			param += "main_news_column_shilu.json?";
			break;
		// 车时优惠
		case 146:
			param += "cheshiyouhui.json?";
			break;
		case 148:
			param += "chezhan.json?";
			break;

		case 152:
			param += "jiancaislide.json?";
			break;
		case 167:
			param += "sevice_hdbm.json?";
			break;
		case 168:
			param += "sevice_hdtp.json?";
			break;
            case 222:
                param += "main_news_yytmdt.json?";
                break;
            case 223:
                param += "main_news_yyspzb.json?";
                break;
            case 224:
                param += "main_news_yytwzb.json?";
                break;
            case 225:
                param += "main_news_yyttjm.json?";
                break;

		case 315:
			param += "sevice_dxhd.json?";
			break;
			case 515:
				param += "service_favorites.json?";
				break;


			// Types without a fixed case are resolved through ColumnTYPE. An empty answer returns
			// before any request, so no data or callback follows for that call.
			default:
				String sever = ColumnTYPE.getServerUrlByType(context, mColumnType);
				if(TextUtils.isEmpty(sever)){
					return;
				}else{
					// A value already starting with "services" replaces the prefix so it is not
					// doubled: "services/foo" gives "/services/foo.json?", while "bar" gives
					// "/services/bar.json?".
					if(sever.startsWith("services")){
						param = "/"+sever+".json?";
					}else{
						param += sever+".json?";
					}

				}

		}
		getDocObjectParam(bAddTail, param, offset);
	}

	/**
	 * Joins base URL, service path and page into one string, then builds the request with the
	 * token that App currently holds.
	 */
	private void getDocObjectParam(boolean bAddTail, String param, long offset) {
		String url = mSession.getBaseUrl();
		url += param;
		url += "page=" + offset;
		getData(new DataRequest.HttpParamsBuilder().setUrl(url).setToken(App.getInstance().getCurrentToken()).build(), bAddTail);
	}

	/**
	 * An ApiException is only printed, so the caller gets null.
	 */
	@Override
	public ArrayList<SocirtyNewsChannel> jsonToBean(JSONObject jsonObject) {
		ArrayList<SocirtyNewsChannel> dlist = null;
		try {
			dlist = assembleNodes(jsonObject);
		} catch (ApiException e) {
			e.printStackTrace();
		}
		return dlist;
	}

	/**
	 * A missing or non-array "result" makes getJSONArray throw, and the catch below returns null.
	 * If an item fails partway, the list is already created, so the items parsed before it are
	 * returned.
	 */
	ArrayList<SocirtyNewsChannel> assembleNodes(JSONObject jsonObject) throws ApiException {
		ArrayList<SocirtyNewsChannel> socityNewsAarry = null;
		try {
			JSONArray result = jsonObject.getJSONArray("result");
			// 封装数据
			if (result != null) {
				socityNewsAarry = new ArrayList<SocirtyNewsChannel>();
				for (int i = 0; i < result.length(); i++) {
					// A non-object element throws here and ends the loop; earlier items are kept.
					JSONObject item = (JSONObject) result.get(i);
					SocirtyNewsChannel snews = new SocirtyNewsChannel();
					// When nid is absent or JSON null, id keeps its default value.
					if (!item.isNull("nid")) {
						snews.id = item.getLong("nid");
					}
					// A missing node_type counts as "news" and gets typeId 0, as does any unlisted
					// type. Video is 1, active and shixianzhichuang are 2, special_topic is 11,
					// and wenda and baoliao are 15. The field_active_url step below can still
					// change typeId to 7.
					String typrs = item.optString("node_type", "news");
					if (typrs.equals("news") || typrs.equals("politics") || typrs.equals("yingji_tongggao")
							|| typrs.equals("museum")|| typrs.equals("jcshop") || typrs.equals("zimeiti")) {// 主要是 新闻 和 政务
						snews.typeId = 0;
					} else if (typrs.equals("video")) {
						snews.typeId = 1;
					} else if (typrs.equals("active")) {// 活动
						snews.typeId = 2;
					}else if(typrs.equals("shixianzhichuang")){
						//线上直播
						snews.typeId = 2;
					}else if(typrs.equals("special_topic")){
						//专题
                        snews.typeId = 11;
                    }else if(typrs.equals("wenda")||typrs.equals("baoliao")){
						//问政
						snews.typeId = 15;
					}else {
						snews.typeId = 0;
					}
					snews.newsTitle = item.optString("node_title");
					// The thumbnail is the first non-empty value in this fixed order of fields.
					// Example: no video thumb but field_news_thumb "a.jpg" gives "a.jpg", and the
					// later fields are not read.
					String img = item.optString("field_news_video_thumb_app");
					if (null == img || img.isEmpty()) {
						img = item.optString("field_news_thumb");
					}
					if (null == img || img.isEmpty()) {
						img = item.optString("field_new_app_slideshow");
					}
					if (null == img || img.isEmpty()) {
						img = item.optString("field_media_video_thumb");
					}
					if (null == img || img.isEmpty()) {
						img = item.optString("field_video_thumb");
					}
					if (null == img || img.isEmpty()) {
						img = item.optString("field_job_logo");
					}
					if (null == img || img.isEmpty()) {
						img = item.optString("field_food_thumb");
					}
					if (null == img || img.isEmpty()) {
						img = item.optString("field_politics_image");
					}
					if (null == img || img.isEmpty()) {
						img = item.optString("field_museum_thumb");
					}
					if (null == img || img.isEmpty()) {
						img = item.optString("field_active_image");
					}
					if (null == img || img.isEmpty()) {
						img = item.optString("field_news_photos");
					}
					if (null == img || img.isEmpty()) {
						img = item.optString("field_shixian_linkimage");
					}
					if (null == img || img.isEmpty()) {
						img = item.optString("field_zimeiti_thumb");
					}
                    if (null == img || img.isEmpty()) {
                        img = item.optString("field_special_slideshow");
                    }
					if (null == img||img.isEmpty()) {
						img = item.optString("field_live_thumb");
					}
					if(null == img||img.isEmpty()){
						// The last fallback takes the first element of the field_sales_image
						// array; optJSONArray gives null when the key is missing or is not an
						// array.
						JSONArray imgs = item.optJSONArray("field_sales_image");
						if(imgs!=null&&imgs.length()>0){
							img = imgs.getString(0);
						}
					}


					// Applied even when every field was empty.
					snews.newsThumb = Util.getImagePath(img);
					// field_job_intro is preferred and body is the fallback, but field_active_url
					// and then field_zhengwulink below can overwrite newsContent, and the later
					// one wins.
					snews.newsContent = item.optString("field_job_intro");
					snews.specialServer = item.optString("field_special_server");
					if (snews.newsContent.equals("")) {
						snews.newsContent = Util.getStringIsNull(item.optString("body"));
					}
					if(item.has("node_created")){
						// node_created is read as seconds and multiplied by 1000 to get
						// milliseconds. A non-numeric value throws, which ends the loop.
						long ctime = item.getLong("node_created");
						snews.newsTime = UtilHelp.getTimeFormatText("yyyy-MM-dd",ctime*1000);
					}

					// The fallback applies only when newsTime is exactly the empty string.
					if("".equals(snews.newsTime)){
						snews.newsTime = item.optString("field_active_time");
					}
					if (item.has("field_active_url")) {
						// A non-empty array supplies its first element as the link and sets typeId
						// 7. An empty array matches neither branch, so content and type stay as
						// they were.
						JSONArray arr = item.optJSONArray("field_active_url");
						if (null != arr && arr.length() != 0) {
							snews.newsContent = arr.getString(0);
							snews.typeId = 7;// 外链
						}

						String actiurl = item.optString("field_active_url");
						// The null-array check means the raw string is used only when the value is
						// not an array. That keeps an array's JSON text out of newsContent; "[]"
						// is also rejected.
						if (null == arr && null != actiurl && !TextUtils.isEmpty(actiurl) && !TextUtils.equals("[]", actiurl)) {
							snews.newsContent = actiurl;
							snews.typeId = 7;// 外链
						}

					}

					if (item.has("field_news_live_tf") && !item.isNull("field_news_live_tf")) {
						snews.field_news_live_tf = item.optString("field_news_live_tf");
						// A present but empty value, or "[]", is shown as "回看".
						if(snews.field_news_live_tf.isEmpty()||TextUtils.equals(snews.field_news_live_tf,"[]")){
							snews.field_news_live_tf = "回看";
						}
					}
					if (item.has("field_news_yewu")) {
						snews.industry = item.optString("field_news_yewu");
					}

					if (item.has("field_news_addr")) {
						snews.address = item.optString("field_news_addr");
					}
					// Checked last, so this link wins over the body and active URL, but typeId is
					// left unchanged.
					if (item.has("field_zhengwulink")) {
						// 电子政务 url
						snews.newsContent = item.optString("field_zhengwulink");
					}
					// optInt gives 0 when these counters are missing.
					snews.counter = item.optInt("node_counter_totalcount");
					snews.author = item.optString("field_zimeiti_author");
					snews.commengNumber = item.optInt("node_comment_statistics_comment_count");
					socityNewsAarry.add(snews);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return socityNewsAarry;
	}

	public SocirtyNewsChannel getmStickTopChnnal() {
		return mStickTopChnnal;
	}

	public void setmStickTopChnnal(SocirtyNewsChannel mStickTopChnnal) {
		this.mStickTopChnnal = mStickTopChnnal;
	}
}
