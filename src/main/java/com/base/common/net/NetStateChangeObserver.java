/*
 * Callback pair for NetStateChangeReceiver: loss of network, or a connection of a given kind.
 */
package com.base.common.net;

/**
 * Told when the network goes away or comes back.
 */
public interface NetStateChangeObserver {
    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
