/*
 * Shows an about page whose HTML body and optional video URL come from services/aboutus.json,
 * loaded through a DataFileCacheManager keyed by the user id. jsonToBean turns the reply into
 * RequestData. The success callback puts the body into the WebView and starts the video. The video
 * player belongs to the host MainTabActivity, and this fragment only moves it into its portrait
 * container or its full-screen container, detaching it from any earlier parent first. onStart
 * attaches the player and onStop and onDetach detach it. onDestroy destroys it, and every onResume
 * reloads the page under a loading dialog.
 */
package com.norrenia.honghecms.app.frag;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.MainTabActivity;
import com.norrenia.honghecms.app.business.DataFileCacheManager;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.model.LiveEntity;
import com.norrenia.honghecms.app.util.CustomeProgressDialog;
import com.norrenia.videoijkplayer.VideoPlayView;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AboutFragment extends Fragment{
    private Context context;
    private Activity act;
    private View rootView;
    private View portraitLayout;
    private FrameLayout fullScreenLayout;
    private ViewGroup mAnchor;
    private WebView mWebView;

    private String mVideoUrl;
    private String mStrintrudtion;

    private CustomeProgressDialog mLoading;
    public App  mApp;
    private Context mContext;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        act = getActivity();
        context = getContext();
        rootView = inflater.inflate(R.layout.frag_about_custom, null);

        // initView must run first because InitCustomVideoView uses mAnchor, which initView looks
        // up.
        initView();
        InitCustomVideoView();
        return rootView;
    }
    private void initView() {
        rootView.setBackgroundColor(context.getResources().getColor(R.color.white));
        DisplayMetrics dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWebView = (WebView) findViewById(R.id.webView);
        portraitLayout = findViewById(R.id.portrait_layout);
        fullScreenLayout = (FrameLayout)findViewById(R.id.full_screen_layout);
        mAnchor = (ViewGroup)findViewById(R.id.videoSurfaceContainer);
    }
    /**
     * Lookups go through rootView, so this only works after onCreateView has inflated it.
     */
    private View findViewById(int id) {
        return rootView.findViewById(id);
    }
    /**
     * 添加播放器
     *
     * @param videoPlayer
     */
    public void addVideoPlayerToContainer(VideoPlayView videoPlayer) {

        // Adds the player only when the first child is not already a VideoPlayView, so repeated
        // calls from onStart and setVideoPlay do not add it twice. Removing it first is needed
        // because Android throws when a view that still has a parent is added elsewhere.
        if (mAnchor != null
                && (mAnchor.getChildAt(0) == null || (!(mAnchor.getChildAt(0) instanceof VideoPlayView)))) {
            removeVideoPlayer();
            mAnchor.addView(videoPlayer, 0);
        }

        // The visibility switch runs even when no player was added.
        portraitLayout.setVisibility(View.VISIBLE);
        fullScreenLayout.setVisibility(View.GONE);
    }
    public void addVideoPlayerToFullScreenContainer(VideoPlayView videoPlayer) {

        // As in the portrait path, the player is detached from its old parent before being
        // added here.
        if (fullScreenLayout != null
                && (!(fullScreenLayout.getChildAt(0) instanceof VideoPlayView))) {
            removeVideoPlayer();
            fullScreenLayout.addView(videoPlayer, 0);
        }

        // Hides the portrait layout so only the full-screen container shows.
        portraitLayout.setVisibility(View.GONE);
        fullScreenLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.e("TAG","onAttach ----------");
    }
    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("TAG","onDetach ----------");
        // Detaches the shared player so the activity's view is not left inside this fragment's
        // views.
        removeVideoPlayer();
    }
    /**
     * The player is owned by MainTabActivity; with any other host this returns null, which
     * removeVideoPlayer and onDestroy check for.
     */
    public VideoPlayView getVideoPlyer(){
        if(act instanceof MainTabActivity){
            MainTabActivity ack = (MainTabActivity) act;
            return ack.getVideoPlayer();
        }
        return null;
    }
    //判断是横屏还是竖屏
    public boolean isFullScreen(){
        // Only landscape counts as full screen; portrait and undefined orientations return false.
        if(act.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            return true;
        }else{
            return false;
        }
    }
    //停止直播
    public void stopPlayBack(){
        getVideoPlyer().release();
    }
    private void setVideoPlay(LiveEntity.LiveChannel item){
        addVideoPlayerToContainer(getVideoPlyer());
        if(item!=null){
            getVideoPlyer().start(item.url);
        }
    }
    /**
     * The player is attached even when the URL is empty, but playback starts only for a non-empty
     * URL.
     */
    private void setVideoPlay(String url){
        addVideoPlayerToContainer(getVideoPlyer());
        if(url!=null&&!TextUtils.isEmpty(url)){
            getVideoPlyer().start(url);
        }
    }
    /**
     * Removes the player from whichever parent holds it, the portrait or the full-screen
     * container.
     */
    private void removeVideoPlayer(){
        if(getVideoPlyer()!=null){
            ViewGroup view = (ViewGroup) getVideoPlyer().getParent();
            if(view!=null) {
                view.removeView(getVideoPlyer());
            }
        }
    }
    public void setDefaultVideoUrl(LiveEntity.LiveChannel item){

    }
    private void InitCustomVideoView() {
        mContext = getContext();
        resetVideoContainerHeight();

        mAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
    }

    private void resetVideoContainerHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // A 16:9 height from the screen width, for example a width of 1080 gives 607.5, truncated
        // to 607 pixels.
        float fheight = displaymetrics.widthPixels * 0.5625f;
        int mHeight = (int) fheight;
        ViewGroup.LayoutParams params = mAnchor.getLayoutParams();
        // A view not yet laid out may have no params, so new LinearLayout params with full width
        // are created.
        if (params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mHeight);
        }else {
            params.height = mHeight;
        }
        mAnchor.setLayoutParams(params);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG","onResume -----");

        Log.v("debug","first load data");
        // The true argument shows the loading dialog, and since this runs on every resume the page
        // is fetched again each time.
        getData(-1,true);
    }
    @Override
    public void onStart(){
        super.onStart();
        // Attaches the player each time the fragment becomes visible, balanced by the removal in
        // onStop.
        addVideoPlayerToContainer(getVideoPlyer());
    }
    @Override
    public void onStop(){
        super.onStop();
        removeVideoPlayer();
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        if(getVideoPlyer()!=null){
            getVideoPlyer().onDestroy();
        }
    }
    private int mType = 0;
    /**
     * Holds the video URL and the HTML body from one reply; either may be "" when its field is
     * missing.
     */
    public class RequestData implements Serializable {

        private String url;

        private String context;

        public RequestData(String ul, String con) {
            url = ul;
            context = con;
        }

    }
    private  boolean isPlayingVideo ( ) {
        return getVideoPlyer().isPlay();
    }
    private int mSelectItem = -1;
    /**
     * Built during construction of the fragment, so getFileId reads the user id at that moment,
     * not at request time.
     */
    private DataFileCacheManager<RequestData> dataRequest = new DataFileCacheManager<RequestData>(App.getInstance()
            .getApplicationContext(), getFileId(), getFileName()) {

        @Override
        public RequestData jsonToBean(JSONObject json) {
            RequestData data = null;
            // Null input gives null; otherwise missing field_news_video_app or body objects leave
            // "" in RequestData.
            if (json!=null&&!TextUtils.isEmpty(json.toString())) {
                String url ="";
                String content="";
                JSONObject op = json.optJSONObject("field_news_video_app");
                if(op!=null){
                    url =    op.optString("value");
                }
                JSONObject body = json.optJSONObject("body");
                if(body!=null){
                    content =     body.optString("value");

                }
                data = new RequestData(url,content);
            }
            return data;
        }
    };
    private void getData(final long baseId, boolean openDataCache) {
        //请求网络数据
        if(openDataCache) {
            mLoading = CustomeProgressDialog.show(getActivity(), "");
        }
        String url = App.getInstance().getmSession().makeUrl("services/aboutus.json?");
        // The current account's token is sent with the request.
        DataRequest.HttpParams httpParams = new DataRequest.HttpParamsBuilder().setUrl(url).setToken(App.getInstance().getCurrentToken()).build();

        dataRequest.getData(httpParams, false).setCallback(new DataRequest.DataCallback<RequestData>() {

            @Override
            public void onSuccess(boolean isLoadCache, RequestData data) {
                if (data != null) {
                    RequestData req =  data;
                    // The asset base URL lets relative links in the HTML body resolve to files
                    // under the app's assets.
                    mWebView.loadDataWithBaseURL("file:///android_asset/", req.context, "text/html", "utf-8", null);
                    setVideoPlay(req.url);
                }
                // The dialog is dismissed on success even when data is null, and also on failure.
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
            }

            @Override
            public void onFail(ApiException e) {
                Log.e("LiveVideoSubFragment", "getData fail");
                e.printStackTrace();
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }


            }

        });
    }
    private String getFileId() {
        // The cache id is the prefix plus the user id, for example a user id of 42 gives
        // live_video_info_default42.
        String defaultId = "live_video_info_default";
        if (App.getInstance().getUser_2() != null) {
            defaultId =defaultId+App.getInstance().getUser_2().id;
        }
        return defaultId;
    }
    private String getFileName() {
        return "com.norrenia.frag.aboutSubFragment";
    }

    /**
     * Parses a result array into LiveChannel items. nid and node_title are required, so a missing
     * one throws, while thumb, intro and url default to "". Any exception stops the loop, but the
     * items added before it stay in the list.
     */
    void assembleNodes(JSONObject jsonObject, ArrayList<LiveEntity.LiveChannel> liveChannelsAarry) {

        try {
            JSONArray result = jsonObject.getJSONArray("result");
            if (result != null) {

                for (int i = 0; i < result.length(); i++) {
                    JSONObject item = (JSONObject) result.get(i);
                    LiveEntity.LiveChannel channel = new LiveEntity.LiveChannel();
                    channel.channelID = item.getInt("nid");
                    channel.channelName = item.getString("node_title");
                    channel.thumb = item.optString("field_live_thumb");
                    channel.content = item.optString("field_live_inrto");
                    channel.url = item.optString("field_live_tv_app");
                    liveChannelsAarry.add(channel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
