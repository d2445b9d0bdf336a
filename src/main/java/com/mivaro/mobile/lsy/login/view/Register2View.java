/*
 * Callbacks for a registration step, reporting sending an SMS and setting a password; each failure
 * passes the raw network result.
 */
package com.mivaro.mobile.lsy.login.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface Register2View extends PSCIMvpView {
    void onSendSMSSuccess();

    void onSendSMSFail(SuningNetResult netResult);

    void setPsdSuccess();

    void setPsdFail(SuningNetResult netResult);
}
