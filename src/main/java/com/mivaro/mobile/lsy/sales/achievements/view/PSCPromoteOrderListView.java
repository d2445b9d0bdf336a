/*
 * Promote order list view contract: success delivers the response's data part, and failure carries
 * no arguments.
 */
package com.mivaro.mobile.lsy.sales.achievements.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;

public interface PSCPromoteOrderListView extends PSCIMvpView {
    void getPromoteOrderListSuccess(PromoteOrderListResp.DataBean promoteOrderListResp);
    void getPromoteOrderListFailed();
}
