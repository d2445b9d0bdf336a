/*
 * Answers custom API calls from mini programs. Any method name other than "XXX" gets code 2 and
 * null data through the callback; for "XXX" the callback is not invoked.
 */
package com.mivaro.mobile.lsy.base.miniApp;

import android.app.Activity;

import com.mivaro.mobile.mp.snmodule.customapi.SCustomApiCallback;
import com.mivaro.mobile.mp.snmodule.customapi.SCustomApiInterface;

import java.util.HashMap;

public class SCustomApiImpl implements SCustomApiInterface {
    private static final String API_XXX = "XXX";

    public SCustomApiImpl() {
    }

    @Override
    public void customApi(Activity activity, String method, HashMap<String, Object> param, SCustomApiCallback callback) {
        if (!API_XXX.equals(method)) {
            // 不支持的接口
            callback.invoke(2, null);
        }
    }

}
