/*
 * Runs the settings screen: it shows either the signed-in user's header or a sign-in prompt, a
 * four-entry shortcut grid, push and auto-play toggles, a font-size slider, and rows for cache,
 * favorites and about. Toggle and font choices are stored in SharedPreferences, and onResume reads
 * them back through initView so the controls match the stored values. Signing out and changing the
 * font both finish the activity and start a new copy, which rebuilds every view from the new
 * state. getUserInfo fetches the avatar URL and passes it to myHander, which loads it into the
 * avatar view.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.AccountApi;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.frag.HeadLineFragment;
import com.norrenia.honghecms.app.frag.ColumnTYPE;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.util.CircleButton;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.norrenia.honghecms.app.view.SplitButton;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the click listener for the cache, font, about and favorites rows, and as the item
 * listener for the shortcut grid.
 */
public class SettingActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	public static final int OPEN_OFF = 0;
	public static final int OPEN_ON = 1;
	public App mApp;
	public Configuration mconfig = new Configuration();
	public AccountApi mApi;
	private List<ShbtnItem> mListData;
	private GridView mGridView;
	LinearLayout mLayout;
	private DisplayMetrics mDisplayMetrics;
	/**
	 * Screen density set in initBtn and used to turn dp sizes into pixels; for example, 10 dp at
	 * density 2.0 gives 20 px.
	 */
	private float mDensity;

	private ImageButton mtopBack;
	private SplitButton agreeCaheBtn, pushBtn, autoPlayNextBtn;
	RelativeLayout reSettingundk;
	/**
	 * Set only when the last slider change came from the user, so the setProgress call in initView
	 * never triggers a font change.
	 */
	private boolean bUpdate;
	private int mFontProgress;
	private ImageButton logBtn;
	/**
	 * Stored slider position for the font scale, defaulting to 50, which initView restores on each
	 * resume.
	 */
	private int mbShowFonctSzie;
	private TextView mExistBtn;
	private RelativeLayout mRelatoutSuccess, mRelatLogonBefore;
	private TextView mTxtuser;
	private RelativeLayout mRelayoutExist;
	private long mUid;
	private ImageView mUserImage;
	/**
	 * Message codes that myHander checks in msg.what.
	 */
	private static final int NO_LOGON = 0x17;
	private static final int GET_USERIMG = 0x2b;
	private TextView mtxtCacgeSize;
	private ImageView clearCacheBtn;
	private ImageView mhistoryBtn, mfavirotyBtn, mfollowedBtn, mReservedBtn, mDownloadBtn, mDisclosureBtn, mMassageBtn;
	private RelativeLayout mReCacheLayout, mReFontLay, mReAboutLay, mMyFavrityLay;
	private SeekBar mFontsizeSeek;

	/**
	 * Created with the activity, so its callback runs on the activity's thread, where views may be
	 * touched.
	 */
	private Handler myHander = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			// NO_LOGON shows a dialog that opens LoginActivity on confirm; cancelling only
			// dismisses it.
			if (msg.what == NO_LOGON && SettingActivity.this != null) {
				AlertDialog adig = new AlertDialog.Builder(SettingActivity.this).setTitle("提示").setMessage("未登录，是否现在登录？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent();
						intent.setClass(SettingActivity.this, LoginActivity.class);
						startActivity(intent);

					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				}).create();
				adig.show();
			}
			if (msg.what == GET_USERIMG) {
				// msg.obj carries the picture URL that getUserInfo extracted.
				String imgpth = msg.obj.toString().trim();
				UtilHelp.LoadImageFormUrl(mUserImage, imgpth, null);
			}
			// Returning false tells Handler the message was not consumed, so its own handleMessage
			// also runs.
			return false;
		}
	});

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_setting);

		mApi = new AccountApi(SettingActivity.this);

		mRelatoutSuccess = findViewById(R.id.setting_change_view_rel);
		mRelatoutSuccess.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The userId extra is added only when someone is signed in; the account id is cast
				// from long to int to fit the extra.
				int useId;
				Intent intent = new Intent();
				if (App.getInstance().getUser_2() != null) {
					useId = (int) App.getInstance().getUser_2().id;
					Bundle bundle = new Bundle();
					bundle.putInt("userId", useId);
					intent.putExtras(bundle);
				}
				intent.setClass(SettingActivity.this, IndividualActivity.class);
				startActivity(intent);
			}
		});
		mTxtuser = findViewById(R.id.pname_layout);
		mRelatLogonBefore = findViewById(R.id.setting_logon_before_layout);
		mRelayoutExist = findViewById(R.id.setting_exist_layout);
		mExistBtn = findViewById(R.id.setting_exist_btn);
		mUserImage = (CircleButton) findViewById(R.id.setting_userImag_name);
		mExistBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Sign-out: after the API call, whichever saved login is flagged is blanked so the
				// login screen will not reuse it.
				mApi.exist();
				SharedPreferences mySharedPreferences = getSharedPreferences("Account_Info", Activity.MODE_PRIVATE);
				if (mySharedPreferences != null) {
					SharedPreferences.Editor editor = mySharedPreferences.edit();
					boolean mIsAccountSaved = mySharedPreferences.getBoolean("isSaveAccount", false);
					// A saved username/password takes precedence; third-party token fields are
					// cleared only when no password login was saved.
					if (mIsAccountSaved) {
						editor.putString("username", "");
						editor.putString("password", "");
						editor.putBoolean("isSaveAccount", false);
						editor.commit();
					} else {
						boolean mIsTPAccountSaved = mySharedPreferences.getBoolean("isTPAccountSaved", false);
						if (mIsTPAccountSaved) {
							editor.putBoolean("isTPAccountSaved", false);
							editor.putString("token", "");
							editor.putString("openid", "");
							editor.putString("type", "");
							editor.putString("appid", "");
							editor.commit();
						}
					}
					// Restarting the activity redraws it in the signed-out state.
					SettingActivity.this.refresh();
				}
			}
		});
		// A signed-in user gets the profile header and avatar; otherwise the layout's default
		// sign-in prompt stays visible.
		Account user = App.getInstance().getUser_2();
		if (user != null) {
			mTxtuser.setText(user.userName);
			mUid = user.id;
			mRelayoutExist.setVisibility(View.VISIBLE);
			String logoImg = user.logo;
			if (!TextUtils.isEmpty(logoImg))
				UtilHelp.LoadImageFormUrl(mUserImage, logoImg, null);
			// Needs mUid, which is set a few lines above, to build the request URL.
			getUserInfo();
			mRelatoutSuccess.setVisibility(View.VISIBLE);
			mRelatLogonBefore.setVisibility(View.GONE);
		}

		// Must be found before initBtn, because initBtn adds the grid's container into this
		// layout.
		reSettingundk = findViewById(R.id.setting_undk);
		initBtn();
		// mGridView is created inside initBtn, so these calls have to follow it.
		mGridView.setNumColumns(4);
		mGridView.setAdapter(new MyAdapter(SettingActivity.this));
		mGridView.setOnItemClickListener(this);
		mtxtCacgeSize = findViewById(R.id.cache_size_text);
		// Needs mtxtCacgeSize, which is assigned on the line above.
		getCacheSize();
		mtopBack = findViewById(R.id.setting_image_top_back);
		mtopBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SettingActivity.this.finish();
			}
		});
		logBtn = findViewById(R.id.app_person_logon);
		logBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				if (App.getInstance().getUser_2() != null) {
					int useId = (int) App.getInstance().getUser_2().id;
					Bundle bundle = new Bundle();
					bundle.putInt("userId", useId);
					intent.putExtras(bundle);
					intent.setClass(v.getContext(), IndividualActivity.class);
				} else {
					intent.setClass(v.getContext(), LoginActivity.class);
					SettingActivity.this.finish();
				}
				startActivity(intent);
			}
		});

		mFontsizeSeek = findViewById(R.id.fontsize_seek_bar);
		mFontsizeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				Configuration configuration = SettingActivity.this.getResources().getConfiguration();
				// Changes the font only when the user drags and releases, not when progress was
				// set in code.
				if (bUpdate) {
					DisplayMetrics dm = SettingActivity.this.getResources().getDisplayMetrics();
					// Maps progress linearly to a scale: 0 gives 0.8, 50 gives 1.0 and 100 gives
					// about 1.2.
					float scale = 0.8f + mFontProgress / 100f * 0.40000004f;
					configuration.fontScale = scale;
					float deftScale = configuration.fontScale;
					// sp-sized text follows scaledDensity, so a 1.2 scale at density 2.0 gives 2.4
					// px per sp.
					dm.scaledDensity = deftScale * dm.density;
					SettingActivity.this.getBaseContext().getResources().updateConfiguration(configuration, dm);
					SharedPreferences localSharedPreferences = SettingActivity.this.getSharedPreferences("font_size", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = localSharedPreferences.edit();
					// Stored so that later launches and initView restore the same slider position.
					mbShowFonctSzie = mFontProgress;
					editor.putInt("SETTING_FONT_SIZE", mbShowFonctSzie);
					editor.commit();
					// Relaunching recreates the views so they are inflated with the new font
					// scale.
					Intent intent = new Intent();
					intent.setClass(SettingActivity.this, SettingActivity.class);
					startActivity(intent);
					SettingActivity.this.finish();
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean flag) {
				// flag is the framework's fromUser argument.
				bUpdate = flag;
				mFontProgress = progress;
			}
		});

		pushBtn = findViewById(R.id.setting_push_btn);
		pushBtn.SetOnChangedListener(new SplitButton.OnChangedListener() {

			@Override
			public void OnChanged(final boolean CheckState) {
				SharedPreferences localSharedPreferences = SettingActivity.this.getSharedPreferences("push_btn", Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = localSharedPreferences.edit();
				// The stored value is flipped and CheckState is ignored; because the default is
				// true, the first tap stores false.
				boolean bConfig = localSharedPreferences.getBoolean("SETTING_PUSH_ENABLED", true) ? false : true;
				editor.putBoolean("SETTING_PUSH_ENABLED", bConfig);
				editor.commit();
				// Brings the button's visual state in line with what was just stored.
				pushBtn.setCheck(bConfig);
			}
		});

		autoPlayNextBtn = findViewById(R.id.setting_autoplay_btn);
		autoPlayNextBtn.SetOnChangedListener(new SplitButton.OnChangedListener() {

			@Override
			public void OnChanged(final boolean CheckState) {

				SharedPreferences localSharedPreferences = SettingActivity.this.getSharedPreferences("autoPlay_Btn", Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = localSharedPreferences.edit();
				// Same flip-and-store as the push toggle, applied to the auto-play setting.
				boolean bConfig = localSharedPreferences.getBoolean("SETTINGS_AUTOPLAYNEXT_ENABLED", true) ? false : true;
				editor.putBoolean("SETTINGS_AUTOPLAYNEXT_ENABLED", bConfig);
				editor.commit();
				autoPlayNextBtn.setCheck(bConfig);
			}
		});

		mReCacheLayout = findViewById(R.id.clearCache_layout);
		mReCacheLayout.setOnClickListener(this);

		mReFontLay = findViewById(R.id.setting_font_layout);
		mReFontLay.setOnClickListener(this);

		mReAboutLay = findViewById(R.id.setting_about_layout);
		mReAboutLay.setOnClickListener(this);

		mMyFavrityLay = findViewById(R.id.my_favorty_layout);
		mMyFavrityLay.setOnClickListener(this);

		// Read here so that initView, called from onResume after onCreate, can restore the slider.
		SharedPreferences localSharedPreferences = getSharedPreferences("font_size", Activity.MODE_PRIVATE);
		int defaultSize = 50;
		mbShowFonctSzie = localSharedPreferences.getInt("SETTING_FONT_SIZE", defaultSize);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restores the toggles and slider from preferences every time the screen returns to the
		// foreground.
		initView();
		Account user = App.getInstance().getUser_2();
		// Shows the header only if it is still hidden, such as after signing in from this screen,
		// so an already-shown header is not fetched again.
		if (user != null && mRelatoutSuccess.getVisibility() == View.GONE) {
			mTxtuser.setText(user.userName);
			mUid = user.id;
			mRelayoutExist.setVisibility(View.VISIBLE);
			getUserInfo();
			mRelatoutSuccess.setVisibility(View.VISIBLE);
			mRelatLogonBefore.setVisibility(View.GONE);
		}

		try {
			Class<?> activityManagerNative = Class.forName("android.app.ActivityManagerNative");
			try {
				Object am = activityManagerNative.getMethod("getDefault").invoke(activityManagerNative);
				Object config = am.getClass().getMethod("getConfiguration").invoke(am);
				Configuration configuration = (Configuration) config;
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void clearCookie() {
		CookieManager.getInstance().removeAllCookie();
	}

	/**
	 * Feeds mListData into the grid; only getCount and getView are used, and items are read
	 * directly from the list.
	 */
	private final class MyAdapter extends BaseAdapter {
		Context mContent;

		public MyAdapter(Context content) {
			mContent = content;
		}

		@Override
		public int getCount() {
			return mListData.size();
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		/**
		 * Builds one cell in code: an icon above a 12sp caption, both centred, with padding scaled
		 * by mDensity.
		 */
		private View getItemView() {
			LinearLayout item = new LinearLayout(mContent);
			item.setOrientation(LinearLayout.VERTICAL);
			int padding = (int) (10 * mDensity);
			item.setPadding(padding, padding, padding, padding);
			item.setGravity(Gravity.CENTER);

			ImageView iv = new ImageView(mContent);
			item.addView(iv);
			iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			// The fixed ids let getView find the icon and caption inside a recycled cell.
			iv.setId(R.id.image_id);

			TextView tv = new TextView(mContent);
			item.addView(tv);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.topMargin = (int) (5 * mDensity);
			tv.setLayoutParams(layoutParams);
			tv.setTextSize(12);
			tv.setId(R.id.tv_id);
			return item;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a cell only when no recycled view is passed in; otherwise the existing cell
			// is refilled.
			if (convertView == null) {
				convertView = getItemView();
			}
			ImageView iv = convertView.findViewById(R.id.image_id);
			TextView tv = convertView.findViewById(R.id.tv_id);

			ShbtnItem item = mListData.get(position);
			iv.setImageResource(item.logo);
			tv.setText(item.title);
			return convertView;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// Positions follow the order of mListData in initBtn, so the two must change together.
		switch (position) {
		case 0:
			intent.setClass(this, MyPlayHistoryActivity.class);
			break;
		case 1:
			intent.setClass(this, Favorite.class);
			break;
		case 2:
			intent.setClass(this, Followed.class);
			break;
		case 3:
			intent.setClass(this, Disclosure.class);
			break;

		default:
			break;
		}
		startActivity(intent);
	}

	/**
	 * Sets mDensity, fills the four shortcut entries and builds the grid inside a margined
	 * horizontal layout attached to reSettingundk.
	 */
	public void initBtn() {
		DisplayMetrics metrics = new DisplayMetrics();
		mDensity = getResources().getDisplayMetrics().density;
		mListData = new ArrayList<ShbtnItem>();
		mListData.add(new ShbtnItem("我的历史", R.drawable.history));
		mListData.add(new ShbtnItem("我的收藏", R.drawable.myfavorite));
		mListData.add(new ShbtnItem("我的跟帖", R.drawable.followed));
		mListData.add(new ShbtnItem("我的爆料", R.drawable.reserved));
		mLayout = new LinearLayout(this);
		mLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = (int) (10 * mDensity);
		params.rightMargin = (int) (10 * mDensity);
		mLayout.setLayoutParams(params);
		mGridView = new GridView(this);
		mGridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		mGridView.setGravity(Gravity.CENTER);
		mGridView.setHorizontalSpacing((int) (10 * mDensity));
		mGridView.setVerticalSpacing((int) (10 * mDensity));
		// Columns are 80 dp wide, and with STRETCH_SPACING any spare width goes into the gaps
		// instead of the cells.
		mGridView.setStretchMode(GridView.STRETCH_SPACING);
		mGridView.setColumnWidth((int) (80 * mDensity));
		mGridView.setHorizontalScrollBarEnabled(false);
		mGridView.setVerticalScrollBarEnabled(false);
		mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mLayout.addView(mGridView);
		reSettingundk.addView(mLayout);

	}

	/**
	 * Finishes and relaunches so that onCreate rebuilds the screen from the current account state.
	 */
	private void refresh() {
		finish();
		Intent intent = new Intent(SettingActivity.this, SettingActivity.class);
		startActivity(intent);
	}

	/**
	 * One grid entry: a caption and a drawable resource id.
	 */
	private class ShbtnItem {
		String title;
		int logo;

		public ShbtnItem(String atitle, int alogo) {
			title = atitle;
			logo = alogo;
		}
	}

	@Override
	public void onClick(View v) {
		// The screen's layouts are compared by reference against v; a click that matches
		// no listed view falls to the last branch and opens About.
		if (mReservedBtn == v) {

		} else if (mhistoryBtn == v) {
			Intent intent = new Intent();
			intent.setClass(this, MyPlayHistoryActivity.class);
			startActivity(intent);
		} else if (mfavirotyBtn == v) {
			Intent intent = new Intent();
			intent.setClass(this, Favorite.class);
			startActivity(intent);

		} else if (mfollowedBtn == v) {
			Intent intent = new Intent();
			intent.setClass(this, Followed.class);
			startActivity(intent);
		} else if (mDownloadBtn == v || mMassageBtn == v) {

		} else if (mDisclosureBtn == v) {
			Intent intent = new Intent();
			intent.setClass(this, Disclosure.class);
			startActivity(intent);
		} else if ((RelativeLayout) v == mReCacheLayout) {
			// The cache directory is emptied only after the user confirms in the dialog.
			AlertDialog adig = new AlertDialog.Builder(this).setTitle("提示").setMessage("是否清除缓存？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					UtilHelp.deleteFolderFile(getCacheDir().toString(), true);
					// Recomputes the size so the label shows the result of the deletion.
					getCacheSize();
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			}).create();
			adig.show();
		} else if (v == mMyFavrityLay) {
			// Opens the favorites list as a HeadLineFragment hosted by SliderMenuActivity, using
			// the favorites column type.
			Intent intent = new Intent(this, SliderMenuActivity.class);
			intent.putExtra("fragment_title", "我的收藏");
			intent.putExtra("type", ColumnTYPE.MY_FAVRITY_TYPE);
			intent.putExtra("fragment_name", HeadLineFragment.class.getName());
			startActivity(intent);
		} else if ((RelativeLayout) v == mReFontLay) {

		} else {
			Intent intent = new Intent();
			intent.setClass(this, AboutActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Shows the cache directory's size as formatted text; if measuring fails, the error is printed
	 * and the label keeps its previous text.
	 */
	public void getCacheSize() {
		try {
			long cacheSzie = UtilHelp.getFolderSize(getCacheDir());
			String sizeText = UtilHelp.getFormatSize(cacheSzie);
			mtxtCacgeSize.setText(sizeText);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initView() {
		// Push and auto-play both default to on when nothing has been stored yet.
		SharedPreferences localSharedPreferences = getSharedPreferences("push_btn", Activity.MODE_PRIVATE);
		localSharedPreferences.edit();
		boolean bConfig = localSharedPreferences.getBoolean("SETTING_PUSH_ENABLED", true);
		pushBtn.setCheck(bConfig);

		localSharedPreferences = getSharedPreferences("autoPlay_Btn", Activity.MODE_PRIVATE);
		bConfig = localSharedPreferences.getBoolean("SETTINGS_AUTOPLAYNEXT_ENABLED", true);
		autoPlayNextBtn.setCheck(bConfig);
		// A progress set in code arrives with fromUser false, so it does not start a font change.
		mFontsizeSeek.setProgress(mbShowFonctSzie);
	}

	public void getUserInfo() {
		// The URL is built from mUid, so a user must be signed in before this is called.
		String url = App.getInstance().getmSession().makeUrl("services/user/" + mUid + ".json");
		new DataRequest<String>(SettingActivity.this) {

			@Override
			public String jsonToBean(JSONObject json) {
				// When there is no picture object, an empty string is returned and no message is
				// sent.
				JSONObject obj = json.optJSONObject("picture");
				String imgPath = "";
				if (obj != null) {
					imgPath = obj.optString("url");
					Message msg = myHander.obtainMessage(GET_USERIMG);
					msg.obj = imgPath;
					myHander.sendMessage(msg);
				}
				return imgPath;
			}
		}.getData(new DataRequest.HttpParamsBuilder().setUrl(url).setToken(App.getInstance().getCurrentToken()).build(), false).setCallback(new DataRequest.DataCallback<String>() {
			@Override
			public void onSuccess(boolean isAppend, String data) {
			}

			@Override
			public void onFail(ApiException e) {
			}
		});
	}
}
