/*
 * Shows quick-entry links as a horizontally paged grid with a page-dot indicator beneath it, and a
 * placeholder image until the first non-empty data arrives. updateData reads the column count and
 * arrangement from the first item's model bean, and setPageRow picks the row count and list
 * height. updateData then builds a PagerGridLayoutManager and QuickAccessAdapter for the items.
 * Page counts from the layout manager and from updateData's own calculation both go through
 * setIndicator, which rebuilds the dots only when the count differs from the last one shown. Item
 * taps are passed on as the tapped item's model bean.
 */
package com.quavator.hqnews.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.util.Utils;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.QuickAccessAdapter;

import java.util.List;

/*组件-链接快捷入口*/
public class QuickAccessLayout extends LinearLayout {
    private static final String TAG = "QuickAccessLayout";
    private Context mContext;

    private RecyclerView mRecycleView;
    private IndicatorView mIndicatorView;
    private ImageView mIvPlaceholder;

    private OnQuickClickListener mClickListener;

    /**
     * Grid shape shared by setPageRow, the layout manager and the page count. The column count
     * keeps its last value when an update brings no positive rowShowNum.
     */
    private int mPageRow = 1;    //分页行值
    private int mPageColumn = 5; //分页列值
    /**
     * Last page count shown by the indicator; it starts at 0, so a first count of 0 is ignored.
     */
    private int mCurrPageCount = 0;//当前页面数量

    public QuickAccessLayout(Context context) {
        super(context);
        init(context);
    }

    public QuickAccessLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuickAccessLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        super.setOrientation(VERTICAL);
        setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        LayoutInflater.from(mContext).inflate(R.layout.layout_quickaccess_layuot, this, true);

        mRecycleView = findViewById(R.id.rv_qucikaccess);
        // Both sides of this comparison are the same constant, so the 8dp top padding is applied
        // on every init.
        if ("600".equals("600")){
            mRecycleView.setPadding(0,Utils.dp2px(8),0,0);
        }
        mRecycleView.setNestedScrollingEnabled(false);

        mIndicatorView = findViewById(R.id.indicator_view);
        mIvPlaceholder = findViewById(R.id.iv_placeholder);
        // The placeholder stays visible until updateData receives a non-empty list.
        mIvPlaceholder.setVisibility(VISIBLE);
    }

    public void setOnQuickClickListener(OnQuickClickListener onQuickClickListener) {
        mClickListener = onQuickClickListener;
    }

    public void updateData(List<ContentConfigWrapItemBean> contentConfigWrapItemBeans) {
        // A null or empty list leaves the view as it is, including an already hidden placeholder.
        if (contentConfigWrapItemBeans != null && !contentConfigWrapItemBeans.isEmpty()) {
            mIvPlaceholder.setVisibility(GONE);
            ContentConfigWrapItemBean item = contentConfigWrapItemBeans.get(0);
            AppStyleModelIdBean appStyleModelIdBean = item.getAppStyleModelIdBean();
            if (appStyleModelIdBean != null) {
                int rowShowNum = appStyleModelIdBean.getRowShowNum();    //每行显示数量
                if (rowShowNum > 0) {
                    mPageColumn = rowShowNum;
                }
                setPageRow(appStyleModelIdBean, contentConfigWrapItemBeans);

                // A new manager is built on each update so that the row and column values just
                // computed take effect.
                PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(mPageRow, mPageColumn, RecyclerView.HORIZONTAL);
                layoutManager.setMillisecondPreInch(100f);
                layoutManager.setMaxScrollOnFlingDuration(100);
                layoutManager.setHandlingSlidingConflictsEnabled(false);
                // The layout manager reports page changes here, keeping the dots in step with
                // swipes.
                layoutManager.setPagerChangedListener(new PagerGridLayoutManager.PagerChangedListener() {
                    @Override
                    public void onPagerCountChanged(int pageCount) {
                        //加回调，更新UI
                        setIndicator(pageCount);
                    }

                    @Override
                    public void onPagerIndexSelected(int pageIndex, int selectedPage) {
                        mIndicatorView.onPageSelected(selectedPage);
                    }
                });
                mRecycleView.setLayoutManager(layoutManager);
                QuickAccessAdapter adapter = new QuickAccessAdapter(mContext);
                adapter.setOnAdapterClickListener(new QuickAccessAdapter.OnAdapterClickListener() {
                    @Override
                    public void onItemClick(ContentConfigWrapItemBean bean) {
                        if (mClickListener != null) {
                            mClickListener.onItemClick(bean.getAppStyleModelIdBean());
                        }
                    }
                });

                mRecycleView.setAdapter(adapter);
                adapter.setData(contentConfigWrapItemBeans);

                int size = contentConfigWrapItemBeans.size();
                // Ceiling division of items by page size. For example, 12 items with 2 rows of 5
                // give 12/10 = 1, plus 1 for the remainder of 2, so 2 pages.
                int pageCount = size / (mPageRow * mPageColumn) + (size % (mPageRow * mPageColumn) > 0 ? 1 : 0);
                setIndicator(pageCount);
            }

        }
    }

    /**
     * Picks rows and list height from the arrangement. Arrangement 1 uses two rows at 152dp once
     * the items exceed one row, otherwise one row. Arrangement 3 uses one row per filled line up
     * to three: 12 items in 5 columns need 3 lines, giving 3 rows at 220dp. Any other value gives
     * one row. The single-row height is 58dp, since the constant comparison below always holds.
     */
    private void setPageRow(AppStyleModelIdBean appStyleModelIdBean, List<ContentConfigWrapItemBean> contentConfigWrapItemBeans) {
        int height = 82;
        if ("600".equals("600")){
            height = 58;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRecycleView.getLayoutParams();
        int quickEntranceArrangement = appStyleModelIdBean.getQuickEntranceArrangement();
        if (quickEntranceArrangement == 1){
            if (contentConfigWrapItemBeans.size()>mPageColumn) {
                mPageRow = 2;
                layoutParams.height = Utils.dp2px(152);
            } else {
                mPageRow = 1;
                layoutParams.height = Utils.dp2px(height);
            }
        }else if(quickEntranceArrangement == 3){
            int columCount = contentConfigWrapItemBeans.size()/mPageColumn+(contentConfigWrapItemBeans.size()%mPageColumn>0?1:0);
            if (columCount>=3){
                mPageRow = 3;
                layoutParams.height = Utils.dp2px(220);
            }else {
                // Only 1 or 2 reach this switch, because updateData passes a non-empty list and 3
                // or more is handled above.
                switch (columCount){
                    case 1:
                        mPageRow = 1;
                        layoutParams.height = Utils.dp2px(height);
                        break;
                    case 2:
                        mPageRow = 2;
                        layoutParams.height = Utils.dp2px(152);
                        break;
                }
            }

        }else {
            mPageRow = 1;
            layoutParams.height = Utils.dp2px(height);
        }
    }

    /**
     * Skipping an unchanged count avoids rebuilding the options when the manager callback and
     * updateData report the same number. A count of one page or fewer hides the dots.
     */
    private void setIndicator(int pageCount) {
        if(mCurrPageCount == pageCount){
            return;
        }

        if(pageCount>1){
            mIndicatorView.setVisibility(VISIBLE);
            IndicatorOptions mOptions = new IndicatorOptions();
            mOptions.setPageSize(pageCount);
            mOptions.setSlideMode(0);
            mOptions.setIndicatorStyle(0);
            mOptions.setSliderGap(Utils.dp2px(4f));
            mOptions.setSliderHeight(Utils.dp2px(5));
            mOptions.setNormalSliderWidth(Utils.dp2px(5));
            mOptions.setCheckedSliderWidth(Utils.dp2px(5));
            mOptions.setNormalSliderColor(getResources().getColor(R.color.color_C8C9CC));
            mOptions.setCheckedSliderColor(getResources().getColor(R.color.color_EE3224));
            mIndicatorView.setIndicatorOptions(mOptions);
            mIndicatorView.notifyDataChanged();
        }else{
            mIndicatorView.setVisibility(GONE);
        }
        mCurrPageCount = pageCount;
    }

    public interface OnQuickClickListener {
        void onItemClick(AppStyleModelIdBean bean);
    }
}
