/*
 * Loads images as Bitmaps, either from a local file path or by downloading a URL. returnBitmap
 * builds the URL with buildURL and opens a connection, replacing it with a proxied one from
 * openConnection(url, proxy) when the current network reports a proxy host. It then drains the
 * response with readStream and decodes the bytes. getBitmapFromSd decodes directly from the file
 * descriptor of an open stream. Failures are logged and come back as a null result rather than an
 * exception.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.NetUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

public class ImageUtils {
	private static final String TAG = "ImageUtils";

	/**
	 * A malformed string, such as one with no scheme, is logged and gives null, so callers must
	 * check the result before using it.
	 */
	public static URL buildURL(String urlString) {
		try {
			return new URL(urlString);
		} catch (MalformedURLException e) {
			SuningLog.e("HttpUrlConnectionUtils buildURL", e);
		}
		return null;
	}

	public static Bitmap getBitmapFromSd(String imgPath) {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = false;
		options.inPurgeable = true;
		// Gives the decoder a 12 * 1024 = 12288-byte scratch buffer instead of letting it allocate
		// its own.
		options.inTempStorage = new byte[12 * 1024];
		options.inInputShareable = true;
		Bitmap bitmap = null;
		File imgFile = new File(imgPath);
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(imgFile);
			// A missing file lands in the FileNotFoundException branch, and undecodable data makes
			// the decoder return null, so in both cases the method returns null.
			bitmap = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, options);
		} catch (FileNotFoundException e) {
			SuningLog.e("FileNotFoundException", e.getMessage());
		} catch (IOException e) {
			SuningLog.e("IOException", e.getMessage());
		} finally {
			// Closing in finally releases the file descriptor whether decoding succeeded or threw.
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					SuningLog.e("IOException", e.getMessage());
				}
			}
		}
		return bitmap;
	}

	/**
	 * Expects an http or https URL: the cast to HttpURLConnection throws ClassCastException for
	 * other connection types, and this method does not catch it.
	 */
	public static HttpURLConnection openConnection(URL url) {
		try {
			URLConnection urlConnection = url.openConnection();
			return (HttpURLConnection) urlConnection;
		} catch (IOException e) {
			SuningLog.e("HttpUrlConnectionUtils openConnection", e);
		}
		return null;
	}

	/**
	 * Reads 1024-byte chunks until read returns -1; a 2500-byte body with full reads takes 1024,
	 * 1024, then 452. Closes the caller's stream as well, so it cannot be read again afterwards.
	 */
	public static byte[] readStream(InputStream inStream) throws Exception {
		ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = inStream.read(buffer)) != -1) {
			outSteam.write(buffer, 0, len);
		}
		outSteam.close();
		inStream.close();
		return outSteam.toByteArray();
	}

	public static Bitmap returnBitmap(String imgPath, boolean isLowQualified) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = false;
		options.inPurgeable = true;
		options.inTempStorage = new byte[12 * 1024];
		// RGB_565 stores 2 bytes per pixel instead of the default ARGB_8888's 4, so a 1000x1000
		// image needs about 2 MB instead of 4 MB.
		if (isLowQualified)
			options.inPreferredConfig = Bitmap.Config.RGB_565;
		Bitmap bitmap = null;
		InputStream is = null;
		HttpURLConnection con = null;
		URL url = buildURL(imgPath);
		if (url != null) {
			try {
				con = HttpUrlConnectionUtils.openConnection(url);
				// When the current network type yields a proxy host, the plain connection opened
				// just above is replaced by one through an HTTP proxy on port 80.
				String proxyHost = NetUtils.getProxyStr(NetUtils.getNetType(SuningApplication.getInstance()));
				if (proxyHost != null) {
					Proxy proxy = new Proxy(Proxy.Type.HTTP,
							new InetSocketAddress(proxyHost, 80));
					con = openConnection(url, proxy);
				}
				con.setDoInput(true);
				con.connect();
				is = con.getInputStream();
				byte[] data = readStream(is);
				// Only the low-quality branch passes options, so the purgeable, dither and
				// temp-buffer settings take effect only when isLowQualified is true.
				if (isLowQualified)
					bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
				else
					bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			} catch (IOException e) {
				SuningLog.e("IOException", e.getMessage());
			} catch (OutOfMemoryError oom) {
				// Running out of memory while reading or decoding leaves bitmap null; the method
				// requests a collection and returns null instead of propagating the error.
				System.gc();
			} catch (Exception e) {
				SuningLog.e(TAG, e);
			} catch (NoClassDefFoundError er) {
				SuningLog.e(TAG, er);
			} finally {
				// The stream is closed before the connection is disconnected, and both steps are
				// skipped for whichever of them was never created.
				try {
					if (is != null) {
						is.close();
					}
					if (con != null) {
						con.disconnect();
					}
				} catch (IOException e) {
					SuningLog.e("IOException", e.getMessage());
				}
			}
		}
		return bitmap;
	}

	public static HttpURLConnection openConnection(URL url, Proxy proxy) {
		try {
			URLConnection urlConnection = url.openConnection(proxy);
			return (HttpURLConnection) urlConnection;
		} catch (IOException e) {
			SuningLog.e("HttpUrlConnectionUtils openConnection", e);
		}
		return null;
	}
}
