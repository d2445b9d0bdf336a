/*
 * Wraps a single PSCCart2PayModelDTO as the data of a MiningSalesBaseHead response; data stays
 * null until set.
 */
package com.mivaro.mobile.lsy.order.bean;

public class OrderPayWayInfo extends MiningSalesBaseHead {

    private PSCCart2PayModelDTO data;

    public PSCCart2PayModelDTO getData() {
        return this.data;
    }

    public void setData(PSCCart2PayModelDTO data) {
        this.data = data;
    }

}
