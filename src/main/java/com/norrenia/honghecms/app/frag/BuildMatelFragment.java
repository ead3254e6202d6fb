/*
 * Shows a grid of sub-columns for the current home node, with a top banner sized to 16:9 of the
 * screen width. onCreateView records the screen width, and onViewCreated then sizes and sets up
 * the banner, fills the grid and starts the banner data calls it inherits from HeadLineFragment.
 * The grid is built from HomeMulitiyHelper's current node only when that node's title is "建材市场". A
 * tapped grid cell opens WhiteTopLeftActivity with a fragment class chosen by the entry key.
 */
package com.norrenia.honghecms.app.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.WhiteTopLeftActivity;
import com.norrenia.honghecms.app.adapter.MyGridAdapter;
import com.norrenia.honghecms.app.business.HomeMulitiyHelper;
import com.norrenia.honghecms.app.model.ColumnEntry;
import com.norrenia.honghecms.app.model.GradItemEntity;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.norrenia.honghecms.app.view.MyGridView;
import com.norrenia.honghecms.app.view.banner.BaseBanner;
import com.norrenia.honghecms.app.view.banner.SimpleImageBanner;

import java.util.ArrayList;
import java.util.List;

public class BuildMatelFragment extends HeadLineFragment implements MyGridAdapter.OnMyGridItemLister{
    private View rootView;
    private MyGridView gridview;
    private MyGridAdapter<ColumnEntry> mMyGridAdapter;
    private int mScreenWidth;
    private SimpleImageBanner topBanner;
    /**
     * The starting value of 250 is always replaced in onViewCreated by 9/16 of the screen width
     * before it is used.
     */
    private int destheight=250;
    private ArrayList<ColumnEntry> itemList;

    /**
     * The type is stored in the arguments under the key "type", so it survives when the fragment
     * is recreated.
     */
    public static BuildMatelFragment newInstance(int type) {
        BuildMatelFragment fragment = new BuildMatelFragment();
        Bundle bundel = new Bundle();
        bundel.putInt("type", type);
        fragment.setArguments(bundel);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_handser_custom, container, false);
        rootView.setOnClickListener(null); // 拦截rootView的事件，不向下传递
        // onCreateView runs before onViewCreated, so mScreenWidth is already set when the banner
        // is sized there.
        mScreenWidth = UtilHelp.getScreenWidth(getActivity());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // This is assigned after super.onViewCreated and before the banner data calls at the end
        // of this method.
        mCLoumnType = ColumnTYPE.BUILDMARKET_SLIDER_TYPE;
        gridview = view.findViewById(R.id.gridview);
        mMyGridAdapter = new MyGridAdapter<ColumnEntry>(getActivity());
        gridview.setAdapter(mMyGridAdapter);
        topBanner=view.findViewById(R.id.simple_img_banner);

        // Multiplying before dividing avoids integer truncation of 9/16 to 0; for example, a width
        // of 1080 gives 9720/16 = 607.
        destheight=mScreenWidth*9/16;
        LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) topBanner.getLayoutParams();
        // When the banner has no layout params yet, new ones are built with the same width and
        // height as the else branch.
        if (params==null){
            params=new LinearLayout.LayoutParams(mScreenWidth,destheight);
        } else {
            params.width=mScreenWidth;
            params.height=destheight;
        }
        topBanner.setLayoutParams(params);
        topBanner.setDelay(4);
        topBanner.setGravity(Gravity.CENTER);
        topBanner.setTitleShow(false);
        topBanner.setPeriod(4);
        topBanner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                // Positions outside looperDataList, or taps made before that list exists, are
                // ignored.
                if (looperDataList!=null&&position>=0&&position<looperDataList.size()){
                    bannerClick(looperDataList.get(position));
                }
            }
        });

        // The listener is attached before initData fills the adapter, so the first cells shown are
        // already clickable.
        mMyGridAdapter.setmOnMyGridItemLister(this);
        initData();
        setLooperImageData(topBanner);
        getLooperImageData();

    }

    /**
     * The grid is filled only when a current node exists and its title is exactly "建材市场". A
     * different title leaves the grid empty with no toast. A missing node, or that node with no
     * child list, shows "没有数据". Each child's id is the column type resolved from its URL.
     */
    private void initData(){
        if (HomeMulitiyHelper.getInstance().getCurrentNodeInfo()!=null){
            List<GradItemEntity.ChildColumnBean> nodeInfoList=HomeMulitiyHelper.getInstance().getCurrentNodeInfo().getChildUrls();
            GradItemEntity head=HomeMulitiyHelper.getInstance().getCurrentNodeInfo();
            if (TextUtils.equals(head.node_title,"建材市场")){
                if (nodeInfoList!=null){
                    itemList = new ArrayList<>();
                    for (int i = 0; i < nodeInfoList.size(); i++) {
                        GradItemEntity.ChildColumnBean cwNode = nodeInfoList.get(i);
                        int nodeType = ColumnTYPE.getTypeBySeverUrl(getActivity(), cwNode.getUrl());
                        ColumnEntry item = new ColumnEntry();
                        item.setName(cwNode.getTitle());
                        item.setId(nodeType);
                        item.setKey(cwNode.getKey());
                        item.setThumb(cwNode.getIcon_img());
                        itemList.add(item);
                    }
                    mMyGridAdapter.update(itemList, false);
                } else {
                    Toast.makeText(getActivity(),"没有数据",Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(getActivity(),"没有数据",Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onItemClick(int position) {
        // Positions at or beyond the list size are ignored, and so are taps made before itemList
        // is built.
        if (itemList!=null&&!itemList.isEmpty()){
            if (position<itemList.size()){
                ColumnEntry entry=itemList.get(position);
                gotoGridItem(entry);
            }
        }
    }

    /**
     * The key selects the fragment: "jiancaiquan" opens DisclosureAreaFragment, "active" opens
     * ImageGroupsUpFragment, "jcshop" opens BuildHeadLineFragment and any other key opens
     * HeadLineFragment. Each one receives the entry name as its title and the id narrowed to int.
     * A null entry does nothing.
     */
    public void gotoGridItem(ColumnEntry entry){
        if (entry!=null){
            if (TextUtils.equals(entry.getKey(),"jiancaiquan")){
                WhiteTopLeftActivity.start(getActivity(), DisclosureAreaFragment.class.getName(), entry.getName(),(int)entry.getId());
            } else if (TextUtils.equals(entry.getKey(),"active")) {
                WhiteTopLeftActivity.start(getActivity(), ImageGroupsUpFragment.class.getName(), entry.getName(),(int)entry.getId());
            } else if (TextUtils.equals(entry.getKey(),"jcshop")){
                WhiteTopLeftActivity.start(getActivity(), BuildHeadLineFragment.class.getName(), entry.getName(),(int)entry.getId());
            } else {
                WhiteTopLeftActivity.start(getActivity(), HeadLineFragment.class.getName(), entry.getName(),(int)entry.getId());
            }

        }
    }
}
