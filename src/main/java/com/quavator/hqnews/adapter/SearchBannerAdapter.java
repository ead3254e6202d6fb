/*
 * Shows each hot search word as one banner page, drawing the text in a shared color that defaults
 * to white.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.quavator.hqnews.Bean.SearchHotWordBean;
import com.quavator.hqnews.R;

public class SearchBannerAdapter extends BaseBannerAdapter<SearchHotWordBean> {

    private Context mContext;
    private int textColor = Color.parseColor("#FFFFFF");

    public SearchBannerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Changing the color refreshes all pages, so pages that are already bound take it too.
     */
    public void setHotTextColor(int textColor) {
        this.textColor = textColor;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(BaseViewHolder<SearchHotWordBean> holder, SearchHotWordBean data, int position, int pageSize) {
        TextView tvHotWord = holder.findViewById(R.id.tv_hot_word);
        // Set on every bind because a recycled view may still carry an older color.
        tvHotWord.setTextColor(textColor);
        tvHotWord.setText(data.getHotWord());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_hot_word;
    }
}
