package com.mivaro.mobile.mp.snmodule.user;

import android.app.Activity;
import android.os.Bundle;

import com.mivaro.mobile.mp.snmodule.user.callback.GetUserInfoCallback;
import com.mivaro.mobile.mp.snmodule.user.callback.LoginCallback;

/**
 * The host app's user for the mini programs: sign-in state and data, device tokens.
 */
public interface UserInterface {

    String getDfpToken();

    String getNewDetect(String scene);

    void getUserInfo(GetUserInfoCallback callback);

    boolean isLogin();

    void login(Activity activity, LoginCallback callback);

    void loginWithParams(Activity activity, Bundle params, LoginCallback callback);

    String getDeviceToken();
}
