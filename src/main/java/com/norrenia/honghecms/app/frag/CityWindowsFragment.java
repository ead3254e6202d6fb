/*
 * Fetches the city-window list as JSON, parses it into CityWindowInfo items with their child
 * nodes, and shows them in a grid. getData runs the request, parserJson builds the list, and
 * GridViewAdpater.update hands it to the grid. getView binds each item into a ViewHolder kept as
 * the cell's tag. The click listener reads that holder and chooses a screen by the item's title or
 * child nodes. It then stores the item in CityWindowManager before starting the activity.
 */
package com.norrenia.honghecms.app.frag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.norrenia.core.exception.ApiException;
import com.norrenia.core.network.HttpParameters;
import com.norrenia.core.network.HttpUtil;
import com.norrenia.core.network.IHttpResponseListener;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.SliderMenuActivity;
import com.norrenia.honghecms.app.act.WelYuanYangAct;
import com.norrenia.honghecms.app.act.WelcomeHeKouAct;
import com.norrenia.honghecms.app.business.CityWindowManager;
import com.norrenia.honghecms.app.model.CityWindowInfo;
import com.norrenia.honghecms.app.model.CityWindowNodeInfo;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity;
import com.norrenia.honghecms.app.util.JsonCreater;
import com.norrenia.honghecms.app.util.Util;
import com.norrenia.honghecms.app.util.UtilHelp;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityWindowsFragment extends Fragment {
    private View rootView;
    private Context context;
    String[] itemsColors = {"#f26d7e","#2ebbb4","#82ca9c","#59bfe5","#e67de6","#2ebbb5","#f26d7e","#82ca9c","#f26d7e","#e67de6","#f26d7e","#59bfe5","#59bfe5"};
    private GridView gview;
    GridViewAdpater adpater;
    private Activity act;
    Map<String, Integer> tvOthers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        act = getActivity();
        context = getContext();
        rootView = inflater.inflate(R.layout.area_windos_layout, null);
        gview = (GridView) findViewById(R.id.gview);
        adpater = new GridViewAdpater(getActivity());
        gview.setAdapter(adpater);
        // The request completes later through a callback, so the grid stays empty (getCount 0)
        // until update receives data.
        getData();
        gview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.image_click));
                // The holder's item is the data last bound to this cell by getView, so the click
                // always refers to what is shown.
                ViewHolder holder = (ViewHolder) view.getTag();
                Intent intent = new Intent();
                intent.setClass(getActivity(), SliderMenuActivity.class);
                if (holder != null) {
                    String srcNodeTitle = holder.item.getNodeTitle();
                    // Exact titles "河口电视台", "元阳电视台", "红河电视台" and "红河县电视台" open their screens even when they
                    // have no child nodes. Every other item needs a non-empty child list,
                    // otherwise a toast is shown and nothing is started.
                    if (TextUtils.equals("河口电视台", srcNodeTitle)) {
                        intent.setClass(getActivity(),WelcomeHeKouAct.class);
                    } else if (TextUtils.equals("元阳电视台", srcNodeTitle)||TextUtils.equals("红河电视台", srcNodeTitle)||TextUtils.equals("红河县电视台", srcNodeTitle)) {
                        intent.setClass(getActivity(),WelYuanYangAct.class);

                    } else if (holder.item.getCityWindChildNodeList() == null || holder.item.getCityWindChildNodeList().isEmpty()) {
                        Toast.makeText(getActivity(), "无内容", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        intent.setClass(getActivity(),WelYuanYangAct.class);
                    }
                    // The selected item is stored in the singleton before startActivity, so it is
                    // already in place when the new screen is launched.
                    CityWindowManager.getInstance().setCurrentCityWindowInfo(holder.item);
                    startActivity(intent);
                }

            }
        });
        return rootView;
    }

    /**
     * {@link View #findViewById(int)}
     */
    private View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void getData() {
        String url = App.getInstance().getBaseUrl()+"/services/shixianzhichuanglist.json";
        HttpParameters parameters = new HttpParameters();

        // The GET request is sent with a null tag and an empty parameter set.
        HttpUtil.doGet(url, null, parameters, new IHttpResponseListener() {
            @Override
            public void onComplete(Object tag, String response) {
                try {
                    JSONObject json = JsonCreater.jsonParseString(response);
                    // An ApiException from parsing or from the error check is only printed, and
                    // the adapter keeps its current items.
                    Util.checkError(json);
                    ArrayList<CityWindowInfo> cityWindowInfoList = parserJson(json);
                    adpater.update(cityWindowInfoList);
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            }

            // Request failures are ignored, so the grid keeps whatever it showed before.
            @Override
            public void onError(Object tag, ApiException e) {

            }
        });

    }

    /**
     * Returns null when the response has no "result" array; otherwise it returns one
     * CityWindowInfo per element. optString gives "" for missing keys, and the image fields are
     * passed through UtilHelp.getImagePath.
     */
    private ArrayList<CityWindowInfo> parserJson(final JSONObject jsonObject) {
        ArrayList<CityWindowInfo> list = null;
        JSONArray array = jsonObject.optJSONArray("result");
        if (array != null) {
            list = new ArrayList<CityWindowInfo>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                CityWindowInfo windowInfo = new CityWindowInfo();
                list.add(windowInfo);
                windowInfo.setNodeTitle(item.optString("node_title"));
                windowInfo.setNodeType(item.optString("node_type"));
                windowInfo.setNid(item.optString("nid"));
                windowInfo.setField_shixian_type(item.optString("field_shixian_type"));
                windowInfo.setField_shixian_slideshowadder(item.optString("field_shixian_slideshowadder"));
                windowInfo.setField_shixian_slideimage(UtilHelp.getImagePath(item.optString("field_shixian_slideimage")));
                windowInfo.setField_shixian_thumb(UtilHelp.getImagePath(item.optString("field_shixian_thumb")));
                // When "field_default_url" is absent, the item's child list is not set here, which
                // is the case the click handler rejects with "无内容".
                JSONArray labeArr = item.optJSONArray("field_default_url");
                if (labeArr != null) {
                    ArrayList<CityWindowNodeInfo> cwNodeList = new ArrayList<CityWindowNodeInfo>();
                    windowInfo.setCityWindChildNodeList(cwNodeList);
                    for (int j = 0; j < labeArr.length(); j++) {
                        JSONObject labeItem = labeArr.optJSONObject(j);
                        CityWindowNodeInfo cwNode = new CityWindowNodeInfo();
                        cwNodeList.add(cwNode);
                        cwNode.setUrl(labeItem.optString("url"));
                        cwNode.setTitle(labeItem.optString("title"));
                        // An attributes object with a non-empty "title" overwrites the parent's
                        // slideshowadder, and this node's attributes are left unset. For nodes
                        // with titles A then B, the parent ends up with B. Without a "title" key,
                        // the raw attributes text is stored on the node. An object whose "title"
                        // is empty sets neither.
                        JSONObject ob=labeItem.optJSONObject("attributes");
                        if (ob!=null&&ob.has("title")){
                            String str=ob.optString("title");
                            if (str!=null&&!TextUtils.isEmpty(str)){
                                windowInfo.setField_shixian_slideshowadder(str);
                            }
                        } else {
                            cwNode.setAttributes(labeItem.optString("attributes"));
                        }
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
     * getJSONArray throws when "result" is missing, and the catch then returns null. An exception
     * after the list is created returns the channels added so far. nid is read only when it is
     * present and not null, and field_shixian_link becomes newsThumb.
     */
    public ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> assembleNodes(final JSONObject jsonObject) {
        ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> socityNewsAarry = null;
        try {
            JSONArray result = jsonObject.getJSONArray("result");
            if (result != null) {
                socityNewsAarry = new ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>();
                for (int i = 0; i < result.length(); i++) {
                    JSONObject item = (JSONObject) result.get(i);
                    SocirtyNewsEntity.SocirtyNewsChannel snews = new SocirtyNewsEntity.SocirtyNewsChannel();
                    if (!item.isNull("nid"))
                        snews.id = item.getLong("nid");
                    snews.newsTitle = item.optString("node_title");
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

    class GridViewAdpater extends BaseAdapter {

        private ArrayList<CityWindowInfo> items;
        private LayoutInflater inflater;

        public GridViewAdpater(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Returning 0 before the first update keeps getItem and getView from touching the
            // still-null list.
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Null or empty data is ignored. When the first item's nid matches the current first
         * item's nid under ==, the old list is kept and no refresh happens. Otherwise the list is
         * replaced and the grid is notified.
         */
        public void update(ArrayList<CityWindowInfo> data) {

            if (data != null && !data.isEmpty()) {
                boolean noData = false;
                if (items != null && items.size() > 0) {
                    if (items.get(0).getNid() == data.get(0).getNid()) {
                        noData = true;
                    }
                }

                if (!noData) {
                    items = data;
                }


                if (!noData) {
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * Views are recycled. The ordinary branch hides the title and createIcon shows it again,
         * but a recycled cell can still carry other state from the item it showed before.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.grid_item, null);
                viewHolder = new ViewHolder();
                viewHolder.title = convertView.findViewById(R.id.title);
                viewHolder.image = convertView.findViewById(R.id.image);
                viewHolder.imageTextView = convertView.findViewById(R.id.image_layout);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The item is rebound on every call, including for recycled cells, so the click
            // handler never reads a stale item.
            viewHolder.item = items.get(position);
            // Three titles get fixed icons through flags 0, 1 and 2. "红河电视台" takes the ordinary
            // branch here, even though the click handler groups it with "元阳电视台".
            if ("河口电视台".equals(items.get(position).getNodeTitle())) {
                createIcon(viewHolder.imageTextView,0);
            } else if ("元阳电视台".equals(items.get(position).getNodeTitle())) {
                createIcon(viewHolder.imageTextView,1);
            } else if ("红河县电视台".equals(items.get(position).getNodeTitle())) {
                createIcon(viewHolder.imageTextView,2);
            } else {
                TextView txt = viewHolder.imageTextView.findViewById(R.id.item_title);
                if (txt!=null){
                    txt.setVisibility(View.GONE);
                }
                ImageView bankgrond = viewHolder.imageTextView.findViewById(R.id.imge_bg);
                if (bankgrond!=null){
                    String thumb=viewHolder.item.getField_shixian_thumb();
                    Util.LoadThumebImage(bankgrond,thumb,null);
                }
            }
            return convertView;
        }

    }

    /**
     * Flag 0 shows the title stacked vertically with blank lines between the characters, plus one
     * asset image loaded through Glide. Flag 1 hides the title and uses a drawable background.
     * Every other flag shows the other stacked title and asset. Unlike the ordinary branch in
     * getView, this method assumes both views exist.
     */
    public void createIcon(View view, int flag) {
        TextView txt = view.findViewById(R.id.item_title);
        ImageView bankgrond = view.findViewById(R.id.imge_bg);
        txt.setVisibility(View.VISIBLE);
        if (flag == 0) {
            txt.setText("河\n\n口");
            Glide.with(this).load("file:///android_asset/bg_hekou_image.jpg").into(bankgrond);
        } else if (flag == 1) {
            txt.setVisibility(View.GONE);bankgrond.setBackgroundResource(R.drawable.item_yuanyang_bg);
        } else {
            txt.setText("红\n\n河");
            Glide.with(this).load("file:///android_asset/city_honghexan_item.jpg").into(bankgrond);
        }


    }

    /**
     * The holder pairs a grid cell with the CityWindowInfo it shows; getView writes item and the
     * grid click listener reads it.
     */
    class ViewHolder {
        public TextView title;
        public TextView image;
        public View imageTextView;
        CityWindowInfo item;
    }
}
