package com.mivaro.mobile.goldshopkeeper.common.zxing;

import android.app.Activity;

import com.google.zxing.BarcodeFormat;
import com.mivaro.mobile.goldshopkeeper.common.scan.CaptureHandler;
import com.mivaro.mobile.goldshopkeeper.common.scan.ScanCallback;

import java.util.Vector;

/**
 * The scanning loop of the barcode capture screen (zxing.view.CaptureActivity).
 */
public final class CaptureActivityHandler extends CaptureHandler {

    public CaptureActivityHandler(Activity activity, ScanCallback callback,
                                  Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(activity, callback, decodeFormats, characterSet);
    }
}
