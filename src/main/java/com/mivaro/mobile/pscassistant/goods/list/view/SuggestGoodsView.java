/*
 * Presenter-to-view callbacks for suggested goods: a paged SuggestCmmdtyBean, paired success and
 * failure callbacks for floor price, shop cart and sun package requests, and a shop cart count
 * result.
 */
package com.mivaro.mobile.pscassistant.goods.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.goods.list.model.AddShopCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.FloorPriceBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageData;
import com.mivaro.mobile.pscassistant.goods.list.model.SuggestCmmdtyBean;

import java.util.List;

public interface SuggestGoodsView extends PSCIMvpView {
    void platformGoodsData(SuggestCmmdtyBean goodsBean, int pageNo);

    void searchFloorPriceSeccuss(FloorPriceBean.FloorPriceInfo floorPriceInfo, String goodsCode, String storeCode, String goodsPrice);

    void searchFloorPriceFail(FloorPriceBean customException);

    void addShopCartSuccess(AddShopCartBean.DataBean customResult);

    void addShopCartError(AddShopCartBean errBean);

    /**
     * Receives only a string named errorCode; the signature carries no count value.
     */
    void getShopCartNumResult(String errorCode);

    void onGetSunPackageInfo(List<QuerySunPackageData> result);

    void onGetSunPackageError(String errCode);

}
