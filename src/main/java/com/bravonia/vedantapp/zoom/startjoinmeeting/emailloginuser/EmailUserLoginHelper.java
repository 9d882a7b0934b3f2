package com.bravonia.vedantapp.zoom.startjoinmeeting.emailloginuser;

/**
 * Stand-in for logging in to the online meeting account. The meeting host is not rebuilt here,
 * so a log-in is never made: the answer is always error code 1 (not started).
 */
public class EmailUserLoginHelper {

    // Meeting SDK error code: the request was not made
    public static final int ERROR_NOT_STARTED = 1;

    private static EmailUserLoginHelper mEmailUserLoginHelper;

    public static synchronized EmailUserLoginHelper getInstance() {
        if (mEmailUserLoginHelper == null)
            mEmailUserLoginHelper = new EmailUserLoginHelper();
        return mEmailUserLoginHelper;
    }

    /**
     * The name and password are not used; no log-in is attempted.
     */
    public int login(String userName, String password) {
        return ERROR_NOT_STARTED;
    }
}
