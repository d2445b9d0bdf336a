/*
 * Success and failure callbacks for loading the rejected sales-audit list; success gets the
 * response data body, failure the base response bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ISalesAuditRejectedView extends PSCIMvpView{

    void getSalesAuditRejectedListSuccess(GSReturnAuditMainResp.DataBean body);

    void getSalesAuditRejectedListFailure(BaseRespBean respBean);
}
