// Stand-in for Huawei CaaS share kit's manager (Huawei CaaS SDK, not on Maven Central). The CaaS
// service is not present: init answers initFail.
package com.huawei.caas.messageservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HwCaasShareManager {
    private static final int ERROR_UNAVAILABLE = -1;
    private static final HwCaasShareManager INSTANCE = new HwCaasShareManager();

    public static HwCaasShareManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, final HwCaasShareCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.initFail(ERROR_UNAVAILABLE);
            }
        });
    }

    public void release() {
    }
}
