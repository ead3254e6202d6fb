/*
 * Wraps each configuration endpoint in a NetworkOnlyResource and returns its LiveData for a
 * ViewModel to observe. Each createCall builds or takes a parameter map, turns it into a JSON body
 * with RetrofitUtil.createJsonRequest, and calls the AppService method of the same name. Some
 * methods take the app id as an argument. Others read it from AppModelConfigManager inside
 * createCall, so whatever id that singleton holds at that moment is sent. Nothing is cached
 * between calls.
 */
package com.quavator.hqnews.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.base.common.net.HttpClientManager;
import com.base.common.net.NetworkOnlyResource;
import com.base.common.net.Resource;
import com.base.common.net.Result;
import com.base.common.net.RetrofitUtil;
import com.quavator.hqnews.Bean.AccessControlBean;
import com.quavator.hqnews.Bean.AdvertBean;
import com.quavator.hqnews.Bean.AppModelListBean;
import com.quavator.hqnews.Bean.BottomNavDataBean;
import com.quavator.hqnews.Bean.ConfigInfo;
import com.quavator.hqnews.Bean.ExpGradeBean;
import com.quavator.hqnews.Bean.MineConfigBean;
import com.quavator.hqnews.Bean.SearchHotWordBean;
import com.quavator.hqnews.Bean.TopBarBean;
import com.quavator.hqnews.Bean.TopWeatherBean;
import com.quavator.hqnews.Bean.UpDataApkBean;
import com.quavator.hqnews.db.model.PageRoute;
import com.quavator.hqnews.util.AppModelConfigManager;
import com.quavator.hqnews.net.AppService;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Repository for the app's configuration: app and model config, tabs, top bar, page routes,
 * access switches, weather, hot words, unread counts, version and the like. Each method sends a
 * fresh request through AppService.
 */
public class ConfigTask {

    /**
     * Created once in the constructor from the shared HTTP client, and used by every request
     * below.
     */
    private AppService appsService;
    /**
     * Stored as the application context, so the instance does not retain an Activity that was
     * passed in.
     */
    private Context context;

    public ConfigTask(Context context) {
        appsService = HttpClientManager.getInstance(context).getClient().createService(AppService.class);
        this.context = context.getApplicationContext();
    }

    /**
     * Sends the caller's appId under the key appInfoId, the same key the
     * AppModelConfigManager-based methods use.
     */
    public LiveData<Resource<List<ConfigInfo>>> getFistConfig(final String appId) {
        return new NetworkOnlyResource<List<ConfigInfo>, Result<List<ConfigInfo>>>() {
            @Override
            protected LiveData<Result<List<ConfigInfo>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("appInfoId", appId);
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getFistConfig(jsonRequest);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<AppModelListBean>>> getAppModelList() {
        return new NetworkOnlyResource<List<AppModelListBean>, Result<List<AppModelListBean>>>() {
            @Override
            protected LiveData<Result<List<AppModelListBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                // The app id is read from AppModelConfigManager inside createCall rather than when
                // this method is called, so it must be set by the time the request is built.
                paramsMap.put("appInfoId", AppModelConfigManager.getInstance().getAppInfoId());
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getAppModelList(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * appModelId is sent as an int and picks which model's bottom navigation entries come back.
     */
    public LiveData<Resource<List<BottomNavDataBean>>> bottomSelectByAppModelId(final int appModelId) {
        return new NetworkOnlyResource<List<BottomNavDataBean>, Result<List<BottomNavDataBean>>>() {
            @Override
            protected LiveData<Result<List<BottomNavDataBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("appModelId", appModelId);
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.bottomSelectByAppModelId(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Same body as bottomSelectByAppModelId, but sent to the top bar endpoint, which returns
     * TopBarBean entries.
     */
    public LiveData<Resource<List<TopBarBean>>> topSelectByAppModelId(final int appModelId) {
        return new NetworkOnlyResource<List<TopBarBean>, Result<List<TopBarBean>>>() {
            @Override
            protected LiveData<Result<List<TopBarBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("appModelId", appModelId);
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.topSelectByAppModelId(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Gets the page routes for the app id currently held by AppModelConfigManager. The entries
     * come back as the PageRoute model from the db package.
     */
    public LiveData<Resource<List<PageRoute>>> queryAll() {
        return new NetworkOnlyResource<List<PageRoute>, Result<List<PageRoute>>>() {
            @Override
            protected LiveData<Result<List<PageRoute>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("appInfoId", AppModelConfigManager.getInstance().getAppInfoId());
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.queryAll(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * The body holds only the app id from AppModelConfigManager. The result is a list of
     * AccessControlBean.
     */
    public LiveData<Resource<List<AccessControlBean>>> selectAccessControl() {
        return new NetworkOnlyResource<List<AccessControlBean>, Result<List<AccessControlBean>>>() {
            @Override
            protected LiveData<Result<List<AccessControlBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("appInfoId", AppModelConfigManager.getInstance().getAppInfoId());
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.selectAccessControl(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * weatherAddressId is passed through unchanged as a String.
     */
    public LiveData<Resource<List<TopWeatherBean>>> getWeatherData(final String weatherAddressId) {
        return new NetworkOnlyResource<List<TopWeatherBean>, Result<List<TopWeatherBean>>>() {
            @Override
            protected LiveData<Result<List<TopWeatherBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("weatherAddressId", weatherAddressId);
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getWeatherData(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Unlike getMineConfigList, the app id here comes from the caller rather than
     * AppModelConfigManager.
     */
    public LiveData<Resource<List<SearchHotWordBean>>> getSearchHotWords(final String appId) {
        return new NetworkOnlyResource<List<SearchHotWordBean>, Result<List<SearchHotWordBean>>>() {
            @Override
            protected LiveData<Result<List<SearchHotWordBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("appInfoId", appId);
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getSearchHotWords(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Callers pass the user's id.
     */
    public LiveData<Resource<List<Integer>>> getUnreadCount(final String userId) {
        // The id is sent under the key userId. The counts come back as a list of Integer.
        return new NetworkOnlyResource<List<Integer>, Result<List<Integer>>>() {
            @Override
            protected LiveData<Result<List<Integer>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("userId", userId);
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getUnreadCount(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * The caller builds the whole version-check map, and it is not copied. Changes made before
     * createCall runs go into the body.
     */
    public LiveData<Resource<List<UpDataApkBean>>> getAppVersion(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<UpDataApkBean>, Result<List<UpDataApkBean>>>() {
            @Override
            protected LiveData<Result<List<UpDataApkBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getAppVersion(jsonRequest);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<MineConfigBean>>> getMineConfigList() {
        return new NetworkOnlyResource<List<MineConfigBean>, Result<List<MineConfigBean>>>() {
            @Override
            protected LiveData<Result<List<MineConfigBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                // Reads the app id from AppModelConfigManager when the request is built, like
                // getAppModelList.
                paramsMap.put("appInfoId", AppModelConfigManager.getInstance().getAppInfoId());
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getMineConfigList(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Sends the caller's map without copying it. The result is a list of ExpGradeBean.
     */
    public LiveData<Resource<List<ExpGradeBean>>> selectManageUserAndExp(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<ExpGradeBean>, Result<List<ExpGradeBean>>>() {
            @Override
            protected LiveData<Result<List<ExpGradeBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.selectManageUserAndExp(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Sends the caller's map without copying it, and returns AdvertBean entries.
     */
    public LiveData<Resource<List<AdvertBean>>> getAdvertList(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<AdvertBean>, Result<List<AdvertBean>>>() {
            @Override
            protected LiveData<Result<List<AdvertBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getAdvertList(jsonRequest);
            }
        }.asLiveData();
    }
}
