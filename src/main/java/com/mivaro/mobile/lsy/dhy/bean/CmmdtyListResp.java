/*
 * Response type that extends BaseRespBean with a data field holding the CmmdtyListData payload.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CmmdtyListResp extends BaseRespBean {
    private CmmdtyListData data;

    public CmmdtyListData getData() {
        return data;
    }

    public void setData(CmmdtyListData data) {
        this.data = data;
    }
}
