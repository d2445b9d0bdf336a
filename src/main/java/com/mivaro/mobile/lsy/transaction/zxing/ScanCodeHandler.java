package com.mivaro.mobile.lsy.transaction.zxing;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.lsy.scanmod.zxing.CaptureHandler;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderResultPointCallback;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.IScanCallBack;

import java.util.Vector;

/**
 * Scan loop of the scan-to-pay pages: camera frames are decoded and a code is handed to the
 * page's handleDecode (see CaptureHandler).
 */
public final class ScanCodeHandler extends CaptureHandler {

    private final IScanCallBack callBack;

    public ScanCodeHandler(Activity activity, IScanCallBack callBack, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(decodeFormats, characterSet, new ViewfinderResultPointCallback(callBack.getViewfinderView()));
        this.callBack = callBack;
    }

    @Override
    protected void onDecodeSucceeded(Result result, Bitmap barcode) {
        callBack.handleDecode(result, barcode);
    }

    @Override
    protected void onDrawViewfinder() {
        callBack.drawViewfinder();
    }
}
