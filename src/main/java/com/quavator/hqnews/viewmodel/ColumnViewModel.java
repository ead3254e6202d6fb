/*
 * Serves column-screen data to the UI as LiveData. Each request method has a getter that returns a
 * field held for the ViewModel's lifetime. A request asks the shared ColumnTask for a LiveData and
 * wires it into its field, so a getter can be observed before or after its request runs. Plain
 * lists go through SingleSourceLiveData via setSource. The mediator-backed streams re-wrap each
 * emission with the caller's modelSort, and isNewsModel where given, so one observer can match
 * responses from several modules loaded at once.
 */
package com.quavator.hqnews.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.base.common.WgLog;
import com.base.common.net.Resource;
import com.base.common.net.SingleSourceLiveData;
import com.base.common.net.Status;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelIdWrapBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.Bean.ColumnModelWrapDataBean;
import com.quavator.hqnews.Bean.MineConfigBean;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.Bean.SpecialModelWrapDataBean;
import com.quavator.hqnews.Bean.TikTokSearchDataBean;
import com.quavator.hqnews.task.ColumnTask;

import java.util.HashMap;
import java.util.List;

/**
 * Column Setup View Model
 */
public class ColumnViewModel extends AndroidViewModel {

    /**
     * Built once in the constructor from the Application; every request method gets its LiveData
     * source from this task.
     */
    private final ColumnTask columnTask;

    /**
     * Each getter returns its field object itself, never the task's LiveData, and each matching
     * request call passes a fresh task source to setSource.
     */
    private SingleSourceLiveData<Resource<List<NewsColumnBean>>> newsColumnData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<AppStyleModelsBean>>> appStyleModelsData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<AppStyleModelsBean>>> topBannerModelsData = new SingleSourceLiveData<>();
    /**
     * No source is ever removed from a mediator field here, so each request call adds one more
     * source, and the field forwards emissions from all of them as they arrive while observed.
     */
    private MediatorLiveData<Resource<List<AppStyleModelIdBean>>> configsByStyleModelIdData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<AppStyleModelIdWrapBean>> appStyleModelIdWrapData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<ColumnModelWrapDataBean>> columnModelWrapData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<SpecialModelWrapDataBean>> specialModelWrapData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<AppStyleModelIdWrapBean>> topBannerWrapData = new MediatorLiveData<>();
    private SingleSourceLiveData<Resource<List<ColumnDataBean>>> columnListData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<AppSpecialBean>>> specialColumnListData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<AppSpecialBean>>> selectByAppSpecial4StoryData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<MineConfigBean>>> featuresListData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<TikTokSearchDataBean>>> searchNewsColumnData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<ColumnDataBean>>> ColumnVideosData = new SingleSourceLiveData<>();

    public ColumnViewModel(@NonNull Application application) {
        super(application);
        columnTask = new ColumnTask(application);
    }

    public void requestAvailableNewsColumn(int appInfoId, int appModelId) {
        newsColumnData.setSource(columnTask.getAvailableNewsColumn(appInfoId, appModelId));
    }

    public LiveData<Resource<List<NewsColumnBean>>> getAvailableNewsColumn() {
        return newsColumnData;
    }

    public void searchUserSprint(HashMap<String, Object> params) {
        searchNewsColumnData.setSource(columnTask.searchUserSprint(params));
    }

    public LiveData<Resource<List<TikTokSearchDataBean>>> getSearchUserSprintData() {
        return searchNewsColumnData;
    }

    public void requestAppStyleModelsData(String appId, final String columnId) {
        appStyleModelsData.setSource(columnTask.getAppStyleModels(appId, columnId));
    }

    public LiveData<Resource<List<AppStyleModelsBean>>> getAppStyleModelsData() {
        return appStyleModelsData;
    }

    /**
     * Makes the same task call as requestAppStyleModelsData but into a separate holder, so banner
     * results and style-model results reach different observers.
     */
    public void requestTopBannerModelsData(String appId, final String columnId) {
        topBannerModelsData.setSource(columnTask.getAppStyleModels(appId, columnId));
    }

    public LiveData<Resource<List<AppStyleModelsBean>>> getTopBannerModelsData() {
        return topBannerModelsData;
    }

    /**
     * Always queries with isNewsModel false and publishes the bare list to
     * configsByStyleModelIdData rather than to the wrapped stream.
     */
    public void requestConfigsByStyleModelIdData(String appId, final int modelId) {
        WgLog.i("ColumnViewModel", "requestConfigsByStyleModelIdData:" + modelId);
        LiveData<Resource<List<AppStyleModelIdBean>>> configsByStyleModelId = columnTask.getConfigsByStyleModelId(appId, modelId,false);
        configsByStyleModelIdData.addSource(configsByStyleModelId, new Observer<Resource<List<AppStyleModelIdBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelIdBean>> listResource) {
                WgLog.i("ColumnViewModel", "onChanged:====" + modelId);
                // Only a SUCCESS with a non-null list reaches observers; LOADING, error emissions
                // and a success with null data are dropped, so this stream never shows a loading
                // or failure state.
                if (listResource.status == Status.SUCCESS) {
                    if (null != listResource.data) {
                        // Stamps every bean in place with the requested modelId before publishing,
                        // overwriting any id it carried; a call with modelId 12 sets 12 on each
                        // returned bean.
                        for (AppStyleModelIdBean beanData : listResource.data) {
                            beanData.setAppStyleModelId(modelId);
                        }
                        configsByStyleModelIdData.setValue(listResource);
                    }
                }
            }
        });
    }

    public LiveData<Resource<List<AppStyleModelIdBean>>> getConfigsByStyleModelIdData() {
        return configsByStyleModelIdData;
    }

    /**
     * Unlike the two-argument overload, every status is forwarded, LOADING and errors included,
     * and the wrapper's data may be null when the response has none.
     */
    public void requestConfigsByStyleModelIdData(String appId, final int modelId, final int modelSort,final boolean isNewsModel) {
        LiveData<Resource<List<AppStyleModelIdBean>>> configsByStyleModelId = columnTask.getConfigsByStyleModelId(appId, modelId,isNewsModel);
        appStyleModelIdWrapData.addSource(configsByStyleModelId, new Observer<Resource<List<AppStyleModelIdBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelIdBean>> listResource) {
                // Status, code, msg and total are copied from the source Resource, and only the
                // data is replaced by the wrapper; modelSort 2, isNewsModel true and a 5-item list
                // give a wrapper of (2, true, list) with the source's status and total.
                appStyleModelIdWrapData.setValue(new Resource<>(listResource.status, new AppStyleModelIdWrapBean(modelSort,isNewsModel,listResource.data), listResource.code, listResource.msg, listResource.total));
            }
        });
    }

    /**
     * Paged variant that shares appStyleModelIdWrapData with the unpaged overload, so observers
     * must tell results apart by modelSort, not by which overload ran.
     */
    public void requestConfigsByStyleModelIdData(String appId, final int modelId, final int modelSort,final boolean isNewsModel, int currentPage, int pageSize) {
        LiveData<Resource<List<AppStyleModelIdBean>>> configsByStyleModelId = columnTask.getConfigsByStyleModelId(appId, modelId,isNewsModel, currentPage, pageSize);
        appStyleModelIdWrapData.addSource(configsByStyleModelId, new Observer<Resource<List<AppStyleModelIdBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelIdBean>> listResource) {
                appStyleModelIdWrapData.setValue(new Resource<>(listResource.status, new AppStyleModelIdWrapBean(modelSort,isNewsModel,listResource.data), listResource.code, listResource.msg,listResource.total));
            }
        });
    }

    public LiveData<Resource<AppStyleModelIdWrapBean>> getAppStyleModelIdWrapData() {
        return appStyleModelIdWrapData;
    }

    /**
     * Uses the same wrapping as the four-argument overload but publishes to topBannerWrapData,
     * keeping banner responses off the module-list stream.
     */
    public void requestTopBannerModelIdData(String appId, final int modelId, final int modelSort,final boolean isNewsModel) {
        LiveData<Resource<List<AppStyleModelIdBean>>> configsByStyleModelId = columnTask.getConfigsByStyleModelId(appId, modelId,isNewsModel);
        topBannerWrapData.addSource(configsByStyleModelId, new Observer<Resource<List<AppStyleModelIdBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelIdBean>> listResource) {
                topBannerWrapData.setValue(new Resource<>(listResource.status, new AppStyleModelIdWrapBean(modelSort,isNewsModel,listResource.data), listResource.code, listResource.msg, listResource.total));
            }
        });
    }

    public LiveData<Resource<AppStyleModelIdWrapBean>> getTopBannerModelIdWrapData() {
        return topBannerWrapData;
    }

    /**
     * The local newsColumnData shadows the field of that name and holds the task's source;
     * modelSort is captured by the observer and attached to every emission.
     */
    public void requestColumnModelData(HashMap<String, Object> param, final int modelSort) {
        LiveData<Resource<List<ColumnDataBean>>> newsColumnData = columnTask.getNewsColumnData(param);
        columnModelWrapData.addSource(newsColumnData, new Observer<Resource<List<ColumnDataBean>>>() {
            @Override
            public void onChanged(Resource<List<ColumnDataBean>> listResource) {
                columnModelWrapData.setValue(new Resource<>(listResource.status, new ColumnModelWrapDataBean(modelSort,listResource.data), listResource.code, listResource.msg,listResource.total));
            }
        });
    }

    public LiveData<Resource<ColumnModelWrapDataBean>> getColumnModelWrapData() {
        return columnModelWrapData;
    }

    /**
     * Applies the same modelSort wrapping to the special-page call; the local name again shadows
     * the newsColumnData field.
     */
    public void requestSpecialModelData(HashMap<String, Object> param, final int modelSort) {
        LiveData<Resource<List<AppSpecialBean>>> newsColumnData = columnTask.getSpecialColumnPageData(param);
        specialModelWrapData.addSource(newsColumnData, new Observer<Resource<List<AppSpecialBean>>>() {
            @Override
            public void onChanged(Resource<List<AppSpecialBean>> listResource) {
                specialModelWrapData.setValue(new Resource<>(listResource.status, new SpecialModelWrapDataBean(modelSort,listResource.data), listResource.code, listResource.msg,listResource.total));
            }
        });
    }

    public LiveData<Resource<SpecialModelWrapDataBean>> getSpecialModelWrapData() {
        return specialModelWrapData;
    }

    /**
     * Makes the same task call as requestColumnModelData but passes the Resource through with no
     * wrapping or status filtering.
     */
    public void requestColumnListData(HashMap<String, Object> params) {
        columnListData.setSource(columnTask.getNewsColumnData(params));
    }

    public LiveData<Resource<List<ColumnDataBean>>> getColumnListData() {
        return columnListData;
    }

    /**
     * Calls getSpecialColumnData rather than the page variant used by requestSpecialModelData, and
     * passes the Resource through unwrapped.
     */
    public void requestSpecialColumnData(HashMap<String, Object> params) {
        specialColumnListData.setSource(columnTask.getSpecialColumnData(params));
    }

    public LiveData<Resource<List<AppSpecialBean>>> getSpecialColumnData() {
        return specialColumnListData;
    }

    public void selectByAppSpecial4Story(HashMap<String, Object> params) {
        selectByAppSpecial4StoryData.setSource(columnTask.selectByAppSpecial4Story(params));
    }

    /**
     * This getter has the same name as its field and returns the holder filled by
     * selectByAppSpecial4Story.
     */
    public LiveData<Resource<List<AppSpecialBean>>> selectByAppSpecial4StoryData() {
        return selectByAppSpecial4StoryData;
    }

    /**
     * Video results use ColumnDataBean like the column list but come from their own task call and
     * holder, so the two never share a stream.
     */
    public void requestColumnVideosData(HashMap<String, Object> params) {
        ColumnVideosData.setSource(columnTask.getColumnVideosData(params));
    }

    public LiveData<Resource<List<ColumnDataBean>>> getColumnVideosData() {
        return ColumnVideosData;
    }
}
