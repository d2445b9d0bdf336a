/*
 * Three display states the return-list presenter picks between: the loaded data bean, an empty
 * list, or a failed request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListBean;

/**
 * 采购退货单列表V层
 *
 */

public interface PurchaseReturnListView extends BaseView {
    void showList(PurReturnListBean.DataBean data);

    void showEmpty();

    void showError();
}
