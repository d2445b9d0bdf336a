/*
 * Response bean wrapping the visitor-login URLs; data is null until set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ReqVisitorLoginResp extends BaseRespBean {

    private ReqVisitorLoginData data;

    public ReqVisitorLoginData getData() {
        return data;
    }

    public void setData(ReqVisitorLoginData data) {
        this.data = data;
    }
}
