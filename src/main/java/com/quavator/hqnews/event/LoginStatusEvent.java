/*
 * Event carrying a login status code and a flag. The one-argument constructor leaves
 * thirdBindSuccess false, so only the two-argument form marks a phone bound to a third-party
 * account.
 */
package com.quavator.hqnews.event;

/**
 * The login state changed (status 1: logged in); thirdBindSuccess when it came from binding a
 * phone to a third-party account.
 */
public class LoginStatusEvent {
    private int status;
    private boolean thirdBindSuccess;

    public LoginStatusEvent(int status) {
        this.status = status;
    }

    public LoginStatusEvent(int status, boolean thirdBindSuccess) {
        this.status = status;
        this.thirdBindSuccess = thirdBindSuccess;
    }

    public int getStatus() {
        return status;
    }

    public boolean isThirdBindSuccess() {
        return thirdBindSuccess;
    }
}
