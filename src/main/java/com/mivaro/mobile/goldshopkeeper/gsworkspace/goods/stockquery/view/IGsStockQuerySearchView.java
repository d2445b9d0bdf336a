/*
 * One callback for the stock query search, giving the inventory result bean together with a
 * barcode string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryNewResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/*
 * Description: 库存查询_搜索
 */

public interface IGsStockQuerySearchView extends PSCIMvpView{

    void showGetInventorySuccess(GsStockQueryNewResp.DataBean bean, String barcode);
}
