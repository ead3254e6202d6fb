/*
 * Shows a paged image-news list with pull-to-refresh at both ends and opens a detail screen on
 * tap. Pulling down reloads page 0 and pulling up asks for the next page. Both go through
 * getData(int), which requests the service with the page number and the current token and marks
 * any page above 0 as an append. The shared cache manager turns each reply into channel objects,
 * and the shared callback feeds them to the adapter and ends the refresh. The offset field is
 * shared by the load methods and the callback, which steps it back on failure.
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
import android.widget.ListView;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.ActNewsImageDetails;
import com.norrenia.honghecms.app.adapter.NewsImageListAdapter;
import com.norrenia.honghecms.app.business.DataFileCacheManager;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity;
import com.norrenia.honghecms.app.util.Util;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsImageListFragment  extends Fragment implements AdapterView.OnItemClickListener {
    private Activity act;
    protected Context context;

    protected ListView listView;
    protected PullToRefreshListView pullToRefreshListView;
    private View loadFailView;
    private NewsImageListAdapter adapter;
    /**
     * Index of the last requested page: getData() resets it to 0, getMoreData() raises it and a
     * failed load lowers it again.
     */
    private int offset;

    /**
     * Created together with the fragment, so every page request goes through this one instance;
     * jsonToBean below parses each reply.
     */
    private DataFileCacheManager<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>> dataFileCacheManager = new DataFileCacheManager<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>( App.getInstance().getApplicationContext(),"all", "NewsImageListFragment.txt") {
        @Override
        public ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> jsonToBean(JSONObject jsonObject) {
            JSONArray result;
            JSONObject item;
            ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> socityNewsAarry = null;
            try {
                // getJSONArray throws when "result" is missing, so the catch below returns null;
                // an error on a later item returns the entries read so far.
                result = jsonObject.getJSONArray("result");
                if (result != null) {
                    socityNewsAarry = new ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>();
                    for (int i = 0; i < result.length(); i++) {
                        item = (JSONObject) result.get(i);
                        SocirtyNewsEntity.SocirtyNewsChannel snews = new SocirtyNewsEntity.SocirtyNewsChannel();
                        if (!item.isNull("nid"))
                            snews.id = item.getLong("nid");
                        // A missing node_type counts as "news". For example, "museum" maps to 0,
                        // "active" to 2 and any other type, such as "video", to 1, before the
                        // active-URL check further down may change it to 7.
                        String typrs = item.optString("node_type", "news");
                        if ( typrs.equals("news") ||typrs.equals("politics") ||typrs.equals("yingji_tongggao")||typrs.equals("museum")||typrs.equals("zimeiti")) {
                            snews.typeId = 0;
                        } else if (typrs.equals("active")) {
                            snews.typeId = 2;
                        } else {
                            snews.typeId = 1;
                        }
                        snews.newsTitle = item.optString("node_title");
                        // The thumbnail is the first non-empty value in this fixed order of
                        // fields, and only when all are empty is the first element of the
                        // "field_sales_image" array used. For example, with an empty video thumb
                        // and a set news thumb, the news thumb is taken.
                        String img = item.optString("field_news_video_thumb_app");
                        if (img==null || img.isEmpty())
                            img = item.optString("field_news_thumb");
                        if (img==null || img.isEmpty())
                            img = item.optString("field_new_app_slideshow");
                        if (img==null || img.isEmpty())
                            img = item.optString("field_media_video_thumb");
                        if (img==null || img.isEmpty())
                            img = item.optString("field_video_thumb");
                        if (img==null || img.isEmpty())
                            img = item.optString("field_job_logo");
                        if (img==null || img.isEmpty())
                            img = item.optString("field_food_thumb");
                        if (img==null || img.isEmpty())
                            img = item.optString("field_politics_image");
                        if (img==null || img.isEmpty())
                            img = item.optString("field_museum_thumb");
                        if (img==null || img.isEmpty())
                            img = item.optString("field_active_image");
                        if (img==null || img.isEmpty())
                            img = item.optString("field_news_photos");
                        if (img==null || img.isEmpty())
                            img = item.optString("field_zimeiti_thumb");
                        if (img==null || img.isEmpty()) {
                            JSONArray imgs = item.optJSONArray("field_sales_image");
                            if (imgs != null && imgs.length() > 0)
                                img = imgs.getString(0);
                        }
                        // The chosen value goes through Util.getImagePath even when it is still
                        // empty.
                        snews.newsThumb = Util.getImagePath(img);
                        snews.newsContent = item.optString("field_job_intro");
                        // The job intro comes first, and the body is the fallback when the intro
                        // is empty.
                        if (snews.newsContent.equals(""))
                            snews.newsContent = Util.getStringIsNull(item.optString("body"));

                        if (item.has("node_created")) {
                            // node_created is read as seconds and multiplied by 1000 for the
                            // formatter, so 60 becomes 60000 milliseconds.
                            long ctime = item.getLong("node_created");
                            snews.newsTime = UtilHelp.getTimeFormatText("yyyy-MM-dd", ctime * 1000);
                        }
                        // When the formatted time is the empty string, the active time field is
                        // used instead.
                        if ("".equals(snews.newsTime))
                            snews.newsTime = item.optString("field_active_time");
                        // Entries with an active URL become type 7. A non-empty array stores its
                        // first element; a plain text value, unless it is "[]", is stored as is.
                        if (item.has("field_active_url")
                                && !item.isNull("field_active_url")) {
                            // An empty array changes nothing, and because arr is then not null,
                            // the text branch below is skipped too.
                            JSONArray arr = item.optJSONArray("field_active_url");
                            if (arr != null && arr.length() != 0) {
                                snews.newsContent = arr.getString(0);
                                snews.typeId = 7;
                            }
                            String actiurl=item.optString("field_active_url");
                            if(arr == null && actiurl!=null && !TextUtils.isEmpty(actiurl) && !TextUtils.equals("[]", actiurl)){
                                snews.newsContent=actiurl;
                                snews.typeId=7;
                            }
                        }
                        // optInt yields 0 for any count that is missing.
                        snews.counter = item.optInt("node_counter_totalcount");
                        snews.author=item.optString("field_zimeiti_author");
                        snews.commengNumber = item.optInt("node_comment_statistics_comment_count");

                        socityNewsAarry.add(snews);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return socityNewsAarry;
        }
    };
    private DataRequest.DataCallback<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>> callback = new DataRequest.DataCallback<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>() {
        @Override
        public void onSuccess(boolean isAppend, ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data) {
            // A first-page reply with no list empties the adapter; any other reply is passed to
            // update together with its append flag.
            if (!isAppend && data == null) {
                adapter.clear();
            } else {
                adapter.update(data, isAppend);
            }
            // The spinner stops on every success, including an empty first page.
            pullToRefreshListView.onRefreshComplete();
        }

        // For example, after pages 1 and 2 were requested, a failed page 2 sets offset back to 1,
        // so the next pull-up asks for page 2 again.
        @Override
        public void onFail(ApiException e) {
            // On failure the list is left as it is; the page index is stepped back and the
            // refresh spinner is stopped.
            if (offset > 0)
                offset--;
            pullToRefreshListView.onRefreshComplete();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        act = getActivity();
        return inflater.inflate(R.layout.list_frag, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ListView inside the pull-to-refresh wrapper is the view that gets the empty view and
        // whose header count onItemClick uses.
        pullToRefreshListView = view.findViewById(R.id.news_scroll_layout);
        listView = pullToRefreshListView.getRefreshableView();
        loadFailView = view.findViewById(R.id.load_fail_layout);

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMoreData();
            }
        });
        pullToRefreshListView.setOnItemClickListener(this);
        // BOTH enables pull-down, which reloads, and pull-up, which loads the next page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        setListAdapter();
        // The ListView shows loadFailView whenever the adapter has no rows.
        listView.setEmptyView(loadFailView);

        // The first load starts only after the adapter and the refresh view are bound, so the
        // callback finds them in place.
        getData();
    }

    protected void getData() {
        offset = 0;
        getData(offset);
    }

    protected void getMoreData() {
        offset++;
        getData(offset);
    }

    private void getData(int offset) {
        String url = App.getInstance().getBaseUrl();
        url += "/services/service_imagenews_list?";
        url += "page=" + offset;
        // The append flag is offset > 0: page 0 replaces the list and later pages are added to it.
        // For example, a second pull-up requests "page=2" and appends its rows.
        dataFileCacheManager.getData(new DataRequest.HttpParamsBuilder().setUrl(url).setToken(App.getInstance().getCurrentToken()).build(), offset > 0).setCallback(callback);
    }

    protected void setListAdapter() {
        // The adapter is created once per fragment instance and reused when onViewCreated runs
        // again for a rebuilt view.
        if (adapter == null) {
            adapter = new NewsImageListAdapter();
        }
        pullToRefreshListView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions include header views. With one header, position 1 maps to row 0, and the
        // header itself gives -1, which the bounds check ignores.
        int i = position - listView.getHeaderViewsCount();
        try{
            if (i >= 0 && i < adapter.getCount()) {
                SocirtyNewsEntity.SocirtyNewsChannel channel = adapter.getData().get(i);
                // Only rows with a thumbnail open the detail screen, which receives the news id
                // under this extra key.
                if(!TextUtils.isEmpty(channel.newsThumb)){
                    Intent intent = new Intent(context, ActNewsImageDetails.class);
                    intent.putExtra("ActNewsImageDetails_intent_data_news_id", channel.id);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
