/*
 * Callbacks for commodity sharing: the presenter delivers poster upload details, detail images,
 * codes, bitmaps, a default image URL and a short URL, each through its own method.
 */
package com.mivaro.newpos.views;

import android.graphics.Bitmap;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.newpos.entity.CStoreTKSunCodeResult;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;
import com.mivaro.newpos.entity.PictureBean;

import java.util.List;

public interface CommodityShareView extends IBaseView {

    void onUploadPosterSuccess(String clerkCode, int width, int height);

    void onGetCommodityDetailImages(List<PictureBean> result);

    void onGetCStoreTKSunCode(CStoreTKSunCodeResult result);

    void onGetSunCode(CommodityShareSunCodeResult result);

    void onGetUrlBitmap(Bitmap bitmap);

    void onGetDefaultImage(String imageUrl);

    void onGetShortUrl(String shortUrl);
    /**
     * Carries only a boolean telling the view whether to show it, not the range itself.
     */
    void onGrayscaleRange(boolean show);

    void onGetPeriodFreeQrCode(Bitmap bitmap);

}
