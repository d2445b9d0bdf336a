/*
 * Its only callback delivers the CommodityPriceResult used to share an offline price.
 */
package com.mivaro.newpos.views;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.newpos.entity.CommodityPriceResult;

public interface RedBabyOfflinePriceShareView extends IBaseView {

    void onGetShareInfo(CommodityPriceResult result);


}
