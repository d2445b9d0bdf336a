/*
 * Plays the same role as OrderPayWayInfo but extends BaseRespBean, and its data is a list of
 * PSCCart2PayModels that stays null until set.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class OrderPayWayInfoNew extends BaseRespBean {

    private List<PSCCart2PayModels> data;

    public List<PSCCart2PayModels> getData() {
        return data;
    }

    public void setData(List<PSCCart2PayModels> data) {
        this.data = data;
    }
}
