/*
 * Loads a column list from the customer_videolist.json service and turns one entry of it into the
 * pages of a horizontal pager. parserJson converts the reply into CityWindowInfo objects, and the
 * callback picks the first one whose node type is "shixianlanmu". Each child node of that entry
 * becomes a titled page backed by a HeadLineFragment, whose type is derived from the node's URL.
 * The request starts in onCreateView right after initView, so pagerScrollView is already set when
 * a reply arrives. The page fragments live in the child fragment manager handed to the pager.
 */
package com.norrenia.honghecms.app.frag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.DataFileCacheManager;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.model.CityWindowInfo;
import com.norrenia.honghecms.app.model.CityWindowNodeInfo;
import com.norrenia.honghecms.app.model.ScrollItem;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.norrenia.honghecms.app.view.ViewPagerScrollView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MulityColumnFragment  extends Fragment {
    private Activity act;
    private Context context;
    private View rootView;
    private ViewPagerScrollView pagerScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        act = getActivity();
        context = getContext();
        rootView = inflater.inflate(R.layout.frag_news_bunch_layout, null);
        initView();
        getData();

        return rootView;
    }

    private void initView() {
        rootView.setBackgroundColor(context.getResources().getColor(R.color.white));
        pagerScrollView = (ViewPagerScrollView) findViewById(R.id.pager_scroll_view);
    }
    
    /**
     * Searches only inside rootView, so it works only after onCreateView has inflated it.
     */
    private View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void getData() {
        String url = App.getInstance().getBaseUrl() + "/services/customer_videolist.json";
        DataRequest.HttpParams parameters = new DataRequest.HttpParamsBuilder().setUrl(url).build();
        // The cache manager calls jsonToBean to turn the reply into the list the callback
        // receives, and this subclass delegates that work to parserJson.
        new DataFileCacheManager<ArrayList<CityWindowInfo>>(getActivity(), "muliti_cloumn_23") {
            @Override
            public ArrayList<CityWindowInfo> jsonToBean(JSONObject json) {
                return parserJson(json);
            }
        }.getData(parameters, false).setCallback(new DataRequest.DataCallback<ArrayList<CityWindowInfo>>() {
            @Override
            public void onSuccess(boolean isAppend, ArrayList<CityWindowInfo> data) {
                // A reply that arrives after the fragment has left its activity is dropped: a
                // detached fragment has no child fragment manager for the pager.
                if (!isAdded()) {
                    return;
                }
                // A null or empty list leaves the pager untouched. So does a list with no
                // "shixianlanmu" entry, or one whose child node list is null or empty.
                if (data != null && !data.isEmpty()) {
                    CityWindowInfo info = null;
                    // Only the first matching entry is used; later entries with the same node type
                    // are ignored.
                    for (CityWindowInfo tag : data) {
                        if (TextUtils.equals(tag.getNodeType(), "shixianlanmu")) {
                            info = tag;
                            break;
                        }
                    }

                    if (info != null) {
                        if (info.getCityWindChildNodeList() != null && info.getCityWindChildNodeList().size() > 0) {
                            ArrayList<ScrollItem> itemList = new ArrayList<>();
                            for (CityWindowNodeInfo cwNode : info.getCityWindChildNodeList()) {
                                // Each child node's URL decides its page type. For example, an
                                // entry with three child nodes gives three pages in node order,
                                // each titled from its own node.
                                int nodeType = ColumnTYPE.getTypeBySeverUrl(context, cwNode.getUrl());
                                ScrollItem item = new ScrollItem(cwNode.getTitle(), HeadLineFragment.newInstance(nodeType));
                                itemList.add(item);
                            }
                            // The page fragments are nested inside this fragment, so they go
                            // through getChildFragmentManager.
                            pagerScrollView.setData(itemList, getChildFragmentManager());
                        }
                    }

                }
            }

            @Override
            public void onFail(ApiException e) {
                // Failures are only printed, and the pager keeps whatever it showed before.
                e.printStackTrace();
            }
        });
    }


    /**
     * Returns null when the reply has no "result" array and an empty list when that array is
     * empty; missing string fields become empty strings through optString.
     */
    private ArrayList<CityWindowInfo> parserJson(JSONObject jsonObject) {
        ArrayList<CityWindowInfo> list = null;
        JSONArray array = jsonObject.optJSONArray("result");
        if(array != null) {
            list = new ArrayList<>();
            for(int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                CityWindowInfo windowInfo = new CityWindowInfo();
                // Each object is added to the list before its fields are filled, so the list order
                // follows the array order.
                list.add(windowInfo);
                windowInfo.setNodeTitle(item.optString("node_title"));
                windowInfo.setNodeType(item.optString("node_type"));
                windowInfo.setNid(item.optString("nid"));
                windowInfo.setField_shixian_type(item.optString("field_shixian_type"));
                windowInfo.setField_shixian_slideshowadder(item.optString("field_shixian_slideshowadder"));
                // Image fields are passed through UtilHelp.getImagePath rather than stored as
                // received.
                windowInfo.setField_shixian_slideimage(UtilHelp.getImagePath(item.optString("field_shixian_slideimage")));
                windowInfo.setField_shixian_thumb(UtilHelp.getImagePath(item.optString("field_shixian_thumb")));
                // Only entries that have a "field_default_url" array get a child node list set
                // here.
                JSONArray labeArr = item.optJSONArray("field_default_url");
                if (labeArr != null) {
                    ArrayList<CityWindowNodeInfo> cwNodeList = new ArrayList<>();
                    windowInfo.setCityWindChildNodeList(cwNodeList);
                    for(int j = 0; j < labeArr.length(); j++) {
                        JSONObject labeItem = labeArr.optJSONObject(j);
                        CityWindowNodeInfo cwNode = new CityWindowNodeInfo();
                        cwNodeList.add(cwNode);
                        cwNode.setUrl(labeItem.optString("url"));
                        cwNode.setTitle(labeItem.optString("title"));
                        // When "attributes" is an object with a non-empty "title", that title
                        // replaces the entry's slideshow field, so with several such nodes the
                        // last one wins. Otherwise the node keeps "attributes" as text, which is
                        // empty when the key is absent.
                        JSONObject ob = labeItem.optJSONObject("attributes");
                        if(ob!=null && ob.has("title")){
                            String str= ob.optString("title");
                            if(str!=null && !TextUtils.isEmpty(str)){
                                windowInfo.setField_shixian_slideshowadder(str);
                            }
                        }else{
                            cwNode.setAttributes(labeItem.optString("attributes"));
                        }
                        // optBoolean yields false when these flags are absent.
                        cwNode.setHtml(labeItem.optBoolean("html"));
                        cwNode.setAbsolute(labeItem.optBoolean("absolute"));
                        cwNode.setQuery(labeItem.optString("query"));
                        cwNode.setFragment(labeItem.optString("fragment"));
                        cwNode.setDisplay_url(labeItem.optString("display_url"));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Builds a flat channel list from a "result" array, keeping only the nid, node title and link.
     * A missing "result" makes getJSONArray throw, which is caught and yields null. An error on a
     * later item stops the loop, and the items read so far are returned.
     */
    public ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> assembleNodes(
            JSONObject jsonObject) {
        JSONArray result;
        JSONObject item;
        ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> socityNewsAarry = null;
        try {
            result = jsonObject.getJSONArray("result");
            if (result != null) {
                socityNewsAarry = new ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>();
                for (int i = 0; i < result.length(); i++) {
                    item = (JSONObject) result.get(i);
                    SocirtyNewsEntity.SocirtyNewsChannel snews = new SocirtyNewsEntity.SocirtyNewsChannel();
                    // nid is read only when present and not JSON null, since getLong throws in
                    // both of those cases.
                    if (!item.isNull("nid"))
                        snews.id = item.getLong("nid");
                    snews.newsTitle = item.optString("node_title");
                    // newsThumb is left at its default when the link is absent or null.
                    if (!item.isNull("field_shixian_link"))
                        snews.newsThumb = item.optString("field_shixian_link");
                    socityNewsAarry.add(snews);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return socityNewsAarry;
    }
}
