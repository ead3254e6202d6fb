/*
 * Wraps one location result from the map SDK so it can be posted as an event; the fix is held
 * unchanged.
 */
package com.quavator.hqnews.event;

import com.amap.api.location.AMapLocation;

/**
 * A new location fix.
 */
public class LocationChangedEvent {
    private AMapLocation aMapLocation;

    public LocationChangedEvent(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    public AMapLocation getAMapLocation() {
        return aMapLocation;
    }
}
