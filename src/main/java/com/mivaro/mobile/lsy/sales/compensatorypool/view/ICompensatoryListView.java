/*
 * Declares one view callback each for the pool list, the user's own pool list and the order-lock
 * result, each taking its own response bean.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryLockResp;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryOwnResp;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPoolResp;

/**
 * Implementers get a separate callback per request type, so each response can be rendered on its
 * own.
 */
public interface ICompensatoryListView extends PSCIMvpView{

    void onNotifyCompensatoryPoolResp(CompensatoryPoolResp bean);          //扶持池返回
    void onNotifyCompensatoryOwnResp(CompensatoryOwnResp bean);           //我的扶持池返回
    void onNotifyCompensatoryLockResp(CompensatoryLockResp bean);         //订单锁定返回
}
