/*
 * Loads app-wide configuration, such as startup config, page routes, navigation bars, version
 * info, weather and adverts, and exposes each result as LiveData. Each request method asks the
 * shared ConfigTask for a LiveData and sets it on its own SingleSourceLiveData field via
 * setSource. The paired getter returns that field, so callers observe the getter and start the
 * load with the request method.
 */
package com.quavator.hqnews.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.base.common.net.Resource;
import com.base.common.net.SingleSourceLiveData;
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
import com.quavator.hqnews.task.ConfigTask;

import java.util.HashMap;
import java.util.List;

/**
 * App basic information and configuration model
 */
public class ConfigViewModel extends AndroidViewModel {

    /**
     * Created once from the Application in the constructor; every request method delegates to it.
     */
    private final ConfigTask appTask;

    private SingleSourceLiveData<Resource<List<ConfigInfo>>> configData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<PageRoute>>> pageRouteListData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<AccessControlBean>>> selectAccessControlData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<AppModelListBean>>> appModelListData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<UpDataApkBean>>> appVersionData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<BottomNavDataBean>>> bottomModelListData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<TopBarBean>>> topbarModelListData = new SingleSourceLiveData<>();
    /**
     * Unlike every other field, wxTokenData holds a raw Object rather than a Resource.
     */
    private SingleSourceLiveData<Object> wxTokenData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<Object>> wxUserInfoData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<MineConfigBean>>> mineConfigData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<ExpGradeBean>>> selectManageUserAndExpData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<TopWeatherBean>>> weatherData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<SearchHotWordBean>>> searchHotWordData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<Integer>>> unReadData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<AdvertBean>>> advertBeanData = new SingleSourceLiveData<>();

    public ConfigViewModel(@NonNull Application application) {
        super(application);
        appTask = new ConfigTask(application);
    }

    /**
     * Reads this app's own versionName through PackageManager, and flags 0 asks for no extra
     * package details. It returns null when the lookup throws NameNotFoundException, which is
     * printed and not rethrown, or when the package declares no versionName.
     */
    private String getAppVersionName(Context context) {
        String versionName = null;
        // Get package manager object
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // Get package information
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public void requestConfigData(String appId) {
        // This is the only method here that sets a source on configData; appId goes to the task
        // unchanged.
        configData.setSource(appTask.getFistConfig(appId));
    }

    public LiveData<Resource<List<ConfigInfo>>> getConfigData() {
        return configData;
    }


    /**
     * Takes no arguments and yields PageRoute rows from the db model package; read them through
     * queryAllList().
     */
    public void queryAll() {
        pageRouteListData.setSource(appTask.queryAll());
    }

    public LiveData<Resource<List<PageRoute>>> queryAllList() {
        return pageRouteListData;
    }

    /**
     * The getter has the same name as the field and returns the holder this call fills.
     */
    public void selectAccessControl() {
        selectAccessControlData.setSource(appTask.selectAccessControl());
    }

    public LiveData<Resource<List<AccessControlBean>>> selectAccessControlData() {
        return selectAccessControlData;
    }

    public void requestAppModelList() {
        appModelListData.setSource(appTask.getAppModelList());
    }

    public LiveData<Resource<List<AppModelListBean>>> getAppModelList() {
        return appModelListData;
    }

    public void requestAppVersion(HashMap<String, Object> param) {
        appVersionData.setSource(appTask.getAppVersion(param));
    }

    public LiveData<Resource<List<UpDataApkBean>>> getAppVersion() {
        return appVersionData;
    }

    /**
     * The id is forwarded to bottomSelectByAppModelId; the top-bar request below sends an id to
     * its own task call and holder.
     */
    public void requestBottomSelectByAppModelId(int AppModelId) {
        bottomModelListData.setSource(appTask.bottomSelectByAppModelId(AppModelId));
    }

    public LiveData<Resource<List<BottomNavDataBean>>> getBottomModelListData() {
        return bottomModelListData;
    }

    public void requestTopBarSelectByAppModelId(int AppModelId) {
        topbarModelListData.setSource(appTask.topSelectByAppModelId(AppModelId));
    }

    public LiveData<Resource<List<TopBarBean>>> getTopbarModelListData() {
        return topbarModelListData;
    }

    /**
     * weatherAddressId goes to the task as a String, unchanged.
     */
    public void requestWeatherData(String weatherAddressId) {
        weatherData.setSource(appTask.getWeatherData(weatherAddressId));
    }

    public LiveData<Resource<List<TopWeatherBean>>> getWeatherData() {
        return weatherData;
    }

    public void requestSearchHotWordData(String appId) {
        searchHotWordData.setSource(appTask.getSearchHotWords(appId));
    }

    public LiveData<Resource<List<SearchHotWordBean>>> getSearchHotWordData() {
        return searchHotWordData;
    }

    /**
     * Results arrive as a Resource wrapping a list of Integer for the given userId.
     */
    public void requestUnreadCountData(String userId) {
        unReadData.setSource(appTask.getUnreadCount(userId));
    }

    public LiveData<Resource<List<Integer>>> getUnreadCountData() {
        return unReadData;
    }

    /**
     * Takes no arguments and fills mineConfigData; read it through getMineConfigList().
     */
    public void requestmineConfigList() {
        mineConfigData.setSource(appTask.getMineConfigList());
    }

    public LiveData<Resource<List<MineConfigBean>>> getMineConfigList() {
        return mineConfigData;
    }

    /**
     * params goes to the task unchanged; read results from selectManageUserAndExpData(), which
     * shares the field's name.
     */
    public void selectManageUserAndExp(HashMap<String, Object> params) {
        selectManageUserAndExpData.setSource(appTask.selectManageUserAndExp(params));
    }

    public LiveData<Resource<List<ExpGradeBean>>> selectManageUserAndExpData() {
        return selectManageUserAndExpData;
    }

    /**
     * params goes to getAdvertList on the task; the getter of the same name below returns the
     * holder and starts no request.
     */
    public void requestAdvertList(HashMap<String, Object> params) {
        advertBeanData.setSource(appTask.getAdvertList(params));
    }

    public LiveData<Resource<List<AdvertBean>>> getAdvertList() {
        return advertBeanData;
    }
}
