// Stand-in for Huawei CaaS kit's service manager (Huawei CaaS SDK, not on Maven Central). The
// CaaS service is not present: initHandler answers initFail.
package com.huawei.caas.caasservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HwCaasServiceManager {
    private static final int ERROR_UNAVAILABLE = -1;

    public static HwCaasServiceManager init() {
        return new HwCaasServiceManager();
    }

    public void initHandler(Context context, int serviceType, final HwCaasServiceCallBack callBack) {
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
