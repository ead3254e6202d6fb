/*
 * Wraps AppService's account endpoints (public key, SMS and captcha checks, password change, login
 * updates, third-party login and binding, subscription status, contributions and account
 * cancellation) so that each call returns LiveData of a Resource. Most methods turn the caller's
 * parameter map into a JSON RequestBody with RetrofitUtil.createJsonRequest inside createCall and
 * pass it to the AppService method of the same name. getPublicKey instead sends an empty map, and
 * isPassed sends a raw string. The service proxy built in the constructor is the only shared
 * state. No method here depends on another having been called first, so any ordering between
 * requests is left to callers.
 */
package com.quavator.hqnews.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.base.common.net.HttpClientManager;
import com.base.common.net.NetworkOnlyResource;
import com.base.common.net.Resource;
import com.base.common.net.Result;
import com.base.common.net.RetrofitUtil;
import com.quavator.hqnews.Bean.ContributeManageBean;
import com.quavator.hqnews.Bean.SubscribeStatusBean;
import com.quavator.hqnews.Bean.ThirdLoginListBean;
import com.quavator.hqnews.Bean.UserInfoBean;
import com.quavator.hqnews.net.AppService;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class UserTask {

    /**
     * A single proxy serves every method of this task, so all requests from one instance share the
     * same client.
     */
    private AppService appsService;
    /**
     * Keeps the application context, so a task that outlives an Activity does not hold that
     * Activity through this field.
     */
    private Context context;

    public UserTask(Context context) {
        // Built from the context as passed, before the application context is taken; the two steps
        // are independent.
        appsService = HttpClientManager.getInstance(context).getClient().createService(AppService.class);
        this.context = context.getApplicationContext();
    }

    /**
     * Takes no parameters, but still sends a JSON body built from an empty map, because the
     * service method expects a JSON request body.
     */
    public LiveData<Resource<Void>> getPublicKey() {
        // With Void as the data type, the payload the caller sees can only ever be null, because
        // Void has no instances.
        return new NetworkOnlyResource<Void, Result<Void>>() {
            @Override
            protected LiveData<Result<Void>> createCall() {
                // A new map is made on every call, so nothing added elsewhere can end up in this
                // request's body.
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(new HashMap<String, Object>());
                return appsService.getPublicKey(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Captures paramsMap by reference; changes made to it before createCall runs are sent as well.
     */
    public LiveData<Resource<List<String>>> getSmsNewForSecret(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<String>, Result<List<String>>>() {
            @Override
            protected LiveData<Result<List<String>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getSmsNewForSecret(jsonRequest);
            }
        }.asLiveData();
    }


    /**
     * Returns a UserInfoBean list, like rsaForSecret, selectPhoneByToken, thirdBindPhone,
     * thirdRegister and selectManageUserMainByIdForSecret, so these six results can share one
     * handling path.
     */
    public LiveData<Resource<List<UserInfoBean>>> checkCaptchaForSecret(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<UserInfoBean>, Result<List<UserInfoBean>>>() {
            @Override
            protected LiveData<Result<List<UserInfoBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.checkCaptchaForSecret(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Parameters go out as JSON built from the map, the same as for the other UserInfoBean calls.
     */
    public LiveData<Resource<List<UserInfoBean>>> rsaForSecret(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<UserInfoBean>, Result<List<UserInfoBean>>>() {
            @Override
            protected LiveData<Result<List<UserInfoBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.rsaForSecret(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Each call creates a separate resource and LiveData, so observers must attach to the instance
     * returned here.
     */
    public LiveData<Resource<List<UserInfoBean>>> selectPhoneByToken(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<UserInfoBean>, Result<List<UserInfoBean>>>() {
            @Override
            protected LiveData<Result<List<UserInfoBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.selectPhoneByToken(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Unlike getPublicKey's plain Void, the data here is a list whose elements can only be null;
     * updateUserRecordTime and securityCode use the same typing.
     */
    public LiveData<Resource<List<Void>>> loginUpdate(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<Void>, Result<List<Void>>>() {
            @Override
            protected LiveData<Result<List<Void>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.loginUpdate(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Only the Resource status carries meaning here, since the list elements are Void.
     */
    public LiveData<Resource<List<Void>>> updateUserRecordTime(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<Void>, Result<List<Void>>>() {
            @Override
            protected LiveData<Result<List<Void>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.updateUserRecordTime(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Typed the same way as loginUpdate, so any code that handles one of these responses also fits
     * this one.
     */
    public LiveData<Resource<List<Void>>> securityCode(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<Void>, Result<List<Void>>>() {
            @Override
            protected LiveData<Result<List<Void>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.securityCode(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Returns string elements, not a UserInfoBean, even though it sits among the UserInfoBean
     * account calls.
     */
    public LiveData<Resource<List<String>>> updatePasswordForSecret(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<String>, Result<List<String>>>() {
            @Override
            protected LiveData<Result<List<String>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.updatePasswordForSecret(jsonRequest);
            }
        }.asLiveData();
    }


    /**
     * Its name differs from thirdBindPhones by one letter, but it calls a different service method
     * and returns UserInfoBean instead of untyped objects, so choosing the wrong one changes what
     * callers receive.
     */
    public LiveData<Resource<List<UserInfoBean>>> thirdBindPhone(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<UserInfoBean>, Result<List<UserInfoBean>>>() {
            @Override
            protected LiveData<Result<List<UserInfoBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.thirdBindPhone(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Built the same way as thirdBindPhone and returns the same UserInfoBean list type.
     */
    public LiveData<Resource<List<UserInfoBean>>> thirdRegister(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<UserInfoBean>, Result<List<UserInfoBean>>>() {
            @Override
            protected LiveData<Result<List<UserInfoBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.thirdRegister(jsonRequest);
            }
        }.asLiveData();
    }


    /**
     * The result is a string list, so callers compare string values instead of reading bean
     * fields.
     */
    public LiveData<Resource<List<String>>> is2center(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<String>, Result<List<String>>>() {
            @Override
            protected LiveData<Result<List<String>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.is2center(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * The only method that yields SubscribeStatusBean elements.
     */
    public LiveData<Resource<List<SubscribeStatusBean>>> selectAllByParam(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<SubscribeStatusBean>, Result<List<SubscribeStatusBean>>>() {
            @Override
            protected LiveData<Result<List<SubscribeStatusBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.selectAllByParam(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * The only method that bypasses RetrofitUtil.createJsonRequest. The string is passed straight
     * to the service, so the caller must already have it in the form the endpoint expects.
     */
    public LiveData<Resource<List<ContributeManageBean>>> isPassed(final String body) {
        return new NetworkOnlyResource<List<ContributeManageBean>, Result<List<ContributeManageBean>>>() {
            @Override
            protected LiveData<Result<List<ContributeManageBean>>> createCall() {
                // The captured string is passed without any null or format check, so a null body
                // reaches the service unchanged.
                return appsService.isPassed(body);
            }
        }.asLiveData();
    }

    /**
     * The only method that yields ThirdLoginListBean elements, and it is built from a JSON map
     * like the others.
     */
    public LiveData<Resource<List<ThirdLoginListBean>>> getThirdLoginList(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<ThirdLoginListBean>, Result<List<ThirdLoginListBean>>>() {
            @Override
            protected LiveData<Result<List<ThirdLoginListBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getThirdLoginList(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Elements are untyped Object, shared with thirdBindPhones, cancelAccount and the three
     * contribution calls, so callers must cast or inspect each element themselves.
     */
    public LiveData<Resource<List<Object>>> secureThirdLogin(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<Object>, Result<List<Object>>>() {
            @Override
            protected LiveData<Result<List<Object>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.secureThirdLogin(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Has the same untyped result as secureThirdLogin, unlike the UserInfoBean list returned by
     * thirdBindPhone.
     */
    public LiveData<Resource<List<Object>>> thirdBindPhones(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<Object>, Result<List<Object>>>() {
            @Override
            protected LiveData<Result<List<Object>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.thirdBindPhones(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * No guard or confirmation happens in this method; any check before cancelling must be done by
     * the caller.
     */
    public LiveData<Resource<List<Object>>> cancelAccount(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<Object>, Result<List<Object>>>() {
            @Override
            protected LiveData<Result<List<Object>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.cancelAccount(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * createContribution, updateContribution and getContribution all return untyped lists, while
     * isPassed returns ContributeManageBean for related data.
     */
    public LiveData<Resource<List<Object>>> createContribution(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<Object>, Result<List<Object>>>() {
            @Override
            protected LiveData<Result<List<Object>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.createContribution(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Same body-building and result type as createContribution; only the service method differs.
     */
    public LiveData<Resource<List<Object>>> updateContribution(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<Object>, Result<List<Object>>>() {
            @Override
            protected LiveData<Result<List<Object>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.updateContribution(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Reading contributions also gives Object elements, so their fields are not typed here.
     */
    public LiveData<Resource<List<Object>>> getContribution(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<Object>, Result<List<Object>>>() {
            @Override
            protected LiveData<Result<List<Object>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.getContribution(jsonRequest);
            }
        }.asLiveData();
    }

    /**
     * Returns UserInfoBean like the other user-lookup methods, so one observer can handle its
     * result too.
     */
    public LiveData<Resource<List<UserInfoBean>>> selectManageUserMainByIdForSecret(final HashMap<String, Object> paramsMap) {
        return new NetworkOnlyResource<List<UserInfoBean>, Result<List<UserInfoBean>>>() {
            @Override
            protected LiveData<Result<List<UserInfoBean>>> createCall() {
                RequestBody jsonRequest = RetrofitUtil.createJsonRequest(paramsMap);
                return appsService.selectManageUserMainByIdForSecret(jsonRequest);
            }
        }.asLiveData();
    }

}
