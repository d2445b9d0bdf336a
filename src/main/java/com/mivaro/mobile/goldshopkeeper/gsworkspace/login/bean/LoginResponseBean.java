/*
 * Wraps a GSLoginRespBean as the data payload beside the code that BaseRespBean supplies and
 * LoginTask2 checks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.bean;

import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;

/**
 * 登陆返回数据bean
 */

public class LoginResponseBean extends BaseRespBean {
    private GSLoginRespBean data;

    public GSLoginRespBean getData() {
        return data;
    }

    public void setData(GSLoginRespBean data) {
        this.data = data;
    }
}
