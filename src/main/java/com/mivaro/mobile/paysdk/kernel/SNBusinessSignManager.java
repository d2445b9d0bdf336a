/*
 * Sends a bank delegation request built from three bundle strings and reports the reply to a
 * listener. A non-null reply is logged and passed on with SUCCESS, and a null reply is passed on
 * as FAILURE with null data.
 */
package com.mivaro.mobile.paysdk.kernel;

import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.businessdelegate.net.BusinessDelegateNetDataHelper;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;

public class SNBusinessSignManager {
    private static SNBusinessSignManager instance;

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized SNBusinessSignManager getInstance() {
        if (instance == null) {
            instance = new SNBusinessSignManager();
        }

        return instance;
    }

    /**
     * bundle must be non-null. A missing url, secFieldName or secFieldValue is sent as an
     * empty string.
     */
    public void executeBusinessDelagate(Bundle bundle, final BusinessDelegateListener businessDelegateListener) {
        BusinessDelegateNetDataHelper netDataHelper = new BusinessDelegateNetDataHelper();
        // The bundle is read again inside the callback for the log, so its values must still be
        // there when the reply arrives.
        netDataHelper.sendBankDelegateRequest(bundle.getString("url", ""), bundle.getString("secFieldName", ""), bundle.getString("secFieldValue", ""), new NetDataListener<String>() {
            @Override
            public void onUpdate(String data) {
                // With no listener, the reply is dropped without logging.
                if (businessDelegateListener != null) {
                    // Only null counts as failure. Any non-null reply, even an empty one, is
                    // reported as SUCCESS.
                    if (data != null) {
                        SnStatisticUtils.log("商业委托回调", bundle.getString("url", ""), bundle.getString("secFieldValue", ""), data);
                        businessDelegateListener.onDelegateCallBack(KernelConfig.SDKResult.SUCCESS, data);
                    } else {
                        businessDelegateListener.onDelegateCallBack(KernelConfig.SDKResult.FAILURE, data);
                    }
                }
            }
        });
    }

    public interface BusinessDelegateListener {

        void onDelegateCallBack(KernelConfig.SDKResult result, String delegateResult);
    }
}
