/*
 * Builds the parameters for a request that edits the arrival and installation info of the cart
 * identified by cart1No for one customer. The JPostParams overrides supply the host from Configs,
 * a JSON flag, and an action path chosen by a configuration flag.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class EditArrivalInstalInfoParam extends JPostParams {
    String cart1No;
    String customerNo;
    List<ShopCarParam.ParamArrivalInstallInfo> arrivalInstallInfo;

    public EditArrivalInstalInfoParam(String cart1No, String customerNo, List<ShopCarParam.ParamArrivalInstallInfo> arrivalInstallInfo) {
        this.cart1No = cart1No;
        this.customerNo = customerNo;
        this.arrivalInstallInfo = arrivalInstallInfo;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        // DHConfig.isDhYMG is read on every call, so the endpoint follows the flag's current value
        // when each request is built.
        if (DHConfig.isDhYMG) {
            return "/cart1/editArrivalInstallDate";
        } else {
            return "/cart1/editArrivalInstalInfo.do";
        }
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
