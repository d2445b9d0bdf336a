/*
 * Contract for the scanning screen: it supplies the handler that receives decode results, accepts
 * the decoded result and its bitmap, and exposes the viewfinder for redrawing.
 */
package com.mivaro.mobile.goldshopkeeper.common.scan;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.mivaro.mobile.goldshopkeeper.common.zxing.ViewfinderView;

public interface ScanCallback {
    public Handler getHandler();

    public void handleDecode(Result result, Bitmap barcode);

    public void drawViewfinder();

    ViewfinderView getViewfinderView();
}
