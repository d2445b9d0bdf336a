/*
 * Callbacks for a state-tab order list: success receives the nested list bean of
 * CpsOrderListRespBean, and failure receives the base response bean.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.CpsOrderListRespBean;

public interface ICpsOrderStateTabListView extends PSCIMvpView {


    void getCpsOrderStateTabListSuccess(CpsOrderListRespBean.CpsOrderListBean cpsOrderListBean);


    void getCpsOrderStateTabListFail(BaseRespBean baseRespBean);

}
