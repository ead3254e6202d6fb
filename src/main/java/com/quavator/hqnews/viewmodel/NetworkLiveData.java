/*
 * Publishes the network type to observers. A connectivity broadcast receiver is registered while
 * any observer is active and removed when the last one goes. Each broadcast sets the value from
 * NetWorkListenerUtils.
 */
package com.quavator.hqnews.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

import com.base.common.net.NetWorkListenerUtils;
import com.base.common.net.NetworkType;

/**
 * The app-wide network state, updated while observed.
 */
public class NetworkLiveData extends LiveData<NetworkType> {
    /**
     * One instance per process, created lazily under the class lock by getInstance.
     */
    private static NetworkLiveData instance;
    private final Context context;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // No value exists until the first broadcast arrives after registration.
            setValue(NetWorkListenerUtils.getNetworkType(context));
        }
    };

    private NetworkLiveData(Context context) {
        // The application context, so the singleton does not keep the activity that first asked
        // for it.
        this.context = context.getApplicationContext();
    }

    public static synchronized NetworkLiveData getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkLiveData(context);
        }
        return instance;
    }

    @Override
    protected void onActive() {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onInactive() {
        // LiveData calls this only after onActive, so each unregister matches an earlier register.
        context.unregisterReceiver(receiver);
    }
}
