/*
 * Callbacks a purchasing list presenter calls on its view with the loaded return list, a load
 * failure, and the result of an out-stock request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.bean.GsPurchaseReturnListBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSStoragePurchasingListView extends PSCIMvpView {

    void getStoragePurchasingList(GsPurchaseReturnListBean purchaseOrderBeen);

    void getStoragePurchasingListError();

    void outStockSuccess();
    void outStockFail(BaseRespBean baseRespBean);
}
