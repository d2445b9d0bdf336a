/*
 * Drives the chat plugin from the host. It loads the plugin package, starts the plugin's
 * ChatService with a login or logout source, opens plugin screens, forwards push extras to the
 * news list, and reads the newest unread message straight from the plugin's SQLite file. Every
 * plugin call goes through DLPluginManager with the plugin name from YunXinConfig, and the
 * database query filters by YunXinConfig's user id. login is the only method here that calls
 * loadPlugin before using the plugin.
 */
package com.mivaro.yunxin.main.config;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.mivaro.dl.ebuy.dynamicload.internal.DLIntent;
import com.mivaro.dl.ebuy.dynamicload.internal.DLPluginManager;
import com.galvedor.lib.GalveDorManager;

import java.io.File;

public class YunXinUtils {

    private static final String TAG = YunXinUtils.class.getSimpleName();
    private static final String DB_NAME = "YUNXIN_PLUGIN";

    /**
     * Loads the plugin package before starting ChatService, the service class it names, and passes
     * source=login so the service can tell this start apart from a logout.
     */
    public static void login(Context context) {
        DLPluginManager dLPluginManager = DLPluginManager.getInstance(context);
        loadPlugin(context, YunXinConfig.getInstance().getConfigPluginName());
        DLIntent intent = new DLIntent();
        intent.putExtra("source", "login");
        intent.setPluginPackage("com.mivaro.mobile.yunxin");
        intent.setPluginClass("com.mivaro.mobile.yunxin.service.ChatService");
        dLPluginManager.startPluginService(context.getApplicationContext(), intent);
    }

    /**
     * Same service start as login but with source=logout, and without a loadPlugin call
     * beforehand.
     */
    public static void logout(Context context) {
        DLPluginManager dLPluginManager = DLPluginManager.getInstance(context.getApplicationContext());
        DLIntent intent = new DLIntent();
        intent.putExtra("source", "logout");
        intent.setPluginPackage("com.mivaro.mobile.yunxin");
        intent.setPluginClass("com.mivaro.mobile.yunxin.service.ChatService");
        dLPluginManager.startPluginService(context.getApplicationContext(), intent);
    }

    /**
     * Like the one-argument logout, but it also passes userId to the service as an extra.
     */
    public static void logout(Context context, String userId) {
        DLPluginManager dLPluginManager = DLPluginManager.getInstance(context.getApplicationContext());
        DLIntent intent = new DLIntent();
        intent.putExtra("source", "logout");
        intent.putExtra("userId", userId);
        intent.setPluginPackage("com.mivaro.mobile.yunxin");
        intent.setPluginClass("com.mivaro.mobile.yunxin.service.ChatService");
        dLPluginManager.startPluginService(context.getApplicationContext(), intent);
    }

    //channelId  跳输入界面
    public static void launchChatActivityByChannelId(Context context, String channelId) {
        // TextUtils.isEmpty treats null and "" alike, so either one returns without opening
        // anything.
        if (!TextUtils.isEmpty(channelId)) {
            DLIntent dlIntent = new DLIntent();
            // NEW_TASK lets callers pass a non-activity context such as the application.
            dlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The channel id travels under the extra key gId.
            dlIntent.putExtra("gId", channelId);
            dlIntent.setPluginPackage("com.mivaro.mobile.yunxin"); // 插件apk包名
            dlIntent.setPluginClass("com.mivaro.mobile.yunxin.activity.ChatActivity"); // 插件apk中某界面的全路径
            launchPlugin(context, dlIntent, YunXinConfig.getInstance().getConfigPluginName());
        }
    }

    //跳输入界面
    public static void launchChatActivityByProduct(Context context) {
        // Opens the same ChatActivity as launchChatActivityByChannelId but with no gId extra.
        DLIntent dlIntent = new DLIntent();
        dlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dlIntent.setPluginPackage("com.mivaro.mobile.yunxin"); // 插件apk包名
        dlIntent.setPluginClass("com.mivaro.mobile.yunxin.activity.ChatActivity"); // 插件apk中某界面的全路径
        launchPlugin(context, dlIntent, YunXinConfig.getInstance().getConfigPluginName());
    }

    public static void launchNewsListActivity(Context context) {
        DLIntent dlIntent = new DLIntent();
        dlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dlIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dlIntent.setPluginPackage("com.mivaro.mobile.yunxin"); // 插件apk包名
        dlIntent.setPluginClass("com.mivaro.mobile.yunxin.activity.NewsListActivity"); // 插件apk中某界面的全路径
        launchPlugin(context, dlIntent, YunXinConfig.getInstance().getConfigPluginName());
    }

    /**
     * Every screen launch names the plugin by file name, so YunXinConfig.getConfigPluginName is
     * the single source of that name for launches and for loadPlugin.
     */
    private static void launchPlugin(Context context, DLIntent dlIntent, String pluginApkName) {
        DLPluginManager.getInstance(context).launchPlugin(context, dlIntent, pluginApkName);
    }

    private static void getDeviceToken() {
        GalveDorManager.getDeviceToken();
    }

    private static void getMiDeviceToken(Context context) {
        GalveDorManager.getMiDeviceToken(context);
    }

    private static void getHuaWeiDeviceToken(Context context) {
        GalveDorManager.getHuaWeiDeviceToken(context);
    }

    private static void getMZDeviceToken(Context context) {
        GalveDorManager.getMZDeviceToken(context);
    }

    private static void loadPlugin(Context context, String pluginApkName) {
        DLPluginManager dlPluginManager = DLPluginManager.getInstance(context);
        // The value soToApk returns for the configured name is what loadApk loads.
        dlPluginManager.loadApk(dlPluginManager.soToApk(context, pluginApkName));
    }

    /**
     * Copies only those of the six push keys that pushIntent actually carries, so missing keys
     * stay missing instead of arriving as null; pushIntent must not be null. For example, a push
     * carrying pushChannelId and messageType yields a news-list intent with just those two extras.
     */
    public static void handleYunxinPush(Intent pushIntent, Context context) {
        DLIntent intent = new DLIntent();
        intent.setPluginPackage("com.mivaro.mobile.yunxin");
        intent.setPluginClass("com.mivaro.mobile.yunxin.activity.NewsListActivity");
        if (pushIntent.hasExtra("pushChannelId")) {
            intent.putExtra("pushChannelId", pushIntent.getStringExtra("pushChannelId"));
        }
        if (pushIntent.hasExtra("pushLastMsgId")) {
            intent.putExtra("pushLastMsgId", pushIntent.getStringExtra("pushLastMsgId"));
        }
        if (pushIntent.hasExtra("messageType")) {
            intent.putExtra("messageType", pushIntent.getStringExtra("messageType"));
        }
        if (pushIntent.hasExtra("categoryType")) {
            intent.putExtra("categoryType", pushIntent.getStringExtra("categoryType"));
        }
        if (pushIntent.hasExtra("userData")) {
            intent.putExtra("userData", pushIntent.getStringExtra("userData"));
        }
        if (pushIntent.hasExtra("isGeneralPushMessage")) {
            // Read as a boolean with false as the fallback, but hasExtra has already confirmed
            // that the key is present.
            intent.putExtra("isGeneralPushMessage", pushIntent.getBooleanExtra("isGeneralPushMessage", false));
        }

        launchPlugin(context, intent, YunXinConfig.getInstance().getConfigPluginName());
    }

    /**
     * Returns null when the database file is missing or no row matches; otherwise it returns an
     * entity built from the newest matching row.
     */
    public static YunXinMsgEntity queryLastUnreadMessage(Context context) {
        //获取数据库
       YunXinMsgEntity entity = null;
        // getDatabasePath only builds the path, and the exists check keeps openDatabase from being
        // called on a missing file.
        File file = context.getDatabasePath(DB_NAME);
        if (file != null && file.exists()) {
            SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
            Cursor cursor = null;
            try {
                // Keeps only the current user's rows with readType '0' and contentFlat '1', sorts
                // them newest create_time first, and takes one row.
                String sql = "select * from t_message where loginId=? and readType='0' and contentFlat = '1'  order by create_time desc limit 1";
                // Binds YunXinConfig.getUserId, the customer number, as loginId.
                cursor = database.rawQuery(sql, new String[]{YunXinConfig.getInstance().getUserId()});
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    entity = new YunXinMsgEntity();
                    String msgType = cursor.getString(cursor.getColumnIndex("msgType"));
                    entity.setMsgContent(cursor.getString(cursor.getColumnIndex("content")));
                    entity.setMsgContent1(cursor.getString(cursor.getColumnIndex("contentOther")));
                    entity.setContactNo(cursor.getString(cursor.getColumnIndex("contactNo")));
                    entity.setChannelId(cursor.getString(cursor.getColumnIndex("channelId")));
                    entity.setDeviceType(cursor.getString(cursor.getColumnIndex("deviceType")));
                    entity.setChatType(cursor.getString(cursor.getColumnIndex("chatType")));
                    entity.setMsgId(cursor.getString(cursor.getColumnIndex("msgId")));
                    entity.setMsgType(msgType);
                    // Numeric columns are read as strings and parsed, so readType '0' becomes
                    // readState 0 and contentFlat '1' becomes msgDirect 1. A null or non-numeric
                    // value here, in contentType or in create_time throws NumberFormatException
                    // out of this method after the finally block closes the cursor.
                    entity.setReadState(Integer.parseInt(cursor.getString(cursor.getColumnIndex("readType"))));
                    entity.setMsgDirect(Integer.parseInt(cursor.getString(cursor.getColumnIndex("contentFlat"))));
                    entity.setMsgStatus(Integer.parseInt(cursor.getString(cursor.getColumnIndex("contentType"))));
                    entity.setFrom(cursor.getString(cursor.getColumnIndex("fromWhere")));
                    entity.setTo(cursor.getString(cursor.getColumnIndex("toWhere")));
                    entity.setChatId(cursor.getString(cursor.getColumnIndex("chatId")));
                    entity.setCompanyId(cursor.getString(cursor.getColumnIndex("companyId")));
                    entity.setMsgHeaderUrl(cursor.getString(cursor.getColumnIndex("headerUrl")));
                    entity.setMsgTime(Long.parseLong(cursor.getString(cursor.getColumnIndex("create_time"))));
                    Log.d(TAG,"query msg = "+entity);
                }
            } finally {
                // Runs whether the row mapping finishes or throws, so the cursor is never left
                // open by a parse failure.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            Log.w(TAG, "queryLastUnreadMessage : db file is empty");
        }
        return entity;
    }

}
