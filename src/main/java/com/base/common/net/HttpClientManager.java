/*
 * Builds the shared Retrofit client and routes its requests. Every request first gets the user's
 * token header, then has any .example host rewritten to the configured server. Gson decodes
 * replies, and a LiveData adapter turns each service call into a LiveData that receives one
 * Result. The server address lives in a volatile static that is read on every request, so
 * setServerUrl changes where later calls go without rebuilding the client.
 */
package com.base.common.net;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.UserInfoManager;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the app: Gson replies, LiveData calls, the user's token as a
 * header, and every {@code *.example} host sent to the CMS server named by {@link #getServerUrl()}.
 */
public class HttpClientManager {
    /**
     * The one setting for the server address: every {@code *.example} host the code names is sent
     * here, keeping its path. System property {@code cms.server}, or {@link #setServerUrl}.
     */
    private static volatile String serverUrl = System.getProperty("cms.server", "http://localhost:18080");
    /**
     * Relative service paths resolve against this. It is on a .example host, so every call made
     * through it is rewritten by hostInterceptor.
     */
    private static final String BASE_URL = "https://news.example/activities/";
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile HttpClientManager instance;

    private final Client client;

    private HttpClientManager() {
        // Interceptors run in the order added: the token is set first, then the host is mapped.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // Read on every request, so a login or logout affects the next call
                        // without rebuilding the client.
                        String token = UserInfoManager.getsToken();
                        if (!TextUtils.isEmpty(token)) {
                            // header replaces any existing token header; with a null or empty
                            // token the request goes out unchanged.
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .addInterceptor(hostInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
                            // replies typed Void carry nothing the app reads
                            @Override
                            public void write(JsonWriter out, Void value) throws IOException {
                                // Void fields serialize as JSON null.
                                out.nullValue();
                            }

                            @Override
                            public Void read(JsonReader in) throws IOException {
                                // Skips the whole value, nested objects included, so the reader
                                // stays in step for the fields that follow.
                                in.skipValue();
                                return null;
                            }
                        }).create()))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();
        // Services are made only through this wrapper, so all of them share the one OkHttp client
        // and its interceptors.
        client = new Client(retrofit);
    }

    /**
     * The context argument is not used.
     */
    public static HttpClientManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    public Client getClient() {
        return client;
    }

    /**
     * Read afresh by mapUrl for every request.
     */
    public static String getServerUrl() {
        return serverUrl;
    }

    /**
     * The value must parse as an HTTP URL: mapUrl passes it to HttpUrl.get, which throws
     * otherwise.
     */
    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    /**
     * Sends a URL on a {@code *.example} host to the server setting, path and query unchanged;
     * other URLs are returned as they are.
     */
    public static String mapUrl(String url) {
        // Null and unparseable strings come back unchanged rather than failing.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return url;
        }
        // Only the scheme, host and port change. A request to host a.example with path
        // /activities/list?page=2 keeps that path and query on the configured server.
        return mapUrl(httpUrl).toString();
    }

    static HttpUrl mapUrl(HttpUrl url) {
        // Returns the same instance for other hosts; hostInterceptor's identity check depends on
        // that.
        if (!url.host().endsWith(".example")) {
            return url;
        }
        // Parsed per call, so a changed serverUrl applies at once.
        HttpUrl server = HttpUrl.get(serverUrl);
        // The port is copied explicitly; otherwise a server on a non-default port would lose it.
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /**
     * OkHttp interceptor doing {@link #mapUrl(String)} on every request.
     */
    public static Interceptor hostInterceptor() {
        // Added after the token interceptor, so the rewritten request keeps the token header.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl mapped = mapUrl(request.url());
                // Reference comparison works because mapUrl returns the very same object when
                // nothing changed, so an untouched request is not rebuilt.
                if (mapped != request.url()) {
                    request = request.newBuilder().url(mapped).build();
                }
                return chain.proceed(request);
            }
        };
    }

    public static class Client {
        private final Retrofit retrofit;

        Client(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        /**
         * Each call builds a Retrofit proxy for the interface; service methods returning LiveData
         * go through LiveDataCallAdapterFactory.
         */
        public <S> S createService(Class<S> serviceClass) {
            return retrofit.create(serviceClass);
        }
    }

    /**
     * Lets service methods return {@code LiveData<Result<T>>}: the call is sent at once and its
     * reply (or a failure, as a Result with an error code) is posted to the LiveData.
     */
    static class LiveDataCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try other adapters, or use plain Call, for other return
            // types.
            if (getRawType(returnType) != LiveData.class) {
                return null;
            }
            // The service method must declare LiveData with a type argument. That argument, e.g.
            // Result<List<X>>, is what Gson decodes.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, LiveData<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public LiveData<Object> adapt(Call<Object> call) {
                    // A fresh LiveData per call. It gets exactly one value: the body or a failure
                    // Result.
                    final MutableLiveData<Object> liveData = new MutableLiveData<>();
                    // The request starts here, as soon as the service method is invoked, not when
                    // the LiveData is observed.
                    call.enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                            // A failed HTTP status or an empty body becomes a Result carrying the
                            // HTTP code, e.g. 404 with its message. Downstream it counts as an
                            // error because its errorCode is not 0. The body type is assumed to be
                            // a Result.
                            liveData.postValue(response.isSuccessful() && response.body() != null ? response.body()
                                    : new Result<>(response.code(), response.message()));
                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            // Network or parsing failures get errorCode -1 and the throwable's
                            // message.
                            liveData.postValue(new Result<>(-1, t.getMessage()));
                        }
                    });
                    return liveData;
                }
            };
        }
    }
}
