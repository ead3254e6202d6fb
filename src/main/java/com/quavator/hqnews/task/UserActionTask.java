/*
 * Wraps AppService's news-interaction endpoints (likes, article details, favourites, read and
 * share counts, comments, audio, tasks and user info) so that each call returns LiveData of a
 * Resource. Every method follows the same path. An anonymous NetworkOnlyResource keeps the
 * caller's parameter map, its createCall turns the map into a JSON RequestBody with
 * RetrofitUtil.createJsonRequest and passes it to the matching AppService method, and asLiveData
 * gives the caller something to observe. The only shared state is the service proxy built in the
 * constructor. No method depends on another having run first.
 */
package com.quavator.hqnews.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.base.common.net.HttpClientManager;
import com.base.common.net.NetworkOnlyResource;
import com.base.common.net.Resource;
import com.base.common.net.Result;
import com.base.common.net.RetrofitUtil;
import com.quavator.hqnews.Bean.NewsCommentBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.NewsDetailShareNumBean;
import com.quavator.hqnews.Bean.NewsLikeBean;
import com.quavator.hqnews.Bean.TaskDoingBean;
import com.quavator.hqnews.Bean.TwoCenterInfoBean;
import com.quavator.hqnews.net.AppService;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class UserActionTask {

    /**
     * Created once per task instance and reused by every method, so all requests from one task go
     * through the same client.
     */
    private AppService appsService;
    /**
     * Stores the application context rather than the one passed in, so holding this task does not
     * keep a shorter-lived component such as an Activity referenced through this field.
     */
    private Context context;

    public UserActionTask(Context context) {
        // Uses the caller's context, not the application context. The two constructor assignments
        // do not depend on each other, so their order does not matter.
        appsService = HttpClientManager.getInstance(context).getClient().createService(AppService.class);
        this.context = context.getApplicationContext();
    }

    /**
     * Each call builds a new resource and a new LiveData, so two calls never share one LiveData;
     * observers must attach to the instance this method returns.
     */
    public LiveData<Resource<List<NewsLikeBean>>> newsLike(final HashMap<String, Object> paramsMap) {
        // The first type argument is what the caller reads inside Resource, and the second is the
        // Result wrapper the service call yields; both carry the same list element type.
        return new NetworkOnlyResource<List<NewsLikeBean>, Result<List<NewsLikeBean>>>() {
            @Override
            protected LiveData<Result<List<NewsLikeBean>>> createCall() {
                // The map is captured by reference, not copied, so any entry changed after
                // newsLike returns but before createCall runs ends up in the request body.
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.newsLike(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * 获取稿件的详细
     */
    public LiveData<Resource<List<NewsDetailBean>>> getNewsDetailData(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<NewsDetailBean>, Result<List<NewsDetailBean>>>() {
            @Override
            protected LiveData<Result<List<NewsDetailBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getNewsDetailData(jsonRequest);
            }
        }.asLiveData();
    }


    /**
     * 通过二维码获取稿件的详细
     */
    public LiveData<Resource<List<NewsDetailBean>>> getNewsDetailQRData(final HashMap<String, Object> paramsMap) {
        // Builds the same kind of body as getNewsDetailData and expects the same NewsDetailBean
        // list; only the AppService method differs, so one observer can handle either source.
        return new NetworkOnlyResource<List<NewsDetailBean>, Result<List<NewsDetailBean>>>() {
            @Override
            protected LiveData<Result<List<NewsDetailBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getNewsDetailQRData(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * 收藏稿件接口
     */
    public LiveData<Resource<List<NewsLikeBean>>> addCollectNews(final HashMap<String, Object> paramsMap) {
        // Shares the NewsLikeBean result type with newsLike and delUserFavorites, so all three
        // responses can be handled by the same observer code.
        return new NetworkOnlyResource<List<NewsLikeBean>, Result<List<NewsLikeBean>>>() {
            @Override
            protected LiveData<Result<List<NewsLikeBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.addCollectNews(jsonRequest);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<NewsLikeBean>>> delUserFavorites(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<NewsLikeBean>, Result<List<NewsLikeBean>>>() {
            @Override
            protected LiveData<Result<List<NewsLikeBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.delUserFavorites(jsonRequest);
            }
        }.asLiveData();
    }


    /**
     * Expects NewsDetailShareNumBean elements, while addReadOrShareNum1 calls a different service
     * method and expects NewsLikeBean; choose between them by the type the caller needs to read.
     */
    public LiveData<Resource<List<NewsDetailShareNumBean>>> addReadOrShareNum(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<NewsDetailShareNumBean>, Result<List<NewsDetailShareNumBean>>>() {
            @Override
            protected LiveData<Result<List<NewsDetailShareNumBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.addReadOrShareNum(jsonRequest);
            }
        }.asLiveData();
    }


    /**
     * Same parameter-map shape as addReadOrShareNum, but typed like the like and favourite calls.
     */
    public LiveData<Resource<List<NewsLikeBean>>> addReadOrShareNum1(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<NewsLikeBean>, Result<List<NewsLikeBean>>>() {
            @Override
            protected LiveData<Result<List<NewsLikeBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.addReadOrShareNum1(jsonRequest);
            }
        }.asLiveData();
    }


    /**
     * Typed as a list of strings, like deleteByCommentId and getNewAudioById, so callers read
     * plain string values rather than a bean.
     */
    public LiveData<Resource<List<String>>> addNewsComment(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<String>, Result<List<String>>>() {
            @Override
            protected LiveData<Result<List<String>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.addNewsComment(jsonRequest);
            }
        }.asLiveData();
    }


    public LiveData<Resource<List<String>>> deleteByCommentId(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<String>, Result<List<String>>>() {
            @Override
            protected LiveData<Result<List<String>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.deleteByCommentId(jsonRequest);
            }
        }.asLiveData();
    }


    /**
     * An empty map still becomes a JSON body; no parameter is checked here, so required keys are
     * not validated on this side.
     */
    public LiveData<Resource<List<NewsCommentBean>>> getNewsComments(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<NewsCommentBean>, Result<List<NewsCommentBean>>>() {
            @Override
            protected LiveData<Result<List<NewsCommentBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getNewsComments(jsonRequest);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<String>>> getNewAudioById(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<String>, Result<List<String>>>() {
            @Override
            protected LiveData<Result<List<String>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getNewAudioById(jsonRequest);
            }
        }.asLiveData();
    }


    /**
     * Like every method in this class, the paramsMap is read only when createCall runs, not when
     * this method is entered.
     */
    public LiveData<Resource<List<TaskDoingBean>>> getPendingOrHistoryTask(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<TaskDoingBean>, Result<List<TaskDoingBean>>>() {
            @Override
            protected LiveData<Result<List<TaskDoingBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getPendingOrHistoryTask(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * A null paramsMap is not checked here and is handed to createJsonRequest as is.
     */
    public LiveData<Resource<List<TwoCenterInfoBean>>> getTwoCenterUserInfo(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<TwoCenterInfoBean>, Result<List<TwoCenterInfoBean>>>() {
            @Override
            protected LiveData<Result<List<TwoCenterInfoBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getTwoCenterUserInfo(jsonRequest);
            }
        }.asLiveData();
    }


}
