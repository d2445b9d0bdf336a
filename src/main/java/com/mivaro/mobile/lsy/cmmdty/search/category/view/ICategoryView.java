/*
 * Extends the MVP view contract with one callback that receives a list of category banner image
 * items on success.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.GetCategoryBannerResp;

import java.util.List;

public interface ICategoryView extends PSCIMvpView {
    void getBannerSuccess(List<GetCategoryBannerResp.ImageItem> imageItems);
}
