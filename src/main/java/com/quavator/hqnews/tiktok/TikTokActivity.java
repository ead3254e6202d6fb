/*
 * A full-screen vertical video feed in which a VerticalViewPager pages through mVideoList.
 * startPlay detaches the one shared VideoView and re-attaches it into the selected page, while
 * PreloadManager pauses and resumes preloading as the pager scrolls. When the user nears the end
 * of the list, addData asks ColumnViewModel for the next page from a source chosen by sourceTag
 * and dataType, and LiveData observers append the results. Like, favorite, share and comment
 * actions go through UserActionViewModel; their observers patch the matching bean, refresh one
 * adapter row and the comment bar, and award points through upDataScore. One comment bottom sheet,
 * built once in initView, serves every video and tracks the tapped comment in mPosition and
 * mChildPosition until the server answers. On back or close, the current index, list and page are
 * returned to the caller unless sourceTag is 2.
 */
package com.quavator.hqnews.tiktok;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.base.common.UserInfoManager;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.base.common.util.LogUtils;
import com.base.common.util.ToastUtil;
import com.base.common.view.BaseTextView;
import com.base.common.view.CommonDialog;
import com.base.common.view.MySeekBar;
import com.base.common.view.SaturationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.CommentStatusBean;
import com.quavator.hqnews.Bean.NewsActionBean;
import com.quavator.hqnews.Bean.NewsCommentBean;
import com.quavator.hqnews.Bean.NewsDetailShareNumBean;
import com.quavator.hqnews.Bean.NewsDetailsBean;
import com.quavator.hqnews.Bean.TikTokSearchDataBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.NewsCommentAdapter;
import com.quavator.hqnews.components.NewsCommentLayout;
import com.quavator.hqnews.components.video.CustomVodControlView;
import com.quavator.hqnews.tiktok.cache.PreloadManager;
import com.quavator.hqnews.tiktok.cache.ProxyVideoCacheManager;
import com.quavator.hqnews.tiktok.comment.InputTextMsgDialog;
import com.quavator.hqnews.ui.LoginActivity;
import com.quavator.hqnews.util.ShareUtil;
import com.quavator.hqnews.view.BottomCirTraDialog;
import com.quavator.hqnews.viewmodel.ColumnViewModel;
import com.quavator.hqnews.viewmodel.UserActionViewModel;
import com.quavator.hqnews.viewmodel.UserViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Hosts the pager, the single player, and the comment, content and share dialogs. mVideoView is
 * inherited from BaseActivity, typed by its VideoView parameter.
 */
public class TikTokActivity extends BaseActivity<VideoView> {

    /**
     * Intent extra keys shared by intent() and by the result written in onKeyDown and the close
     * button, so a caller can get back KEY_INDEX, VIDEOSDATA and PAGE_NO.
     */
    public static final String KEY_INDEX = "index";
    public static final String VIDEOSDATA = "videoData";
    public static final String PAGE_NO= "page_no";
    public static final String DATA_TYPE= "dataType";
    public static final String KEY_WORDS= "keyWords";
    public static final String COLUMN_ID= "columnId";
    public static final String SOURCE_TAG = "sourceTag";

    private VerticalViewPager mViewPager;
    private TiktokAdapter mTiktokAdapter;
    private ColumnViewModel columnViewModel;
    private UserActionViewModel actionViewModel;
    private UserViewModel userViewModel;
    /**
     * Shared preloader obtained in initView; the pager listener pauses and resumes it, and
     * onDestroy removes its tasks.
     */
    private PreloadManager mPreloadManager;
    private TikTokController mController;
    private CustomVodControlView vodControlView;

    /**
     * Page the player is currently attached to. onPageSelected skips a page equal to it, and
     * preloading is paused and resumed around it.
     */
    private int mCurPos;
    private BottomSheetDialog contentSheetDialog;
    private ImageView finishIv;

    /**
     * Backing list for the pager adapter. Code here only appends to it, so positions passed to the
     * adapter and to request callbacks keep pointing at the same videos.
     */
    private List<ColumnListDataBean> mVideoList = new ArrayList<>();
    private Gson gson = null;
    /**
     * Next page number to request. It starts from the PAGE_NO extra, and each first-load success
     * raises it by one.
     */
    private int page = 0;
    private int page_size = 10;
    private int dataType = 0;
    private int sourceTag = 0;
    private String keyWords = null;
    private String videoNewsId = null;
    /**
     * Maps a page number to 1 while its request is in flight and to 0 when it may be requested.
     * addData checks it so that repeated triggers from onPageSelected don't send the same page
     * twice.
     */
    private Map<Integer,Integer> pageMap = new HashMap<>();

    /**
     * Position of the video on screen; comment, share, like and read requests all reach the
     * current video through it.
     */
    public int index = 0;
    private int videoType = 1;
    /**
     * Reset to 1 before every comment load; with a page size of 100, one request brings a whole
     * first page.
     */
    private int commentPageNo = 1;
    private int commentPageSize = 100;
    private boolean loadMoreData = false;
    /**
     * Turns false when a first-load page returns fewer than page_size items, or on an empty or
     * failed response; after that addData returns at once.
     */
    private boolean isCanLoadMore = true;
    private String tikTokColumnId = "7a136aee-01e6-4fbd-8cd3-9b25ea87923d";
    /**
     * Set while a like request for a video is pending, and cleared by its response or by a page
     * change. requestCode 6 checks it so that repeated taps send one request.
     */
    private boolean newsLikeRequestTag = false;
    /**
     * Sort order sent as queryType, either "new" or "hot", switched by the two sort buttons in the
     * comment sheet.
     */
    private String commentSort = "new";

    /**
     * Starts the player for a result from an activity. videos is cast to Serializable for the
     * intent, so the list passed must be a serializable implementation.
     */
    public static void start(Activity activity, int sourceTag, String columnId, int index, int page_no, int dataType, List<ColumnListDataBean> videos, int requestCode) {
        activity.startActivityForResult(intent(activity, sourceTag, columnId, index, page_no, dataType, videos), requestCode);
    }

    /** Opened from a fragment, the player's result goes back to that fragment. */
    public static void start(Fragment fragment, int sourceTag, String columnId, int index, int page_no, int dataType, List<ColumnListDataBean> videos, int requestCode) {
        fragment.startActivityForResult(intent(fragment.getContext(), sourceTag, columnId, index, page_no, dataType, videos), requestCode);
    }

    /**
     * Packs the launch extras. columnId is stored under both "tikTokColumnId" and COLUMN_ID, and
     * initView reads both keys.
     */
    private static Intent intent(Context context, int sourceTag, String columnId, int index, int page_no, int dataType, List<ColumnListDataBean> videos) {
        Intent intent = new Intent(context, TikTokActivity.class);
        intent.putExtra("tikTokColumnId",columnId);
        intent.putExtra(KEY_INDEX, index);
        intent.putExtra(VIDEOSDATA, (Serializable) videos);
        intent.putExtra(PAGE_NO,page_no);
        intent.putExtra(DATA_TYPE,dataType);
        intent.putExtra(SOURCE_TAG,sourceTag);
        intent.putExtra(COLUMN_ID,columnId);
        return intent;
    }

    /**
     * Shows the control view's bottom progress bar in landscape, which requestCode 5 enters, and
     * hides it in portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if(vodControlView != null){
                vodControlView.showBottomProgress(true);
            }
        }else{
            if(vodControlView != null){
                vodControlView.showBottomProgress(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tiktok;
    }

    @Override
    protected int getTitleResId(){
        return R.string.app_name;
    }

    /**
     * Setup order matters: the pager and adapter must exist before the intent's videos are added
     * and the adapter notified, and the view model observers must be registered before addData can
     * send a request.
     */
    @Override
    protected void initView() {
        super.initView();

        setStatusBarTransparent();
        initViewPager();
        initVideoView();
        initViewModel();

        // Starts the seek bar refresh loop in runnable2, which reposts itself every 500 ms.
        handler.postDelayed(runnable2, 500);

        mPreloadManager = PreloadManager.getInstance(this);
        gson = new Gson();

        Intent intent = getIntent();
        index = intent.getIntExtra(KEY_INDEX,0);
        page = intent.getIntExtra(PAGE_NO,0);
        dataType = intent.getIntExtra(DATA_TYPE,0);
        keyWords = intent.getStringExtra(KEY_WORDS);
        if(!TextUtils.isEmpty(intent.getStringExtra(COLUMN_ID))){
            tikTokColumnId = intent.getStringExtra(COLUMN_ID);
        }
        sourceTag = intent.getIntExtra(SOURCE_TAG,0);
        // Marks the starting page as free so the first addData for it is not blocked.
        pageMap.put(page,0);

        tikTokColumnId = getIntent().getStringExtra("tikTokColumnId");
        videoType = getIntent().getIntExtra("videoType",1);
        // Videos handed over by the caller are shown first; for sourceTag 2, the first one is the
        // video that was opened.
        List<ColumnListDataBean> videos = (List<ColumnListDataBean>) intent.getSerializableExtra(VIDEOSDATA);
        if(videos != null && videos.size() > 0){
            mVideoList.addAll(videos);
            mTiktokAdapter.notifyDataSetChanged();
        }
        // The page is selected first and startPlay is posted so the pager can lay out its
        // children, because startPlay looks for the page among its attached child views.
        mViewPager.setCurrentItem(index);
        mViewPager.post(() -> startPlay(index));

        // Builds the comment sheet up front so its views exist before any comment or like response
        // arrives; refreshComment and the comment observer write into them.
        showSheetDialog();

        // For sourceTag 2, the feed is topped up at once from the column, and videoNewsId lets
        // removeRepeatData drop the opened video from those results.
        if(sourceTag == 2){
            if(videos != null && videos.size() > 0) {
                videoNewsId = videos.get(0).getId();
            }
            addData();
        }
    }

    /**
     * Removes at most one entry, the first whose id equals videoNewsId, and returns the same list
     * it was given. When videoNewsId is null, as it is outside sourceTag 2, nothing matches.
     * Example: ids [a, b, c] with videoNewsId b become [a, c].
     */
    private List<ColumnListDataBean> removeRepeatData(List<ColumnListDataBean> videos){
        for (int i = 0;i < videos.size();i++){
            if(videos.get(i).getId().equals(videoNewsId)){
                videos.remove(i);
                break;
            }
        }
        return videos;
    }

    /**
     * Registers every LiveData observer. Each one runs after its request finishes, and most mutate
     * mVideoList or commentBeanList in place and then refresh a single adapter row.
     */
    private void initViewModel() {
        // The view models are scoped to this activity, so their LiveData survives configuration
        // changes.
        columnViewModel = ViewModelProviders.of(this).get(ColumnViewModel.class);
        // Column list feed for dataType 0. On a first-load success with page_size 10, a page of 7
        // items sets isCanLoadMore false, the 7 are appended after the duplicate is removed, and
        // page advances so the next addData asks for the following page.
        columnViewModel.getColumnListData().observe(this, (Observer<Resource<List<ColumnDataBean>>>) listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                if(listResource.data.size() > 0 && listResource.data.get(0).getList() != null){
                    LogUtils.i("TikTokFragment:数据请求回来了");
                    List<ColumnListDataBean> videos =  listResource.data.get(0).getList();
                    if(loadMoreData){ // 如果是分页加载数据
                        if(listResource.data.size() == 0){
                            isCanLoadMore = false;
                        }else{
                            videos = removeRepeatData(videos);
                            mVideoList.addAll(videos);
                            mTiktokAdapter.notifyDataSetChanged();
                            pageMap.put(page,0);
                        }
                    }else{
                        // Fewer items than page_size means this was the last page.
                        if(videos.size() < page_size){isCanLoadMore = false;}
                        videos = removeRepeatData(videos);
                        mVideoList.addAll(videos);
                        mTiktokAdapter.notifyDataSetChanged();
                        // The new page number has no entry in pageMap yet, so addData treats it as
                        // free.
                        this.page++;
                    }
                }else{
                    // A success with no list also ends paging.
                    isCanLoadMore = false;
                }
            }else if(listResource.status == Status.ERROR){
                isCanLoadMore = false;
                pageMap.put(page,0);
                LogUtils.i("TikTokActivity:数据接口没数据了");
            }
        });

        // This observer handles the sourceTag 2 column-video feed. Like the list feed, it filters
        // out videoNewsId.
        columnViewModel.getColumnVideosData().observe(this, (Observer<Resource<List<ColumnDataBean>>>) listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                if(listResource.data.size() > 0 && listResource.data.get(0).getList() != null){
                    LogUtils.i("TikTokFragment:数据请求回来了");
                    List<ColumnListDataBean> videos =  listResource.data.get(0).getList();
                    if(loadMoreData){ // 如果是分页加载数据
                        if(listResource.data.size() == 0){
                            isCanLoadMore = false;
                        }else{
                            videos = removeRepeatData(videos);
                            mVideoList.addAll(videos);
                            mTiktokAdapter.notifyDataSetChanged();
                            pageMap.put(page,0);
                        }
                    }else{
                        if(videos.size() < page_size){isCanLoadMore = false;}
                        videos = removeRepeatData(videos);
                        mVideoList.addAll(videos);
                        mTiktokAdapter.notifyDataSetChanged();
                        this.page++;
                    }
                }else{
                    isCanLoadMore = false;
                }
            }else if(listResource.status == Status.ERROR){
                isCanLoadMore = false;
                pageMap.put(page,0);
                LogUtils.i("TikTokActivity:数据接口没数据了");
            }
        });

        // Search feed for dataType 1. It follows the same rules as the list feed, but appends
        // results without removeRepeatData.
        columnViewModel.getSearchUserSprintData().observe(this, (Observer<Resource<List<TikTokSearchDataBean>>>) listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                if(listResource.data.size() > 0 && listResource.data.get(0).getSprintList() != null){
                    List<ColumnListDataBean> videos =  listResource.data.get(0).getSprintList();
                    if(loadMoreData){ // 如果是分页加载数据
                        if(listResource.data.size() == 0){
                            isCanLoadMore = false;
                        }else{
                            mVideoList.addAll(videos);
                            mTiktokAdapter.notifyDataSetChanged();
                            pageMap.put(page,0);
                        }
                    }else{
                        if(videos.size() < page_size){isCanLoadMore = false;}
                        mVideoList.addAll(videos);
                        mTiktokAdapter.notifyDataSetChanged();
                        this.page++;
                    }
                }else{
                    isCanLoadMore = false;
                }
            }else if(listResource.status == Status.ERROR){
                isCanLoadMore = false;
                pageMap.put(page,0);
                LogUtils.i("TikTokActivity:数据接口没数据了");
            }
        });

        actionViewModel = ViewModelProviders.of(this).get(UserActionViewModel.class);
        // Like results for three targets, chosen by the type the request was sent with: 1 for a
        // top-level comment, 2 for a reply, and any other value for the video itself. Each branch
        // toggles the liked flag and moves the count by one in the matching direction.
        actionViewModel.getNewsLikeRes().observe(this, (Observer<Resource<NewsActionBean>>) response -> {
            if (response.status == Status.SUCCESS && response.data != null) {
                // The new state is read after the toggle. An unliked comment with 5 likes becomes
                // liked with 6 and earns points; the reverse gives 4.
                if(response.data.getType() == 1) /* 点赞一级评论 */{
                    commentBeanList.get(response.data.getPosition()).setNewLike(!commentBeanList.get(response.data.getPosition()).isNewLike());
                    if(commentBeanList.get(response.data.getPosition()).isNewLike()){
                        commentBeanList.get(response.data.getPosition()).setNewLikeNum(commentBeanList.get(response.data.getPosition()).getNewLikeNum() + 1);
                        upDataScore(15,1);
                    }else{
                        commentBeanList.get(response.data.getPosition()).setNewLikeNum(commentBeanList.get(response.data.getPosition()).getNewLikeNum() - 1);
                    }
                    bottomSheetAdapter.notifyItemChanged(response.data.getPosition());
                }else if(response.data.getType() == 2) /* 点赞二级评论 */{
                    // The response position is the parent comment; the reply index comes from
                    // mChildPosition, which onChildClick set before the request.
                    commentBeanList.get(response.data.getPosition()).getCommentsList().get(mChildPosition).setNewLike(!commentBeanList.get(response.data.getPosition()).getCommentsList().get(mChildPosition).isNewLike());
                    if(commentBeanList.get(response.data.getPosition()).getCommentsList().get(mChildPosition).isNewLike()){
                        commentBeanList.get(response.data.getPosition()).getCommentsList().get(mChildPosition).setNewLikeNum(commentBeanList.get(response.data.getPosition()).getCommentsList().get(mChildPosition).getNewLikeNum() + 1);
                        upDataScore(15,1);
                    }else{
                        commentBeanList.get(response.data.getPosition()).getCommentsList().get(mChildPosition).setNewLikeNum(commentBeanList.get(response.data.getPosition()).getCommentsList().get(mChildPosition).getNewLikeNum() - 1);
                    }
                    bottomSheetAdapter.notifyItemChanged(response.data.getPosition());
                }else{
                    // The video branch reads the old state before flipping it. Liked with 10
                    // becomes unliked with 9; unliked with 10 becomes liked with 11 and earns
                    // points.
                    ColumnListDataBean bean = mVideoList.get(response.data.getPosition());
                    if (bean.isNewlike()) {
                        bean.setNewLike_num(bean.getNewLike_num() - 1);
                    } else {
                        upDataScore(15,1);
                        bean.setNewLike_num(bean.getNewLike_num() + 1);
                    }
                    bean.setNewlike(!bean.isNewlike());
                    // The third argument tells the adapter which counter changed. This file passes
                    // 1 for likes, 2 for favorites, 3 for shares and 4 for comment counts.
                    mTiktokAdapter.refreshItemData(response.data.getNewsId(), response.data.getPosition(),1,index);
                    ToastUtil.showToast(response.msg);
                    refreshComment();
                    // Clearing the flag lets requestCode 6 send a new like.
                    newsLikeRequestTag = false;
                }

                // Every successful like response clears the comment selection, so a later reply or
                // delete needs a fresh tap.
                mPosition = -1;
                mChildPosition = -1;
            }
        });

        // Favorite added: the flag is flipped, the count is raised by one, and 8 is passed to
        // upDataScore.
        actionViewModel.getAddCollectNewsRes().observe(this, (Observer<Resource<NewsActionBean>>) response -> {
            if (response.status == Status.SUCCESS && response.data != null) {
                ColumnListDataBean bean = mVideoList.get(response.data.getPosition());
                bean.setFav(!bean.isFav());
                bean.setFavNum(bean.getFavNum() + 1);
                mTiktokAdapter.refreshItemData(response.data.getNewsId(), response.data.getPosition(),2,index);
                ToastUtil.showToast(response.msg);
                upDataScore(8,1);
                refreshComment();
            }
        });

        // Favorite removed: mirrors the add observer, lowering the count by one and awarding no
        // points.
        actionViewModel.getDelUserFavoritesRes().observe(this, (Observer<Resource<NewsActionBean>>) response -> {
            if (response.status == Status.SUCCESS && response.data != null) {
                ColumnListDataBean bean = mVideoList.get(response.data.getPosition());
                bean.setFav(!bean.isFav());
                bean.setFavNum(bean.getFavNum() - 1);
                mTiktokAdapter.refreshItemData(response.data.getNewsId(), response.data.getPosition(),2,index);
                ToastUtil.showToast(response.msg);
                refreshComment();
            }
        });

        // Comment list for the current video. On a success with entries, the list replaces
        // commentBeanList and the header shows how many top-level comments came back. That number
        // is also written into the video's comment count and pushed to its page with code 4.
        actionViewModel.getNewsCommentsData().observe(this, new Observer<Resource<List<NewsCommentBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsCommentBean>> response) {
                if (response.status == Status.SUCCESS && response.data != null) {
                    if (response.data.size() > 0) {
                        commentBeanList = response.data;
                        bottomSheetAdapter.setData(commentBeanList);
                        commentNumTv.setText("全部评论（" + commentBeanList.size() + "）");
                        llCommentSort.setVisibility(View.VISIBLE);
                        llEmptyView.setVisibility(commentBeanList.size() != 0 ? View.GONE : View.VISIBLE);
                        // The count goes to the video at index when the response arrives.
                        mVideoList.get(index).setCommentsCount(commentBeanList.size());
                        mTiktokAdapter.refreshItemData(mVideoList.get(index).getId(), index,4,index);
                    } else {
                       commentNumTv.setText("全部评论");
                        llCommentSort.setVisibility(View.INVISIBLE);
                        llEmptyView.setVisibility(View.VISIBLE);
                    }
                } else if (response.status == Status.ERROR) {
                    commentNumTv.setText("全部评论");
                    llCommentSort.setVisibility(View.INVISIBLE);
                    llEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });

        // After a comment is posted, drafts are cleared in both inputs, the list reloads from page
        // 1, 7 is passed to upDataScore, and the reply target is reset to a top-level comment.
        actionViewModel.addNewsCommentData().observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(Resource<List<String>> response) {
                if (response.status == Status.SUCCESS) {
                    ToastUtil.showToast(response.msg);
                    if(newsCommentLayout != null)
                        newsCommentLayout.setEditData("");
                    if(inputTextMsgDialog != null){
                        inputTextMsgDialog.setData("");
                    }
                    commentPageNo = 1;
                    requestCommentData(mVideoList.get(index));
                    upDataScore(7,1);
                    commmentType = 0;
                    mPosition = -1;
                    mChildPosition = -1;
                }else if(response.status == Status.ERROR){
                    ToastUtil.showToast(response.msg);
                }
            }
        });
        // Deletes locally only after the server succeeds. With both indexes set, the reply at
        // mChildPosition is removed from its parent and the whole list redrawn; with only
        // mPosition set, the top-level comment row is removed.
        actionViewModel.deleteByCommentIdData().observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(Resource<List<String>> response) {
                if (response.status == Status.SUCCESS && response.data != null) {
                    if(mPosition > -1 && mChildPosition > -1){
                        commentBeanList.get(mPosition).getCommentsList().remove(mChildPosition);
                        bottomSheetAdapter.notifyDataSetChanged();
                    }
                    else if(mPosition > -1 && mChildPosition == -1){
                        commentBeanList.remove(mPosition);
                        bottomSheetAdapter.notifyItemRemoved(mPosition);
                    }
                    ToastUtil.showToast(response.msg);
                } else if (response.status == Status.ERROR) {
                    ToastUtil.showToast(response.msg);
                }
            }
        });

        actionViewModel.addReadOrShareNumData().observe(this, (Observer<Resource<List<NewsDetailShareNumBean>>>) response -> {
            if (response.status == Status.SUCCESS && response.data != null) {
                if(response.data.size() > 0){

                }else {

                }
            }else if(response.status == Status.ERROR){
            }
        });


        // Share counted: the video's share number goes up by one and its page refreshes with code
        // 3.
        actionViewModel.getReadOrShareNumData().observe(this, (Observer<Resource<NewsActionBean>>) response -> {
            if (response.status == Status.SUCCESS && response.data != null) {
                ColumnListDataBean bean = mVideoList.get(response.data.getPosition());
               bean.setShare_num(bean.getShare_num() + 1);
               mTiktokAdapter.refreshItemData(response.data.getNewsId(), response.data.getPosition(),3,index);
            }else if(response.status == Status.ERROR){

            }
        });

        actionViewModel.getNewsDetailsData().observe(this, (Observer<Resource<NewsDetailsBean>>) response -> {
            if (response.status == Status.SUCCESS && response.data != null) {
                if(response.data.getNewsDetailBeans() != null)
                    response.data.getNewsDetailBeans().size();

            }else if(response.status == Status.ERROR){

            }
        });


        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userViewModel.updateUserRecordTimeData().observe(this, response -> {
            if (response.status == Status.SUCCESS && response.data != null) {
            }else if(response.status == Status.ERROR){
            }
        });

    }

    /**
     * Builds the single VideoView that startPlay moves from page to page; looping replays a video
     * until the user swipes away.
     */
    private void initVideoView() {
        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(10);

        // The controller carries the shared control view; each page's own view is added to it
        // later, in startPlay.
        mController = new TikTokController(this);


        vodControlView = new CustomVodControlView(this);
        // Starts hidden because the activity opens in portrait; onConfigurationChanged toggles it.
        vodControlView.showBottomProgress(false);
        vodControlView.setCustomPlayDrawable(getResources().getDrawable(R.drawable.custom_dkplayer_selector_play_button1));

        mController.addControlComponent(vodControlView);

        mVideoView.setVideoController(mController);

        mVideoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                LogUtils.i("mVideoView:onPlayerStateChanged"+playerState);

            }

            @Override
            public void onPlayStateChanged(int playState) {
                LogUtils.i("mVideoView:onPlayStateChanged" + playState);

                // Only the playing state is handled: it passes 4 to upDataScore and decides
                // whether to show the full-screen button.
                switch (playState){
                    // playing
                    case VideoView.STATE_PLAYING:
                        upDataScore(4,1);
                        int[] size = mVideoView.getVideoSize();
                        // Width and height can still be 0 when playback starts; if so, they are
                        // read again after 3 seconds. Once known, a wider-than-tall video such as
                        // 1920x1080 shows fullTv on the current page, while 720x1280 leaves it as
                        // is.
                        if(size[0] == 0 || size[1] == 0){
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    int[] size = mVideoView.getVideoSize();
                                    LogUtils.i("重新获取视频宽高:" + size[0]+"-"+size[1]);
                                    if(size[0] != 0 && size[1] != 0){
                                        if(size[0] > size[1]){
                                            currentViewHolder.fullTv.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }, 3000);
                        }else{
                            if(size[0] != 0 && size[1] != 0){
                                LogUtils.i("获取视频宽高:" + size[0]+"-"+size[1]);
                                if(size[0] > size[1]){
                                    currentViewHolder.fullTv.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                    default:

                }

            }
        });


    }

    /**
     * Wires the close button, the adapter's action callback and the page listener. It runs before
     * the list is filled, so the adapter starts empty.
     */
    private void initViewPager() {
        finishIv = findViewById(R.id.tiktok_finish_iv);
        finishIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the result only when there is a list to return and the player was not
                // opened with sourceTag 2; the activity closes either way.
                if(mVideoList != null && !mVideoList.isEmpty()){
                    if(sourceTag != 2){
                        Intent intent = getIntent();
                        intent.putExtra(KEY_INDEX, index);
                        intent.putExtra(VIDEOSDATA, (Serializable) mVideoList);
                        intent.putExtra(PAGE_NO,page);

                        setResult(RESULT_OK, intent);
                    }
                }
                finish();
            }
        });

        // Four offscreen pages are kept attached on each side, which gives startPlay child views
        // to search and keeps nearby pages built.
        mViewPager = findViewById(R.id.vvp);
        // 预加载数量
        mViewPager.setOffscreenPageLimit(4);
        mTiktokAdapter = new TiktokAdapter(mVideoList,this);
        // Action codes from a page: 1 like or unlike, 2 favorite toggle, 6 like only, 3 share, 4
        // comments, 5 landscape full screen, 7 play or pause, 8 text details. Codes 1, 2 and 6
        // need a logged-in user and open LoginActivity otherwise.
        mTiktokAdapter.setNewsLikeOrCollectListener((bean, position, requestCode, isCollect)->{

            if(requestCode == 1 || requestCode == 2 || requestCode == 6){
                if(UserInfoManager.getUser() == null){
                    LoginActivity.start(TikTokActivity.this);
                    return;
                }
                HashMap<String,Object> map = new HashMap<>();
                if(requestCode == 1){
                    map.put("beUserId", bean.getProperties() == null?"":bean.getProperties().getCreatorId());
                    map.put("blogId", bean.getId());
                    map.put("likeType", 2);
                    map.put("likeTypeDetail", 2);
                    map.put("userId", UserInfoManager.getUserId());

                    newsLikeRequestTag = true;
                    actionViewModel.newsLike(map, bean.getId(), position);
                }else if(requestCode == 2){
                    map.put("type", "2");
                    map.put("userFavorites", bean.getUrl());
                    map.put("jsonData", gson.toJson(bean));
                    map.put("userId", UserInfoManager.getUserId());
                    // isCollect is the page's current state, so a favorited video is removed and
                    // any other video is added.
                    if(isCollect){
                        actionViewModel.delUserFavorites(map, bean.getId(), position);
                    }else {
                        actionViewModel.addCollectNews(map, bean.getId(), position);
                    }
                }else if(requestCode == 6){
                    // Code 6 never unlikes: it stops if the video is already liked or if a like is
                    // still pending.
                    if(bean.isNewlike())
                        return;

                    if(newsLikeRequestTag)
                        return;

                    map.put("beUserId", bean.getProperties() == null?"":bean.getProperties().getCreatorId());
                    map.put("blogId", bean.getId());
                    map.put("likeType", 2);
                    map.put("likeTypeDetail", 2);
                    map.put("userId", UserInfoManager.getUserId());

                    newsLikeRequestTag = true;
                    actionViewModel.newsLike(map, bean.getId(), position);
                }
            }else if(requestCode == 3){
                showShared();
            }else if(requestCode == 4){
                showComment(bean);
            }else if(requestCode == 5){
                // Enters the player's full screen and forces landscape, which reaches
                // onConfigurationChanged.
                mVideoView.startFullScreen();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }else if(requestCode == 7){
                if(mVideoView != null){
                    if(mVideoView.isPlaying()){
                        mVideoView.pause();
                    }else {
                        mVideoView.start();
                    }
                }
            }else if(requestCode == 8){
                showContentDialog(bean);
            }
        });

        mViewPager.setAdapter(mTiktokAdapter);

        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Tracks scroll direction for preloading and starts playback on each newly selected page.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // mCurItem is the page current when dragging began; mIsReverseScroll is true while
            // scrolling toward lower positions.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
                // While dragging from page 5, a reported position of 4 means the user is heading
                // back, so the flag becomes true.
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The page already playing, such as the one started from initView, is not
                // restarted.
                if (position == mCurPos) return;
                // index is updated before startPlay runs, so code inside startPlay sees the new
                // page's index.
                index = position;
                startPlay(position);

                // Fetches more when three or fewer videos remain from here. With 10 videos,
                // selecting position 7 gives 3 and calls addData; pageMap stops duplicate
                // requests.
                int mVideoSize = mVideoList.size() - position;
                if(mVideoSize <= 3){
                    addData();
                }

                // A pending like on the previous page no longer blocks code 6 on this one.
                newsLikeRequestTag = false;


                // Clears the old video's comments and drafts so the shared sheet never shows them
                // for the new page.
                initRefresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Direction is measured from the page that was current when the drag started.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                // Preloading pauses during any scroll and resumes around the playing position once
                // the pager is idle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    /**
     * Holder most recently assigned by startPlay's loop; runnable2 and the video size check use it
     * to reach the seek bar and the full-screen button.
     */
    private TiktokAdapter.ViewHolder currentViewHolder;
    private MySeekBar mySeekBar;

    /**
     * Attaches the one player to the page whose holder position matches. Each attached child's
     * seek bar gets a listener that seeks on release; because runnable2 sets the bar's max to the
     * duration and its progress to the position, the value is in the player's own time unit.
     */
    private void startPlay(int position) {
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
            currentViewHolder = viewHolder;
            currentViewHolder.mySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mVideoView.seekTo(seekBar.getProgress());
                }
            });
            // The player is released and removed from its old parent first, since a view can have
            // only one parent and the old source must stop before a new URL is set.
            if (viewHolder.mPosition == position) {

                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);
                ColumnListDataBean tiktokBean = mVideoList.get(position);
                try {

                    // A missing properties object gives an empty address; any exception here is
                    // logged, and playback is still started.
                    String url = mPreloadManager.getPlayUrl(tiktokBean.getProperties()== null ? "" : tiktokBean.getProperties().getAccessUrl());

                    // 如果预加载开启了缓存，则需要调用PreloadManager的getPlayUrl来获取实际播放url
                    mVideoView.setUrl(url);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Adds this page's overlay to the controller so its controls drive this player.
                mController.addControlComponent(viewHolder.mTikTokView, true);
                // Index 0 places the video beneath the page's other views.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);

                mVideoView.start();
                mCurPos = position;
                // Counts a read for the video at index, which onPageSelected has already set.
                addReadNum();
                break;
            }
        }
    }

    /**
     * Requests details for the video at index, and only when index is inside the list.
     */
    private void requestNewsDetail(){

        if(mVideoList != null && mVideoList.size() > index){
            HashMap<String,Object> map = new HashMap<>();
            map.put("id",mVideoList.get(index).getId());
            map.put("userId", UserInfoManager.getUserId());

            actionViewModel.requestNewsDetailsData(map,mVideoList.get(index).getId(),index);
        }




    }

    /**
     * Reports a read of the current video, sending an empty userId for a logged-out user. Any
     * exception, such as an index outside an empty list, is swallowed so playback goes on.
     */
    private void addReadNum(){
        try{
            HashMap<String,Object> map = new HashMap<>();
            map.put("storyId",mVideoList.get(index).getId());
            map.put("type", 1);
            map.put("userId", UserInfoManager.getUser() != null?UserInfoManager.getUserId():"");

            map.put("isRequestHeaderParams", 0);

            map.put("name",mVideoList.get(index).getColumnName());
            map.put("newsUrl",mVideoList.get(index).getUrl());
            actionViewModel.addReadOrShareNum(map);
        }catch (Exception e){}
    }
    /**
     * Requests the next page unless paging has ended or that page is already in flight. Example:
     * page 0 is marked 1 and requested; a second call before the answer finds 1 and returns; after
     * a success page becomes 1, which has no entry, so the next call goes ahead.
     */
    public void addData(){
        LogUtils.i("TikTokActivity:分页加载数据");
        if(!isCanLoadMore) return;

        LogUtils.i("TikTokActivity:分页加载数据1");

        Integer pageM = pageMap.get(page);
        if(pageM != null && pageM == 1){return;}

        pageMap.put(page,1);

        HashMap<String,Object> map = new HashMap<>();
        map.put("pageNum",page);
        map.put("pageSize",page_size);
        map.put("columnId",tikTokColumnId);

        // The source follows the launch mode. sourceTag 2 asks for column videos; otherwise
        // dataType 0 loads the column list for the user, and dataType 1 searches by keyWords, sent
        // under two key spellings.
        if(sourceTag == 2){
            map.put("storyType","VIDEO");
            columnViewModel.requestColumnVideosData(map);
        }else{
            if(dataType == 0) {
                map.put("userId", UserInfoManager.getUserId() == null ?"":UserInfoManager.getUserId());
                columnViewModel.requestColumnListData(map);
            }else if(dataType == 1){
                map.put("content","");
                map.put("keyWord",keyWords);
                map.put("keyword",keyWords);
                map.put("endTime","");
                map.put("startTime","");
                map.put("title","");
                map.put("loginUserId",UserInfoManager.getUserId()==null?"":UserInfoManager.getUserId());
                columnViewModel.searchUserSprint(map);
            }
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is set only when mVideoView.isFullScreen() returns false. The event is always passed
            // on to super.
            if (!mVideoView.isFullScreen()) {
                //监听返回键
                if(mVideoList != null && !mVideoList.isEmpty()){
                    // Same result as the close button: the current position, the grown list and
                    // the next page, skipped for sourceTag 2.
                    if(sourceTag != 2) {
                        Intent intent = getIntent();
                        intent.putExtra(KEY_INDEX, index);
                        intent.putExtra(VIDEOSDATA, (Serializable) mVideoList);
                        intent.putExtra(PAGE_NO, page);

                        setResult(RESULT_OK, intent);
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports a points event for the logged-in user and does nothing when logged out. expType
     * values passed in this file are 4 when playing, 7 for a posted comment, 8 for an added
     * favorite, 9 for a chosen share and 15 for a like set; recordTime is always 1 here.
     */
    private void upDataScore(int expType,long recordTime){
        if (UserInfoManager.getUser() == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoManager.getUserId());
        map.put("expType", expType);
        map.put("recordTime", recordTime);
        userViewModel.updateUserRecordTime(map);
    }


    /**
     * Stops preload tasks, closes the comment sheet built in initView, and clears the video cache
     * for this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i("TikTokActivity:onDestroy");
        mPreloadManager.removeAllPreloadTask();
        bottomSheetDialog.dismiss();
        ProxyVideoCacheManager.clearAllCache(TikTokActivity.this);
    }

    private LinearLayout llEmptyView;
    TextView tvRefreshView;
    ImageView ivRefreshView;

    private BottomSheetDialog bottomSheetDialog;
    private NewsCommentAdapter bottomSheetAdapter;
    /**
     * mPosition and mChildPosition hold the top-level comment and the reply last tapped, with -1
     * meaning none; the like, delete and reply responses read them and then reset them.
     */
    private int mPosition = -1;
    private int mChildPosition = -1;
    private int commmentType = 0;// 0：一级评论  1：二级评论  2：三级评论
    private List<NewsCommentBean> commentBeanList = new ArrayList<>();
    private RecyclerView tiktokCommentRv;
    private LinearLayout llCommentSort;
    private int offsetY;
    private TextView commentNumTv;
    private NewsCommentLayout newsCommentLayout;
    /**
     * Last slide offsets of the comment and content sheets, read when a sheet starts settling.
     */
    private float slideOffset = (float) 0.0;
    private float contentSlideOffset = (float) 0.0;
    private CommonDialog tipsDialog;
    private InputTextMsgDialog inputTextMsgDialog;

    /**
     * Called on every page change: empties the shared comment list and both comment drafts.
     */
    private void initRefresh(){
        commentBeanList.clear();
        if (bottomSheetAdapter != null) {
            bottomSheetAdapter.setData(commentBeanList);
        }
        if (newsCommentLayout != null) {
            newsCommentLayout.setEditData("");
        }

        if(inputTextMsgDialog != null){
            inputTextMsgDialog.setData("");
        }
    }

    /**
     * Asks for the given video's comments with the current page number, page size and sort order.
     */
    private void requestCommentData(ColumnListDataBean currentData) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("pid",currentData.getId());
        map.put("type", 2);
        map.put("userId", UserInfoManager.getUserId());
        map.put("pageNo",commentPageNo);
        map.put("pageSize",commentPageSize);
        map.put("appName",currentData.getColumnName());
        map.put("newsType", "1");
        map.put("queryType", commentSort);

        actionViewModel.getNewsComments(map);
    }

    /**
     * Opens the comment sheet for a video. It resets paging and the drag offset, shows the sheet,
     * and empties the list so the previous video's comments are gone, then requests fresh comments
     * and syncs the bottom bar.
     */
    public void showComment(ColumnListDataBean currentData){
        commentPageNo = 1;
        slideOffset = 0;
        if (bottomSheetDialog == null) {
            showSheetDialog();
        }
        bottomSheetDialog.show();
        commentBeanList.clear();
        if (bottomSheetAdapter != null) {
            bottomSheetAdapter.setData(commentBeanList);
        }
        requestCommentData(currentData);
        refreshComment();

    }



    /**
     * Shows a video's title and text in a bottom sheet; the dialog object is reused, but a new
     * content view is inflated on each call.
     */
    private void showContentDialog(ColumnListDataBean currentData) {
        contentSlideOffset = (float) 0.0;
        if (contentSheetDialog == null) {
            contentSheetDialog = new BottomSheetDialog(this, R.style.commentdialog);
        }

        View view = View.inflate(this,R.layout.dialog_content_bottomsheet,null);

        // A stored grey mode flag of 1 renders the view with saturation 0; any other value uses 1.
        if (MMKV.defaultMMKV().decodeInt("config_data_greymodestatus", 0) == 1) {
            SaturationView.getInstance().saturationView(view, 0);
        } else {
            SaturationView.getInstance().saturationView(view, 1);
        }

        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);

        StringBuilder builder = new StringBuilder();
        builder.append("  ·  ");
        // The date follows a separator: the source date if present, else the publish date, else
        // nothing.
        builder.append(!TextUtils.isEmpty(currentData.getPubDateSrc()) ? currentData.getPubDateSrc() : (!TextUtils.isEmpty(currentData.getPubDate()) ? currentData.getPubDate():""));
        tvTime.setText(builder.toString());

        String title = currentData.getTitle() == null?"":currentData.getTitle();
        String summary = currentData.getContent() == null?"":currentData.getContent();

        // Html.fromHtml treats plain newlines as spaces, so they are turned into line break tags
        // to keep the paragraphs.
        title = title.replace("\n","<br>");
        summary = summary.replace("\n","<br>");

        tvTitle.setText(Html.fromHtml(title));
        tvContent.setText(Html.fromHtml(summary));

        contentSheetDialog.setContentView(view);

        contentSheetDialog.setCanceledOnTouchOutside(true);
        BottomSheetBehavior mDesDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // A peek height equal to the screen height opens the sheet at full height.
        mDesDialogBehavior.setPeekHeight(getWindowHeight());

        mDesDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet to hidden returns it to collapsed. Instead, the sheet closes
                // when it starts settling after being dragged to an offset of -0.28 or lower:
                // released at -0.4 it closes, while at -0.1 it springs back.
                if(newState==BottomSheetBehavior.STATE_HIDDEN){
                    mDesDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState==BottomSheetBehavior.STATE_SETTLING){
                    if (contentSlideOffset <=  (float) -0.28) {
                        contentSheetDialog.dismiss();
                    }
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                contentSlideOffset = slideOffset;
            }
        });

        contentSheetDialog.show();
    }


    /**
     * Builds the comment sheet once, and later calls return at once. Every comment view reference
     * the observers use is assigned here.
     */
    private void showSheetDialog() {
        if (bottomSheetDialog != null) {
            return;
        }
        View view = View.inflate(this, R.layout.dialog_bottomsheet, null);
        if (MMKV.defaultMMKV().decodeInt("config_data_greymodestatus", 0) == 1) {
            SaturationView.getInstance().saturationView(view, 0);
        } else {
            SaturationView.getInstance().saturationView(view, 1);
        }
        commentNumTv = view.findViewById(R.id.comment_num_tv);
        commentNumTv.setText(R.string.all_comment);
        llCommentSort = view.findViewById(R.id.ll_comment_sort);
        ImageView bottomSheetIvClose = view.findViewById(R.id.dialog_bottomsheet_iv_close);

        tiktokCommentRv = view.findViewById(R.id.tiktok_comment_rv);
        RelativeLayout rl =  view.findViewById(R.id.rl_comment);
        newsCommentLayout = view.findViewById(R.id.ll_news_detail_bottom);
         llEmptyView = view.findViewById(R.id.ll_empty_view);
        llEmptyView.setBackgroundColor(this.getResources().getColor(R.color.white));
        ivRefreshView = view.findViewById(R.id.iv_refresh_view);
        tvRefreshView = view.findViewById(R.id.tv_refresh_view);
        ivRefreshView.setImageResource(R.mipmap.bg_nocomment);
        tvRefreshView.setText("还没有评论，快来抢沙发~");
        // Typing happens in InputTextMsgDialog, which the bar's action 4 opens.
        newsCommentLayout.setEdittextNoEdit();
        BaseTextView ivCommentSortNew = view.findViewById(R.id.iv_comment_sort_new);
        BaseTextView ivCommentSortHot = view.findViewById(R.id.iv_comment_sort_hot);
        ivCommentSortNew.setSelected(true);
        // Each sort button resets to page 1 and reloads the current video's comments in the new
        // order; the list on screen stays until the response replaces it.
        ivCommentSortNew.setOnClickListener(view1 -> {
            commentSort = "new";
            ivCommentSortNew.setSelected(true);
            ivCommentSortHot.setSelected(false);
            commentPageNo = 1;
            requestCommentData(mVideoList.get(index)); // 排序

        });
        ivCommentSortHot.setOnClickListener(view1 -> {
            commentSort = "hot";
            ivCommentSortHot.setSelected(true);
            ivCommentSortNew.setSelected(false);
            commentPageNo = 1;
            requestCommentData(mVideoList.get(index)); // 排序

        });
        // The lambda's index is the bottom bar action and shadows the field, while this.index is
        // the video on screen. Actions: 0 login check, 1 like the video, 2 favorite toggle, 3
        // share, 4 write a top-level comment.
        newsCommentLayout.setActionCommentClick((index, content) -> {

            HashMap<String,Object> map = new HashMap<String,Object>();
            if(index == 0){
                if (UserInfoManager.getUser() == null) {
                    LoginActivity.start(TikTokActivity.this);
                    return;
                }
            }else if(index == 1 /*点赞资讯*/){
                if (UserInfoManager.getUser() == null) {
                    LoginActivity.start(TikTokActivity.this);
                }else {
                    map.put("beUserId", mVideoList.get(this.index).getProperties() == null?"":mVideoList.get(this.index).getProperties().getCreatorId());
                    map.put("blogId", mVideoList.get(this.index).getId());
                    map.put("likeType", 2);
                    map.put("likeTypeDetail", 2);
                    map.put("userId", UserInfoManager.getUserId());
                    actionViewModel.newsLike(map, mVideoList.get(this.index).getId(), this.index);
                }

            }else if(index == 2 /*收藏资讯*/){
                if (UserInfoManager.getUser() == null) {
                    LoginActivity.start(TikTokActivity.this);
                }else {
                    map.put("type", "2");
                    map.put("userFavorites", mVideoList.get(this.index).getUrl());
                    map.put("jsonData", new Gson().toJson(mVideoList.get(this.index)));
                    map.put("userId", UserInfoManager.getUserId());
                    if(mVideoList.get(this.index).isFav()){
                        actionViewModel.delUserFavorites(map, mVideoList.get(this.index).getId(), this.index);
                    }else {
                        actionViewModel.addCollectNews(map, mVideoList.get(this.index).getId(), this.index);
                    }
                }
            }else if(index == 3 /*分享*/){
                showShared();
            }else if(index == 4 /*评论*/){
                commmentType = 0;
                initInputTextMsgDialog(null,content);
            }
        });

        bottomSheetIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetAdapter = new NewsCommentAdapter(this);
        tiktokCommentRv.setHasFixedSize(true);
        tiktokCommentRv.setLayoutManager(new LinearLayoutManager(this));
        closeDefaultAnimator(tiktokCommentRv);
        tiktokCommentRv.setAdapter(bottomSheetAdapter);

        // Clicks on top-level comments, where p is the row: 0 like, 1 delete, 2 reply. Each needs
        // a login and stores p as the selection with no reply index.
        bottomSheetAdapter.OnAdapterItemClickListener(new NewsCommentAdapter.OnAdapterClickListener() {
            @Override
            public void onClick(int p, int requestCode) {
                if (UserInfoManager.getUser() == null) {
                    LoginActivity.start(TikTokActivity.this);
                    return;
                }
                ColumnListDataBean bean = mVideoList.get(index);
                mPosition = p;
                mChildPosition = -1;
                if(requestCode == 0 /*点赞*/){

                    HashMap<String,Object> map = new HashMap<>();
                    map.put("blogId", bean.getId());
                    map.put("likeType", 2);
                    map.put("likeTypeDetail", 2);
                    map.put("commentId", commentBeanList.get(p).getCommentId());
                    map.put("userId", UserInfoManager.getUserId());
                    map.put("beUserId", commentBeanList.get(p).getUserId());
                    // Type 1 routes the like response to the top-level comment branch of the like
                    // observer.
                    actionViewModel.newsLike(map, commentBeanList.get(p).getCommentId(), p,1);
                }else if(requestCode == 1 /*删除*/){
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("commentId", commentBeanList.get(p).getCommentId());
                    map.put("userId", commentBeanList.get(p).getUserId());

                    // Both the comment owner's id and the current user's id are sent with the
                    // delete.
                    map.put("currentUser", UserInfoManager.getUserId());
                    actionViewModel.deleteByCommentId(map);
                }else if(requestCode == 2 /*回复*/){
                    commmentType = 1;
                    initInputTextMsgDialog(null,"");
                }
            }

            // Clicks on a reply, where p is the parent row and cp the reply inside it; both are
            // stored for the response handlers.
            @Override
            public void onChildClick(int p, int cp, int requestCode) {
                if (UserInfoManager.getUser() == null) {
                    LoginActivity.start(TikTokActivity.this);
                    return;
                }
                mPosition = p;
                mChildPosition = cp;
                ColumnListDataBean bean = mVideoList.get(index);
                if(requestCode == 0 /*点赞*/){

                    HashMap<String,Object> map = new HashMap<>();
                    map.put("blogId", bean.getId());
                    map.put("likeType", 2);
                    map.put("likeTypeDetail", 2);
                    map.put("commentId", commentBeanList.get(p).getCommentsList().get(cp).getCommentId());
                    map.put("userId", UserInfoManager.getUserId());
                    map.put("beUserId", commentBeanList.get(p).getCommentsList().get(cp).getUserId());
                    // The parent's id and position are passed with type 2, and the observer finds
                    // the reply through mChildPosition.
                    actionViewModel.newsLike(map, commentBeanList.get(p).getCommentId(), p,2);
                }else if(requestCode == 1 /*删除*/){
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("commentId", commentBeanList.get(p).getCommentsList().get(cp).getCommentId());
                    map.put("userId", commentBeanList.get(p).getCommentsList().get(cp).getUserId());

                    map.put("currentUser", UserInfoManager.getUserId());
                    actionViewModel.deleteByCommentId(map);
                }else if(requestCode == 2  /*回复*/){
                    commmentType = 2;
                    initInputTextMsgDialog(null,"");
                }
            }
        });

        bottomSheetDialog = new BottomSheetDialog(this, R.style.commentdialog);
        bottomSheetDialog.setContentView(view);

        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // Same sheet behavior as the content dialog: full-height peek, no hiding, and dismissal
        // when settling at an offset of -0.28 or lower.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setPeekHeight(getWindowHeight());


        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if(newState==BottomSheetBehavior.STATE_HIDDEN){
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState==BottomSheetBehavior.STATE_SETTLING){
                    if (slideOffset <=  (float) -0.28) {
                        bottomSheetDialog.dismiss();
                    }
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                TikTokActivity.this.slideOffset = slideOffset;
            }
        });



    }


    /**
     * dismissInputDialog sets the field to null, so every call builds a new input dialog and
     * listener. Every call in this file passes a null view, so offsetY keeps its value and nothing
     * scrolls on open.
     */
    private void initInputTextMsgDialog(View view, String content) {
        dismissInputDialog();

        if (view != null) {
            offsetY = view.getTop();
            scrollLocation(offsetY);
        }
        if(inputTextMsgDialog == null){
            inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {//发表评论
                    if (UserInfoManager.getUser() == null) {
                        LoginActivity.start(TikTokActivity.this);
                        return;
                    }

                    HashMap<String,Object> map = new HashMap<>();
                    ColumnListDataBean bean = mVideoList.get(index);

                    // commmentType picks the target: 0 comments on the video itself, 1 replies to
                    // the top-level comment at mPosition, and 2 replies to the reply at
                    // mChildPosition under it. For both kinds of reply, pid is the top-level
                    // comment's id.
                    if(commmentType == 0){
                        map.put("appName", bean.getColumnName());
                        map.put("content", msg);
                        map.put("newsType", 1);
                        map.put("newsUrl", bean.getUrl());
                        map.put("pid", bean.getId());
                        map.put("portraitUrl", UserInfoManager.getUserIcon());
                        map.put("topContentId", bean.getId());
                        map.put("topContentType", "2");
                        map.put("type", "2");
                        map.put("userId", UserInfoManager.getUserId());
                        map.put("username", UserInfoManager.getUserName());

                    }else if(commmentType == 1){
                        map.put("appName", bean.getColumnName());
                        map.put("content", msg);
                        map.put("newsType", 1);
                        map.put("newsUrl", bean.getUrl());
                        //父id
                        map.put("pid", commentBeanList.get(mPosition).getCommentId());
                        map.put("portraitUrl", UserInfoManager.getUserIcon());
                        map.put("topContentId", bean.getId());
                        map.put("topContentType", "2");
                        map.put("type", "2");

                        map.put("userId", UserInfoManager.getUserId());
                        map.put("username", UserInfoManager.getUserName());

                        //被回复的内容
                        map.put("beContent", commentBeanList.get(mPosition).getContent());
                        //被回复人的id
                        map.put("receiverId", commentBeanList.get(mPosition).getUserId());
                        //最上级父评论id
                        map.put("superiorId", commentBeanList.get(mPosition).getCommentId());
                    }
                    else if(commmentType == 2){
                        map.put("appName", bean.getColumnName());
                        map.put("content", msg);
                        map.put("newsType", 1);
                        map.put("newsUrl", bean.getUrl());
                        //父id
                        map.put("pid", commentBeanList.get(mPosition).getCommentId());
                        map.put("portraitUrl", UserInfoManager.getUserIcon());
                        map.put("topContentId", bean.getId());
                        map.put("topContentType", "2");
                        map.put("type", "2");

                        map.put("userId", UserInfoManager.getUserId());
                        map.put("username", UserInfoManager.getUserName());

                        //被回复的内容
                        map.put("beContent", commentBeanList.get(mPosition).getCommentsList().get(mChildPosition).getContent());
                        //被回复人的id
                        map.put("receiverId", commentBeanList.get(mPosition).getCommentsList().get(mChildPosition).getUserId());
                        //最上级父评论id
                        map.put("superiorId", commentBeanList.get(mPosition).getCommentsList().get(mChildPosition).getCommentId());
                    }
                    LogUtils.i("调用添加评论");
                    actionViewModel.addNewsComment(map);
                }

                // On close, the unsent text goes back into the bottom bar and the list scrolls
                // back by offsetY.
                @Override
                public void dismiss(String content) {
                    if(newsCommentLayout != null)
                        newsCommentLayout.setEditData(content);
                    scrollLocation(-offsetY);
                }
            });
        }


        inputTextMsgDialog.setData(content);
        showInputTextMsgDialog();
    }


    /**
     * Closes and drops the input dialog if one exists.
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()){
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();
    }

    /**
     * Screen height in pixels from the display metrics, used as the peek height of both sheets.
     */
    private int getWindowHeight() {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Scrolls the comment list vertically by num pixels; a negative value scrolls up.
     */
    public void scrollLocation(int num) {
        try {
            tiktokCommentRv.smoothScrollBy(0, num);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zero durations and no change animation keep a row from flashing when a like updates it in
     * place.
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        if (recyclerView == null)
            return;
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private List<Integer> names  = null;

    /**
     * Opens the share picker. A position maps to a channel number one higher, so position 0 gives
     * 1. Every choice passes 9 to upDataScore, channels 1 to 4 also report a share, and the number
     * goes to ShareUtil with the current video's title, summary, image and link.
     */
    private void showShared() {

        showDialog((parent, view, position, id) -> {

            int name = names.get(position);

            upDataScore(9,1);

            if (name == 1 || name == 2 || name == 3 || name == 4) {

                HashMap<String, Object> map = new HashMap<>();
                map.put("storyId",mVideoList.get(index).getId());
                map.put("type", 2);
                map.put("userId", UserInfoManager.getUser() != null?UserInfoManager.getUserId():"");

                map.put("isRequestHeaderParams", 2);

                map.put("name",mVideoList.get(index).getColumnName());
                map.put("newsUrl",mVideoList.get(index).getUrl());
                actionViewModel.addReadOrShareNum(map,index,1);
            }

            ShareUtil.shareNews(TikTokActivity.this, name, mVideoList.get(index).getTitle() ,mVideoList.get(index).getSummary(),mVideoList.get(index).getImage_url(),mVideoList.get(index).getUrl());
        });
    }

    /**
     * Fills names with 1 to 6 before the dialog shows, so the listener in showShared can read it;
     * the dialog is not shown while the activity is finishing.
     */
    private BottomCirTraDialog showDialog(BottomCirTraDialog.SelectDialogListener selectDialogListener) {
        names = new ArrayList<>();
        for (int i = 0;i < 6;i++){
            names.add(i+1);
        }
        BottomCirTraDialog dialog = new BottomCirTraDialog(this, selectDialogListener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Pushes the current video's comment count, like, can-like and favorite state into the bottom
     * bar.
     */
    private void refreshComment(){
        newsCommentLayout.setNewsDetail(new CommentStatusBean(mVideoList.get(index).getCommentsCount(), false, 1, 0, mVideoList.get(index).isNewlike(), mVideoList.get(index).getCanLike(), 0, mVideoList.get(index).isFav()));
    }

    /**
     * Used only to schedule runnable2; its message handling adds nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Every 500 ms, copies the player's position and duration into the current page's seek bar. It
     * reposts only while the activity is not finishing; when the player or the holder is null, or
     * an exception is thrown, it returns without posting again.
     */
    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            if (mVideoView == null || currentViewHolder == null) {
                return;
            }
            try {
                currentViewHolder.mySeekBar.setProgress((int) mVideoView.getCurrentPosition());
                currentViewHolder.mySeekBar.setMax((int) mVideoView.getDuration());
                if (!TikTokActivity.this.isFinishing()) {
                    handler.postDelayed(runnable2, 500);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
