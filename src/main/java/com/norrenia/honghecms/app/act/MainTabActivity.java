/*
 * Hosts the app's five bottom tabs, a left slide-out menu, a top bar and a search dialog. Choosing
 * a radio button in the tab bar runs one fragment transaction. That transaction hides every tab
 * fragment, then adds the chosen one on first use or shows it again. Afterwards it posts RxBus
 * events, and the inherited videoPlayer is released whenever a tab other than live is picked. The
 * selected tab id is kept so the video player is only handed on while the live or event tab is
 * showing. In portrait, back needs a second press within five seconds to exit.
 */
package com.norrenia.honghecms.app.act;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.rx.RxBus;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.frag.ActiveFragment;
import com.norrenia.honghecms.app.frag.CityWindowsFragment;
import com.norrenia.honghecms.app.frag.HomePageFragment;
import com.norrenia.honghecms.app.frag.NewsFragment;
import com.norrenia.honghecms.app.frag.SearchWnd;
import com.norrenia.honghecms.app.frag.SliderMenuFragment;
import com.norrenia.honghecms.app.frag.TVFragment;
import com.norrenia.honghecms.app.model.MsgData;
import com.norrenia.videoijkplayer.VideoPlayView;
import com.loveplusplus.update.UpdateChecker;
import com.nineoldandroids.view.ViewHelper;

public class MainTabActivity extends AbsVideoScreenSwitchActivity {
	/**
	 * Cached tab fragments, null until their tab is first chosen; before every switch they are
	 * reloaded from the FragmentManager by tag, so they match what it actually holds.
	 */
	private Fragment homeFrag, newsFrag, liveFrag, eventFrag, findNewsFrag;
	private RadioGroup tabBar;
	private DrawerLayout mDrawerLayout;
	private FragmentManager manager;
	protected FrameLayout activityContainer;
	/**
	 * Transaction for the current tab switch; a new one is begun on every change and committed at
	 * its end.
	 */
	private FragmentTransaction transaction;
	private Context context;
	/**
	 * Portrait back presses counted toward exit: 0 means the next press only warns, 1 means the
	 * next press exits; set back to 0 five seconds after the warning.
	 */
	private int backPressedCount;
	/**
	 * Created while the activity is constructed on the main thread, so the reset runnable posted
	 * in onBackPressed runs there.
	 */
	private Handler handler = new Handler();
	/**
	 * Each tag ties one tab fragment to its FragmentManager entry; the five must differ, since
	 * reSetFragment looks each fragment up by its tag.
	 */
	private static final String TAG_HOME_FRAG = "com.norrenia.honghecms.app.act.MainTabActivity_home";
	private static final String TAG_NEWS_FRAG = "com.norrenia.honghecms.app.act.MainTabActivity_news";
	private static final String TAG_LIVE_FRAG = "com.norrenia.honghecms.app.act.MainTabActivity_live";
	private static final String TAG_EVENT_FRAG = "com.norrenia.honghecms.app.act.MainTabActivity_event";
	private static final String TAG_FIND_NEWS_FRAG = "com.norrenia.honghecms.app.act.MainTabActivity_find_news";
	/**
	 * Radio button id of the tab last chosen, written by the tab listener and read by
	 * addVideoPlayerToContainer.
	 */
	private int currentShowId;
	private View portraintLayout;
	private FrameLayout fullScreenLayout;
	public View bottomView;
	/**
	 * Created lazily on the first search tap and reused after that.
	 */
	private SearchWnd dialogWnd;
	private View topRightView;
	private View topLeftView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main_tab);
		context = this;
		// initAction must run before initData: initData checks the home tab, and only the listener
		// installed in initAction turns that check into showing the home fragment.
		initView();
		initAction();
		initData();
		initDrawLyout();
	}
	

	private void initView() {
		mDrawerLayout = findViewById(R.id.id_drawerLayout);
		tabBar = this.findViewById(R.id.tab_radio_group);
		portraintLayout = this.findViewById(R.id.portrait_layout);
		fullScreenLayout = this.findViewById(R.id.full_screen_layout);
		bottomView = this.findViewById(R.id.main_page_bottom);
		initTopbar();
		initSearchWnd();
	}
	
	private void initTopbar(){
		topLeftView=findViewById(R.id.left_view);
		topRightView=findViewById(R.id.right_view);	
		// Opens the left drawer, whose slide is animated in initDrawLyout.
		topLeftView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mDrawerLayout.openDrawer(Gravity.LEFT);			
			}
		});
		topRightView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				Intent intent=new Intent(context,SettingActivity.class);
				startActivity(intent);
			}
		});
		
	}




	/**
	 * Wraps any view passed here in a full-size FrameLayout kept in activityContainer; only this
	 * overload fills that field, which is why onConfigurationChanged checks it for null.
	 */
	@Override
	public void setContentView(View view) {
		activityContainer = new FrameLayout(this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		activityContainer.setLayoutParams(params);
		activityContainer.addView(view);
		super.setContentView(activityContainer);
	}
	
	
    public void initSearchWnd(){
    	TextView mSearchEdtLay = findViewById(R.id.edit_search);
    	mSearchEdtLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Builds the search window on the first tap; later taps show the same instance.
				if(dialogWnd==null)
				 dialogWnd = new SearchWnd(MainTabActivity.this);
				dialogWnd.showDialog();
			}
		}); 	
    	
    }
    
    public void initDrawLyout(){
    	mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
               
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Shrink and shift the content while the left menu slides in
                View mContent = mDrawerLayout.getChildAt(0);
                View mMenu =drawerView;
                // slideOffset runs from 0 (closed) to 1 (open), so scale runs from 1 to 0;
                // rightScale then shrinks the content from 1.0 to 0.8, for example 0.9 at offset
                // 0.5.
                float scale =1 - slideOffset;
                float rightScale = 0.8f + scale * 0.2f;
                
                // Only a drawer whose view tag equals LEFT is animated, so that tag must be set on
                // the drawer view.
                if(drawerView.getTag().equals("LEFT"))
                {
                     // The menu grows from 0.3 to 1.0 of its size and fades in from 0.6 to 1.0
                     // alpha; at offset 0.5 that is 0.65 scale and 0.8 alpha.
                     float leftScale = 1 - 0.7f * scale;

                     ViewHelper.setScaleX(mMenu, leftScale);
                     ViewHelper.setScaleY(mMenu, leftScale);
                     ViewHelper.setAlpha(mMenu, 0.6f + 0.4f * (1 - scale));
                     // Content slides right by the menu width times the offset, half the width at
                     // 0.5, and is scaled around its left edge at mid-height so it stays beside
                     // the menu.
                     ViewHelper.setTranslationX(mContent,
                           mMenu.getMeasuredWidth() * (1 - scale));
                     ViewHelper.setPivotX(mContent, 0);
                     ViewHelper.setPivotY(mContent,
                          mContent.getMeasuredHeight() / 2);
                      mContent.invalidate();
                     ViewHelper.setScaleX(mContent, rightScale);
                     ViewHelper.setScaleY(mContent, rightScale);
                   
                }
               
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                    SliderMenuFragment fragment=(SliderMenuFragment) getSupportFragmentManager().findFragmentById(R.id.id_left_menu);
              
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }
        });
    }
    
    
    
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only results other than RESULT_OK are handled, and super is called only in that branch;
    	// request code 2 reloads the news fragment's data if that fragment exists.
    	if(resultCode!=RESULT_OK){
    		
    		switch (requestCode) {    		
			case 2:{
				 if(newsFrag!=null&&newsFrag instanceof NewsFragment)
				 ((NewsFragment)newsFrag).initData();	
			}
				
			break;

			default:
				break;
			}   		
			super.onActivityResult(requestCode, resultCode, data);
    	}
	}

	private void initData() {
        // Checking the home button fires the listener from initAction, which adds the home
        // fragment; no tab fragment is shown before this.
        tabBar.check(R.id.bottom_tab_home);
	}


	private void initAction() {
		  // Hands UpdateChecker the session-built URL for services/updatemessage.json.
		  UpdateChecker.checkForDialog(this, App.getInstance().getmSession().makeUrl("services/updatemessage.json"));

		
		tabBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				manager = getSupportFragmentManager();
				transaction = manager.beginTransaction();
				// Fields are refreshed by tag before hiding, so fragments the FragmentManager
				// restored after recreation are hidden and shown instead of being added a second
				// time.
				reSetFragment(manager);
				hideTab(transaction);
				currentShowId = checkedId;
				switch (checkedId) {
				case R.id.bottom_tab_home:
					// A first visit creates the fragment and adds it under its tag; later visits
					// only show the hidden instance, which keeps its state.
					if (homeFrag == null) {
						homeFrag = new HomePageFragment();
						transaction.add(R.id.container, homeFrag, TAG_HOME_FRAG);
					} else {
						transaction.show(homeFrag);
					}
					break;
				case R.id.bottom_tab_news:
					if (newsFrag == null) {
						newsFrag = new NewsFragment();
						transaction.add(R.id.container, newsFrag, TAG_NEWS_FRAG);
					} else {
						transaction.show(newsFrag);
					}
					break;
				case R.id.bottom_tab_live:
					if (liveFrag == null) {
						liveFrag = new TVFragment();
						transaction.add(R.id.container, liveFrag, TAG_LIVE_FRAG);
					} else {
						transaction.show(liveFrag);
					}
					break;
				case R.id.bottom_tab_event:
					if (eventFrag == null) {
						eventFrag = new ActiveFragment();
						transaction.add(R.id.container, eventFrag, TAG_EVENT_FRAG);
					} else {
						transaction.show(eventFrag);
					}
					break;
				case R.id.bottom_tab_find_news:
					if (findNewsFrag == null) {
						findNewsFrag = new CityWindowsFragment();
						transaction.add(R.id.container, findNewsFrag, TAG_FIND_NEWS_FRAG);
					} else {
						transaction.show(findNewsFrag);
					}
					break;
				default:
					break;
				}
				transaction.commit();
				
				// The live tab posts the TVFragment's current index in MsgData 0, then MsgData(1,
				// 0) and true; any other tab posts false and releases videoPlayer, and every tab
				// except event also posts MsgData(1, 0).
				if(checkedId == R.id.bottom_tab_live) {
				   if(liveFrag != null && liveFrag instanceof TVFragment) {
	                 int pos = ((TVFragment) liveFrag).getCurrentFragmentIndex();
	                 RxBus.getInstance().post(new MsgData<>(0, pos));
	                 RxBus.getInstance().post(new MsgData<>(1, 0));
				   }
				            RxBus.getInstance().post(true);
				}else{
					RxBus.getInstance().post(false);
					videoPlayer.release();
					if(checkedId != R.id.bottom_tab_event){
						   RxBus.getInstance().post(new MsgData<>(1, 0));
					}
				}

			}
		});

	}

	/**
	 * Reloads all five fields from the manager; a field becomes null when no fragment with its tag
	 * is registered.
	 */
	private void reSetFragment(FragmentManager manager) {
		homeFrag = manager.findFragmentByTag(TAG_HOME_FRAG);
		newsFrag = manager.findFragmentByTag(TAG_NEWS_FRAG);
		liveFrag = manager.findFragmentByTag(TAG_LIVE_FRAG);
		eventFrag = manager.findFragmentByTag(TAG_EVENT_FRAG);
		findNewsFrag = manager.findFragmentByTag(TAG_FIND_NEWS_FRAG);

	}

	/**
	 * Queues a hide for every existing tab fragment, so after the switch only the chosen tab's
	 * fragment is visible.
	 */
	private void hideTab(FragmentTransaction transaction) {
		if (homeFrag != null)
			transaction.hide(homeFrag);
		if (newsFrag != null)
			transaction.hide(newsFrag);
		if (liveFrag != null)
			transaction.hide(liveFrag);
		if (eventFrag != null)
			transaction.hide(eventFrag);
		if (findNewsFrag != null)
			transaction.hide(findNewsFrag);
	}
	
	@Override
	public void addVideoPlayerToContainer(VideoPlayView videoPlayer) {
		// Acts only while the live or event tab is selected: the player goes out on RxBus and the
		// portrait layout replaces the full-screen one; on other tabs the call does nothing.
		if(currentShowId == R.id.bottom_tab_live || currentShowId == R.id.bottom_tab_event){
		RxBus.getInstance().post(videoPlayer);
		portraintLayout.setVisibility(View.VISIBLE);
		fullScreenLayout.setVisibility(View.GONE);
		}
	}


	public VideoPlayView getVideoPlayer() {
		return videoPlayer;
	}

	@Override
	public void onBackPressed() {

		// In landscape, back only requests portrait; it neither counts toward exit nor exits.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (backPressedCount < 1) {
			backPressedCount++;
			Toast.makeText(context, "再按一次退出", Toast.LENGTH_SHORT).show();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					backPressedCount = 0;
				}
			}, 5 * 1000);
		} else {
			backPressedCount = 0;
			super.onBackPressed();
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			if (activityContainer != null) activityContainer.setPadding(0, 0, 0, 0);
		} else
		{
			if (activityContainer != null) activityContainer.setPadding(0, 0, 0, 0);
		}
		super.onConfigurationChanged(newConfig);
	}
	
	
	
}
