/*
 * Delivers the MultiReturnInfoResult to a return-status screen; no error callback is declared.
 */
package com.mivaro.newpos.views;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.newpos.entity.MultiReturnInfoResult;

public interface ActualReturnStatusView extends IBaseView {

    void onGetMultiReturnInfo(MultiReturnInfoResult result);
}
