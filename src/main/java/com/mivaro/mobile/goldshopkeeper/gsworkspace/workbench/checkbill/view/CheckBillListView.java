/*
 * Callbacks ListPresenter uses to show the bill list data, an empty result or a failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;

public interface CheckBillListView extends BaseView {

    void showList(PSCCheckBillResp.DataBeanX data);

    void showEmpty();

    void showError();
}
