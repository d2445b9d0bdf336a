/*
 * Parameters for a JSON POST to /defer/saveExtCoupon.do that reuse SaveCouponParams.CouponInfo for
 * the coupon list.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;

public class SaveCouponParamsForWarrantyParam extends JPostParams {

    public String memberCardNo;
    public ArrayList<SaveCouponParams.CouponInfo> couponsInfoList;
    public String memberNo;
    public String settleCartNo;
    public String systemSource;

    @Override
    public DHConfig.DHHOST dhhost() {
        // Evaluated again on each call: CSF when DHConfig.isDhYMG is true, otherwise DEFAULT, so
        // changing the flag changes the choice for later requests.
        return DHConfig.isDhYMG ? DHConfig.DHHOST.CSF : DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getHost() {
        // Host is read at call time from com.mivaro.newpos.config.Configs.
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/defer/saveExtCoupon.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
