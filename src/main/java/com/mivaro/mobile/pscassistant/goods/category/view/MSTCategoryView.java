package com.mivaro.mobile.pscassistant.goods.category.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryBannerInfo;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryInfo;

/**
 * View of the goods category pages: the category tree and the banners of a category.
 */
public interface MSTCategoryView extends PSCIMvpView {

    void getCategoryDataSuccess(CategoryInfo categoryBean);

    void getBannerInfoSuccess(CategoryBannerInfo bannerInfo);

    /** The category request failed. */
    void loadError();

    /** No banners could be loaded. */
    void noData();
}
