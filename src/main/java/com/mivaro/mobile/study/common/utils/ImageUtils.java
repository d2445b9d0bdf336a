/*
 * Helpers for loading images: building a URL, opening an HTTP connection with or without a proxy,
 * reading a stream fully into bytes, and decoding a bitmap from a local file path. The URL and
 * connection helpers log failures and return null. A caller chaining buildURL into openConnection
 * must therefore check for null before the second call.
 */
package com.mivaro.mobile.study.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;

public class ImageUtils {
	private static final String TAG = ImageUtils.class.getSimpleName();

	public static URL buildURL(String url) {
		URL urlStr = null;
		try {
			urlStr = new URL(url);
		} catch (MalformedURLException e) {
			SuningLog.e("HttpUrlConnectionUtils buildURL", e);
		}

		return urlStr;
	}

	public static HttpURLConnection openConnection(URL urlStr) {
		HttpURLConnection conn = null;
		try {
			// urlStr must be non-null and use an HTTP or HTTPS scheme, because the cast to
			// HttpURLConnection is not guarded.
			conn = (HttpURLConnection) urlStr.openConnection();
		} catch (IOException e) {
			SuningLog.e("HttpUrlConnectionUtils openConnection", e);
		}
		return conn;
	}

	/**
	 * Copies 1024 bytes at a time until read returns -1. It then closes the passed stream, so
	 * callers must not reuse it. Exceptions from read are passed on to the caller.
	 */
	public static byte[] readStream(InputStream is) throws Exception {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = is.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		outStream.close();
		is.close();
		return outStream.toByteArray();
	}

	public static HttpURLConnection openConnection(URL urlStr, Proxy proxy) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) urlStr.openConnection(proxy);
		} catch (IOException e) {
			SuningLog.e("HttpUrlConnectionUtils openConnection", e);
		}
		return conn;
	}

	/**
	 * Returns null if the file cannot be opened or decoded. The stream is closed in finally in
	 * every case.
	 */
	public static Bitmap getBitmapFromSd(String bitmapUrl) {
		Bitmap bitmap = null;
		final BitmapFactory.Options bo = new BitmapFactory.Options();
		bo.inDither = false;
		bo.inPurgeable = true;
        // Gives the decoder a 12 KB scratch buffer, so it does not allocate its own.
        bo.inTempStorage = new byte[12 * 1024];
        bo.inInputShareable = true;
		FileInputStream inFileInputStream = null;
		try {
			File file = new File(bitmapUrl);
			inFileInputStream = new FileInputStream(file);
			bitmap = BitmapFactory.decodeFileDescriptor(inFileInputStream.getFD(), null, bo);
		} catch (FileNotFoundException e) {
			SuningLog.e("FileNotFoundException", e.getMessage());
		} catch (IOException e) {
			SuningLog.e("IOException", e.getMessage());
		} finally {
			if (inFileInputStream != null) {
				try {
					inFileInputStream.close();
				} catch (IOException e) {
					SuningLog.e("IOException", e.getMessage());
				}
			}
		}
		return bitmap;
	}
}
