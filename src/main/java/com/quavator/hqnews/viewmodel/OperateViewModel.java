/*
 * Fetches the operation ads for one placement: getAdByPosition asks OperateTask for that app and
 * ad position. The resulting LiveData becomes the source of the stream that getAdByPositionData
 * exposes, so callers request first and then observe.
 */
package com.quavator.hqnews.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.base.common.net.Resource;
import com.base.common.net.SingleSourceLiveData;
import com.quavator.hqnews.Bean.OperateAdBean;
import com.quavator.hqnews.task.OperateTask;

import java.util.List;

public class OperateViewModel extends AndroidViewModel {

    private SingleSourceLiveData<Resource<List<OperateAdBean>>> operateListData = new SingleSourceLiveData<>();

    private final OperateTask operateTask;

    public OperateViewModel(@NonNull Application application) {
        super(application);
        operateTask = new OperateTask(application);
    }

    /**
     * Takes the app id as a string and the position as an int, passing both to OperateTask.
     */
    public void getAdByPosition(String appInfoId, int adId) {
        LiveData<Resource<List<OperateAdBean>>> resourceLiveData = operateTask.getAdByPosition(appInfoId, adId);
        operateListData.setSource(resourceLiveData);
    }

    public LiveData<Resource<List<OperateAdBean>>> getAdByPositionData() {
        return operateListData;
    }

}
