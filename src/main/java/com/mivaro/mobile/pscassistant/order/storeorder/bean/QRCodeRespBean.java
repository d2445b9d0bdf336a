package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the order QR code query; data is the QR code address shared to WeChat.
 */
public class QRCodeRespBean extends BaseRespBean {

    private String data;

    public String getData() {
        return data;
    }
}
