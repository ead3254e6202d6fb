/*
 * Handler base class that holds its target only weakly, so pending messages do not keep an
 * activity from being garbage-collected; getRef returns null once it has been.
 */
package com.base.common.util;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class UIHandler<T> extends Handler {
    protected WeakReference<T> ref;

    public UIHandler(T activity) {
        ref = new WeakReference<T>(activity);
    }

    public T getRef() {
        return (this.ref == null) ? null : this.ref.get();
    }
}
