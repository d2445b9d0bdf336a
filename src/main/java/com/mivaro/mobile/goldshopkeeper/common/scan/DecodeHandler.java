/*
 * Runs on the decode thread's looper and turns each camera preview frame into a decode attempt. A
 * decode message's frame is rotated 90 degrees, wrapped as a luminance source, binarized and
 * passed to the ZXing reader. The outcome goes to the callback's handler as decode_succeeded,
 * carrying the result and a bitmap, or as decode_failed. A quit message stops the looper. One
 * reader is reused for every frame and is reset after each attempt.
 */
package com.mivaro.mobile.goldshopkeeper.common.scan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.zxing.CameraManager;
import com.mivaro.mobile.goldshopkeeper.common.zxing.PreviewLuminanceSource;

import java.util.Hashtable;

/**
 * 解码处理器
 *
 */
final class DecodeHandler extends Handler {

    private static final String TAG = DecodeHandler.class.getSimpleName();

    /**
     * Configured once with the hints from the constructor, so every frame is decoded against the
     * same formats and options.
     */
    private final MultiFormatReader multiFormatReader;

    private ScanCallback callback;

    DecodeHandler(ScanCallback callback, Hashtable<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case R.id.decode:
                // The frame bytes come in obj, with the frame width in arg1 and the height in
                // arg2.
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case R.id.quit:
                // Ends Looper.loop in the thread that owns this handler, which lets that thread's
                // run method return.
                Looper.myLooper().quit();
                break;
            default:
                break;
        }

    }

    /**
     * 解码
     *
     * @param data
     * @param width
     * @param height
     */
    private void decode(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        Result rawResult = null;
        // 将预览数据旋转90度
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (x, y) moves to row x, column height-1-y of an image height pixels wide.
                // For example, with width 4 and height 3, (0,0) goes to index 0*3+3-0-1 = 2. Only
                // the first width*height bytes are rotated, and any remaining bytes stay zero.
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
        }
        //解码源
        PreviewLuminanceSource source = CameraManager.get().buildLuminanceSource(rotatedData, height, width);
        //二进制位图
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        // A ReaderException means no code was found in this frame, so rawResult stays null and a
        // failure is reported.
        try {
            //解码结果
            rawResult = multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            // Muffle 静默
        } finally {
            //重置multiFormatReader
            multiFormatReader.reset();
        }

        if (rawResult != null) {
            long end = System.currentTimeMillis();
            Log.d(TAG, "Found barcode (" + (end - start) + " ms):\n"
                    + rawResult.toString());
            Message message = Message.obtain(callback.getHandler(),
                    R.id.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            // The luminance source is rendered to a bitmap and attached under "barcode_bitmap",
            // alongside the Result in obj.
            bundle.putParcelable("barcode_bitmap", source.toBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            // The failure message carries no payload.
            Message message = Message.obtain(callback.getHandler(),
                    R.id.decode_failed);
            message.sendToTarget();
        }

    }

}
