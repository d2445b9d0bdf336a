/*
 * Static helpers for the point-of-sale screens: a character check on address text, conversion
 * between dp and pixels, app version lookup, QR and Code 128 bitmap rendering, soft keyboard
 * control, price formatting, list height measurement, APK install intents, and forwarding of
 * click, exposure and search events to StatisticsProcessor. The only class field read by any
 * method is the barcode format used by createBarImage, and no method assigns it, so calls do not
 * depend on one another or on their order. Methods that take a Context read resources, the package
 * manager or system services from it. The public string constants are not read anywhere in this
 * class.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.payment.utils.FontUtil;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FunctionUtils {
    /**
     * Format passed to MultiFormatWriter by createBarImage; nothing here reassigns it, so bar
     * images are always Code 128.
     */
    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
    /**
     * Opaque ARGB colours for bar image pixels: set matrix cells become black and unset cells
     * become white.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;
    public static final String DIST_CHANNEL = "distChannel";
    public static final String TRMNL_NUM = "trmnl_num";
    public static final String STAFF_ID = "staffid";
    public static final String MODID = "modid";
    public static final String SOUECE_TYPE = "soueceType";
    public static final String GOODS_RESULTS = "goodsresults";
    public static final String LSYSRCTP = "lsysrctp";
    public static final String ELEID = "eleid";
    public static final String PAGEID = "pageid";
    public static final String KEY_WORD = "keyword";
    public static final String TEXT = "text";
    public static final String SALE_STATUS = "salestatus";
    public static final String STORE_ID = "storeid";
    public static final String PRDID = "prdid";
    public static final String ISSUCCESS = "isSuccess";
    public static final String ERRMSG = "errMsg";
    public static final String ERRORCODE = "errCode";


    /**
     * 根据后台智能显示文字  排除表情
     */
    public static boolean isRightAddress(String text) {

        // Null or empty text is rejected before matching, so blank input never counts as valid.
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        // The character class allows ASCII letters and digits, CJK ideographs from U+4E00 to
        // U+9FA5, and a fixed set of ASCII and full-width punctuation; spaces are not in it.
        String regEx = "([A-Za-z0-9\\u4E00-\\u9FA5.,()_#\\-，、。·（）《》])";
        Pattern p1 = null;
        Matcher m1 = null;
        p1 = Pattern.compile(regEx);
        String replaceStr = "";
        m1 = p1.matcher(text);
        // Every allowed character is deleted, and the text passes only if nothing remains.
        // Example: "A1路" becomes empty and returns true, while "A 1" leaves the space behind and
        // returns false.
        replaceStr = m1.replaceAll("");
        return TextUtils.isEmpty(replaceStr);
    }

    public static int dp2px(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5, plus 0.5 is 5.0, so 5.
        return (int) (dp * scale + 0.5f);
    }

    public static String getVersionName(Context context) {
        try {
            String pkName = context.getPackageName();
            String versionName = context.getPackageManager()
                    .getPackageInfo(pkName, 0).versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup yields an empty string instead of an exception.
            return "";
        }
    }

    /**
     * 获取版本号
     *
     * @return VersionCode
     */
    public static int getVersionCode(Context context) {
        try {
            String pkName = context.getPackageName();
            int versionCode = context.getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // -1 tells the caller that the package lookup failed.
            return -1;
        }
    }


    /**
     * 生成二维码图片
     */
    public static Bitmap createQRImage(Context context,String url) {
        // Empty content produces the drawable for a missing code instead of an encoded image.
        if (TextUtils.isEmpty(url)) {
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.code_lose_ico);
        }
        try {
            // The 220 dp side is converted to pixels, so the bitmap grows with screen density: at
            // density 2.0 it is 440 by 440 pixels.
            int width = getDipSize(context,220);
            int height = getDipSize(context,220);
            //配置参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            // A zero margin removes the quiet zone, so the modules fill the bitmap; UTF-8 lets
            // non-ASCII content be encoded.
            hst.put(EncodeHintType.MARGIN, 0);
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //生成二维码矩阵信息
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            //定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[width * height];

            // Pixels are stored row by row at index y*width+x, which matches the stride of width
            // passed to setPixels below.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        // A WriterException, for example content too long for a QR code, ends here with null, so
        // callers must handle a null bitmap.
        return null;
    }


    //Code 128
    public static Bitmap createBarImage(String text, int width, int height) {
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix m = null;
        try {
            m = writer.encode(text, barcodeFormat, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Size is taken from the matrix rather than the arguments, because the writer can return a
        // wider matrix than requested so the bars fit.
        int w = m.getWidth();
        int h = m.getHeight();
        int[] data = new int[w * h];

        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                data[offset + x] = m.get(x, y) ? BLACK : WHITE;
            }
        }
        // RGB_565 has no alpha channel; that is enough for pure black and white bars and uses half
        // the memory of ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap.setPixels(data, 0, w, 0, 0, w, h);
        return bitmap;
    }


    private static int getDipSize(Context ctx, int dip) {
        Resources resources = ctx.getResources();
        // Uses the platform conversion and truncates, while dp2px and dip2px round; 220 dp at
        // density 1.5 gives exactly 330.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dip, resources.getDisplayMetrics());
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of dip2px with the same rounding: 45 px at density 2.0 gives 22.5, plus 0.5 is
        // 23.0, so 23.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context ctx, float dp) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Same as dp2px but accepts fractional dp: 1.5 dp at density 3.0 gives 4.5, plus 0.5 is
        // 5.0, so 5.
        return (int) (dp * scale + 0.5f);
    }

    public static void showSoftInput(final View view, final Context context) {
        // A new timer per call makes the keyboard request 200 ms later on the timer's thread
        // instead of immediately.
        final ShadowTimer showTimer = new ShadowTimer("\u200bcom.suning.newpos.utils.FunctionUtils");
        showTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                // Cancelling inside the single run stops the timer after its one task, so its
                // thread can end.
                showTimer.cancel();

            }
        }, 200);
    }

    /**
     * 动态隐藏软键盘
     */
    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was forced open; the view only supplies
        // the window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 获取导航栏高度
     */
    public static int getNavigatorHeight(Context context) {
        int result = 0;
        // Looks up the framework's config_showNavigationBar flag by name; an id of 0 means the
        // resource is absent, and the method returns 0.
        int resourceId = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNavigationBar = context.getResources().getBoolean(resourceId);

            if (hasNavigationBar) {
                resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                // Only when that flag is true is the framework navigation_bar_height dimension
                // read, in pixels.
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 格式化字符串为0.00格式
     */
    public static String formatPrice(String amout) {
        // Pattern 0.00 always prints two decimals and at least one integer digit, with the
        // separator of the default locale. "3.456" gives "3.46", and null or non-numeric text
        // throws inside the try and falls back to "0.00".
        DecimalFormat df = new DecimalFormat("0.00");
        try {
            return df.format(Double.valueOf(amout));
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 格式化字符串为0.00格式
     */
    public static String formatPrice(double price) {
        // Same pattern for a double: 2.5 gives "2.50".
        DecimalFormat df = new DecimalFormat("0.00");
        try {
            return df.format(price);
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static Typeface getDinTypeFace(Context context){
        return FontUtil.getInstance().getDinTypeFace(context);
    }

    public static boolean isSameDay(Date date1,Date date2){
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        // Year, month and day of month are compared in the default time zone, and time of day is
        // ignored; each check runs only if the broader one matched.
        boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean sameMonth = sameYear && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        boolean sameDay = sameMonth && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        return sameDay;
    }

    /**
     * 动态设置listview的高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Each row view is built new with no recycled view, and measure(0, 0) passes
            // UNSPECIFIED for both dimensions, so each row reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence count minus one, and Math.max keeps an empty
        // adapter from adding a negative term. Example: three rows of 40 px with 2 px dividers
        // give 120 + 4 = 124.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    /**
     * 根据包名判断是否安装了某个App
     */
    public static boolean isAvilible(Context context, String appPackageName) {
        PackageManager mPackageManager = context.getPackageManager();
        // Every installed package is scanned, and names are compared ignoring case; the method
        // returns true at the first match.
        List<PackageInfo> packageinfos = mPackageManager.getInstalledPackages(0);
        for (int i = 0; i < packageinfos.size(); i++) {
            String tag = "i=" + i + ", " + packageinfos.get(i).packageName;
            if (packageinfos.get(i).packageName.equalsIgnoreCase(appPackageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 安装appk
     */
    public static void installAPP(Context context, String apkFilePath) {
        Uri uri = Uri.fromFile(new File(apkFilePath));
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets the install activity start even when the context is not an
        // activity.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(
                uri, "application/vnd.android.package-archive");
        context.startActivity(installIntent);
    }


    public static void setClickEvent(String pageId) {
        // Nothing is recorded when Common.FROM() returns 1. Otherwise the page id is sent with an
        // "and" prefix, so "123" becomes "and123".
        if (Common.FROM() == 1) {
            return;
        }
        StatisticsProcessor.setCustomEvent("click", "clickno", "and" + pageId);
    }
    public static void setClickEvent(String[] array, String[] array2) {
        // Each array is joined with the "$@$" separator, with none before the first element:
        // {"a","b"} gives "a$@$b", and an empty array gives an empty string.
        String arg1 = "";
        String arg2 = "";
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                arg1 += "$@$";
            }
            arg1 += array[i];
        }
        for (int i = 0; i < array2.length; i++) {
            if (i > 0) {
                arg2 += "$@$";
            }
            arg2 += array2[i];
        }

        StatisticsProcessor.setCustomEvent("click", arg1, arg2);
    }

    public static void setComClickEvent(String[] p, String[] v) {
        Map<String,String> param = new HashMap<>();
        try{
            // Keys and values pair up by index, and a later duplicate key replaces an earlier
            // value. If v is shorter than p, or either is null, the exception stops the filling,
            // but the pairs already added are still sent.
            for(int i=0; i<p.length; i++){
                param.put( p[i], v[i] );
            }
        }catch(Exception e){
        }
        StatisticsProcessor.setCustomEvent("comclick", param);
    }

    public static void setExposureClickEvent(String[] p, String[] v) {
        Map<String,String> param = new HashMap<>();
        try{
            // Same pairing as setComClickEvent, sent as an exposure event instead of a comclick
            // event.
            for(int i=0; i<p.length; i++){
                param.put( p[i], v[i] );
            }
        }catch(Exception e){
        }
        StatisticsProcessor.setCustomEvent("exposure", param);
    }

    /**
     * 查询上传参数
     */
    public static void setSearch(Map<String, String> processParamsMap, Map<String, String> definedParams) {
        try {
            String searchWord = "";
            String searchResultNum = "";
            String searchType = "";
            String zsSearchType = "";
            String zskeyWord = "";
            String tgsearchType = "";
            String tgkeyword = "";
            String abTest = "";
            // Only the eight known keys are picked out; missing keys stay empty and other keys are
            // ignored, so a null or empty map sends all eight as empty strings.
            if (null != processParamsMap && !processParamsMap.isEmpty()) {
                for (Map.Entry<String, String> entry : processParamsMap.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if ("searchWord".equals(key)) {
                        searchWord = value;
                    } else if ("searchResultNum".equals(key)) {
                        searchResultNum = value;
                    } else if ("searchType".equals(key)) {
                        searchType = value;
                    } else if ("zsSearchType".equals(key)) {
                        zsSearchType = value;
                    } else if ("zskeyWord".equals(key)) {
                        zskeyWord = value;
                    } else if ("tgsearchType".equals(key)) {
                        tgsearchType = value;
                    } else if ("tgkeyword".equals(key)) {
                        tgkeyword = value;
                    } else if ("abTest".equals(key)) {
                        abTest = value;
                    }
                }
            }
            StatisticsProcessor.setSearch(searchWord, searchResultNum, searchType, zsSearchType, zskeyWord, tgsearchType, tgkeyword, abTest, definedParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将身份ID 加*
     */
    public static String getHideCardId(String cardId){
       // Keeps the first four and last four characters with four asterisks between them, whatever
       // the length of the middle: "1234567890" gives "1234****7890".
       return cardId.substring(0,4)+"****"+cardId.substring(cardId.length()-4,cardId.length());

    }

    /**
     * 验证是否是短链接
     */
    public static boolean isQrShortUrl(String url, Context context) {
        // An empty url, or no cached list, gives false.
        if(TextUtils.isEmpty(url) || TextUtils.isEmpty(CacheData.getQrShortUrls(context))){
            return false;
        }
        // The cached list is split on commas, and a url counts as short when it contains any entry
        // as a substring.
        String[] shortUrls = CacheData.getQrShortUrls(context).split(",");
        for (String shortUrl : shortUrls) {
            if (url.contains(shortUrl)) {
                return true;
            }
        }
        return false;
    }

}
