/*
 * Loads images as Bitmaps, either from a local file path or over HTTP. returnBitmap drives the
 * network path: buildURL parses the address, and a connection is opened either directly or through
 * an HTTP proxy on port 80 chosen from the current network type. readStream then pulls the whole
 * body into memory, and BitmapFactory decodes the bytes. Most failures are logged and turn into a
 * null result, while readStream alone declares Exception to its caller.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.NetUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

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
     * 构建URL
     */
    public static URL buildURL(String urlString) {
        // Stays null when the string is not a well-formed URL, so callers must check the result
        // before using it.
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            SuningLog.e("HttpUrlConnectionUtils buildURL", e);
        }
        return url;
    }

    /**
     * 从SD卡根据路径获取图片
     *
     * @return 根据路径获得的bitmap图片
     */
    public static Bitmap getBitmapFromSd(String str) {
        File file = new File(str);
        InputStream inputStream = null;
        Bitmap bitmap = null;
        // Dithering is off, and the decoder uses this 12 KB scratch buffer instead of allocating
        // its own.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPurgeable = true;
        options.inTempStorage = new byte[12 * 1024];
        options.inInputShareable = true;
        try {
            inputStream = new FileInputStream(file);
            // The decoder reads through the stream's file descriptor, so the stream must stay open
            // until this call returns; it is closed only in the finally block. A missing or
            // undecodable file leaves bitmap null.
            bitmap = BitmapFactory.decodeFileDescriptor(
                    ((FileInputStream) inputStream).getFD(), null, options);
        } catch (FileNotFoundException e) {
            SuningLog.e("FileNotFoundException", e.getMessage());
        } catch (IOException e) {
            SuningLog.e("IOException", e.getMessage());
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                SuningLog.e("IOException", e.getMessage());
            }
        }
        return bitmap;
    }

    public static HttpURLConnection openConnection(URL url) {
        URLConnection connection = null;
        try {
            // Returns null when opening fails; the result is cast to HttpURLConnection, so the URL
            // is expected to use http or https.
            connection = url.openConnection();
        } catch (IOException e) {
            SuningLog.e("HttpUrlConnectionUtils openConnection", e);
        }
        return (HttpURLConnection) connection;
    }

    /**
     * 读取输入流的全部字节，读完后关闭输入流
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        // Copies up to 1024 bytes at a time until read reports end of stream (-1), so the whole
        // body ends up in memory; the input stream is closed after a complete read.
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = inStream.read(buffer)) != -1) {
            outSteam.write(buffer, 0, len);
        }
        outSteam.close();
        inStream.close();
        return outSteam.toByteArray();
    }

    public static Bitmap returnBitmap(String url, boolean isLowQuality,
                                      Context context) {
        Bitmap bitmap = null;
        // These options only take effect on the low-quality path below; RGB_565 stores 2 bytes per
        // pixel instead of the default 4.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPurgeable = true;
        options.inTempStorage = new byte[12 * 1024];
        if (isLowQuality) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        URL imageUrl = ImageUtils.buildURL(url);
        if (null != imageUrl) {
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                conn = HttpUrlConnectionUtils.openConnection(imageUrl);
                // When the network type maps to a proxy host, the first connection is replaced by
                // one routed through that host on port 80.
                String proxyStr = NetUtils.getProxyStr(NetUtils.getNetType(context));
                if (proxyStr != null) {
                    Proxy proxy = new Proxy(Proxy.Type.HTTP,
                            new InetSocketAddress(proxyStr,
                                    80));
                    conn = ImageUtils.openConnection(imageUrl, proxy);
                }
                conn.setDoInput(true);
                conn.connect();
                is = conn.getInputStream();
                byte[] bytes = ImageUtils.readStream(is);
                // Full-quality decoding ignores the options built above and uses BitmapFactory
                // defaults.
                bitmap = isLowQuality ? BitmapFactory.decodeByteArray(bytes, 0,
                                bytes.length, options)
                        : BitmapFactory
                                .decodeByteArray(bytes, 0, bytes.length);
            } catch (IOException e) {
                SuningLog.e("IOException", e.getMessage());
            } catch (OutOfMemoryError e) {
                System.gc();
            } catch (NoClassDefFoundError e) {
                SuningLog.e(TAG, e);
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            } finally {
                // The stream is closed before the connection is dropped, and both run even after a
                // failure.
                try {
                    if (is != null)
                        is.close();
                    if (conn != null)
                        conn.disconnect();
                } catch (IOException e) {
                    SuningLog.e("IOException", e.getMessage());
                }
            }
        }
        return bitmap;
    }

    public static HttpURLConnection openConnection(URL url, Proxy proxy) {
        URLConnection connection = null;
        try {
            connection = url.openConnection(proxy);
        } catch (IOException e) {
            SuningLog.e("HttpUrlConnectionUtils openConnection", e);
        }
        return (HttpURLConnection) connection;
    }


}
