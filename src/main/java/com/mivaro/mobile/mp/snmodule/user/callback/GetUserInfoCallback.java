package com.mivaro.mobile.mp.snmodule.user.callback;

import android.os.Bundle;

/**
 * The signed-in user's data for a mini program (userId, userName, nickName).
 */
public interface GetUserInfoCallback {
    void onQuerySuccess(String key, Bundle userInfo);
}
