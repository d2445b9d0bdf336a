package com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.view;

import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.bean.GSWeiShopModifyBeanReq;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * desc 微店修改接口
 */
public interface GSWeiShopModifyView extends PSCIMvpView {

    /**
     * 单个微店详情获取成功
     */
    void singleWeiShopSuccess(GSWeiShopModifyBeanReq data);

    /**
     * 单个微店详情获取失败
     */
    void singleWeiShopFail();

    /**
     * 修改微店提交成功
     */
    void modifyWeiShopSubmitSuccess();

    /**
     * 修改微店提交失败
     */
    void modifyWeiShopSubmitFail();

}
