/*
 * Keeps the signed-in user's profile in a process-wide BaseUserInfo cache, loaded from the default
 * MMKV store under key "user" the first time getUser runs. The field getters read through getUser
 * and fall back to separate MMKV keys when there is no user, or when the field returns the
 * sentinel "-1" (or 0 for the tenant id). setsUser writes both the cache and the store, and onExit
 * wipes both, so the getters then read whatever later writes put back.
 */
package com.base.common;

import android.text.TextUtils;

import com.base.common.bean.BaseUserInfo;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * 用户信息管理类
 */
public class UserInfoManager {
    /**
     * Volatile so the double-checked load in getUser publishes the decoded object to other
     * threads; null means not loaded yet or cleared by onExit.
     */
    private static volatile BaseUserInfo sUser;
    /**
     * getsToken overwrites this from the user whenever one exists, so a value from setsToken is
     * returned only while getUser yields null.
     */
    private static String sToken;

    private UserInfoManager() {
    }

    /**
     * 获取userId
     */
    public static String getUserId() {
        String userId;
        // "-1" stands both for no user and for a user whose id is "-1"; either way the "userId"
        // key is read. A null id from the user is returned as is.
        if (getUser() == null) {
            userId = "-1";
        } else {
            userId = getUser().getUserId();
        }
        if ("-1".equals(userId)) {
            userId = MMKV.defaultMMKV().decodeString("userId");
        }
        return userId;
    }

    /**
     * 获取userName
     */
    public static String getUserName() {
        String name;
        if (getUser() == null) {
            name = "-1";
        } else {
            name = getUser().getUserName();
        }
        if ("-1".equals(name)) {
            name = MMKV.defaultMMKV().decodeString("userName");
        }
        return name;
    }

    /**
     * 获取用户头像
     */
    public static String getUserIcon() {
        String icon;
        if (getUser() == null) {
            icon = "-1";
        } else {
            icon = getUser().getUserIcon();
        }
        // Unlike the other getters there is no stored fallback: "-1" becomes an empty string, but
        // a null icon passes through unchanged.
        if ("-1".equals(icon)) {
            icon = "";
        }
        return icon;
    }

    /**
     * 获取tenantId
     */
    public static int getTenantId() {
        int tenantId;
        if (getUser() == null) {
            tenantId = 0;
        } else {
            tenantId = getUser().getTenantId();
        }
        // Zero counts as unset. Note the stored key is the lowercase "tenantid".
        if (tenantId == 0) {
            tenantId = MMKV.defaultMMKV().decodeInt("tenantid");
        }
        return tenantId;
    }

    /**
     * 获取用户手机号
     */
    public static String getPhone() {
        String phone;
        if (getUser() == null) {
            phone = "-1";
        } else {
            phone = getUser().getUserPhone();
        }
        if ("-1".equals(phone)) {
            phone = MMKV.defaultMMKV().decodeString("userPhone");
        }
        return phone;
    }

    public static BaseUserInfo getUser() {
        // If the store holds no "user", sUser stays null, so every call enters the lock and
        // decodes again.
        if (sUser == null) {
            WgLog.i("UserInfoManager", "UserInfoManager.getUser(UserInfoManager.java:27):111");
            synchronized (UserInfoManager.class) {
                if (sUser == null) {
                    WgLog.i("UserInfoManager", "UserInfoManager.getUser(UserInfoManager.java:30):222");
                    sUser = MMKV.defaultMMKV().decodeParcelable("user", BaseUserInfo.class);
                }
            }
        }
        return sUser;
    }

    /**
     * Returns the cache without loading from the store, so it is null until getUser or setsUser
     * has run.
     */
    public static BaseUserInfo getsUser() {
        return sUser;
    }

    public static void setsUser(BaseUserInfo baseUserInfo) {
        sUser = baseUserInfo;
        // Persisting here lets getUser restore the same user after the process restarts.
        MMKV.defaultMMKV().encode("user", baseUserInfo);
    }

    public static String getsToken() {
        if (getUser() != null) {
            sToken = getUser().getToken();
        }
        return sToken;
    }

    public static void setsToken(String sToken) {
        UserInfoManager.sToken = sToken;
    }

    public static String getUserInfo() {
        String userInfo = MMKV.defaultMMKV().decodeString("userinfo");
        // Prefers raw JSON saved under "userinfo"; otherwise serialises the current user, which
        // Gson renders as "null" when getUser returns null.
        if (TextUtils.isEmpty(userInfo)) {
            userInfo = new Gson().toJson(getUser());
        }
        return userInfo;
    }

    /**
     * 退出登录清空用户信息
     */
    public static void onExit() {
        // Clears memory first, including sToken, then every stored key the getters fall back to.
        sUser = null;
        sToken = null;
        MMKV.defaultMMKV().removeValueForKey("user");
        MMKV.defaultMMKV().removeValueForKey("userinfo");
        MMKV.defaultMMKV().removeValueForKey("userId");
        MMKV.defaultMMKV().removeValueForKey("userName");
        MMKV.defaultMMKV().removeValueForKey("userPhone");
        MMKV.defaultMMKV().removeValueForKey("tenantid");
        MMKV.defaultMMKV().removeValueForKey("is2center");
    }
}
