/*
 * Shows four fixed tabs, each a HeadLineFragment for one hard-coded column type, using the same
 * layout as YuanyangActs with a fixed logo. onCreate binds the views in initView. It then, in
 * initAction, wires the back and search actions and hands the tab list to the pager along with
 * this activity's support fragment manager.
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

public class YuanyangLiveActs extends FragmentActivity{

	private ArrayList<ScrollItem> itemList;
	private Activity context;
	private ViewPagerScrollView pagerScrollView;
	private TextView mSearchEdtLay;
	private View backView;
	private SearchWnd dialogWnd;
	private ImageView mImageTaibiao;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		setContentView(R.layout.act_yuanyang_act);
		initView();
		initAction();
	}

	private void initView() {
		mImageTaibiao=findViewById(R.id.headr_logon_img);
		backView = findViewById(R.id.left_view);
		mSearchEdtLay = findViewById(R.id.edit_search);
		pagerScrollView = findViewById(R.id.pager_scroll_view);
		// The logo asset is loaded unconditionally, unlike YuanyangActs, which picks it by node
		// title.
		Glide.with(this).load("file:///android_asset/yuanyang_taibiao.png").into(mImageTaibiao);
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
				// The first tap creates the SearchWnd and later taps reuse it.
				if (dialogWnd == null)
					dialogWnd = new SearchWnd(context);
					dialogWnd.showDialog();
			}
		});
		// Tab order follows the insertion order below, and each title is paired with its own
		// column type constant.
		itemList = new ArrayList<ScrollItem>();
		ScrollItem item = new ScrollItem("探秘动态", HeadLineFragment.newInstance(ColumnTYPE.YUANYANG_YYTMDT));
		itemList.add(item);
		ScrollItem item1 = new ScrollItem("视频直播", HeadLineFragment.newInstance(ColumnTYPE.YUANYANG_YYSPZB));
		itemList.add(item1);
		ScrollItem item2 = new ScrollItem("图文直播", HeadLineFragment.newInstance(ColumnTYPE.YUANYANG_YYTWZB));
		itemList.add(item2);
		ScrollItem item3 = new ScrollItem("梯田揭秘", HeadLineFragment.newInstance(ColumnTYPE.YUANYANG_YYTTJM));
		itemList.add(item3);
		// setData is called only after all four items are added, so the pager receives the
		// complete list.
		pagerScrollView.setData(itemList, getSupportFragmentManager());
	}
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
					new ScrollItem(cwNode.getTitle(), HeadLineFragment.newInstance(nodeType));
				}
				pagerScrollView.setData(itemList, getSupportFragmentManager());
			}else{
				Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
		}
		
	}
	
}
