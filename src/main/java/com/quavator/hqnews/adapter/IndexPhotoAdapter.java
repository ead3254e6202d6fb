/*
 * Shows up to eight photo URLs, each cell inflating item_photo_pic_layout and loading its URL into
 * the first image view. setData swaps in the whole list and refreshes every cell. setPhotoNum
 * stores a count and a show flag.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.util.ImageLoadHelper;
import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;

public class IndexPhotoAdapter extends RecyclerView.Adapter<IndexPhotoAdapter.ViewHolder> {

    private List<String> mListData;
    private Context mContext;
    private int num = 0;
    private boolean showNumber = true;

    public IndexPhotoAdapter(Context context) {
        this.mContext = context;
        mListData = new ArrayList<>();
    }
    public void setPhotoNum(int photoNum, boolean showNum){
        num = photoNum;
        showNumber = showNum;
    }
    @Override
    public IndexPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_pic_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IndexPhotoAdapter.ViewHolder holder, int position) {
        // position is always below getItemCount, so it is at most 7 and inside the list.
        holder.setData(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        // Caps the count at eight. A list of 12 URLs shows positions 0–7 only, a list of 5 shows
        // all 5, and a null list (possible after setData(null)) shows none.
        int size = mListData == null ? 0 : mListData.size() > 8 ? 8 : mListData.size();
        return size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo_pic1)
        ImageView ivPhotoPic1;
        @BindView(R.id.tv_photo_number)
        TextView tvPhotoNumber;
        @BindView(R.id.iv_photo_del)
        ImageView ivPhotoDel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through IndexPhotoAdapter$ViewHolder_ViewBinding; they
            // stay null until this runs.
            ButterKnife.bind(this, itemView);


        }

        public void setData(String url) {
            // Uses the adapter's context, which is reachable because ViewHolder is an inner,
            // non-static class.
            ImageLoadHelper.loadImage(mContext, url, ivPhotoPic1);
        }
    }

    public void setData(List<String> data) {
        // Keeps the caller's list by reference. Later changes to that list reach the screen only
        // after another notify.
        this.mListData = data;
        notifyDataSetChanged();
    }

    private onItemAdapterClickListener mListener;

    public void setOnItemAdapterClickListener(onItemAdapterClickListener listener) {
        mListener = listener;
    }

    public interface onItemAdapterClickListener {
        void onItemClick(String path);

    }

}
