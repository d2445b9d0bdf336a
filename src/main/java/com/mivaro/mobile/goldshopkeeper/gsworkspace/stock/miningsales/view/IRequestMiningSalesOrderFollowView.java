package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.OrderlogisticInfo;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

/**
* The purchase order logistics screen as its presenter sees it.
*/
public interface IRequestMiningSalesOrderFollowView extends PSCIMvpView {

    void getOrderFollowSuccess(List<OrderlogisticInfo.LogisticDetailBean> list);

    void getOrderItemFollowSuccess(OrderlogisticInfo.LogisticDetailBean bean);
}
