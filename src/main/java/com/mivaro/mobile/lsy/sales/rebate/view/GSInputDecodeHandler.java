/*
 * Decodes camera preview frames on a background looper thread and reports the outcome to the
 * activity's handler. A decode message carries a YUV byte array in obj, with width in arg1 and
 * height in arg2. The frame is rotated 90 degrees, wrapped in a luminance source from
 * CameraManager, binarized and passed to a ZXing MultiFormatReader set up with the given hints. A
 * found code is posted as decode_succeeded with the Result and a cropped greyscale bitmap;
 * otherwise decode_failed is posted. A quit message stops the looper of the thread running this
 * handler.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.rebate.ui.GSInputCodeActivity;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.scanmod.zxing.PlanarYUVLuminanceSource;

import java.util.Hashtable;

public final class GSInputDecodeHandler extends Handler {
    private static final String TAG = GSInputDecodeHandler.class.getSimpleName();

    private GSInputCodeActivity activity;
    private final MultiFormatReader multiFormatReader;

    /**
     * Hints are applied once here, and the same reader is reused for every frame this handler
     * receives.
     */
    GSInputDecodeHandler(SuningLsyBaseActivity captureActivity, GSInputCodeActivity gsInputCodeActivity, Hashtable<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        activity = gsInputCodeActivity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            // Quits the looper of the calling thread, which is the thread this handler runs on, so
            // no further queued frames are decoded.
            Looper.myLooper().quit();
        }
    }

    /**
     * Runs on the decode thread, so the time measured from start includes rotation, binarization
     * and decoding.
     */
    private void decode(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        Result rawResult = null;
        // rotate the frame by 90 degrees
        byte[] rotatedData = new byte[data.length];
        // Only the first width*height bytes (the luminance plane) are moved, and any trailing
        // bytes of rotatedData stay zero. Pixel (x, y) lands at row x, column height-1-y of a
        // frame that is height pixels wide. For width 4 and height 2, pixel (0,0) goes to index
        // 0*2+2-0-1 = 1 and pixel (3,1) to index 3*2+2-1-1 = 6.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++)
                rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
        // Swaps the dimensions because the rotated image is as wide as the original was tall; the
        // luminance source must get the rotated sizes.
        int tmp = width;
        width = height;
        height = tmp;

        PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(rotatedData, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            // A ReaderException means no code was found in this frame; it leaves rawResult null,
            // which selects the failure message below.
            rawResult = multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException re) {
        } finally {
            // Clears the reader's internal state after every attempt, successful or not, so one
            // frame does not affect the next.
            multiFormatReader.reset();
        }

        if (rawResult != null) {
            long end = System.currentTimeMillis();
            String foundMessage = "Found barcode (" + (end - start) + " ms):\n" + rawResult.toString();
            // The Result object rides in obj; the target is whatever handler the activity returns
            // at this moment.
            Message message = Message.obtain(activity.getHandler(), R.id.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            // The preview of the decoded region is passed in the message data under the key the
            // thread class defines, for the receiver to read back.
            bundle.putParcelable(GSInputDecodeThread.BARCODE_BITMAP, source.renderCroppedGreyscaleBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message message = Message.obtain(activity.getHandler(), R.id.decode_failed);
            message.sendToTarget();
        }
    }
}
