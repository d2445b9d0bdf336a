/*
 * Extends the shared base response with one string payload read through getData.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTGetQrResp extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }
}
