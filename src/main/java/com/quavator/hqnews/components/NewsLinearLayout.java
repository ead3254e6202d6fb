/*
 * Displays one news list module: a header row with a column name and an optional more link, above
 * a non-scrolling RecyclerView driven by NewsListAdapter3. initNewsView must run first, since it
 * creates the adapter and decides header visibility from the module bean's frameMore and
 * displayStrategy. setNewsListData then fills the header name and the list from the config items.
 * Item taps and more-link taps are forwarded through OnNewsClickListener, the latter together with
 * the column name taken from the data.
 */
package com.quavator.hqnews.components;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.NewsListAdapter3;

import java.util.ArrayList;
import java.util.List;

/*组件-新闻列表*/
public class NewsLinearLayout extends LinearLayout {
    private static final String TAG = "NewsLinearLayout";
    private Context mContext;
    /**
     * Defaults used until a module bean supplies its own style type and time type.
     */
    private String modelStyleType="2";
    private int timeType = 1;
    private AppStyleModelsBean appStyleModelsBean;
    private RecyclerView mRecycleView;
    private NewsListAdapter3 mAdapter;
    private View mColumnView,leftTagIv;
    private TextView mColumnName;
    private View mColumnMore;
    /**
     * One list object for the view's lifetime: it is handed to the adapter in initNewsView and
     * later cleared and refilled, never reassigned.
     */
    private List<ColumnListDataBean> newsListData = new ArrayList<>();
    private OnNewsClickListener mNewsClickListener ;
    /**
     * Filled from the first data item and passed with the more click; stays empty if no item has
     * supplied a name.
     */
    private String columnName = "";


    public NewsLinearLayout(Context context) {
        super(context);
        mContext = context;
        getWidget();
    }

    public NewsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        getWidget();
    }





    private void getWidget() {
        LayoutInflater.from(mContext).inflate(R.layout.view_news_layout, this, true);
        setBackgroundColor(Color.TRANSPARENT);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);

        mRecycleView = findViewById(R.id.rv_news);
        // Nested scrolling is turned off, so this list does not take part in nested scrolling with
        // an enclosing scrolling parent.
        mRecycleView.setNestedScrollingEnabled(false);

        mColumnView = findViewById(R.id.rl_column_name);
        mColumnName = findViewById(R.id.tv_column_name);
        mColumnMore = findViewById(R.id.tv_column_more);
        leftTagIv = findViewById(R.id.left_tag_iv);
        leftTagIv.setVisibility("600".equals("596") ? View.VISIBLE : View.GONE);
    }




    //设置栏是 是否显示更多栏目
    public void initNewsView(AppStyleModelsBean appStyleModelsBean) {
        // Each call builds a fresh adapter, so an item click listener set by an earlier
        // setNewsListData is lost until that method runs again.
        this.appStyleModelsBean = appStyleModelsBean;
        modelStyleType = appStyleModelsBean.getModelStyleType();
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new NewsListAdapter3(newsListData, modelStyleType);
        mRecycleView.setAdapter(mAdapter);

        int frameMore = appStyleModelsBean.getFrameMore();//模块内更多栏目
        int displayStrategy = appStyleModelsBean.getDisplayStrategy(); //展示策略类型
        // Header rules: frameMore 1 shows the header, and the more link appears unless
        // displayStrategy is 1; any other frameMore hides the whole header. For example, frameMore
        // 1 with displayStrategy 2 shows both the name and the link.
        if (frameMore == 1){//显示更多栏目
            mColumnView.setVisibility(VISIBLE);
            if (displayStrategy !=1){
                mColumnMore.setVisibility(VISIBLE);
                mColumnMore.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转栏目列表
                        if (mNewsClickListener!=null){
                            // columnName is read when the link is tapped, not when the listener is
                            // set, so it carries the name from the most recent setNewsListData.
                            mNewsClickListener.onColumnMoreClick(appStyleModelsBean, columnName);
                        }
                    }
                });
            }else {
                mColumnMore.setVisibility(GONE);
            }
        }else {//不显示更多栏目
            mColumnView.setVisibility(GONE);
        }

    }

    /**
     * Requires initNewsView to have run, because it calls methods on mAdapter. Items without a
     * model bean or target ext are dropped: three items where one lacks getTargetExt() produce a
     * two-row list.
     */
    public void setNewsListData(AppStyleModelsBean appStyleModelsBean, List<ContentConfigWrapItemBean> newsListDataConfig) {
        // The header name comes from the first item only, and only while mColumnView is visible.
        if (newsListDataConfig != null && !newsListDataConfig.isEmpty() && mColumnView.getVisibility() == VISIBLE) {//如果显示了更多栏目，将头部栏目名称取出来赋值
            ContentConfigWrapItemBean item = newsListDataConfig.get(0);
            AppStyleModelIdBean appStyleModelIdBean = item.getAppStyleModelIdBean();
            if (appStyleModelIdBean != null && appStyleModelIdBean.getTargetExt() != null) {
                // getTargetExt() is null-checked here, as in the loop below.
                String columnNameTmp = appStyleModelIdBean.getTargetExt().getColumnName();
                if (!TextUtils.isEmpty(columnNameTmp)){
                    mColumnName.setText(columnNameTmp);
                    columnName = columnNameTmp;
                }
            }
        }
        List<ColumnListDataBean> newsListDataTemp = new ArrayList<>();
        for (ContentConfigWrapItemBean contentConfigWrapItemBean :newsListDataConfig ) {
             if (contentConfigWrapItemBean.getAppStyleModelIdBean()!=null && contentConfigWrapItemBean.getAppStyleModelIdBean().getTargetExt()!=null)
                 newsListDataTemp.add(contentConfigWrapItemBean.getAppStyleModelIdBean().getTargetExt());
        }


        // Style and time type are reread from the bean passed here, which may differ from the one
        // given to initNewsView, and are pushed to the adapter before the refresh.
        modelStyleType = appStyleModelsBean.getModelStyleType();
        timeType= appStyleModelsBean.getTimeType();
        mAdapter.setModelStyleAndTimeType(modelStyleType,timeType);
        newsListData.clear();
        newsListData.addAll(newsListDataTemp);
        mAdapter.notifyDataSetChanged();

        // The position guard skips taps whose index falls outside the current list, such as a
        // stale position after a shorter list was loaded.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (position >= 0 && position < newsListData.size()){
                    ColumnListDataBean bean = newsListData.get(position);
                    if (mNewsClickListener != null) {
                        mNewsClickListener.onNewsItemClick(bean);
                    }
                }
            }
        });
    }

    public void setNewsClickListener(OnNewsClickListener newsClickListener) {
        this.mNewsClickListener = newsClickListener;
    }


    /**
     * Item taps arrive as the list's ColumnListDataBean; more-link taps arrive with the module
     * bean and the current column name.
     */
    public interface OnNewsClickListener {
        void onNewsItemClick(ColumnListDataBean bean);
        void onColumnMoreClick(AppStyleModelsBean appStyleModelsBean, String columnName);
        void onNewsAudioClick(ColumnListDataBean bean);
    }

}
