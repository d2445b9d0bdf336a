/*
 * Collects device and app facts at application start and serves them to the rest of the app:
 * screen metrics, package version, a device identifier, stored image, sound and vibration
 * settings, first-launch flags, foldable-screen detection and two channel identifiers.
 * onApplicationCreate must run first, since it stores the application context that the vendor
 * checks, the identifier lookup and the channel readers rely on. Each setter writes through to the
 * shared-preference store, so the fields and the stored values stay in step. Identifier results
 * are gated by the privacy-agreement value and by the static login flag set through setLogin.
 */
package com.mivaro.service.ebuy.service.system;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.mivaro.mobile.compatible.HuaWei;
import com.mivaro.mobile.compatible.Oppo;
import com.mivaro.mobile.compatible.VIVO;
import com.mivaro.mobile.compatible.XiaoMi;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.privacy.PrivacySPUtil;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.service.ebuy.SNBaseApplication;
import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.service.ebuy.service.system.compatible.FSTSCommonUtil;
import com.mivaro.service.ebuy.utils.FunctionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

/**
 * 设备信息
 *
 */
public class DeviceInfoService implements SuningService {

    /**
     * Read once when the class loads, so they reflect the running device for the whole process.
     */
    public static final String MODEL = Build.MODEL; // 设备型号
    public static final String SYS_VERSION = Build.VERSION.RELEASE; // 操作系统版本号

    private int     screenWidth;
    private int     screenHeight;
    /**
     * Public and filled only by onApplicationCreate; they stay 0 if the resources or display
     * metrics are unavailable there.
     */
    public int     densityDpi;
    public float   density;
    public int     versionCode; // 客户端版本号
    public String  versionName;
    /**
     * Derived from versionName with every dot removed, e.g. "4.1.2" becomes "412"; it is not set
     * when the package lookup fails.
     */
    public String  versionNameDM; // 去掉版本里的全部.
    /**
     * Holds one of the IM_ constants below and defaults to IM_HIGH_QUALITY when nothing is stored.
     */
    private int    imageMode; // 图片设置模式
    private boolean isVoiceEnabled; // 声音
    private boolean isVibrateEnabled; // 震动
    /**
     * Both first-launch flags last only for the process: onApplicationCreate sets them, and
     * onApplicationExit or onMainActivityFinish clears them.
     */
    private boolean isFirstEnterApp; // 第一次更新APP
    private boolean isFirstInstall; // 是否是第一次安装
    private Context context;

    /**
     * Image modes run from 1 to 4; setImageMode relies on 4 being the highest value.
     */
    public static final int IM_SMART_WIFI   = 1;
    public static final int IM_SMART_MOBILE_DATA   = 2;
    public static final int IM_HIGH_QUALITY = 3;
    public static final int IM_NORMAL_QUALITY = 4;

    private static final String KEY_IMAGE_MODE = "image_mode";
    private static final String KEY_IS_VOICE_ENABLED = "is_voice_enabled";
    private static final String KEY_IS_VIBRATE_ENABLED = "is_vibrate_enabled";
    /**
     * Stores the version code seen at the previous start; a missing value (-1) marks a fresh
     * install.
     */
    private static final String KEY_LATEST_VERSION_CODE = "latest_version_code";


    // 内部参数
    private static final int ROOT_STATE_UNKNOWN = -1;
    private static final int ROOT_STATE_INACTIVE = 0;
    private static final int ROOT_STATE_ACTIVE = 1;
    /**
     * Caches the result of isRootSystem, so the file-system scan runs at most once per instance.
     */
    private int     rootState        = ROOT_STATE_UNKNOWN;
    /**
     * Cached identifier; empty means not yet read, and getCompatDeviceId fills it only when login
     * and privacy rules allow.
     */
    public String deviceId;


    String CONFIG_CHANNEL        = "config_channel.txt";
    /**
     * CHANNEL_ID and CHANNEL_NAME are the JSON keys looked up in the preinstall channel file.
     */
    String CHANNEL_ID            = "CHANNEL_ID";
    String CHANNEL_NAME          = "CHANNEL_NAME";
    /**
     * Default preinstall channel file location, replaced by a vendor path when a vendor helper
     * supplies one.
     */
    String LOCAL_CHANNEL_PATH    = "system/etc/snebuy/SNEbuy_channel_config";
    /**
     * The channel fields come from the app package through FunctionUtils, and the preChannel
     * fields come from the ROM file; all start empty and stay empty when reading fails.
     */
    public String channelID      = "";
    public String channelName    = "";
    public String preChannelID   = "";
    public String preChannelName = "";
    /**
     * Static, so the login state set through setLogin is shared by every instance; it starts
     * false, which makes getCompatDeviceId(context) return an empty id unless visitor promotion is
     * open.
     */
    private static boolean isLogin = false;

    /**
     * Width-to-height factor for the wide check: a 1000x1500 window gives 1000*1.6=1600, which is
     * greater than 1500, so it counts as wide.
     */
    private float scale = 1.6f;

    @Override
    public void onApplicationCreate(SNBaseApplication app) {
        context = app.getApplication();
        DisplayMetrics dm;
        Resources res = context.getResources();
        // Screen fields stay 0 when resources or metrics are missing; getScreenWidth and
        // getScreenHeight refresh them later from a live context.
        if(res != null && ((dm = res.getDisplayMetrics()) != null)){
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            densityDpi = dm.densityDpi;
            density = dm.density;
        }
        // Uses the login-gated lookup, so the id may still be empty here; getDeviceId looks it up
        // again while the cache is empty.
        deviceId = getCompatDeviceId(context);

        PackageManager pm = context.getPackageManager();
        // Both values come from the same package query; on NameNotFoundException the code falls
        // back to versionCode -1 and versionName "0.00".
        try {
            versionCode = pm.getPackageInfo(context.getPackageName(), 0).versionCode;
            versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
            versionNameDM = versionName.replaceAll("\\.", "");
        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(this,e);
            versionCode = -1;
            versionName = "0.00";
        }
        imageMode = SuningSP.getInstance().getPreferencesVal(KEY_IMAGE_MODE, IM_HIGH_QUALITY);
        isVoiceEnabled = SuningSP.getInstance().getPreferencesVal(KEY_IS_VOICE_ENABLED, true);
        isVibrateEnabled = SuningSP.getInstance().getPreferencesVal(KEY_IS_VIBRATE_ENABLED, true);
        // Example: a stored 120 with a current 121 gives isFirstInstall false and isFirstEnterApp
        // true, and 121 is written back; a missing key gives -1, so both flags are true.
        int lastVersionCode = SuningSP.getInstance().getPreferencesVal(KEY_LATEST_VERSION_CODE, -1);
        isFirstInstall = lastVersionCode==-1;
        isFirstEnterApp = lastVersionCode==-1||lastVersionCode!=versionCode;
        // Written only on change, so the stored code always tracks the last version that started.
        if (isFirstEnterApp) {
            SuningSP.getInstance().putPreferencesVal(KEY_LATEST_VERSION_CODE, versionCode);
        }

        // The channel reads must follow the version check, because readApkChanel uses
        // isFirstEnterApp to decide whether to delete the channel temp file first.
        readPreChanel(context);
        readApkChanel(context);
    }

    @Override
    public void onApplicationDestroy(SNBaseApplication app) {
        // do nothing
    }

    @Override
    public boolean serve(Context context, String serviceCode, Bundle arguments, ServeCallback callback) {
        // No service codes are handled; both serve overloads report false.
        return false;
    }

    @Override
    public boolean serve(Context context, String serviceCode, Bundle arguments) {
        return false;
    }

    @Override
    public void onApplicationExit(SNBaseApplication application) {
        // Clearing here means later queries in the same process no longer treat the run as a first
        // launch.
        isFirstEnterApp = false;
        isFirstInstall = false;
    }

    /**
     * Fills the cache lazily when empty, then hides the id when the privacy value is "0"; the
     * cached value is kept, so a later change of that value exposes it again.
     */
    public String getDeviceId(Context context){
        if(TextUtils.isEmpty(deviceId)){
            deviceId = getCompatDeviceId(context);
        }

        if(TextUtils.equals("0", PrivacySPUtil.getAgreeToPrivacySpVal())){
            return "";
        }

        return deviceId;
    }

    /**
     * Overwrites the cache with whatever the login-gated lookup returns now: empty when the user
     * is not logged in and promotion is off, otherwise the cached or newly read id.
     */
    public void reSetDeviceId(Context context){
        deviceId = getCompatDeviceId(context);
    }

    public int getImageMode() {
        return imageMode;
    }

    public void setImageMode(int imageMode) {
        // Values above 4 fall back to IM_HIGH_QUALITY; zero or negative values are stored as
        // given.
        if (imageMode > 4) {
            imageMode = IM_HIGH_QUALITY;
        }
        this.imageMode = imageMode;
        SuningSP.getInstance().putPreferencesVal(KEY_IMAGE_MODE, imageMode);
    }

    /**
     * With a null context it returns the last cached height; otherwise it refreshes both
     * dimensions from the context's display metrics.
     */
    public int getScreenHeight(Context context) {
        if(context == null){
            return screenHeight;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        return screenHeight;
    }

    public int getScreenWidth(Context context) {
        if(context == null){
            return screenWidth;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        // On a wide foldable layout the reported width is halved, e.g. 2200 becomes 1100;
        // getScreenHeight does not apply this.
        if(isWide(context)){
            screenWidth = screenWidth/2;
        }

        return screenWidth;
    }



    /**
     * Lets the main screen end the first-launch state without waiting for application exit.
     */
    public void onMainActivityFinish () {
        isFirstEnterApp = false;
        isFirstInstall = false;
    }

    /**
     * 获取唯一标识ID
     *
     * @param context context
     * @return String
     */
    public String getCompatDeviceId(Context context) {
        // Defaults to the login-gated path.
        return getCompatDeviceId(context, true);
    }

    /**
     * 获取唯一标识ID
     *
     * @param context context
     * @return String
     */
    public String getCompatDeviceId(Context context, boolean needUserLogin) {
        if (context == null) {
            return "";
        }
        // With needUserLogin, an id is released only to a logged-in user or when both
        // visitor-promotion preferences are "1"; this early return leaves the cache untouched.
        if(needUserLogin){
            boolean isAdOpen = isOpenVisitorPromotion();
            if (!isLogin&&!isAdOpen) {
                return "";
            }
        }

        // A cached id is reused but is still hidden when the privacy value is "0".
        if (!TextUtils.isEmpty(deviceId)) {
            if(TextUtils.equals("0", PrivacySPUtil.getAgreeToPrivacySpVal())){
                return "";
            }
            return deviceId;
        }
        try {
            // The platform id is read only after explicit agreement ("1"); a null result becomes
            // empty, so later isEmpty checks try the lookup again.
            if ("1".equals(PrivacySPUtil.getAgreeToPrivacySpVal())) {
                deviceId = Settings.System.getString(context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
            }
            if (deviceId == null) {
                deviceId = "";
            }
            if (TextUtils.equals("0", PrivacySPUtil.getAgreeToPrivacySpVal())) {
                return "";
            }
            return deviceId;
        } catch (Exception e) {
            // do nothing
        }

        // Any exception from the settings lookup ends in an empty result.
        return "";
    }

    public boolean isVoiceEnabled() {
        return isVoiceEnabled;
    }

    public void setVoiceEnabled(boolean isVoiceEnabled) {
        this.isVoiceEnabled = isVoiceEnabled;
        SuningSP.getInstance().putPreferencesVal(KEY_IS_VOICE_ENABLED, isVoiceEnabled);
    }

    public boolean isVibrateEnabled() {
        return isVibrateEnabled;
    }

    public void setVibrateEnabled(boolean isVibrateEnabled) {
        this.isVibrateEnabled = isVibrateEnabled;
        SuningSP.getInstance().putPreferencesVal(KEY_IS_VIBRATE_ENABLED, isVibrateEnabled);
    }

    public boolean isFirstEnterApp() {
        return isFirstEnterApp;
    }

    public boolean isFirstInstall() {
        return isFirstInstall;
    }

    /**
     * Wide needs four things in turn: a non-null context, the foldable switch turned on, a known
     * foldable device or the static mIsImitateMatxX override, and finally a wide window from
     * InMultiWindow.
     */
    public boolean isWide(Context context) {
        if (context != null) {
            if(!FSTSCommonUtil.openFolderSwitch(context)){//未打开折叠屏开关
                return false;
            }
            if (isWidePhone() || mIsImitateMatxX) {
                return InMultiWindow(context);
            }
        }
        return false;

    }

    /**
     * Needs API 24 or later; an activity in multi-window mode is never wide, while a non-activity
     * context is judged by aspect ratio alone.
     */
    private boolean InMultiWindow(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int hight = displayMetrics.heightPixels;
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            if (context instanceof Activity) {
                if (((Activity) context).isInMultiWindowMode()) {  // 判断是否是MultiWindow
                    return false;
                } else {
                    if (width * scale > hight) {   // 判断宽高比
                        return true;
                    }
                }
            } else {
                if (width * scale > hight) {   // 判断宽高比
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * isHwFoldableDevice, isXiaomiFoldableDevice and isVivoFoldableDevice return false while the
     * context field is still null, so call this after onApplicationCreate.
     */
    public boolean isWidePhone(){
        if(isHuaWeiX()||isSamsungFold()||isVivoFoldableDevice()||isXiaomiFoldableDevice()){
            return true;
        }
        return false;
    }
    /**
     * Static override that lets isWide treat any device as a foldable; it starts false.
     */
    public static boolean mIsImitateMatxX = false;


    public static void setLogin (boolean isLogin) {
        DeviceInfoService.isLogin = isLogin;
    }

    /**
     * Checks in three stages: a system feature on the device, then manufacturer plus device
     * codename, then a list of model strings, all compared case-insensitively; any match returns
     * true.
     */
    public boolean isHuaWeiX() {
        if (isHwFoldableDevice()) {
            return true;
        }
        String manufacturer = Build.MANUFACTURER;
        if ("HUAWEI".equalsIgnoreCase(manufacturer) || "unknown".equalsIgnoreCase(manufacturer)) {
            String device = Build.DEVICE;
            if ("unknownRLI".equalsIgnoreCase(device) || "HWTAH".equalsIgnoreCase(device) || "generic_arm64".equalsIgnoreCase(device) || "unknownRHA".equalsIgnoreCase(device) || "HWTAH-C".equalsIgnoreCase(device) || "unknownTXL".equalsIgnoreCase(device) || "HWTET".equalsIgnoreCase(device)) {
                return true;
            }
        }
        String model = Build.MODEL;
        if (
                "TAH-AN00m".equalsIgnoreCase(model) ||// hwX系手机
                        "RHA-AN00m".equalsIgnoreCase(model) ||// hwV9
                        "RLI-N29".equalsIgnoreCase(model) ||// hwmatex 展开
                        "RLI-AN00".equalsIgnoreCase(model) ||// hwmatex 折叠
                        "TAH-N29".equalsIgnoreCase(model) ||//hwV10 展开
                        "TAH-AN00".equalsIgnoreCase(model) ||//hwV10 收起
                        "TAH-AN00".equalsIgnoreCase(model) ||
                        "TAH-N29".equalsIgnoreCase(model) ||
                        "TAH-AN00m".equalsIgnoreCase(model) ||
                        "TAH-N29m".equalsIgnoreCase(model) ||
                        "RLI-AN00".equalsIgnoreCase(model) ||
                        "RHA-N29m".equalsIgnoreCase(model) ||
                        "TXL-AN00".equalsIgnoreCase(model) || //男神2
                        "TXL-AN10".equalsIgnoreCase(model) || //男神2白色  展开
                        "TXL-NX9".equalsIgnoreCase(model) || //男神2白色  收起
                        "TET-AN00".equalsIgnoreCase(model) || // 男神X
                        "TET-AN10".equalsIgnoreCase(model) || //男神X白色  展开
                        "TET-NX9".equalsIgnoreCase(model) ||  //男神X白色  收起
                        "TET-AL00".equalsIgnoreCase(model) ||  //男神X 黑色
                        "PAL-AL00".equalsIgnoreCase(model)   //pro 1
        ) {
            return true;

        }

        return false;
    }

    /**
     * Needs both the exact model and a separate switch from FSTSCommonUtil, which receives the
     * context field.
     */
    public boolean isSamsungFold() { return "SM-F9000".equalsIgnoreCase(Build.MODEL) && FSTSCommonUtil.openSMFolderSwitch(context);}

    public boolean isXiaomiFoldableDevice() {
        try {
            if (context != null && "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && "M2011J18C".equalsIgnoreCase(Build.MODEL)) {
                return true;
            }
        } catch (Exception exception) {
            SuningLog.e("DeviceInfoService",exception);
        }
        return false;
    }

    /**
     * Detects the device by a system feature rather than by model name, so it covers models absent
     * from the lists in isHuaWeiX; exceptions are logged and read as false.
     */
    private boolean isHwFoldableDevice() {
        try {
            if (context != null && "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                PackageManager packageManager = context.getPackageManager();
                return packageManager.hasSystemFeature("com.huawei.hardware.sensor.posture");
            }
        } catch (Exception exception) {
            SuningLog.e("DeviceInfoService", exception);
        }

        return false;
    }

    /**
     * vivo 折叠屏判断
     */
    public boolean isVivoFoldableDevice() {
        try {
            if (context != null && "VIVO".equalsIgnoreCase(Build.MANUFACTURER)) {
                String model = Build.MODEL;
                return "V2178A".equalsIgnoreCase(model) || "V2229A".equalsIgnoreCase(model) || "V2266A".equalsIgnoreCase(model);
            }
        } catch (Exception exception) {
            SuningLog.e("DeviceInfoService",exception);
        }
        return false;
    }

    /**
     * 判断当前设备是否为Root系统
     *
     * @return Root系统返回true，否则false
     */
    public boolean isRootSystem() {
        // After the first call the cached state is returned, so the result does not change while
        // the instance lives.
        if (rootState != ROOT_STATE_UNKNOWN) {
            return rootState == ROOT_STATE_ACTIVE;
        }
        // Root is detected by an su file in any of five system directories, and the first hit
        // stops the scan.
        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        for (int i = 0; i < 5; ++i) {
            File suDir = new File(paths[i] + "su");
            if (suDir.exists()) {
                rootState = ROOT_STATE_ACTIVE;
                return true;
            }
        }

        rootState = ROOT_STATE_INACTIVE;
        return false;
    }

    /**
     * Both preferences default to "1", so visitor promotion counts as open until either one is
     * stored as something else.
     */
    private static boolean isOpenVisitorPromotion() {
        String isAdOpen = SuningSP.getInstance().getPreferencesVal("advertisementstate2", "1");
        String isTjOpen = SuningSP.getInstance().getPreferencesVal("commendstate2", "1");
        if ("1".equals(isAdOpen) && "1".equals(isTjOpen)) {
            return true;
        }
        return false;
    }

    private void readApkChanel(Context ctx) {
        // The channel temp file is deleted only on a new install or a version change, before the
        // channel id and name are fetched.
        if (isFirstEnterApp) {
            FunctionUtils.delChannelTmpFile(ctx);
        }
        channelID = FunctionUtils.getChannelId(ctx);
        channelName = FunctionUtils.getChannelName(ctx);
    }

    private void readPreChanel(Context ctx) {
        // Starts from the default path; each vendor check that yields a non-empty path replaces
        // it, so when several match, the last one in this order wins.
        String configPath = LOCAL_CHANNEL_PATH;

        // 小米渠道路径
        if (XiaoMi.isXiaoMi()) {
            String channelPath = XiaoMi.getXiaoMiChannelPath(ctx.getPackageName());
            if (!TextUtils.isEmpty(channelPath)) {
                configPath = channelPath;
            }
        }

        // 华为渠道路径
        if (HuaWei.isHuaWei()) {
            String channelPath = HuaWei.getHuaWeiChannelPath();
            if (!TextUtils.isEmpty(channelPath)) {
                configPath = channelPath;
            }
        }

        // Oppo渠道路径
        if (Oppo.isOppo()) {
            String channelPath = Oppo.getChannelPath();
            if (!TextUtils.isEmpty(channelPath)) {
                configPath = channelPath;
            }
        }

        // Vivo渠道路径
        if (VIVO.isVIVO()) {
            String channelPath = VIVO.getVIVOChannelPath();
            if (!TextUtils.isEmpty(channelPath)) {
                configPath = channelPath;
            }
        }

        try {
            // readROMFile returns null for a missing file or a read error and may return empty
            // text; both skip parsing and keep the previous values.
            String fileContent = readROMFile(configPath, ctx);
            if (!TextUtils.isEmpty(fileContent)) {
                JSONObject object = new JSONObject(new String(fileContent.getBytes(), "utf-8"));
                // optString yields an empty string for a missing key, so a file lacking either key
                // leaves that value empty.
                preChannelID = object.optString(CHANNEL_ID);
                preChannelName = object.optString(CHANNEL_NAME);
            }
        } catch (Exception ex) {
            SuningLog.e("PreChannel",ex);
        }

    }

    /**
     * Reads the whole file into memory in 1024-byte chunks and decodes it with the platform
     * default charset; returns null when the file is absent or any exception occurs.
     */
    private static String readROMFile(String path, Context ctx) {
        String ret = "";
        try {
            File f = new File(path);
            if (!f.exists()) {
                return null;
            }
            FileInputStream inputStream = new FileInputStream(f);

            byte[] buf = new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            int readLen;
            while ((readLen = inputStream.read(buf)) != -1) {
                output.write(buf, 0, readLen);
            }
            byte[] retBuf = output.toByteArray();//得到输入的字节流

            inputStream.close();
            output.close();
            ret = new String(retBuf);
        } catch (Exception e) {
            SuningLog.e("readROMFile",e);
            return null;
        }
        return ret;
    }
}
