/*
 * Adapts one page of at most eight grid entries and routes a tap on an entry to the screen that
 * its link type and title call for. The constructor copies that page's slice of the full list.
 * getView stores each cell's page position as its view id and registers the adapter as its click
 * listener, and onClick reads that id back to find the entry. Entries that are not of the service
 * type open a web page, and service entries are dispatched by exact title match.
 */
package com.norrenia.honghecms.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.HorialScrollAct;
import com.norrenia.honghecms.app.act.SliderMenuActivity;
import com.norrenia.honghecms.app.act.WhiteTopLeftActivity;
import com.norrenia.honghecms.app.business.HomeMulitiyHelper;
import com.norrenia.honghecms.app.frag.BaseAndroidWebFragment;
import com.norrenia.honghecms.app.frag.BuildMatelFragment;
import com.norrenia.honghecms.app.frag.CarMeetingFragment;
import com.norrenia.honghecms.app.frag.ColumnTYPE;
import com.norrenia.honghecms.app.frag.DisclosureAreaFragment;
import com.norrenia.honghecms.app.model.GradItemEntity;
import com.norrenia.honghecms.app.util.UtilHelp;

import java.util.ArrayList;
import java.util.List;

public class GridItemAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, View.OnClickListener  {
	public static final int APP_PAGE_SIZE = 8;
	private PackageManager pm;
	private Context mContext;
	
	private List<GradItemEntity> mList;
	/**
	 * page must be zero or more. With 20 entries, page 2 copies indices 16 to 19 (4 entries), and
	 * page 3 or higher gives an empty adapter.
	 */
	public GridItemAdapter(Context context, List<GradItemEntity> appInfos, int page) {
		mContext = context;
		pm = context.getPackageManager();
		mList = new ArrayList<GradItemEntity>();
		int i = page * APP_PAGE_SIZE;
        int iEnd = i + APP_PAGE_SIZE;
        while (i < appInfos.size() && i < iEnd) {
        	mList.add(appInfos.get(i));
            i += 1;
        }
	}
	
	 @Override
	public int getCount() {
		return mList.size();
	}
	
	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.griditem_item, parent, false);
		}
		// The listener, id and tag are set on every call, including for recycled views, so a
		// reused cell never keeps its previous position.
		convertView.setOnClickListener(this);
		// The id is the position within this page, not within the full list.
		convertView.setId(position);
		convertView.setTag(mList.get(position).node_title);
		GradItemEntity appInfo = mList.get(position);
		ImageView appicon = convertView.findViewById(R.id.ivAppIcon);
        TextView appname = convertView.findViewById(R.id.tvAppName);
        UtilHelp.LoadImageFormUrl(appicon, appInfo.getField_iconimage(), null);
        appname.setText(appInfo.getNode_title());
        return convertView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		
	 }

	@Override
	public void onClick(View view) {
		view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.image_click));
		int postion = view.getId();
		// This check makes an id outside this page's list do nothing.
		if(postion < mList.size()){
			GradItemEntity appInfo = mList.get(postion);
			if(!TextUtils.equals("service", appInfo.getField_linktype())){
				Intent intent = new Intent(mContext, SliderMenuActivity.class);
				intent.putExtra("fragment_title", appInfo.getNode_title());
				intent.putExtra("fragment_url", appInfo.getField_link_url());
				intent.putExtra("fragment_name", BaseAndroidWebFragment.class.getName());
				mContext.startActivity(intent);
			}else{
				// One SliderMenuActivity is started for each child not titled "置顶". A child with
				// that title opens no screen and only sets the stick-top URL.
				if(TextUtils.equals(appInfo.node_title,"你问我帮")){
					List<GradItemEntity.ChildColumnBean> nodeInfoList = appInfo.getChildUrls();
					if(nodeInfoList!=null&&nodeInfoList.size()>0){
						String stickTopUrl = "";
						for(int i=0;i<nodeInfoList.size();i++){
							GradItemEntity.ChildColumnBean cwNode = nodeInfoList.get(i);
							int nodeType =ColumnTYPE.getTypeBySeverUrl(mContext, cwNode.getUrl());
							if(TextUtils.equals(cwNode.getTitle(), "置顶")){
								stickTopUrl = cwNode.getUrl();
							}else{
								// The stick-top URL carries forward in list order, so children
								// after the "置顶" child get its URL and earlier ones get "". For
								// [X, 置顶 u, Y], X gets "" and Y gets u.
								ColumnTYPE.setTypeHasStickTopView(mContext, nodeType, stickTopUrl);
								Intent intent = new Intent(mContext,SliderMenuActivity.class);
								intent.putExtra("fragment_title", appInfo.getNode_title());
								intent.putExtra("type", nodeType);
								intent.putExtra("title", appInfo.getNode_title());
								intent.putExtra("fragment_name", DisclosureAreaFragment.class.getName());
								mContext.startActivity(intent);
							}
							
						}
					}
				}else if(TextUtils.equals(appInfo.node_title, "红河车市")){
					WhiteTopLeftActivity.start(mContext, CarMeetingFragment.class.getName(), appInfo.node_title);
				}else if (TextUtils.equals(appInfo.node_title, "建材市场")){
					// The entry is stored in the shared HomeMulitiyHelper instance before the
					// screen starts. The car-market branch above stores nothing.
					HomeMulitiyHelper.getInstance().setCurrentNodeInfo(appInfo);
					WhiteTopLeftActivity.start(mContext,BuildMatelFragment.class.getName(), appInfo.node_title);
				}else{
					// Every other service title ends here and opens HorialScrollAct with the entry
					// stored as the current node.
					HomeMulitiyHelper.getInstance().setCurrentNodeInfo(appInfo);
					Intent intent = new Intent(mContext, HorialScrollAct.class);
					intent.putExtra("fragment_title", appInfo.getNode_title());
					mContext.startActivity(intent);
				}
			}
       	}
		
	}
}
