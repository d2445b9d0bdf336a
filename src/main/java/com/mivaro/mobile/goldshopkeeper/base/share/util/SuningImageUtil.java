/*
 * Downloads images and stores them as local files named after their URL. cacheImage derives a file
 * name with buildImageFileName. If no picture exists at that path in the network cache directory,
 * it fetches the image through returnBitmap and saves it as JPEG. The path is returned either way.
 * The other helpers read a whole stream or file into a byte array, or write raw bytes to a file,
 * so GIF data can be kept without decoding it.
 */
package com.mivaro.mobile.goldshopkeeper.base.share.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivaro.mobile.ebuy.snsdk.cache.net.BaseNetConnector;
import com.mivaro.mobile.ebuy.snsdk.cache.net.NetResult;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.utils.FilesUtils;
import com.mivaro.mobile.util.Paths;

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

public class SuningImageUtil extends com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil{
    private static String buildImageFileName(String imageUrl, boolean isIncludeImgSuffix) {
        int targetPos;
        String[] urlParts = imageUrl.trim().split("/");
        if (urlParts.length > 4) {
            targetPos = urlParts.length - 3;
            StringBuffer stringBuffer = new StringBuffer(urlParts[targetPos]).
            		append("_").append(urlParts[targetPos + 1]).
            		append("_").append(urlParts[targetPos + 2]);
            imageUrl = stringBuffer.toString();
        } else if (urlParts.length > 3) {
            targetPos = urlParts.length - 2;
            StringBuffer stringBuffer = new StringBuffer(urlParts[targetPos]).
            		append("_").append(urlParts[targetPos + 1]);
            imageUrl = stringBuffer.toString();
        } else {
            SuningLog.e("SuningImageUtil", "illegal url:" + imageUrl);
           
        }
        String imageName = imageUrl.toLowerCase(Locale.ENGLISH);
        int iIndex = imageName.indexOf("?");
        // A "?" at index 0 is left in place, because the test needs an index greater than 0.
        if (iIndex > 0) {
            String appendSubs = imageName.substring(iIndex + 1);
            imageName = new StringBuffer(appendSubs).append("_").append(imageName.substring(0 ,iIndex)).toString();
        }
        // The name is cut at the first ".jpg", or else at the first ".png". A name with neither is
        // only logged and kept whole.
        if (!isIncludeImgSuffix) {
            iIndex = -1;
            if (imageName.contains(".jpg")) {
                iIndex = imageName.indexOf(".jpg");
            } else if (imageName.contains(".png")) {
                iIndex = imageName.indexOf(".png");
            } else {
                SuningLog.w("SuningImageUtil", "illegal image name:" + imageName);
            }
            if (iIndex > 0) {
                imageName = imageName.substring(0, iIndex);
            }
        }
        // Only spaces, line feeds and carriage returns are removed; tabs and other characters stay
        // in the name.
        if (imageName.contains(" ")) {
            imageName = imageName.replaceAll(" ", "");
        }
        if(imageName.contains("\n")){
            imageName = imageName.replaceAll("\n", "");
        }
        if (imageName.contains("\r")) {
            imageName = imageName.replaceAll("\r", "");
        }
        return imageName;
    }

    /**
     * 缓存网络图片.<br/>
     * @param imageUrl 图片地址.
     * @return 图片缓存路径，无SD卡时返回空串。
     */
    public static String cacheImage(String imageUrl) {
        // Without external storage, this returns an empty string and does no network work;
        // ShareUtils.sharePhoto treats that as failure.
        if(!FilesUtils.isExistSdCard()){
            return "";
        }
        String filename = buildImageFileName(imageUrl, true);
        String pathName = Paths.networkCacheDirectory() + File.separator + filename;
        // Any file already at the path is reused as it is, so the derived name is the only cache
        // key. Two URLs with the same last three segments and query share one file.
        if (!FilesUtils.isExsitPic(pathName)) {
            // Download and save failures are only logged, and the path is still returned below, so
            // callers cannot tell a failed fetch from a cached image.
            Bitmap bitmap = returnBitmap(imageUrl, false);
            try {
                /******** save Bitmap start ********/
                FilesUtils.saveMyBitmap(pathName, bitmap,true,Bitmap.CompressFormat.JPEG);
                SuningLog.d("---dm---", "save Dm bitmap Sucess!");
                // Recycling frees the bitmap's pixel memory once it is written; a null result
                // skips this step.
                if (!(bitmap == null || bitmap.isRecycled())) {
                    bitmap.recycle();
                }
            } catch (IOException e) {
                SuningLog.d("---dm---", "save Dm bitmap error " + e);
            } catch (Exception e) {
                SuningLog.d("---dm---", "download Dm bitmap error " + e);
            }
        }
        return pathName;
    }

    public static String getImageName(String url) {
        return buildImageFileName(url, false);
    }
    
    /**
     * Reads to end of stream in 1 KB chunks with no size limit, then closes the input stream
     * itself, so the caller must not reuse it.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = inStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		outStream.close();
		inStream.close();
		return outStream.toByteArray();
	}
    
    /**
     * Returns null if the URL is malformed, if any step of the fetch or decode throws, or if the
     * bytes are not a decodable image.
     */
    public static Bitmap returnBitmap(String url, boolean bgType565) {
	    URL myFileUrl = null;
	    Bitmap bitmap = null;
	    // These options reach the decoder only when bgType565 is true. The default path decodes
	    // without them, so inPurgeable and the 12 KB temp buffer apply only to RGB_565 decoding.
	    BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = false;
        opts.inPurgeable = true;
        opts.inTempStorage = new byte[1024 * 12];
        try {
            if (bgType565) {
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
            }
            myFileUrl = new URL(url);
            // A URL filter registered with SuningCaller, if one exists, may rewrite the URL, so
            // the address fetched can differ from the one passed in.
            SuningHurlStack.UrlFilter filter = SuningCaller.getInstance().getTaskUrlFilter();
            if (filter != null) {
                myFileUrl = filter.performFiltering(myFileUrl);
            }
        } catch (MalformedURLException e) {
            SuningLog.e("SuningImageUtil MalformedURLException", e);
        }

        if (myFileUrl != null) {
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                conn = HttpUrlConnectionUtils.openConnection(myFileUrl);
                conn.setDoInput(true);
                conn.connect();
                is = conn.getInputStream();
                byte[] temp = readStream(is);
                if(bgType565) {
                    bitmap = BitmapFactory.decodeByteArray(temp, 0, temp.length,opts);
                } else {
                    bitmap = BitmapFactory.decodeByteArray(temp, 0, temp.length);
                }
            }catch (Throwable e) {
                SuningLog.e("returnBitmapFail", e);
            }finally{
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    SuningLog.e("IOException", e.getMessage());
                }
            }
        }
	    return bitmap;
	}
    /**
     * Fetches the raw bytes without decoding them, and returns null unless the connector reports a
     * successful result.
     */
    public static byte[] returnGifByte(String url) {
        BaseNetConnector mBaseNetConnector = new BaseNetConnector();
        NetResult mNetResult = mBaseNetConnector.connect(url);
        if (null != mNetResult && mNetResult.isSuccess()) {
            return mNetResult.data;
        }
        return null;
    }
    /**
     * Replaces any file at the path. Every error, including null data, is only printed, so the
     * caller gets no sign of failure.
     */
    public static void saveGif(String path, byte[] data) { 
        FileOutputStream out = null; 
        try { 
            File file = new File(path); 
            out = new FileOutputStream(file); 
            out.write(data); 
        } catch (FileNotFoundException e) { 
            e.printStackTrace(); 
        } catch (Exception e) { 
            e.printStackTrace(); 
        } finally {
            if (out != null) {
                try { 
                    out.close(); 
                } catch (Exception e) { 
                    e.printStackTrace();
                } 
            } 
        } 
    }

    /**
     * A missing file throws FileNotFoundException up front. A failure while reading is logged and
     * gives null. The output buffer is presized to the file length.
     */
    public static byte[] toGifArray(String imagePath) throws IOException {
        byte[] imageBytes = null;
        File file = new File(imagePath);

        if (!file.exists()) {
            throw new FileNotFoundException(imagePath);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;

        try {
            in = new BufferedInputStream(new FileInputStream(file));
            short bufSize = 1024;
            byte[] buffer = new byte[bufSize];
            int len1;
            while (-1 != (len1 = in.read(buffer, 0, bufSize))) {
                out.write(buffer, 0, len1);
            }
            imageBytes = out.toByteArray();
        } catch(Exception ex) {
            ex.printStackTrace();
            SuningLog.e("SuningImageUtil", ex);
        } finally {
            try {
                if(in != null)
                    in.close();
            } catch(Exception e) {
                SuningLog.e("SuningImageUtil", e);
            }

            out.close();
        }

        return imageBytes;
    }
}
