/*
 * Response wrapper extending BaseRespBean whose data is a single MSTDeliveryAndInstallBean rather
 * than a list; it is null until setData runs.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 配送信息返回实体类
 */

public class MSTInstallTimeByDeliveryResp extends BaseRespBean{
    private MSTDeliveryAndInstallBean data;

    public MSTDeliveryAndInstallBean getData() {
        return data;
    }

    public void setData(MSTDeliveryAndInstallBean data) {
        this.data = data;
    }
}
