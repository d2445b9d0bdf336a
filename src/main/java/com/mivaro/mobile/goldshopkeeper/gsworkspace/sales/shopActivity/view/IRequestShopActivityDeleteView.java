package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivityDetailData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 门店活动删除接口回调
 */
public interface IRequestShopActivityDeleteView extends PSCIMvpView {
    /**
     * 删除请求
     */
    public void deleteShopActivitySuccess();

    /**
     * 详情界面请求
     */
    void getShopActivityDetailDataSuccess(ShopActivityDetailData result);
}
