/*
 * Callbacks through which a presenter delivers a CommodityShareSunCodeResult and a Bitmap loaded
 * from a URL for commodity sharing.
 */
package com.mivaro.newpos.views;

import android.graphics.Bitmap;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;

public interface ActualCommodityShareView extends IBaseView {

    void onGetSunCode(CommodityShareSunCodeResult result);

    void onGetUrlBitmap(Bitmap bitmap);

}
