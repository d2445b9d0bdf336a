/*
 * Wraps the insurance availability result in the shared response base. Its data is a list of
 * insurance entries that stays null, not empty, when absent.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 查询是否可购买stl保险返回
 */

public class MSTQueryInsuranceResp extends BaseRespBean {
    private List<MSTInsuranceBean> data;

    public List<MSTInsuranceBean> getData() {
        return data;
    }

    public void setData(List<MSTInsuranceBean> data) {
        this.data = data;
    }
}
