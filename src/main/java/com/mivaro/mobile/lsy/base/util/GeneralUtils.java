/*
 * Static helpers shared across the app, with no fields and no state between calls. They cover null
 * and blank checks, reformatting fixed-width timestamp strings such as yyyyMMddHHmmss, number
 * parsing that falls back to 0 or "" instead of throwing, BigDecimal arithmetic on strings, regex
 * validators, and Android dp/sp/px conversion. They also render barcode and tag-label bitmaps and
 * append user, store and permission query parameters to web URLs. Most string helpers test
 * emptiness through isNullOrZeroLenght, so whitespace-only input counts as empty, and the price
 * formatters all go through formatDoubleReservedTwo.
 */
package com.mivaro.mobile.lsy.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.drew.lang.annotations.NotNull;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseHollowTagTextViewBinding;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseTagTextViewBinding;
import com.mivaro.mobile.lsy.base.db.EmFunctionType;
import com.mivaro.mobile.lsy.base.db.PSCFunctionAuthority;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The lint suppression covers the many SimpleDateFormat instances below that are built without a
 * Locale and so format and parse with the device default.
 */
@SuppressLint("SimpleDateFormat")
public final class GeneralUtils {

    /**
     * Null is tested first, so isEmpty is never called on a null collection.
     */
    public static boolean isNullOrZeroSize(Collection<?> collection) {
        return isNull(collection) || collection.isEmpty();
    }

    public static boolean isNotNullOrZeroSize(Collection<?> collection) {
        return !isNullOrZeroSize(collection);
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return !isNull(object);
    }

    /**
     * The string is trimmed before the comparison, so "  " counts as empty just like null or "".
     * Every caller that relies on this treats blank input as missing.
     */
    public static boolean isNullOrZeroLenght(String string) {
        return null == string || "".equals(string.trim());
    }

    public static boolean isNotNullOrZeroLenght(String string) {
        return !isNullOrZeroLenght(string);
    }

    /**
     * The test uses intValue, so fractions truncate first: 0.5 and -0.9 both count as zero here.
     */
    public static boolean isNullOrZero(Number number) {
        return !isNotNull(number) || number.intValue() == 0;
    }

    public static boolean isNotNullOrZero(Number number) {
        return !isNullOrZero(number);
    }

    /**
     * Callers use this to avoid null text in views; the input is returned as is otherwise, without
     * trimming.
     */
    public static String dealNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * 字符串过长拼接...
     *
     * @param str 文字
     * @return
     */
    public static String showNLengthCharacter(String str, int num) {
        // Blank input gives "" rather than null. For str "abcdef" and num 4 the result is
        // "abcd...". Any text no longer than num is returned unchanged.
        if (isNullOrZeroLenght(str))
            return "";
        if (str.length() <= num)
            return str;
        return str.substring(0, num) + "...";
    }

    /**
     * 字符串过长拼接...
     *
     * @param str 文字
     * @return
     */
    public static String show8LengthCharacter(String str) {
        if (isNullOrZeroLenght(str))
            return "";
        if (str.length() <= 8)
            return str;
        return str.substring(0, 8) + "...";
    }

    /**
     * 字符串过长拼接...
     *
     * @param str 文字
     * @return
     */
    public static String placeForTitle(String str) {
        // The test is length > 16 but the cut keeps 15 characters: a 17-character title becomes 15
        // characters plus "...". Titles of 16 or fewer, and null, are returned unchanged.
        if (isNotNullOrZeroLenght(str) && str.length() > 16)
            return str.substring(0, 15) + "...";
        return str;
    }

    /**
     * 字符串过长拼接...
     *
     * @param str 问题描述
     * @return
     */
    public static String placeForMessage(String str) {
        // Same scheme as placeForTitle with different limits: over 22 characters it keeps the
        // first 21 and appends "...".
        if (isNotNullOrZeroLenght(str) && str.length() > 22)
            return str.substring(0, 21) + "...";
        return str;
    }

    /**
     * @param str
     * @return
     * @Description 拆分日期 将yyyyMMddHHmmss拆分为yyyy-MM-dd
     */
    public static String splitTodate(String str) {
        // Only an input of exactly 14 characters is sliced; any other length, and null, comes back
        // unchanged. Characters are not checked to be digits, so any 14 characters are sliced by
        // position.
        if (isNullOrZeroLenght(str) || str.length() != 14)
            return str;
        String temp = str.substring(0, 4) + "-"
                + str.substring(4, 6) + "-"
                + str.substring(6, 8);
        return temp;
    }

    /**
     * @param str
     * @return
     * @Description 拆分日期 将yyyyymmdd拆分为yyyy-mm-dd 8位字符
     */
    public static String personCenterSplitdate(String str) {
        // Unlike splitTodate this needs at least 8 characters rather than an exact length, so a
        // 14-character timestamp also works and its time part is dropped.
        if (isNullOrZeroLenght(str) || str.length() < 8)
            return str;
        String temp = str.substring(0, 4) + "-"
                + str.substring(4, 6) + "-"
                + str.substring(6, 8);
        return temp;
    }

    /**
     * 拆分日期 将yyyyMMddHHmmss 转换为
     * yyyy-MM-dd HH:mm:ss
     */
    public static String splitMinuteToComment(String str) {
        // Needs at least 14 characters and ignores anything after the 14th. splitToSecond gives
        // the same output but requires exactly 14.
        if (isNullOrZeroLenght(str) || str.length() < 14)
            return str;
        String temp = str.substring(0, 4) + "-"
                + str.substring(4, 6) + "-"
                + str.substring(6, 8) + " "
                + str.substring(8, 10) + ":"
                + str.substring(10, 12) + ":"
                + str.substring(12, 14);
        return temp;
    }

    /**
     * 拆分日期 将14字节时间
     * yyyyMMddHHmmss为 yyyy-MM-dd HH:mm
     *
     * @param str
     * @return
     */
    public static String splitToMinute(String str) {
        // Exactly 14 characters are required; the seconds digits at positions 12–13 are dropped
        // from the output.
        if (isNullOrZeroLenght(str) || str.length() != 14)
            return str;
        String temp = str.substring(0, 4) + "-"
                + str.substring(4, 6) + "-"
                + str.substring(6, 8) + " "
                + str.substring(8, 10) + ":"
                + str.substring(10, 12);
        return temp;
    }

    /**
     * 拆分日期 将14字节时间
     * yyyyMMddHHmmss为 yyyy-MM-dd HH:mm:ss
     *
     * @param str
     * @return
     */
    public static String splitToSecond(String str) {
        if (isNullOrZeroLenght(str) || str.length() != 14)
            return str;
        String temp = str.substring(0, 4) + "-"
                + str.substring(4, 6) + "-"
                + str.substring(6, 8) + " "
                + str.substring(8, 10) + ":"
                + str.substring(10, 12) + ":"
                + str.substring(12, 14);
        return temp;
    }

    /**
     * 拆分日期 将14字节时间
     * yyyyMMddHHmmss为 yyyy.MM.dd HH:mm:ss
     *
     * @param str
     * @return
     */
    public static String splitToSecondAnother(String str) {
        // Same slicing as splitToSecond, but the date parts are joined with dots instead of
        // dashes.
        if (isNullOrZeroLenght(str) || str.length() != 14)
            return str;
        String temp = str.substring(0, 4) + "."
                + str.substring(4, 6) + "."
                + str.substring(6, 8) + " "
                + str.substring(8, 10) + ":"
                + str.substring(10, 12) + ":"
                + str.substring(12, 14);
        return temp;
    }

    /**
     * 拆分日期 将yyyyMMddHHmmss 转换为
     * yyyy.MM.dd
     *
     * @param str
     * @return
     */
    public static String splitToSecondCoupon(String str) {
        // Exactly 14 characters are required; only the first 8 (the date) appear in the dotted
        // output.
        if (isNullOrZeroLenght(str) || str.length() != 14)
            return str;
        String temp = str.substring(0, 4) + "."
                + str.substring(4, 6) + "."
                + str.substring(6, 8);
        return temp;
    }

    /**
     * 拆分日期 将yyyyMMddHHmm 转换为
     * yyyy.MM.dd HH:mm
     *
     * @param str
     * @return
     */
    public static String splitdateToGroup(String str) {
        // Needs at least 12 characters, so both 12-character yyyyMMddHHmm and 14-character
        // yyyyMMddHHmmss inputs work; seconds are ignored.
        if (isNullOrZeroLenght(str) || str.length() < 12)
            return str;
        String temp = str.substring(0, 4) + "."
                + str.substring(4, 6) + "."
                + str.substring(6, 8) + " "
                + str.substring(8, 10) + ":"
                + str.substring(10, 12);
        return temp;
    }


    /**
     * 拆分日期 将12位时间yyyyMMddHHmm 转换为
     * yyyy-MM-dd
     *
     * @param str
     * @return
     */
    public static String splitToDapengdate(String str) {
        // This accepts exactly 12 characters, not 14. A full timestamp with seconds is returned
        // unchanged.
        if (isNullOrZeroLenght(str) || str.length() != 12)
            return str;
        String temp = str.substring(0, 4) + "-"
                + str.substring(4, 6) + "-"
                + str.substring(6, 8);
        return temp;
    }


    /**
     * 拆分日期 将yyyyMMdd 转换为
     * yy/MM/dd
     *
     * @param str
     * @return
     */
    public static String splitToCard(String str) {
        // The first two characters (the century) are skipped, so the year is shown with two
        // digits.
        if (isNullOrZeroLenght(str) || str.length() != 8)
            return str;
        String temp = str.substring(2, 4) + "/"
                + str.substring(4, 6) + "/"
                + str.substring(6, 8);
        return temp;
    }

    /**
     * 拆分日期 将yyyyMMdd 转换为
     * dd
     *
     * @param str
     * @return
     */
    public static String splitToDay(String str) {
        if (isNullOrZeroLenght(str) || str.length() != 8)
            return str;
        str = str.substring(6, 8);
        // The string compare strips a leading zero: "05" sorts before "10", so it becomes "5".
        // "10" through "31" are not less than "10" and stay two characters.
        if (("10").compareToIgnoreCase(str) > 0) {
            str = str.substring(1, 2);
        }
        return str;
    }

    public static String splitToDoubuangDate(String time) {
        // The argument is epoch milliseconds as text. It is formatted in the device default time
        // zone. A non-numeric or null argument throws NumberFormatException from Long.parseLong.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String times = sdf.format(new Date(Long.parseLong(time)));
        return times;
    }

    /**
     * 拆分日期 将HHmm转成HH:mm
     */
    public static String splitdateToSeller(String time) {
        // Needs at least 4 characters; for example "0930" becomes "09:30", and any characters
        // beyond the fourth are ignored.
        if (GeneralUtils.isNullOrZeroLenght(time) || time.length() < 4)
            return time;
        String temp = time.substring(0, 2) + ":"
                + time.substring(2, 4);
        return temp;
    }

    // 时：分
    public static String hourMinute(String time) {
        if (GeneralUtils.isNullOrZeroLenght(time) || time.length() < 12)
            return time;
        // Reads the hour and minute from positions 8–11 of a yyyyMMddHHmm... string, so any input
        // of at least 12 characters works.
        String temp = time.substring(8, 10) + ":" + time.substring(10, 12);
        return temp;
    }

    /**
     * 拆分日期 将yyyyMMdd转成
     * yyyy-mm-dd
     *
     * @param str
     * @return
     */
    public static String splitdateToCard(String str) {
        // Same output as personCenterSplitdate: at least 8 characters, with anything past the
        // eighth ignored.
        if (GeneralUtils.isNullOrZeroLenght(str) || str.length() < 8)
            return str;
        return str.substring(0, 4) + "-"
                + str.substring(4, 6) + "-"
                + str.substring(6, 8);
    }

    /**
     * 将时间字符串按指定格式转换为毫秒时间戳，解析失败返回""
     */
    public static String date2TimeStamp(String dateStr, String format) {
        String timeStamp;
        try {
            // Parsing uses the China locale so month and day names in the pattern parse
            // consistently. Any failure, including null input or a pattern mismatch, is caught and
            // yields "" rather than a number.
            timeStamp = String.valueOf(new SimpleDateFormat(format, Locale.CHINA).parse(dateStr).getTime());
        } catch (Exception e) {
            e.printStackTrace();
            timeStamp = "";
        }
        return timeStamp;
    }

    /**
     * 计算两个yyyy-MM-dd日期相差的天数
     */
    public static int daysBetween(String startDate, String endDate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(sdf.parse(startDate));
        long startTime = cal.getTimeInMillis();
        cal.setTime(sdf.parse(endDate));
        long endTime = cal.getTimeInMillis();
        // The millisecond difference is divided by one day and truncated toward zero. An end date
        // before the start gives a negative count, and an unparseable date throws ParseException
        // to the caller.
        return Integer.parseInt(String.valueOf((endTime - startTime) / 86400000L));
    }

    /**
     * 在yyyy-MM-dd日期上加减年、月、日
     */
    public static String getLastDay(String date, int year, int month, int day) throws Exception {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(parsed);
            // Years, then months, then days are added in that order. Calendar clamps the day of
            // month, so the 31st plus one month lands on the last day of a shorter month.
            cal.add(Calendar.YEAR, year);
            cal.add(Calendar.MONTH, month);
            cal.add(Calendar.DATE, day);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String result = sdf.format(cal.getTime());
            // The result is parsed again and the outcome discarded, so only its possible exception
            // matters. Every exception is rethrown as a plain Exception carrying only the original
            // message.
            sdf.parse(result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
    }

    /**
     * 在yyyy-MM日期上加减年、月、日
     */
    public static String getLastMonth(String date, int year, int month, int day) throws Exception {
        try {
            // A yyyy-MM string parses to the first day of that month. A negative day offset
            // therefore steps into the previous month: day -1 yields the prior month.
            Date parsed = new SimpleDateFormat("yyyy-MM").parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(parsed);
            cal.add(Calendar.YEAR, year);
            cal.add(Calendar.MONTH, month);
            // The day offset is applied after the year and month offsets, and only the year-month
            // survives formatting, so small day offsets within the month have no visible effect.
            cal.add(Calendar.DATE, day);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            String result = sdf.format(cal.getTime());
            sdf.parse(result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Forces a ListView to the full height of all its rows, for use inside a scrolling parent.
     * Each row is measured with an AT_MOST width spec and a zero height spec, and their heights
     * are summed. Divider heights are added between rows: 3 rows of 100px with a 2px divider give
     * 300 + 2×2 = 304. With no adapter nothing changes; with zero items the height becomes 0.
     */
    public static void setListViewHeightBasedOnChildrenExtend(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;

        // listAdapter.getCount()返回数据项的数目
        View listItem = null;
        int width = listView.getWidth();
        // The width comes from the ListView's current width, which is 0 before its first layout
        // pass; rows would then be measured against a zero maximum width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        // The previously returned row view is passed back as the convert view, so an adapter that
        // recycles views reuses one view for measuring every row.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // 获取ListView的每一个子元素（传入item数据位置，，获取View及View参数对象）
            listItem = listAdapter.getView(i, listItem, listView);
            if (i == 0) {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthMeasureSpec,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                listItem.setLayoutParams(layoutParams);
            }
            // 调查子view的宽高
            listItem.measure(widthMeasureSpec, 0);
            // 计算子View占的高度
            totalHeight += listItem.getMeasuredHeight();
        }

        // 获取布局对象（获取listview布局paramter）
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // 将需要的高度，设置到listview中
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        // 刷新页面
        listView.requestLayout();
    }


    /**
     * 获取本地Ip
     *
     * @return
     */
    public static String getLocalIpAddress() {
        try {
            // Walks every network interface and each of its addresses, returning the first
            // non-loopback one found. That address may be IPv4 or IPv6, and its order depends on
            // the system enumeration.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Loopback addresses are skipped because they only identify the device to
                    // itself.
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
        }
        return "";
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 is
        // 27.5, plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        // Unlike dip2px this truncates: the same 10dp at density 2.75 gives 27 here.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static InputFilter[] expressionFiltering(final Context context) {

        return new InputFilter[]{
                new InputFilter() {

                    // Matches characters in the surrogate-pair ranges written here plus the
                    // U+2600–U+27FF symbol block. The pattern runs over the whole source, not just
                    // start..end.
                    Pattern emoji = Pattern.compile(
                            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        Matcher emojiMatcher = emoji.matcher(source);
                        // Returning "" drops the entire inserted text, not only the matching
                        // characters, and a toast tells the user why.
                        if (emojiMatcher.find()) {
                            Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                            return "";
                        }
                        // Returning null tells the framework to keep the source text as typed.
                        return null;
                    }
                }
                , new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A second, broader check by character category: any surrogate half or
                // OTHER_SYMBOL character in the inserted range rejects the whole insertion. This
                // catches symbols outside the first filter's ranges.
                for (int index = start; index < end; index++) {
				/* 检查字符类型 */
                    int type = Character.getType(source.charAt(index));
				/* 判断是否为非法字符 */
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                        return "";
                    }
                }
                return null;
            }
        }};
    }

    /**
     * Same two emoji filters as the one-argument version, with the caller's filter appended as the
     * third entry of the returned array.
     */
    public static InputFilter[] expressionFiltering(final Context context, InputFilter filter) {

        return new InputFilter[]{
                new InputFilter() {

                    Pattern emoji = Pattern.compile(
                            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        Matcher emojiMatcher = emoji.matcher(source);
                        if (emojiMatcher.find()) {
                            Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                            return "";
                        }
                        return null;
                    }
                }
                , new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int index = start; index < end; index++) {
				/* 检查字符类型 */
                    int type = Character.getType(source.charAt(index));
				/* 判断是否为非法字符 */
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                        return "";
                    }
                }
                return null;
            }
        }, filter};
    }

    /**
     * Inverse of dip2px with the same +0.5 rounding: 28px at density 2.75 is about 10.18, plus
     * 0.5, truncated to 10.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Flags 0 requests no extra package data. A missing package is swallowed and falls
            // through to "".
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }

    /* 为空或无法解析时 显示"- -" */
    public static String showPrice(String price) {
        // An empty or unparseable price gives the "- -" placeholder. Otherwise the price is
        // formatted to two decimals with a currency prefix: "12.3" becomes "¥12.30".
        String temp = formatDoubleReservedTwo(price);
        if (TextUtils.equals(temp, "")) {
            temp = "- -";
        } else {
            temp = "¥" + temp;
        }
        return temp;
    }

    /* 为空或无法解析时 显示"0.00" */
    public static String showPriceFormat2(String price) {
        String temp = formatDoubleReservedTwo(price);
        if (TextUtils.equals(temp, "")) {
            temp = "0.00";
        }
        return temp;
    }

    /* 为空或无法解析时 显示"" */
    public static String showNormalPrice(String price) {
        String temp = formatDoubleReservedTwo(price);
        if (TextUtils.equals(temp, "")) {
            temp = "";
        } else {
            temp = "¥" + temp;
        }
        return temp;
    }

    /**
     * 去掉价格末尾多余的0
     */
    public static String clipPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        // stripTrailingZeros removes zeros after the point, and toPlainString avoids exponent
        // form: "12.500" gives "12.5" and "100.00" gives "100". Non-numeric text throws
        // NumberFormatException from BigDecimal.
        return new BigDecimal(price).stripTrailingZeros().toPlainString();
    }


    public static void addPublicCookie(String key, String value) {
        String domain = "";
        // The cookie domain depends on the configured environment: the production domain for
        // "prd", the test domain for any other value.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            domain = ".store.example";
        } else {
            domain = ".store-test.example";
        }
        // Empty or null values are not sent, so this cannot clear a cookie by passing "".
        if (!TextUtils.isEmpty(value)) {
            SuningCaller.getInstance().addPublicCookie(key, value, domain);
        }
    }

    /**
     * Android 11及以上检查所有文件访问权限，没有则跳转设置页
     *
     * @param requestCode 为0时直接startActivity，否则startActivityForResult
     */
    public static boolean checkStorageManagerPermission(SuningLsyBaseActivity activity, int requestCode) {
        if (activity == null) {
            return false;
        }
        // All-files access only exists from API level 30 (R). Below that, or when access is
        // already granted, the method returns true at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
            // A requestCode of 0 starts the settings screen in a new task with no result callback.
            // Any other code uses startActivityForResult so the activity can recheck after the
            // user returns. Either way false is returned because access is not yet granted.
            if (requestCode == 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            return false;
        }
        return true;
    }

    /**
     * Blank input gives 0 without attempting to parse. Unparseable text is logged and also gives
     * 0, so callers cannot tell a failure from a real zero.
     */
    public static double getParseDoubleString(String stringValue) {
        if (isNullOrZeroLenght(stringValue)) {
            return 0;
        }
        double doubleValue = 0;
        try {
            doubleValue = Double.parseDouble(stringValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return doubleValue;
    }

    /**
     * Decimal text such as "12.5" fails Integer.parseInt and yields 0, not 12.
     */
    public static int getParseIntString(String stringValue) {
        if (isNotNullOrZeroLenght(stringValue)) {
            try {
                return Integer.parseInt(stringValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static double parseDouble(String stringValue) {
        if (isNullOrZeroLenght(stringValue)) {
            return 0;
        }
        double doubleValue = 0;
        try {
            doubleValue = Double.parseDouble(stringValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return doubleValue;
    }

    /**
     * Same behavior as getParseIntString: blank or unparseable input gives 0.
     */
    public static int parseInt(String stringValue) {
        if (isNullOrZeroLenght(stringValue)) {
            return 0;
        }
        int intValue = 0;
        try {
            intValue = Integer.parseInt(stringValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return intValue;
    }

    /**
     * There is no blank check here. null and "" both make Long.parseLong throw, and the catch
     * turns every failure into 0.
     */
    public static long parseLong(String stringValue) {
        try {
            return Long.parseLong(stringValue);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * 是否近似为0，为空或无法解析时返回false
     */
    public static boolean isZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        boolean zero = false;
        try {
            // The threshold is 0.00001, and any negative number is also below it, so "-3" counts
            // as zero. Unparseable text leaves the result false.
            if (Float.parseFloat(value) < 1e-05) {
                zero = true;
            }
        } catch (Exception e) {
        }
        return zero;
    }

    /**
     * @param startTime
     * @param endTime
     * @return
     * @Description 判断当前时间是否在startTime和endTime之间（yyyyMMddHHmmss）
     * 在之间返回1，否则返回-1
     */
    public static int compare_date(String startTime, String endTime) {

        // A null or empty start gives -1. A parse failure of either bound also gives -1, and that
        // includes a null end, because parse throws and the catch covers every Exception.
        if (startTime == null) {
            return -1;
        }
        if (!startTime.equals("")) {
            DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            Date s = null;
            Date e = null;
            try {
                // Both bounds must be full 14-character yyyyMMddHHmmss strings in the device
                // default time zone.
                s = df.parse(startTime);
                e = df.parse(endTime);
            } catch (Exception ex) {
                ex.printStackTrace();
                return -1;
            }
            // Both bounds are inclusive: a start equal to now, or an end equal to now, still
            // counts as inside and returns 1. The current time is read again for each comparison.
            if (s.getTime() > getRightNowDateTime().getTime()) {
                return -1;
            } else if (e.getTime() < getRightNowDateTime().getTime()) {
                return -1;
            } else
                return 1;
        }
        return -1;
    }

    /**
     * 获取当前时间
     *
     * @return yyyyMMddHHmmss
     */
    public static String getRightNowDateString() {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        Date date = c.getTime();
        SimpleDateFormat mdateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return mdateFormat.format(date);
    }

    /**
     * 获取当前时间
     *
     * @return Date
     */
    public static Date getRightNowDateTime() {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        Date date = c.getTime();
        // Formatting and then parsing back drops the milliseconds, so the returned Date has whole
        // seconds and compares evenly with the second-resolution dates parsed elsewhere. null is
        // returned only if that parse fails.
        SimpleDateFormat mdateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String datetime = "";
        try {
            datetime = mdateFormat.format(date);
            return mdateFormat.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将参数列表转为json，作为content参数提交
     *
     * @param listPostRequest
     * @return
     */
    public static List<NameValuePair> compareContentJson(List<NameValuePair> listPostRequest) {
        // Merges every name/value pair into one JSON object and returns a new list holding a
        // single "content" pair with that JSON text.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        JsonObject jsonObject = new JsonObject();
        for (NameValuePair temp : listPostRequest) {
            // A repeated name overwrites the earlier value, so only the last value for each name
            // reaches the JSON.
            jsonObject.addProperty(temp.getName(), temp.getValue());
        }
        try {
            // The JSON text is encoded with the default charset and decoded back as UTF-8. If the
            // UTF-8 charset is reported unsupported, null is returned instead of a list.
            params.add(new BasicNameValuePair("content", new String(jsonObject.toString().getBytes(), "utf-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            params = null;
        }
        return params;
    }

    /**
     * 把List转成逗号分隔的String
     *
     * @param
     * @return
     */
    public static String list2String(List<String> ids) {
        // Null elements are skipped entirely. Each kept element is followed by a comma, and that
        // comma is trimmed off below: ["a", null, "b"] becomes "a,b".
        String rg = "";
        if (isNotNullOrZeroSize(ids)) {
            for (int m = 0; m < ids.size(); m++) {
                if (ids.get(m) != null) {
                    rg = rg + ids.get(m);
                    rg = rg + ",";
                }
            }
        }
        // Removes the one trailing comma; a null or empty list leaves "" and skips this step.
        if (isNotNullOrZeroLenght(rg))
            rg = rg.substring(0, rg.length() - 1);
        return rg;
    }

    public static String collectonToString(Collection<?> collections) {
        if (isNullOrZeroSize(collections)) {
            return "";
        }
        return collections.toString();
    }

    public static String responseToString(JSONObject response) {
        if (null == response) {
            return "";
        }
        return response.toString();
    }

    /**
     * 接口返回为空时，生成带默认错误码和提示的实体
     */
    public static <T extends BaseRespBean> T getApiData(Object data, @NotNull Class<T> clazz) {
        // Non-null data is passed through with an unchecked cast. A wrong type only fails later
        // where the caller uses the result.
        if (isNull(data)) {
            try {
                BaseRespBean bean = clazz.newInstance();
                // Only fields declared directly on clazz are visited, not inherited ones, so the
                // code and msg defaults are set only if clazz itself declares fields with those
                // names.
                for (Field field : bean.getClass().getDeclaredFields()) {
                    field.setAccessible(true);
                    String name = field.getName();
                    // A field named "code" gets the fixed error code and one named "msg" gets the
                    // retry message; all other fields keep their default values.
                    if (TextUtils.equals("code", name)) {
                        field.set(bean, "000001");
                    } else if (TextUtils.equals("msg", name)) {
                        field.set(bean, "服务器开小差，请稍后再重试~");
                    }
                    field.setAccessible(false);
                }
                // clazz needs an accessible no-argument constructor. If instantiation or field
                // access fails, the exception is logged and the method falls through to return
                // null.
                return (T) bean;
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        return (T) data;
    }

    public static boolean isContainNumber(String account) {
        if (isNullOrZeroLenght(account)) {
            return false;
        }
        // find succeeds if any ASCII digit appears anywhere in the text; blank input returns false
        // without matching.
        Pattern pattern = Pattern.compile("[0-9]");
        Matcher matcher = pattern.matcher(account);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    public static boolean IsPassword(String accountname) {
        // Accepts 6 to 20 characters, each an ASCII letter, digit or underscore. A null argument
        // throws from Pattern.matcher.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9_]{6,20}$");
        Matcher matcher = pattern.matcher(accountname);

        return matcher.matches();
    }

    public static boolean IsPasswordDigit(String accountname) {
        // Any 6 to 20 characters are accepted except a plain space; tabs and other whitespace
        // still match.
        Pattern pattern = Pattern.compile("^[^ ]{6,20}$");

        Matcher matcher = pattern.matcher(accountname);

        return matcher.matches();
    }

    public static boolean Iscertificate(String accountname) {
        // matches requires the whole string: 17 digits followed by a digit or x/X, 18 characters
        // in total. Only the shape is checked, no checksum.
        Pattern pattern = Pattern.compile("[0-9]{17}([0-9]|[xX])");

        Matcher matcher = pattern.matcher(accountname);

        return matcher.matches();
    }

    /**
     * 全角转半角
     */
    public static String ToDBC(String input) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The full-width ideographic space maps to an ASCII space.
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] > '\uff00' && chars[i] < '\uff5f') {
                chars[i] = (char) (chars[i] - 65248);
            }
        }
        return new String(chars);
    }

    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // Accepts an optional leading minus, digits, and an optional fraction with at least one
        // digit: "-1.5" matches, while "1.", ".5" and "+1" do not.
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /*
    *手机号验证
    */
    public static boolean isTel(String name) {
        // Any 11 ASCII digits match here, with no check of the first digit; isValidPhoneNum also
        // requires a leading 1.
        Pattern pattern = Pattern.compile("^[0-9]{11}$");

        Matcher matcher = pattern.matcher(name);

        return matcher.matches();
    }

    /*
    *验证账号  @.
    */
    public static boolean isAccount(String accountname) {
        // The star allows zero characters, so an empty string is accepted as an account.
        Pattern pattern = Pattern.compile("[0-9a-zA-Z@.]*");

        Matcher matcher = pattern.matcher(accountname);

        return matcher.matches();
    }


    /*
     *验证邮箱
     */
    public static boolean isEmail(String strEmail) {
        // The domain is either dotted labels or a bracketed three-octet prefix. It ends in a 2–4
        // letter suffix or 1–3 digits with an optional closing bracket. Matching is on the whole
        // string.
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }


    /**
     * Empty or null input returns false before matching. Otherwise the number must be a 1 followed
     * by exactly ten digits.
     */
    public static boolean isValidPhoneNum(String phoneNum) {
        // 验证是否满足以“1”开头且共为11位数字的格式
        Pattern p = Pattern.compile("^1\\d{10}$");
        if (!TextUtils.isEmpty(phoneNum)) {
            Matcher m = p.matcher(phoneNum);
            if (m.matches()) {
                return true;
            }
        }
        return false;

    }

    public static boolean isNumber(String str) {
        // The star allows an empty string, so "" counts as a number here, unlike isNumeric.
        Pattern pattern = Pattern.compile("[0-9]*");

        Matcher matcher = pattern.matcher(str);

        return matcher.matches();
    }

    //判断邮编是否合法
    public static boolean isPost(String postcode) {
        // Exactly six digits with a non-zero first digit.
        Pattern pattern = Pattern.compile("^[1-9][0-9]{5}$");
        Matcher matcher = pattern.matcher(postcode);
        return matcher.matches();
    }

    /**
     * Returns true only when every character is an ASCII letter or digit and the length is 15, 18
     * or 22. The allNum flag tracks the allowed-characters test, not only digits.
     */
    public static boolean checkTaxNo(String taxno) {
        String chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        boolean allNum = true;
        for (int i = 0; i < taxno.length(); i++) {
            String x = String.valueOf(taxno.charAt(i));
            if (!chars.contains(x)) {
                allNum = false;
            }
        }
        // If a disallowed character was found this returns false right away. If all characters are
        // allowed, the allowed lengths return true and every other length, including 0, falls
        // through to false.
        if (!allNum || (taxno.length() == 15 || taxno.length() == 18 || taxno.length() == 22)) {
            return allNum;
        }

        return false;
    }

    /**
     * 将距离由“米”转换成“公里”
     *
     * @param meter
     * @return
     */
    public static String convertToKm(String meter) {
        // Strings shorter than 4 characters are returned unchanged, still in meters. The length
        // counts every character, so "12.5" is divided too and gives "0.0".
        if (meter.length() < 4) {
            return meter;
        }
        // Division by 1000 keeps one decimal with HALF_UP: "1250" gives "1.3" and "999.4" gives
        // "1.0".
        String km = dividePoint1(meter, "1000");
        return km;
    }

    /**
     * The exact BigDecimal sum is rounded to two decimals HALF_UP: "1.005" plus "0" gives "1.01".
     * Non-numeric input throws NumberFormatException.
     */
    public static String add(String str1, String str2) {
        BigDecimal bd1 = new BigDecimal(str1);
        BigDecimal bd2 = new BigDecimal(str2);
        String addNum = bd1.add(bd2).setScale(2, RoundingMode.HALF_UP).toString();
        return addNum;
    }

    /**
     * No rounding here: the sum keeps the larger input scale, so "1.5" plus "2" gives "3.5", and
     * integers stay integers.
     */
    public static String addInt(String str1, String str2) {
        BigDecimal bd1 = new BigDecimal(str1);
        BigDecimal bd2 = new BigDecimal(str2);
        String addNum = bd1.add(bd2).toString();
        return addNum;
    }

    public static String subtract(String str1, String str2) {
        BigDecimal bd1 = new BigDecimal(str1);
        BigDecimal bd2 = new BigDecimal(str2);
        String subNum = bd1.subtract(bd2).setScale(2, RoundingMode.HALF_UP).toString();
        return subNum;
    }

    /**
     * Rounds to two decimal places, not two significant figures: "2.345" gives "2.35" and "1234.5"
     * gives "1234.50".
     */
    public static String retained2SignificantFigures(String str1) {
        BigDecimal bd1 = new BigDecimal(str1);
        String revervedNum = bd1.setScale(2, RoundingMode.HALF_UP).toString();
        return revervedNum;
    }

    public static String multiply(String str1, String str2) {
        BigDecimal bd1 = new BigDecimal(str1);
        BigDecimal bd2 = new BigDecimal(str2);
        String mulNum = bd1.multiply(bd2).setScale(2, RoundingMode.HALF_UP).toString();
        return mulNum;
    }

    public static String dividePoint1(String str1, String str2) {
        BigDecimal bd1 = new BigDecimal(str1);
        BigDecimal bd2 = new BigDecimal(str2);
        // One decimal, HALF_UP. A divisor of zero throws ArithmeticException from BigDecimal.
        String subNum = bd1.divide(bd2, 1, RoundingMode.HALF_UP).toString();
        return subNum;
    }

    /**
     * Same as dividePoint1 but with two decimals: "10" / "3" gives "3.33".
     */
    public static String divide(String str1, String str2) {
        BigDecimal bd1 = new BigDecimal(str1);
        BigDecimal bd2 = new BigDecimal(str2);
        String subNum = bd1.divide(bd2, 2, RoundingMode.HALF_UP).toString();
        return subNum;
    }

    /**
     * Divides as doubles, then prints two decimals: "1234" with divisor 100 gives "12.34". A zero
     * divisor does not throw; the double result is infinite. Blank input and parse failures return
     * "".
     */
    public static String formatDoubleReservedTwo(String value, int divisor) {
        String revervedNum = "";
        try {
            if (isNotNullOrZeroLenght(value)) {
                revervedNum = String.format("%.2f", Double.valueOf(value) / divisor);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            revervedNum = "";
        }
        return revervedNum;
    }

    /**
     * 保留1位小数
     *
     * @param value
     * @param divisor
     * @return
     */
    public static String formatDoubleReservedOne(String value, int divisor) {
        // One-decimal variant of the divisor version: "1234" with divisor 100 gives "12.3".
        String revervedNum = "";
        try {
            if (isNotNullOrZeroLenght(value)) {
                revervedNum = String.format("%.1f", Double.valueOf(value) / divisor);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            revervedNum = "";
        }
        return revervedNum;
    }

    /**
     * The shared formatter behind the price display methods, which treat its "" result as empty or
     * unparseable: "12.3" gives "12.30" and "abc" gives "".
     */
    public static String formatDoubleReservedTwo(String value) {
        String revervedNum = "";
        try {
            if (isNotNullOrZeroLenght(value)) {
                revervedNum = String.format("%.2f", Double.valueOf(value));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            revervedNum = "";
        }
        return revervedNum;
    }

    public static String formatDoubleReservedOne(String value) {
        String revervedNum = "";
        try {
            if (isNotNullOrZeroLenght(value)) {
                revervedNum = String.format("%.1f", Double.valueOf(value));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            revervedNum = "";
        }
        return revervedNum;
    }

    public static String formatDoubleReservedTwo(double value) {
        String revervedNum = "";
        try {
            revervedNum = String.format("%.2f", Double.valueOf(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            revervedNum = "";
        }
        return revervedNum;
    }

    /**
     * 设置某个控件是否点击
     *
     * @param view
     * @param isEnabled
     */
    public static void setEditAble(View view, boolean isEnabled) {
        // Clickable and enabled are always switched together, so a disabled view also stops taking
        // clicks.
        if (isEnabled) {
            view.setClickable(true);
            view.setEnabled(true);
        } else {
            view.setClickable(false);
            view.setEnabled(false);
        }
    }


    /**
     * 全屏展示
     */
    public static void fullScreen(FragmentActivity activity) {
        // Below KITKAT nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                // From LOLLIPOP the content is laid out behind the status bar, and the window
                // draws that bar itself in transparent.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // On KITKAT only the translucent-status flag is available, so the bar is tinted by
                // the system instead of fully transparent.
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(layoutParams);
            }

        }
    }

    /**
     * 是否自营商家
     *
     * @param code 商家Code
     * @return
     */
    public static boolean isSelf(String code) {
        // Only these two exact codes, of ten and eight zeros, are treated as self-run; null
        // returns false.
        return "0000000000".equals(code) || "00000000".equals(code);
    }

    /**
     * sp转px
     *
     * @param spValue
     * @param
     * @return
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the same sp value gives more
        // pixels when larger text is chosen. The + 0.5f rounds to nearest.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * px转sp
     *
     * @param pxValue
     * @return
     */
    public static int px2sp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    // 获取手机唯一标识符 设备的deviceId
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        // The MissingPermission lint is suppressed, so the caller must already hold the
        // phone-state permission.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }

    /**
     * mask phone number as 138****8888
     *
     * @param phone
     * @return
     */
    public static String maskPhone(String phone) {
        // Anything that is not a 1 followed by ten digits, including null, is returned unchanged.
        if (!isValidPhoneNum(phone)) return phone;
        // Keeps the first three and the last four digits, characters 7 to 10, and masks the four
        // in between.
        String temp = phone.substring(0, 3) + "****" +
                phone.substring(7, phone.length());
        return temp;
    }

    /**
     * 生成CODE_128一维码
     *
     * @param colorType "0"、"1"、"2"对应不同条码颜色，其余为黑色
     */
    public static Bitmap CreateOneDCode(String content, int width, int height, String colorType) throws WriterException {
        // The matrix may differ from the requested size, so the bitmap below is sized from the
        // matrix's own width and height.
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height);
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // Pixels are stored row-major at index y × width + x. Positions with a clear bit stay 0,
        // which is fully transparent, so only the bars are painted.
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                // Each set bit gets a fixed ARGB value chosen by colorType; "0", "1" and "2" each
                // select one value and any other colorType, including null, uses the last one.
                if (matrix.get(x, y)) {
                    if ("0".equals(colorType)) {
                        pixels[y * matrixWidth + x] = -15773807;
                    } else if ("1".equals(colorType)) {
                        pixels[y * matrixWidth + x] = -9816314;
                    } else if ("2".equals(colorType)) {
                        pixels[y * matrixWidth + x] = -12054419;
                    } else {
                        pixels[y * matrixWidth + x] = -16777216;
                    }
                }
            }
        }
        // ARGB_4444 keeps the alpha channel for the transparent gaps but stores only four bits per
        // channel.
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    /**
     * 文字添加背景
     *
     * @param text
     */
    public static BitmapDrawable onCreateTextLabel(Context context, String text) {
        // Passing 0 for both colors and -1 for the radius keeps the layout's own text color,
        // background and corner radius.
        return onCreateTextLabel(context, text, 0, 0, -1);
    }

    /**
     * 文字添加背景
     *
     * @param text, a color for example 0xff3377ff
     */
    public static BitmapDrawable onCreateTextLabel(Context context, String text, int color, int bgColor) {
        return onCreateTextLabel(context, text, color, bgColor, -1);
    }

    /**
     * 文字添加背景
     *
     * @param text, a color for example 0xff3377ff
     */
    public static BitmapDrawable onCreateTextLabel(Context context, String text, int color, int bgColor, float radius) {
        // Inflates the tag layout detached from any parent, applies the overrides, and turns the
        // view into a BitmapDrawable.
        LsyBaseTagTextViewBinding binding = LsyBaseTagTextViewBinding.inflate(LayoutInflater.from(context), null, false);
        binding.tagLable.setText(text);
        // Zero acts as "no override" for both colors, so fully transparent black cannot be set
        // through these parameters.
        if (0 != color) {
            binding.tagLable.setTextColor(color);
        }
        if (0 != bgColor) {
            binding.tagContanier.setCardBackgroundColor(bgColor);
        }
        // -1 means keep the layout's radius; any other value, 0 included, replaces it.
        if (-1 != radius) {
            binding.tagContanier.setRadius(radius);
        }

        // The root view is rendered to a bitmap and then scaled to the inner label's measured
        // width and height.
        Bitmap infoImgBitmap = Bitmap.createScaledBitmap(ImageUtils.convertViewToBitmap(binding.getRoot()),
                binding.tagLable.getMeasuredWidth(), binding.tagLable.getMeasuredHeight(), true);
        return new BitmapDrawable(context.getResources(), infoImgBitmap);
    }

    /**
     * 创建镂空文字标签
     *
     * @param context
     * @param text
     * @return
     */
    public static BitmapDrawable onCreateHollowTextLabel(Context context, String text) {
        // Uses textColor 0 and bgDrawableId -1; the overload chain then passes strokeWidth -1 and
        // cornerRadius -1, so the default stroke and default radius both apply.
        return onCreateHollowTextLabel(context, text, 0, -1);
    }

    /**
     * 创建镂空文字标签
     *
     * @param context
     * @param text
     * @param textColor    0xff3377
     * @param bgDrawableId
     * @return
     */
    public static BitmapDrawable onCreateHollowTextLabel(Context context, String text, int textColor, int bgDrawableId) {
        return onCreateHollowTextLabel(context, text, textColor, bgDrawableId, -1);
    }

    /**
     * 创建镂空文字标签
     *
     * @param context
     * @param text
     * @param textColor
     * @param bgDrawableId
     * @param strokeWidth
     * @return
     */
    public static BitmapDrawable onCreateHollowTextLabel(Context context, String text, int textColor, int bgDrawableId, int strokeWidth) {
        // Forwards with cornerRadius -1, so the default corner radius resource is used.
        return onCreateHollowTextLabel(context, text, textColor, bgDrawableId, -1, strokeWidth);
    }

    /**
     * 创建镂空文字标签
     *
     * @param context
     * @param text
     * @param textColor
     * @param bgDrawableId
     * @param cornerRadius
     * @param strokeWidth
     * @return
     */
    public static BitmapDrawable onCreateHollowTextLabel(Context context, String text, int textColor,
                                                         int bgDrawableId, float cornerRadius, int strokeWidth) {
        // Builds a text tag whose background is only an outline: a GradientDrawable with a stroke
        // and corner radius, then renders it to a bitmap like onCreateTextLabel.
        LsyBaseHollowTagTextViewBinding binding = LsyBaseHollowTagTextViewBinding.inflate(LayoutInflater.from(context), null, false);
        binding.tagLable.setText(text);

        GradientDrawable gradientDrawable = new GradientDrawable();
        if (0 != textColor) {
            binding.tagLable.setTextColor(textColor);
        }

        // If either bgDrawableId is 0 or strokeWidth is -1, the stroke falls back to the 1px
        // dimension and the color resource in both width and color.
        if ((0 == bgDrawableId) || (-1 == strokeWidth)) {
            gradientDrawable.setStroke((int) context.getResources().getDimension(R.dimen.public_space_1px), context.getResources().getColor(R.color.pub_color_3377FF));
        } else {
            // bgDrawableId is passed to setStroke as the stroke's color value.
            gradientDrawable.setStroke(strokeWidth, bgDrawableId);
        }

        // -1 selects the 6px dimension resource as the radius; any other value, 0 included, is
        // used as given.
        if (-1 != cornerRadius) {
            gradientDrawable.setCornerRadius(cornerRadius);
        } else {
            gradientDrawable.setCornerRadius((int) context.getResources().getDimension(R.dimen.public_space_6px));
        }

        binding.tagContanier.setBackground(gradientDrawable);
        Bitmap infoImgBitmap = Bitmap.createScaledBitmap(ImageUtils.convertViewToBitmap(binding.getRoot()),
                binding.tagLable.getMeasuredWidth(), binding.tagLable.getMeasuredHeight(), true);
        return new BitmapDrawable(context.getResources(), infoImgBitmap);
    }

    /**
     * Returns 0 when local equals hight_min. Otherwise the range is scaled by yHight / local:
     * local 4, min 0, max 100 and yHight 2 give 2 × 100 / 4 = 50. The math is on doubles, so local
     * 0 with a non-zero min yields infinity rather than an exception.
     */
    public static double chartYHeight(int local, double hight_min,
                                      double hight_max, double yHight) {
        if (local == hight_min) {
            return 0.0d;
        }
        return yHight * (hight_max - hight_min) / local;
    }


    /**
     * dp转化成px
     *
     * @param context
     * @param dip
     * @return
     */
    public static int dip2px2(Context context, float dip) {
        // Same calculation and rounding as dip2px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    // 获取屏幕属性信息
    public static DisplayMetrics getScreenDisplay(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return m;
    }

    /**
     * Blank input and an empty addId value return null, while text without "addId=" returns an
     * empty array, so callers see two different empty results.
     */
    public static String[] getAddIdSplit(String str) {
        if (isNullOrZeroLenght(str)) {
            return null;
        }
        if (!str.contains("addId=")) {
            return new String[0];
        }
        // Six characters skip the key "addId=" itself, and the value is then cut at the first '&':
        // "x?addId=12_34&k=v" leaves "12_34".
        str = str.substring(str.indexOf("addId=") + 6);
        if (str.contains("&")) {
            str = str.substring(0, str.indexOf("&"));
        }
        if (str.length() == 0) {
            return null;
        }
        if (str.contains("&")) {
            int length = str.split("&").length;
            String[] flagsString = new String[length];
            String[] split = str.split("&");
            for (int n = 0; n < split.length; n++) {
                flagsString[n] = split[n];
            }
            return flagsString;
        } else if (str.contains("_")) {
            // Underscore-separated ids are split: "12_34" gives ["12", "34"]. String.split drops
            // trailing empty parts, so "12_" gives ["12"].
            int length = str.split("_").length;
            String[] flagsString = new String[length];
            String[] split = str.split("_");
            for (int n = 0; n < split.length; n++) {
                flagsString[n] = split[n];
            }
            return flagsString;
        } else {
            // A single id without separators is returned as a one-element array.
            return new String[]{str};
        }
    }

    /**
     * 是否显示商品详情中的任意价格
     */
    public static boolean isShowPrice(Context context) {
        // Price display depends on the same goods-detail function authority that onWebRouter maps
        // to the priceRole parameter.
        boolean checkResult = PSCFunctionAuthority.hasFunctionAuthority(context, EmFunctionType.f_shop_goods_detail);
        return checkResult;
    }

    public static String get400PixelsImage(String imageUrl) {
        // Passes fixed width and height values of "400" to the image URL builder.
        String szImg = ImageURIBuilder.getSpellImageUrl(imageUrl, "400", "400");
        return szImg;
    }

    public static String twoDimensionCode(String stringUrl) {
        // Takes the text after the last '/', or the whole string when there is none, then keeps
        // the part before the first dot: ".../code123.png" gives "code123". A name without a dot
        // gives "".
        String temp = stringUrl.substring(stringUrl.lastIndexOf("/") + 1, stringUrl.length());
        if (temp.contains(".")) {
            String[] split = temp.trim().split("\\.");
            temp = split[0];
        } else {
            temp = "";
        }
        return temp;
    }

    /**
     * 取区县编码中的两位，编码不合法时返回""
     *
     * @param locationAddress
     * @return
     */
    public static String compileDistrictAddress(PSCAddress locationAddress) {
        // A null address throws; a null or empty code returns "".
        String districtCode = locationAddress.getDistrictCode();

        if (!TextUtils.isEmpty(districtCode)) {
            // Codes longer than 5 characters give characters 3 and 4, so "ABCDEF" yields "DE". A
            // code of exactly 2 characters is returned whole, and lengths 1, 3, 4 and 5 give "".
            if (districtCode.length() > 5) {
                return districtCode.substring(3, 5);
            } else if (districtCode.length() == 2) {
                return districtCode;
            }
        }
        return "";
    }

    /**
     * 标准化为9位，不足补0，超出截断
     */
    public static String standard(String str) {
        // Pads with trailing zeros or cuts to exactly 9 characters: "12345" gives "123450000" and
        // "1234567890" gives "123456789". A null argument throws.
        StringBuffer sb = new StringBuffer(str);
        int length = sb.length();
        if (length < 9) {
            for (int i = length; i < 9; i++) {
                sb.append("0");
            }
        }
        // length holds the original length, so this only runs when the input was longer than 9 and
        // no padding was added.
        if (length > 9) {
            sb.delete(9, length);
        }
        return sb.toString();
    }


    /**
     * url拼装固定信息
     *
     * @param context
     * @param url
     * @return
     */
    public static String onWebRouter(Context context, String url) {
        // Appends location, user, channel and permission query parameters, each prefixed with '&',
        // so the URL is expected to already contain a '?' and at least one parameter.
        StringBuffer sbUrl = new StringBuffer(url);
        // A URL that already carries "cityCode=" is returned unchanged, so calling this twice does
        // not duplicate parameters.
        if (!url.contains("cityCode=")) {
            final PSCUserService pscUserService = getUserService();

            // With no user service or when logged out, every parameter is sent empty except the
            // visitor city, priceRole=0 and cartRole.
            if ((pscUserService == null) || !PSCUserService.getPSCLoginState()) {
                sbUrl.append("&provCode=");
                // Only visitors get a city code, read from the user service through the bridge
                // factory rather than from the service obtained above.
                if (VisitorUtils.isVisitor()) {
                    sbUrl.append("&cityCode=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode());
                } else {
                    sbUrl.append("&cityCode=");
                }
                sbUrl.append("&districtCode=");
                sbUrl.append("&town=");
                sbUrl.append("&addrDetail=");
                sbUrl.append("&storeCode=");
                sbUrl.append("&custNo=");
                sbUrl.append("&channelCode=");
                sbUrl.append("&employeeStore=");
                sbUrl.append("&priceRole=0");
                // Visitors may add to cart (cartRole 1) even though priceRole stays 0 in this
                // branch.
                if (VisitorUtils.isVisitor()) {
                    sbUrl.append("&cartRole=" + "1");
                } else {
                    sbUrl.append("&cartRole=" + "0");
                }
            } else {
                // In this branch pscUserService is non-null, because the if-condition caught null,
                // so the getCustNo and getMerchantCustNo calls below are reached with a service.
                StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
                if (storeInfo != null) {
                    //省
                    sbUrl.append("&provCode=");
                    sbUrl.append(storeInfo.getProvCode());
                    //市
                    sbUrl.append("&cityCode=");
                    sbUrl.append(storeInfo.getCityCode());
                    //区
                    sbUrl.append("&districtCode=");
                    sbUrl.append(storeInfo.getDistrictCode());
                    //街道
                    sbUrl.append("&town=");
                    sbUrl.append(storeInfo.getTownCode());
                    //详细地址
                    sbUrl.append("&addrDetail=");
                    // Only the detail address is URL-encoded; the single-argument encode uses the
                    // default charset. The codes are appended as they are.
                    sbUrl.append(URLEncoder.encode(storeInfo.getDetailAddress()));
                    //门店
                    sbUrl.append("&storeCode=");
                    sbUrl.append(storeInfo.getStoreCode());
                } else {
                    //省
                    sbUrl.append("&provCode=");
                    //市
                    sbUrl.append("&cityCode=");
                    //区
                    sbUrl.append("&districtCode=");
                    //街道
                    sbUrl.append("&town=");
                    //详细地址
                    sbUrl.append("&addrDetail=");
                    //门店
                    sbUrl.append("&storeCode=");
                }
                //用户唯一标识
                sbUrl.append("&custNo=");
                // The logged-in branch appends custNo and employeeStore before channelCode, an
                // order different from the logged-out branch; only the parameter names matter to a
                // query string.
                sbUrl.append(pscUserService.getCustNo());
                //员工
                sbUrl.append("&employeeStore=");
                sbUrl.append(pscUserService.getMerchantCustNo());
                //渠道信息
                PSCChannal.ChannelTempletBean channel = ChannelManager.getChannelInfo();
                // Without channel info the key is still sent with an empty value, so the parameter
                // is always present.
                if (channel != null) {
                    sbUrl.append("&channelCode=");
                    sbUrl.append(channel.getChannelCode());
                } else {
                    sbUrl.append("&channelCode=");
                }

                // priceRole mirrors isShowPrice: "1" when the goods-detail authority is granted,
                // otherwise "0".
                final boolean hasPriceAuthority = PSCFunctionAuthority.hasFunctionAuthority(context, EmFunctionType.f_shop_goods_detail);
                // 1:有权限，0:无权限
                if (hasPriceAuthority) {
                    sbUrl.append("&priceRole=" + "1");
                } else {
                    sbUrl.append("&priceRole=" + "0");
                }

                //加购权限
                final boolean addCartAuthority = PSCFunctionAuthority.hasFunctionAuthority(context, EmFunctionType.f_shop_add_shopcar);
                // cartRole is "1" only with the add-to-cart authority.
                if (addCartAuthority) {
                    sbUrl.append("&cartRole=" + "1");
                } else {
                    sbUrl.append("&cartRole=" + "0");
                }
            }
        }
        return sbUrl.toString();
    }

    public static String obtainAddId(String url) {
        // Returns everything after the first "addId=", including any later parameters:
        // "?addId=7&k=v" gives "7&k=v". Use getAddIdSplit to cut at '&'.
        if (GeneralUtils.isNotNullOrZeroLenght(url) && url.contains("addId=")) {
            url = url.substring(url.indexOf("addId=") + 6, url.length());
        } else {
            return "";
        }
        return url;
    }

    public static PSCUserService getUserService() {
        // Looks the account service up by its registry key. onWebRouter treats a null result as
        // logged out.
        return (PSCUserService) BridgeFactory.getInstance().getServiceManager().getService("lsy_account_info");
    }

    /**
     * Splits a comma-separated text ("a,b, c") into its trimmed, non-empty parts; a full-width
     * comma also separates. null or empty text gives an empty (mutable) list.
     */
    public static List<String> splitCommaStrList(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // The character class splits on both the ASCII comma and the full-width comma; adjacent
        // separators produce empty parts that the isEmpty check then drops: "a,,b" gives [a, b].
        for (String part : str.split("[,，]")) {
            String item = part.trim();
            if (!item.isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }
}
