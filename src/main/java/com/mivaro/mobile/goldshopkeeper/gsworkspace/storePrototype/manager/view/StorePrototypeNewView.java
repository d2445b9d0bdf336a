package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.WaitingOnShelfListBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/** 去上架接口
 *
 */
public  interface StorePrototypeNewView extends PSCIMvpView {

    /**
     * 获取待上货陈列列表成功
     * @param waitingOnShelfListBean
     */
    void getWaitingOnShelfListSuccess(WaitingOnShelfListBean waitingOnShelfListBean);

    /**
     * 获取待上货陈列列表失败
     * @param baseRespBean
     */
    void getWaitingOnShelfListFailure(BaseRespBean baseRespBean);

}
