/*
 * Callbacks for loading CPS promoters: success receives a list of the nested promoter bean type,
 * and failure receives the base response bean.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.CpsPromoterRespBean;

import java.util.List;

public interface ICpsOrderListView extends PSCIMvpView {
    void getCpsPromoterListSuccess(List<CpsPromoterRespBean.CpsPromoterBean> list);

    void getCpsPromoterListFail(BaseRespBean baseRespBean);
}
