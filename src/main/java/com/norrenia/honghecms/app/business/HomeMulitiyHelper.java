/*
 * Keeps, in one shared instance, the home-page link entries (GradItemEntity) from the
 * customer_link.json service, plus one selected entry. initData fetches the list through an
 * anonymous DataFileCacheManager whose jsonToBean calls parserJson, and passes a non-empty result
 * to the registered OnDataInitLister. initData does not store the result itself. findNodeInfo
 * searches mDllist, which only setmDllist fills, so a caller must store the list, for example from
 * the callback, before lookups can match.
 */
package com.norrenia.honghecms.app.business;

import android.text.TextUtils;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.model.GradItemEntity;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页 头部悬浮信息
 * */
public class HomeMulitiyHelper {
    /**
     * Null until setmDllist is called; findNodeInfo returns null while it is null or empty.
     */
    private  ArrayList<GradItemEntity> mDllist;
    /**
     * Created when the class loads; this runs the field initializers below, including the cache
     * manager that needs App.getInstance().
     */
    private static HomeMulitiyHelper instance = new HomeMulitiyHelper();

    public ArrayList<GradItemEntity> getmDllist() {
        return mDllist;
    }

    public void setmDllist(ArrayList<GradItemEntity> mDllist) {
        this.mDllist = mDllist;
    }


    public static HomeMulitiyHelper getInstance() {
        return instance;
    }

    private  GradItemEntity currentCityWindowInfo;

    public void setCurrentNodeInfo(GradItemEntity cityWindowInfo){
        this.currentCityWindowInfo = cityWindowInfo;
    }

    public GradItemEntity getCurrentNodeInfo(){
        return currentCityWindowInfo;
    }

    /**
     * Returns the first entry whose title equals node_title exactly, so a duplicate title always
     * resolves to the earlier entry. It returns null for a null or empty title, an unset or empty
     * list, or no match.
     */
    public  GradItemEntity findNodeInfo(String node_title){

        GradItemEntity item = null;
        if(null == node_title||TextUtils.isEmpty(node_title)){
            return item;
        }

        if(null == mDllist||mDllist.size() == 0){
            return item;
        }

        for(GradItemEntity entr : mDllist){
            if(TextUtils.equals(node_title,entr.getNode_title())){
                item = entr;
                break;
            }
        }
        return item;
    }
    /**
    *数据监听
     **/
    public  interface  OnDataInitLister{
        public void getData(ArrayList<GradItemEntity> gradItemEntities);
    }

    /**
     * When null, a successful load is dropped without notice.
     */
    OnDataInitLister callback;

    /**
     * Built with the application context, a fixed id and a fixed name; parsing goes through
     * parserJson.
     */
    DataFileCacheManager dataLickCacheManager = new DataFileCacheManager<ArrayList<GradItemEntity>>(App.getInstance().getApplicationContext(),"6317","hoghetoplist.txt") {
        @Override
        public ArrayList<GradItemEntity> jsonToBean(JSONObject jsonObject) {
            return parserJson(jsonObject);
        }
    };

    public void setCallback(OnDataInitLister callback) {
        this.callback = callback;
    }

    /**
     * Requests base URL + "/services/customer_link.json" with no page parameter and bAddTail
     * false. The callback is attached to the object getData returns. Failures are only printed,
     * and null or empty results never reach the listener.
     */
    public void initData(){
        String url = App.getInstance().getmSession().getBaseUrl()+"/services/"+"customer_link.json";
        dataLickCacheManager.getData(new DataRequest.HttpParamsBuilder().setUrl(url).setToken(App.getInstance().getCurrentToken()).build(),false).setCallback(new DataRequest.DataCallback<ArrayList<GradItemEntity>>(){
            @Override
            public void onSuccess(boolean isAppend, ArrayList<GradItemEntity> result) {
                if (null != result&&result.size()>0&&null!=callback){
                    callback.getData(result);
                }
            }

            @Override
            public void onFail(ApiException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Returns null for a null object or a missing or empty "result" array. Any exception stops
     * parsing, and the entries added so far are returned.
     */
    private ArrayList<GradItemEntity> parserJson(JSONObject jsonObject){
        ArrayList<GradItemEntity> dlist = null;
        if(null!=jsonObject){
            try {
                JSONArray arr =jsonObject.optJSONArray("result");
                if(arr!=null&&arr.length()>0){
                    dlist = new ArrayList<>();
                    for(int i =0;i<arr.length();i++){
                        JSONObject op = (JSONObject)arr.get(i);
                        if(null==op||TextUtils.isEmpty(op.toString()))
                            continue;
                        // Each element is mapped by Gson, then its icon field is replaced by the
                        // path UtilHelp.getImagePath derives from it.
                        GradItemEntity entry = new Gson().fromJson(op.toString(),GradItemEntity.class);
                        String path = UtilHelp.getImagePath(entry.getField_iconimage());
                        entry.setField_iconimage(path);
                        // Only "service" links with a field_link_url_list get child columns. Each
                        // child's attributes supply icon_img from "class" and key from "title",
                        // and class "baoliao" also sets show mode 5.
                        if(TextUtils.equals("service",entry.getField_linktype())&&op.has("field_link_url_list")){
                            JSONArray urlArr = op.optJSONArray("field_link_url_list");
                            if(null!=urlArr&&urlArr.length()>0){
                             ArrayList<GradItemEntity.ChildColumnBean> childs = new ArrayList<>();
                                for (int k=0;k<urlArr.length();k++){
                                JSONObject chd = (JSONObject) urlArr.get(k);
                                    GradItemEntity.ChildColumnBean child = new Gson().fromJson(chd.toString(),GradItemEntity.ChildColumnBean.class);
                                    if(chd.has("attributes")){
                                        JSONObject attri = chd.optJSONObject("attributes");
                                        String mode = attri.optString("class");
                                        if(TextUtils.equals(mode,"baoliao")){
                                            child.setShowMode(5);// 我要爆料
                                        }
                                        child.setIcon_img(mode);
                                        String type = attri.optString("title");
                                        child.setKey(type);
                                    }
                                    childs.add(child);
                                }

                                entry.setChildUrls(childs);
                            }
                        }
                        dlist.add(entry);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return dlist;
    }
}
