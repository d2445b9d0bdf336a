/*
 * Decodes codes from camera preview frames, raw YUV bytes, image URIs, encoded image bytes and
 * bitmaps. The synchronous image calls scale the bitmap to a pixel limit and decode it up to
 * eleven times, switching to a smaller limit after six attempts, then return a response bean. The
 * asynchronous image calls run a DecodeTask on TaskExecutor, which stores the bitmap and its
 * luminance source in fields and posts decode messages to a LocalDecodeHandler bound to the main
 * looper. That handler reports back through onDecodeSuccess or onDecodeFail, and onDecodeFail
 * re-posts until StrategicManager's parser count passes ten. Camera scanning is handed to
 * CameraHelper and a CaptureActivityHandler.
 */
package com.mivaro.hps.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;

import com.mivaro.hps.HPSConfigure;
import com.mivaro.hps.R;
import com.mivaro.hps.handler.CaptureActivityHandler;
import com.mivaro.hps.handler.HPSDecodeCallback;
import com.mivaro.hps.handler.LocalDecodeHandler;
import com.mivaro.hps.handler.ViewfinderResultCallback;
import com.mivaro.hps.interfaces.IDecodeService;
import com.mivaro.hps.params.HPSBarcodeFormat;
import com.mivaro.hps.params.HPSResponseBean;
import com.mivaro.hps.util.BitmapLoader;
import com.mivaro.hps.util.TaskExecutor;
import com.mivaro.hps.util.ZxingDecoder;
import com.mivaro.hpscamera.CameraHelper;
import com.mivaro.hpscamera.CameraManager;
import com.mivaro.hpscore.BarcodeFormat;
import com.mivaro.hpscore.DecodeHintType;
import com.mivaro.hpscore.LuminanceSource;
import com.mivaro.hpscore.MultiFormatReader;
import com.mivaro.hpscore.RGBLuminanceSource;
import com.mivaro.hpscore.Result;
import com.mivaro.hpscore.ResultCallback;
import com.mivaro.hpscore.ResultPoint;
import com.mivaro.hpscore.client.android.HPSDecodeFormatManager;
import com.mivaro.hpscore.client.android.StrategicManager;
import com.mivaro.hpscore.scode.detector.FinderPattern;
import com.mivaro.hpscore.scode.detector.FinderPatternInfo;
import com.mivaro.hpscore.utils.SNLog;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * 二维码解码接口的具体实现类
 */
public class HpsDecodeManager implements IDecodeService, LocalDecodeHandler.LocalDecodeResultCallBack {
    /**
     * Static, so every instance shares this map; it limits image decoding to QR codes and is
     * passed to both the synchronous reader and LocalDecodeHandler.
     */
    private static final Map<DecodeHintType, Object> decodeHints = new EnumMap<>(DecodeHintType.class);
    /**
     * Each method does nothing, so the point-callback hint is present but its notifications are
     * dropped.
     */
    private static ResultCallback noopResultCallback = new ResultCallback() {
        @Override
        public void foundPossibleResultPoint(ResultPoint point) {
        }

        @Override
        public void foundPossibleResultPattern(FinderPatternInfo info) {
        }

        @Override
        public void foundPossibleResultPattern(List<FinderPattern> patternList) {

        }

        @Override
        public void foundPossibleResultPattern(Rect rectList) {
        }

        @Override
        public void foundPossibleQRCodeRect(int top, int bottom, int left, int right) {
        }
    };

    static {
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        decodeHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, noopResultCallback);
    }

    /**
     * Set by decodeWithCamera and cleared by quitDecodeWithCamera; while it is null,
     * resumeDecodeWithCamera does nothing.
     */
    private CaptureActivityHandler captureHandler;
    //回调
    private HPSDecodeCallback<String> resultCallback;
    //待解码的原图，用于重试
    private Bitmap previewBitmap;
    //需要解码的图片信息
    private LuminanceSource luminanceSource;
    //解码handler
    private LocalDecodeHandler localDecodeHandler;
    //当前的图片像素上限
    private int targetPixelCount;
    //两档不同的图片像素上限
    private int[] pixelLimits = {640 * 1000, 160 * 1000};

    @Override
    public void decodeWithCamera(SurfaceView surfaceView, final Context context, Rect rect, HPSDecodeCallback callback) {

        // A missing callback is only logged, and camera setup still goes ahead.
        if (callback == null) {
            SNLog.w("No HPSDecodeCallback provided");
        }
        if (context == null) {
            if (callback != null) {
                callback.onDecodeFailed(new HPSResponseBean<>("1001", "No Context provided"));
            } else {
                SNLog.e("No Context provided");
            }
            return;
        }
        // The CameraManager is shared through CameraHelper; one is built from the application
        // context only when none is registered, so repeated calls reuse it.
        CameraManager cameraManager = CameraHelper.getInstance().getCameraManager();
        if (cameraManager == null) {
            cameraManager = new CameraManager(surfaceView.getContext().getApplicationContext());
            CameraHelper.getInstance().setCameraManager(cameraManager);
        }
        CameraHelper.getInstance().setRect(rect);
        CameraHelper.getInstance().initCamera(surfaceView, cameraManager);
        // The capture handler receives the shared CameraManager and the caller's callback; this
        // class keeps no other reference to that callback for camera scans.
        captureHandler = new CaptureActivityHandler(surfaceView.getContext(), null, null,
                null, cameraManager, callback);
    }

    @Override
    public void decodeWithImage(final Uri selectedImageUri, HPSDecodeCallback<String> callback) {
        if (selectedImageUri == null) {
            if (callback != null) {
                callback.onDecodeFailed(new HPSResponseBean<>("1003", "SelectedImageUri is null"));
            } else {
                SNLog.e("SelectedImageUri is null");
            }
            return;
        }
        //start image decoding
        startBitmapDecode(BitmapLoader.load(HPSConfigure.getInstance().getContext(), selectedImageUri), callback);
    }

    @Override
    public HPSResponseBean<String> decodeYUV(byte[] image, int width, int height) {
        // Unlike the image paths, frames here are decoded against product, industrial and QR
        // formats together.
        Result result = decodeBytes(image, width, height);
        return buildResponse(result);
    }

    private HPSResponseBean<String> buildResponse(Result result) {
        if (result != null) {
            return new HPSResponseBean<>(result.getText(),
                    HPSBarcodeFormat.valueOf(result.getBarcodeFormat().name()),
                    result.getTimestamp(),
                    result.getRect());
        } else {
            return new HPSResponseBean<>("9999", "解析失败");
        }
    }

    /**
     * 解码的方法
     *
     * @param image  图片对象
     * @param width  图片宽度
     * @param height 图片高度
     * @return baseResult
     */
    private Result decodeBytes(byte[] image, int width, int height) {
        Result result;
        // A new hint map and reader are built for every call, so the wider format set never
        // touches the static QR-only hints.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Collection<BarcodeFormat> products = EnumSet.noneOf(BarcodeFormat.class);
        //productCodes
        products.addAll(HPSDecodeFormatManager.PRODUCT_FORMATS);
        //industry
        products.addAll(HPSDecodeFormatManager.INDUSTRIAL_FORMATS);
        //qrcode
        products.addAll(HPSDecodeFormatManager.QR_CODE_FORMATS);

        hints.put(DecodeHintType.POSSIBLE_FORMATS, products);
        // Unlike the image paths, this point callback is tied to the current CameraManager.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
                new ViewfinderResultCallback(CameraHelper.getInstance().getCameraManager()));
        // This path starts the parser with false, while decodeWithRetries passes true.
        StrategicManager.getInstance().startParser(false);

        MultiFormatReader multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        LuminanceSource source = ZxingDecoder.createLuminanceSource(image, width, height);
        result = ZxingDecoder.decode(multiFormatReader, source);
        return result;
    }

    /**
     * 停止使用相机扫码
     */
    @Override
    public void quitDecodeWithCamera() {
        // Clearing the field after quitting makes later resume calls no-ops until decodeWithCamera
        // runs again.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
    }

    /**
     * 恢复使用相机扫码
     */
    @Override
    public void resumeDecodeWithCamera() {
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, 0);
        }
    }

    /**
     * 开始解码
     *
     * @param bitmap   需要解码的bitmap
     * @param callback 解码监听
     */
    private void startBitmapDecode(Bitmap bitmap, HPSDecodeCallback<String> callback) {
        //初始化像素上限
        targetPixelCount = pixelLimits[0];
        // 设置解码结果监听
        localDecodeHandler = new LocalDecodeHandler(Looper.getMainLooper(), this);
        // 设置解码参数
        localDecodeHandler.setHints(decodeHints);
        //开启解码请求
        DecodeTask task = new DecodeTask(bitmap, callback);
        //开启请求
        TaskExecutor.getInstance().execute(task);
    }

    @Override
    public HPSResponseBean<String> decodeWithImage(Uri selectedImageUri) {
        HPSResponseBean<String> response;
        if (selectedImageUri == null) {
            response = new HPSResponseBean<>("1003", "SelectedImageUri is null");
        } else {
            Bitmap bitmap = BitmapLoader.load(HPSConfigure.getInstance().getContext(), selectedImageUri);
            // A URI that BitmapLoader cannot load gives a null bitmap, which becomes the generic
            // "9999" failure rather than "1003".
            Result rawResult = bitmap == null ? null : decodeWithRetries(bitmap);
            response = buildResponse(rawResult);
        }
        return response;
    }

    private Result decodeWithRetries(Bitmap bitmap) {
        Result result;
        //初始化像素上限
        targetPixelCount = pixelLimits[0];
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        //开启解码的封印
        StrategicManager.getInstance().startParser(true);
        // The first attempts use the larger limit: a 4000x3000 image gives a scale factor of
        // 12,000,000 / 640,000 = 18 and is shrunk by 1/sqrt(18) per side to about 943x707.
        LuminanceSource source = toLuminanceSource(bitmap);
        multiFormatReader.setHints(decodeHints);
        result = ZxingDecoder.decode(multiFormatReader, source);
        // Counting the first attempt and i from 0 to 9, at most eleven decodes run, and the reader
        // and its hints are reused across them.
        for (int i = 0; i < 10 && result == null; i++) {
            // From i = 5 on, the source is built at the 160,000-pixel limit, so the same 4000x3000
            // image gives a factor of 75 and about 462x346.
            if (i > 4) {
                targetPixelCount = pixelLimits[1];
                source = toLuminanceSource(bitmap);
            }
            SNLog.d("尝试重试解析次数 : " + StrategicManager.getInstance().getParserCount());
            result = ZxingDecoder.decode(multiFormatReader, source);
        }
        //解码结束，锁住方法
        StrategicManager.getInstance().endParser();
        return result;
    }

    @Override
    public HPSResponseBean<String> decodeWithImage(byte[] photoData) {
        HPSResponseBean<String> response;

        if (photoData == null || photoData.length == 0) {
            response = new HPSResponseBean<>("1003", "Image data is null.");
        } else {
            Bitmap bitmap = BitmapLoader.load(photoData);
            Result rawResult = bitmap == null ? null : decodeWithRetries(bitmap);
            response = buildResponse(rawResult);
        }
        return response;
    }

    @Override
    public HPSResponseBean<String> decodeWithImage(Bitmap bitmap) {
        HPSResponseBean<String> response;

        if (bitmap == null) {
            // A null bitmap here gets "9999", while a null URI or empty byte input gets "1003".
            response = new HPSResponseBean<>("9999", "解析失败");
        } else {
            Result rawResult = decodeWithRetries(bitmap);
            response = buildResponse(rawResult);
        }
        return response;
    }

    @Override
    public void decodeWithImage(byte[] photoData, HPSDecodeCallback<String> callback) {
        if (photoData == null || photoData.length == 0) {
            if (callback != null) {
                callback.onDecodeFailed(new HPSResponseBean<>("1003", "Image data is null."));
            } else {
                SNLog.e("Image data is null.");
            }
            return;
        }
        // start image decoding
        startBitmapDecode(BitmapLoader.load(photoData), callback);
    }

    @Override
    public void decodeWithImage(Bitmap bitmap, HPSDecodeCallback<String> callback) {
        // There is no null check here; a null bitmap is reported as a failure by DecodeTask.run.
        startBitmapDecode(bitmap, callback);
    }

    /**
     * Wraps one asynchronous request; run() keeps the bitmap for later downscaled retries and
     * starts the message-driven decode.
     */
    private class DecodeTask implements Runnable {
        private DecodeTask(Bitmap bitmap, HPSDecodeCallback<String> callback) {
            this.bitmap = bitmap;
            this.callback = callback;
        }

        private Bitmap bitmap;
        private HPSDecodeCallback<String> callback;

        @Override
        public void run() {
            // The callback is called without a null check, so callers of the asynchronous methods
            // must pass one.
            if (bitmap == null) {
                callback.onDecodeFailed(new HPSResponseBean<String>("9999", "解析失败"));
                return;
            }
            //keep the source bitmap for later retries
            previewBitmap = bitmap;
            // start bitmap decode
            startSourceDecode(toLuminanceSource(bitmap), callback);
        }
    }

    /**
     * 开始图片解码
     *
     * @param source   图片数据
     * @param callback 回调函数
     */
    private void startSourceDecode(LuminanceSource source, HPSDecodeCallback<String> callback) {
        // onDecodeFail and retryDecode read these fields, so a new request replaces the callback
        // and source of any earlier one.
        resultCallback = callback;
        luminanceSource = source;
        sendDecodeMessage();
    }

    @Override
    public void onDecodeSuccess(Result rawResult) {
        if (resultCallback == null) {
            return;
        }
        // The format is always QR_CODE because the handler decodes with the QR-only static hints.
        resultCallback.onDecodeSuccess(new HPSResponseBean<>(rawResult.getText(),
                HPSBarcodeFormat.QR_CODE,
                rawResult.getTimestamp(),
                rawResult.getRect()));
        // Removes pending decode messages, so no further retries fire for this request.
        resetState();
    }

    /**
     * resultCallback is kept. Nulling luminanceSource is what makes later onDecodeFail calls
     * ignore this request, and sendDecodeMessage rebuilds the handler when needed.
     */
    private void resetState() {
        luminanceSource = null;
        if (localDecodeHandler != null) {
            localDecodeHandler.removeMessages(R.id.decode);
            localDecodeHandler = null;
        }
    }

    @Override
    public void onDecodeFail() {
        // Both must be set; after a success or a final failure luminanceSource is null, so stray
        // failures do not restart decoding.
        if (resultCallback != null && luminanceSource != null) {
            retryDecode();
        }
    }

    /**
     * 解码失败重新解码
     */
    private void retryDecode() {
        //重试次数超过限定次数，解码失败
        if (StrategicManager.getInstance().getParserCount() > 10) {
            // Above ten, the caller gets the "9999" failure and the parser is ended; this class
            // only reads the count from StrategicManager.
            resultCallback.onDecodeFailed(new HPSResponseBean<>("9999", "解析失败"));
            //解码结束，锁住方法
            StrategicManager.getInstance().endParser();
            resetState();
            return;
        }
        //尝试五次原图
        if (StrategicManager.getInstance().getParserCount() > 5) {
            // Above five, retries switch to the 160,000-pixel limit and rebuild the source from
            // previewBitmap, which DecodeTask saved; at five or below, the same source is
            // re-posted.
            targetPixelCount = pixelLimits[1];
            luminanceSource = toLuminanceSource(previewBitmap);
        }

        SNLog.d("尝试重试解析次数 : " + StrategicManager.getInstance().getParserCount());
        sendDecodeMessage();
    }

    /**
     * 解码消息Handler的下发
     */
    private void sendDecodeMessage() {
        // Recreates the handler after resetState has dropped it, using the same static hints.
        if (localDecodeHandler == null) {
            localDecodeHandler = new LocalDecodeHandler(Looper.getMainLooper(), this);
            localDecodeHandler.setHints(decodeHints);
        }
        // The source travels as the message object under R.id.decode, the same message type that
        // resetState removes.
        Message message = Message.obtain(localDecodeHandler, R.id.decode, luminanceSource);
        localDecodeHandler.sendMessage(message);
    }

    //to luminance source

    /**
     * bitmap to {@link RGBLuminanceSource}
     *
     * @param bitmap need to match
     * @return image data
     */
    private RGBLuminanceSource toLuminanceSource(Bitmap bitmap) {
        //preprocessing
        bitmap = scaleBitmap(bitmap);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        //get pixels
        int[] pixels = new int[width * height];
        // getPixels fills width*height ARGB ints row by row with a stride of width, the layout
        // RGBLuminanceSource is built from.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // build RGBLuminanceSource instance
        return new RGBLuminanceSource(width, height, pixels);
    }

    /**
     * preprocessing (compression) the Bitmap
     * return it unchanged while bitmap size is within the limit
     *
     * @param bitmap need to compress
     * @return compress result
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        // Integer division means any bitmap under twice the limit gives 0 or 1 and is returned
        // unchanged; for example, 1,200,000 / 640,000 = 1. targetPixelCount must be non-zero here,
        // which is why both image paths set it first.
        int scaleFactor = (bitmap.getWidth() * bitmap.getHeight()) / targetPixelCount;

        if (scaleFactor <= 1) {
            return bitmap;
        }
        //transform bitmap
        Matrix matrix = new Matrix();

        // Scaling each side by 1/sqrt(factor) divides the pixel count by about the factor. Because
        // the factor was truncated, the result can stay above the limit: 4000x3000 ends near
        // 666,700 pixels against 640,000.
        matrix.postScale(
                (float) (1d / Math.sqrt((double) scaleFactor)),
                (float) (1d / Math.sqrt((double) scaleFactor)));

        // The filter flag smooths the downscaled pixels.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bitmap;
    }

}
