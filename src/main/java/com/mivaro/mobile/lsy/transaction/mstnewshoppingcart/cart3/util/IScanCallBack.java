/*
 * Callback contract through which a scanner hands back a decoded ZXing Result with its barcode
 * bitmap and reaches the host's Handler and viewfinder.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderView;

public interface IScanCallBack {
    void handleDecode(Result result, Bitmap barcode);
    public Handler getScanCodeHandler();
    ViewfinderView getViewfinderView();
    void drawViewfinder();
}
