/*
 * Callback for a commission staff-list request, receiving the list on success; no failure callback
 * is declared.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view;

import com.mivaro.mobile.lsy.base.bean.GSCommissionListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface GSCommissionListView extends PSCIMvpView {
    /**
     * 提成人员列表接口请求成功
     * @param listBean
     */
    void showGetListSuccess(List<GSCommissionListBean> listBean);

}
