/*
 * Sends account requests to the server (password login, third-party login, logout, password
 * change, registration), each as a JSON body through a DataRequest whose results come back through
 * a DataCallback. Both login paths share one request object: its jsonToBean builds an Account from
 * the reply, writes it to a file cache and makes it the app's current account, and tempCallBack
 * then forwards the result to the callback saved by the login call. Because callback and
 * loginParams are fields that each login call overwrites, a login started before an earlier one
 * answers replaces what that earlier reply will see. logout and exist clear both the cached file
 * and the current account.
 */
package com.norrenia.honghecms.app.business;

import android.content.Context;
import android.text.TextUtils;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.file.FileUtil;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.model.LoginParams;
import com.norrenia.honghecms.app.util.JsonCreater;
import com.norrenia.thirdloginandshare.login.AbsThirdLogin;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountApi {

    /**
     * 保存账户信息方式1:txt
     */
    public static final String ACCOUNT_FILE_NAME = "account_info_txt";
    /**
     * Directory used with ACCOUNT_FILE_NAME by the save, read and clear helpers, so all three
     * reach the same file.
     */
    public static final String ACCOUNT_DIR = "honghelogindata";

    /**
     * Must be assigned before the request is sent, since jsonToBean reads it when the reply
     * arrives.
     */
    private LoginParams loginParams;
    private DataRequest.DataCallback callback;
    /**
     * Built once per AccountApi with the application context rather than mContext, and reused by
     * both login methods.
     */
    private DataRequest<Account> loginRequestData = new DataRequest<Account>(App.getInstance().getApplicationContext()) {
        @Override
        public Account jsonToBean(JSONObject json) {
            Account curAccount = new Account();
            curAccount.token = json.optString("token");
            curAccount.sessionName = json.optString("session_name");
            curAccount.sessionId = json.optString("sessid");
            // The reply must carry a user object; optJSONObject gives null when it is absent, and
            // the next line reads from it directly.
            JSONObject user = json.optJSONObject("user");
            curAccount.id = user.optLong("uid");
            curAccount.userName = user.optString("name");
            curAccount.loginInfo = loginParams;
            // 1002: third-party login
            if (loginParams.loginType == 1002) {
                // Looks up stored third-party data by uid and the numeric provider id from
                // getThirdTypeId; only the logo is copied.
                HashMap<String, String> map = AbsThirdLogin.getThirdPartyInfo(context, loginParams.uid, getThirdTypeId(loginParams.provider));
                if (map != null) {
                    curAccount.logo = map.get("thirdLogo");
                }
            }
            // The account is cached and made current before any callback runs; tempCallBack sets
            // it again on success.
            saveAccount(curAccount);
            setCurrentAccount(curAccount);

            return curAccount;
        }
    };

    public static void saveAccount(Account account) {
        FileUtil.saveFileByAccountId(App.getInstance().getApplicationContext(), ACCOUNT_FILE_NAME, ACCOUNT_DIR, account);
    }

    public static Account getAccountFromCache() {
        Account account = (Account) FileUtil.getFileByAccountId(App.getInstance().getApplicationContext(), ACCOUNT_FILE_NAME, ACCOUNT_DIR);
        return account;
    }

    /**
     * Maps "qq" to 2, "weibo" to 1 and anything else, null included, to 11; calling equals on the
     * literals keeps a null type from throwing.
     */
    public int getThirdTypeId(String type) {
        return "qq".equals(type) ? 2 : "weibo".equals(type) ? 1 : 11;
    }

    public static void clearAccountFromCache() {
        FileUtil.delFileByAccontId(App.getInstance().getApplicationContext(), ACCOUNT_FILE_NAME, ACCOUNT_DIR);
    }

    /**
     * Shared by both login methods; makes the returned account current, then passes success or
     * failure to whichever callback the latest login stored.
     */
    private DataRequest.DataCallback<Account> tempCallBack = new DataRequest.DataCallback<Account>() {
        @Override
        public void onSuccess(boolean isAppend, Account data) {
            App.getInstance().setCurrentAcount(data);
            if (callback != null) {
                callback.onSuccess(isAppend, data);
            }
        }

        @Override
        public void onFail(ApiException e) {
            if (callback != null) {
                callback.onFail(e);
            }
        }
    };

    private Context mContext;

    public AccountApi(Context context) {
        mContext = context;
    }

    /**
     * The URL comes from the session's makeUrl; a JSONException is only printed, so the request is
     * still sent with whatever fields were added.
     */
    public void thirdLogin(String provider, String client_id, String access_token, String uid,
                           DataRequest.DataCallback callback) {
        this.callback = callback;
        loginParams = createLoginParams(provider, client_id, access_token, uid);
        String web_url = App.getInstance().getmSession().makeUrl("services/csna/login.json");
        JSONObject obj = new JSONObject();
        try {
            obj.put("provider", provider);
            obj.put("client_id", client_id);
            obj.put("access_token", access_token);
            obj.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DataRequest.HttpParams httpParams = new DataRequest.HttpParamsBuilder()
                .setUrl(web_url).setJsonParams(obj).build();
        loginRequestData.getData(httpParams, false).setCallback(tempCallBack);
    }

    /**
     * Exceptions while building or starting the request become an ApiException; a failed server
     * reply arrives later through onFail instead.
     */
    public void login(String username, String password, DataRequest.DataCallback callback) throws ApiException {
        this.callback = callback;
        loginParams = createLoginParams(username, password);
        // Unlike thirdLogin, this URL is joined onto the session's base URL, and the token is
        // explicitly set to null.
        String url = App.getInstance().getmSession().getBaseUrl() + "/services/user/login";
        try {
            JSONObject obj = new JSONObject();
            obj.put("username", username);
            obj.put("password", password);
            DataRequest.HttpParams params = new DataRequest.HttpParamsBuilder()
                    .setUrl(url).setJsonParams(obj).setToken(null).build();
            loginRequestData.getData(params, false).setCallback(tempCallBack);
        } catch (Exception e) {
            throw ApiException.error("登录失败");
        }
    }

    /**
     * loginType 1001 marks username and password login; jsonToBean treats only 1002 as
     * third-party.
     */
    private LoginParams createLoginParams(String username, String password) {
        LoginParams params = new LoginParams();
        params.loginType = 1001;
        params.userName = username;
        params.password = password;
        return params;
    }

    private LoginParams createLoginParams(String provider, String client_id, String access_token, String uid) {
        LoginParams params = new LoginParams();
        params.loginType = 1002;
        params.provider = provider;
        params.client_id = client_id;
        params.access_token = access_token;
        params.uid = uid;
        return params;
    }


    /**
     * Requires a current account for its user name. The cache and current account are cleared only
     * when the server call succeeds; on a JSONException nothing is sent and logoutCallback is
     * never called.
     */
    public void logout(final DataRequest.DataCallback logoutCallback) throws ApiException {
        String url = App.getInstance().getBaseUrl() + "/user/loginout";
        JSONObject obj = null;
        try {
            obj = JsonCreater.StringArraryToJson("username", getCurrentAccount().userName);
            new DataRequest<Boolean>(mContext) {
                @Override
                public Boolean jsonToBean(JSONObject json) {
                    // Any non-null reply with non-empty text counts as a successful logout.
                    return json != null && !TextUtils.isEmpty(json.toString());
                }
            }.getData(new DataRequest.HttpParamsBuilder()
                    .setUrl(url).setJsonParams(obj)
                    .setToken(App.getInstance().getCurrentToken())
                    .build(), false).setCallback(new DataRequest.DataCallback<Boolean>() {
                @Override
                public void onSuccess(boolean isAppend, Boolean data) {
                    clearAccountFromCache();
                    App.getInstance().setCurrentAcount(null);
                    if (logoutCallback != null) {
                        logoutCallback.onSuccess(isAppend, data);
                    }
                }

                @Override
                public void onFail(ApiException e) {
                    if (logoutCallback != null) {
                        logoutCallback.onFail(e);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Throws before sending anything when no user is current; the reply's isOK flag is the result,
     * and optBoolean gives false when it is missing.
     */
    public void changePassword(String oldPassword, String newPassword, DataRequest.DataCallback callback) throws ApiException {
        if (App.getInstance().getUser_2() == null) {
            throw new ApiException("no login");
        }
        String url = App.getInstance().getmSession().makeUrl("UpdatePassword.ashx");
        JSONObject obj;
        try {
            obj = JsonCreater.StringArraryToJson("user", App.getInstance().getUser_2().userName, "oldpasswd", oldPassword, "newpasswd", newPassword);
        } catch (JSONException e) {
            throw ApiException.error(e.getMessage());
        }
        DataRequest.HttpParams httpParams = new DataRequest.HttpParamsBuilder()
                .setUrl(url).setJsonParams(obj).setToken(App.getInstance().getCurrentToken()).build();

        new DataRequest<Boolean>(mContext) {
            @Override
            public Boolean jsonToBean(JSONObject json) {
                return json.optBoolean("isOK");
            }
        }.getData(httpParams, false).setCallback(callback);
    }

    /**
     * The password is sent twice, as pass and pass2. The returned Account holds only the user name
     * and the uid from the reply, and is neither cached nor made current.
     */
    public void register(final String username, String email, String password, DataRequest.DataCallback callback) throws ApiException {
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", username);
            obj.put("mail", email);
            obj.put("pass", password);
            obj.put("pass2", password);
        } catch (JSONException e) {
            e.printStackTrace();
            throw ApiException.error(e.getMessage());
        }
        String url = App.getInstance().getBaseUrl() + "/services/user/register";
        DataRequest.HttpParams httpParams = new DataRequest.HttpParamsBuilder()
                .setUrl(url).setJsonParams(obj).build();

        new DataRequest<Account>(mContext) {
            @Override
            public Account jsonToBean(JSONObject json) {
                Account account = new Account();
                account.userName = username;
                account.id = json.optLong("uid");
                return account;
            }
        }.getData(httpParams, false).setCallback(callback);
    }

    /**
     * Clears the current account and the cache on this device only, with no server call.
     */
    public void exist() {
        App.getInstance().setCurrentAcount(null);
        clearAccountFromCache();
    }

    /**
     * Reads the current account held by App, the same one setCurrentAccount and the login
     * callbacks write.
     */
    public Account getCurrentAccount() {
        return App.getInstance().getUser_2();
    }

    public void setCurrentAccount(Account account) {
        App.getInstance().setCurrentAcount(account);
    }
}
