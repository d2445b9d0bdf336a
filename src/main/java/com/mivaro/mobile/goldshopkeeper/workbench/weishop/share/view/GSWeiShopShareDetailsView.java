package com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.view;

import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.bean.GSWeiShopShareBeanReq;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : 我的微店 分享小程序码 自定义页面
 *
 */
public interface GSWeiShopShareDetailsView extends PSCIMvpView {

    /**
     * 请求数据成功
     *
     * @param response 服务器返回信息
     */
    void getWeiShopShareDetailsSuccess(GSWeiShopShareBeanReq response);

    /**
     * 请求数据失败
     */
    void getWeiShopShareDetailsFail();
}
