/*
 * Response wrapper whose data is one employee record of the same type the staff list uses, so a
 * single fetched employee has the same fields as a list row.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PSCGetSignalStaffBean extends BaseRespBean {
    private PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean data;

    public PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean getData() {
        return data;
    }

    public void setData(PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean data) {
        this.data = data;
    }
}
