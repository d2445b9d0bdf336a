/*
 * Extends BaseRespBean and carries a list of InstallationInfoVo date entries. The list is null
 * until set and is stored by reference.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class InstallTimeBean extends BaseRespBean {
    private List<InstallationInfoVo> data;

    public List<InstallationInfoVo> getData() {
        return data;
    }

    public void setData(List<InstallationInfoVo> data) {
        this.data = data;
    }
}
