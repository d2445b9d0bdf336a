/*
 * Callback through which a presenter delivers one page of PlatformGoodsBean data together with
 * that page's number.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.PlatformGoodsBean;

public interface IntentionGoodsSearchListView extends PSCIMvpView {
    void getSuccess(PlatformGoodsBean.DataBean bean, int currentPage);
}
