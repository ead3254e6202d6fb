/*
 * Shows a list of long pictures in a RecyclerView under a placeholder image, and passes taps on
 * items out to one outer listener. Both constructors build the view tree through getWidget, so the
 * placeholder is visible from the start. A later setNewData hides the placeholder and hands the
 * list to the adapter. Taps travel from the adapter's callback to whatever
 * OnLongPictureClickListener is registered at that moment.
 */
package com.quavator.hqnews.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.util.Utils;
import com.base.common.view.itemdivider.SpacesItemDecoration;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.LongPicListAdapter;

import java.util.List;

public class LongPicLinearLayout extends LinearLayout {

    private Context mContext;
    private RecyclerView mRecycleView;
    private LongPicListAdapter mAdapter;
    private OnLongPictureClickListener mClickListener;
    private ImageView mIvPlaceholder;

    public LongPicLinearLayout(Context context) {
        super(context);
        mContext = context;
        getWidget();
    }

    public LongPicLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        getWidget();
    }

    /**
     * Inflates the layout into this view and wires the list, its spacing decoration and the
     * adapter; it runs once per instance from either constructor.
     */
    private void getWidget() {
        LayoutInflater.from(mContext).inflate(R.layout.view_long_pic_layout, this, true);

        setBackgroundColor(Color.TRANSPARENT);
        setPadding(0,0,0,0);

        setGravity(Gravity.BOTTOM);
        mRecycleView = findViewById(R.id.rv_long_pic);
        // With nested scrolling off, an enclosing scrolling parent does the scrolling instead of
        // this list.
        mRecycleView.setNestedScrollingEnabled(false);
        mIvPlaceholder = findViewById(R.id.iv_placeholder);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration spacingItemDecoration = new SpacesItemDecoration(mContext, 1).setParam(R.color.white, Utils.dp2px(10));
        mRecycleView.addItemDecoration(spacingItemDecoration);

        mAdapter = new LongPicListAdapter(mContext);

        mAdapter.setOnAdapterItemClickListener(new LongPicListAdapter.OnAdapterClickListener() {
            @Override
            public void onItemClick(AppStyleModelIdBean bean) {
                // The field is read at tap time, so setClickListener may be called before or after
                // this wiring; taps with no listener are dropped.
                if (mClickListener != null){
                    mClickListener.onItemClick(bean);
                }
            }
        });


        mRecycleView.setAdapter(mAdapter);

        mIvPlaceholder.setVisibility(View.VISIBLE);
    }

    /**
     * The placeholder is hidden on every call, even when the list is empty.
     */
    public void setNewData(AppStyleModelsBean modelsBean, List<ContentConfigWrapItemBean> list){
        mIvPlaceholder.setVisibility(GONE);

        mAdapter.setData(list);

    }


    public void setClickListener(OnLongPictureClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface OnLongPictureClickListener{
        void onItemClick(AppStyleModelIdBean bean);
    }
}
