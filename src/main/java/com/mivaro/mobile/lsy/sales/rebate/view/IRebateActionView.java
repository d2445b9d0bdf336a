/*
 * MVP view callbacks for two separate requests, a rebate action list and one action's detail. Each
 * reports success with its own data bean, or failure with an error code and a message.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionDetailRespBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionRespBean;

/**
 * 联营供应商返利
 */
public interface IRebateActionView extends PSCIMvpView {
    void getRebateActionListSuccess(RebateActionRespBean.DataBean listBean);
    void getRebateActionListFail(String errorCode, String msg);
    
    void getRebateActionDetailSuccess(RebateActionDetailRespBean.DataBean listBean);
    void getRebateActionDetailFail(String errorCode, String msg);
}
