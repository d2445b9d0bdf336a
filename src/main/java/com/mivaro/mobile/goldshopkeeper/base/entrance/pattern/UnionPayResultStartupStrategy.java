/*
 * Deprecated StartupStrategy whose doStartup and register are empty, so the package scan
 * instantiates it but adds no map entry. Its toPayResult routes to page 1024 with a payment
 * result.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.pattern;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.bean.AppStartupValue;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

@Deprecated
public class UnionPayResultStartupStrategy implements StartupStrategy {

    public void toPayResult(Context context,String fxOrderNo,
            String b2cOrderNo,String sourceFrom,String cart4Type,String cart2ProductFlag,
            String payResultCode,String payResultMsg, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("fxOrderNo",fxOrderNo);
        bundle.putString("b2cOrderNo",b2cOrderNo);
        bundle.putString("source_from",sourceFrom);
        bundle.putString("cart4Type",cart4Type);
        bundle.putString("cart2_product_flag",cart2ProductFlag);
        // The flag is always the literal 1, while the order numbers, source, cart fields, code and
        // message pass through unchanged and requestCode is handed to the router.
        bundle.putString("key_pay_result_flag","1");
        bundle.putString("key_pay_result_code",payResultCode);
        bundle.putString("key_pay_result_msg",payResultMsg);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1024",
                bundle, requestCode);
    }

    @Override
    public void doStartup(Context mActivity, AppStartupValue appStartupValue) {

    }

    @Override
    public void register() {

    }
}
