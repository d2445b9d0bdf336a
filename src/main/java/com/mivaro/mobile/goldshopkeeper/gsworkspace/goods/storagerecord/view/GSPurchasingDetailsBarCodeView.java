/*
 * Callbacks a bar-code presenter uses to report a goods-code lookup and a save into stock, each as
 * success or failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSPurchasingDetailsBarCodeView extends PSCIMvpView{
    void getBarCodeSuccess(String goodsCode);
    void getBarCodeError();

    void saveInStockSuccess();
    void saveInStockFail();
}
