/*
 * BaseRespBean response with one string data field. setData returns this for chaining, and
 * toString prints only data, not any fields inherited from BaseRespBean.
 */
package com.mivaro.mobile.user.homepage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class XiaoBEnterResult extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }

    public XiaoBEnterResult setData(String data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "XiaoBEnterResult{" +
                "data=" + data +
                '}';
    }
}
