/*
 * Callbacks for delivering a list of ExpressBean rows to a screen, or for reporting a load error
 * or an empty result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;

import java.util.List;

/**
 * 选择快递公司
 */

public interface ExpressListView extends BaseView {

    void showExpressList(List<ExpressBean> dataBeanList);

    void onLoadError();

    void showEmpty();
}
