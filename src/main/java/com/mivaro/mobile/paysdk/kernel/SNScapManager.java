/*
 * Opens a payment request page by starting WapActivity with the given address under the "url"
 * extra, through a lazily created process-wide singleton.
 */
package com.mivaro.mobile.paysdk.kernel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.wap.WapActivity;

/**
 * 使用SPAY的时候需要通过SNScapManager
 */

public class SNScapManager {

    private static SNScapManager instance;

    public static synchronized SNScapManager getInstance() {
        if (instance == null) {
            instance = new SNScapManager();
        }
        return instance;
    }

    /**
     * 调起SPAY
     *
     * @param context
     * @param url     Spay payReqUrl
     */
    public void jumpToScapPage(Context context, String url) {
        LogUtils.d("SNScapManager", "jumpToScapPage: " + url);
        Intent intent = new Intent(context, WapActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The url goes into a Bundle added with putExtras, so the activity reads it as an ordinary
        // "url" string extra.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
