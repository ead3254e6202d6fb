/*
 * Connection kinds; toString gives a readable label such as "WiFi" or "No network" instead of the
 * constant name.
 */
package com.base.common.net;

/**
 * Kind of the current network connection.
 */
public enum NetworkType {
    NETWORK_WIFI("WiFi"),
    NETWORK_4G("4G"),
    NETWORK_3G("3G"),
    NETWORK_2G("2G"),
    NETWORK_UNKNOWN("Unknown"),
    NETWORK_NO("No network");

    private final String desc;

    NetworkType(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }
}
