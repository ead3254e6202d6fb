/*
 * Gives each observer only the values set after it subscribed, so an event is not replayed to a
 * screen that appears later. A version counter rises on every setValue, and each observer is
 * wrapped to compare it with the counter's value at subscription time.
 */
package com.base.common.unpeeklivedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData for events: an observer gets only the values set after it started observing, never
 * one set before.
 */
public class MutableResult<T> extends MutableLiveData<T> {
    /**
     * Counts setValue calls. postValue also ends in setValue on the main thread, so posted values
     * count too.
     */
    private int version;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // If the version is 3 at subscription, the stored value's replay sees 3 > 3 and is
        // dropped. The next setValue makes it 4 and is delivered.
        final int start = version;
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (version > start) {
                    // The wrapper, not the caller's observer, is what LiveData holds.
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }
}
