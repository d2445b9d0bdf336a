/*
 * Callbacks for an inner offline order list: success receives the nested Data of MSTOrderListBean,
 * and failure carries no detail.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTOrderListBean;

public interface IOfflineOrderInnerView extends PSCIMvpView {
    /*查询接口成功码*/
    void queryOrderListSuccess(MSTOrderListBean.Data data);

    /*查询接口失败码*/
    void queryOrderListFailed();
}
