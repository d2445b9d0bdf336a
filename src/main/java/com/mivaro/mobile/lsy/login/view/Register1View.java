/*
 * Callbacks for one registration step, reporting a need-verify check and a send-and-check call;
 * that call's failure passes the raw network result.
 */
package com.mivaro.mobile.lsy.login.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface Register1View extends PSCIMvpView {
    void checkNeedVerifySuccess();

    void checkNeedVerifyFail();

    void sendAndCheckSuccess();

    void sendAndCheckFail(SuningNetResult netResult);
}
