/*
 * View callbacks for the assistance detail screen: one reports a failure message, the other
 * delivers the loaded AssistanceDetail.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActAssistanceDetailBean;

public interface IAssistanceDetailAct extends PSCIMvpView {
    void getAssistanceDetailFail(String tipMsg);
    void getAssistanceDetailSuccess(HelpActAssistanceDetailBean.AssistanceDetail assistanceDetail);
}
