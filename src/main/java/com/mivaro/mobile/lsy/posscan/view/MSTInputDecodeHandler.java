/*
 * Runs on the decode thread's looper and decodes one camera frame per decode message with a ZXing
 * MultiFormatReader set up from the given hints. Each frame is rotated a quarter turn, wrapped as
 * a luminance source and binarised, then decoded. The outcome is posted back to the activity's
 * handler as decode_succeeded (with the result and a cropped greyscale bitmap) or decode_failed. A
 * quit message stops this thread's looper.
 */
package com.mivaro.mobile.lsy.posscan.view;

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
import com.mivaro.mobile.lsy.posscan.MSTInputCodeActivity;
import com.mivaro.mobile.lsy.scancode.R;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.scanmod.zxing.PlanarYUVLuminanceSource;

import java.util.Hashtable;

public final class MSTInputDecodeHandler extends Handler {

	private static final String TAG = MSTInputDecodeHandler.class.getSimpleName();

	private final MultiFormatReader reader;
	private MSTInputCodeActivity codeActivity;

	/**
	 * The hints are set on the reader once, and each decode call reuses them.
	 */
	MSTInputDecodeHandler(SuningLsyBaseActivity activity, MSTInputCodeActivity codeActivity, Hashtable<DecodeHintType, Object> hints) {
		reader = new MultiFormatReader();
		reader.setHints(hints);
		this.codeActivity = codeActivity;
	}


	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.decode) {
			decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
		} else if (message.what == R.id.quit) {
			// Quitting the looper lets the thread's run method return, which the main-thread join
			// waits on.
			Looper.myLooper().quit();
		}
	}

	/**
	 * 解析二维码、条形码图片
	 */
	private void decodeFrame(byte[] data, int width, int height) {
		long start = System.currentTimeMillis();

		// 旋转图片
		byte[] rotatedData = new byte[data.length];
		// Only the first width*height bytes (the luminance plane) are rotated clockwise. Example:
		// with width 4 and height 2, source pixel (x 3, y 1) lands at index 3*2+2-1-1 = 6, which
		// is row 3, column 0 of the new 2-wide image.
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++)
				rotatedData[x * height + height - y - 1] = data[x + y * width];
		}
		// After rotation the image dimensions are swapped, so the luminance source is built with
		// the rotated size.
		int tmp = width; // 其实就是将width和height的值互换一下
		width = height;
		height = tmp;
		data = rotatedData;

		// 建立Lumiance图像
		PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(data, width, height);
		// 压缩为位图格式
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
		// 将Lumiance图像解码
		Result rawResult = null;
		try {
			rawResult = reader.decodeWithState(bitmap);
		} catch (ReaderException re) {
			// continue
		} finally {
			// The reader is reset after every attempt, successful or not, so state from one frame
			// does not carry into the next.
			reader.reset();
		}
		// 如果解码成功
		if (rawResult != null) {
			long end = System.currentTimeMillis();
			String found = "Found barcode (" + (end - start) + " ms):\n" + rawResult.toString();
			Message message = Message.obtain(codeActivity.getHandler(), R.id.decode_succeeded, rawResult);
			Bundle bundle = new Bundle();
			// The bitmap is rendered only on success and travels in the message bundle under
			// BARCODE_BITMAP, the key the main handler reads it back with.
			bundle.putParcelable(MSTInputDecodeThread.BARCODE_BITMAP, source.renderCroppedGreyscaleBitmap()); // CroppedGreyscaleBitmap
			message.setData(bundle);
			message.sendToTarget();
		} else {
			// 如果解码失败
			Message message = Message.obtain(codeActivity.getHandler(), R.id.decode_failed);
			message.sendToTarget();
		}
	}

}
