/*
 * Callbacks for sharing a commodity's offline price: share info, a pre-share check result, and
 * sub-products with their prices.
 */
package com.mivaro.newpos.views;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.SeniorStoreCheckResult;
import com.mivaro.newpos.entity.SubProductData;

import java.util.List;

public interface OfflinePriceShareKitCmmdtyView extends IBaseView {

    void onGetShareInfo(CommodityPriceResult result);

    /**
     * The whole SeniorStoreCheckResult is passed, not just a bare code.
     */
    void onCheckBeforeShare(SeniorStoreCheckResult errCode);

    void onGetSubListAndPrice(List<SubProductData> list);

}
