/*
 * Shows a pull-to-refresh list of news entries for one type id and can pin live items, fetched
 * from a second endpoint, at the top of the list. onViewCreated wires the list and the refresh
 * listener, then builds a HeadlineListManager whose callback replaces rows on refresh or appends
 * them on pull-up, with offset as the shared page counter. While the adapter has not yet received
 * data, a resume starts both the pinned request and the first page request. The pinned request
 * goes through a DataFileCacheManager that parses JSON with assembleNodes. Pinned rows are
 * inserted only when a refresh result arrives after the pinned data has been stored, and taps go
 * to goDetail, which picks the target screen from the entry's typeId.
 */
package com.norrenia.honghecms.app.frag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.img.GlideImgManager;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.DemandVideoActivity;
import com.norrenia.honghecms.app.act.NewsDetailVideoActivity;
import com.norrenia.honghecms.app.act.SliderMenuActivity;
import com.norrenia.honghecms.app.adapter.BaseViewHodler;
import com.norrenia.honghecms.app.business.DataFileCacheManager;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.business.HeadlineListManager;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImagsGroupsFragment extends Fragment implements AdapterView.OnItemClickListener {
    protected PullToRefreshListView pullToRefreshListView;
    protected Context context;
    private ListImagesAdapter adapter;
    private int offset;
    private HeadlineListManager dataRequester;
    private View loadFailView;
    private int mTypeId;
    /**
     * Whether pinned live items are fetched and inserted; read from the "isStickTop" argument and
     * true when that key is absent.
     */
    private boolean mIsStickTop = true;
    private Activity act;
    protected ListView listView;
    /**
     * Pinned live items from the last non-empty pinned response; stays null until one arrives.
     */
    private ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> mListliveChannels;
    /**
     * Built during field initialization, so App.getInstance() must already be usable when the
     * fragment is constructed. jsonToBean turns each response into entries through assembleNodes.
     */
    private DataFileCacheManager<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>> stickTopDataRequester = new DataFileCacheManager<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>(App.getInstance().getApplicationContext(), "23", getFileName()) {
        @Override
        public ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> jsonToBean(JSONObject json) {
            ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> list = new ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>();
            assembleNodes(json, list);
            return list;
        }
    };

    /**
     * Stores typeId under "type" only; "isStickTop" is not set here, so fragments made this way
     * pin items.
     */
    public static ImagsGroupsFragment newInstance(int typeId) {
        ImagsGroupsFragment fragment = new ImagsGroupsFragment();
        Bundle bundel = new Bundle();
        bundel.putInt("type", typeId);
        fragment.setArguments(bundel);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();
        this.act = getActivity();

        // Inflated without a parent; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.news_imags_custom, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mTypeId = getArguments().getInt("type");
            mIsStickTop = getArguments().getBoolean("isStickTop", true);
        }
        pullToRefreshListView = view.findViewById(R.id.news_scroll_layout);
        listView = pullToRefreshListView.getRefreshableView();
        loadFailView = view.findViewById(R.id.load_fail_layout);


        // dataRequester is assigned further down in this method, which runs on the main thread
        // before any pull gesture can be delivered to these callbacks.
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts from page 0 and replaces the rows.
                offset = 0;
                dataRequester.start(false, 0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                offset++;
                // The offset counts pages, not items; it is raised before the request and
                // rolled back on failure.
                dataRequester.start(true, offset);
            }
        });
        pullToRefreshListView.setOnItemClickListener(this);
        // BOTH enables both pull-down refresh and pull-up loading.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        setListAdapter();
        dataRequester = new HeadlineListManager(getActivity(), "1", mTypeId);

        dataRequester.setCallback(new DataRequest.DataCallback<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>() {
            @Override
            public void onSuccess(boolean isAppend, ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data) {
                if (pullToRefreshListView != null) {
                    pullToRefreshListView.onRefreshComplete();
                }
                // Null data is skipped; an empty refresh result still clears the rows because
                // update replaces the list.
                if (adapter != null && null != data) {
                    adapter.update(data, isAppend);
                }


                // Put the pinned live items back at the top of the list
                if (!isAppend && null != stickTopDataRequester && mIsStickTop && mListliveChannels != null && mListliveChannels.size() > 0) {
                    // Inserting from the last pinned item to the first at index 0 keeps their
                    // order: pinned [A, B] puts B at 0, then A at 0, so the list starts A, B.
                    // insertItem skips an item whose id equals the current first row and inserts
                    // nothing into an empty list.
                    int len = mListliveChannels.size();
                    for (int i = len - 1; i >= 0; i--) {
                        adapter.insertItem(mListliveChannels.get(i), 0);
                    }
                }
            }

            @Override
            public void onFail(ApiException e) {
                e.printStackTrace();
                if (offset > 0)
                    offset--;
                if (pullToRefreshListView != null) {
                    pullToRefreshListView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // isInit turns true on the first update, so loading here happens only until a first result
        // arrives, and later resumes keep the shown rows. Both requests run side by side; pinned
        // data that arrives after the page shows up only from the next refresh.
        if (adapter != null && !adapter.isInit()) {
            if (mIsStickTop) {
                getStickTopData();
            }
            dataRequester.start(false, 0);
        }
    }


    private void getStickTopData() {
        // Builds the pinned-items request from the session's base URL, with no token.
        String url = App.getInstance().getmSession().getBaseUrl() + "/services/main_news_huodonglive.json";
        DataRequest.HttpParams params = new DataRequest.HttpParamsBuilder()
                .setUrl(url)
                .setToken(null)
                .build();
        // Only a non-empty response replaces mListliveChannels, so an empty or failed response
        // keeps the previous pinned items.
        stickTopDataRequester.getData(params, false).setCallback(new DataRequest.DataCallback<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>() {
            @Override
            public void onSuccess(boolean isAppend, ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data) {
                if (data != null && data.size() > 0) {
                    mListliveChannels = data;
                }

            }

            @Override
            public void onFail(ApiException e) {

            }
        });

    }

    /**
     * Appends one entry per element of the "result" array. nid and node_title are required: a
     * missing one throws, the catch ends parsing, and entries added before it stay in
     * liveChannelsAarry. The other fields fall back to empty strings through optString, and typeId
     * defaults to 0, which goDetail opens in NewsDetailVideoActivity.
     */
    void assembleNodes(JSONObject jsonObject, ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> liveChannelsAarry) {
        JSONArray result = null;
        try {
            result = jsonObject.getJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject item = (JSONObject) result.get(i);
                    SocirtyNewsEntity.SocirtyNewsChannel channel = new SocirtyNewsEntity.SocirtyNewsChannel();
                    channel.id = item.getInt("nid");
                    channel.newsTitle = item.getString("node_title");

                    channel.newsThumb = item.optString("field_live_thumb");
                    channel.newsContent = item.optString("field_live_inrto");
                    channel.specialServer = item.optString("field_live_tv_app");
                    channel.field_news_live_tf = item.optString("field_news_live_tf");
                    channel.typeId = 0;
                    // A non-empty field_active_url turns the item into an external link (typeId 7)
                    // with the URL in newsContent. When the field is an array, its first element
                    // is used; otherwise the field's non-empty string value is used.
                    if (item.has("field_active_url") && !item.isNull("field_active_url")) {
                        // An array with one element x gives newsContent x and typeId 7; an empty
                        // array leaves typeId 0, and the string check below is skipped because arr
                        // is not null.
                        JSONArray arr = item.optJSONArray("field_active_url");
                        if (arr != null && arr.length() != 0) {
                            channel.newsContent = arr.getString(0);
                            channel.typeId = 7;
                        }

                        // Covers a plain string value; the text "[]" counts as empty.
                        String actiurl = item.optString("field_active_url");
                        if (arr == null && actiurl != null && !TextUtils.isEmpty(actiurl) && !TextUtils.equals("[]", actiurl)) {
                            channel.newsContent = actiurl;
                            channel.typeId = 7;
                        }

                    }
                    liveChannelsAarry.add(channel);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Package name plus a fixed suffix; called from the field initializer of
     * stickTopDataRequester, so it must not depend on fragment state.
     */
    private String getFileName() {
        return App.getInstance().getPackageName() + ".frag.ImaggroupsFragment";
    }

    protected void setListAdapter() {
        if (adapter == null) {
            adapter = new ListImagesAdapter();
        }
        pullToRefreshListView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header views of the refreshable ListView are counted in position and removed here;
        // out-of-range indexes are ignored, and any exception while opening the screen is only
        // printed.
        int i = position - listView.getHeaderViewsCount();
        try {
            if (i >= 0 && i < adapter.getCount()) {
                SocirtyNewsEntity.SocirtyNewsChannel channel = adapter.getData().get(i);
                goDetail(channel, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every branch puts pos, the entry id narrowed to int as index, and commenNumber into the
     * bundle. typeId 0 and unknown values open NewsDetailVideoActivity, and 1 opens
     * DemandVideoActivity. 9 also opens DemandVideoActivity but adds thumb, title and
     * specialServer as url.
     */
    private void goDetail(SocirtyNewsEntity.SocirtyNewsChannel channel, int listPos) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", listPos);
        bundle.putInt("index", (int) channel.id);
        bundle.putInt("commenNumber", channel.commengNumber);
        int typeId = channel.typeId;
        if (typeId == 0) {
            intent.setClass(getContext(), NewsDetailVideoActivity.class);
        } else if (typeId == 1) {
            intent.setClass(getContext(), DemandVideoActivity.class);
        } else if (typeId == 9) {
            bundle.putString("thumb", channel.newsThumb);
            bundle.putString("title", channel.newsTitle);
            bundle.putString("url", channel.specialServer);
            intent.setClass(getContext(), DemandVideoActivity.class);
        } else if (typeId == 7) {
            // External link: open it in a web page
            intent.setClass(getContext(), SliderMenuActivity.class);
            intent.putExtra("fragment_title", channel.newsTitle);
            intent.putExtra("fragment_url", channel.newsContent);
            intent.putExtra("fragment_thumb", channel.newsThumb);
            intent.putExtra("fragment_name", BaseAndroidWebFragment.class.getName());
        } else {
            intent.setClass(getContext(), NewsDetailVideoActivity.class);
        }
        intent.putExtras(bundle);
        // getActivity() is dereferenced, so this may run only while the fragment is attached.
        getActivity().startActivity(intent);
    }

    /**
     * Static so that other fragments can subclass it; rows live in the public list, which
     * subclasses bind by position.
     */
    public static class ListImagesAdapter extends BaseAdapter {
       public ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> list = new ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>();
        private boolean isInit = false;
        private Context context;

        /**
         * Marks the adapter initialized. It then appends data when isAdd is true, or otherwise
         * keeps the caller's data object itself as the list, so later changes to that object show
         * up here.
         */
        public void update(ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data, boolean isAdd) {
            isInit = true;
            if (isAdd && list != null) {

                list.addAll(data);
            } else {
                list = data;
            }
            notifyDataSetChanged();


        }

        public void clear() {
            list.clear();
            notifyDataSetChanged();
        }

        public boolean isInit() {
            return isInit;
        }

        public void setIsInit(boolean isInit) {
            this.isInit = isInit;
        }

        /**
         * Inserts only when position is an existing index and the row there has a different id;
         * position equal to size, such as 0 on an empty list, is refused, so nothing can be
         * appended at the end.
         */
        public void insertItem(SocirtyNewsEntity.SocirtyNewsChannel ch, int position) {
            if (list == null || position >= list.size()) return;
            SocirtyNewsEntity.SocirtyNewsChannel tag = list.get(position);
            if (tag.id != ch.id) {
                list.add(position, ch);
                notifyDataSetChanged();
            }

        }


        public ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> getData() {
            return list;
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
            // Ids are positions, not entry ids, so they shift when pinned items are inserted.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The context comes from the first parent seen and is used for image loading in
            // setViewHolderData.
            if (context == null) {
                context = parent.getContext();
            }
            BaseViewHodler viewHodler = BaseViewHodler.get(convertView, parent, getViewId(), position);
            setViewHolderData(viewHodler, position);

            return viewHodler.getConvertView();
        }

        /**
         * Subclasses override this together with setViewHolderData to change the row.
         */
        protected int getViewId() {
            return R.layout.list_news_imag;
        }

        protected void setViewHolderData(BaseViewHodler holder, int position) {
            ImageView itemImage = holder.getView(R.id.item_img);
            TextView itemTiltle = holder.getView(R.id.item_title);
            TextView itemAutor = holder.getView(R.id.item_autor);
            TextView itemCreateTime = holder.getView(R.id.item_create_time);
            TextView itemTypeTx = holder.getView(R.id.item_type_txt);
            SocirtyNewsEntity.SocirtyNewsChannel channel = list.get(position);
            GlideImgManager.getInstance().showImg(context, itemImage, channel.newsThumb);
            itemTiltle.setText(channel.newsTitle);
            // A missing author shows as empty text.
            itemAutor.setText(android.text.TextUtils.isEmpty(channel.author) ? "" : channel.author);
            itemCreateTime.setText(channel.newsTime);
            String descrivbe = channel.field_news_live_tf;
            // The type label shows field_news_live_tf exactly as read from JSON.
            itemTypeTx.setText(channel.field_news_live_tf);

        }
    }


}
