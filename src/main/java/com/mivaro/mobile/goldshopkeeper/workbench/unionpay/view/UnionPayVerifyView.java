/*
 * Presenter callbacks for the bank account verification screen, one after a first authentication
 * and one after a retry.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface UnionPayVerifyView extends PSCIMvpView {
    void authBankAccountSuccess();

    void retryAuthBankAccountSuccess();
}
