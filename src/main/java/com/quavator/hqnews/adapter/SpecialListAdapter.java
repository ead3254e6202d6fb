/*
 * Shows ContentConfigWrapItemBean entries in one of three looks, chosen by a string style code.
 * "1" gives fixed-width horizontal cards with a title; "2" and any other code give grid tiles with
 * a taller or shorter cover. Every position gets the same view type from that code,
 * onCreateViewHolder picks the horizontal or grid holder for it, and onBindViewHolder hands the
 * bean to the holder's setData. Both holders read cover, title and live-status data from whichever
 * of three sources the bean's data type selects, and they forward taps with the tapped bean to the
 * registered listener.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.base.common.view.TitleTextView;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 专题列表adapter
 */
public class SpecialListAdapter extends RecyclerView.Adapter<SpecialListAdapter.SpecialViewHolder> {

    private Context mContext;
    /**
     * Starts empty. setData replaces it wholesale, and getItemCount shows a null list as zero
     * rows.
     */
    private List<ContentConfigWrapItemBean> mListData;
    /**
     * View type codes returned by getItemViewType. Only HORIZONTAL gets its own layout; the other
     * two share the grid layout and differ only in cover height.
     */
    private static final int SPECIAL_TYPE_HORIZONTAL = 1;
    private static final int SPECIAL_TYPE_MIDDLE_PICTURE = 2;
    private static final int SPECIAL_TYPE_SMALL_PICTURE = 3;
    /**
     * Style code from the constructor or from setSpecialType, compared against "1" and "2" in
     * getItemViewType.
     */
    private String mSpecialType = "1";
    private onItemAdapterClickListener mListener;

    private int num = 0;
    private boolean showNumber = true;

    public void setPhotoNum(int num, boolean showNumber) {
        this.num = num;
        this.showNumber = showNumber;
    }

    public SpecialListAdapter(Context mContext, String mSpecialType) {
        this.mContext = mContext;
        mListData = new ArrayList<>();
        this.mSpecialType = mSpecialType;
    }

    /**
     * Changing the style refreshes every row, so getItemViewType is asked again and rows whose
     * type changed get holders of the matching kind.
     */
    public void setSpecialType(String mSpecialType) {
        this.mSpecialType = mSpecialType;
        notifyDataSetChanged();
    }

    @Override
    public SpecialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Both MIDDLE_PICTURE and SMALL_PICTURE land here; GridViewHolder.setData tells them apart
        // by reading getItemViewType.
        if (viewType != SPECIAL_TYPE_HORIZONTAL) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_special_grid_list, parent, false);
            return new GridViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_special_horizontal_list, parent, false);
            return new HorizontalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialViewHolder holder, int position) {
        holder.setData(mListData.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The result never depends on position. With code "2" every row is MIDDLE_PICTURE, and a
        // code such as "3" falls through to SMALL_PICTURE.
        if (mSpecialType.equals("1")) {
            return SPECIAL_TYPE_HORIZONTAL;
        } else if (mSpecialType.equals("2")) {
            return SPECIAL_TYPE_MIDDLE_PICTURE;
        }
        return SPECIAL_TYPE_SMALL_PICTURE;
    }


    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    /**
     * Stores the caller's list object itself, then redraws all rows.
     */
    public void setData(List<ContentConfigWrapItemBean> list) {
        this.mListData = list;
        notifyDataSetChanged();
    }

    public class GridViewHolder extends SpecialViewHolder {

        @BindView(R.id.iv_special_grid_item)
        ImageView ivSpecialItem;
        @BindView(R.id.item_news_living)
        View statusLiving;
        @BindView(R.id.item_news_pre)
        View statusPre;
        @BindView(R.id.item_news_back)
        View statusBack;


        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is read at tap time, so one registered after the holder exists still
            // applies. The bean is looked up from the current list at the holder's adapter
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(mListData.get(getBindingAdapterPosition()));
                    }
                }
            });
        }

        @Override
        public void setData(ContentConfigWrapItemBean bean) {

            // The cover height is set on each bind from this holder's view type: MIDDLE_PICTURE
            // gets 86dp and SMALL_PICTURE gets 64dp.
            ViewGroup.LayoutParams layoutParams = ivSpecialItem.getLayoutParams();
            int type = getItemViewType();
            if (type == SPECIAL_TYPE_MIDDLE_PICTURE) {
                layoutParams.height = Utils.dp2px(86);
            } else {
                layoutParams.height = Utils.dp2px(64);
            }
            ivSpecialItem.setLayoutParams(layoutParams);

            String imgUrl = "";
            // The data type selects the source. Type 1 reads the cover and live status from the
            // style model and its target extension, 2 reads them from the column data, and 3 reads
            // only a cover from the special data. Any other value keeps the empty URL and changes
            // no badges.
            switch (bean.getUseDataType()) {
                case 1:
                    AppStyleModelIdBean appStyleModelIdBean = bean.getAppStyleModelIdBean();
                    if (appStyleModelIdBean != null) {
                        imgUrl = appStyleModelIdBean.getCoverUrl();
                        ColumnListDataBean columnDataBean = appStyleModelIdBean.getTargetExt();
                        setLiveStatus(statusPre, statusLiving, statusBack, columnDataBean);
                    }
                    break;
                case 2:
                    ColumnListDataBean columnData = bean.getColumnData();
                    if (columnData != null) {
                        imgUrl = columnData.getImage_url();
                    }
                    // Unlike case 1, this runs even when the column data is null, and in that case
                    // setLiveStatus hides all three badges.
                    setLiveStatus(statusPre, statusLiving, statusBack, columnData);
                    break;
                case 3:
                    AppSpecialBean.RotationBean specialData = bean.getSpecialData();
                    if (specialData != null) {
                        imgUrl = specialData.getCoverUrl();
                    }
                    break;
            }

            // Only a null URL from a getter skips loading; the empty default still goes to the
            // loader, with a 5dp corner radius.
            if (imgUrl != null) {
                ImageLoadHelper.loadRoundImage(mContext, imgUrl, Utils.dp2px(5), ivSpecialItem);
            }
        }
    }

    /**
     * Shows at most one of the three badges, based on the first entry of the column's livestatus
     * list: "28" shows pre, "29" shows living and "30" shows back. Any other string, a missing or
     * empty list, or null column data hides all three. Because every path sets all three
     * visibilities, no badge from an earlier bind survives a call.
     */
    private void setLiveStatus(View item_news_pre, View item_news_living, View item_news_back, ColumnListDataBean columnData) {
        //直播/预告
        if (columnData != null) {
            if (columnData.getAttributelist() != null && columnData.getAttributelist().getLivestatus() != null && !columnData.getAttributelist().getLivestatus().isEmpty()) {
                String status = columnData.getAttributelist().getLivestatus().get(0);
                switch (status) {
                    case "28":
                        item_news_pre.setVisibility(View.VISIBLE);
                        item_news_living.setVisibility(View.GONE);
                        item_news_back.setVisibility(View.GONE);
                        break;
                    case "29":
                        item_news_pre.setVisibility(View.GONE);
                        item_news_living.setVisibility(View.VISIBLE);
                        item_news_back.setVisibility(View.GONE);
                        break;
                    case "30":
                        item_news_pre.setVisibility(View.GONE);
                        item_news_living.setVisibility(View.GONE);
                        item_news_back.setVisibility(View.VISIBLE);
                        break;
                    default:
                        item_news_pre.setVisibility(View.GONE);
                        item_news_living.setVisibility(View.GONE);
                        item_news_back.setVisibility(View.GONE);
                        break;
                }
            } else {
                item_news_pre.setVisibility(View.GONE);
                item_news_living.setVisibility(View.GONE);
                item_news_back.setVisibility(View.GONE);
            }
        } else {
            item_news_pre.setVisibility(View.GONE);
            item_news_living.setVisibility(View.GONE);
            item_news_back.setVisibility(View.GONE);
        }
    }


    public class HorizontalViewHolder extends SpecialViewHolder {

        @BindView(R.id.iv_special_item)
        ImageView ivSpecialItem;
        @BindView(R.id.tv_special_item)
        TitleTextView tvSpecialItem;
        @BindView(R.id.item_news_living)
        View statusLiving;
        @BindView(R.id.item_news_pre)
        View statusPre;
        @BindView(R.id.item_news_back)
        View statusBack;

        public HorizontalViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(mListData.get(getBindingAdapterPosition()));
                    }
                }
            });
        }

        @Override
        public void setData(ContentConfigWrapItemBean bean) {

            // Sizes the whole card so that three fit across the screen once 54dp is taken off. For
            // a 1080 px wide screen where 54dp is 162 px, each card is (1080 - 162) / 3 = 306 px;
            // integer division drops any remainder.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = (Utils.getScreenWidth()
                    - Utils.dp2px(54)) / 3;
            itemView.setLayoutParams(layoutParams);

            String title = "";
            String imgUrl = "";
            // Uses the same source selection as the grid holder and also pulls a title from the
            // chosen source. Case 3 sets no live status.
            switch (bean.getUseDataType()) {
                case 1:
                    AppStyleModelIdBean appStyleModelIdBean = bean.getAppStyleModelIdBean();
                    if (appStyleModelIdBean != null) {
                        title = appStyleModelIdBean.getTitle();
                        imgUrl = appStyleModelIdBean.getCoverUrl();
                        ColumnListDataBean columnDataBean = appStyleModelIdBean.getTargetExt();
                        setLiveStatus(statusPre, statusLiving, statusBack, columnDataBean);
                    }
                    break;
                case 2:
                    ColumnListDataBean columnData = bean.getColumnData();
                    if (columnData != null) {
                        title = columnData.getTitle();
                        imgUrl = columnData.getImage_url();
                    }
                    setLiveStatus(statusPre, statusLiving, statusBack, columnData);
                    break;
                case 3:
                    AppSpecialBean.RotationBean specialData = bean.getSpecialData();
                    if (specialData != null) {
                        title = specialData.getTitle();
                        imgUrl = specialData.getCoverUrl();
                    }
                    break;
            }

            // A null title leaves the text view with its previous text, while the empty default
            // still clears it.
            if (title != null) {
                tvSpecialItem.setText(title);
            }

            if (imgUrl != null) {
                ImageLoadHelper.loadRoundImage(mContext, imgUrl, Utils.dp2px(5), ivSpecialItem);
            }
        }
    }

    /**
     * Common base, so onBindViewHolder can call setData without knowing which of the two holder
     * kinds it has.
     */
    public abstract static class SpecialViewHolder extends RecyclerView.ViewHolder {

        public SpecialViewHolder(View view) {
            super(view);
        }

        public abstract void setData(ContentConfigWrapItemBean bean);
    }

    /**
     * Holds one listener. A later call replaces it, and null stops tap forwarding, since both
     * holders check for null first.
     */
    public void setOnItemAdapterClickListener(onItemAdapterClickListener mListener) {
        this.mListener = mListener;
    }

    public interface onItemAdapterClickListener {
        void onItemClick(ContentConfigWrapItemBean bean);
    }
}
