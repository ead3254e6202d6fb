/*
 * Builds a tabbed screen from the city-window node currently held by CityWindowManager: each child
 * node becomes a tab holding a HeadLineFragment for the column type derived from that node's URL.
 * onCreate reads the "name" extra before initView, because initView registers this activity as the
 * pager's scroll listener only when that name equals one station title. The listener then opens
 * YuanyangLiveActs. The header logo is picked from the node's own title, and the search box opens
 * a SearchWnd that is created on first use.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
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

public class YuanyangActs extends FragmentActivity implements ViewPagerScrollView.HscollSelectLsiter{

	private ArrayList<ScrollItem> itemList;
	private Activity context;
	private ViewPagerScrollView pagerScrollView;
	private TextView mSearchEdtLay;
	private View backView;
	private SearchWnd dialogWnd;
	private ImageView mImageTaibiao;
	private String mtitle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		setContentView(R.layout.act_yuanyang_act);
		// Must be set before initView(), which compares it.
		mtitle=getIntent().getStringExtra("name");
		initView();
		initAction();
		initData();
	}

	private void initView() {
		mImageTaibiao=findViewById(R.id.headr_logon_img);
		backView = findViewById(R.id.left_view);
		mSearchEdtLay = findViewById(R.id.edit_search);
		pagerScrollView = findViewById(R.id.pager_scroll_view);
		// For any other name this activity is not registered with the pager, so the pager does not
		// call hscrollChanged.
		if(TextUtils.equals(mtitle, "元阳电视台")){
			pagerScrollView.setHcrollister(this);
		}
	}

	private void initAction() {
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mSearchEdtLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The search window is built on the first tap and reused after that.
				if (dialogWnd == null)
					dialogWnd = new SearchWnd(context);
					dialogWnd.showDialog();
			}
		});
	}
	/**
	 * With banner URL "b" and child nodes [A, B], A's column type is marked as having banner "b",
	 * and then tabs A and B are added in list order. With an empty banner URL no type is marked.
	 */
	private void initData() {
		if(CityWindowManager.getInstance().getCurrentCityWindowInfo() != null){
			List<CityWindowNodeInfo> nodeInfoList = CityWindowManager.getInstance().getCurrentCityWindowInfo().getCityWindChildNodeList();
			String bannerUrl = CityWindowManager.getInstance().getCurrentCityWindowInfo().getField_shixian_slideshowadder();
			boolean isAddBannerToFirst = false;
			if(!TextUtils.isEmpty(bannerUrl)){
				isAddBannerToFirst = true;
			}
			if(nodeInfoList != null){
				itemList = new ArrayList<ScrollItem>();
				for(int i=0;i<nodeInfoList.size();i++){
					CityWindowNodeInfo cwNode = nodeInfoList.get(i);
					int nodeType =ColumnTYPE.getTypeBySeverUrl(context, cwNode.getUrl());
					if(i==0 && isAddBannerToFirst){
						ColumnTYPE.setTypeHasBannerView(context, nodeType, bannerUrl);
					}
					ScrollItem item = new ScrollItem(cwNode.getTitle(), HeadLineFragment.newInstance(nodeType));
					itemList.add(item);
				}
				// The logo depends on the node title from CityWindowManager, not on the "name"
				// extra. A title that matches neither string leaves the image view as the layout
				// set it.
				String title =CityWindowManager.getInstance().getCurrentCityWindowInfo().getNodeTitle();
				if(TextUtils.equals("元阳电视台", title)){
					Glide.with(this).load("file:///android_asset/yuanyang_taibiao.png").into(mImageTaibiao);
				}
				 if("红河县电视台".equals(title)){
				 	Glide.with(this).load("file:///android_asset/honghexian_mark_icon.png").into(mImageTaibiao);
				 }
				pagerScrollView.setData(itemList, getSupportFragmentManager());
			}else{
				Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
			}
		}else{
			// When there is no current info, itemList stays null and the pager receives no data.
			Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
		}
		
	}
	@Override
	public void hscrollChanged(int postion) {
		Intent intent = new Intent(this,YuanyangLiveActs.class);
		startActivity(intent);
	}
	
}
