/*
 * Callbacks a presenter uses to report how cancelling an install service ended; failure passes the
 * result bean, success passes nothing.
 */
package com.mivaro.mobile.pscassistant.order.installbill.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;

public interface CancelInstallServiceView extends PSCIMvpView {
    void cancleInstallServiceDefeated(HandleInstallServiceResult result);
    void cancleInstallServiceSuceess();
}
