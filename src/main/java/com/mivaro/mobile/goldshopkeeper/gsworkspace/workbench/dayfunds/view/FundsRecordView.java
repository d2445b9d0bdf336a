/*
 * Callbacks the funds record presenter uses to hand a day's record, an empty state or a network
 * error to the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;

public interface FundsRecordView extends BaseView {

    void showRecord(GSfundsRecordBean.DataBean detailList);

    void showEmpty();

    void showNetError();
}
