/*
 * Passes any request params and callback straight to the shared OkHttpManager instance for the
 * HTTP call.
 */
package com.mivaro.newpos.control;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.AbsCallBack;
import com.mivaro.framework.okhttp.params.AbsParams;

public class WarrantyBaseController {
    public void httpCallUI(AbsParams params, AbsCallBack callBack){
        OkHttpManager.getInstance().httpCall(params, callBack);
    }

}
