/*
 * Interface a device scan screen implements so decoding code can reach its Handler, deliver a
 * decoded zxing Result and Bitmap, and redraw its ViewfinderDeviceView.
 */
package com.mivaro.mobile.lsy.newscan;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderDeviceView;

public interface IDeviceScanCallBack {

    public Handler getHandler();

    public void handleDecode(Result rawResult, Bitmap barcode);

    public void drawViewfinder();

    public ViewfinderDeviceView getViewfinderView();
}
