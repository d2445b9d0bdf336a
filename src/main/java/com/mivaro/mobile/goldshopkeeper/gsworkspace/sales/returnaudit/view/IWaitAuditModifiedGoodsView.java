/*
 * Success and failure callbacks for loading the list of price-change entries awaiting audit;
 * failure receives the base response bean instead of a list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.WaitAuditModifiedGoodsRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IWaitAuditModifiedGoodsView extends PSCIMvpView {

    void getAuthChangePriceListSuccess(WaitAuditModifiedGoodsRespBean.WaitAuditModifiedGoodsListBean resp);

    void getAuthChangePriceListFailure(BaseRespBean respBean);
}
