package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 门店活动创建编辑接口回调
 */
public interface IRequestShopActivityCreateView extends PSCIMvpView {
    /**
     * 新建请求
     */
    public void getShopActivityCreateDataSuccess();

    /**
     * 编辑请求
     */
    public void getShopActivityModifyDataSuccess();
}
