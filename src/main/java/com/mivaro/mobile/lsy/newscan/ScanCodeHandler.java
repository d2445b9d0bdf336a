package com.mivaro.mobile.lsy.newscan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.lsy.scanmod.zxing.CaptureHandler;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderResultPointCallback;
import com.mivaro.mobile.lsy.scancode.R;

import java.util.Vector;

/**
 * Scan loop of the scan screens of this package: camera frames are decoded and a code is handed
 * to the screen's handleDecode (see CaptureHandler). R.id.return_scan_result (obj an Intent)
 * finishes the screen with that result.
 */
public final class ScanCodeHandler extends CaptureHandler {

    private final Activity activity;
    private final IScanCallBack callBack;

    public ScanCodeHandler(Activity activity, IScanCallBack callBack, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(decodeFormats, characterSet, new ViewfinderResultPointCallback(callBack.getViewfinderView()));
        this.activity = activity;
        this.callBack = callBack;
    }

    @Override
    protected void onDecodeSucceeded(Result result, Bitmap barcode) {
        callBack.handleDecode(result, barcode);
    }

    @Override
    protected void onDrawViewfinder() {
        if (callBack != null) {
            callBack.drawViewfinder();
        }
    }

    @Override
    protected void onOtherMessage(Message message) {
        if (message.what == R.id.return_scan_result && message.obj instanceof Intent) {
            activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
            activity.finish();
        }
    }
}
