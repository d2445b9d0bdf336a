/*
 * Declares MVP view callbacks for an apply-status request, giving the commission detail data on
 * success or a code and message on failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view;

import com.mivaro.mobile.lsy.base.bean.GsCommissionDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestApplyStatusView extends PSCIMvpView {

    //申请状态
    void getApplyStatusSuccess(GsCommissionDetailBean.DataBean dataBean);

    void getApplyStatusFail(String code, String msg);

}
