/*
 * Contract a presenter uses to show order items with their store code, or an empty view, an empty
 * state or a load error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSOrderItemVoBean;

import java.util.List;

public interface OrderItemListView extends BaseView {

    public void showOrderItems(List<GSOrderItemVoBean> oiVoBeanlist,String storeCode) ;

    public void showEmptyView() ;

    void showLoadError();

    void showEmptyState();
}
