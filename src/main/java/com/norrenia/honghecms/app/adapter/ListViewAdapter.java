/*
 * Feeds a list view from an in-memory list of news channel items, choosing one of three row
 * layouts from each item's typeId and filling it through a ViewHolder kept in the row's tag. Items
 * come in through update (replace or append), insertItem, addItem and addItemByIndex, and are read
 * back by position. The list can outlive state loss: saveInstanceState writes it into a Bundle
 * only once the adapter is marked initialised, and init reads it back and sets that mark. getMinId
 * and getMaxId read the ids of the last and first entries. Titles turn grey for items the app
 * session reports as read.
 */
package com.norrenia.honghecms.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.core.img.GlideImgManager;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity.SocirtyNewsChannel;

import java.util.ArrayList;

public class ListViewAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<SocirtyNewsChannel> items;
    /**
     * getItemViewType returns only these values, and getViewTypeCount reports TYPE_COUNT, so the
     * list keeps one recycle pool per value 0 to 2.
     */
    private static final int TYPE_NEWS = 0;
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_ACTIVIRY = 2;
    private static final int TYPE_COUNT = 3;



    /**
     * Bundle key shared by saveInstanceState and init, so both must use the same string.
     */
    private final String STATE_LIST = "ListAdapter.mlist";

    private Bitmap bmp;

    /**
     * Caches a row's child views so findViewById runs only when a row is inflated; item and pos
     * are overwritten on every bind.
     */
    public class ViewHolder{
        public TextView titleTextView;
        public TextView contentTextView;
        public ImageView thumbnailImageView;
        public TextView ctimeTextView;
        public TextView commentNumberTextView;
        public int pos;
        public SocirtyNewsChannel item;
    }

    public void SetInitStatus(boolean flag) {
        this.bInit = flag;
    }

    /**
     * Set by update, init and SetInitStatus; saveInstanceState writes nothing while it is false,
     * so an adapter that was never filled saves no list.
     */
    public boolean bInit;

    /**
     * The bundle must be non-null because it is read directly; if it has no list under STATE_LIST,
     * both the items and the flag stay as they were.
     */
    public void init(Bundle savedInstanceState) {
        ArrayList<SocirtyNewsChannel> sList = savedInstanceState
                .getParcelableArrayList(STATE_LIST);

        if (sList != null) {
            items = sList;
            notifyDataSetChanged();
            bInit = true;
        }
    }

    /**
     * Returns -1 for an empty list; with ids 30, 20, 10 in that order this gives 10 and getMaxId
     * gives 30, so the names hold only when the list is sorted by descending id.
     */
    public long getMinId() {
        return items.isEmpty() ? -1 : items.get(items.size() - 1).id;
    }

    public long getMaxId() {
        return items.isEmpty() ? -1 : items.get(0).id;
    }

    public void saveInstanceState(Bundle outState) {
        if (bInit) {
            outState.putParcelableArrayList(STATE_LIST, items);

        }

    }
    public boolean isInited() {
        return bInit;
    }

    /**
     * When isAdd is false the adapter keeps the caller's list object itself, so later changes the
     * caller makes to that list show up here too.
     */
    public void update(ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data, boolean isAdd) {
        bInit = true;

        if (isAdd && items != null) {
            items.addAll(data);
        } else {
            items = data;
        }
        
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index; the count is changed on the shared item object, and only video
     * rows display it.
     */
    public void updateCommendNumer(int pos, int commendNumber) {
        SocirtyNewsEntity.SocirtyNewsChannel chs = items.get(pos);
        chs.commengNumber = commendNumber;
        notifyDataSetChanged();
    }

    public ListViewAdapter(Context context) {
        super();
        items = new ArrayList<SocirtyNewsChannel>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        bInit=false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    private int ngroupItemCount = 0;
    private int nspecialCount = 0;

    /**
     * Returns with no change when position is at or past the end, so this cannot append, or when
     * the item already there has the same id. Example: with [A pinned, B], inserting pinned C at 0
     * gives [C, B], while unpinned C gives [C, A, B].
     */
    public void insertItem(SocirtyNewsChannel ch,int position){
        if(items==null)return;

        if(position>=items.size()){
            return;
        }

        SocirtyNewsChannel tag = items.get(position);
        if(tag.id==ch.id)
            return;
        // a newer pinned item takes the place of the pinned one shown there
        if(tag.isStickTop>0&&ch.isStickTop>0)
            items.remove(position);

        items.add(position, ch);
        notifyDataSetChanged();

    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The id is the position, so it changes whenever items are inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * typeId 0, 1 and 2 map to their own type; any other value falls back to TYPE_NEWS, which
     * keeps the result inside TYPE_COUNT.
     */
    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);

        SocirtyNewsChannel item = items.get(position);
        int type;
        if(item.typeId==0){
            type = TYPE_NEWS;
        }else if(item.typeId==1){
            type = TYPE_VIDEO;
        }else if(item.typeId==2){
            type = TYPE_ACTIVIRY;
        }else{
            type = TYPE_NEWS;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * A recycled view passed in for a position always comes from the same type pool, so casting
     * its tag to the holder for that branch matches what was stored.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {


        int currentType = getItemViewType(position);
        if (currentType==TYPE_NEWS){

            ViewHolder holder;
            if (view == null) {

                view = inflater.inflate(R.layout.news_news_list_item, null);
                holder = new ViewHolder();

                holder.titleTextView = view
                        .findViewById(R.id.news_list_item_title);
                holder.thumbnailImageView = view
                        .findViewById(R.id.news_news_list_item_image);
                holder.contentTextView = view
                        .findViewById(R.id.news_list_item_content);
                holder.ctimeTextView = view
                        .findViewById(R.id.news_list_item_source);
                // In the news layout this holder slot binds the isStickTopBtn view, used as a pin
                // marker shown only when isStickTop is above 0.
                holder.commentNumberTextView = view
                        .findViewById(R.id.isStickTopBtn);
                holder.item = items.get(position);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();

            }
            // Reassigned here as well, because a recycled holder still carries the previous row's
            // item and position.
            holder.item = items.get(position);
            holder.pos = position;

            holder.ctimeTextView.setText(holder.item.newsTime);
            if (holder.item.isStickTop > 0) {
                holder.commentNumberTextView.setVisibility(View.VISIBLE);
            }else{
                holder.commentNumberTextView.setVisibility(View.GONE);
            }
            // The id is narrowed to int for the session's read check.
            if (App.getInstance().getmSession().isRead((int) holder.item.id)) {
                holder.titleTextView.setTextColor(Color.parseColor("#ff8b8b8b"));
            } else {
                holder.titleTextView.setTextColor(Color.parseColor("#ff000000"));
            }

            holder.titleTextView.setText(holder.item.newsTitle);
            String imageUrl = holder.item.newsThumb;
            GlideImgManager.getInstance().showImg(context, holder.thumbnailImageView, imageUrl);

        }else if(currentType==TYPE_VIDEO){
            ViewHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.news_video_list_item, null);
                holder = new ViewHolder();

                holder.titleTextView = view
                        .findViewById(R.id.news_list_item_title);
                holder.thumbnailImageView = view
                        .findViewById(R.id.news_news_list_item_image);
                holder.contentTextView = view
                        .findViewById(R.id.news_list_item_content);
                holder.ctimeTextView = view
                        .findViewById(R.id.news_list_item_source);
                // In the video layout this slot is the news_list_item_time view, and it shows the
                // comment count as text.
                holder.commentNumberTextView = view
                        .findViewById(R.id.news_list_item_time);
                holder.item = items.get(position);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.item = items.get(position);
            holder.pos = position;

            holder.ctimeTextView.setText(holder.item.newsTime);
            if (App.getInstance().getmSession().isRead((int)holder.item.id)) {
                holder.titleTextView.setTextColor(Color.parseColor("#ff8b8b8b"));
            } else {
                holder.titleTextView.setTextColor(Color.parseColor("#ff000000"));
            }

            holder.titleTextView.setText(holder.item.newsTitle);
            holder.commentNumberTextView.setText(holder.item.commengNumber + "");
            String imageUrl = holder.item.newsThumb;
            GlideImgManager.getInstance().showImg(context, holder.thumbnailImageView, imageUrl);

        }else if(currentType==TYPE_ACTIVIRY){
            ViewHolder holder;
            if (view == null) {

                // Activity rows reuse the news layout but bind no pin marker and no comment count.
                view = inflater.inflate(R.layout.news_news_list_item, null);
                holder = new ViewHolder();

                holder.titleTextView = view
                        .findViewById(R.id.news_list_item_title);
                holder.thumbnailImageView = view
                        .findViewById(R.id.news_news_list_item_image);
                holder.contentTextView = view
                        .findViewById(R.id.news_list_item_content);
                holder.ctimeTextView = view
                        .findViewById(R.id.news_list_item_source);
                holder.item = items.get(position);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.item = items.get(position);
            holder.pos = position;

            holder.ctimeTextView.setText(holder.item.newsTime);
            if (App.getInstance().getmSession().isRead((int) holder.item.id)) {
                holder.titleTextView.setTextColor(Color.parseColor("#ff8b8b8b"));
            } else {
                holder.titleTextView.setTextColor(Color.parseColor("#ff000000"));
            }

            holder.titleTextView.setText(holder.item.newsTitle);
            String imageUrl = holder.item.newsThumb;
            GlideImgManager.getInstance().showImg(context, holder.thumbnailImageView, imageUrl);
        }

        return view;
    }

    /**
     * Returns false for an index at or past the end; neither this nor the add methods below call
     * notifyDataSetChanged, so the caller must refresh the list.
     */
    public boolean remove(int position) {

        if (position < items.size()) {
            items.remove(position);
            return true;
        }
        return false;
    }

    /**
     * Appends without notifying the list view.
     */
    public void addItem(SocirtyNewsChannel item) {
        items.add(item);
    }
    /**
     * index must lie between 0 and the list size, as ArrayList.add requires.
     */
    public void addItemByIndex(SocirtyNewsChannel item,int index) {
        items.add(index,item);
    }

}
