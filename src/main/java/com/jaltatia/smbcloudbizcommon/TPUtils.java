/*
 * Static helpers for an Android app: pixel conversion, duration and byte-size formatting, calendar
 * math fixed to the GMT+8 zone, MD5 and HMAC-SHA1 hex digests, Gson wrappers, span styling of
 * message text, drawable builders, asset and file copying, permission requests and fragment
 * replacement. The class keeps no mutable state. What the helpers share is the size constants and
 * format tables, plus a few call chains: getSize* → isWholeOrTenths → multiply, setClickString →
 * setColorString, copyAssetsResourceToLocalFile → writeAssetsToNativeFile → myWriteFile, and
 * convertViewToBitmap → saveBitmapToJpgFile → notifySystemMediaScan. Most failures are caught and
 * turned into a default return (0, -1, "", null or false) rather than thrown.
 */
package com.jaltatia.smbcloudbizcommon;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every member is static and every field is a final constant, so calls share no state with one
 * another.
 */
public class TPUtils {

    public static final String TAG_FAKE_STATUS_BAR_VIEW = "tag_fake_status_bar";

    public static final String NETWORK_TYPE_NAME_WIFI = "wifi";
    public static final String NETWORK_TYPE_NAME_6G = "6G";
    public static final String NETWORK_TYPE_NAME_5G = "5G";
    public static final String NETWORK_TYPE_NAME_4G = "4G";
    public static final String NETWORK_TYPE_NAME_3G = "3G";
    public static final String NETWORK_TYPE_NAME_2G = "2G";
    public static final String NETWORK_TYPE_NAME_UNKNOW = "unknow";
    public static final String NETWORK_TYPE_NAME_NONE = "none";

    private static final String LOG_TAG = TPUtils.class.getSimpleName();

    /**
     * Chooses the layout in formatTimeToString. FORMAT_SHOW_HOUR prints a zero-padded hour field
     * even when it is 0. FORMAT_SHOW_HOUR_IF_NEED leaves the hour field out when it is 0 and
     * prints the leading field unpadded.
     */
    public enum TimeFormat {
        FORMAT_SHOW_HOUR,
        FORMAT_SHOW_HOUR_IF_NEED,
    }

    /**
     * convert float to BigDecimal, then use "equals" to compare two float
     *
     * @param float1 float1
     * @param float2 float2
     * @return true if the two float is equal
     */
    public static boolean equalsFloat(float float1, float float2) {
        // BigDecimal.valueOf widens each float to double and parses Double.toString, so equal
        // floats give identical decimal strings with the same scale, which BigDecimal.equals
        // requires. 0.0f and -0.0f both become 0.0 and compare equal. NaN or infinite input makes
        // valueOf throw NumberFormatException.
        BigDecimal bigDecimal1 = BigDecimal.valueOf(float1);
        BigDecimal bigDecimal2 = BigDecimal.valueOf(float2);

        return bigDecimal1.equals(bigDecimal2);
    }

    /**
     * Reads exactly the first eight bytes as a little-endian IEEE 754 bit pattern, with b[0] as
     * the lowest byte. Example: {0,0,0,0,0,0,0xF0,0x3F} assembles 0x3FF0000000000000, which is
     * 1.0. An array shorter than eight throws ArrayIndexOutOfBoundsException, and any extra bytes
     * are ignored.
     */
    public static double bytes2double(byte[] b) {
        long l = 0;
        for (int i = 0; i < 8; i++) {
            // The & 0xff stops sign extension. Without it a byte such as 0xF0 would widen to
            // 0xFFFFFFFFFFFFFFF0 and set every higher bit of l.
            l |= ((long) (b[i] & 0xff)) << (8 * i);
        }
        return Double.longBitsToDouble(l);
    }

    /**
     * Produces lowercase hex with two characters per byte, so {0x0A, 0xFF} gives "0aff". A null or
     * empty array gives "". hmac_sha1 builds its result with this.
     */
    public static String bytetohex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        int len = digest != null ? digest.length : 0;
        for (int i = 0; i < len; i++) {
            int v = digest[i] & 0xff;
            String hex = Integer.toHexString(v);
            // toHexString drops the leading zero for values below 16, so this pad keeps every byte
            // at two characters.
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * True only when the permission is already granted to this app; it never prompts the user.
     */
    public static boolean checkHasPermission(Context context, String permission) {
        int permissionCheck = ContextCompat.checkSelfPermission(context, permission);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Captures the view's drawing cache on the calling thread and writes it as JPEG through
     * saveBitmapToJpgFile, with quality as the 0–100 JPEG setting. When getDrawingCache returns
     * null, nothing is written.
     */
    public static void convertViewToBitmap(final View view, final Context context,
                                           final int quality,
                                           final File saveFileDir,
                                           final String saveFileName,
                                           final boolean isNeedNotifyAlbum) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(); // make drawing cache
        Bitmap saveBitmap = view.getDrawingCache(); // get drawing cache
        if (saveBitmap != null) {
            saveBitmapToJpgFile(context, saveBitmap, quality, saveFileDir, saveFileName, isNeedNotifyAlbum);
        }
        // The cache is destroyed only after the save returns, because destroyDrawingCache recycles
        // the very bitmap that getDrawingCache handed out.
        view.destroyDrawingCache();
    }

    /**
     * Returns at once, because listing and copying run on a new thread. Callers get no completion
     * signal, so the files may not exist yet when this returns. Each asset in sourceDirName whose
     * name contains fileNameFilter as a substring is copied to targetNativeDir/sourceDirName/name;
     * an empty filter matches every name. Targets that already exist are skipped by myWriteFile.
     */
    public static void copyAssetsResourceToLocalFile(final Context context, final String sourceDirName,
                                                     final String fileNameFilter, final String targetNativeDir) {
        new Thread() {
            @Override
            public void run() {
                try {
                    String[] fileNames = context.getAssets().list(sourceDirName);
                    for (String fileName : fileNames) {
                        if (fileName.contains(fileNameFilter)) {
                            writeAssetsToNativeFile(context, fileName,
                                    fileName, sourceDirName, targetNativeDir);
                        }
                    }
                } catch (IOException e) {
                    // An IOException from listing ends the whole copy. An IOException while
                    // copying one file is caught inside writeAssetsToNativeFile, and the loop
                    // moves on to the next name.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    // 删除文件，或递归删除文件夹里面的文件
    public static void deleteFile(File file) {
        // Null is ignored. A SecurityException is caught inside the recursive call that raised it,
        // so sibling entries are still tried. Only non-directory entries are deleted; emptied
        // directories, including file itself when it is a directory, stay in place.
        if (file == null)
            return;
        try {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteFile(files[i]);
                    }
                }
            } else {
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the system-wide Resources density rather than an app Context. It rounds half up by
     * adding 0.5 before the cast: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * applyDimension returns the exact float and the cast truncates. So unlike the one-argument
     * form, 10 dp at density 2.75 gives 27 px, not 28. The metrics come from the given context's
     * resources.
     */
    public static int dp2px(float dpValue, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Same half-up rounding as the float overload; the int is promoted to float before scaling.
     */
    public static int dp2px(int dpValue) {

        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same as the float overload that takes a Context, so the result is truncated rather than
     * rounded.
     */
    public static int dp2px(int dpValue, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns false for a missing path and for any exception while building or probing the File,
     * such as a null path. A directory counts as existing.
     */
    public static boolean fileIsExists(String filePathName) {
        try {
            File f = new File(filePathName);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Splits seconds into hours, minutes and seconds; hours are not capped at 24. Example: 3725 s
     * is hour 1, minute 2, second 5, giving "01:02:05" for FORMAT_SHOW_HOUR and "1:02:05" for
     * FORMAT_SHOW_HOUR_IF_NEED. 125 s gives "2:05" in the second layout. A null timeFormat throws
     * NullPointerException at the switch, and negative input gives negative fields.
     */
    public static String formatTimeToString(long timeSeconds, TimeFormat timeFormat) {
        int hour = (int) (timeSeconds / 3600);
        int minute = (int) ((timeSeconds % 3600) / 60);
        int second = (int) (timeSeconds % 60);
        String timeString = "";
        switch (timeFormat) {
            case FORMAT_SHOW_HOUR:
                timeString = String.format("%02d:%02d:%02d", hour, minute, second);
                break;
            case FORMAT_SHOW_HOUR_IF_NEED:
                if (hour > 0) {
                    timeString = String.format("%d:%02d:%02d", hour, minute, second);
                } else {
                    timeString = String.format("%d:%02d", minute, second);
                }
                break;
            default:
                break;
        }
        return timeString;
    }

    /**
     * Returns null when the text is not valid JSON for clazz, and Gson also yields null for null
     * or empty input. Other Gson exceptions, such as JsonIOException, propagate. A new Gson
     * instance is built on each call.
     */
    @Nullable
    public static <T> T fromJson(final String json, final Class<T> clazz) {
        Gson gson = new GsonBuilder().create();
        T obj = null;
        try {
            obj = gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Plain concatenation with no separator between prefix and name: prefix "cfg_", name "cam" and
     * channel 3 give "cfg_cam/3". A null nvrDeviceName throws NullPointerException from concat.
     */
    public static String generateSpecificDevConfigKeyWithPrefix(String srcString, String nvrDeviceName, int channl) {
        return srcString
                .concat(nvrDeviceName)
                .concat("/")
                .concat(String.valueOf(channl));
    }

    public static String getAppPackageName(Context context) {
        if (context == null)
            return "";

        return context.getPackageName();
    }

    /**
     * Returns -1 for a null context or when the package manager cannot find this app's own
     * package.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = -1;
        if (null == context)
            return versionCode;

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            TPLog.e(LOG_TAG, "getAppVersionCode catch an exception : " + e);
        }
        return versionCode;
    }

    /**
     * Unlike getAppVersionCode, a null context throws NullPointerException here. The result is ""
     * when the package is not found and can be null when no version name is declared.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";

        PackageManager pm = context.getPackageManager();

        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static String getBuildNumber() {
        return Build.DISPLAY;
    }

    /**
     * Uses the current instant, with fields computed in the fixed GMT+8 zone regardless of the
     * device zone.
     */
    public static Calendar getCalendarInGMT8() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        return calendar;
    }

    /**
     * month is zero-based as in Calendar (0 is January). Hour, minute, second and millisecond keep
     * the current instant's values, so two calls for the same date differ in time of day.
     * getStartTimeMillis or setStartTimeInDay give midnight.
     */
    public static Calendar getCalendarInGMT8(int year, int month, int day) {
        Calendar calendar = getCalendarInGMT8();
        calendar.set(year, month, day);
        return calendar;
    }

    /**
     * Only the millisecond is left from the current instant, so identical arguments can give
     * results up to 999 ms apart.
     */
    public static Calendar getCalendarInGMT8(int year, int month, int day, int hourOfDay, int minute, int second) {
        Calendar calendar = getCalendarInGMT8();
        calendar.set(year, month, day, hourOfDay, minute, second);
        return calendar;
    }

    /**
     * Binary multiples: 1 KB is 1024 bytes, 1 MB is 1024 KB, and so on. They are doubles so the
     * size formatters divide without integer truncation. getSizeStringFromMB reuses
     * DATA_SIZE_PER_KB and DATA_SIZE_PER_MB as the number of MB per GB and per TB.
     */
    public final static double DATA_SIZE_PER_KB = 1024;
    public final static double DATA_SIZE_PER_MB = DATA_SIZE_PER_KB * 1024;
    public final static double DATA_SIZE_PER_GB = DATA_SIZE_PER_MB * 1024;
    public final static double DATA_SIZE_PER_TB = DATA_SIZE_PER_GB * 1024;

    /**
     * These are templates for a format string. The first String.format turns "%%.%dfKB" with 1
     * decimal into "%.1fKB", and the second formats the number with that result. Index 0 to 3
     * means KB, MB, GB, TB and is selected by referenceIndex.
     */
    private final static String[] SIZE_UNIT_FORMATS = {"%%.%dfKB", "%%.%dfMB", "%%.%dfGB", "%%.%dfTB"};

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Euclidean distance, with the int differences taken before widening to double. Points (0,0)
     * and (3,4) give 5.0.
     */
    public static double getDistanceBetween(Point firstPoint, Point secondPoint) {
        double dx = firstPoint.x - secondPoint.x;
        double dy = firstPoint.y - secondPoint.y;
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Same formula for float points; each difference is computed in float and then widened.
     */
    public static double getDistanceBetween(PointF firstPoint, PointF secondPoint) {
        double dx = firstPoint.x - secondPoint.x;
        double dy = firstPoint.y - secondPoint.y;
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Swapping the two points does not change the result, since each difference is squared.
     */
    public static double getDistanceBetween(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Index 0 is minutes:seconds with two-digit minutes; index 1 is hours:minutes:seconds with an
     * unpadded hour.
     */
    private final static String[] DURATION_FORMATS = {"%02d:%02d", "%d:%02d:%02d"};

    /**
     * Negative durations are clamped to 0, giving "00:00". Below one hour the minutes are
     * zero-padded: 59 s gives "00:59" and 754 s gives "12:34". From 3600 s the hour form is used,
     * so 3725 s gives "1:02:05". Hours are not wrapped at 24.
     */
    public static String getDurationString(int duration) {
        duration = Math.max(0, duration);

        int seconds = duration % 60;
        int minutes2 = duration / 60;

        if (minutes2 < 60) {
            return String.format(Locale.getDefault(), DURATION_FORMATS[0],
                    minutes2, seconds);
        } else {
            int hours = minutes2 / 60;
            int minutes = minutes2 % 60;
            return String.format(Locale.getDefault(), DURATION_FORMATS[1],
                    hours, minutes, seconds);
        }
    }

    /**
     * Three unpadded layouts, each with Chinese unit characters after the hour, minute and second
     * fields.
     */
    private static final String[] CHINESE_DURATION_FORMATS = {"%d时%d分%d秒", "%d分%d秒", "%d秒"};

    /**
     * The largest non-zero unit becomes the leading field. 3725 s fills all three fields (1, 2,
     * 5), 125 s uses minutes and seconds (2, 5), and 0 to 59 s uses seconds only, so 0 prints a
     * single 0 with its seconds unit. Lower fields print even when zero, so 3600 s shows 1, 0, 0.
     * Negative input is clamped to 0.
     */
    public static String getDurationStringWithChineseUnit(int duration) {
        duration = Math.max(0, duration);

        int seconds = duration % 60;
        int minutes2 = duration / 60;
        int hours = duration / 3600;
        if (hours > 0) {
            // minutes2 counts all whole minutes, so % 60 removes the minutes already shown as
            // hours.
            return String.format(Locale.getDefault(), CHINESE_DURATION_FORMATS[0],
                    hours, minutes2 % 60, seconds);
        } else if (minutes2 > 0) {
            return String.format(Locale.getDefault(), CHINESE_DURATION_FORMATS[1],
                    minutes2, seconds);
        } else {
            return String.format(Locale.getDefault(), CHINESE_DURATION_FORMATS[2], seconds);
        }
    }

    /**
     * Returns the end of the given day in GMT+8 at 23:59:59.000. Because the millisecond is set to
     * 0, the last 999 ms of the day fall after the returned value. endMonth is zero-based, and the
     * lenient Calendar rolls out-of-range fields over, so day 32 lands in the next month.
     */
    public static long getEndTimeMillis(int endYear, int endMonth, int endDay) {
        GregorianCalendar endCalendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        endCalendar.set(Calendar.YEAR, endYear);
        endCalendar.set(Calendar.MONTH, endMonth);
        endCalendar.set(Calendar.DATE, endDay);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 0);
        return endCalendar.getTimeInMillis();
    }

    /**
     * DateFormat.format(Object) accepts the boxed long as milliseconds since the epoch. The date
     * is taken in GMT+8, so an instant late in the UTC day can already show the next date here.
     * Each call builds its own formatter, so no SimpleDateFormat instance is shared between
     * threads.
     */
    public static String getFormatDateString(long timeMills) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(timeMills);
    }

    /**
     * Resolves on the calling thread and can block on a DNS lookup. On the Android main thread,
     * network I/O throws NetworkOnMainThreadException, which is not caught here. An unresolvable
     * name gives "". When the name has several addresses, only the first is returned, and a null
     * or empty hostName resolves to the loopback address.
     */
    public static String getIPByHost(String hostName) {
        String ipAddr = "";
        try {
            InetAddress ip = InetAddress.getByName(hostName);
            ipAddr = ip.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        return ipAddr;
    }

    /**
     * Returns the 16-byte digest of the UTF-8 bytes of info, or null if the MD5 algorithm or the
     * encoding is unavailable. A null info throws NullPointerException.
     */
    public static byte[] getMD5(String info) {
        byte[] bResult = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");

            md5.reset();
            md5.update(info.getBytes("UTF-8"));
            bResult = md5.digest();
        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException caught!");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bResult;
    }

    /**
     * Gives the same 32-character lowercase hex as bytetohex(getMD5(info)), but returns null when
     * hashing fails.
     */
    public static String getMD5Str(String info) {
        byte[] bResult = null;
        MessageDigest md5;
        StringBuilder buf = new StringBuilder("");
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(info.getBytes("UTF-8"));
            bResult = md5.digest();
        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException caught!");
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        for (int i = 0; i < bResult.length; i++) {
            // Byte values below 0x10 give a single hex digit, so a leading "0" is added; for
            // example 0x05 becomes "05".
            if (Integer.toHexString(bResult[i] & 0xFF).length() == 1) {
                buf.append("0").append(Integer.toHexString(bResult[i] & 0xFF));
            } else {
                buf.append(Integer.toHexString(bResult[i] & 0xFF));
            }
        }
        return buf.toString();
    }

    /**
     * StateListDrawable picks the first entry whose state set matches, so the order of addState
     * calls matters. Pressed (and enabled) wins over focused, which wins over plain enabled.
     * normal is added after them because it would otherwise match every enabled view first. The
     * disabled entry uses the negative attribute to match views without state_enabled; with no
     * disabled drawable, a disabled view matches no entry.
     */
    public static StateListDrawable getRectangularSelector(Drawable normal, @Nullable Drawable pressed, @Nullable Drawable focused, @Nullable Drawable disabled) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (pressed != null) {
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
        }
        if (focused != null) {
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focused);
        }
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normal);
        if (disabled != null) {
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        }
        return stateListDrawable;
    }

    /**
     * Solid rectangle filled with color. cornerRadius is in pixels, so dp values need dp2px first.
     */
    public static GradientDrawable getRectangularShape(int cornerRadius, @ColorInt int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    /**
     * Outline-only rectangle: no fill color is set, only a stroke strokeWidth pixels wide.
     */
    public static GradientDrawable getRectangularShape(int cornerRadius, int strokeWidth, @ColorInt int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        return gradientDrawable;
    }

    /**
     * Gradient fill of colors along orientation; GradientDrawable requires at least two colors.
     */
    public static GradientDrawable getRectangularShape(int cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColors(colors);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    /**
     * GradientDrawable expects eight values here, an x and y radius for each corner in the order
     * top-left, top-right, bottom-right, bottom-left.
     */
    public static GradientDrawable getRectangularShape(float[] cornerRadius, @ColorInt int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(cornerRadius);
        return gradientDrawable;
    }

    /**
     * @param sizeBytes current size in bytes, must be greater than 0
     * @return formatted size string, the decimal places will be at most 2, at least 0, and the round up method for decimal is ROUND_HALF_UP.
     */
    public static String getSizeStringFromBytes(double sizeBytes) {
        // The unit is the largest one the value reaches, then the decimal count is chosen: KB
        // always has 0, MB 0 or 1, GB and TB 0, 1 or 2. Examples: 524288 bytes prints "512KB", and
        // 500 bytes is 0.49 KB, printing "0KB". 1572864 bytes prints "1.5MB", 1.25 GB prints
        // "1.25GB" and 2.0 GB prints "2GB". The decimal separator follows the default locale.
        int referenceIndex = -1;
        int decimalNums = 0;
        double referenceValue = 0;
        if (sizeBytes < DATA_SIZE_PER_MB) {
            referenceValue = sizeBytes / DATA_SIZE_PER_KB;
            referenceIndex = 0;
            decimalNums = 0;
        } else if (sizeBytes < DATA_SIZE_PER_GB) {
            referenceValue = sizeBytes / DATA_SIZE_PER_MB;
            referenceIndex = 1;
            // isWholeOrTenths looks at the rounded first decimal. 1.96 MB gives round(19.6) = 20,
            // so 0 decimals and "2MB". 2.5 MB keeps one decimal.
            decimalNums = isWholeOrTenths(referenceValue) ? 0 : 1;
        } else if (sizeBytes < DATA_SIZE_PER_TB) {
            referenceValue = sizeBytes / DATA_SIZE_PER_GB;
            referenceIndex = 2;
            // The value times ten is tested first; if it is whole or its own tenth rounds to 0,
            // one decimal is enough, otherwise two are kept. Example 1.25 GB: 12.5 has a tenths
            // digit, so two decimals and "1.25GB". Example 1.5 GB: 15.0 is whole, but 1.5 itself
            // fails isWholeOrTenths, so one decimal and "1.5GB".
            if (isWholeOrTenths(multiply(referenceValue, 10))) { // at most 1 decimal number
                decimalNums = isWholeOrTenths(referenceValue) ? 0 : 1;
            } else {
                decimalNums = 2;
            }
        } else {
            referenceValue = sizeBytes / DATA_SIZE_PER_TB;
            referenceIndex = 3;

            // Same decision as the GB branch, applied to terabytes.
            if (isWholeOrTenths(multiply(referenceValue, 10))) { // at most 1 decimal number
                decimalNums = isWholeOrTenths(referenceValue) ? 0 : 1;
            } else {
                decimalNums = 2;
            }
        }
        return String.format(Locale.getDefault(),
                String.format(Locale.getDefault(), SIZE_UNIT_FORMATS[referenceIndex],
                        decimalNums),
                referenceValue
        );
    }

    /**
     * 返回的sizeString最多精确到2位小数
     */
    public static String getSizeStringFromMB(double sizeMB) {
        // The input is already in megabytes. The first branch stays in MB, the second divides by
        // 1024 into GB, and the last divides by 1024 * 1024 into TB. Examples: 0.05 prints "0MB",
        // 512.5 prints "512.5MB", 1536 prints "1.5GB" and 2048 prints "2GB".
        int referenceIndex = -1;
        int decimalNums = 0;
        if (sizeMB < DATA_SIZE_PER_KB) { // < 1024MB -> MB
            if (sizeMB < 0.1) { // sizeMB < 0.1 -> 0MB
                // Resetting the value itself to 0, not just the decimals, makes negative input
                // print "0MB" instead of a negative figure.
                sizeMB = 0;
                decimalNums = 0;
            } else {
                decimalNums = isWholeOrTenths(sizeMB) ? 0 : 1;
            }
            referenceIndex = 1;
        } else if (sizeMB >= DATA_SIZE_PER_KB && sizeMB < DATA_SIZE_PER_MB) { // [1024MB, 1024 * 1024MB) -> GB
            sizeMB = sizeMB / DATA_SIZE_PER_KB;
            referenceIndex = 2;

            if (isWholeOrTenths(multiply(sizeMB, 10))) { // at most 1 decimal number
                decimalNums = isWholeOrTenths(sizeMB) ? 0 : 1;
            } else {
                decimalNums = 2;
            }
        } else { // >= 1024 * 1024MB -> TB
            sizeMB = sizeMB / DATA_SIZE_PER_MB;
            referenceIndex = 3;

            if (isWholeOrTenths(multiply(sizeMB, 10))) { // at most 1 decimal number
                decimalNums = isWholeOrTenths(sizeMB) ? 0 : 1;
            } else {
                decimalNums = 2;
            }
        }
        return String.format(Locale.getDefault(),
                String.format(Locale.getDefault(), SIZE_UNIT_FORMATS[referenceIndex],
                        decimalNums),
                sizeMB
        );
    }

    /**
     * Returns midnight at the start of the given day in GMT+8. startMonth is zero-based, and
     * lenient rollover applies as in getEndTimeMillis. Together with getEndTimeMillis it brackets
     * one day.
     */
    public static long getStartTimeMillis(int startYear, int startMonth, int startDay) {
        GregorianCalendar startCalendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        startCalendar.set(Calendar.YEAR, startYear);
        startCalendar.set(Calendar.MONTH, startMonth);
        startCalendar.set(Calendar.DATE, startDay);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        return startCalendar.getTimeInMillis();
    }

    /**
     * Returns the language code of the default locale, such as "en", without the country part.
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Output depends on the formatter's own pattern and time zone. A SimpleDateFormat is not
     * thread-safe, so one instance must not be used from several threads at once.
     */
    public static String getTimeStringFromUTCLong(SimpleDateFormat simpleDateFormat, long utcLong) {
        return simpleDateFormat.format(utcLong);
    }

    /**
     * Returns 0 when parse throws ParseException. parse(String) reads from the start and accepts
     * trailing text after a match.
     */
    public static long getUTCLongFromTimeString(SimpleDateFormat simpleDateFormat, String timeString) {
        try {
            return simpleDateFormat.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Puts a single underline span over every character of string.
     */
    public static SpannableString getUnderLineString(String string) {
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Looks up any package by name and returns -1 for a null context or when the lookup throws for
     * any reason, including a package that is not installed.
     */
    public static int getVersionCode(Context context, String packageName) {
        int versionCode = -1;

        if (null == context)
            return versionCode;

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            TPLog.e(LOG_TAG, "getAppVersionCode catch an exception : " + e);
        }
        return versionCode;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context, start
     * the settings screen. If no activity handles the action, startActivity throws
     * ActivityNotFoundException, which is not caught.
     */
    public static void gotoWiFiSetting(Context context) {
        Intent wifiSettingsIntent = new Intent(new Intent(Settings.ACTION_WIFI_SETTINGS));
        wifiSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(wifiSettingsIntent);
    }

    /**
     * Decides by the device brand, compared in lower case. The first case group loads a vendor
     * class through the app's class loader and calls one of its static methods by reflection. The
     * next case asks the package manager for a vendor system feature. Every other brand returns
     * false. Any reflection failure, such as a missing class or method, is logged and gives false.
     */
    public static boolean hasNotchInScreen(Context context) {
        String brand = Build.BRAND;
        switch (brand.toLowerCase()) {
            case "huawei":
            case "vivo":
            case "honor":
                String classPath;
                String methodName;
                // In the first group, one brand uses a method that takes an int argument, while
                // the other two share one class and a no-argument method. equalsIgnoreCase agrees
                // with the lower-cased switch value.
                if (brand.equalsIgnoreCase("vivo")) {
                    classPath = "android.util.FtFeature";
                    methodName = "isFeatureSupport";
                } else {
                    classPath = "com.huawei.android.util.HwNotchSizeUtil";
                    methodName = "hasNotchInScreen";
                }
                try {
                    ClassLoader classLoader = context.getClassLoader();
                    Class<?> HwNotchSizeUtil = classLoader.loadClass(classPath);
                    Method get;
                    if (brand.equalsIgnoreCase("vivo")) {
                        get = HwNotchSizeUtil.getMethod(methodName, int.class);
                        // Both looked-up methods are static, so invoke ignores the Class object
                        // passed as receiver. The result is unboxed to boolean; a null return
                        // would throw there and fall into the generic catch.
                        return (boolean) get.invoke(HwNotchSizeUtil, 0x00000020);
                    } else {
                        get = HwNotchSizeUtil.getMethod(methodName);
                        return (boolean) get.invoke(HwNotchSizeUtil);
                    }
                } catch (ClassNotFoundException e) {
                    TPLog.e(LOG_TAG, "hasNotchInScreen ClassNotFoundException");
                    return false;
                } catch (NoSuchMethodException e) {
                    TPLog.e(LOG_TAG, "hasNotchInScreen NoSuchMethodException");
                    return false;
                } catch (Exception e) {
                    TPLog.e(LOG_TAG, "hasNotchInScreen Exception");
                    return false;
                }
            // Reached only through its own label: every path of the first group returns inside the
            // try or a catch, so control never falls through to here.
            case "oppo":
                return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            default:
                break;
        }
        return false;
    }

    /**
     * Keys HMAC-SHA1 with the UTF-8 bytes of saltKey and returns the 20-byte MAC as 40 lowercase
     * hex characters via bytetohex. Any exception, including one from null arguments, is swallowed
     * and the result stays "".
     */
    public static String hmac_sha1(String saltKey, String value) {
        String type = "HmacSHA1";
        String result = "";
        try {
            byte[] keyBytes = saltKey.getBytes("UTF-8");
            SecretKeySpec key = new SecretKeySpec(keyBytes, type);
            Mac mac = Mac.getInstance(type);
            mac.init(key);
            byte[] rawHmac = mac.doFinal(value.getBytes("UTF-8"));
            result = bytetohex(rawHmac);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Returns a new Calendar at midnight of the day containing startTime. Day boundaries follow
     * GMT+8, not the device zone.
     */
    public static Calendar ignoreTimeInADay(long startTime) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTimeInMillis(startTime);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Returns the first day of month at midnight GMT+8, in startTime's year or the year before
     * when isLastYear is true; month is zero-based. The year is read from startTime's fields
     * before any other field is set, so it reflects the original instant.
     */
    public static Calendar ignoreTimeInAMonth(long startTime, int month, boolean isLastYear) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTimeInMillis(startTime);
        if (isLastYear) {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
        }
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit of the installed app's ApplicationInfo. The result is false
     * when the bit is clear or the lookup throws.
     */
    public static boolean isApkInDebug(Context context) {
        boolean isDebug = false;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            isDebug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return isDebug;
    }

    /**
     * Matches unsigned decimal digits with an optional fraction: "12" and "12.5" match, while
     * "-1", ".5", "1." and "" do not. The pattern is compiled on every call, and a null str throws
     * NullPointerException.
     */
    public static boolean isNumber(String str) {
        Pattern pattern = Pattern.compile("^[0-9]+(\\.[0-9]+)?$"); // 判断是否为数字（可带小数部分）的正则表达式
        Matcher match = pattern.matcher(str);
        return match.matches();
    }

    /**
     * Accepts digits only, at least one, with no sign or decimal point: "007" is true, "" and "7a"
     * are false.
     */
    public static boolean isNumberString(String string) {
        return string.matches("[0-9]+");
    }

    /**
     * Unboxes each element in iteration order; a null element throws NullPointerException.
     */
    public static int[] listToArrayInt(ArrayList<Integer> numberList) {
        int[] numberArrayInt = new int[numberList.size()];
        int i = 0;
        for (Integer number : numberList) {
            numberArrayInt[i++] = number;
        }
        return numberArrayInt;
    }

    /**
     * Same as listToArrayInt for Long elements, including the NullPointerException on a null
     * element.
     */
    public static long[] listToArrayLong(ArrayList<Long> numberList) {
        long[] numberArrayInt = new long[numberList.size()];
        int i = 0;
        for (Long number : numberList) {
            numberArrayInt[i++] = number;
        }
        return numberArrayInt;
    }

    /**
     * Copies references in list order; null elements stay null in the array.
     */
    public static String[] listToArrayString(ArrayList<String> numberList) {
        String[] numberArrayInt = new String[numberList.size()];
        int i = 0;
        for (String number : numberList) {
            numberArrayInt[i++] = number;
        }
        return numberArrayInt;
    }

    /**
     * Takes the low 48 bits in big-endian order, two lowercase hex digits per byte, joined by
     * replacePart. 0x001122334455 with ":" gives "00:11:22:33:44:55", and bits above 47 are
     * ignored.
     */
    public static String longToMAC(long mac, String replacePart) {
        return String.format("%02x", (mac >> 40) & 0xFF) + replacePart +
                String.format("%02x", (mac >> 32) & 0xFF) + replacePart +
                String.format("%02x", (mac >> 24) & 0xFF) + replacePart +
                String.format("%02x", (mac >> 16) & 0xFF) + replacePart +
                String.format("%02x", (mac >> 8) & 0xFF) + replacePart +
                String.format("%02x", mac & 0xFF);
    }

    /**
     * replacePart is compiled as a regular expression, so ":" and "-" work as they are. "." must
     * be escaped, because otherwise every character is a separator and parsing throws. The text is
     * split into at most six parts, each parsed as hex and shifted in from the right, so
     * "00:11:22:33:44:55" gives 0x001122334455. A part that is not valid hex throws
     * NumberFormatException.
     */
    public static long macToLong(String macString, String replacePart) {
        Pattern pattern = Pattern.compile(replacePart);
        String[] macStringArray = pattern.split(macString, 6);
        long longResult = 0;
        for (CharSequence part : macStringArray) {
            longResult = (longResult << 8) + Integer.valueOf((String) part, 16);
        }
        return longResult;
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double multiply(double v1, double v2) {
        if (v1 == 0 || v2 == 0) {
            return 0;
        }
        // Zero returns early. Otherwise Double.toString gives the shortest decimal that
        // round-trips, so 0.1 * 3 yields 0.3 here, while plain double multiplication gives
        // 0.30000000000000004. NaN or infinite input throws NumberFormatException from the
        // BigDecimal constructor.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Asks the media scanner to index one path, with no MIME type and no completion callback; the
     * call returns before scanning ends.
     */
    public static void notifySystemMediaScan(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }

    /**
     * Inverse of dp2px with half-up rounding: at density 2.75, 28 px gives 10.18 + 0.5, truncated
     * to 10 dp.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Replaces the content of container layoutId with fragment, but only when findFragmentByTag
     * finds nothing under fragmentTag. Otherwise the begun transaction is dropped uncommitted and
     * nothing changes. commit is asynchronous and throws IllegalStateException once the host has
     * saved its state.
     */
    public static void replaceFragmentToActivity(FragmentManager fragmentManager,
                                                 Fragment fragment, String fragmentTag,
                                                 int layoutId) {
        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        Fragment imageDisplayFragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (imageDisplayFragment == null) {
            try {
                // An exception from replace is logged at debug level and the transaction is
                // abandoned without commit.
                fragmentTransaction.replace(layoutId, fragment, fragmentTag);
            } catch (Exception e) {
                TPLog.d(LOG_TAG, "replaceFragment exception: " + e);
                return;
            }
            fragmentTransaction.commit();
        }
    }

    /**
     * Uses the same guard as replaceFragmentToActivity and adds an unnamed back-stack entry, so
     * popping the back stack undoes the replace.
     */
    public static void replaceFragmentToActivityAndAddToBackStack(FragmentManager fragmentManager,
                                                                  Fragment fragment, String fragmentTag,
                                                                  int layoutId) {
        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        Fragment imageDisplayFragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (imageDisplayFragment == null) {
            try {
                fragmentTransaction.replace(layoutId, fragment, fragmentTag);
            } catch (Exception e) {
                TPLog.d(LOG_TAG, "replaceFragment exception: " + e);
                return;
            }
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * When the system says a rationale should be shown, runnable runs instead, and nothing here
     * requests the permission in that case. Otherwise the request starts at once.
     * shouldShowRequestPermissionRationale is false both before the first request and after the
     * user chose not to be asked again, so both cases go straight to requestPermissionDirectly.
     */
    public static void requestPermission(Activity activity, String permission, int requestCode, Runnable runnable) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity, permission)) {
            runnable.run();
        } else {
            requestPermissionDirectly(activity, permission, requestCode);
        }
    }

    /**
     * Requests one permission; the answer arrives later in the activity's
     * onRequestPermissionsResult with requestCode.
     */
    public static void requestPermissionDirectly(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity,
                new String[]{permission},
                requestCode);
    }

    /**
     * Writes the bitmap as JPEG at quality 0–100 to saveFileDir/saveFileName, overwriting any file
     * of that name. It then optionally inserts a copy into the MediaStore images collection and,
     * in every successful case, asks the media scanner to index the file. Only IOException is
     * caught; a failed write skips both media steps.
     */
    public static void saveBitmapToJpgFile(final Context context, final Bitmap saveBitmap,
                                           final int quality,
                                           final File saveFileDir,
                                           final String saveFileName,
                                           final boolean isNeedNotifyAlbum) {
        if (!saveFileDir.exists()) {
            // mkdir creates only the last directory level. If the parent is missing, opening the
            // stream throws FileNotFoundException, which the IOException catch handles.
            saveFileDir.mkdir();
        }
        File fileImage = new File(saveFileDir, saveFileName);
        try {
            FileOutputStream out = new FileOutputStream(fileImage);
            try {
                saveBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                out.flush();
            } finally {
                // Closing in finally releases the file even when compress or flush throws.
                out.close();
            }
            if (isNeedNotifyAlbum) {
                // insertImage decodes the saved file and adds a separate MediaStore entry titled
                // saveFileName; the file on disk is kept as well.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), fileImage.getAbsolutePath(), saveFileName, null);
            }
            notifySystemMediaScan(context, fileImage.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bolds only the first occurrence of the boldString resource text inside the messageId text;
     * if it does not occur, the plain text is returned. Example: message "Tap OK to save" with
     * bold "OK" gets a bold span over characters 4 to 6, end exclusive.
     */
    public static SpannableString setBoldString(int messageId,
                                                int boldString,
                                                Context context) {
        SpannableString spannableString = new SpannableString(context.getString(messageId));
        int position = -1;
        position = context.getString(messageId).indexOf(context.getString(boldString));
        if (position == -1) {
            return spannableString;
        }
        int len = context.getString(boldString).length();
        int end = position + len;
        StyleSpan colorSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(colorSpan, position,
                end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Bolds each listed resource in turn, each at its first occurrence. A 0 id, or a resource text
     * that does not occur, ends the loop and returns what is styled so far, so later ids are
     * skipped.
     */
    public static SpannableString setBoldString(int messageId,
                                                int[] boldString,
                                                Context context) {
        SpannableString spannableString = new SpannableString(context.getString(messageId));
        int position = -1;
        for (int id : boldString) {
            if (id == 0) {
                return spannableString;
            }
            position = context.getString(messageId).indexOf(context.getString(id));
            if (position == -1) {
                return spannableString;
            }
            int len = context.getString(id).length();
            int end = position + len;
            StyleSpan colorSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(colorSpan, position,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Finds the first occurrence of clickString in the messageId text and adds clickableSpan
     * there. It then colors the same range through setColorString on the same SpannableString, so
     * one object carries both spans. A given inputSpannableString must hold the messageId text, or
     * the computed range may not fit it. A TextView needs LinkMovementMethod for the click to
     * fire.
     */
    public static SpannableString setClickString(ClickableSpan clickableSpan,
                                                 int messageId,
                                                 int clickString,
                                                 Context context, int colorId,
                                                 SpannableString inputSpannableString) {
        SpannableString spannableString = inputSpannableString;
        if (spannableString == null) {
            spannableString = new SpannableString(context.getString(messageId));
        }
        int position = -1;
        position = context.getString(messageId).indexOf(context.getString(clickString));
        if (position == -1) {
            return spannableString;
        }
        int len = context.getString(clickString).length();
        int end = position + len;
        spannableString.setSpan(clickableSpan, position,
                end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Passing spannableString on keeps the click span; a null here would make setColorString
        // build a fresh string without it.
        return setColorString(messageId, clickString, context, colorId,
                spannableString);
    }

    /**
     * Same steps with plain strings: a clickable span at the first occurrence of clickString in
     * messageString, then the colorId color over that range. When clickString is absent, the input
     * or new string is returned without spans.
     */
    public static SpannableString setClickString(ClickableSpan clickableSpan,
                                                 String messageString,
                                                 String clickString, Context context, int colorId,
                                                 SpannableString inputSpannableString) {
        SpannableString spannableString = inputSpannableString;
        if (spannableString == null) {
            spannableString = new SpannableString(messageString);
        }
        int position = -1;
        position = messageString.indexOf(clickString);
        if (position == -1) {
            return spannableString;
        }
        int len = clickString.length();
        int end = position + len;
        spannableString.setSpan(clickableSpan, position,
                end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return setColorString(context, messageString, clickString, colorId,
                spannableString);
    }

    /**
     * Colors the first occurrence of the colorfulString resource text within the messageId text.
     * The span goes onto inputSpannableString when one is given, so spans added earlier are kept.
     */
    public static SpannableString setColorString(int messageId,
                                                 int colorfulString, Context context, int colorId,
                                                 SpannableString inputSpannableString) {
        SpannableString spannableString = inputSpannableString;
        if (spannableString == null) {
            spannableString = new SpannableString(context.getString(messageId));
        }
        int position = -1;
        position = context.getString(messageId).indexOf(context.getString(colorfulString));
        if (position == -1) {
            return spannableString;
        }
        int len = context.getString(colorfulString).length();
        int end = position + len;
        // Resources.getColor(int) resolves the color without a theme; an unknown id throws
        // Resources.NotFoundException.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(colorId));
        spannableString.setSpan(colorSpan, position,
                end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Same early exit as the bold array form: a 0 id or a missing text stops the loop and keeps
     * the colors already applied. Every listed text gets the same colorId.
     */
    public static SpannableString setColorString(int messageId,
                                                 int[] colorfulString, Context context, int colorId,
                                                 SpannableString inputSpannableString) {
        SpannableString spannableString = inputSpannableString;
        if (spannableString == null) {
            spannableString = new SpannableString(context.getString(messageId));
        }
        int position = -1;
        for (int id : colorfulString) {
            if (id == 0) {
                return spannableString;
            }
            position = context.getString(messageId).indexOf(context.getString(id));
            if (position == -1) {
                return spannableString;
            }
            int len = context.getString(id).length();
            int end = position + len;
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(colorId));
            spannableString.setSpan(colorSpan, position,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Colors the first occurrence of clickString within messageString. The String form of
     * setClickString uses this for the color of its click range.
     */
    public static SpannableString setColorString(Context context,
                                                 String messageString,
                                                 String clickString,
                                                 int colorId,
                                                 SpannableString inputSpannableString) {
        SpannableString spannableString = inputSpannableString;
        if (spannableString == null) {
            spannableString = new SpannableString(messageString);
        }
        int position = -1;
        position = messageString.indexOf(clickString);
        if (position == -1) {
            return spannableString;
        }
        int len = clickString.length();
        int end = position + len;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(colorId));
        spannableString.setSpan(colorSpan, position,
                end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Colors each word at its first occurrence in messageString. The first word that does not
     * occur ends the loop, leaving earlier words colored. An empty word matches at index 0 and
     * adds a zero-length span.
     */
    public static SpannableString setColorString(Context context, String messageString, List<String> colorfulString, int colorId, SpannableString inputSpannableString) {
        SpannableString spannableString = inputSpannableString;
        if (spannableString == null) {
            spannableString = new SpannableString(messageString);
        }
        int position = -1;
        for (String stringWordUnit : colorfulString) {
            position = messageString.indexOf(stringWordUnit);
            if (position == -1) {
                return spannableString;
            }
            int len = stringWordUnit.length();
            int end = position + len;
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(colorId));
            spannableString.setSpan(colorSpan, position,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Moves the given Calendar in place to midnight of its own date in its own time zone; year,
     * month and day are untouched.
     */
    public static void setStartTimeInDay(Calendar startCalendar) {
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Inserts bitmap into the shared image store and puts the returned content URI into an
     * ACTION_SEND image intent. The intent is sent straight to componentName's activity, with no
     * chooser. NEW_TASK lets a non-Activity context launch it, and the MediaStore entry remains
     * after sharing.
     */
    public static void shareBitmapToComponent(Context context, Bitmap bitmap, ComponentName componentName) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        shareIntent.setComponent(componentName);
        context.startActivity(shareIntent);
    }

    /**
     * Uses scaled density, so the user's font scale applies, and truncates: 14 sp at scaled
     * density 3.0 gives 42 px.
     */
    public static int sp2px(int sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Gives 0 for text that Double.parseDouble rejects. parseDouble trims surrounding whitespace,
     * and a null string throws NullPointerException rather than returning 0.
     */
    public static double stringToDouble(String string) {
        double num = 0;
        try {
            num = Double.parseDouble(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Same as stringToDouble for float, including the NullPointerException on null.
     */
    public static float stringToFloat(String string) {
        float num = 0;
        try {
            num = Float.parseFloat(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Gives 0 for unparseable text. Integer.parseInt reports null as NumberFormatException, so
     * null also gives 0, as do surrounding spaces and values outside the int range.
     */
    public static int stringToInt(String string) {
        int num = 0;
        try {
            num = Integer.parseInt(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Same as stringToInt over the long range.
     */
    public static long stringToLong(String string) {
        long num = 0;
        try {
            num = Long.parseLong(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * 获取字符串固定长度
     *
     * @param sourceStr 字符串内容
     * @param byteCount 固定长度（单位为byte）
     */
    public static String subStringByByte(String sourceStr, int byteCount) {
        // Counts bytes in the platform default charset, UTF-8 on Android, where ASCII takes 1 byte
        // and most CJK characters take 3. The result's byte length stays strictly below byteCount:
        // "abcdef" with 4 gives "abc", and "abcd" with 4 also gives "abc" since 4 is not below 4.
        // "a中b" (1+3+1 bytes) with 3 gives "a". A string already shorter in bytes than byteCount
        // is returned whole.
        int strByteLength = sourceStr.getBytes().length;

        if (strByteLength < byteCount) {
            return sourceStr;
        }

        int p = 0;
        for (int i = 0; i < sourceStr.length(); i++) {
            String word = sourceStr.substring(i, i + 1);
            p += word.getBytes().length;
            if (p >= byteCount) {
                return sourceStr.substring(0, i);
            }
        }

        return sourceStr;
    }

    /**
     * Serializes with a fresh Gson. A null src yields the text "null"; a null result comes only
     * from a caught JsonIOException.
     */
    @Nullable
    public static String toJson(final Object src) {
        Gson gson = new GsonBuilder().create();
        String json = null;
        try {
            json = gson.toJson(src);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Copies assets/sourceDirName/fileName to nativeDirName/sourceDirName/localFileName, repeating
     * the asset folder name under the target. An IOException is printed and not rethrown, and an
     * existing target is left as it is.
     */
    public static void writeAssetsToNativeFile(Context context,
                                               String fileName, String localFileName,
                                               String sourceDirName, String nativeDirName) {
        try {
            myWriteFile(context, sourceDirName + File.separator + fileName,
                    nativeDirName + File.separator + sourceDirName + File.separator + localFileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when value is whole or its rounded first decimal is 0. 3.0 and 3.04 (30.4 rounds to 30)
     * are true. 3.05 (multiply gives 30.5, which rounds to 31) and 3.5 are false. The size
     * formatters use this to drop a decimal place that would print as 0.
     */
    private static boolean isWholeOrTenths(double value) {
        return value == (long) value || Math.round(multiply(value, 10)) % 10 == 0;
    }

    /**
     * Skips the copy when localFile already exists, whatever its content. Otherwise it creates
     * missing parent directories and streams the asset across in 1 KB chunks.
     */
    private static void myWriteFile(Context context, String filePath,
                                    String localFile) throws IOException {
        File file = new File(localFile);
        if (file.exists()) {
            return;
        }
        // The asset is opened before anything is created, so a missing asset throws
        // FileNotFoundException and leaves no file or directory behind.
        InputStream is = context.getAssets().open(filePath);
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] buf = new byte[1024];
                int b;
                while ((b = is.read(buf)) != -1) {
                    fos.write(buf, 0, b);
                }
                fos.flush();
            } finally {
                // The nested finally blocks close the output before the input, and both run even
                // when a read or write throws.
                fos.close();
            }
        } finally {
            is.close();
        }
    }
}
