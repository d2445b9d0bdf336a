package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the delivery change of a store (C-shop) order; data carries the result message to show, if any.
 */
public class ModifyDeliveryInfoRespBean extends BaseRespBean {

    private ModifyDeliveryInfoBean data;

    public ModifyDeliveryInfoBean getData() {
        return data;
    }

    public static class ModifyDeliveryInfoBean {
        private String resultMsg;

        public String getResultMsg() {
            return resultMsg;
        }
    }
}
