/*
 * Logs the stored user in again to get a fresh session token, either by waiting for the reply
 * (getToken) or through a callback (getTokenAsync). Both paths pick the endpoint from
 * loginInfo.loginType: 1001 posts userName and password, and any other value posts provider,
 * client_id, access_token and uid. A JSON reply becomes a new Account built from token,
 * session_name, sessid and the nested user object. That Account is saved through AccountApi and
 * set as the app's current account. The async path keeps its listener in a field read by
 * asyncResponseListener, so overlapping calls share one listener.
 */
package com.norrenia.honghecms.app.business;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.network.HttpParameters;
import com.norrenia.core.network.HttpUtil;
import com.norrenia.core.network.IHttpResponseListener;
import com.norrenia.core.network.JsonHelper;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.util.JsonCreater;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenHelper {
    /**
     * Set by getTokenAsync and read only by asyncResponseListener when a reply or error arrives.
     */
    private TokenListener tokenListener;
    /**
     * Returns the token from the reply directly, so the caller waits for the network call; returns
     * null when there is no loginInfo, the request fails or no JSON comes back.
     */
    public String  getToken(){
        Account user = App.getInstance().getUser_2();
        String token = null;
        // With no saved login details nothing is sent and null is returned.
        if (user.loginInfo!=null) {
            AccountApi accoutApi = new AccountApi(App.getInstance().getApplicationContext());
            JSONObject json  = null;
            // 1001: login with user name and password
            if(user.loginInfo.loginType== 1001){
                // The password login uses the base URL plus an absolute path, while the other
                // branch goes through makeUrl with a relative path.
                String url = App.getInstance().getmSession().getBaseUrl() + "/services/user/login";
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("username",user.loginInfo.userName);
                    obj.put("password",user.loginInfo.password);
                    // Any exception here is swallowed, so json stays null and the method returns
                    // null.
                    json = JsonHelper.httpPostJson(url,obj,null);

                } catch (Exception e) {
                }
            }else{
                String web_url = App.getInstance().getmSession().makeUrl("services/csna/login.json");
                JSONObject obj = new JSONObject();
                try {
                    obj.put("provider",user.loginInfo.provider);
                    obj.put("client_id",user.loginInfo.client_id);
                    obj.put("access_token",user.loginInfo.access_token);
                    obj.put("uid",user.loginInfo.uid);
                } catch (JSONException e) {
                    // The request is still posted with whatever fields were put before the
                    // failure.
                    e.printStackTrace();
                }
                json = JsonHelper.httpPostJson(web_url,obj,null);
            }
            if (json != null) {
                Account curAccount = new Account();
                // optString returns "" for a missing key, so a reply without a token yields ""
                // rather than null.
                curAccount.token = json.optString("token");
                curAccount.sessionName = json.optString("session_name");
                curAccount.sessionId = json.optString("sessid");
                JSONObject userjson = json.optJSONObject("user");
                // Without a user object, id, userName and loginInfo keep the new Account's
                // defaults.
                if (userjson != null) {
                    curAccount.id =  userjson.optLong("uid");
                    curAccount.userName = userjson.optString("name");
                    curAccount.loginInfo = user.loginInfo;
                }
                // Saved first, then made current, so both places hold the same new Account.
                accoutApi.saveAccount(curAccount);
                App.getInstance().setCurrentAcount(curAccount);
                token = curAccount.token;
            }
        }
        return token;
    }

    /**
     * Shared by both async login branches; each outcome ends in exactly one tokenCallback when a
     * listener is set.
     */
    private IHttpResponseListener asyncResponseListener = new IHttpResponseListener() {

        @Override
        public void onComplete(Object tag, String res) {
            try {
                // A parse failure raises ApiException, handled below by reporting null.
                JSONObject json  = JsonCreater.jsonParseString(res);
                if (json != null) {
                    Account  curAccount = new Account();
                    curAccount.token = json.optString("token");
                    curAccount.sessionName = json.optString("session_name");
                    curAccount.sessionId = json.optString("sessid");
                    JSONObject userjson = json.optJSONObject("user");
                    if (userjson != null) {
                        curAccount.id =  userjson.optLong("uid");
                        curAccount.userName = userjson.optString("name");
                        // loginInfo is read from the current user when the reply arrives, not when
                        // the request was made.
                        curAccount.loginInfo = App.getInstance().getUser_2().loginInfo;
                    }
                    AccountApi.saveAccount(curAccount);
                    App.getInstance().setCurrentAcount(curAccount);
                    if(tokenListener!=null){
                        tokenListener.tokenCallback(curAccount.token);
                    }
                }else{
                    if(tokenListener!=null){
                        tokenListener.tokenCallback(null);
                    }
                }
            } catch (ApiException e) {
                e.printStackTrace();
                if(tokenListener!=null){
                    tokenListener.tokenCallback(null);
                }
            }
        }

        @Override
        public void onError(Object tag, ApiException error) {
            if(tokenListener!=null){
                tokenListener.tokenCallback(null);
            }
        }
    };

    /**
     * Replaces any earlier listener, so a reply to an earlier call is delivered to the newest
     * listener.
     */
    public void getTokenAsync(TokenListener listener){
        this.tokenListener =listener;
        Account user = App.getInstance().getUser_2();
        // With no login details the callback fires at once with null, on the caller's thread.
        if (user.loginInfo!=null) {
            AccountApi accoutApi = new AccountApi(App.getInstance().getApplicationContext());
            // 1001: login with user name and password
            if(user.loginInfo.loginType== 1001){
                String url = App.getInstance().getmSession().getBaseUrl() + "/services/user/login";
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("username",user.loginInfo.userName);
                    obj.put("password",user.loginInfo.password);
                    HttpParameters httpParams = new HttpParameters(obj);
                    HttpUtil.doPost(url,httpParams,null,asyncResponseListener);
                } catch (Exception e) {
                }
            }else {
                String web_url = App.getInstance().getmSession().makeUrl("services/csna/login.json");
                JSONObject obj = new JSONObject();
                try {
                    obj.put("provider",user.loginInfo.provider);
                    obj.put("client_id",user.loginInfo.client_id);
                    obj.put("access_token",user.loginInfo.access_token);
                    obj.put("uid",user.loginInfo.uid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HttpParameters httpParams = new HttpParameters(obj);
                HttpUtil.doPost(web_url,httpParams,null,asyncResponseListener);
            }

        }else{
            if(tokenListener!=null)
                tokenListener.tokenCallback(null);
        }
    }

    /**
     * Receives the new token, or null on failure; it can be "" when the reply had no token field.
     */
    public interface TokenListener{
        void tokenCallback(String token);
    }
}
