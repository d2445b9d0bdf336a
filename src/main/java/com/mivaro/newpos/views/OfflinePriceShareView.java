/*
 * Receives price info for sharing, plus a TryPriceBean on success or an error code string when
 * that lookup fails.
 */
package com.mivaro.newpos.views;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.TryPriceBean;

public interface OfflinePriceShareView extends IBaseView {

    void onGetShareInfo(CommodityPriceResult result);

    void onGetTryPrice(TryPriceBean result);

    void onGetTryPriceFail(String errCode);

}
