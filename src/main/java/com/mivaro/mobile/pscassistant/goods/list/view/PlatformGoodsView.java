/*
 * Presenter-to-view callbacks for a paged PlatformGoodsBean list, quick search labels, and two
 * requests that each report success or failure: a floor price lookup and adding goods to the shop
 * cart.
 */
package com.mivaro.mobile.pscassistant.goods.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.goods.list.model.AddShopCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.FloorPriceBean;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QuickSearchLabelListBean;

public interface PlatformGoodsView extends PSCIMvpView {
    void platformGoodsData(PlatformGoodsBean.DataBean goodsBean, int pageNo);

    /**
     * The goods code, store code and price come back beside the result; the failure callback gets
     * only the bean.
     */
    void searchFloorPriceSeccuss(FloorPriceBean.FloorPriceInfo floorPriceInfo, String goodsCode, String storeCode, String goodsPrice);

    void searchFloorPriceFail(FloorPriceBean customException);

    void updateQuickLabel(QuickSearchLabelListBean data);

    void addShopCartSuccess(AddShopCartBean.DataBean data);

    void addShopCartError(AddShopCartBean errBean);

}
