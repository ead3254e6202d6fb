/*
 * Builds a city-window news screen with a header image, a back button, a search field and a
 * ViewPagerScrollView of HeadLineFragment pages. onCreate runs initView, initAction and initData
 * in that order, because the later two use the views found by the first. initData reads the
 * current city window from CityWindowManager and makes one page per child node. Each page's type
 * comes from ColumnTYPE mapping the node's URL, and a non-empty banner URL is registered only on
 * the first node's type. The search field opens a SearchWnd dialog that is created on the first
 * tap and reused after that.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.CityWindowManager;
import com.norrenia.honghecms.app.frag.ColumnTYPE;
import com.norrenia.honghecms.app.frag.HeadLineFragment;
import com.norrenia.honghecms.app.frag.SearchWnd;
import com.norrenia.honghecms.app.model.CityWindowNodeInfo;
import com.norrenia.honghecms.app.model.ScrollItem;
import com.norrenia.honghecms.app.view.ViewPagerScrollView;

import java.util.ArrayList;
import java.util.List;

public class HeKouNewsAct extends FragmentActivity {

	private ImageView mImageTaibiao;
	private View backView;
	private Activity context;
	private ViewPagerScrollView pagerScrollView;
	private ArrayList<ScrollItem> itemList;
	 private TextView mSearchEdtLay;
    private SearchWnd dialogWnd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Kept as a field so that the click listener and ColumnTYPE calls get the activity as
		// their Context.
		this.context=this;
		setContentView(R.layout.act_news_hekou);
		initView();
		initAction();
		initData();

	}
	
	private void initView(){
		
		mImageTaibiao = findViewById(R.id.headr_logon_img);
		backView= findViewById(R.id.left_view);
		 mSearchEdtLay = findViewById(R.id.edit_search);
		pagerScrollView=findViewById(R.id.pager_scroll_view);
		mImageTaibiao.setImageDrawable(getResources().getDrawable(R.drawable.bg_he_kou));

	}
	
	private void initAction(){
		
		backView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HeKouNewsAct.this.finish();
			}
		});
		  mSearchEdtLay.setOnClickListener( new View.OnClickListener() {

              @Override
              public void onClick(View view) {
                  // The dialog is built once and shown again on later taps, so any state it holds
                  // carries over between searches.
                  if (dialogWnd == null) {
                      dialogWnd = new SearchWnd(context);
                  }
                  dialogWnd.showDialog();
              }
          });
	}
	
	private void initData(){
		
		// Shows the "没有数据" (no data) toast when there is no current city window or when it has no
		// child node list. An empty node list is different: no toast appears, and the pager gets
		// zero pages.
		if ( CityWindowManager.getInstance().getCurrentCityWindowInfo() != null) {
			List<CityWindowNodeInfo> nodeInfoList=CityWindowManager.getInstance().getCurrentCityWindowInfo().getCityWindChildNodeList();
			String bannerUrl = CityWindowManager.getInstance().getCurrentCityWindowInfo().getField_shixian_slideshowadder();
			boolean isAddBannerToFirst = false;
			if (!TextUtils.isEmpty(bannerUrl)) {
				isAddBannerToFirst = true;
			}
			if (nodeInfoList!=null) {
				itemList=new ArrayList<ScrollItem>();
				for (int i = 0; i < nodeInfoList.size(); i++) {
					CityWindowNodeInfo cwNode = nodeInfoList.get(i);
					int nodeType = ColumnTYPE.getTypeBySeverUrl(context,cwNode.getUrl());
					
					// The banner is tied to the first node's type only, and it is registered
					// before HeadLineFragment.newInstance is called for that type.
					if (i == 0 && isAddBannerToFirst) {
						ColumnTYPE.setTypeHasBannerView(context, nodeType, bannerUrl);
					}
					
					// Page titles come from the node titles, in node order, so the first node's
					// page carries the banner.
					ScrollItem item=new ScrollItem(cwNode.getTitle(), HeadLineFragment.newInstance(nodeType));
					itemList.add(item);
				}
				pagerScrollView.setData(itemList, getSupportFragmentManager());
			} else {
				Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
			}
			
		} else {
			Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
		}
		
	}
	

}
