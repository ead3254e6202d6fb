/*
 * Turns the user's actions on news items into LiveData streams the UI can observe: likes,
 * favourites, read and share counts, comments, audio, tasks and detail lookups. Every request
 * method passes its parameter map to the shared UserActionTask and gets back a LiveData of
 * Resource. Some methods hand that LiveData straight to a SingleSourceLiveData field with
 * setSource. Others attach it to a MediatorLiveData whose observer re-wraps each result together
 * with a caller-supplied list position and id. A paired getter returns each field, typed as
 * read-only LiveData, for the UI to observe.
 */
package com.quavator.hqnews.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.base.common.net.Resource;
import com.base.common.net.SingleSourceLiveData;
import com.quavator.hqnews.Bean.NewsActionBean;
import com.quavator.hqnews.Bean.NewsCommentBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.NewsDetailShareNumBean;
import com.quavator.hqnews.Bean.NewsDetailsBean;
import com.quavator.hqnews.Bean.NewsLikeBean;
import com.quavator.hqnews.Bean.RespAudioUrlWrapBean;
import com.quavator.hqnews.Bean.TaskDoingBean;
import com.quavator.hqnews.Bean.TwoCenterInfoBean;
import com.quavator.hqnews.task.UserActionTask;

import java.util.HashMap;
import java.util.List;

public class UserActionViewModel extends AndroidViewModel {

    /**
     * Both newsLike overloads write into this one field, so every emission carries its position
     * and id for an observer to match it to the list item that asked.
     */
    private MediatorLiveData<Resource<NewsActionBean>> newsActionData = new MediatorLiveData<>();

    private SingleSourceLiveData<Resource<List<NewsDetailBean>>> getNewsDetailData = new SingleSourceLiveData<>();

    private SingleSourceLiveData<Resource<List<NewsDetailBean>>> getNewsDetailQRData = new SingleSourceLiveData<>();

    private MediatorLiveData<Resource<NewsActionBean>> addCollectNewsData = new MediatorLiveData<>();

    private MediatorLiveData<Resource<NewsActionBean>> delUserFavoritesData = new MediatorLiveData<>();

    /**
     * Fed only by the one-argument addReadOrShareNum; the three-argument overload writes to
     * addDimensionInfoData instead.
     */
    private SingleSourceLiveData<Resource<List<NewsDetailShareNumBean>>> addReadOrShareNumData = new SingleSourceLiveData<>();

    private SingleSourceLiveData<Resource<List<String>>> addNewsCommentData = new SingleSourceLiveData<>();

    private SingleSourceLiveData<Resource<List<String>>> deleteByCommentIdData = new SingleSourceLiveData<>();

    private SingleSourceLiveData<Resource<List<NewsCommentBean>>> getNewsCommentsData = new SingleSourceLiveData<>();

    private SingleSourceLiveData<Resource<List<String>>> getNewAudioByIdData = new SingleSourceLiveData<>();

    private MediatorLiveData<Resource<RespAudioUrlWrapBean>> newsAudioUrlWrapData = new MediatorLiveData<>();

    private SingleSourceLiveData<Resource<List<TaskDoingBean>>> getPendingOrHistoryTaskData = new SingleSourceLiveData<>();

    private SingleSourceLiveData<Resource<List<TwoCenterInfoBean>>> getTwoCenterUserInfoData = new SingleSourceLiveData<>();

    /**
     * Fed by the three-argument addReadOrShareNum overload and exposed through
     * getReadOrShareNumData.
     */
    private MediatorLiveData<Resource<NewsActionBean>> addDimensionInfoData = new MediatorLiveData<>();

    /**
     * Uses the same task call as getNewsDetailData, but results arrive wrapped in NewsDetailsBean
     * with the caller's position and id.
     */
    private MediatorLiveData<Resource<NewsDetailsBean>> getNewsDetailsData = new MediatorLiveData<>();

    /**
     * Built once in the constructor from the Application and shared by every request method in
     * this class.
     */
    private final UserActionTask actionTask;

    public UserActionViewModel(@NonNull Application application) {
        super(application);
        actionTask = new UserActionTask(application);
    }

    public void newsLike(HashMap<String, Object> params, String newsId, int position) {
        // Each call creates a fresh source and adds it once. Sources are never removed here, so a
        // late result from an earlier like still reaches newsActionData beside later ones.
        LiveData<Resource<List<NewsLikeBean>>> source = actionTask.newsLike(params);
        newsActionData.addSource(source, new Observer<Resource<List<NewsLikeBean>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<NewsLikeBean>> listResource) {
                // status, code, msg and total are copied unchanged; only data is replaced by a
                // NewsActionBean of position, newsId and the raw list. The emitted Resource is
                // read without a null check, so the source must not emit null.
                newsActionData.setValue(new Resource<NewsActionBean>(listResource.status,
                        new NewsActionBean(position,newsId,listResource.data),listResource.code, listResource.msg,listResource.total));
            }
        });
    }

    public void newsLike(HashMap<String, Object> params, String newsId, int position, int type) {
        LiveData<Resource<List<NewsLikeBean>>> source = actionTask.newsLike(params);
        newsActionData.addSource(source, new Observer<Resource<List<NewsLikeBean>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<NewsLikeBean>> listResource) {
                // Same as the three-argument form, except type is stored in the bean so an
                // observer of getNewsLikeRes can tell which kind of action produced the result.
                newsActionData.setValue(new Resource<NewsActionBean>(listResource.status,
                        new NewsActionBean(position,newsId,listResource.data,type),listResource.code, listResource.msg,listResource.total));
            }
        });
    }

    /**
     * A MediatorLiveData only observes its sources while it has an active observer, so no like
     * result is delivered until the UI observes this.
     */
    public LiveData<Resource<NewsActionBean>> getNewsLikeRes() {
        return newsActionData;
    }

    public void addCollectNews(HashMap<String, Object> params, String articleId, int position) {
        LiveData<Resource<List<NewsLikeBean>>> source = actionTask.addCollectNews(params);
        addCollectNewsData.addSource(source, new Observer<Resource<List<NewsLikeBean>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<NewsLikeBean>> listResource) {
                // articleId takes the place newsId has in newsLike; position again lets the
                // observer find the item.
                addCollectNewsData.setValue(new Resource<NewsActionBean>(listResource.status,
                        new NewsActionBean(position,articleId,listResource.data),listResource.code, listResource.msg,listResource.total));
            }
        });
    }

    public LiveData<Resource<NewsActionBean>> getAddCollectNewsRes() {
        return addCollectNewsData;
    }

    public void delUserFavorites(HashMap<String, Object> params,String favoriteId, int position) {
        LiveData<Resource<List<NewsLikeBean>>> source = actionTask.delUserFavorites(params);
        delUserFavoritesData.addSource(source, new Observer<Resource<List<NewsLikeBean>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<NewsLikeBean>> listResource) {
                // favoriteId is stored as the bean's id, with the position of the item being
                // removed.
                delUserFavoritesData.setValue(new Resource<NewsActionBean>(listResource.status,
                        new NewsActionBean(position,favoriteId,listResource.data),listResource.code, listResource.msg,listResource.total));
            }
        });
    }

    public LiveData<Resource<NewsActionBean>> getDelUserFavoritesRes() {
        return delUserFavoritesData;
    }

    public void requestNewsDetailData(HashMap<String, Object> params) {
        LiveData<Resource<List<NewsDetailBean>>> loadData = actionTask.getNewsDetailData(params);
        // The result arrives through the one field that getNewsDetailData returns, so the UI can
        // keep one observer across repeated requests.
        getNewsDetailData.setSource(loadData);
    }

    public LiveData<Resource<List<NewsDetailBean>>> getNewsDetailData() {
        return getNewsDetailData;
    }

    public void requestNewsDetailQRData(HashMap<String, Object> params) {
        // Same pattern as requestNewsDetailData, but through the task's QR detail call and into a
        // separate field.
        LiveData<Resource<List<NewsDetailBean>>> loadData = actionTask.getNewsDetailQRData(params);
        getNewsDetailQRData.setSource(loadData);
    }

    public LiveData<Resource<List<NewsDetailBean>>> getNewsDetailQRData() {
        return getNewsDetailQRData;
    }

    // 存储读取次数 分享次数
    public void addReadOrShareNum(HashMap<String, Object> params) {
        LiveData<Resource<List<NewsDetailShareNumBean>>> loadData = actionTask.addReadOrShareNum(params);
        addReadOrShareNumData.setSource(loadData);
    }

    public LiveData<Resource<List<NewsDetailShareNumBean>>> addReadOrShareNumData() {
        return addReadOrShareNumData;
    }

    // 存储读取次数 分享次数1
    public void addReadOrShareNum(HashMap<String, Object> params, int position, int type) {
        // Calls addReadOrShareNum1, whose results are NewsLikeBean lists rather than the
        // NewsDetailShareNumBean list of the one-argument form.
        LiveData<Resource<List<NewsLikeBean>>> source = actionTask.addReadOrShareNum1(params);
        addDimensionInfoData.addSource(source, new Observer<Resource<List<NewsLikeBean>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<NewsLikeBean>> listResource) {
                // No article id is passed, so position and type alone identify which request a
                // result belongs to.
                addDimensionInfoData.setValue(new Resource<NewsActionBean>(listResource.status,
                        new NewsActionBean(position,listResource.data,type),listResource.code, listResource.msg,listResource.total));
            }
        });
    }

    public LiveData<Resource<NewsActionBean>> getReadOrShareNumData() {
        return addDimensionInfoData;
    }

    // 存储评论
    public void addNewsComment(HashMap<String, Object> params) {
        LiveData<Resource<List<String>>> loadData = actionTask.addNewsComment(params);
        // Whatever status, code and msg the task reports are exposed unchanged through
        // addNewsCommentData.
        addNewsCommentData.setSource(loadData);
    }

    public LiveData<Resource<List<String>>> addNewsCommentData() {
        return addNewsCommentData;
    }

    // 删除评论
    public void deleteByCommentId(HashMap<String, Object> params) {
        LiveData<Resource<List<String>>> loadData = actionTask.deleteByCommentId(params);
        deleteByCommentIdData.setSource(loadData);
    }

    public LiveData<Resource<List<String>>> deleteByCommentIdData() {
        return deleteByCommentIdData;
    }

    // 查询获取评论信息
    public void getNewsComments(HashMap<String, Object> params) {
        LiveData<Resource<List<NewsCommentBean>>> loadData = actionTask.getNewsComments(params);
        getNewsCommentsData.setSource(loadData);
    }

    public LiveData<Resource<List<NewsCommentBean>>> getNewsCommentsData() {
        return getNewsCommentsData;
    }

    // 新闻转语音
    public void getNewAudioById(HashMap<String, Object> params) {
        LiveData<Resource<List<String>>> loadData = actionTask.getNewAudioById(params);
        getNewAudioByIdData.setSource(loadData);
    }

    public LiveData<Resource<List<String>>> getNewAudioByIdData() {
        return getNewAudioByIdData;
    }
    // 新闻转语音audioUrl
    public void getNewsAudioUrlWrapData(HashMap<String, Object> params, int position,String newsId) {
        // Same task call as getNewAudioById, but routed through the mediator so each result
        // carries position and newsId for an observer that has several items waiting for audio.
        LiveData<Resource<List<String>>> loadData = actionTask.getNewAudioById(params);
        newsAudioUrlWrapData.addSource(loadData, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<String>> listResource) {
                // Example: getNewsAudioUrlWrapData(p, 2, "n7") emits a Resource whose data is
                // RespAudioUrlWrapBean(2, "n7", list), with status, code, msg and total from the
                // task.
                newsAudioUrlWrapData.setValue(new Resource<RespAudioUrlWrapBean>(listResource.status,
                        new RespAudioUrlWrapBean(position,newsId,listResource.data),listResource.code, listResource.msg,listResource.total));
            }
        });
    }

    public LiveData<Resource<RespAudioUrlWrapBean>> getNewsAudioUrlWrapData() {
        return newsAudioUrlWrapData;
    }

    // 我的任务
    public void getPendingOrHistoryTask(HashMap<String, Object> params) {
        LiveData<Resource<List<TaskDoingBean>>> loadData = actionTask.getPendingOrHistoryTask(params);
        getPendingOrHistoryTaskData.setSource(loadData);
    }

    public LiveData<Resource<List<TaskDoingBean>>> getPendingOrHistoryTaskData() {
        return getPendingOrHistoryTaskData;
    }

    // 二分中心
    public void getTwoCenterUserInfo(HashMap<String, Object> params) {
        LiveData<Resource<List<TwoCenterInfoBean>>> loadData = actionTask.getTwoCenterUserInfo(params);
        getTwoCenterUserInfoData.setSource(loadData);
    }

    public LiveData<Resource<List<TwoCenterInfoBean>>> getTwoCenterUserInfoData() {
        return getTwoCenterUserInfoData;
    }

    /**
     * Example: requestNewsDetailsData(p, "42", 3) emits a Resource whose data is
     * NewsDetailsBean(3, "42", list), with the other fields copied from the task's Resource.
     */
    public void requestNewsDetailsData(HashMap<String, Object> params, String newsId, int position) {
        LiveData<Resource<List<NewsDetailBean>>> source = actionTask.getNewsDetailData(params);
        getNewsDetailsData.addSource(source, new Observer<Resource<List<NewsDetailBean>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<NewsDetailBean>> listResource) {
                // Like the other mediator observers, this reads listResource's fields directly, so
                // the task's LiveData must emit non-null values.
                getNewsDetailsData.setValue(new Resource<NewsDetailsBean>(listResource.status,
                        new NewsDetailsBean(position,newsId,listResource.data),listResource.code, listResource.msg,listResource.total));
            }
        });
    }

    /**
     * Unlike getNewsDetailData, the value here pairs the detail list with the position and id of
     * the request.
     */
    public LiveData<Resource<NewsDetailsBean>> getNewsDetailsData() {
        return getNewsDetailsData;
    }
}
