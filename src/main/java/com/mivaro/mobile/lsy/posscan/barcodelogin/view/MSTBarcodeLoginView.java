/*
 * Callbacks a presenter uses to report scan-login and authorize-login outcomes: success, failure
 * with a tip text, or a bare error.
 */
package com.mivaro.mobile.lsy.posscan.barcodelogin.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface MSTBarcodeLoginView extends PSCIMvpView {
void loginMobileScanSuccess();

void loginMobileScanFail(String errorTips);

void authorizeLoginMobileSuccess();

void authorizeLoginMobileFail(String errorTips);

void authorizeLoginMobileError();
}
