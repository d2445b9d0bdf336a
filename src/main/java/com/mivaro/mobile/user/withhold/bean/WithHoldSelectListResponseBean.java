/*
 * Response body for a select-list request: the BaseRespBean fields plus a list of code and
 * description entries, null until setData is called.
 */
package com.mivaro.mobile.user.withhold.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class WithHoldSelectListResponseBean extends BaseRespBean {
    private List<WithHoldResDetailBean> data;

    public List<WithHoldResDetailBean> getData() {
        return data;
    }

    public void setData(List<WithHoldResDetailBean> data) {
        this.data = data;
    }
}
