/*
 * Downloads an image over HTTP and decodes it into a Bitmap for sharing. decodeBitmap builds the
 * address, lets the app-wide url filter rewrite it, reads the whole response into memory with
 * readStream and decodes those bytes. Each failure is logged and gives a null bitmap rather than
 * an exception.
 */
package com.mivaro.mobile.goldshopkeeper.base.share.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 图片工具类
 */
public class BitmapLoader extends SuningImageUtil {

    /**
     * 网络图片转成bitmap
     *
     * @param url
     * @return
     */
    public static Bitmap decodeBitmap(String url, boolean isLowerRAM) {
        Bitmap bitmap = null;
        // These options take effect only on the low-memory path; the other path decodes with
        // platform defaults.
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inDither = false;
        decodeOptions.inPurgeable = true;
        decodeOptions.inTempStorage = new byte[12 * 1024];

        if (isLowerRAM) {
            // RGB_565 stores two bytes per pixel instead of four, halving memory at the cost of
            // alpha and colour depth.
            decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        }

        URL httpUrl = null;
        try {
            httpUrl = new URL(url);
            SuningHurlStack.UrlFilter filter = SuningCaller.getInstance().getTaskUrlFilter();
            if (filter != null) {
                httpUrl = filter.performFiltering(httpUrl);
            }
        } catch (MalformedURLException e) {
            SuningLog.e("SuningImageUtil MalformedURLException", e);
        }
        // A malformed url leaves httpUrl null, so no connection is tried and null is returned.
        if (null != httpUrl) {
            InputStream inputStream = null;
            HttpURLConnection httpUrlConnection = null;
            try {
                httpUrlConnection = HttpUrlConnectionUtils.openConnection(httpUrl);
                httpUrlConnection.setDoInput(true);
                httpUrlConnection.connect();
                inputStream = httpUrlConnection.getInputStream();
                // The full body is buffered before decoding, and bytes that are not a decodable
                // image make decodeByteArray return null.
                byte[] buffer = readStream(inputStream);
                if (isLowerRAM) {
                    bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length, decodeOptions);
                } else {
                    bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                }
            } catch (Throwable e) {
                // Catching Throwable also turns errors such as out-of-memory during decoding into
                // a logged null result.
                SuningLog.e("returnBitmapFail", e);
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (httpUrlConnection != null) {
                        httpUrlConnection.disconnect();
                    }
                } catch (IOException e) {
                    SuningLog.e("IOException", e.getMessage());
                }
            }
        }
        return bitmap;
    }

    /**
     * 读取输入流的全部内容
     *
     * @param instream
     * @return
     */
    public static byte[] readStream(InputStream instream) throws Exception {
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        // Reads in 1024-byte chunks until the end of the stream; an empty stream yields an empty
        // array.
        while ((len = instream.read(buffer)) != -1) {
            outstream.write(buffer, 0, len);
        }
        outstream.close();
        // The input stream is closed here too, so the caller's stream is finished once this
        // returns.
        instream.close();
        return outstream.toByteArray();
    }
}
