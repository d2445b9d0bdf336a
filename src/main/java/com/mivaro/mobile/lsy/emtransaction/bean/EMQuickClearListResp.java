/*
 * Response for the quick-clear list, adding the list payload to the fields it inherits from
 * BaseRespBean; data stays null until set.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 描述：一键清列表返回类
 */

public class EMQuickClearListResp extends BaseRespBean {

    //返回数据
    private EMQuickClearListData data;

    public EMQuickClearListData getData() {
        return data;
    }

    public void setData(EMQuickClearListData data) {
        this.data = data;
    }

}
