/*
 * Builds the "我的收藏" (my favorites) screen: a title bar with a back button, a login prompt shown
 * only when App holds no account, and a two-tab host whose content is a fragment rather than a
 * view. A tab selection runs the change listener, which puts a new PlaysetFragment or
 * ConsultingsetFragment into the tagged container, so the lists themselves live in those
 * fragments. The order in onCreate matters: the listener is attached before any tab exists, and
 * the tab labels are restyled only after addTab has created their indicator views.
 */
package com.norrenia.honghecms.app.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.adapter.DummyTabContent;
import com.norrenia.honghecms.app.frag.ConsultingsetFragment;
import com.norrenia.honghecms.app.frag.PlaysetFragment;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.model.CommentsEntity;
import com.norrenia.honghecms.app.util.CustomeProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class Favorite  extends FragmentActivity{
	private final String CommentsActivity = "CommentsActivity";
    private ImageButton mLoadRetryBtn;
    private int mPosition;
	/* 请求状态的对话框 */
	public  CustomeProgressDialog mLoading;
	/* 页卡内容 */
	private List<View> pageViews;
	private ArrayList<CommentsEntity.CommentsItem> commmandNewsAarry;
	private final int NETWORK_BUSY = 12;
	private boolean mIsLogon = false;
	View tabContainer;
	TabHost tabHost;
    /**
     * Reads the login state only once, here, so the bar prompt reflects the account App held when
     * the screen was created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorite);
        mPosition = 0;
        /*标题栏布局*/
		RelativeLayout commonBra = findViewById(R.id.reserved_bar_layout);
		TextView barTitle = commonBra.findViewById(R.id.common_title);
		barTitle.setText("我的收藏");
		
		/*清理按钮*/
		TextView clear = commonBra.findViewById(R.id.common_clear_btn);
		clear.setVisibility(View.GONE);
	
		/*后退按钮*/
		ImageButton returnBtn = commonBra.findViewById(R.id.common_return_btn);
		returnBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Favorite.this.finish();
			}
		});
		
		commmandNewsAarry = new ArrayList<CommentsEntity.CommentsItem>();
		RelativeLayout mRelatLogonBefore = commonBra.findViewById(R.id.massages_wake_layout);
		
		// A non-null account hides the "login now" prompt in the bar; a null one leaves the prompt
		// visible and makes its text open LoginActivity.
		Account user = App.getInstance().getUser_2();
		if(user != null)
		{
			mIsLogon = true;
			mRelatLogonBefore.setVisibility(View.GONE); 
		}
		else
		{
			/*立即登录*/
			TextView logonBtn = commonBra.findViewById(R.id.common_logon_now);
			logonBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(Favorite.this, LoginActivity.class);
					startActivity(intent);
				}
			});
		}
		
		View tab = findViewById(R.id.DownTabHost);
		// Every tab switch uses this tagged view's id as the fragment container, so the view with
		// that tag must carry an id.
		tabContainer = tab.findViewWithTag("tabContainer");
		tabHost = (TabHost) tab;
		tabHost.setup();
		// Each switch creates a new fragment and replaces what the container holds, so a
		// fragment's state is not kept across tab changes; "playSet" is matched ignoring case, and
		// any other id, such as "imformationSet", gets ConsultingsetFragment.
		TabHost.OnTabChangeListener tabChangeListener = new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				if (tabId.equalsIgnoreCase("playSet")) {
					ft.replace(tabContainer.getId(), new PlaysetFragment());
				} else {
					ft.replace(tabContainer.getId(), new ConsultingsetFragment());
				}
				ft.commit();
			}
		};
		// Attached before addTab so that the listener is already in place when the host makes its
		// first selection.
		tabHost.setOnTabChangedListener(tabChangeListener);
		LayoutInflater inflater=getLayoutInflater();
		TabHost.TabSpec tSpecViedo=tabHost.newTabSpec("playSet");
		// Both indicators inflate the same layout and are told apart only by the labels written
		// into them below.
		View tabVideo=inflater.inflate(R.layout.download_tab, null );
		tSpecViedo.setIndicator(tabVideo);
		tSpecViedo.setContent(new DummyTabContent(tab.getContext()));
		tabHost.addTab(tSpecViedo);
		
		View tabInfo=inflater.inflate(R.layout.download_tab, null );
		TabHost.TabSpec tSpecInfo=tabHost.newTabSpec("imformationSet");
		tSpecInfo.setIndicator(tabInfo);
		tSpecInfo.setContent(new DummyTabContent(tab.getContext()));
		tabHost.addTab(tSpecInfo);
		TabWidget tabWidget = tabHost.getTabWidget();
		// Takes the label as the first child of the first tab's indicator, so download_tab must
		// have a TextView there inside a RelativeLayout; this label is pinned right and "资讯集"
		// left, so the two texts sit toward the shared middle edge.
		TextView textVideo = (TextView)((ViewGroup) tabWidget.getChildAt(0)).getChildAt(0);
		textVideo.setText("播放集");
		RelativeLayout.LayoutParams lp= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT); 
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		textVideo.setLayoutParams(lp);
		TextView textInfo = (TextView)((ViewGroup) tabWidget.getChildAt(1)).getChildAt(0);
		RelativeLayout.LayoutParams  rp= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		textInfo.setText("资讯集");
		rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT); 
		rp.addRule(RelativeLayout.CENTER_VERTICAL);
		textInfo.setLayoutParams(rp);
		tabHost.setCurrentTab(0);
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
	public Handler myHander = new Handler(new Handler.Callback() {
	@Override
	public boolean handleMessage(Message msg) {
            if (msg.what == NETWORK_BUSY) {

            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
}
