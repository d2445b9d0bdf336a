/*
 * A lazily created singleton whose queryWarranty forwards a WarrantyRequest and JSON callback to
 * the inherited httpCallUI.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.callback.JsonCallBack;

public class WarrantyController extends WarrantyBaseController {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile WarrantyController instance;

    private WarrantyController(){}

    public static WarrantyController getInstance() {
        if (instance == null) {
            synchronized (WarrantyController.class) {
                if (instance == null) {
                    instance = new WarrantyController();
                }
            }
        }
        return instance;
    }

    public void queryWarranty(WarrantyRequest request, JsonCallBack callBack) {
        httpCallUI(request, callBack);
    }
}
