/*
 * Tells registered observers when the connection kind changes. One shared receiver is registered
 * on the application context, so it outlives any one screen. Observers live in a static-reached
 * list on that receiver. Each broadcast is classified with NetWorkListenerUtils and forwarded only
 * when the kind differs from the last one seen.
 */
package com.base.common.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to connectivity changes and tells the registered observers.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    /**
     * The only instance; registerReceiver and the observer methods all act on it.
     */
    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();
    private final List<NetStateChangeObserver> observers = new ArrayList<>();
    /**
     * The last kind forwarded. It starts null, so the first broadcast always reaches observers.
     */
    private NetworkType networkType;

    public static void registerReceiver(Context context) {
        // Registered on the application context so an activity being destroyed does not take the
        // receiver with it.
        context.getApplicationContext().registerReceiver(INSTANCE, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        // Null and already-registered observers are ignored, so each one is told only once per
        // change.
        if (observer != null && !INSTANCE.observers.contains(observer)) {
            INSTANCE.observers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        INSTANCE.observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkType type = NetWorkListenerUtils.getNetworkType(context);
        // Repeats are dropped: WiFi to WiFi tells no one, while WiFi to 4G calls
        // onNetConnected(4G).
        if (type == networkType) {
            return;
        }
        networkType = type;
        // Iterates a copy so an observer may unregister itself inside its callback.
        for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
            if (type == NetworkType.NETWORK_NO) {
                observer.onNetDisconnected();
            } else {
                observer.onNetConnected(type);
            }
        }
    }
}
