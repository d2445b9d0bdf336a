package com.mivaro.mobile.lsy.newscan.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mivaro.mobile.lsy.newscan.IDeviceScanCallBack;
import com.mivaro.mobile.lsy.scancode.databinding.LsyScancodeActivityScanCodeAddDevicesBinding;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.scanmod.zxing.CaptureHandler;
import com.mivaro.mobile.lsy.scanmod.zxing.DecodeFormatManager;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderDeviceView;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderResultPointCallback;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Scanning of the add-device screen (a camera's QR code): the camera loop and a code picked from
 * the gallery. The decoded text is the screen's result: RESULT_OK with the text in the "data"
 * extra, and the screen closes.
 */
public class ScanCodeAddDevicesController implements IDeviceScanCallBack {

    /** Extra of the result holding the scanned text. */
    public static final String EXTRA_DATA = "data";

    private final Activity activity;
    public LsyScancodeActivityScanCodeAddDevicesBinding mBinding;
    public boolean hasSurface;
    public boolean isFlashlight;
    public Vector<BarcodeFormat> decodeFormats;
    public String characterSet;
    public DeviceScanHandler handler;

    public ScanCodeAddDevicesController(Activity activity) {
        this.activity = activity;
        CameraManager.init(activity.getApplicationContext());
    }

    /** Opens the camera on holder and starts scanning (nothing when the camera can't be opened). */
    public void initCamera(SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
        } catch (Exception e) {
            return;
        }
        if (handler == null) {
            handler = new DeviceScanHandler(this, decodeFormats, characterSet);
        }
    }

    /** Decodes the QR code of the picture picked from the gallery (intent of the pick). */
    public void handleAlbumPic(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        Result result = uri == null ? null : decodePicture(uri);
        if (result == null) {
            Toast.makeText(activity, "\u672a\u8bc6\u522b\u5230\u4e8c\u7ef4\u7801", Toast.LENGTH_SHORT).show();   // 未识别到二维码
            return;
        }
        handleDecode(result, null);
    }

    private Result decodePicture(Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, DecodeFormatManager.allFormats());
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode) {
        String text = rawResult == null ? null : rawResult.getText();
        if (text == null || text.isEmpty()) {
            if (handler != null) {
                handler.restartPreviewAndDecode();
            }
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_DATA, text);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void drawViewfinder() {
        if (mBinding != null) {
            mBinding.viewfinderView.drawViewfinder();
        }
    }

    @Override
    public ViewfinderDeviceView getViewfinderView() {
        return mBinding == null ? null : mBinding.viewfinderView;
    }

    /** Scan loop of the add-device screen. */
    public static final class DeviceScanHandler extends CaptureHandler {
        private final IDeviceScanCallBack callBack;

        DeviceScanHandler(IDeviceScanCallBack callBack, Vector<BarcodeFormat> decodeFormats, String characterSet) {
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
}
