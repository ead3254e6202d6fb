/*
 * Runs one network request and reports it as Resource states on a single LiveData. asLiveData
 * emits LOADING, calls the subclass's createCall once, and maps the one reply it gets to SUCCESS
 * or ERROR. The reply must be a Result, as produced by HttpClientManager's LiveData adapter. There
 * is no cache, so every instance hits the network.
 */
package com.base.common.net;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * One network request, never cached: emits LOADING, then SUCCESS with the reply's data when the
 * server answers errorCode 0, else ERROR with the server's code and message.
 */
public abstract class NetworkOnlyResource<ResultType, RequestType> {
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    /**
     * Guards createCall so repeated asLiveData calls share one request and return the same
     * LiveData.
     */
    private boolean started;

    protected abstract LiveData<RequestType> createCall();

    public LiveData<Resource<ResultType>> asLiveData() {
        if (!started) {
            started = true;
            set(Resource.<ResultType>loading(null));
            // createCall may start the request immediately, as the LiveData adapter does, so
            // LOADING is set before it.
            final LiveData<RequestType> call = createCall();
            // The source is observed only while result itself has active observers. The reply is
            // picked up once someone observes.
            result.addSource(call, new Observer<RequestType>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onChanged(RequestType reply) {
                    // Detached after the first value, so each instance reports exactly one
                    // outcome.
                    result.removeSource(call);
                    // RequestType must be Result, or this cast fails when getErrorCode is called.
                    Result<ResultType> r = (Result<ResultType>) reply;
                    // null becomes ERROR with code -1. errorCode 0 means SUCCESS with data and
                    // total. Any other code, such as 500 from a failed HTTP status, means ERROR
                    // and still passes along the server's message and data.
                    if (r == null) {
                        set(new Resource<ResultType>(Status.ERROR, null, -1, null, 0));
                    } else if (r.getErrorCode() == 0) {
                        set(new Resource<>(Status.SUCCESS, r.getData(), r.getErrorCode(), r.getMessage(), r.getTotal()));
                    } else {
                        set(new Resource<>(Status.ERROR, r.getData(), r.getErrorCode(), r.getMessage(), r.getTotal()));
                    }
                }
            });
        }
        return result;
    }

    /**
     * setValue must run on the main thread, so other threads go through postValue.
     */
    private void set(Resource<ResultType> value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            result.setValue(value);
        } else {
            result.postValue(value);
        }
    }
}
