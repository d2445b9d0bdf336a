/*
 * View callbacks for the stock query screen. They cover brand and category list loads and two
 * different inventory result beans. There is also a success and failure pair for the
 * warehouse-display check and another for the city check, and both successes carry a
 * CheckShowWarehouseBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsBrandListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryNewResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CheckShowWarehouseBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/*
 * Description: 库存查询
 */

public interface GsStockQueryView extends PSCIMvpView {

    void getBrandListSuccess(GsBrandListNewBean brandListBean);

    void getCategoryListSuccess(GsCategoryListNewBean categoryListBean);

    void showGetListSuccess(GsStockQueryResp.DataBean bean);

    void showGetInventorySuccess(GsStockQueryNewResp.DataBean bean);

    void getCheckShowWarehouseSuccess(CheckShowWarehouseBean bean);

    void getCheckShowWarehouseFail();

    void getCheckCityFail();

    void getCheckCitySuccess(CheckShowWarehouseBean bean);
}
