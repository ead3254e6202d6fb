/*
 * Forwards values from whichever LiveData was set last, so an older request's late reply cannot
 * overwrite a newer one. Passing null detaches the current source and leaves the last value in
 * place.
 */
package com.base.common.net;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData fed by one source at a time: setSource drops the previous source, so only the
 * newest request reaches observers.
 */
public class SingleSourceLiveData<T> extends MediatorLiveData<T> {
    /**
     * The source currently forwarded, or null; it is needed so the next setSource can detach it.
     */
    private LiveData<T> lastSource;

    public void setSource(LiveData<T> source) {
        // Setting the same source again is a no-op, which also avoids adding it to the mediator
        // twice.
        if (source == lastSource) {
            return;
        }
        if (lastSource != null) {
            removeSource(lastSource);
        }
        lastSource = source;
        if (source != null) {
            addSource(source, new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    // Sources dispatch on the main thread, so setValue is used directly.
                    setValue(t);
                }
            });
        }
    }
}
