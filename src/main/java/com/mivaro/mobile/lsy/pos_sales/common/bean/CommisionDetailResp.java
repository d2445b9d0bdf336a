/*
 * Response wrapper extending BaseRespBean whose data holds one CommisionDetailListVO page of order
 * rows, null until setData runs.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CommisionDetailResp extends BaseRespBean {
    private CommisionDetailListVO data;

    public CommisionDetailListVO getData() {
        return data;
    }

    public void setData(CommisionDetailListVO data) {
        this.data = data;
    }
}
