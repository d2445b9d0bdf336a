/*
 * Adds a home-screen shortcut through the launcher's INSTALL_SHORTCUT broadcast, using an icon
 * downloaded from a URL, and offers small permission helpers. createShortCut stores the name and
 * route code from the intent in static fields, returns early if the launcher already lists that
 * name, and otherwise downloads the icon on a background thread. The download posts a success or
 * failure message to a static Handler, whose callback builds the broadcast from those fields and
 * falls back to a bundled icon.
 */
package com.mivaro.mobile.lsy.base.webview.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.ucwv.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class CreateShortcutUtil {
    public static final String SHORTCUT_NAME = "shortcut_name";
    public static final String SHORTCUT_PIC_URL = "shortcut_url";
    public static final String SHORTCUT_ROUTECODE = "shortcut_routeCode";
    private final static int GET_NETWORK_BITMAP_SUCCESS = 101; //网络请求图片成功
    private final static int GET_NETWORK_BITMAP_FAIL = 102; //网络请求图片失败
    private static final String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    public static final int PERMISSION_CAMERA_AND_STORE = 0x237;
    /**
     * Set by createShortCut and read later in the handler callback, so a second call made before
     * the first download finishes overwrites the values the first will use.
     */
    private static String name;
    private static String routeCode;
    private static Context context;

    /**
     * Created without a Looper argument, so it handles messages on the Looper of the thread that
     * first initializes this class; any message other than success leads to the default icon.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_NETWORK_BITMAP_SUCCESS:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    generateDesktopShortcut(bitmap);
                    break;
                default:
                    generateDesktopShortcut(null);
                    break;
            }
        }
    };

    //检测相机和相册权限
    public static void checkCameraAndPhotoPermission(Activity activity) {
        // Runtime permissions exist only from API 23, so below that nothing is done.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // If both permissions are already granted, a toast is shown and no request is made;
        // otherwise both are requested together, and the result reaches the activity's
        // onRequestPermissionsResult with PERMISSION_CAMERA_AND_STORE.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showMessage("你禁止了相机权限，请在个人信息-隐私设置中打开相机权限");
            return;
        }
        //申请相机和存储权限
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_CAMERA_AND_STORE);
    }


    public static void createShortCut(final Context mContext, Intent intent) {
        name = intent.getStringExtra(SHORTCUT_NAME);
        final String urlpath = intent.getStringExtra(SHORTCUT_PIC_URL);
        routeCode = intent.getStringExtra(SHORTCUT_ROUTECODE);
        context = mContext;
        // hasShortCut returns false whenever the launcher provider cannot be queried, which leaves
        // the broadcast's duplicate flag as the remaining guard.
        if (hasShortCut(context, name)) {
            SuningToaster.showMessage(context, R.string.shortcut_already_exist);
            return;
        }
        // The fetch runs on a named background thread, off the caller's thread; an IOException
        // becomes a failure message, so a shortcut is still made with the default icon.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                try {
                    getBitmap(urlpath);
                } catch (IOException e) {
                    SuningLog.e(this, e);
                    mHandler.sendEmptyMessage(GET_NETWORK_BITMAP_FAIL);
                }
            }
        }, "\u200bcom.suning.mobile.lsy.base.webview.utils.CreateShortcutUtil"), "\u200bcom.suning.mobile.lsy.base.webview.utils.CreateShortcutUtil").start();
    }

    private static void generateDesktopShortcut(Bitmap bitmap) {
        Bitmap icon = bitmap;
        // A null bitmap comes from a failed download or from a stream that BitmapFactory could not
        // decode.
        if (bitmap == null) {
            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_wv);
        }

        Intent shortcut = new Intent(ACTION_ADD_SHORTCUT);
        // 不允许重复创建
        shortcut.putExtra("duplicate", false);
        // 快捷方式的标题
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        // 快捷方式的图标
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
        // The launch intent targets an activity alias in this package by name and carries
        // routeCode as its data URI, so the screen that opens depends on that value.
        ComponentName component = new ComponentName(context.getPackageName(), "com.mivaro.mobile.ebuy.base.host.InitialActivityAlias");
        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.setComponent(component);
        shortcutIntent.setData(Uri.parse(routeCode));
        // 设置启动的Intent
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        // The success toast follows the broadcast at once; the launcher's response is not awaited.
        context.sendBroadcast(shortcut);
        // 提示用户已经添加完成
        SuningToaster.showMessage(context, R.string.shortcut_create_success);
    }

    public static void getBitmap(String realurl) throws IOException {
        // An empty URL skips the network and goes straight to the fallback icon.
        if (TextUtils.isEmpty(realurl)) {
            mHandler.sendEmptyMessage(GET_NETWORK_BITMAP_FAIL);
            return;
        }
        URL url = new URL(realurl);
        HttpURLConnection conn = HttpUrlConnectionUtils.openConnection(url);
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        // Only HTTP 200 is decoded; any other status posts a failure.
        if (conn.getResponseCode() == 200) {
            InputStream inputStream = conn.getInputStream();
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                inputStream.close();
                conn.disconnect();
            }
            Message message = mHandler.obtainMessage();
            message.what = GET_NETWORK_BITMAP_SUCCESS;
            message.obj = bitmap;
            mHandler.sendMessage(message);
        } else {
            mHandler.sendEmptyMessage(GET_NETWORK_BITMAP_FAIL);
            return;
        }
    }

    public static boolean hasShortCut(Context cx, String shortCutName) {
        String uriStr;
        // Above API 18 the launcher3 settings provider is queried, otherwise launcher2; any row
        // whose title equals the name counts as an existing shortcut.
        if (android.os.Build.VERSION.SDK_INT > 18) {
            uriStr = "content://com.android.launcher3.settings/favorites?notify=true";
        } else {
            uriStr = "content://com.android.launcher2.settings/favorites?notify=true";
        }
        Uri uri = Uri.parse(uriStr);
        Cursor cursor = null;
        try {
            cursor = cx.getContentResolver().query(uri, null, "title=?", new String[]{shortCutName}, null);
            if (cursor != null && cursor.moveToFirst()) {
                cursor.close();
                return true;
            }
            if (cursor != null) {
                cursor.close();
            }
            return false;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
    }

    public static boolean permissionIsOpen(Activity activity, List<String> strings) {
        // Returns false at the first permission that is not granted; an empty list yields true.
        for (String s : strings) {
            if (ContextCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
