/*
 * Receives a VATInfoResult with an isBusiness flag, or an error without data; unlike its siblings,
 * it does not extend IBaseView.
 */
package com.mivaro.newpos.views;

import com.mivaro.newpos.entity.VATInfoResult;

public interface BalanceView {
    void onGetVATInfo(VATInfoResult vatInfo, boolean isBusiness);

    void onGetVATInfoError();
}
