/*
 * Callbacks a presenter uses to report the outcome of saving a discount activity and of loading
 * categories and selected goods; each request has a success method carrying its data and a failure
 * method carrying a message string.
 */
package com.mivaro.mobile.lsy.sales.discount.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityGoodsResp;
import com.mivaro.mobile.lsy.sales.discount.bean.Category;

import java.util.List;

public interface IActivityAddView extends PSCIMvpView {
    /**
     * 保存活动成功
     */
    void saveActivitySuccess();

    /**
     * 保存活动失败
     */
    void saveActivityFail(String msg);

    /**
     * 获取类目列表成功
     */
    void getCategorySuccess(List<Category> categoryList);

    /**
     * 获取类目列表失败
     */
    void getCategoryFail(String msg);


    /**
     * 获取已选商品列表成功
     */
    void getSelectedGoodsSuccess(ActivityGoodsResp.BeanData data);

    /**
     * 获取已选商品列表失败
     */
    void getSelectedGoodsFail(String msg);
}
