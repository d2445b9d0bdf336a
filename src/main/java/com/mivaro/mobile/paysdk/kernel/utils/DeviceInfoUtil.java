/*
 * Static helpers read device, display, network and build facts from the Android platform for
 * device identification and root checks. Many methods reach the application through
 * PayKernelApplication.getInstance() instead of a passed Context, so that instance must exist
 * before they are called. Device ids go from getDeviceId to getAndroidID, which falls back to
 * currentDeviceMark when the system Android id is unusable; that mark hashes the Android id, the
 * serial and the output of m_szDevIDShortMaker. The screen getters write shared static fields on
 * every call, and getTm keeps one TelephonyManager. isSystemRoot combines three separate checks
 * for su binaries and build tags.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.mivaro.mobile.epa.riskinfomodule.RiskInfoProxy;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * All members are static and the public constructor sets nothing, so an instance carries no state.
 */
public class DeviceInfoUtil {
    private static final String CM_PROXY = "10.0.0.172";
    private static final String CT_PROXY = "10.0.0.200";
    private static String cacheDeviceId;
    /**
     * These three are overwritten by getScreenDensity, getScreenHight and getScreenWidth on each
     * call and are never read back as a cache.
     */
    private static float mDensity;
    private static int mScreenHight;
    private static int mScreenWidth;
    /**
     * Filled on first use by getTm and reused afterwards.
     */
    private static TelephonyManager tm;

    public DeviceInfoUtil() {
    }

    /**
     * Builds an upper-case MD5 hex mark from the Android id, the serial and a build-derived short id.
     */
    public static String currentDeviceMark(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
        Object fallback = null;
        String empty = "";
        // Concatenating with the empty string turns a null id into the text "null" instead of
        // failing.
        String androidId = empty + com.mivaro.mobile.epa.kits.utils.DeviceInfoUtil.getSystemAndroidId(PayKernelApplication.getInstance());
        // The hash input joins the Android id, the build serial and the "35"-prefixed length sum
        // with no separator.
        String source = androidId + Build.SERIAL + m_szDevIDShortMaker();

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            digest = (MessageDigest)fallback;
            e.printStackTrace();
        }

        byte[] bytes = source.getBytes();
        int length = source.length();
        digest.update(bytes, 0, length);
        // digest() returns the 16-byte MD5 result and resets the digest for reuse.
        bytes = digest.digest();

        source = empty;
        for(int index = 0; index < bytes.length; ++index) {
            // Masking with 255 maps the signed byte to 0..255. Values up to 15 get a leading zero
            // so that every byte gives two hex digits: byte 0x0A becomes "0a" and 200 becomes
            // "c8". The 16 bytes therefore give 32 characters before upper-casing.
            int value = bytes[index] & 255;
            if(value <= 15) {
                source = source + "0";
            }

            source = source + Integer.toHexString(value);
        }

        return source.toUpperCase();
    }

    public static int dip2px(float dip) {
        float density = PayKernelApplication.getInstance().getResources().getDisplayMetrics().density;
        LogUtils.d("device Info", "density=" + density);
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10 dip at density 2.75 gives 27.5 + 0.5 = 28.
        return (int)(dip * density + 0.5F);
    }

    /**
     * Returns null for a null context or a missing connectivity service. Otherwise it returns
     * whatever the manager reports as active, which can itself be null.
     */
    public static NetworkInfo getActiveNetwork(Context context) {
        if(context == null) {
            return null;
        } else {
            ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
            return manager == null?null:manager.getActiveNetworkInfo();
        }
    }

    public static String getAndroidID() {
        String androidId = com.mivaro.mobile.epa.kits.utils.DeviceInfoUtil.getSystemAndroidId(PayKernelApplication.getInstance());
        // Null, the empty string and the literal text "null" all count as no id. In those cases
        // the caller gets the 32-character upper-case MD5 mark instead of the raw id.
        return androidId != null && !"".equals(androidId) && !"null".equals(androidId)?androidId:currentDeviceMark(PayKernelApplication.getInstance());
    }

    public static String getApnProxy(Context context) {
        if(context == null) {
            return null;
        } else {
            ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
            if(manager == null) {
                return null;
            } else {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if(networkInfo == null) {
                    return null;
                } else {
                    String noProxy = null;
                    String proxy;
                    // Only mobile networks can yield a proxy, and wifi or any other type returns
                    // null. The APN name from getExtraInfo is compared case-insensitively. cmwap,
                    // 3gwap and uniwap map to the same address as CM_PROXY, ctwap maps to the
                    // address in CT_PROXY, and any other APN gives null.
                    if("mobile".equalsIgnoreCase(networkInfo.getTypeName())) {
                        String extraInfo = networkInfo.getExtraInfo();
                        if(extraInfo == null) {
                            return null;
                        }

                        LogUtils.d("apn", extraInfo);
                        if(!"cmwap".equalsIgnoreCase(extraInfo) && !"3gwap".equalsIgnoreCase(extraInfo) && !"uniwap".equalsIgnoreCase(extraInfo)) {
                            proxy = noProxy;
                            if("ctwap".equalsIgnoreCase(extraInfo)) {
                                proxy = "10.0.0.200";
                            }
                        } else {
                            proxy = "10.0.0.172";
                        }
                    } else {
                        proxy = noProxy;
                    }

                    return proxy;
                }
            }
        }
    }

    public static String getAppName(Context context) {
        try {
            // labelRes is the string resource id of the app label. If the package lookup or the
            // string lookup throws, the fixed fallback name is returned.
            String appName = context.getResources().getString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
            return appName;
        } catch (Exception e) {
            return "Sample Pay";
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getConnectWifiSsid(Context context) {
        String ssid = "";
        WifiManager wifiManager = (WifiManager)context.getSystemService("wifi");

        // Any exception from the wifi service, including a null manager or null connection info,
        // leaves the SSID empty.
        try {
            ssid = wifiManager.getConnectionInfo().getSSID();
        } catch (Exception e) {
            ;
        }

        // On API 17 and later the platform wraps SSIDs in double quotes, and those quotes are
        // stripped here.
        return removeDoubleQuotation(ssid);
    }

    public static String getDeviceId() {
        return getAndroidID();
    }

    public static String getHostIp() {
        // The kits class shares this class's simple name, so it is fully qualified to reach it
        // rather than recursing.
        return com.mivaro.mobile.epa.kits.utils.DeviceInfoUtil.getHostIp();
    }

    public static String getLocalIpAddress() {
        return com.mivaro.mobile.epa.kits.utils.DeviceInfoUtil.getLocalIpAddress();
    }

    public static String getMacAddress() {
        String macAddress = "";

        try {
            // Walks the interfaces until it reaches the first one named wlan0. If no interface has
            // that name, the empty string is returned.
            Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();

            boolean isWlan;
            do {
                if(!iterator.hasNext()) {
                    return macAddress;
                }

                NetworkInterface networkInterface = (NetworkInterface)iterator.next();
                isWlan = networkInterface.getName().equalsIgnoreCase("wlan0");
                if(isWlan) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if(hardwareAddress == null) {
                        // When wlan0 has no hardware address, the method returns "" at once
                        // without checking any other interface.
                        return "";
                    }

                    StringBuilder builder = new StringBuilder();
                    int index = 0;

                    while(true) {
                        if(index >= hardwareAddress.length) {
                            if(builder.length() > 0) {
                                builder.deleteCharAt(builder.length() - 1);
                            }

                            macAddress = builder.toString();
                            break;
                        }

                        // Each byte becomes two upper-case hex digits and a colon, with negative
                        // bytes formatted as unsigned. The trailing colon is removed after the
                        // loop, so six bytes give AA:BB:CC:DD:EE:FF.
                        builder.append(String.format("%02X:", new Object[]{Byte.valueOf(hardwareAddress[index])}));
                        ++index;
                    }
                }
            } while(!isWlan);

            return macAddress;
        } catch (Exception e) {
            // Any failure, such as a null interface enumeration, returns the value built so far,
            // which is normally empty.
            return macAddress;
        }
    }

    public static String getManuFacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
        if(manager == null) {
            return null;
        } else {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if(networkInfo == null) {
                return null;
            } else {
                // Type names are lower-cased, so a wifi network returns exactly "wifi".
                String type = networkInfo.getTypeName().toLowerCase();
                if(type.equals("wifi")) {
                    return type;
                } else {
                    // Mobile networks report their APN name in lower case, or "mobile" when there
                    // is none, and the four wap APNs collapse to "wap". Non-wifi, non-mobile types
                    // give null.
                    if(type.equals("mobile")) {
                        String extraInfo = networkInfo.getExtraInfo();
                        if(extraInfo == null) {
                            return type;
                        }

                        type = extraInfo.toLowerCase();
                        if("cmwap".equals(type)) {
                            return "wap";
                        }

                        if("3gwap".equals(type)) {
                            return "wap";
                        }

                        if("uniwap".equals(type)) {
                            return "wap";
                        }

                        if("ctwap".equals(type)) {
                            return "wap";
                        }

                        return type;
                    }

                    return null;
                }
            }
        }
    }

    public static String getNetworkType(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
        // The result starts as "3G", so the 3G subtype group and the recognised 3G names return
        // this default.
        String networkType = "3G";
        if(networkInfo != null && networkInfo.isAvailable()) {
            // Type 1 is ConnectivityManager.TYPE_WIFI and 0 is TYPE_MOBILE. Any other type, or a
            // network that is absent or unavailable, returns the empty string.
            if(networkInfo.getType() == 1) {
                return "WIFI";
            } else if(networkInfo.getType() == 0) {
                String subtypeName = networkInfo.getSubtypeName();
                // Subtype codes follow TelephonyManager's NETWORK_TYPE constants. Codes 1, 2, 4, 7
                // and 11 count as 2G, 13 (LTE) as 4G, and the listed others as 3G. Unknown codes
                // fall back on the subtype name: TD-SCDMA, WCDMA or CDMA2000 mean 3G, and any
                // other name means 2G.
                switch(networkInfo.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        networkType = "2G";
                        return networkType;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        return networkType;
                    case 13:
                        return "4G";
                    default:
                        return subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA") || subtypeName.equalsIgnoreCase("CDMA2000")?networkType:"2G";
                }
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String getOsInfo() {
        StringBuilder builder = new StringBuilder();
        // Produces text such as "ANDROID 13" from the release string.
        builder.append("ANDROID ");
        builder.append(Build.VERSION.RELEASE);
        return builder.toString();
    }

    private static List<String> getPath() {
        // Splits PATH on colons, and the returned list is a fixed-size view over the split array.
        String[] paths = System.getenv("PATH").split(":");
        return Arrays.asList(paths);
    }

    public static String getPhoneInfo() {
        StringBuilder builder = new StringBuilder();
        // The brand and the product name are joined by one space.
        builder.append(Build.BRAND);
        builder.append(" ");
        builder.append(Build.PRODUCT);
        return builder.toString();
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getResolution(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        // Gives width then height in the display's current orientation, so the same screen reads
        // "1080/2340" in portrait and "2340/1080" in landscape.
        return metrics.widthPixels + "/" + metrics.heightPixels;
    }

    public static float getScreenDensity() {
        mDensity = PayKernelApplication.getInstance().getResources().getDisplayMetrics().density;
        LogUtils.d("device Info", "density=" + mDensity);
        return mDensity;
    }

    public static int getScreenHight() {
        DisplayMetrics metrics = PayKernelApplication.getInstance().getResources().getDisplayMetrics();
        mScreenHight = metrics.heightPixels;
        mScreenWidth = metrics.widthPixels;
        boolean isPortrait;
        // Swapping when height is not the larger side makes the result the same in either
        // orientation. For example, landscape metrics of 2340 wide by 1080 high become height 2340
        // and width 1080.
        isPortrait = mScreenHight > mScreenWidth;
        // height is the longer side, width the shorter one
        if(!isPortrait) {
            int originalHeight = mScreenHight;
            mScreenHight = mScreenWidth;
            mScreenWidth = originalHeight;
        }

        LogUtils.d("device Info", "width=" + mScreenWidth + "hight=" + mScreenHight);
        return mScreenHight;
    }

    public static int getScreenWidth() {
        // Repeats getScreenHight's normalisation, so either getter refreshes both static fields.
        DisplayMetrics metrics = PayKernelApplication.getInstance().getResources().getDisplayMetrics();
        mScreenHight = metrics.heightPixels;
        mScreenWidth = metrics.widthPixels;
        boolean isPortrait;
        isPortrait = mScreenHight > mScreenWidth;
        // height is the longer side, width the shorter one
        if(!isPortrait) {
            int originalHeight = mScreenHight;
            mScreenHight = mScreenWidth;
            mScreenWidth = originalHeight;
        }

        LogUtils.d("device Info", "width=" + mScreenWidth + "hight=" + mScreenHight);
        return mScreenWidth;
    }

    public static String getSerialNum() {
        // Build.SERIAL exists from API 9, so older releases get the empty string.
        return Build.VERSION.SDK_INT >= 9?Build.SERIAL:"";
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    private static TelephonyManager getTm() {
        if(tm == null) {
            // Looked up once from the application and reused on later calls.
            tm = (TelephonyManager)PayKernelApplication.getInstance().getSystemService("phone");
        }

        return tm;
    }

    public static int getVerCode(Context context) {
        int versionCode = 0;

        try {
            // Reads the version code of the package named in the call, not the caller's own
            // package. If the lookup throws, the trace is printed and 0 is returned.
            versionCode = context.getPackageManager().getPackageInfo("com.mivaro.mobile.paysdk", 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static String getVerName(Context context) {
        String versionName = "";

        try {
            // Uses the caller's own package and returns the empty string if the lookup fails.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static String getVersionRELEASE() {
        return Build.VERSION.RELEASE;
    }

    public static int getVersionSDKINT() {
        return Build.VERSION.SDK_INT;
    }

    public static String getWifiBSSID(Context context) {
        WifiManager wifiManager = (WifiManager)context.getSystemService("wifi");
        String bssid = "";

        try {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            String result = bssid;
            // A null or empty BSSID, or any exception, leaves the result as the empty string.
            if(!TextUtils.isEmpty(connectionInfo.getBSSID())) {
                result = connectionInfo.getBSSID();
            }

            bssid = result;
        } catch (Exception e) {
            ;
        }

        return bssid;
    }

    public static boolean isCanUseSdCard() {
        try {
            // "mounted" is Environment.MEDIA_MOUNTED, so storage mounted read-only reports false.
            boolean mounted = Environment.getExternalStorageState().equals("mounted");
            return mounted;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isHaveInternet(Context context) {
        boolean connected = false;

        try {
            NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
            boolean result = connected;
            if(networkInfo != null) {
                result = connected;
                // A network that is still connecting also counts as having internet.
                if(networkInfo.isConnectedOrConnecting()) {
                    result = true;
                }
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isInteger(String value) {
        try {
            // parseInt accepts an optional sign and rejects null, empty text and out-of-range
            // values, so "2147483648" gives false.
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean isRootSystem1() {
        String[] dirs = new String[]{"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        boolean rooted = false;
        int index = 0;

        // Checks five fixed directories for an executable su, and the first one found returns
        // true. An exception stops the scan and leaves the result false.
        while(index < 5) {
            try {
                File file = new File(dirs[index] + "su");
                if(file.exists() && file.canExecute()) {
                    return true;
                }
            } catch (Exception e) {
                break;
            }

            ++index;
        }

        return rooted;
    }

    private static boolean isRootSystem2() {
        List paths = getPath();
        if(paths != null) {
            if(paths.isEmpty()) {
                return false;
            } else {
                try {
                    // Scans the PATH entries from last to first. Any exception inside the loop is
                    // logged and reported as not rooted.
                    for(int index = paths.size() - 1; index >= 0; --index) {
                        File file = new File((String)paths.get(index), "su");
                        if(file.exists() && file.canExecute()) {
                            return true;
                        }
                    }
                } catch (Exception e) {
                    LogUtils.logException(e);
                    return false;
                }

                return false;
            }
        } else {
            return false;
        }
    }

    private static boolean isRootSystem3() {
        boolean testKeys = true;
        String tags = Build.TAGS;
        File superuserApk = new File("/system/app/Superuser.apk");
        // Build tags containing test-keys, or the presence of Superuser.apk under /system/app,
        // count as rooted.
        if(TextUtils.isEmpty(tags) || !tags.contains("test-keys")) {
            testKeys = false;
        }

        return testKeys || superuserApk.exists();
    }

    public static boolean isSystemRoot() {
        // The checks run in the order 1, 2, 3 and stop at the first one that reports root.
        return !isRootSystem1() && !isRootSystem2()?isRootSystem3():true;
    }

    private static boolean judegeEnable(String value) {
        boolean enabled;
        if(value != null && !"".equals(value) && !"null".equals(value)) {
            enabled = true;
        } else {
            enabled = false;
        }

        boolean result = enabled;
        if(!TextUtils.isEmpty(value)) {
            // a number made of one repeated digit is not a usable value
            Pattern pattern = Pattern.compile("([\\d])\\1{1,20}");
            result = enabled;
            if(isInteger(value)) {
                result = enabled;
                if(pattern.matcher(value).matches()) {
                    result = false;
                }
            }
        }

        return result;
    }

    public static String loadFileAsString(String path) throws Exception {
        // FileReader decodes the file with the platform default charset.
        FileReader reader = new FileReader(path);
        String content = loadReaderAsString(reader);
        reader.close();
        return content;
    }

    public static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];

        // read returns -1 at end of stream. A read of zero characters appends nothing and the loop
        // reads again.
        for(int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            builder.append(buffer, 0, read);
        }

        return builder.toString();
    }

    public static String m_szDevIDShortMaker() {
        String prefix = "35";
        String board = Build.BOARD;
        StringBuilder builder = new StringBuilder();
        int boardLength = board.length();
        builder.append(prefix);
        // Each of the thirteen build strings adds its length modulo 10, so the sum lies between 0
        // and 117 and is appended in decimal after "35". For example, lengths 7, 5 and 12
        // contribute 7, 5 and 2.
        builder.append(boardLength % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10);
        return builder.toString();
    }

    public static int px2dip(float px) {
        float density = PayKernelApplication.getInstance().getResources().getDisplayMetrics().density;
        // Inverse of dip2px with the same rounding. For example, 28 px at density 2.75 gives 10.18
        // + 0.5, which truncates to 10.
        return (int)(px / density + 0.5F);
    }

    public static int px2sp(float px) {
        // scaledDensity includes the user's font-size setting, so the result depends on that
        // setting as well as on screen density.
        float scaledDensity = PayKernelApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int)(px / scaledDensity + 0.5F);
    }

    private static String removeDoubleQuotation(String value) {
        String result = value;
        if(TextUtils.isEmpty(value)) {
            result = "";
        } else {
            result = value;
            // The outer quotes are removed only on API 17 and later, and only when the value both
            // starts and ends with a quote. For example, "\"HomeNet\"" becomes HomeNet, and a null
            // or empty value gives "".
            if(Build.VERSION.SDK_INT >= 17) {
                result = value;
                if(value.startsWith("\"")) {
                    result = value;
                    if(value.endsWith("\"")) {
                        result = value.substring(1, value.length() - 1);
                    }
                }
            }
        }

        return result;
    }

    public static void sendAppListInfo(String first, String second) {
        // Passes both arguments unchanged to RiskInfoProxy.uploadAppInfoToRisk.
        RiskInfoProxy.uploadAppInfoToRisk(first, second);
    }

    public static String getIMSI(){
        return "";
    }

    public static String getMac(){
        return "";
    }

    public static String getTelNum(){
        return "";
    }

}
