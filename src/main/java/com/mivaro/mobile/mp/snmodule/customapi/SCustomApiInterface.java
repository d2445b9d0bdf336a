package com.mivaro.mobile.mp.snmodule.customapi;

import android.app.Activity;

import java.util.HashMap;

/**
 * Host-app APIs a mini program may call by name.
 */
public interface SCustomApiInterface {
    void customApi(Activity activity, String method, HashMap<String, Object> params, SCustomApiCallback callback);
}
