/*
 * Callbacks the POS presenter uses to give one terminal's settlement rows, an empty state or a
 * network error to its screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsPOSBean;

import java.util.List;

public interface PosListView extends BaseView {

    void showPosList(List<GSfundsPOSBean.DataBean> detailList);

    void showEmpty();

    void showNetError();
}
