/*
 * Declares the view callbacks for a shop activity detail screen: one receives the loaded
 * ShopActivityDetailData, and one signals that the offline request succeeded.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivityDetailData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestShopActivityDetailMoreView extends PSCIMvpView {
    void getShopActivityDetailDataSuccess(ShopActivityDetailData result);

    /**
     * 下线请求
     */
    public void offLineShopActivitySuccess();
}
