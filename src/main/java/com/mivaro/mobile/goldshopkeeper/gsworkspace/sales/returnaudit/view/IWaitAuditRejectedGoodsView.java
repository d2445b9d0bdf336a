/*
 * Callbacks for the awaiting-audit refund list; failure's BaseRespBean can be null, because
 * WaitAuditRejectedGoodsFragment passes null when a success response has no body.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.WaitAuditRejectedGoodsRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IWaitAuditRejectedGoodsView extends PSCIMvpView {

    void getAuthRefundListSuccess(WaitAuditRejectedGoodsRespBean.WaitAuditRejectedGoodsListBean respBean);

    void getAuthRefundListFailure(BaseRespBean respBean);
}
