/*
 * Response wrapper that adds to BaseRespBean a list of MSTDeliveryAndInstallGroup, one entry per
 * group; data stays null until setData runs.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 该服务是否支持预约送货和安装验货（预约和到货时间）
 */
public class MSTDeliveryAndInstallResp extends BaseRespBean {
    private List<MSTDeliveryAndInstallGroup> data;

    public List<MSTDeliveryAndInstallGroup> getData() {
        return data;
    }

    public void setData(List<MSTDeliveryAndInstallGroup> data) {
        this.data = data;
    }
}
