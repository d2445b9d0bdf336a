/*
 * Defines the screen callbacks for the check-bill queries. Each successful query hands over its
 * parsed data object or list. Only the statement and transaction-flow queries have failure
 * callbacks, so the total-collection and payment-method queries report success only.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.model;

import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.ChinapayStatementBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PayTypesBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.TotalCollectionBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.TransactionFlowBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface CheckBillView extends PSCIMvpView {
    /**
     * 查询银联对账单失败
     */
    void getChinapayListFail();

    /**
     * 查询银联对账单成功
     * @param dataBean
     */
    void getChinapayListSuccess(ChinapayStatementBean.DataBean dataBean);

    /**
     * 查询交易流水成功
     */
    void queryTransactionFlowSuccess(TransactionFlowBean.DataBean dataBean);

    /**
     * 查询交易流水失败
     */
    void queryListFailed();

    /**
     * 查询总收款成功
     */
    void queryTotalCollectionSuccess( TotalCollectionBean.DataBean dataBean);

    /**
     * 查询支付方式成功
     * @param payTypesBeanList
     */
    void getPayTypesSuccess(List<PayTypesBean.DataListBean> payTypesBeanList);

}
