/*
 * Single callback that passes the data part of a pricing feedback list response to the screen that
 * lists it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPriceFeedbackBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : 定价反馈列表view
 */

public interface GsPriceFeedbackListView extends PSCIMvpView {
    void getListSuccess(GsPriceFeedbackBean.DataBean dataBean);
}
