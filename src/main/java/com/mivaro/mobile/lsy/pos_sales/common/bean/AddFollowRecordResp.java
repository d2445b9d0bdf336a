package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Reply of adding a follow-up record; data is present when the record was saved.
 */
public class AddFollowRecordResp extends BaseRespBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
