/*
 * Callbacks DetailPresenter uses to hand a loaded bill detail, an empty result or a failure to its
 * screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean.PSCCheckBillDetailResp;

public interface CheckBillDetailView extends BaseView {

    void showDetail(PSCCheckBillDetailResp response);

    void showError();

    void showEmpty();
}
