/*
 * Callbacks for the stock-in order list screen: a page of beans with its paging totals, a status
 * flag, a load error or an empty state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockBean;

import java.util.List;

public interface InStockOrderView extends BaseView {
    void showStatus(int flag);

    void showInStockList(List<GSInStockBean> list, int pageTotal, String totalNum);

    void showLoadError();

    void showEmpty();
}
