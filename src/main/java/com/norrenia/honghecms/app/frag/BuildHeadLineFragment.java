/*
 * Shows a pull-to-refresh list of headline items for one type id, using the pullListview, list and
 * goDetail it inherits from HeadLineFragment. A HeadlineListManager fetches pages by offset:
 * onResume and pull-down request page 0 and replace the list, while pull-up requests the next page
 * and appends. The manager's callback ends the refresh animation and passes data to the adapter. A
 * tap on a row maps its list position past the header views and opens that item's detail.
 */
package com.norrenia.honghecms.app.frag;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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

public class BuildHeadLineFragment extends HeadLineFragment implements AdapterView.OnItemClickListener{
    protected Context context;

    private   int  mTypeId;

    private ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> mListliveChannels;

    private  HeadlineListManager dataRequester;

    private  View loadFailView;

    /**
     * Page index, not item count: 0 is the first page and each pull-up adds one.
     */
    private int  offset;

    private ListAdapter adapter;
    /**
     * Keeps the type id in the fragment arguments, which Android restores when it recreates the
     * fragment.
     */
    public static BuildHeadLineFragment newInstance(int typeId) {
        BuildHeadLineFragment fragment = new BuildHeadLineFragment();
        Bundle bundel = new Bundle();
        bundel.putInt("type", typeId);
        fragment.setArguments(bundel);
        return fragment;
    }

    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mTypeId stays 0.
            mTypeId = getArguments().getInt("type");
        }
        pullListview.setOnItemClickListener(this);
        // The adapter is set before any request, so the callback and onResume can rely on it.
        setListAdapter();
        dataRequester = new HeadlineListManager(getActivity(),"1",mTypeId);
        dataRequester.setCallback(new DataRequest.DataCallback<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>() {
            @Override
            public void onSuccess(boolean isAppend, ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data) {
                // The refresh animation is stopped before the data is checked, so it ends even
                // when nothing is added.
                if (pullListview != null)
                    pullListview.onRefreshComplete();
                // An empty appended page changes nothing, while an empty replacement clears the
                // list.
                if (isAppend && data.isEmpty()) {
                    return;
                } else {
                    adapter.update(data, isAppend);
                }
            }

            @Override
            public void onFail(ApiException e) {
                e.printStackTrace();
                if (pullListview != null)
                    pullListview.onRefreshComplete();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the fragment reloads page 0 and replaces what was shown, dropping pages
        // appended earlier.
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
        // The offset is raised before the request, so the first pull-up after a refresh asks for
        // page 1.
        offset++;
        dataRequester.start(true, offset);
    }
    /**
     * Reuses an existing adapter, so its rows survive when the view is set up again.
     */
    protected void setListAdapter() {
        if (adapter == null) {
            adapter = new ListAdapter();
        }
        pullListview.setAdapter(adapter);
    }

    public class ListAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> list = new ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>();

        public ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> getData() {
            return list;
        }

        /**
         * A replacement keeps the caller's ArrayList itself, so later appends add to that same
         * list.
         */
        public void update(ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data, boolean bAddTail) {
            if (bAddTail) {
                list.addAll(data);
            } else {
                list = data;
            }

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The context is taken from the parent on the first getView and then reused for images
            // and strings.
            if (context == null) {
                context = parent.getContext();
            }

            // The holder is built from convertView or the build_list_item layout and yields the
            // row view returned to the ListView.
            BaseViewHodler viewHodler = BaseViewHodler.get(convertView, parent, getViewId(), position);
            setViewHolderData(viewHodler, position);
            return viewHodler.getConvertView();
        }

        protected int getViewId() {
            return R.layout.build_list_item;
        }

        protected void setViewHolderData(final BaseViewHodler holder, final int position) {
            ImageView itemImage = holder.getView(R.id.news_news_list_item_image);
            TextView itemTiltle  = holder.getView(R.id.news_list_item_title);
            TextView itemContent  = holder.getView(R.id.news_list_item_content);
            TextView itemaddr  = holder.getView(R.id.news_list_item_addr);

            SocirtyNewsEntity.SocirtyNewsChannel channel = list.get(position);
            GlideImgManager.getInstance().showImg(context, itemImage, channel.newsThumb);
            itemTiltle.setText(channel.newsTitle);
            // The industry and the address are filled into the item's two format strings before
            // being shown.
            String strfomat = String.format(context.getResources().getString(R.string.build_item_head_txt), channel.industry);
            itemContent.setText(strfomat);
            strfomat = String.format(context.getResources().getString(R.string.build_item_addr_txt),  channel.address);
            itemaddr.setText(strfomat);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position counts header views, so with one header a tap at position 1 maps to item 0.
        // Taps on headers or beyond the data fail the bounds check, and errors from goDetail are
        // caught and printed.
        int i = position - list.getHeaderViewsCount();
        try {
            boolean enable = i >= 0 && i < adapter.getCount();
            if (enable) {
                SocirtyNewsEntity.SocirtyNewsChannel channel = adapter.getData().get(i);
                goDetail(channel,i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
