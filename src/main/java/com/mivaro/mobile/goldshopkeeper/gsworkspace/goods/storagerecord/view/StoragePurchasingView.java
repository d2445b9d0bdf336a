/*
 * Contract a presenter uses to set a bar code on the purchasing screen, show its empty view and
 * report stock-in success or failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

public interface StoragePurchasingView extends BaseView {

    public void showEmptyView() ;

    public void setBarCode(String barcode);

    void onInStockSuccess();

    void onInStockFailure();
}
