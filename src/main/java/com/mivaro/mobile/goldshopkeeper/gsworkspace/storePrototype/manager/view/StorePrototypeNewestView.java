/*
 * Declares the callbacks a presenter uses to report results to the in-store display work-order
 * screen. Loading the display list, taking an item off the shelf and loading display tags each
 * have a success method and an error method. The off-shelf pair also passes back the index number
 * and verify code, which lets the implementer find the row the request was made for.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.CategoryResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeOffShelfResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeResponseVo;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 店内陈列工单的接口
 */
public interface StorePrototypeNewestView extends PSCIMvpView {

    /**
     * 获取店内陈列列表成功
     * @param prototypeResponseVo
     */
    void onQueryStorePrototypeListResponse(PrototypeResponseVo prototypeResponseVo);

    /**
     * 获取店内陈列列表失败
     * @param xiaYanListBean
     */
    void onQueryStorePrototypeListResponseError(PrototypeResponseVo xiaYanListBean);

    /**
     * 下架成功
     * @param prototypeOffShelfResponseVo
     * @param indexNo
     * @param verifyCode
     */
    void onStorePrototypeListOffShelfResponse(PrototypeOffShelfResponseVo prototypeOffShelfResponseVo, int indexNo, String verifyCode);

    /**
     * 下架失败
     * @param prototypeOffShelfResponseVo
     * @param indexNo
     * @param verifyCode
     */
    void onStorePrototypeListOffShelfResponseError(PrototypeOffShelfResponseVo prototypeOffShelfResponseVo, int indexNo, String verifyCode);

    /**
     * Takes no arguments, unlike the paired success and error callbacks around it, so it cannot
     * tell an implementer which request finished or whether it succeeded.
     */
    void onResponse();

    /**
     * 店内陈列标签获取成功
     * @param categoryResponseVo
     */
    void onQueryStorePrototypeCategoryResponse(CategoryResponseVo categoryResponseVo);

    /**
     * 店内陈列标签获取失败
     * @param categoryResponseVo
     */
    void onQueryStorePrototypeCategoryResponseError(CategoryResponseVo categoryResponseVo);
}
