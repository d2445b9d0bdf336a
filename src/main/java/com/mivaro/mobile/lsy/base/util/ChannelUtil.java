/*
 * Resolves the app's channel ID from a JSON text file whose CHANNEL_ID and CHANNEL_NAME fields are
 * read with org.json. getChannelID(Context) goes through getMetadata, which reads a copy kept in
 * the app's private directory. On first use upZipMetaChanelFile extracts that copy from META-INF
 * inside the installed APK. An empty, missing or unparsable result falls back to the default
 * channel, while getChannelJson reads the same file name from the app assets instead.
 */
package com.mivaro.mobile.lsy.base.util;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.utils.TxtUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelUtil {
    private static final String TAG = "ChannelUtils";

    public static final String CONFIG_CHANNEL = "config_channel.txt";
    public static final String CHANNEL_ID = "CHANNEL_ID";
    public static final String CHANNEL_NAME = "CHANNEL_NAME";

    /**
     * Fallback channel returned by getMetadata whenever no channel ID can be read.
     */
    private static String mDefaultChannel = "11000";

    public static String getChannelID(Context context) {
        String channelID = getMetadata(context);
        return channelID;
    }

    public static String getChannelJson(Context context){
        String json = TxtUtils.getAssetsFileContent(context, CONFIG_CHANNEL);
        SuningLog.d(TAG, "json==" + json);
        try {
            // The text is turned back into bytes with the platform default charset and then
            // decoded as UTF-8.
            json = new String(json.getBytes(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            SuningLog.e(TAG, e);
        }
        return json;
    }

    public static String getChannelID(String json){
        String channelName = null;
        if(!TextUtils.isEmpty(json)) {
            try {
                JSONObject jSonObject = new JSONObject(json);
                // getString throws when the key is absent, so a missing key gives null, just like
                // malformed JSON or empty input.
                channelName = jSonObject.getString(CHANNEL_ID);
            } catch (JSONException e) {
                SuningLog.e(TAG, e);
            }
        }
        return channelName;
    }


    /**
     * Same as getChannelID(String) but reads CHANNEL_NAME.
     */
    public static String getChannelName(String json){
        String channelName = null;
        if(!TextUtils.isEmpty(json)) {
            try {
                JSONObject jSonObject = new JSONObject(json);
                channelName = jSonObject.getString(CHANNEL_NAME);
            } catch (JSONException e) {
                SuningLog.e(TAG, e);
            }
        }
        return channelName;
    }
    
    /** 用于返回线上渠道文件的存储路径 */
    public static String getMetaChanelFilePath(Context mContext) {
		// Mode 0 is private access, and getDir creates the directory when it does not exist.
		File filesDir = mContext.getDir("chanel", 0);
		String chanelFilePath = filesDir.getAbsolutePath()+"/"+CONFIG_CHANNEL;//渠道文件存储路径：应用私有目录 app_chanel 下
		return   chanelFilePath;
	}

    

    public static String getMetaChannelJson(Context context) {
    	String chanelFilePath=getMetaChanelFilePath(context);
        File file = new File(chanelFilePath);
        boolean isSuccess=true;
        String json="";
        // Extraction runs only when no copy exists, so later calls read the stored copy even if
        // the APK entry differs.
        if(!file.exists()){//如果文件存在，则不再复制
        	isSuccess=upZipMetaChanelFile(context);
        }
        if(isSuccess){
        	 json = TxtUtils.getTxtFileContent(context,chanelFilePath);
             SuningLog.d(TAG, "json==" + json);
             // An empty file yields null rather than an empty string, so getMetadata treats it as
             // missing.
             if(TextUtils.isEmpty(json)){
            	 return null;
             }else{
                 try {
                     json = new String(json.getBytes(), "utf-8");
                 } catch (UnsupportedEncodingException e) {
                     SuningLog.w(TAG, e);
                 }
                 return json;
             }
        }else{
        	return null;
        }
       
    }

	public static String getMetadata(Context context){
        try {
            // Any exception from reading, extraction or parsing leads to the default channel, as
            // does an empty or null ID.
            String channelID = getChannelID(getMetaChannelJson(context));
            SuningLog.d(TAG, "channelName= " + channelID + " , key= 16843240");
            if (TextUtils.isEmpty(channelID)) {
               channelID=mDefaultChannel;
            }
            return channelID;
        }catch (Exception e){
            return mDefaultChannel;
        }
    }


    /**
     * 复制apk的META-INF目录下的文件
     */
    private static boolean upZipMetaChanelFile(Context mContext) {
		boolean isSuccess=false;
		ZipFile zipFile = null;
		InputStream inStream = null;
		FileOutputStream fos = null;
		try {
			// sourceDir is the path of the installed APK, which is opened as a zip to find the
			// entry.
			String sourceDir = mContext.getApplicationInfo().sourceDir;
			
			SuningLog.i("Robin", "--UpZipOnlyFile---sourceDir----:"+sourceDir);
			zipFile = new ZipFile(sourceDir);
			ZipEntry ze = zipFile.getEntry("META-INF/" + ChannelUtil.CONFIG_CHANNEL);
			// A missing entry leaves inStream null, so nothing is written and false is returned.
			if (ze != null) {
				inStream = zipFile.getInputStream(ze);
			}
			if (inStream != null) {
				SuningLog.i("Robin", "--UpZipOnlyFile---inStream----:"+inStream);
				String chanelFilePath=getMetaChanelFilePath(mContext);
				// 删除已存在文件
				File chanelFile = new File(chanelFilePath);
				if (chanelFile.exists()) {
					chanelFile.delete();
				}
				SuningLog.i("Robin", "--chanelFilePath-------:"+chanelFilePath);
				// Copies in 1024-byte chunks; success is set only after every byte has been
				// written and flushed.
				fos = new FileOutputStream(chanelFilePath);
				int len = -1;
				byte[] buf = new byte[1024];
				while ((len = inStream.read(buf)) != -1) {
					fos.write(buf, 0, len);
				}
				fos.flush();
				inStream.close();
				fos.close();
				zipFile.close();
				isSuccess=true;
			}

		} catch (Exception e) {
			SuningLog.e("Robin", "--UpZipOnlyFile---复制单个文件操作出错----:");
			SuningLog.w(TAG, e);
			isSuccess=false;
		} finally {
			// The finally block closes whatever was opened when the copy fails partway; on success
			// the streams were already closed above.
			try {
				if (fos != null) fos.close();
				if (inStream != null) inStream.close();
			} catch (Exception e) {
				SuningLog.w(TAG, e);
			}
			try {
				if (zipFile != null) zipFile.close();
			} catch (Exception e) {
				SuningLog.w(TAG, e);
			}
		}
		
		return isSuccess;

	}

}
