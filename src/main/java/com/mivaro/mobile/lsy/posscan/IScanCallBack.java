/*
 * Gives scan decoding code access to its host screen: redraw the viewfinder, reach its Handler,
 * and deliver a decoded Result.
 */
package com.mivaro.mobile.lsy.posscan;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderView;

/**
 * 扫码界面中操作 Surface 的相关回调方法
 */
public interface IScanCallBack {

    void drawViewfinder();

    Handler getHandler();
    
    ViewfinderView getViewfinderView();
    
    void handleDecode(Result obj, Bitmap barcode);
}
