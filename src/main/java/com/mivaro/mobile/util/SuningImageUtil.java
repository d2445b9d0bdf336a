/*
 * Builds image URLs that carry a server-side "convert=" parameter, turns image URLs into flat
 * cache file names, downloads images as Bitmaps or raw bytes, and copies GIF bytes between byte
 * arrays and files. cacheImage chains several of these steps. It names the file with
 * buildImageFileName, skips the download when that file already exists under the network cache
 * directory, and otherwise fetches with returnBitmap and saves the result as JPEG. returnBitmap
 * reads the whole response body through readStream before decoding, and readStream closes the
 * stream it is given. Both compress-URL builders change a URL only while the "imageCompress"
 * switch reads "1".
 */
package com.mivaro.mobile.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.cache.net.BaseNetConnector;
import com.mivaro.mobile.ebuy.snsdk.cache.net.NetResult;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class SuningImageUtil extends com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil {

    public static String getImageCompressUrl(String imageUrl) {
        String newUrl = imageUrl;
        // The isEmpty test comes first, so a null URL is returned before contains() could be
        // called on it.
        if (!TextUtils.isEmpty(imageUrl) && "1".equals(SwitchManager.getInstance(Module.getApplication()).getSwitchValue("imageCompress", "1"))
                && !imageUrl.contains(".gif") && !newUrl.contains("convert=")) {
            newUrl = newUrl.contains("?") ? (newUrl + "&") : (newUrl + "?");
            newUrl += "convert=85Q.webp";
        }

        return newUrl;
    }

    /**
     * Passing false makes buildImageFileName cut off the first ".jpg" or ".png" and everything
     * after it.
     */
    public static String getImageName(String imageUrl) {
        return buildImageFileName(imageUrl, false);
    }

    private static String buildImageFileName(String url, boolean isFormatType) {
        url = url.trim();
        String[] arr = url.split("/");
        if (arr.length > 4) {
            url = new StringBuffer().append(arr[arr.length - 3]).append("_").append(arr[arr.length - 2]).append("_")
                    .append(arr[arr.length - 1]).toString();
        } else if (arr.length > 3) {
            url = new StringBuffer().append(arr[arr.length - 2]).append("_").append(arr[arr.length - 1]).toString();
        } else {
            SuningLog.e("SuningImageUtil", "illegal url:" + url);
        }

        // Locale.ENGLISH keeps the lowercasing independent of the device locale, so the same URL
        // always maps to the same file name.
        url = url.toLowerCase(Locale.ENGLISH);
        int mark = -1;
        mark = url.indexOf("?");
        // The query is moved rather than dropped, so URLs that differ only in their query get
        // distinct names. A '?' at index 0 is left in place because the test is mark > 0.
        if (mark > 0) {
            String params = url.substring(mark + 1);
            url = new StringBuffer().append(params).append("_").append(url.substring(0, mark)).toString();
        }

        // When both extensions occur, ".jpg" wins. When neither occurs, the name only gets a
        // warning and keeps its tail.
        if (!isFormatType) {
            mark = -1;
            if (url.contains(".jpg")) {
                mark = url.indexOf(".jpg");
            } else if (url.contains(".png")) {
                mark = url.indexOf(".png");
            } else {
                SuningLog.w("SuningImageUtil", "illegal image name:" + url);
            }

            if (mark > 0) {
                url = url.substring(0, mark);
            }
        }

        // Spaces, line feeds and carriage returns are removed, so the name contains none of them
        // when it is used as a file name.
        if (url.contains(" ")) {
            url = url.replaceAll(" ", "");
        }

        if (url.contains("\n")) {
            url = url.replaceAll("\n", "");
        }

        if (url.contains("\r")) {
            url = url.replaceAll("\r", "");
        }

        return url;
    }

    /**
     * Returns "" when there is no SD card. Otherwise it returns the cache path whether or not the
     * download and the save succeeded, so the return value alone does not show that the file
     * exists.
     */
    public static String cacheImage(String url) {
        if (!FilesUtils.isExistSdCard()) {
            return "";
        }

        // Passing true keeps the extension in the file name, for example "a_b_c.jpg".
        String name = buildImageFileName(url, true);
        String path = SNPathUtil.networkCacheDirectory(Module.getApplication()) + File.separator + name;
        // An existing file at this path means no network request is made.
        if (!FilesUtils.isExsitPic(path)) {
            // With false, returnBitmap decodes without its options and may return null; the
            // exceptions this can cause during saving are caught and logged below.
            Bitmap bm = returnBitmap(url, false);
            try {
                FilesUtils.saveMyBitmap(path, bm, true, Bitmap.CompressFormat.JPEG);
                SuningLog.d("---dm---", "save Dm bitmap Sucess!");
                // The bitmap is recycled after saving because it is not returned, so nothing else
                // holds it.
                if (null != bm && !bm.isRecycled()) {
                    bm.recycle();
                }
            } catch (IOException ex) {
                SuningLog.d("---dm---", "save Dm bitmap error " + ex);
            } catch (Exception e) {
                SuningLog.d("---dm---", "download Dm bitmap error " + e);
            }
        }
        return path;
    }

    /**
     * <p>
     * read stream and return result in byte array
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        // Copies the stream in 1024-byte chunks until read returns -1 and then closes both
        // streams, so callers must not read inStream again.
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

    /**
     * Returns null when the URL cannot be built, when the request fails or when decoding fails.
     * isGift only decides whether the options are applied: true decodes as RGB_565 with them, and
     * false uses the default decode and ignores opt.
     */
    public static Bitmap returnBitmap(String urlpath, boolean isGift) {

        Bitmap map = null;
        URL url = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inDither = false;
        opt.inPurgeable = true;
        opt.inTempStorage = new byte[12 * 1024];
        if (isGift) {
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
        }


        try {
            url = new URL(urlpath);
            // The task URL filter held by the caller singleton may rewrite the URL before any
            // connection is opened.
            SuningHurlStack.UrlFilter filter = SuningCaller.getInstance().getTaskUrlFilter();
            if (filter != null) {
                url = filter.performFiltering(url);
            }
        } catch (MalformedURLException malformed) {
            SuningLog.e("SuningImageUtil MalformedURLException", malformed);
        }
        // url is null here when the constructor threw, or when the filter returned null.
        if (url == null) {
            return map;
        }

        InputStream in = null;
        HttpURLConnection conn = null;
        // Catching Throwable also catches Errors, such as running out of memory while decoding a
        // large image, and turns them into a logged null result.
        try {
            conn = (HttpURLConnection) SNInstrumentation.openConnection(url);
            conn.setDoInput(true);
            conn.connect();
            in = conn.getInputStream();
            // readStream closes in itself; closing it again in finally is harmless and still
            // covers the paths where readStream was never reached.
            byte[] data = readStream(in);
            if (isGift) {
                map = BitmapFactory.decodeByteArray(data, 0, data.length, opt);
            } else {
                map = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        } catch (Throwable e) {
            SuningLog.e("returnBitmapFail", e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (IOException e) {
                SuningLog.e("IOException", e.getMessage());
            }
        }

        return map;
    }

    /**
     * 获取GIF
     */
    public static byte[] returnGifByte(String urlpath) {
        // Creates a new connector for each call and returns result.data only when the result is
        // non-null and reports success; otherwise it returns null.
        byte[] byteArray = null;
        BaseNetConnector connect = new BaseNetConnector();
        NetResult result = connect.connect(urlpath);
        if (null != result && result.isSuccess()) {
            byteArray = result.data;
        }
        return byteArray;
    }

    /**
     * 获取GIF
     */
    public static byte[] returnGifByte(BaseNetConnector connect, String urlpath) {
        // Same as the one-argument form, but the caller supplies the connector, so one connector
        // can serve several downloads.
        byte[] byteArray = null;
        NetResult result = connect.connect(urlpath);
        if (null != result && result.isSuccess()) {
            byteArray = result.data;
        }
        return byteArray;
    }

    /**
     * Creates or overwrites the file at path. Errors are logged and not rethrown, including a null
     * data array, which makes write throw, so a failed save is silent to the caller.
     */
    public static void saveGif(String path, byte[] data) {
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            fos = new FileOutputStream(file);
            fos.write(data);
        } catch (FileNotFoundException e) {
            SuningLog.e(e.getMessage());
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (Exception e) {
                    SuningLog.e(e.getMessage());
                }
            }
        }
    }

    /**
     * 将gif文件转化为字节数据
     */
    public static byte[] toGifArray(String fileName) throws IOException {
        // A missing file throws FileNotFoundException. Read errors are logged and produce null
        // instead.
        File fp = new File(fileName);
        if (!fp.exists()) {
            throw new FileNotFoundException(fileName);
        }

        // The output buffer is pre-sized to the file length, so a whole file is collected without
        // the buffer growing.
        ByteArrayOutputStream dataOutputStream = new ByteArrayOutputStream((int) fp.length());

        BufferedInputStream inputStream = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(fp));

            byte[] buffer = new byte[1024];
            int len = 0;
            while (-1 != (len = inputStream.read(buffer, 0, buffer.length))) {
                dataOutputStream.write(buffer, 0, len);
            }
            return dataOutputStream.toByteArray();
        } catch (Exception e) {
            SuningLog.e("SuningImageUtil", e);
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                SuningLog.e("SuningImageUtil", e);
            }
            dataOutputStream.close();
        }

        return null;
    }

    /**
     * Width and height go into the parameter only when both are positive: 200 and 100 give
     * "convert=200w_100h_0e_85Q.webp", and 0 and 100 give "convert=0e_85Q.webp". Unlike the
     * one-argument form, it does not skip URLs containing ".gif".
     */
    public static String getImageCompressUrl(String imageUrl, int width, int height) {
        String newUrl = imageUrl;
        if (!TextUtils.isEmpty(imageUrl) && "1".equals(SwitchManager.getInstance(Module.getApplication()).getSwitchValue("imageCompress", "1"))
                && !newUrl.contains("convert=")) {
            String wh = "";
            if (width > 0 && height > 0) {
                wh = width + "w_" + height + "h_";
            }

            newUrl = newUrl.contains("?") ? (newUrl + "&") : (newUrl + "?");
            newUrl += ("convert=" + wh + "0e_85Q.webp");
        }

        return newUrl;
    }
}
