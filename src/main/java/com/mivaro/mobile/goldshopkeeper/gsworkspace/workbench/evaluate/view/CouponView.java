/*
 * Display callbacks for the lottery coupon screen on top of BaseView: coupon data, a message, the
 * loading indicator, and separate error and empty states.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean.GSCouponBean;

/**
 * 展示抽奖券的view
 *
 */
public interface CouponView extends BaseView{
    void showCouponData(GSCouponBean.DataBean data);

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    void showError();

    void showEmpty();
}
