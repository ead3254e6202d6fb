/*
 * Holds the fixed integer ids for the app's news and activity columns, and keeps a per-device
 * registry in one private SharedPreferences file that hands out new ids for server URLs and stores
 * banner and stick-top URLs per id. getTypeBySeverUrl allocates or looks up an id for a URL and
 * writes a reverse entry that getServerUrlByType reads back. The banner and stick-top setters,
 * checks and getters share that same file under suffixed keys, so a setter must run before its
 * check or getter returns anything but an empty string.
 */
package com.norrenia.honghecms.app.frag;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norrenia.honghecms.app.act.SliderMenuActivity;

public class ColumnTYPE {
	

	/**
	 * The fixed ids are plain ints, and the run is not contiguous: 34, 43 and 44 are skipped here,
	 * and later groups sit between 89 and 555. Every fixed value is below 10001, where
	 * URL-allocated ids begin.
	 */
	public static final int HEAD_TYPE = 1;
	public static final int FINNACE_TYPE = 2;
	public static final int OLYMICE_TYPE = 3;
	public static final int CULTURE_TYPE = 4;
	public static final int AFFAIRUIE_TYPE = 5;
	public static final int SPORT_TYPE = 6;
	public static final int LIFE_TYPE = 7;
	public static final int MUSUM_TYPE = 8;
	public static final int TRAVEL_TYPE = 9;
	public static final int VIDEO_TYPE = 10;
	public static final int POLITICS_NEWS_TYPE = 11;
	public static final int CAREER_NEWS_TYPE = 12;
	public static final int INTERNAL_NEWS_TYPE = 13;
	public static final int EXTERNAL_NEWS_TYPE = 14;
	public static final int HONG_HE_TOUR_TYPE = 15;
	public static final int MEDIA_REPORT_TYPE = 16;
	public static final int WORLD_PHOTOS_TYPE = 17;
	public static final int NEWS_PERSPECTIVE_TYPE = 18;
			
	public static final int HONGHE_POLICEMANE_TYPE = 19;
	
	public static final int HONGHE_CAR_TYPE = 20;
	
	public static final int NEWS_MILE = 21;
	public static final int NEWS_JIANSHUI = 22;
	public static final int NEWS_HEKOU = 23;
	public static final int NEWS_LUXI=24;
	public static final int NEWS_SHIPING=25;
	public static final int NEWS_PANGBIAN=26;
	public static final int NEWS_LVCHUN=27;
	public static final int NEWS_HONGHE=28;
	public static final int NEWS_JINGPING=29;
	public static final int NEWS_MEMGZI=30;
	public static final int NEWS_GEJIU=31;
	public static final int NEWS_KAIYUAN=32;
	
	public static final int ACTIVIY_ACITON = 33;
	
	public static final int HONGHE_FAZHIHONGHE_TYPE=35;
	public static final int HONGHE_ZHELIHONGHE_TYPE=36;
	public static final int HONGHE_JILUPIAN_TYPE=37;
	public static final int NEWS_HANIYUNEWS_TYPE=38;
	public static final int HONGHE_YIYUNEWS_TYPE=39;
	public static final int HONGHE_MINZUNEWS_TYPE=40;
	public static final int NEWS_ANXIANNEWS_TYPE=41;
	public static final int HONGHE_COLUMN_TYPE=42;
	public static final int HONGHE_HANGYEXINSHIYE_TYPE=45;

	public static final int HONGHE_ACTIVITY_BIG_TYPE=46;
	public static final int HONGHE_ACTIVITY_LIVE_TYPE=47;
	public static final int HONGHE_ACTIVITY_CANJIA_TYPE=48;
	//在网页页面中打开指定地址
	public static void gotoComWebreq(Context context, String weburl,String title)
	{
		// The title, the URL and the fully qualified class name of BaseAndroidWebFragment go to
		// SliderMenuActivity as string extras under fragment_title, fragment_url and
		// fragment_name.
		Intent intent = new Intent(context, SliderMenuActivity.class);
		intent.putExtra("fragment_title", title);
		intent.putExtra("fragment_url", weburl);
		intent.putExtra("fragment_name", BaseAndroidWebFragment.class.getName());
		context.startActivity(intent);
	}
	
	/**
	 * Gives each distinct URL a stable id that persists across launches. For example, with an
	 * empty file the first new URL gets 10001 and the next gets 10002, and asking again for the
	 * first URL returns 10001 from the stored entry.
	 */
	public static int getTypeBySeverUrl(Context context,String url)
	{
		
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.norrenia.honghecms.app.ColumnTYPE", Context.MODE_PRIVATE);
		int type = sharedPreferences.getInt(url, 0);
		// getInt returns its default of 0 for a URL with no entry, so 0 means "not yet allocated".
		if(type==0)
		{
			// The counter starts from 10000, so allocated ids begin at 10001 and stay clear of the
			// fixed constants above.
			int type_Last = sharedPreferences.getInt("ColumnTYPE_last", 10000);
			type = type_Last+1;
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putInt(url, type);
			editor.putInt("ColumnTYPE_last", type_Last+1);
			//保存对应的类型数据
			editor.putString(""+type, url);
			// commit writes the three entries together and synchronously before returning, so the
			// counter and both mappings are stored before the id is handed back.
			editor.commit();
		}
		return type;
	}
	
	/**
	 * 获取类型对应的服务器地址
	 */
	public static String getServerUrlByType(Context context,int type)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.norrenia.honghecms.app.ColumnTYPE", Context.MODE_PRIVATE);
		// Returns an empty string for any id with no reverse entry, including the fixed constants
		// unless something has stored a value under their number.
		String url = sharedPreferences.getString(""+type, "");
		return url;
	}
	/**
	 * 保存类型对应的banner地址
	 */
	public static void setTypeHasBannerView(Context context,int type,String bannerUrl)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.norrenia.honghecms.app.ColumnTYPE", Context.MODE_PRIVATE);
		 // The key is the id plus "_banner", e.g. 10001 gives "10001_banner". The "_banner" suffix
		 // keeps it apart from the reverse URL entry stored under the bare number.
		 sharedPreferences.edit().putString(type+"_banner", bannerUrl).commit();
	}
	/**
	 * 是否保存了类型对应的banner地址
	 */
	public static boolean isHasBannerViewByType(Context context,int type)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.norrenia.honghecms.app.ColumnTYPE", Context.MODE_PRIVATE);
		// Storing an empty banner URL through the setter makes this return false, the same as
		// never storing one.
		return !TextUtils.isEmpty( sharedPreferences.getString(type+"_banner", ""));
	}
	
	public static String getTypeBannerUrl(Context context,int type)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.norrenia.honghecms.app.ColumnTYPE", Context.MODE_PRIVATE);
		return  sharedPreferences.getString(type+"_banner", "");
	}
	
	
	/**
	 * 设置置顶topView
	 */
	public static void setTypeHasStickTopView(Context context,int type,String stickTopUrl)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.norrenia.honghecms.app.ColumnTYPE", Context.MODE_PRIVATE);
		// Uses the "_sticktop" suffix so each id can hold a stick-top URL and a banner URL side by
		// side.
		sharedPreferences.edit().putString(type+"_sticktop", stickTopUrl).commit();
	}
	/**
	 * 是否设置TopView
	 */
	public static boolean isHasStickTopViewByType(Context context,int type)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.norrenia.honghecms.app.ColumnTYPE", Context.MODE_PRIVATE);
		// True only when a non-empty stick-top URL has been stored for this id.
		return !TextUtils.isEmpty( sharedPreferences.getString(type+"_sticktop", ""));
	}
	/**
	 * 获取StickTop url
	 */
	public static String getTypeStikcTopUrl(Context context,int type)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.norrenia.honghecms.app.ColumnTYPE", Context.MODE_PRIVATE);
		return  sharedPreferences.getString(type+"_sticktop", "");
	}


	/**
	 * This second group of fixed ids interleaves numerically with the first: 89, 102–119, 134–168,
	 * 222–225, 315, 515 and 555. All of them stay below 10001.
	 */
	public static final int HEKOU_HEAD = 103;
	public static final int NEWS_ZHIBOJIAN=102;
	public static final int HEKOU_NEWS = 104;
	public static final int HEKOU_READ_TIME=105;
	public static final int HEKOU_VIETNAMESE_LANGUAGE=106;
	public static final int HEKOU_ASEAN=107;
	public static final int HEKOU_JING_PIN_FANG_SONG=108;
	public static final int NEWS_XINHUA_SHITING=109;
	public static final int HONGHE_DANGFENG_TYPE=110;
	public static final int HONGHE_DANGQI_TYPE=111;
	public static final int HONGHE_ACTVCE_LIVE_TYPE=112;

	public static final int YUANYANG_HEAD=115;
	public static final int YUANYANG_YYJRTT=116;
	public static final int YUANYANG_YYTTDQH=117;
	public static final int YUANYANG_YYFZYY=118;
	public static final int YUANYANG_YYRWZL=119;

	public static final int YUANYANG_YYTMDT = 222;
	public static final int YUANYANG_YYSPZB = 223;
	public static final int YUANYANG_YYTWZB = 224;
	public static final int YUANYANG_YYTTJM = 225;

	public static final int BAOLIAO_TYPE = 555;

	public static final int BUILDMARKET_SLIDER_TYPE = 152;
	public static final int LIVE_BACK_TYPE = 315;
	public static final int MY_FAVRITY_TYPE = 515;
	public static final int ELEMNET_OFFICE = 89;
	


	public static final int CAR_MEETING_TYPE=145;
	public static final int CAR_ACTIVE_TYPE=146;
	public static final int CAR_FRIEND_TYPE=147;
	public static final int CAR_DAY_METTING_TYPE=148;

	public static final int ACTIVIY_REPORT_ACITON = 167;
	public static final int ACTIVIY_VOTE_ACITON = 168;

	public static final int MSG_DISCLARE_TYPE = 134;
}
