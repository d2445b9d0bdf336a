/*
 * Response wrapper for a batch change of install time, carrying a list of
 * MSTDeliveryAndInstallBean entries in data with the base fields.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MSTBatchChangeInstallTimeResp extends BaseRespBean {

    private List<MSTDeliveryAndInstallBean> data;

    public List<MSTDeliveryAndInstallBean> getData() {
        return data;
    }

    public void setData(List<MSTDeliveryAndInstallBean> data) {
        this.data = data;
    }
}
