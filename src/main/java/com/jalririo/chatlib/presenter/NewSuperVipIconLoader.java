/*
 * Downloads the super VIP icon in the background and records where it was saved. doInBackground
 * checks its inputs, then asks isIconCached whether the same url was already saved to a file that
 * still exists. If not, it resolves the app folder on external storage, downloads through
 * downloadIcon and saveResponseBody, and on success writes the file path and url into the
 * super_vip_icon preferences. getLocalBitmap reads those same two preference keys to decode the
 * saved file, so the preferences are the link between the task and later readers.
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

import com.jalririo.chatlib.util.LogUtil;
import com.mivaro.player.commonlib.log.SnSLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NewSuperVipIconLoader extends AsyncTask {

    private String iconUrl;
    private Context context;
    /**
     * Preference key for the absolute path of the saved icon file.
     */
    public static final String KEY_FILE_PATH = "super_vip_path";
    /**
     * Preference key for the url that file came from; comparing it with a new url decides whether
     * to download again.
     */
    public static final String KEY_ICON_URL = "super_vip_url";
    /**
     * Name of the private preferences file holding both keys.
     */
    public static final String KEY_SHARED_PREF = "super_vip_icon";
    public static final String KEY_SHARED_PREF_URL = "_icon_url";
    /**
     * Base file name; the icon is saved as <app path>/chatlib_super_vip.jpg by downloadIcon, and
     * doInBackground stores that same path.
     */
    public static final String KEY_SUPER_VIP_NAME = "chatlib_super_vip";
    private SharedPreferences prefs;

    public NewSuperVipIconLoader(Context context, String iconUrl) {

        this.context = context;
        this.iconUrl = iconUrl;
        // Opened here so isIconCached and doInBackground read and write the same preferences file.
        prefs = context.getSharedPreferences(KEY_SHARED_PREF, Context.MODE_PRIVATE);
    }

    /**
     * 检查图片是否在之前已经下载过了
     */
    private boolean isIconCached(String iconUrl) {

        boolean hasDownload = false;
        // An empty url or a missing context counts as not cached.
        if (!TextUtils.isEmpty(iconUrl) && context != null) {

            if (null == prefs) {

                prefs = context.getSharedPreferences(KEY_SHARED_PREF, Context.MODE_PRIVATE);
            }

            String filePath = prefs.getString(KEY_FILE_PATH, "");
            String localUrl = prefs.getString(KEY_ICON_URL, "");
            // Cached only when a path was stored and the stored url equals the requested one; a
            // different url forces a fresh download.
            if (!TextUtils.isEmpty(filePath) && TextUtils.equals(localUrl, iconUrl)) {

                File file = new File(filePath);
                // The file is checked too, so a deleted file with intact preferences is not
                // treated as cached.
                if (file.exists() && file.isFile()) {

                    hasDownload = true;
                }
            }
        }

        return hasDownload;
    }

    /**
     * 下载超级会员图片
     *
     * @param iconUrl 图片路径
     * @param path    本地文件的绝对路径
     * @return Pair<Boolean, Boolean> first->是否保存成功 second->下载过程中是否出现异常
     */
    private Pair<Boolean, Boolean> downloadIcon(String iconUrl, String path) {

        boolean saveSuc = false;
        boolean hasError;

        // A new client per call with a 10 second connect timeout (10 * 1000 ms); read and write
        // timeouts keep OkHttp's defaults.
        OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(10 * 1000, TimeUnit.MILLISECONDS).build();

        try {

            Request request = new Request.Builder()
                    .url(iconUrl)
                    .build();
            // execute() blocks the calling thread, which is why this runs from the AsyncTask
            // worker.
            Response response = httpClient.newCall(request).execute();

            // A non-2xx response leaves saveSuc false without an error, so the pair becomes
            // (false, false).
            if (response.isSuccessful()) {

                ResponseBody responseBody = response.body();
                // Must match the path doInBackground stores in preferences, or getLocalBitmap
                // would read the wrong file.
                String fileUrl = path + "/" + KEY_SUPER_VIP_NAME + ".jpg";
                saveSuc = saveResponseBody(responseBody, fileUrl);
            }
            response.close();
            hasError = false;

        } catch (Exception e) {

            // Any exception, such as a malformed url rejected by Request.Builder or a network
            // failure, sets the pair's second value to true.
            hasError = true;
            e.printStackTrace();
        }
        return new Pair<>(saveSuc, hasError);
    }

    /**
     * 保存文件到本地
     */
    private static boolean saveResponseBody(ResponseBody responseBody, String path) {

        try {

            File file = new File(path);
            // Removes any earlier icon at this path before writing the new one.
            if (file.exists()) {
                file.delete();
                file = new File(path);
            }

            InputStream is = null;
            FileOutputStream fos = null;
            boolean written = false;
            try {

                // Copies in 4 KB chunks (1024 * 4 bytes) until read returns -1 at the end of the
                // stream.
                byte[] buff = new byte[1024 * 4];
                is = responseBody.byteStream();
                fos = new FileOutputStream(file);

                int len;
                while ((len = is.read(buff)) != -1) {
                    fos.write(buff, 0, len);
                }

                fos.flush();
                // Set only after every byte is written and flushed, so an IOException mid-copy
                // makes the method return false.
                written = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {

                // Each stream is closed in its own try, so a failure closing one still lets the
                // other close.
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // 写入阶段的异常不向外抛出，关闭流后返回是否写入成功
                return written;
            }
        } catch (Exception e) {
            // Catches failures outside the copy, such as in creating or deleting the File, and
            // reports false.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取当前应用应用包文件夹的绝对路径
     */
    public static String getAppPath(Context context) {
        String appPath = null;
        // Compares with the literal "mounted", the value of Environment.MEDIA_MOUNTED.
        boolean sdCardExist = Environment.getExternalStorageState().equals("mounted");
        String packageName = context.getPackageName();

        if (sdCardExist) {
            // For package p.q the result is <external storage root>/p.q.
            appPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + packageName;
        }

        if (appPath != null) {
            File file = new File(appPath);
            if (!file.exists()) {
                // Creates the package folder if it is missing, one level below the storage root.
                file.mkdir();
            }
            return new File(appPath).getPath();
        } else {
            // appPath is null here, so unmounted storage yields null and doInBackground stops.
            return appPath;
        }
    }

    /**
     * 获取从URL上下载的本地图片
     */
    public static Bitmap getLocalBitmap(Context context) {

        if (null == context) {

            return null;
        }

        SharedPreferences localPref = context.getSharedPreferences(KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String filePath = localPref.getString(KEY_FILE_PATH, "");
        String url = localPref.getString(KEY_ICON_URL, "");
        // Needs both a stored path and url; doInBackground writes them together, so either missing
        // means no saved download yet.
        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(url)) {

            try {
                FileInputStream fis = new FileInputStream(filePath);
                try {
                    // decodeStream returns null for data it cannot decode; the finally closes the
                    // stream either way.
                    return BitmapFactory.decodeStream(fis);
                } finally {
                    fis.close();
                }
            } catch (FileNotFoundException e) {

                // A stored path whose file was removed lands here and yields null.
                e.printStackTrace();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Returns null on every path; the task's only lasting result is what it writes to the
     * preferences.
     */
    @Override
    protected Object doInBackground(Object[] params) {

        if (TextUtils.isEmpty(iconUrl) || context == null || prefs == null) {

            SnSLogger.i(LogUtil.reorganizeLog("SuperVipIcon下载任务初始化失败"));
            return null;
        }

        // Skips the network when the same url was already saved to an existing file.
        boolean hasDownload = isIconCached(iconUrl);
        if (hasDownload) {

            return null;
        }

        String path = getAppPath(context);
        if (path == null) {

            SnSLogger.i(LogUtil.reorganizeLog("SuperVipIcon下载任务失败"));
            return null;
        }
        Pair<Boolean, Boolean> result = downloadIcon(iconUrl, path);
        if (result == null) {

            SnSLogger.i(LogUtil.reorganizeLog("SuperVipIcon下载任务失败"));
            return null;
        }
        // first false: nothing was saved, for example after a non-2xx status or a failed copy.
        if (!result.first) {

            SnSLogger.i(LogUtil.reorganizeLog("SuperVipIcon下载失败"));
            return null;
        }
        // second true: an exception was thrown during the request.
        if (result.second) {

            SnSLogger.i(LogUtil.reorganizeLog("SuperVipIcon写入失败"));
            return null;
        }


        SnSLogger.i(LogUtil.reorganizeLog("SuperVipIcon下载并写入成功"));
        // Reached only when saving succeeded with no exception; commit() writes synchronously on
        // this worker thread, and the path stored must match the one built in downloadIcon.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_FILE_PATH, path + "/" + KEY_SUPER_VIP_NAME + ".jpg");
        editor.putString(KEY_ICON_URL, iconUrl);
        editor.commit();

        return null;
    }
}
