/*
 * Contract a presenter uses to show a stock-in record list with a type string, or one of two empty
 * states, or a load error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockListVoBean;

import java.util.List;

public interface InStockListView extends BaseView {

    public void showInStockList(List<GSInStockListVoBean> inStockList, String type);

    public void showEmptyView();

    void showLoadError();

    void showEmptyView2();
}
