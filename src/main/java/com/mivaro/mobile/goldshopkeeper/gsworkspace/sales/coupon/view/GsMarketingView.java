/*
 * Callback contract, extending PSCIMvpView, for a view that receives open-status data, an opening
 * success, store-sign presence or absence, a failure message and two white-status outcomes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsMarketingOpenStatusBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GsMarketingView extends PSCIMvpView {

    void getOpenStatusSuccess(GsMarketingOpenStatusBean.DataBean data);

    void toOpenSuccess();

    void noStoreSign();

    void hasStoreSign();

    void getStatusFail(String errotMsg);

    void getWhiteStatusSuccessAndOn();

    void getWhiteStatusSuccessAndNot();

}
