package com.mivaro.service.ebuy.service.user;

/**
 * Told how a log-in that a page asked for ended.
 */
public interface LoginListener {

    int RESULT_SUCCESS = 1;
    int RESULT_CANCEL = 2;
    int RESULT_FAILED = 3;

    /** result is RESULT_SUCCESS, RESULT_CANCEL or RESULT_FAILED. */
    void onLoginResult(int result);
}
