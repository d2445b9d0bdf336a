/*
 * Downloads the super-member icon for each message style in ChatKit's msgStyles map on a
 * background thread and stores it on external storage as <package name>/<msgType>.jpg. For every
 * style, SharedPreferences keeps the file path under the msgType key and the source URL under
 * msgType plus "_icon_url". A style is downloaded only when that pair is missing, its URL differs
 * from the style's superIcon, or the file is gone. getLocalBitmap reads the same pair back,
 * returning a bitmap only when the cached URL matches the style's current one. An empty map makes
 * the task do nothing, so the styles must be stored before it runs.
 */
package com.jalririo.chatlib.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.model.bean.MsgStyle;
import com.jalririo.chatlib.util.LogUtil;
import com.mivaro.player.commonlib.log.SnSLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SuperVipIconLoader extends AsyncTask {

    /**
     * Name of the private preferences file that holds the path and URL entries for every msgType.
     */
    public static final String KEY_SHARED_PREF = "super_vip_icon";
    /**
     * Suffix appended to a msgType to form the key of the URL its icon came from, so msgType "a"
     * uses the key "a_icon_url".
     */
    public static final String KEY_SHARED_PREF_URL = "_icon_url";

    private Context context;
    private SharedPreferences sharedPreferences;

    public SuperVipIconLoader(Context context){
        this.context = context;
        this.sharedPreferences = this.context.getSharedPreferences(KEY_SHARED_PREF,Context.MODE_PRIVATE);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // Styles are handled one after another on this worker thread, each with a blocking
        // download; the returned value is always null.
        Map<String,MsgStyle> msgStyleMap = ChatKit.getInstance().msgStyles;
        if(msgStyleMap==null||msgStyleMap.keySet().size()<1){
            return null;
        }
        Iterator<String> iterator = msgStyleMap.keySet().iterator();
        while (iterator.hasNext()){
            String key = iterator.next();
            MsgStyle msgStyle = msgStyleMap.get(key);
            saveStyleIcon(msgStyle);
        }
        return null;
    }

    /**
     * 判断是否已存在图片
     */
    private boolean isIconCached(String msgType,String iconUrl){
        // Returns true only when a path is stored, the stored URL equals iconUrl, and that path
        // names an existing regular file; a changed URL therefore forces a fresh download over the
        // old file.
        if(TextUtils.isEmpty(msgType)||TextUtils.isEmpty(iconUrl)||context==null){
            return false;
        }
        // Reopened here in case the field is null; the constructor normally sets it.
        if(sharedPreferences==null){
            sharedPreferences = context.getSharedPreferences(KEY_SHARED_PREF,Context
                    .MODE_PRIVATE);
        }
        String iconPath = sharedPreferences.getString(msgType,"");
        String iconUrlCached = sharedPreferences.getString(msgType+KEY_SHARED_PREF_URL,"");
        boolean isEqualUrl = TextUtils.equals(iconUrlCached,iconUrl);
        if(TextUtils.isEmpty(iconPath)||!isEqualUrl){
            return false;
        }else{
            File file = new File(iconPath);
            if(!file.exists()){
                return false;
            }
            if(file.isFile()){
                return true;
            }
        }
        return false;
    }

    /**
     * 下载图片并写入文件，返回(是否下载写入成功, 是否发生异常)
     */
    private Pair<Boolean,Boolean> downloadIcon(String iconUrl,String path,String imageName){
        // A new client with a 10-second connect timeout is built for each download.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10000, TimeUnit
                .MILLISECONDS).build();

        try{
            // Refuses a msgType whose file would resolve outside the storage folder, such as one
            // containing "../"; that case returns (false, false) without sending any request.
            if(!isInsideFolder(String.valueOf(path),path+"/"+imageName+".jpg")){
                return new Pair<>(false,false);
            }
            Request request = new Request.Builder().url(iconUrl).build();
            Response response = client.newCall(request).execute();
            boolean downloadResult = false;
            boolean downloadWriteFail = false;
            // A non-2xx response leaves downloadResult false; only a successful body is written,
            // and the response is closed on this path either way.
            if(response.isSuccessful()){
                String filePathByte = path+"/"+imageName+".jpg";
                downloadResult = writeResponseToFile(response.body(),filePathByte);
            }
            response.close();
            return new Pair<>(downloadResult,downloadWriteFail);
        }catch (Exception e){
            e.printStackTrace();
        }
        return new Pair<>(false, true);
    }

    /**
     * 下载并存储图片
     */
    private void saveStyleIcon(MsgStyle msgStyle){
        // A style without an icon URL is skipped, as is one whose icon is already cached for the
        // same URL.
        if(msgStyle==null||
                TextUtils.isEmpty(msgStyle.superIcon)||
                context==null||
                sharedPreferences==null){
            SnSLogger.i(LogUtil.reorganizeLog("SuperVipIcon下载任务初始化失败"));
            return;
        }else{
            boolean isCached = isIconCached(msgStyle.msgType,msgStyle.superIcon);
            if(isCached){
                return;
            }
        }

        // Null when external storage is not mounted.
        String storePath = getAppPath(context);
        Pair<Boolean,Boolean> downLoadResult = downloadIcon(msgStyle.superIcon,storePath,msgStyle
                .msgType);
        if(downLoadResult==null){
            SnSLogger.i(LogUtil.reorganizeLog("SuperVipIcon下载任务失败"));
        }else if(!downLoadResult.first){
            SnSLogger.i(LogUtil.reorganizeLog("SuperVipIcon下载失败"));
        }else if(downLoadResult.second){
            SnSLogger.i(LogUtil.reorganizeLog("SuperVipIcon写入失败"));
        }else{
            SnSLogger.i(LogUtil.reorganizeLog("SuperVipIcon下载并写入成功"));
            // Path and URL are recorded only after a complete write; commit stores them
            // synchronously on this worker thread, so later isIconCached calls see them.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(msgStyle.msgType,storePath+"/"+msgStyle.msgType+".jpg");
            editor.putString(msgStyle.msgType+KEY_SHARED_PREF_URL,msgStyle.superIcon);
            editor.commit();
        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symbolic links are resolved first;
     * the separator suffix stops a sibling such as "/a/bc" from matching the folder "/a/b".
     */
    private static boolean isInsideFolder(String folder, String filePath) throws IOException {
        String basePath = new File(folder).getCanonicalPath();
        String targetPath = new File(filePath).getCanonicalPath();
        return targetPath.startsWith(basePath + File.separator);
    }

    private static boolean writeResponseToFile(ResponseBody body, String path){
        try{
            File file = new File(path);
            // An existing file is deleted first so the new bytes replace it completely.
            if(file.exists()){
                file.delete();
                file = new File(path);
            }
            InputStream is = null;
            byte[] buffer = new byte[4096];
            OutputStream os = null;
            try{
                is = body.byteStream();
                os = new FileOutputStream(file);
                // Copies in 4096-byte chunks until read returns -1 at end of stream; true is
                // returned only after the whole body has been written and flushed.
                while (true){
                    int read = is.read(buffer);
                    if(read==-1){
                        break;
                    }
                    os.write(buffer,0,read);
                }
                os.flush();
                return true;
            }catch (IOException e){
                e.printStackTrace();
                return false;
            }finally {
                if(is!=null){
                    try{
                        is.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if(os!=null){
                    try{
                        os.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public static String getAppPath(Context context){
        // Returns null when external storage is not mounted; otherwise returns the <external
        // root>/<package name> folder, created with a single mkdir if it is absent.
        boolean sdPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        Object appPath = null;
        String packageName = context.getPackageName();
        if (sdPresent) {
            //获取根目录
            String fileName = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + packageName;
            File file = new File(fileName);
            if (!file.exists()) {
                file.mkdir();
            }
            File appDir = new File(fileName);
            appPath = appDir.getPath();
        }
        return (String) appPath;
    }

    public static Bitmap getLocalBitmap(Context context,MsgStyle msgStyle) {
        if(context==null||msgStyle==null){
            return null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_SHARED_PREF,Context.MODE_PRIVATE);

        String iconPath = sharedPreferences.getString(msgStyle.msgType,"");
        String iconUrlCached = sharedPreferences.getString(msgStyle.msgType+KEY_SHARED_PREF_URL,"");

        // Same cache test as isIconCached but without checking the file; a missing file shows up
        // as FileNotFoundException and yields null.
        boolean isEmpty = TextUtils.isEmpty(iconPath) || TextUtils.isEmpty(iconUrlCached);
        boolean isEqualUrl = TextUtils.equals(msgStyle.superIcon,iconUrlCached);

        if (isEmpty||!isEqualUrl) {
            return null;
        }else {
            try {
                FileInputStream fis = new FileInputStream(iconPath);
                try {
                    // decodeStream returns null for data it cannot decode; the stream is closed
                    // before the result is handed back.
                    return BitmapFactory.decodeStream(fis);
                } finally {
                    fis.close();
                }
            }catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
    }
}
