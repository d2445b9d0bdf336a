/*
 * Presenter-to-view callbacks for a store goods screen: a paged StoreCommdtyModel result, and
 * paired success and failure callbacks for a store bill check, a real inventory status query, a
 * floor price lookup, adding to the shop cart and a sun package query.
 */
package com.mivaro.mobile.pscassistant.goods.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.goods.list.model.AddShopCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.FloorPriceBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QueryRealInventoryStatusBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageData;
import com.mivaro.mobile.pscassistant.goods.list.model.StoreCommdtyModel;

import java.util.List;

public interface StoreGoodsView extends PSCIMvpView {
    void storeGoodsData(StoreCommdtyModel.ResultDataBean goodsBean, int pageNo);

    /**
     * The bill check pair carries no data, so the view learns only the outcome.
     */
    void checkStoreBillSuccess();

    void checkStoreBillFail();

    void queryRealInventoryStatusSuccess(QueryRealInventoryStatusBean bean);

    void queryRealInventoryStatusFail(QueryRealInventoryStatusBean bean);

    void searchFloorPriceSeccuss(FloorPriceBean.FloorPriceInfo floorPriceInfo, String goodsCode, String storeCode, String goodsPrice);

    void searchFloorPriceFail(FloorPriceBean bean);

    void addShopCartSuccess(AddShopCartBean.DataBean customResult);

    void addShopCartError(AddShopCartBean errBean);

    void onGetSunPackageInfo(List<QuerySunPackageData> result);

    void onGetSunPackageError(String errorCode);
}
