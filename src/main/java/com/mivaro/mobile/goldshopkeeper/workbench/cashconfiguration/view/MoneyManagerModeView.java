/*
 * View contract for a money-manager mode screen fed by several requests. Payment types and
 * channels arrive as lists, switch queries as a list or a failed response, and enterprise
 * rescission info as a raw response on both success and failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view;

import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.TradeConfigBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.QuerySwitchRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface MoneyManagerModeView extends PSCIMvpView {
    void showPaymentTypeList(List<PSCCashierModeResp.DataBean> list);

    void getChannelListSuccess(List<TradeConfigBean.DataBean> list);

    void querySwitchSuccess(List<QuerySwitchRespBean.QuerySwitchBean> list);

    void querySwitchFailure(BaseRespBean resp);

    void getEnterpriseRescissionInfoFailure(BaseRespBean resp);

    /**
     * Unlike the other success callbacks, rescission success receives the raw BaseRespBean, so the
     * view reads any payload from the response itself.
     */
    void getEnterpriseRescissionInfoSuccess(BaseRespBean resp);
}
