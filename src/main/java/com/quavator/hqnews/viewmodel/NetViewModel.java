/*
 * Gives screens access to the app-wide NetworkLiveData, obtained once from
 * NetworkLiveData.getInstance with the application context when the ViewModel is created.
 */
package com.quavator.hqnews.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class NetViewModel extends AndroidViewModel {

    private Context mContext;
    private NetworkLiveData networkLiveData;

    public NetViewModel(@NonNull Application application) {
        super(application);
        mContext = application.getApplicationContext();
        networkLiveData = NetworkLiveData.getInstance(mContext);
    }

    public NetworkLiveData getNetworkLiveData() {
        return networkLiveData;
    }
}
