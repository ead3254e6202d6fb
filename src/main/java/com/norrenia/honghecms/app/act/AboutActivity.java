/*
 * Shows an about page whose HTML body and optional video URL come from one JSON request, cached
 * through a DataFileCacheManager keyed per user. Each onResume calls getData, and its success
 * callback loads the body into the WebView and passes the URL to the inherited videoPlayer. The
 * player view moves between the portrait anchor and the full-screen layout. onStart attaches it
 * and onStop detaches it from its parent. A left drawer scales and shifts the content as it
 * slides, and taps on the top bar or search field open the drawer, the settings screen or the
 * search window.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.DataFileCacheManager;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.frag.SearchWnd;
import com.norrenia.honghecms.app.frag.SliderMenuFragment;
import com.norrenia.honghecms.app.model.LiveEntity;
import com.norrenia.honghecms.app.util.CustomeProgressDialog;
import com.norrenia.videoijkplayer.VideoPlayView;
import com.nineoldandroids.view.ViewHelper;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * videoPlayer, used throughout, is not declared here and comes from AbsVideoActivity; this class
 * attaches, starts and releases it but never assigns it.
 */
public class AboutActivity extends AbsVideoActivity {
    /**
     * Dialog opened by the latest getData call with showProcessBar true; both callbacks dismiss it
     * if it is still showing.
     */
    private CustomeProgressDialog mLoading;
    private Activity act;
    private Context context;
    private Context mContext;
    private View rootView;
    private DrawerLayout mDrawerLayout;
    private FrameLayout fullScreenLayout;
    private View portraitLayout;
    private WebView mWebView;
    /**
     * Holds the player in portrait mode; its height is reset from the screen width in
     * resetVideoContainerHeight.
     */
    private ViewGroup mAnchor;
    /**
     * Created on the first search-field tap and reused on later taps.
     */
    private SearchWnd dialogWnd;
    private View topLeftView;
    private View topRightView;
    /**
     * Result of the about request: url is the video address and context is the HTML body, each
     * empty when its JSON field is absent.
     */
    public class RequestData implements Serializable{
        private String url;
        private String context;

        public RequestData(String ul,String con){
            this.url=ul;
            this.context=con;
        }
    }
    /**
     * This field initializer runs during construction, before onCreate, so App.getInstance() must
     * already be set, and getFileId reads the user logged in at that moment.
     */
    private com.norrenia.honghecms.app.business.DataFileCacheManager<RequestData> dataRequest = new com.norrenia.honghecms.app.business.DataFileCacheManager<RequestData>(App.getInstance().getApplicationContext(),
            this.getFileId(),this.getFileName()) {

        @Override
        public RequestData jsonToBean(JSONObject json) {
            String url="";
            String content="";
            RequestData data=null;
            if(json!=null && !TextUtils.isEmpty(json.toString())){
                JSONArray arr= json.optJSONArray("result");
                if(arr!=null&&arr.length()>0) {
                    try {
                        JSONObject op= (JSONObject) arr.get(0);
                        // field_news_video_app.value becomes url and body.value becomes the
                        // content; optString leaves each empty when its value is missing.
                        JSONObject child=op.optJSONObject("field_news_video_app");
                        if(child!=null)
                            url=child.optString("value");
                        child=op.optJSONObject("body");
                        if(child!=null)
                            content=child.optString("value");
                        data =new RequestData(url,content);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
            return data;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.frag_about_custom, null);
        setContentView(rootView);
        // initView must run first because InitCustomVideoView reads mAnchor, which initView looks
        // up.
        initView();
        InitCustomVideoView();
    }

    private void initView(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDrawerLayout = rootView.findViewById(R.id.id_drawerLayout);
        mWebView=      rootView.findViewById(R.id.webView);
        portraitLayout=rootView.findViewById(R.id.portrait_layout);
        fullScreenLayout= rootView.findViewById(R.id.full_screen_layout);
        mAnchor = rootView.findViewById(R.id.videoSurfaceContainer);
        // mDrawerLayout is looked up above because the left-button listener and initDrawLyout both
        // use it.
        initTopbar();
        initSearchWnd();
        initDrawLyout();
    }
    private void initTopbar(){

        topLeftView=findViewById(R.id.left_view);
        topRightView=findViewById(R.id.right_view);
        topLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        topRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AboutActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
    }
    public void initSearchWnd(){
        TextView mSearchEdtLay = findViewById(R.id.edit_search);
        mSearchEdtLay.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(dialogWnd==null)
                    dialogWnd=new SearchWnd(AboutActivity.this);
                dialogWnd.showDialog();
            }
        });
    }
    public void initDrawLyout(){
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // The DrawerLayout's first child is treated as the main content, and the sliding
                // drawer view as the menu.
                View mContent = mDrawerLayout.getChildAt(0);
                View mMenu = drawerView;
                // scale runs from 1 when closed to 0 when open; for example, slideOffset 0.5 gives
                // scale 0.5, content scale 0.9, menu scale 0.65 and menu alpha 0.8.
                float scale = 1 - slideOffset;
                float rightScale = 0.8f + scale * 0.2f;

                // Each drawer view must carry a tag because getTag() is dereferenced; only the one
                // tagged LEFT is animated.
                if(drawerView.getTag().equals("LEFT")) {

                    float leftScale = 1 - 0.7f * scale;

                    ViewHelper.setScaleX(mMenu, leftScale);
                    ViewHelper.setScaleY(mMenu, leftScale);
                    ViewHelper.setAlpha(mMenu, 0.6f + 0.4f * (1 - scale));
                    // Shifts the content right by the open fraction of the menu width, reaching
                    // the full menu width when the drawer is fully open.
                    ViewHelper.setTranslationX(mContent,
                            mMenu.getMeasuredWidth() * (1 - scale));
                    // Pivots at the left edge and vertical centre, so shrinking keeps the
                    // content's left edge beside the menu.
                    ViewHelper.setPivotX(mContent, 0);
                    ViewHelper.setPivotY(mContent,
                            mContent.getMeasuredHeight() / 2);
                    mContent.invalidate();
                    ViewHelper.setScaleX(mContent, rightScale);
                    ViewHelper.setScaleY(mContent, rightScale);
                }
            }

            public void onDrawerOpened(View drawerView) {
                final SliderMenuFragment sliderMenuFragment = (SliderMenuFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.id_left_menu);

            }

            public void onDrawerClosed(View drawerView) {

            }


        });
    }

    @Override
    public void onBackPressed() {
        // While the player is full screen, Back only leaves full screen and does not close the
        // activity.
        if(videoPlayer.isFullScreen())
            videoPlayer.switchScreen();
        else {
            this.finish();
            super.onBackPressed();
        }
    }
    @Override
    public void addVideoPlayerToContainer(VideoPlayView videoPlayer) {
        // Adds the player only when the anchor's first child is not already a VideoPlayView;
        // removeVideoPlayer first detaches it from any other parent, because Android refuses to
        // add a view that already has one.
        if(mAnchor != null && !(mAnchor.getChildAt(0) instanceof VideoPlayView &&  mAnchor.getChildAt(0) != null)){
            removeVideoPlayer();
            mAnchor.addView(videoPlayer, 0);
        }
        // Visibility is switched even when nothing was added, so a repeat call still restores the
        // portrait layout.
        portraitLayout.setVisibility(View.VISIBLE);
        fullScreenLayout.setVisibility(View.GONE);

    }
    @Override
    public void addVideoPlayerToFullScreenContainer(VideoPlayView videoPlayer) {
        if(fullScreenLayout != null && !(fullScreenLayout.getChildAt(0) instanceof VideoPlayView) ){
            fullScreenLayout.addView(videoPlayer, 0);
        }
        portraitLayout.setVisibility(View.GONE);
        fullScreenLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Landscape orientation counts as full screen; the player's own state is not consulted.
     */
    public boolean isFullScreen() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void stopPlayBack() {
        videoPlayer.release();
    }

    private void setVideoPlay(LiveEntity.LiveChannel item) {

        // The player is attached before it starts so that it has a container; with a null item it
        // is attached but nothing plays.
        addVideoPlayerToContainer(videoPlayer);

        if(item != null) {
            videoPlayer.start(item.url);
        }

    }

    private void  setVideoPlay(String url) {

        addVideoPlayerToContainer(videoPlayer);

        // A null or empty url, as jsonToBean produces when the video field is absent, leaves the
        // player attached but idle.
        if(url != null&&!TextUtils.isEmpty(url)) {
            videoPlayer.start(url);
        }

    }

    /**
     * Detaches the player from whichever parent holds it; does nothing when it has no parent or is
     * null.
     */
    private void removeVideoPlayer() {
        if(videoPlayer != null){
            ViewGroup view = (ViewGroup) videoPlayer.getParent();
            if(view != null){
                view.removeView(videoPlayer);
            }
        }
    }

    public void setDefaultVideoUrl(LiveEntity.LiveChannel item) {

    }

    private void InitCustomVideoView() {
        // Sets the anchor height here, before onStart first attaches the player.
        resetVideoContainerHeight();
        mAnchor.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


            }
        });

    }
    private void resetVideoContainerHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // 16:9 video area across the full screen width
        float fheight  = displaymetrics.widthPixels * 0.5625f;
        // The cast truncates: a 1080-pixel-wide screen gives 607.5, stored as 607.
        int mHeight = (int) fheight;
        ViewGroup.LayoutParams params = mAnchor.getLayoutParams();
        // New full-width params are created only when the view has none; otherwise only the height
        // changes.
        if(params == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
        }
        else {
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
        Log.e("TAG", "onResume -----");
        Log.v("debug", "first load data");
        // Runs on every resume, so each return to the screen fetches again and shows a new loading
        // dialog; baseId is passed as -1.
        getData(-1L, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reattaches the player that onStop removed; the check in addVideoPlayerToContainer
        // prevents a second copy in the anchor.
        addVideoPlayerToContainer(videoPlayer);
    }

    @Override
    public void onStop() {
        super.onStop();
        removeVideoPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(videoPlayer != null){
            videoPlayer.onDestroy();
        }
    }

    private boolean isPlayingVideo() {
        return videoPlayer.isPlay();
    }


    private void getData(long baseId, boolean showProcessBar) {


        if(showProcessBar) {
            // Shows a dialog with an empty message and keeps its reference so both callbacks can
            // dismiss it.
            mLoading = CustomeProgressDialog.show(this,"");
        }
        // The session builds the full service URL from this relative path, and the current token
        // goes into the request parameters.
        String url =App.getInstance().getmSession().makeUrl("services/aboutus.json?");
        DataRequest.HttpParams httpParams = (new DataRequest.HttpParamsBuilder())
                .setUrl(url)
                .setToken(App.getInstance().getCurrentToken()).build();
        dataRequest.getData(httpParams, false).setCallback(new DataRequest.DataCallback<RequestData>() {
            @Override
            public void onSuccess(boolean isAppend, RequestData data) {

                // With null data nothing is loaded, but the dialog below is still dismissed.
                if(data!=null){
                   RequestData req= data;
                    // Loads the body HTML with the app's asset folder as the base URL, so relative
                    // references resolve against bundled assets.
                    mWebView.loadDataWithBaseURL("file:///android_asset/", req.context, "text/html", "utf-8", null);
                    setVideoPlay(req.url);
                }

                if(mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
            }

            @Override
            public void onFail(ApiException e) {
                // On failure the WebView and player stay untouched and only the dialog is closed.
                Log.e("LiveVideoSubFragment", "getData fail");
                e.printStackTrace();

                if(mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
            }

        });

    }
    private String getFileId(){
        // Appends the logged-in user's id, so a user with id 42 gives live_video_info_default42;
        // without a user the bare default is used.
        String fileId ="live_video_info_default";

        if(App.getInstance().getUser_2() != null) {
            fileId += App.getInstance().getUser_2().id;
        }

        return fileId;
    }
    private String getFileName(){

        // One fixed file name serves every user; getFileId keeps users' data apart.
        return "com.norrenia.frag.aboutSubFragment";

    }

    /**
     * Turns each element of result into a LiveChannel and appends it to the given list.
     */
    void assembleNodes(JSONObject jsonObject, ArrayList<LiveEntity.LiveChannel> liveChannelsAarry) {

        try {
            // A missing result array throws here and is caught below, leaving the list unchanged.
            JSONArray result = jsonObject.getJSONArray("result");

            if(result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject item = (JSONObject) result.get(i);

                    LiveEntity.LiveChannel channel = new LiveEntity.LiveChannel();
                    // nid and node_title are required: if either is missing the call throws and
                    // ends the loop, keeping the channels already added, while the optString
                    // fields default to empty strings.
                    channel.channelID = item.getInt("nid");
                    channel.channelName = item.getString("node_title");
                    channel.thumb=item.optString("field_live_thumb");
                    channel.content=item.optString("field_live_inrto");
                    channel.url=item.optString("field_live_tv_app");

                    liveChannelsAarry.add(channel);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
