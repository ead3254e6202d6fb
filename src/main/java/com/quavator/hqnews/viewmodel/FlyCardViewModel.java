/*
 * Loads one page of column articles: requestColumnListData passes the caller's parameter map to
 * ColumnTask. The resulting LiveData becomes the source of the stream returned by
 * getColumnListData.
 */
package com.quavator.hqnews.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.base.common.net.Resource;
import com.base.common.net.SingleSourceLiveData;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.task.ColumnTask;

import java.util.HashMap;
import java.util.List;

public class FlyCardViewModel extends AndroidViewModel {

    private SingleSourceLiveData<Resource<List<ColumnDataBean>>> columnListData = new SingleSourceLiveData<>();

    private final ColumnTask columnTask;

    public FlyCardViewModel(@NonNull Application application) {
        super(application);
        columnTask = new ColumnTask(application);
    }

    public void requestColumnListData(HashMap<String, Object> params) {
        LiveData<Resource<List<ColumnDataBean>>> resourceLiveData = columnTask.getNewsColumnData(params);
        // The caller builds the whole parameter map, including column and paging keys; nothing is
        // added here.
        columnListData.setSource(resourceLiveData);
    }

    public LiveData<Resource<List<ColumnDataBean>>> getColumnListData() {
        return columnListData;
    }

}
