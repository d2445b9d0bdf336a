/*
 * Commission response that adds a typed MyCommisionInfoVO payload to the shared response base.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 我的提成
 */

public class MyCommisionResp extends BaseRespBean {
    /**
     * Null when the response carries no payload.
     */
    private MyCommisionInfoVO data;

    public MyCommisionInfoVO getData() {
        return data;
    }

    public void setData(MyCommisionInfoVO data) {
        this.data = data;
    }
}
