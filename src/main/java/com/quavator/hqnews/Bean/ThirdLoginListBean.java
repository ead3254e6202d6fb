/*
 * Read-only pair; type is a string, so compare it with "1", "2" or "3", not with ints.
 */
package com.quavator.hqnews.Bean;

/**
 * A third-party account bound to the user: type "1" QQ, "2" WeChat, "3" Weibo, and its account name.
 */
public class ThirdLoginListBean {
    private String type;
    private String username;

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }
}
