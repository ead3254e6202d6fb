/*
 * Plays one on-demand video item and lets the user comment on it, favorite it and share it.
 * onCreate reads the item id, title, thumbnail, optional direct URL and comment count from the
 * launching intent, sizes the player box, then fetches the item's JSON. pareseData fills the URL
 * list, summary, thumbnail, title and intro text, then posts message 0 so that Uplist plays the
 * first URL and logs a play record. Buttons drive comment posting, with misUploading keeping it to
 * one post at a time, plus the comment list, favoriting and sharing. Two container hooks move the
 * inherited player between portrait and full-screen layouts.
 */
package com.norrenia.honghecms.app.act;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.ClipFavorites;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.business.NewsDatailHelper;
import com.norrenia.honghecms.app.business.PlayRecordsManager;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.model.SingleRecord;
import com.norrenia.honghecms.app.util.CustomeProgressDialog;
import com.norrenia.honghecms.app.util.EditTextEx;
import com.norrenia.honghecms.app.util.JsonCreater;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.ShareUtil;
import com.norrenia.videoijkplayer.VideoPlayView;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Relies on the inherited videoPlayer field for playback and screen switching, since it is not
 * declared here.
 */
public class DemandVideoActivity extends AbsVideoActivity {
    private static final String TAG = "DemandVideoActivity......";
    /**
     * Node id from the "index" extra; it serves as the fetch URL id, the comment nid, the favorite
     * and share id and the play record id.
     */
    private int mIndex;
    private Context context;
    private NewsDatailHelper newsDatailHelper;
    private View mVideoBottomVew;
    private EditTextEx mTxtContent;
    private TextView mCommentAmount;
    private TextView mPostCommentBtn;
    private View commednOpenBtn;
    private LinearLayout mSummaryZone;
    private ImageView mFavBtn;
    private ImageView mStretchBtn;
    private CustomeProgressDialog mLoading;

    /**
     * Set from the video intro field, then overwritten by the live intro field when both exist.
     */
    private String mSummary;// 简介
    private String mSource;
    private String mTitle;
    private String mType;
    private String mThumb;
    private float mRate;

    /**
     * Handler message codes: 0 starts playback, the others show dialogs or toasts.
     */
    private final int NETWORK_BUSY=34;
    private static final int NO_LOGON = 17;
    private static final int COMMEND_SUCESS = 44;
    private FrameLayout fullScreenLayout;
    /**
     * Portrait container for the player; its height is fixed in onCreate.
     */
    ViewGroup mAnchor;
    private View portraitLayout;
    /**
     * Defaults only; onCreate replaces both with the screen width and a 4:3 height.
     */
    int mWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
    int mHeight = RelativeLayout.LayoutParams.WRAP_CONTENT;
    /**
     * Intro text built by appending every news intro value; the share button sends it as the
     * description.
     */
    String mInfo = "";

    private final int TOAST_MSG = 22;
    private final int commentInitalDone = 33;

    /**
     * True while no comment post is in flight. postComments clears it, and every outcome of a post
     * sets it back.
     */
    private Boolean misUploading = true;
    private Boolean misStretch = true;// 内容简介扩展缩回
    /**
     * Flipped at once when the favorite button is tapped, before any result arrives; the TOAST_MSG
     * branch repaints the icon from it.
     */
    private Boolean misFaved = false;// 是否已收藏
    ImageButton mShareBtn;

    private Boolean misLiked = false;
    /**
     * Comment count taken from the extras, then updated by the comments screen result and by each
     * successful post.
     */
    int commendNumber = 0;

    /**
     * Turns message codes into UI work. The handler is bound to the looper of the thread that
     * builds the activity, so pareseData can trigger Uplist through it.
     */
    private Handler myHandlers = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Uplist();
            } else if(msg.what==NETWORK_BUSY){ //网络繁忙，
                AlertDialog adig = new AlertDialog.Builder(DemandVideoActivity.this).setTitle("提示").setMessage("网络繁忙，是否重新加载数据.....？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadDataFromURL();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                       }).create();
                adig.show();
            }else if (msg.what == NO_LOGON) {// 未登录

                AlertDialog adig = new AlertDialog.Builder(DemandVideoActivity.this)
                        .setTitle("提示").setMessage("未登录，是否现在登录.....？")
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        Intent intent = new Intent();
                                        intent.setClass(
                                                DemandVideoActivity.this,
                                                LoginActivity.class);
                                        startActivity(intent);

                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                    }
                                }).create();
                adig.show();
            } else if (msg.what == COMMEND_SUCESS) {
                Toast.makeText(DemandVideoActivity.this, "评论提交成功！！！",
                        Toast.LENGTH_SHORT).show();
            } else if (msg.what == TOAST_MSG) {//收藏返回
                updateFavortyMark(misFaved);
                Toast.makeText(DemandVideoActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Playable URLs in insertion order: the intent's direct URL first, then parsed video URLs,
     * then live URLs. Uplist plays only index 0.
     */
    private ArrayList<String> videoPlay = new ArrayList<String>();

    /**
     * Set by the post callback before handleSuccess, which reads it to decide whether to bump the
     * count.
     */
    private boolean isSuccess;

    private ProgressDialog comemndDialog;

    /**
     * Checks for null because mCommentAmount exists only after onCreate has looked it up.
     */
    public void UpdateCommentCount(int size) {
        if (mCommentAmount != null) {
            mCommentAmount.setText(String.valueOf(size));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.demand_vedio_player);

        context = DemandVideoActivity.this;
        mVideoBottomVew= findViewById(R.id.video_bottom_view);
        // The launching intent must carry extras, since the bundle is read without a null check.
        Bundle bundle = getIntent().getExtras();
        mTitle = bundle.getString("title");
        mIndex = bundle.getInt("index");

        mThumb=bundle.getString("thumb");
        String  url=bundle.getString("url");
        commendNumber=bundle.getInt("commenNumber");
        // A direct URL hides the bottom view and goes first in videoPlay, so it is played ahead of
        // any URL parsed from the JSON.
        if (url!=null&&!TextUtils.isEmpty(url)){
            mVideoBottomVew.setVisibility(View.GONE);
            videoPlay.add(url);
        }

        mAnchor = findViewById(R.id.videoSurfaceContainer);

        portraitLayout = findViewById(R.id.portraint_layout);
        fullScreenLayout = findViewById(R.id.full_screen_layout);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        mWidth = displaymetrics.widthPixels;

        // Gives a 4:3 box across the screen, e.g. a width of 1080 px gives 1080 * 0.75 = 810 px
        // height.
        float fheight=mWidth*0.75f;
        mHeight=(int)fheight;

        // Without existing params a full-width box is created; otherwise only the height changes,
        // keeping the layout's width rule.
        ViewGroup.LayoutParams params = mAnchor.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, mHeight);
        } else {
            params.height = mHeight;
        }
        mAnchor.setLayoutParams(params);

        newsDatailHelper = new NewsDatailHelper(context);

        Bundle args = new Bundle();
        args.putInt("videoId", mIndex);

        // Starts the fetch; its results reach the UI later through callbacks and the handler.
        loadDataFromURL();



        mTxtContent = findViewById(R.id.comments_comment_edit);
        mCommentAmount = findViewById(R.id.comment_amount);
        mCommentAmount.setText(""+commendNumber);
        mPostCommentBtn = findViewById(R.id.comments_comment_collect);
        mPostCommentBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Global switch: when commenting is closed, a toast with the closed-comments text
                // is shown instead.
                if (UtilHelp.COMMANDE_IS_OPEN) {


                    // While a post is pending misUploading is false, so repeated taps do nothing.
                    if (misUploading) {
                        Account user =App.getInstance().getUser_2();
                        if (user == null) {
                            Message msg = myHandlers.obtainMessage(NO_LOGON);
                            msg.what = NO_LOGON;
                            myHandlers.sendMessage(msg);
                            misUploading = true;
                        } else {
                            String txt = mTxtContent.getText().toString().trim();
                            if (TextUtils.isEmpty(txt)) {
                                Toast.makeText(DemandVideoActivity.this, "评论内容不能为空",
                                        Toast.LENGTH_SHORT).show();
                            } else {

                                // The dialog is created at the end of onCreate; the null check
                                // covers its absence.
                                if (comemndDialog!= null) {
                                    comemndDialog.show();
                                }

                                postComments(mIndex, txt);

                            }

                        }

                    }
                } else {
                    Toast.makeText(v.getContext(),
                            R.string.commend_show_text, Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });

        commednOpenBtn =  findViewById(R.id.commedn_open_btn);
        commednOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a zero count only a toast appears; otherwise the comment list opens with
                // this item's id.
                if(commendNumber==0){
                    Toast.makeText(DemandVideoActivity.this, "暂时没有评论", Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("commentsId", mIndex);
                    intent.putExtras(bundle);
                    intent.setClass(DemandVideoActivity.this,CommentsActivity.class);
                    // onActivityResult tests the result code 2, not this request code, to accept
                    // the updated count.
                    startActivityForResult(intent, 2);
                }
            }
        });

        mSummaryZone = findViewById(R.id.Content_Summary_Zone);

        mStretchBtn = findViewById(R.id.video_summary_stretch);
        mStretchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the summary area; only the expanding branch changes the button drawable.
                misStretch = !misStretch;
                if (misStretch) {
                    mSummaryZone.setVisibility(View.VISIBLE);
                    mStretchBtn.setBackgroundResource(R.drawable.expand);
                } else {
                    mSummaryZone.setVisibility(View.GONE);
                }

            }
        });
        mFavBtn=findViewById(R.id.demand_video_fav);
        mFavBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the local flag first; ClipFavorites reports back through myHandlers, whose
                // TOAST_MSG branch redraws the icon.
                misFaved=!misFaved;
                ClipFavorites.FavriteClip(DemandVideoActivity.this, myHandlers,
                        mIndex,"视频");
            }
        });

        mShareBtn=findViewById(R.id.demad_share_btn);
        mShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ShareContent info = new ShareContent();
                info.title = mTitle;

                info.type = ShareContent.UrlType.WebPage;
                // The share link comes from the session for this id; the title, thumbnail and
                // description use whatever values parsing has set by the time of the tap.
                String server =  App.getInstance().getmSession().getShareUrl(mIndex);
                info.thumb = mThumb;
                info.url = server;
                info.disc = mInfo;
                ShareUtil.share(context, info);

            }
        });

       // Spinner used while a comment post is running.
       comemndDialog = new ProgressDialog(this);
        comemndDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        comemndDialog.setMessage("提交中");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Accepts only result code 2 and reads "commendnumber". The default -1 means the extra was
        // absent, and the count is left as it was.
        if (resultCode == 2) {

            int number=data.getIntExtra("commendnumber",-1);
            if(number!=-1){
                if(commendNumber!=number){
                    commendNumber=number;
                    mCommentAmount.setText(""+commendNumber);
                }
            }

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Puts the player at index 0 of the portrait box unless a player is already there, so
     * returning from full screen does not add a second one, then shows the portrait layout.
     */
    @Override
    public void addVideoPlayerToContainer(VideoPlayView videoPlayer) {
        if (mAnchor != null) {
            if (!(mAnchor.getChildAt(0) instanceof VideoPlayView)) {
                mAnchor.addView(videoPlayer, 0);
            }
        }
        portraitLayout.setVisibility(View.VISIBLE);
        fullScreenLayout.setVisibility(View.GONE);
    }

    /**
     * Full-screen counterpart: puts the player in the full-screen frame once and hides the
     * portrait layout.
     */
    @Override
    public void addVideoPlayerToFullScreenContainer(VideoPlayView videoPlayer) {
        if (fullScreenLayout != null) {
            if (!(fullScreenLayout.getChildAt(0) instanceof VideoPlayView)) {
                fullScreenLayout.addView(videoPlayer, 0);
            }
        }
        portraitLayout.setVisibility(View.GONE);
        fullScreenLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Landscape orientation is treated as full screen.
     */
    private boolean isFullScreen() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onBackPressed() {
        // In landscape, Back returns the player to portrait instead of closing the screen.
        if (isFullScreen()) {
            videoPlayer.switchScreen();
        } else {
            finish();
        }
    }


    /**
     * Shows a loading dialog and fetches the node JSON. For id 123 the URL is base +
     * "/news_api/node/123.json". jsonToBean does all the parsing as a side effect and returns
     * null, so the success callback receives no data. On success a logged-in user's favorite state
     * is looked up. On failure any direct intent URL is played anyway.
     */
    private void getMainThreadData() {

        // Avoids showing a dialog on a screen that is already closing.
        if (context != null && !isFinishing()) {
            mLoading = CustomeProgressDialog.show(context, "加载中...");
        }
       final String url = App.getInstance().getmSession().getBaseUrl()
                + "/news_api/node/" + Long.toString(mIndex) + ".json";

        DataRequest.HttpParams params = new DataRequest.HttpParamsBuilder().setUrl(url).setToken(App.getInstance().getCurrentToken()).build();
        new DataRequest<String>(this) {
            @Override
            public String jsonToBean(JSONObject json) {
                pareseData(json);
                return null;
            }
        }.getData(params, false).setCallback(new DataRequest.DataCallback<String>() {
            @Override
            public void onSuccess(boolean isAppend, String data) {
                if(mLoading!=null){
                    mLoading.dismiss();
                }

                // Anonymous users skip the favorite lookup, so the icon keeps its default.
                if(App.getInstance().getUser_2()==null){
                    return;
                }

                // The favorite check runs on an IO thread and the icon update on the main thread.
                Observable.just(mIndex)
                        .subscribeOn(Schedulers.io())
                        .map(new Func1<Integer, Boolean>() {
                            @Override
                            public Boolean call(Integer nId) {
                                    // A failed lookup leaves misFaved unchanged, but map still
                                    // returns true, so the icon is repainted from the old value.
                                    try {
                                        misFaved = ClipFavorites.isFavorited(nId);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                return true;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                updateFavortyMark(misFaved);
                            }
                        });
            }

            @Override
            public void onFail(ApiException e) {
                //请求失败
                if(mLoading!=null){
                    mLoading.dismiss();
                }

                // Fallback: when the fetch fails but the intent supplied a URL, playback still
                // starts.
                if (videoPlay!=null&&videoPlay.size()>0){
                    Uplist();
                }
            }
        });

    }

    /**
     * 更新收藏标记
     * @param flag
     */
    public void updateFavortyMark(boolean flag){
        if(flag){
            mFavBtn.setImageResource(R.drawable.video_faved);
        }else{
            mFavBtn.setImageResource(R.drawable.video_fav);
        }

    }

    private void pareseData(JSONObject jsonObject) {
        JSONObject videoField;
        try {
            videoField = jsonObject.optJSONObject("field_video_app");
            if (videoField==null){
                // Used only when the primary video field is absent.
                videoField=jsonObject.optJSONObject("field_media_andorid_url");
            }
           if (videoField != null) {
                JSONArray result = videoField.getJSONArray("und");
                if (result != null) {
                    JSONObject item = null;
                    for (int i = 0; i < result.length(); i++) {
                        item = (JSONObject) result.get(i);

                        String url = item.getString("value");
                        String[] arry = url.split("&");
                        int nCount = arry.length;
                        url = arry[nCount - 1];
                        videoPlay.add(url);
                    }
                }
            }
            // Live stream URLs are added after the video URLs, so a video URL wins at index 0.
            JSONObject liveField = jsonObject.optJSONObject("field_live_tv_app");
            if (liveField != null) {
                JSONArray resultlive = liveField.getJSONArray("und");
                if (resultlive != null) {
                    JSONObject item = null;
                    for (int i = 0; i < resultlive.length(); i++) {
                        item = (JSONObject) resultlive.get(i);
                        String url = item.getString("value");
                        String[] arry = url.split("&");
                        int nCount = arry.length;
                        url = arry[nCount - 1];
                        videoPlay.add(url);
                    }
                }
            }
            JSONObject intro = jsonObject.optJSONObject("field_video_intro");
            if (intro != null) {
                JSONArray intro_result = intro.getJSONArray("und");
                if (intro_result != null) {
                    // Only the first intro entry is used.
                    JSONObject item = (JSONObject) intro_result.get(0);
                    mSummary = item.getString("value");
                }
            }
            // A live intro, when present, overwrites the video intro.
            JSONObject intros = jsonObject.optJSONObject("field_live_inrto");
            if (intros != null) {
                JSONArray intro_result = intros.getJSONArray("und");
                if (intro_result != null) {
                    JSONObject item = (JSONObject) intro_result.get(0);
                    mSummary = item.getString("value");
                }
            }
            String url=UtilHelp.getStringByName("field_video_thumb", "uri", jsonObject);
            if (url != null && !url.isEmpty()) {
                String value = App.getInstance().getBaseUrl()+"/sites/default/files/";
                url = url.replace("//", "/");
                int index = url.lastIndexOf("/");
                String name = url.substring(index + 1, url.length());
                value = value+(URLEncoder.encode(name, "UTF-8"));
                mThumb = value;

            }
            // A live thumbnail, when present, replaces the video thumbnail.
            url=UtilHelp.getStringByName("field_live_thumb", "uri", jsonObject);
            if (url!=null && !url.isEmpty()) {
                String value = App.getInstance().getBaseUrl()+"/sites/default/files/";
                url = url.replace("//", "/");
                int index = url.lastIndexOf("/");
                String name = url.substring(index + 1, url.length());
                value = value+(URLEncoder.encode(name, "UTF-8"));
                mThumb = value;

            }

            // getString throws when the title or type is missing, which skips the intro text
            // below.
            mTitle = jsonObject.getString("title");
            mType = jsonObject.getString("type");
            if (!jsonObject.isNull("field_news_intro")) {
                JSONObject info = jsonObject.optJSONObject("field_news_intro");
                if(info != null){
                    JSONArray results = info.getJSONArray("und");
                    if (results != null) {
                        JSONObject item = null;
                        for (int i = 0; i < results.length(); i++) {
                            item = (JSONObject) results.get(i);
                            // Entries are joined with no separator.
                            mInfo += item.getString("value");
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Playback is started by posting message 0 to the handler rather than calling Uplist
        // directly, so it runs on the handler's thread.
        if (!videoPlay.isEmpty()) {
            myHandlers.sendEmptyMessage(0);
        }

    }

    /**
     * Plays videoPlay[0], fills in the summary and title views, and for a logged-in user appends a
     * play record keyed by that user's id. When the list is empty it shows a toast and closes the
     * screen.
     */
    public void Uplist() {
        if (!videoPlay.isEmpty()) {

            String str = videoPlay.get(0);
            Log.e("hy===url==", str);
            Uri VideoUri = Uri.parse(str);
            TextView VideoSummary = findViewById(R.id.video_summary);
                VideoSummary.setText(mSummary);

            TextView VideoTitle = findViewById(R.id.video_title);
            VideoTitle.setText(mTitle);
            videoPlayer.start(str);

            Account curUser = App.getInstance().getUser_2();
            if (curUser != null) {
                SingleRecord sr = new SingleRecord();
                sr.id = mIndex;
                sr.url = str;
                sr.channelName = mTitle;
                sr.thumb = mThumb;
                PlayRecordsManager.getInstance().getPlayRecords().AppendRecord(String.valueOf(App.getInstance().getUser_2().id), sr);
            }
        } else {
            Toast.makeText(this, "未加载到视频内容", Toast.LENGTH_LONG).show();
            finish();
        }

    }

    /**
     * 请求视频列表
     */
    public void loadDataFromURL(){
        getMainThreadData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Runs after a post attempt: hides the keyboard, clears the input and shows the toast. When
     * isSuccess is set it clears the flag, increments the count and returns the intent with the
     * new count under "cid" as RESULT_OK.
     */
    private void handleSuccess(String toastText) {

        if (this != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mTxtContent.getWindowToken(), 0);

            misUploading = true;
            mTxtContent.setText("");
            Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show();

            if(isSuccess){
                isSuccess=false;
                mTxtContent.setHint("你来说几句");
                commendNumber++;
                Intent intent=getIntent();
                intent.putExtra("cid",commendNumber);
                Bundle bn= intent.getExtras();
               int lastNumber= bn.getInt("commenNumber");
               bn.putInt("commenNumber",commendNumber);
                setResult(RESULT_OK,intent);
                mCommentAmount.setText("" + commendNumber);
            }

        }

    }

    /**
     * Sends the comment as JSON, with the text wrapped as comment_body.und = [{value: text}] and
     * nid set to the item id. misUploading stays false until a callback or the catch block resets
     * it.
     */
    protected void postComments(int mCommendId,String mComment) {
        misUploading = false;
        JSONObject obj = UtilHelp.getJsonObject("", "");
        try {
            JSONObject arrObj = UtilHelp.getJsonObject("", "");
            JSONArray arrays = new JSONArray();
            JSONObject item = UtilHelp.getJsonObject("value", mComment);
            arrays.put(item);
            arrObj.put("und", arrays);

            obj.put("comment_body", arrObj);
            obj.put("nid", mCommendId);

            String ss=obj.toString();
            Log.e("commend",ss);

            // On success both flags are set before handleSuccess so that it bumps the count; the
            // spinner is then dismissed.
            newsDatailHelper.postCommendContent(obj,new DataRequest.DataCallback() {
                @Override
                public void onSuccess(boolean isAppend, Object data) {
                    misUploading = true;
                    isSuccess=true;
                    handleSuccess("评论提交成功！！！");
                    if(comemndDialog!=null) {
                        if(comemndDialog.isShowing()){
                            comemndDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onFail(ApiException e) {
                   // dismiss
                    if(comemndDialog!=null) {
                        if(comemndDialog.isShowing()){
                            comemndDialog.dismiss();
                        }
                    }
                    isSuccess=false;
                    misUploading = true;
                    // The failure toast appends the message that JsonCreater extracts from the
                    // exception text.
                    Toast.makeText(context, "评论提交失败"+ JsonCreater.getErrorMsgFromApi(e.toString()), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // A failure while building the JSON resets the flags so the post button works again.
            isSuccess=false;
            misUploading = true;
            e.printStackTrace();

        }

    }

}
