/*
 * Cancels a sundry payment using only the inherited fields. It supplies the host, the delete
 * action and isJson true, which the base leaves unset.
 */
package com.mivaro.payment.processor;

import com.mivaro.payment.config.Configs;

/**撤销支付*/
public class SundryPayCancelReq extends SundryBaseReq {

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/ypos/pay/deleteUmsAggregatePay.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
