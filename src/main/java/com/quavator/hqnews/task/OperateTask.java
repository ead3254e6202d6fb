/*
 * Fetches the operating ads for one site and display position. getAdByPosition wraps a single
 * network call in a NetworkOnlyResource and returns its LiveData, so the caller observes the
 * result instead of blocking. The service proxy is created once per instance and reused for every
 * call.
 */
package com.quavator.hqnews.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.base.common.net.HttpClientManager;
import com.base.common.net.NetworkOnlyResource;
import com.base.common.net.Resource;
import com.base.common.net.Result;
import com.base.common.net.RetrofitUtil;
import com.quavator.hqnews.Bean.OperateAdBean;
import com.quavator.hqnews.net.AppService;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Repository for ads.
 */
public class OperateTask {

    private AppService appsService;
    private Context context;

    public OperateTask(Context context) {
        // The service is built from the shared HTTP client, so every call uses that client's
        // configuration.
        appsService = HttpClientManager.getInstance(context).getClient().createService(AppService.class);
        this.context = context.getApplicationContext();
    }

    /**
     * Ads of one site at one position (1 splash, 6 in-app pop-up).
     */
    public LiveData<Resource<List<OperateAdBean>>> getAdByPosition(final String siteCode, final int position) {
        return new NetworkOnlyResource<List<OperateAdBean>, Result<List<OperateAdBean>>>() {
            @Override
            protected LiveData<Result<List<OperateAdBean>>> createCall() {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("siteCode", siteCode);
                paramsMap.put("showPosition", position);
                // The two keys travel as one JSON request body, with position sent as a number.
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getAdByPosition(jsonRequest);
            }
        }.asLiveData();
    }
}
