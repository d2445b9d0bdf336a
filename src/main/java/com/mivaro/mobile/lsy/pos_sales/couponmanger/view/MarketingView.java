/*
 * View callbacks for the marketing open status: the status bean, two store-sign outcomes, a
 * failure message, opening success and two white-status outcomes.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.MarketingOpenStatusBean;

public interface MarketingView extends PSCIMvpView{

    void getOpenStatusSuccess(MarketingOpenStatusBean.DataBean bean);

    void noStoreSign();

    void hasStoreSign();

    void getStatusFail(String msg);

    void toOpenSuccess();

    void getWhiteStatusSuccessAndNot();

    void getWhiteStatusSuccessAndOn();
}
