/*
 * Static helpers for the commodity list. They cover login and authority checks that decide whether
 * prices, cart buttons and arrival notices appear, and they map status codes "01"–"09" to
 * cart-icon visibility and price text. Other helpers zero-pad or strip shop and product codes,
 * parse strings to numbers with 0 as the fallback, and build request pairs from an object's
 * @SerializedName fields. Some helpers chain: showHidenPriceOrNot uses shouldShowPrice, which uses
 * isShowPrice, and getVisiblePrice uses formatSingletonPrice.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.db.EmFunctionType;
import com.mivaro.mobile.lsy.base.db.PSCFunctionAuthority;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.module.Module;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommodityUtils {

    public static boolean canAddToShopCart() {
        return PSCPermissionUtils.hasPermission("SHOPPING_CART");
    }

    /**
     * Empty or null becomes ten zeros, and an 8-character code gets "00" in front, so "12345678"
     * becomes "0012345678". Codes of any other length, such as "123", are returned unchanged.
     */
    public static String handleShopCode(String shopCode) {
        if (TextUtils.isEmpty(shopCode)) {
            shopCode = "0000000000";
        } else if (shopCode.length() == 8) {
            shopCode = "00" + shopCode;
        }
        return shopCode;
    }

    /**
     * 忽略300毫秒内的重复按下
     */
    public static void checkQuickClick(View view) {

        // Captured by the listener, so each view has its own history. It holds at most one entry,
        // the time of the latest press.
        final List<Long> clickTimes = new ArrayList<Long>();
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    long currentTime = System.currentTimeMillis();
                    long lastTime = 0;
                    // On the first press lastTime is 0, so span equals the current epoch time, far
                    // above 300, and the press goes through.
                    if (GeneralUtils.isNotNullOrZeroSize(clickTimes)) {
                        lastTime = clickTimes.get(0);
                    }
                    long span = currentTime - lastTime;
                    // The time is stored even for a press that is swallowed. Taps 200 ms apart
                    // therefore keep being ignored after the first, because each one measures from
                    // the previous tap.
                    clickTimes.clear();
                    clickTimes.add(0, currentTime);
                    // Returning true consumes the press without the view seeing it. Otherwise the
                    // view's onTouchEvent handles it here and its result is returned, so the
                    // framework does not deliver it a second time.
                    if (span < 300) {
                        return true;
                    }
                    return view.onTouchEvent(motionEvent);
                }
                // Events other than ACTION_DOWN return false, which lets the framework pass them
                // to the view's own onTouchEvent.
                return false;
            }
        });
    }

    /**
     * 判断商品详情页的是否能查看价格（和询价的权限相同）
     */
    public static boolean isShowPrice(Context context) {
        return PSCFunctionAuthority.hasFunctionAuthority(context, EmFunctionType.f_shop_goods_detail);
    }

    public static boolean hasFuncAuthForArrivalNotice() {
        // Only the account flag "0" grants the arrival-notice function.
        PSCUserService userService = (PSCUserService) Module.getService("lsy_account_info");
        final String flag = userService.getAccountFlag();
        return "0".equals(flag);
    }

    /**
     * 商品没货，是否显示到货通知
     */
    public static boolean goodsShouldShowArrivalNotice(String status) {
        return "02".equals(status);
    }

    public static boolean isShowArrivalNotice(String status) {
        // Both conditions must hold: status "02" and the account flag check.
        if (goodsShouldShowArrivalNotice(status) && hasFuncAuthForArrivalNotice()) {
            return true;
        }
        return false;
    }

    public static void grayedOutButton(TextView textView, String str, int color) {
        textView.setEnabled(false);
        textView.setTextColor(color);
        // With a null or empty str the button keeps its current text and is only disabled and
        // recoloured.
        if (!TextUtils.isEmpty(str)) {
            textView.setText(str);
        }
    }

    public static void grayedOutButton(TextView textView, String str, Context context) {
        grayedOutButton(textView, str, context.getResources().getColor(R.color.pub_color_999999));
    }

    public static void grayedOutButton(TextView textView, Context context) {
        grayedOutButton(textView, null, context.getResources().getColor(R.color.pub_color_999999));
    }

    public static void enableButton(TextView textView, int color, String str, @DrawableRes int drawable) {
        textView.setEnabled(true);
        textView.setTextColor(color);
        textView.setText(str);
        // A drawable of 0 or less, such as the 0 passed by enableButton(TextView, Context), falls
        // back to the default add-cart background.
        if (drawable > 0) {
            textView.setBackgroundResource(drawable);
        } else {
            textView.setBackgroundResource(R.drawable.lsy_search_color_add_cart_bg);
        }
    }

    public static void enableButton(TextView textView, int color) {
        textView.setEnabled(true);
        textView.setTextColor(color);
    }

    public static void enableButton(TextView textView, Context context) {
        Resources res = context.getResources();
        enableButton(textView, res.getColor(R.color.white), res.getString(R.string.lsy_search_add_cart_init), 0);
    }

    public static boolean shouldShowPrice(SuningLsyBaseActivity activity) {
        // isLogin is checked first, and && skips the authority lookup for a logged-out user.
        return activity.isLogin() && isShowPrice(activity);
    }

    public static String showHidenPriceOrNot(SuningLsyBaseActivity activity, String vipPrice) {
        if (!shouldShowPrice(activity)) {
            // Without login or authority the real price is replaced by a masked string.
            vipPrice = "¥***";
        }
        return vipPrice;
    }

    public static boolean shouldEnableCart(SuningLsyBaseActivity activity) {
        return PSCFunctionAuthority.hasFunctionAuthority(activity, EmFunctionType.f_shop_add_shopcar);
    }

    /**
     * True for an empty or null code and for any code other than "01", "02" or "03". For example
     * "05" gives true and "02" gives false.
     */
    public static boolean shouldEnableCartFailCode(String op) {
        return TextUtils.isEmpty(op) || !(op.equals("01")
                || op.equals("02")
                || op.equals("03"));
    }

    public static double stringToDouble(String str) {
        double d = 0;
        // Null or empty gives 0 without an attempt to parse. Text that cannot be parsed, such as
        // "abc", is logged and also gives 0.
        if (TextUtils.isEmpty(str)) {
            return d;
        }
        try {
            d = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    public static int stringToInt(String str) {
        int d = 0;
        try {
            // Null, empty, non-numeric or out-of-range input such as "3000000000" makes parseInt
            // throw; the exception is caught and 0 is returned.
            d = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 获取2小数点的double值
     */
    public static String get2PositionDouble(double df) {
        // Rounds to two places using the device locale, so 3.456 becomes "3.46", and the decimal
        // separator follows that locale.
        return String.format(Locale.getDefault(), "%.2f", df);
    }

    /**
     * 获取Class Tag
     */
    public static String getTAG(Class cls) {
        return cls.getSimpleName();
    }

    /**
     * obj 转 List<BasicNameValuePair> <NameValuePair>
     */
    public static List<NameValuePair> objectToNameValuePairList(Object obj, String tag) {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // Only fields declared by the object's own class are read, not inherited ones. A field is
        // added only when it is non-null and carries @SerializedName, whose value becomes the
        // pair's name. The field's value is converted with toString.
        Field[] field = obj.getClass().getDeclaredFields();
        for (int k = 0; k < field.length; k++) {
            try {
                Field f = field[k];
                // setAccessible allows private fields to be read.
                f.setAccessible(true); //设置些属性是可以访问的
                if (f.get(obj) != null) {
                    String strInfo = null;
                    if (f.get(obj) instanceof String) {
                        strInfo = (String) f.get(obj); //得到此属性的值
                    } else if (f.get(obj) instanceof Integer) {
                        strInfo = String.valueOf(f.get(obj)); //得到此属性的值
                    } else {
                        strInfo = f.get(obj).toString();
                    }
                    BasicNameValuePair basicNameValuePair = null;
                    SerializedName seria = f.getAnnotation(SerializedName.class);
                    if (seria != null) {
                        String value = seria.value();
                        basicNameValuePair = new BasicNameValuePair(value, strInfo);
                        list.add(basicNameValuePair);
                    }
                }
            } catch (Exception e) {
                SuningLog.e(tag, "objectToNameValuePairList: " + e);
            }
        }
        return list;
    }

    public static boolean isSelf(String ownerCode) {
        // Both the 10-zero and the 8-zero forms are accepted, matching the padding done by
        // handleShopCode.
        return "0000000000".equals(ownerCode) || "00000000".equals(ownerCode);
    }

    public static boolean setShopCartIcon(String status, String price) {
        // With no status, the icon depends only on whether a price is present.
        if (TextUtils.isEmpty(status)) {
            if (TextUtils.isEmpty(price)) {
                return false;
            }
            return true;
        }
        switch (status) {
            case "01":
            case "02":
            case "03":
            case "04":
            case "06":
            case "07":
            case "08":
            case "09":
                return false;
            // "05" and any unrecognised code show the icon.
            case "05":
            default:
                return true;
        }
    }

    public static boolean setShopCartIcon(String status) {
        // Unlike the two-argument version, only "05" returns true here and unknown codes return
        // false. status must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (status) {
            case "05":
                return true;
            case "01":
            case "02":
            case "03":
            case "04":
            case "06":
            case "07":
            case "08":
            case "09":
            default:
                return false;
        }
    }


    /**
     * <h4>方法说明：设置商品价格</h4>
     */
    public static void setPrice(Context _context, TextView textView, String dataStatus, String price) {
        if (!TextUtils.isEmpty(dataStatus)) {
            // "01" and "04" show the not-for-sale text, "02" sold out and "03" out of stock, all
            // in grey. Every other code, or no status, goes to setPrice1.
            switch (dataStatus) {
                case "01":
                    textView.setText(_context.getString(R.string.lsy_search_nosale));
                    textView.setTextColor(_context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "02":
                    textView.setText(_context.getString(R.string.lsy_search_soldout));
                    textView.setTextColor(_context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "03":
                    textView.setText(_context.getString(R.string.lsy_search_outofstock));
                    textView.setTextColor(_context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "04":
                    textView.setText(_context.getString(R.string.lsy_search_nosale));
                    textView.setTextColor(_context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "05":
                case "06":
                case "07":
                case "08":
                case "09":
                    setPrice1(_context, textView, price);
                    break;
                default:
                    setPrice1(_context, textView, price);
            }
        } else {
            setPrice1(_context, textView, price);
        }

    }

    public static void setPrice1(Context _context, TextView textView, String price) {
        // A price is shown with the yuan prefix and two decimals in the EB2102 colour. An empty or
        // null price shows the grey not-for-sale text instead.
        if (!TextUtils.isEmpty(price)) {
            textView.setText(_context.getResources().getString(R.string.lsy_search_global_yuan) + GeneralUtils.formatDoubleReservedTwo(price));
            textView.setTextColor(_context.getResources().getColor(R.color.pub_color_EB2102));
        } else {
            textView.setText(_context.getString(R.string.lsy_search_nosale));
            textView.setTextColor(_context.getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * 强制去掉头部多个0
     *
     * @param str
     * @return 字符串
     */
    public static String putOffZero(String str) {
        if (!TextUtils.isEmpty(str)) {
            // "^0*" strips every leading zero, so "00120" becomes "120" and "000" becomes "". Null
            // is returned as null.
            str = str.replaceFirst("^0*", "");
        }
        return str;
    }

    public static String getVisiblePrice(String price) {
        String showPrice = null;
        // An empty or null price gives a fixed placeholder text; otherwise the result is a "¥"
        // string from formatSingletonPrice.
        if (TextUtils.isEmpty(price)) {
            showPrice = "暂无价格";
        } else {
            showPrice = formatSingletonPrice(GeneralUtils.formatDoubleReservedTwo(price));
        }
        return showPrice;
    }

    public static void copyToClipBoard(Context context, String productName) {
        // Text is trimmed before copying, and empty or null names copy nothing.
        if (!TextUtils.isEmpty(productName)) {
            Object clip = context.getSystemService(Context.CLIPBOARD_SERVICE);
            // API levels above 10 use android.content.ClipboardManager and older ones the
            // deprecated android.text version. The service object is cast to match the level.
            if (Build.VERSION.SDK_INT > 10) {
                ((ClipboardManager) clip).setText(productName.trim());
            } else {
                ((android.text.ClipboardManager) clip).setText(productName.trim());
            }
        }
    }

    public static String formatMaxAndMinPrice(String minPrice, String maxPrice) {
        // Produces "¥min-¥max", with each bound formatted to two decimals.
        String price = "¥" + GeneralUtils.formatDoubleReservedTwo(minPrice) + "-¥" + GeneralUtils.formatDoubleReservedTwo(maxPrice);
        return price;
    }

    public static String formatSingletonPrice(String price) {
        return "¥" + GeneralUtils.formatDoubleReservedTwo(price);
    }

    /**
     * 使用Html方式 拼文字商品名称
     */
    public static void showProductTitle(final Context context, TextView textView, String tittle, int drawableId) {
        // A drawableId of -1 means no icon, and the title is set as plain text.
        if (-1 != drawableId) {
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // The resource id travels through the img src attribute as a string and is
                    // parsed back here.
                    int id = Integer.parseInt(source);
                    Drawable d = context.getResources().getDrawable(id);
                    if (null != d) {
                        // Bounds are set to the intrinsic size so the image is drawn at its
                        // natural size.
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;
                }
            };
            textView.setText(Html.fromHtml("<img src=\"" + drawableId + "\"> " + tittle,
                    imageGetter, null));
        } else {
            textView.setText(tittle);
        }
    }

    /**
     * 去除首位为0的字符
     */
    public static String trimStartZero(String resouce) {
        // Null or empty gives "", unlike putOffZero, which returns null for null. Otherwise every
        // leading zero is removed, so "0012" becomes "12".
        if (GeneralUtils.isNotNullOrZeroLenght(resouce)) {
            return resouce.replaceAll("^(0+)","");
        } else {
            return "";
        }
    }

    /**
     * 处理商品编码(商品编码固定补充18位)
     */
    public static String handleCommodtyCode(String productCode) {
        if (!TextUtils.isEmpty(productCode)) {
            int code_size = productCode.length();
            // Pads to 18 characters only when 1 to 9 are missing. An 11-character code needs 7 and
            // gets "0000000" in front, while codes missing 10 or more, and codes already 18 or
            // longer, are left as they are.
            if (code_size < 18) {
                int padding_zero = 18 - code_size;
                switch (padding_zero) {
                    case 1:
                        productCode = "0" + productCode;
                        break;
                    case 2:
                        productCode = "00" + productCode;
                        break;
                    case 3:
                        productCode = "000" + productCode;
                        break;
                    case 4:
                        productCode = "0000" + productCode;
                        break;
                    case 5:
                        productCode = "00000" + productCode;
                        break;
                    case 6:
                        productCode = "000000" + productCode;
                        break;
                    case 7:
                        productCode = "0000000" + productCode;
                        break;
                    case 8:
                        productCode = "00000000" + productCode;
                        break;
                    case 9:
                        productCode = "000000000" + productCode;
                        break;
                    default:
                        break;
                }
            }
        }
        return productCode;
    }

    public static void setDrawableInTxt(Context context, TextView textView, String text, int id) {
        // The first four characters are replaced by the image, and the trailing space separates
        // the icon from the text.
        SpannableString ss = new SpannableString("logo ");
        Drawable d = context.getResources().getDrawable(id);
        // Bounds are set to the intrinsic size because the drawable's bounds are otherwise empty.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
        ss.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Clearing first makes the icon and text replace any earlier content instead of being
        // added to it.
        textView.setText("");
        textView.append(ss);
        textView.append(text);
    }
}
