/*
 * Wraps each column and content endpoint in a NetworkOnlyResource and returns its LiveData, so a
 * ViewModel can observe the Resource of one request. Every method follows the same path:
 * createCall builds a parameter map or takes the caller's, turns it into a JSON body with
 * RetrofitUtil.createJsonRequest, and passes it to the AppService method of the same name. No
 * result is cached or shared between calls. The only state is the service made in the constructor.
 */
package com.quavator.hqnews.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.base.common.net.HttpClientManager;
import com.base.common.net.NetworkOnlyResource;
import com.base.common.net.Resource;
import com.base.common.net.Result;
import com.base.common.net.RetrofitUtil;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.TikTokSearchDataBean;
import com.quavator.hqnews.net.AppService;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Repository for columns, column page modules and the news lists in them, specials, article
 * detail and audio, and the short-video search. Each method sends a fresh request through
 * AppService.
 */
public class ColumnTask {

    /**
     * Built once per instance from the shared HTTP client. Every createCall below sends its
     * request through it.
     */
    private AppService appsService;
    /**
     * Stored as the application context, so keeping it does not retain an Activity that was passed
     * in.
     */
    private Context context;

    public ColumnTask(Context context) {
        // The service comes from the context as passed, before the application context is taken
        // from it.
        appsService = HttpClientManager.getInstance(context).getClient().createService(AppService.class);
        this.context = context.getApplicationContext();
    }

    public LiveData<Resource<List<NewsColumnBean>>> getAvailableNewsColumn(final int appInfoId, final int appModelId) {
        return new NetworkOnlyResource<List<NewsColumnBean>, Result<List<NewsColumnBean>>>() {
            @Override
            protected LiveData<Result<List<NewsColumnBean>>> createCall() {
                // The map is filled inside createCall from the captured arguments, so every call
                // builds a new body. appInfoId and appModelId go in as ints.
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("appInfoId", appInfoId);
                paramsMap.put("appModelId", appModelId);
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getAvailableNewsColumn(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Sends only appInfoId, held here as a String, unlike the int used by getAvailableNewsColumn.
     */
    public LiveData<Resource<List<NewsColumnBean>>> getNewsColumn(final String appInfoId) {
        return new NetworkOnlyResource<List<NewsColumnBean>, Result<List<NewsColumnBean>>>() {
            @Override
            protected LiveData<Result<List<NewsColumnBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("appInfoId", appInfoId);
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getNewsColumn(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Asks for the module list of one column, keyed by appInfoId and columnId, both as Strings.
     */
    public LiveData<Resource<List<AppStyleModelsBean>>> getAppStyleModels(final String appInfoId, final String columnId) {
        return new NetworkOnlyResource<List<AppStyleModelsBean>, Result<List<AppStyleModelsBean>>>() {
            @Override
            protected LiveData<Result<List<AppStyleModelsBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("appInfoId", appInfoId);
                paramsMap.put("columnId", columnId);
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getAppStyleModels(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Sends no page keys. The overload below calls the same endpoint and adds pageNum and
     * pageSize.
     */
    public LiveData<Resource<List<AppStyleModelIdBean>>> getConfigsByStyleModelId(final String appInfoId, final int modelId, final boolean isNewsModel) {
        return new NetworkOnlyResource<List<AppStyleModelIdBean>, Result<List<AppStyleModelIdBean>>>() {
            @Override
            protected LiveData<Result<List<AppStyleModelIdBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("appInfoId", appInfoId);
                paramsMap.put("appStyleModelId", modelId);
                paramsMap.put("isNewsModel", isNewsModel);
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getConfigsByStyleModelId(jsonRequest);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<AppStyleModelIdBean>>> getConfigsByStyleModelId(final String appInfoId, final int modelId, final boolean isNewsModel, final int currentPage, final int pageSize) {
        return new NetworkOnlyResource<List<AppStyleModelIdBean>, Result<List<AppStyleModelIdBean>>>() {
            @Override
            protected LiveData<Result<List<AppStyleModelIdBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("appInfoId", appInfoId);
                paramsMap.put("appStyleModelId", modelId);
                paramsMap.put("isNewsModel", isNewsModel);
                // currentPage and pageSize go into the body exactly as passed; no offset or bounds
                // are applied here.
                paramsMap.put("pageNum", currentPage);
                paramsMap.put("pageSize", pageSize);
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getConfigsByStyleModelId(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * The caller's map is sent as it is and is not copied. Any change made to it before createCall
     * runs ends up in the body.
     */
    public LiveData<Resource<List<ColumnDataBean>>> getNewsColumnData(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<ColumnDataBean>, Result<List<ColumnDataBean>>>() {
            @Override
            protected LiveData<Result<List<ColumnDataBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getNewsColumnData(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Same pattern as getNewsColumnData with the same result type, but sent to the videos
     * endpoint.
     */
    public LiveData<Resource<List<ColumnDataBean>>> getColumnVideosData(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<ColumnDataBean>, Result<List<ColumnDataBean>>>() {
            @Override
            protected LiveData<Result<List<ColumnDataBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getColumnVideosData(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * The caller chooses every key. The result is a list of AppSpecialBean.
     */
    public LiveData<Resource<List<AppSpecialBean>>> getSpecialColumnData(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<AppSpecialBean>, Result<List<AppSpecialBean>>>() {
            @Override
            protected LiveData<Result<List<AppSpecialBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getSpecialColumnData(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Sends the caller's map to the paged special endpoint. Which keys carry the page is left to
     * the caller.
     */
    public LiveData<Resource<List<AppSpecialBean>>> getSpecialColumnPageData(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<AppSpecialBean>, Result<List<AppSpecialBean>>>() {
            @Override
            protected LiveData<Result<List<AppSpecialBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getSpecialColumnPageData(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Takes the caller's map and returns AppSpecialBean entries, the same type as the other
     * special queries.
     */
    public LiveData<Resource<List<AppSpecialBean>>> selectByAppSpecial4Story(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<AppSpecialBean>, Result<List<AppSpecialBean>>>() {
            @Override
            protected LiveData<Result<List<AppSpecialBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.selectByAppSpecial4Story(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Returns a special's articles as ColumnDataBean, the same type the column news lists use.
     */
    public LiveData<Resource<List<ColumnDataBean>>> getSpecialArticles(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<ColumnDataBean>, Result<List<ColumnDataBean>>>() {
            @Override
            protected LiveData<Result<List<ColumnDataBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getSpecialArticles(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * The detail comes back as a list of NewsDetailBean, so callers pick the entry out of the
     * list.
     */
    public LiveData<Resource<List<NewsDetailBean>>> getArticleDetail(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<NewsDetailBean>, Result<List<NewsDetailBean>>>() {
            @Override
            protected LiveData<Result<List<NewsDetailBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getArticleDetail(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * The result is a list of plain strings rather than beans.
     */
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
     * RobotActivity builds this map and reads only the first TikTokSearchDataBean of the result.
     */
    public LiveData<Resource<List<TikTokSearchDataBean>>> searchUserSprint(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<TikTokSearchDataBean>, Result<List<TikTokSearchDataBean>>>() {
            @Override
            protected LiveData<Result<List<TikTokSearchDataBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.searchUserSprint(jsonRequest);
            }
        }.asLiveData();
    }
}
