/*
 * MVP view callbacks reporting a scan request's success or failure.
 */
package com.mivaro.mobile.lsy.posscan.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ScanCodeView extends PSCIMvpView {

    void requestSuccess(String s);

    void requestFail();
}
