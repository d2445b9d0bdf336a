/*
 * Passes a request's params and callback straight to the shared OkHttpManager instance. No
 * threading or error handling is added here.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.AbsCallBack;
import com.mivaro.framework.okhttp.params.AbsParams;

public class WarrantyBaseController {
    public void httpCallUI(AbsParams params, AbsCallBack callBack) {
        OkHttpManager.getInstance().httpCall(params, callBack);
    }
}
