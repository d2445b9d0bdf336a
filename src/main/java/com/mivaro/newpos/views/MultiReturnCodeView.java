/*
 * Reports only whether the multi-return refund succeeded; neither callback carries data.
 */
package com.mivaro.newpos.views;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;

public interface MultiReturnCodeView extends IBaseView {

    void onReturnMultiMoneySuccess();

    void onReturnMultiMoneyError();

}
