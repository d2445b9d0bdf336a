/*
 * Interface a scan page implements so decoding code can reach its Handler, hand back a decoded
 * zxing Result and Bitmap, and redraw its ViewfinderView.
 */
package com.mivaro.mobile.lsy.newscan;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderView;

/**
 * 扫码页面回调
 */
public interface IScanCallBack {

    public Handler getHandler();

    public void handleDecode(Result rawResult, Bitmap barcode);

    public void drawViewfinder();

    public ViewfinderView getViewfinderView();

}
