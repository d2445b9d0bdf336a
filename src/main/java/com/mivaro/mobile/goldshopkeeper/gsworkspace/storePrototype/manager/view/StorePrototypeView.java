package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 新老样机接口
 */
public interface StorePrototypeView extends PSCIMvpView {
    /**
     * 获取列表标签成功
     * @param gsCategoryListNewBean
     */
    void getCategoryListSuccess(GsCategoryListNewBean gsCategoryListNewBean);
}
