package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.OnShelfListBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 已上架接口
 */
public interface StorePrototypeAlreadyView extends PSCIMvpView {

    /**
     * 获取上架列表成功
     * @param onShelfListBean
     */
    void getOnShelfListSuccess(OnShelfListBean onShelfListBean);

    /**
     * 获取上架列表失败
     * @param baseRespBean
     */
    void getOnShelfListFailure(BaseRespBean baseRespBean);

    /**
     * 下架成功
     */
    void getOffShelfSuccess();

    /**
     * 下架失败
     */
    void getOffShelfFailure();
}
