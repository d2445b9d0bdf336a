/*
 * Reports whether submitting an open application succeeded; failure passes the full response bean
 * to the view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSUnionPaySweepCodeView extends PSCIMvpView {
    void submitOpenApplicationSuccess();

    void submitOpenApplicationFail(BaseRespBean resp);
}
