/*
 * MVP view callbacks for a modify screen: one delivers option data for business type, department
 * and handling plan, and one reports a successful modify.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.view;

import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplaintOptionRepBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GsComplaintModifyCompleteView extends PSCIMvpView {

    /**
     * 获取业务类型，归属部门，处理方案成功
     *
     * @param repBean
     */
    void getBusinessSuccess(GsComplaintOptionRepBean repBean);

    /**
     * 修改投诉结构信息成功
     */
    void modifyOrderSuccess();
}
