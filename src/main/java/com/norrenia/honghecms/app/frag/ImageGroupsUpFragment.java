/*
 * Shows a pageable list of picture-group entries of one type inside HeadLineFragment's
 * pull-to-refresh list. It reuses the request and adapter logic of ImagsGroupsFragment with a
 * different row layout. newInstance stores the type in the arguments, and onViewCreated reads it
 * back, binds the adapter and builds a HeadlineListManager whose callback replaces or appends
 * rows. Pull-down and each resume reload page 0, and pull-up asks for the next page; offset is the
 * shared page counter that onFail steps back. A row tap is mapped past the list's header views to
 * the adapter entry and handed to goDetail.
 */
package com.norrenia.honghecms.app.frag;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.img.GlideImgManager;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.adapter.BaseViewHodler;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.business.HeadlineListManager;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class ImageGroupsUpFragment extends HeadLineFragment implements AdapterView.OnItemClickListener {
    protected Context context;
    private ListAdapter adapter;
    /**
     * Index of the last requested page: 0 for the first page, raised by pull-up, reset by
     * pull-down and by resume.
     */
    private int offset;
    private HeadlineListManager dataRequester;
    private View loadFailView;
    /**
     * Content type id taken from the "type" argument and passed to HeadlineListManager; stays 0
     * when the fragment has no arguments.
     */
    private int mTypeId;

    /**
     * Stores typeId under the "type" key, which onViewCreated reads back; fragment arguments are
     * restored by the framework, so the type survives re-creation.
     */
    public static ImageGroupsUpFragment newInstance(int typeId){
        ImageGroupsUpFragment fragment = new ImageGroupsUpFragment();
        Bundle bundel = new Bundle();
        bundel.putInt("type",typeId);
        fragment.setArguments(bundel);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments()!=null){
            mTypeId =getArguments().getInt("type");
        }
        pullListview.setOnItemClickListener(this);
        setListAdapter();
        // The literal "1" and mTypeId are passed as given; requests go through start(isAppend,
        // page) and results come back through the callback set below.
        dataRequester = new HeadlineListManager(getActivity(), "1",mTypeId );

        dataRequester.setCallback(new DataRequest.DataCallback<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>() {
            @Override
            public void onSuccess(boolean isAppend, ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data) {
                if(pullListview!=null){
                    pullListview.onRefreshComplete();
                }
                // A refresh (isAppend false) replaces the rows even when the result is empty,
                // which clears the list; an appended empty page leaves the rows as they are.
                if (!isAppend || !data.isEmpty()) {
                    adapter.update(data, isAppend);
                }



            }

            @Override
            public void onFail(ApiException e) {
               e.printStackTrace();
                // The pull indicator is stopped on failure too, otherwise it would keep spinning;
                // the list keeps its old rows and the page index is stepped back.
                if (offset > 0)
                    offset--;
                if(pullListview!=null){
                    pullListview.onRefreshComplete();
                }




            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is set in onViewCreated, so each resume after the view exists resets to page 0
        // and reloads, replacing the rows once the result arrives.
        if (adapter != null) {
            offset = 0;
            dataRequester.start(false, offset);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            offset = 0;
            dataRequester.start(false, offset);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The offset is raised before the request and rolled back on failure, so a failed page
        // is asked for again on the next pull-up.
        offset++;
        dataRequester.start(true, offset);

    }
    protected void setListAdapter() {
        if (adapter == null) {
            adapter = new ListAdapter();
        }
        pullListview.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header views are counted in position, so they are subtracted; with one header, tapping
        // position 3 opens adapter entry 2, and a tap on the header gives -1 and is ignored.
        int i = position - list.getHeaderViewsCount();
        try{
            if (i >= 0 && i < adapter.getCount()) {
                SocirtyNewsEntity.SocirtyNewsChannel channel = adapter.getData().get(i);
               goDetail(channel, i);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Inherits the row list, update and insertItem from ImagsGroupsFragment.ListImagesAdapter and
     * changes only the row layout and binding. context here is the enclosing fragment's field,
     * because the superclass keeps its own copy private.
     */
    public class ListAdapter extends ImagsGroupsFragment.ListImagesAdapter {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
           if(context==null){
               context = parent.getContext();
           }
            BaseViewHodler viewHodler = BaseViewHodler.get(convertView, parent, getViewId(), position);
            setViewHolderData(viewHodler, position);

            return viewHodler.getConvertView();
        }

        @Override
        protected int getViewId() {
            return R.layout.list_groupimage_item;
        }

        /**
         * Binds the thumbnail, title and time of the entry at position; unlike the superclass it
         * sets no author or type text.
         */
        @Override
        protected void setViewHolderData(BaseViewHodler holder, int position) {
            ImageView itemImage = holder.getView(R.id.item_img);
            TextView itemTiltle = holder.getView(R.id.item_title);
            TextView itemCreateTime = holder.getView(R.id.item_create_time);
            SocirtyNewsEntity.SocirtyNewsChannel channel =  list.get(position);
            GlideImgManager.getInstance().showImg(context, itemImage,channel.newsThumb);
            itemTiltle.setText(channel.newsTitle);
            itemCreateTime.setText(channel.newsTime);

        }
    }

}
