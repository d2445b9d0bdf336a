/*
 * Single view callback that receives the category list bean on success; no failure callback is
 * declared.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CategoryListBean;

public interface IRequestAllCateView  extends PSCIMvpView {
    void getCategoryListSuccess(CategoryListBean categoryListBean);
}
