/*
 * Static helpers used across the SDK: DES encryption keyed by a per-install UUID, per-user storage
 * paths, network and DNS lookups, version comparison, file and bitmap saving, and screen unit
 * conversions. getUUID reads the UUID through SMBCloudSDKStorageUtil. That UUID feeds
 * desEncryptWithUUID, whose output in turn names each user's folder under getInternalRootPath. So
 * the same username maps to the same folder only while that stored UUID is unchanged. The network
 * helpers read ConnectivityManager and WifiManager state on each call and keep no state of their
 * own.
 */
package com.jaltatia.smbcloudsdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatia.smbcloudsdk.R;
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import kotlin.text.Charsets;

public class SMBCloudSDKCommonUtils {
    private static String intToIp(int i) {

        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * Reverses encryptDes: it builds the same key from uuid, Base64-decodes str, DES-decrypts it
     * and reads the bytes as UTF-8. Any failure returns str unchanged, including input that is not
     * valid Base64 (IllegalArgumentException). Callers therefore cannot tell ciphertext that
     * failed to decrypt from plaintext.
     */
    @NonNull
    private static String decryptDes(@NonNull String str, @NonNull String uuid) {
        try {
            String desKey = SMBCloudSDKContext.INSTANCE.getDesKeyNative();
            StringBuilder uuidDes = new StringBuilder(uuid);
            // Key material shorter than eight characters is padded by repeating the native key,
            // since DESKeySpec needs at least eight bytes and reads only the first eight.
            while (uuidDes.length() < 8) {
                uuidDes.append(desKey);
            }

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            KeySpec keySpec = new DESKeySpec(uuidDes.toString().getBytes());
            SecretKey key = keyFactory.generateSecret(keySpec);

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] decryptedData = Base64.decode(str, Base64.DEFAULT);
            byte[] decryptedBytes = cipher.doFinal(decryptedData);

            return new String(decryptedBytes, Charsets.UTF_8);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException | InvalidKeyException |
                 BadPaddingException | IllegalBlockSizeException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * The pattern comes from a string resource, so this needs the context held by
     * SMBCloudSDKContext; String.matches requires the whole string to match.
     */
    private static boolean isValidIpv4(@NonNull String ipv4) {
        return ipv4.matches(SMBCloudSDKContext.INSTANCE.getContext().getString(R.string.Reg_IPV4_Valid));
    }

    /**
     * @param version1 version to compare
     * @param version2 version to compare
     * @return -1 if version1 is lower than version2
     * 0  if version1 equals to version2
     * 1  if version1 is greater than version2
     */
    public static int compareToVersion(@NonNull String version1, @NonNull String version2) {
        // Compares as decimal numbers, not segment by segment: "1.10" vs "1.9" gives -1 because
        // 1.10 < 1.90, and "1.0" vs "1.00" gives 0. A string such as "1.2.3" is not a valid
        // BigDecimal and throws NumberFormatException.
        return new BigDecimal(version1).compareTo(new BigDecimal(version2));
    }

    /**
     * Returns 1 as soon as any entry is greater than version, else 0 if some entry equals it, else
     * -1, which is also the result for an empty list. Example: ["1.0", "2.0"] against "1.5" sees
     * -1, then 1, and returns 1.
     */
    public static int compareToVersions(@NonNull List<String> versionList, @NonNull String version) {
        int result = -1;
        for (String supportedVersion : versionList) {
            int versionComparison = compareToVersion(supportedVersion, version);
            if (versionComparison == 1) {
                return 1;
            } else if (versionComparison == 0) {
                result = 0;
            }
        }
        return result;
    }

    /**
     * True when the path already exists, even as a plain file, or when mkdirs creates it along
     * with any missing parents.
     */
    public static boolean createDir(String path) {
        File file = new File(path);
        return file.exists() || file.mkdirs();
    }

    /**
     * The createDir result is ignored; if the folder could not be made, createNewFile throws, the
     * exception is printed and false is returned. An existing file counts as success and is left
     * untouched.
     */
    public static boolean createFileIfNotExist(String path, String filename) {
        createDir(path);
        boolean isFileCreateSuccess = false;
        File file = new File(path, filename);
        if (file.exists()) {
            isFileCreateSuccess = true;
        } else {
            try {
                isFileCreateSuccess = file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isFileCreateSuccess;
    }

    /**
     * Collects DNS server addresses from every connected network whose type matches the active
     * network's type, in getAllNetworks order. Returns an empty array when context is null, the
     * service is missing or there is no active network.
     */
    private static String[] getDnsServers(Context context) {
        LinkedList<String> serverList = new LinkedList<>();
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    Network[] networks = cm.getAllNetworks();
                    for (Network network : networks) {
                        NetworkInfo networkInfo = cm.getNetworkInfo(network);
                        if (networkInfo != null && networkInfo.getType() == activeNetworkInfo.getType() && networkInfo.isConnected()) {
                            LinkProperties linkProperties = cm.getLinkProperties(network);
                            if (linkProperties != null) {
                                for (InetAddress address : linkProperties.getDnsServers()) {
                                    serverList.add(address.getHostAddress());
                                }
                            }
                        }
                    }
                }
            }
        }
        int size = serverList.size();
        return serverList.isEmpty() ? new String[]{} : serverList.toArray(new String[size]);
    }

    /**
     * decryption with given string, if can not decrypt, then return given string
     *
     * @param encryptedString String: the string need to be decrypted
     * @return String: decrypted string or given string if not able to decrypt
     */
    @NonNull
    public static String desDecryptWithUUID(@NonNull String encryptedString) {
        // decryption key
        String generatedKey = SMBCloudSDKContext.INSTANCE.getDesKeyNative();
        // The user key is the Base64 text from encrypting the stored UUID under the native key, so
        // decryption only succeeds with the same UUID that was stored when the text was encrypted.
        String uuidStr = getUUID();
        // derive the user key from the uuid
        String encryptedUserKey = encryptDes(uuidStr, generatedKey);
        return decryptDes(encryptedString, encryptedUserKey);
    }

    /**
     * encryption with given string, if can not encrypt, then return given string
     *
     * @param stringToEncrypt String: the string need to be encrypted
     * @return String: encrypted string or given string if not able to encrypt
     */
    @NonNull
    public static String desEncryptWithUUID(@NonNull String stringToEncrypt) {
        // encryption key
        String generatedKey = SMBCloudSDKContext.INSTANCE.getDesKeyNative();
        String uuidStr = getUUID();
        // derive the user key from the uuid
        String encryptedUserKey = encryptDes(uuidStr, generatedKey);
        // The result is Base64 text in Base64.DEFAULT form, which includes line breaks;
        // desDecryptWithUUID takes it back.
        return encryptDes(stringToEncrypt, encryptedUserKey);
    }

    /**
     * Encrypts the platform-default bytes of str with a key built from uuid exactly as in
     * decryptDes, then returns the ciphertext as Base64 text. On any listed crypto exception it
     * returns str as is.
     */
    @NonNull
    private static String encryptDes(@NonNull String str, @NonNull String uuid) {
        try {
            String desKey = SMBCloudSDKContext.INSTANCE.getDesKeyNative();
            StringBuilder uuidDes = new StringBuilder(uuid);
            while (uuidDes.length() < 8) {
                uuidDes.append(desKey);
            }

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            KeySpec keySpec = new DESKeySpec(uuidDes.toString().getBytes());
            SecretKey key = keyFactory.generateSecret(keySpec);

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, key);

            byte[] encryptedBytes = cipher.doFinal(str.getBytes());

            return new String(Base64.encode(encryptedBytes, Base64.DEFAULT), Charsets.UTF_8);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException | InvalidKeyException |
                 BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * get current user root directory
     */
    @NonNull
    public static String getCurrentUserRootDir(@NonNull String cloudUsername) {
        // Base64 output can hold '/', which toValidFileName turns into '_' so the result is a
        // single path component.
        String userPath = toValidFileName(desEncryptWithUUID(cloudUsername));
        // At most the first 255 characters of the encoded name are kept.
        String currentUserRootDir = getInternalRootPath() + File.separator + userPath.substring(0, Math.min(userPath.length(), 255));
        createDir(currentUserRootDir);
        return currentUserRootDir;
    }

    /**
     * get current user root directory
     */
    @NonNull
    public static String getDBDeviceInfoPath(@NonNull String cloudUsername) {
        // Returns the user folder itself, not the path of deviceInfo.db, after making sure both
        // exist.
        String currentUserRootDir = getCurrentUserRootDir(cloudUsername);
        createFileIfNotExist(currentUserRootDir, "deviceInfo.db");
        return currentUserRootDir;
    }

    /**
     * get project region tree db path
     */
    @NonNull
    public static String getDbProjectRegionTreePath(@NonNull String cloudUsername) {
        // Builds the same folder name as getCurrentUserRootDir without creating the folder first;
        // createFileIfNotExist creates it through createDir. Unlike getDBDeviceInfoPath, this
        // returns the full path of the database file.
        String userPath = toValidFileName(desEncryptWithUUID(cloudUsername));
        String currentUserRootDir = getInternalRootPath() + File.separator + userPath.substring(0, Math.min(userPath.length(), 255));
        createFileIfNotExist(currentUserRootDir, "projectRegionTree.db");
        return currentUserRootDir + File.separator + "projectRegionTree.db";
    }

    public static Pair<String, String> getDnsPair(Context context) {
        String local = "114.114.114.114";
        String remote = "8.8.8.8";
        String[] dnsServer = SMBCloudSDKCommonUtils.getDnsServers(context);
        if (dnsServer.length != 0) {
            if (SMBCloudSDKCommonUtils.isValidIpv4(dnsServer[0])) {
                local = dnsServer[0];
                remote = dnsServer.length > 1 && SMBCloudSDKCommonUtils.isValidIpv4(dnsServer[1]) ? dnsServer[1] : "114.114.114.114";
            } else {
                if (dnsServer.length > 1 && SMBCloudSDKCommonUtils.isValidIpv4(dnsServer[1])) {
                    remote = dnsServer[1];
                }
            }
        }
        return new Pair<>(local, remote);
    }

    @NonNull
    public static String getGateWay(Context context) {
        // Reads the Wi-Fi DHCP lease and returns a fixed fallback address when there is none.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        return dhcpInfo == null ? "192.168.191.1" : intToIp(dhcpInfo.gateway);
    }

    /**
     * Returns null when there is no connected active network or when it is neither mobile nor
     * Wi-Fi. On mobile it walks all network interfaces and returns the first non-loopback IPv4
     * address found, whatever interface it belongs to. On Wi-Fi it converts the connection's int
     * address with intToIp.
     */
    @Nullable
    public static String getIPAddress(Context context) {
        String result = null;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = null;
        if (cm != null) {
            mNetworkInfo = cm.getActiveNetworkInfo();
        }

        if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
            if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                    if (en == null) {
                        return null;
                    }
                    while (en.hasMoreElements()) {
                        NetworkInterface intf = en.nextElement();
                        Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                        while (enumIpAddr.hasMoreElements()) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wifiManager = (WifiManager) context
                        .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                @SuppressLint("MissingPermission") int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
                result = intToIp(ipAddress);
            }
        }

        return result;
    }

    /**
     * get the internal root path in /data/data/[package_name]
     *
     * @return internal root path
     */
    @NonNull
    public static String getInternalRootPath() {
        // Only builds the path; callers such as getCurrentUserRootDir create the folder.
        return SMBCloudSDKContext.INSTANCE.getContext().getFilesDir().getAbsolutePath() + File.separator + "SMBCloudSDK";
    }

    public static int[] getScreenSize() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

    /**
     * Returns a new instance on every call, using the device locale and a fixed GMT+8 zone for
     * both parsing and formatting.
     */
    public static SimpleDateFormat getSimpleDateFormatInGMT8(String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat;
    }

    /**
     * get uuid from storage
     */
    @NonNull
    public static String getUUID() {
        // This UUID keys all encryption and user folder names. If SP_KEY_UUID is removed, a new
        // UUID is made, and values encrypted and folders named under the old one no longer match.
        String uuid = SMBCloudSDKStorageUtil.getString(SMBCloudSDKStorageUtil.SP_KEY_UUID, "");
        //当uuid不存在时 使用uuid工具类为其生成一个
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            SMBCloudSDKStorageUtil.putString(SMBCloudSDKStorageUtil.SP_KEY_UUID, uuid);
        }
        return uuid;
    }

    /**
     * A SecurityException from the system service is printed and treated as no connection, and so
     * is missing network info for the mobile type.
     */
    public static boolean hasMobileConnection(Context context) {
        NetworkInfo network = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                network = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (network == null) {
            return false;
        }
        return network.isConnected();
    }

    /**
     * Wi-Fi is checked first; mobile is queried only when Wi-Fi is not connected.
     */
    public static boolean hasNetworkConnection(Context context) {
        return hasWiFiConnection(context) || hasMobileConnection(context);
    }

    public static boolean hasWiFiConnection(Context context) {
        NetworkInfo network = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                network = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            }

        } catch (SecurityException e) {
            e.printStackTrace();
        }

        if (network == null) {
            return false;
        }
        return network.isConnected();
    }

    public static boolean isLandscape() {
        Configuration mConfiguration = Resources.getSystem().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        return ori == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * True only for these three fixed error codes; any other value, including 0, gives false.
     */
    public static boolean isPasswordInvalid(int errorCode) {
        return errorCode == -51281 || errorCode == -40401 || errorCode == -80390;
    }

    /**
     * Accepts exactly 23 characters beginning with "TP1" or exactly 24 beginning with "TP2". A
     * 23-character string starting with "TP2" fails on length. A null str throws
     * NullPointerException.
     */
    public static boolean isTPQrCodeValid(String str) {
        return (str.length() == 23 && str.startsWith("TP1"))
                || (str.length() == 24 && str.startsWith("TP2"));
    }

    /**
     * mkdir creates only the last folder level; if a parent is missing, opening the stream fails
     * with an IOException that is printed. An existing file with fileName is overwritten.
     */
    public static void saveBitmapToJpgFile(Context context, Bitmap bmp, int quality, File picFolder, String fileName, boolean isNeedUpdateAlbum) {
        if (!picFolder.exists()) {
            picFolder.mkdir();
        }
        File file = new File(picFolder, fileName);
        try {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                fos.flush();
                fos.close();
            }

            // insertImage adds the picture to the system image store; the media scan below runs
            // whether or not this step does.
            if (isNeedUpdateAlbum) {
                // 其次把文件插入到系统图库
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            }
            // 最后通知图库更新
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The result is truncated toward zero, not rounded as in dp2px.
     */
    public static int sp2px(int spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spValue, Resources.getSystem().getDisplayMetrics());
    }


    /**
     * generate valid file name
     */
    @NonNull
    public static String toValidFileName(@NonNull String name) {
        // Each of these nine characters is replaced by '_'. Pattern.quote is needed because
        // replaceAll takes a regex, and *, ?, | and \ are regex metacharacters. Example: "a/b:c"
        // becomes "a_b_c".
        String invalid = "\\/:*?\"<>|";
        String name_tmp = name;
        for (int i = 0; i < invalid.length(); i++) {
            if (name.contains(String.valueOf(invalid.charAt(i)))) {
                name_tmp = name_tmp.replaceAll(Pattern.quote(String.valueOf(invalid.charAt(i))), "_");
            }
        }
        return name_tmp;
    }

    /**
     * Adding 0.5 before the cast rounds positive values to the nearest pixel; 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * Same rounding as the float overload, on an int input.
     */
    public static int dp2px(int dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
