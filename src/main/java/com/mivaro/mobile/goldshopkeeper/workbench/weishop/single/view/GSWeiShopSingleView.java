package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.view;

import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.bean.GSWeiShopSingleBeanReq;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * These are callbacks the view gets for three requests: loading the group-buy setup, submitting
 * it, and loading it for modification. Each request has one success and one fail callback.
 */
public interface GSWeiShopSingleView extends PSCIMvpView {
    /*
    * 方法作用：进入设置拼团的success请求
    * 参数：gsWeiShopSingleBeanReq
    * 返回值：无
    * */
    void singleWeiShopSuccess(GSWeiShopSingleBeanReq gsWeiShopSingleBeanReq);

    /*
    * 方法作用：进入设置拼团的fail请求
    * 参数：无
    * 返回值：无
    * */
    void singleWeiShopFail();

    /*
    * 方法作用：提交设置拼团的success请求
    * 参数：无
    * 返回值：无
    * */
    void singleWeiShopSubmitSuccess();

    /*
    * 方法作用：提交设置拼团的fail请求
    * 参数：无
    * 返回值：无
    * */
    void singleWeiShopSubmitFail();

    /*
    * 方法作用：进入修改设置拼团的success请求
    * 参数：无
    * 返回值：无
    * */
    void singleWeiShopModifySuccess();

    /*
    * 方法作用：进入修改设置拼团的fail请求
    * 参数：无
    * 返回值：无
    * */
    void singleWeiShopModifyFail();

}
