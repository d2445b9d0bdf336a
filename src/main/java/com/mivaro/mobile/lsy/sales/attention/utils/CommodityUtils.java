/*
 * Static helpers for product screens: they turn raw price, product code, shop code and
 * purchase-status strings into display text, padded codes and yes/no flags, and they style
 * TextViews and buttons to match. Price visibility needs the user to be logged in and to hold the
 * goods-detail function authority. Cart and arrival-notice checks each ask a different permission
 * source: PSCPermissionUtils, PSCFunctionAuthority, or the account service found through Module.
 * The class holds no state of its own; only checkQuickClick keeps per-view state, inside the
 * listener it installs.
 */
package com.mivaro.mobile.lsy.sales.attention.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.db.EmFunctionType;
import com.mivaro.mobile.lsy.base.db.PSCFunctionAuthority;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.module.Module;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommodityUtils {

    /**
     * Asks PSCPermissionUtils for the cart permission; shouldEnableCart below asks
     * PSCFunctionAuthority instead, so the two can disagree for the same user.
     */
    public static boolean canAddToShopCart() {
        return PSCPermissionUtils.hasPermission("SHOPPING_CART");
    }

    /**
     * Returns the masked text instead of the price when the user is logged out or lacks the
     * goods-detail authority; the price string itself is passed through unformatted.
     */
    public static String showHidenPriceOrNot(SuningLsyBaseActivity context, String price) {
        return !shouldShowPrice(context) ? "\u00A5***" : price;
    }

    /**
     * Login is checked first, so the authority lookup runs only for logged-in users.
     */
    public static boolean shouldShowPrice(SuningLsyBaseActivity context) {
        return context.isLogin() && isShowPrice(context);
    }

    /**
     * Empty, null and unparsable input all give 0.0, so callers cannot tell a real zero from a bad
     * value; for example "abc" prints a stack trace and returns 0.0.
     */
    public static double stringToDouble(String stringDouble) {
        if (TextUtils.isEmpty(stringDouble)) {
            return 0.0;
        }
        try {
            return Double.parseDouble(stringDouble);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    /**
     * No empty check here: null or "" reaches parseInt, throws NumberFormatException, and is
     * caught, so 0 is returned, as for "1.5".
     */
    public static int stringToInt(String integer) {
        try {
            return Integer.parseInt(integer);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Uses the device locale, so the decimal separator can differ: 3.456 gives "3.46", or "3,46"
     * under a comma-decimal locale. That output may not parse back through stringToDouble.
     */
    public static String get2PositionDouble(double d) {
        return String.format(Locale.getDefault(), "%.2f", d);
    }

    /**
     * Left-pads with zeros to 18 characters, but only when 1 to 9 are missing. For example, an
     * 11-character code gives num 7 and gets seven zeros, making 18. A 5-character code gives num
     * 13, falls to default, and is returned unchanged. Codes of 18 or more characters, and null or
     * empty codes, are also returned as given.
     */
    public static String handleCommodtyCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            int length = code.length();
            if (length < 18) {
                int num = 18 - length;
                switch (num) {
                    case 1:
                        code = "0" + code;
                        break;
                    case 2:
                        code = "00" + code;
                        break;
                    case 3:
                        code = "000" + code;
                        break;
                    case 4:
                        code = "0000" + code;
                        break;
                    case 5:
                        code = "00000" + code;
                        break;
                    case 6:
                        code = "000000" + code;
                        break;
                    case 7:
                        code = "0000000" + code;
                        break;
                    case 8:
                        code = "00000000" + code;
                        break;
                    case 9:
                        code = "000000000" + code;
                        break;
                    default:
                        break;
                }
            }
        }
        return code;
    }

    /**
     * Removes every leading zero: "000123" becomes "123", and an all-zero code such as "0000"
     * becomes the empty string. Null and empty input are returned as is.
     */
    public static String putOffZero(String code) {
        return !TextUtils.isEmpty(code) ? code.replaceFirst("^0*", "") : code;
    }

    /**
     * 判断商品自营
     */
    public static boolean isSelf(String code) {
        // Only exact all-zero codes of ten or eight characters count; any other length of zeros,
        // or null, gives false.
        return "0000000000".equals(code) || "00000000".equals(code);
    }

    /**
     * 处理店铺CODE，空值返回10位0，8位的前面补两个0。
     */
    public static String handleShopCode(String shopCode) {
        // Null or empty becomes ten zeros, and 8-character codes get two zeros in front, so both
        // match the ten-zero form isSelf accepts. Every other length is returned unchanged.
        if (TextUtils.isEmpty(shopCode)) {
            shopCode = "0000000000";
        } else if (shopCode.length() == 8) {
            shopCode = "00" + shopCode;
        }
        return shopCode;
    }

    /**
     * Builds request parameters by reflection. Only fields declared on the object's own class are
     * read, not inherited ones. Each field needs a non-null value and a Gson SerializedName
     * annotation, whose value becomes the parameter name. A null reqParam throws at getClass
     * before the loop.
     */
    public static List<NameValuePair> objectToNameValuePairList(Object reqParam, String tagName) {
        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
        // 获取对象的class
        Class<?> clazz = reqParam.getClass();
        // 获取class的属性描述
        Field[] fields = clazz.getDeclaredFields();

        // Output order follows getDeclaredFields, which Java does not promise to match source
        // order.
        for (int i = 0; i < fields.length; i++) {
            // The try is inside the loop, so a field that fails to read is logged under tagName
            // and skipped while the rest are still added.
            try {
                // 获取每个属性
                Field field = fields[i];
                // 设置可访问
                field.setAccessible(true);

                if (field.get(reqParam) != null) {
                    String valueString = null;
                    if (field.get(reqParam) instanceof String) {
                        valueString = (String) field.get(reqParam);
                    } else if (field.get(reqParam) instanceof Integer) {
                        // Integer and every other non-String type both end up as the value's
                        // toString text, e.g. 5 becomes "5".
                        valueString = String.valueOf(field.get(reqParam));
                    } else {
                        valueString = field.get(reqParam).toString();
                    }
                    SerializedName fieldName = field.getAnnotation(SerializedName.class);
                    // Unannotated fields are skipped, so a field without SerializedName never
                    // reaches the request even when it has a value.
                    if (fieldName != null) {
                        String name = fieldName.value();
                        requestParams.add(new BasicNameValuePair(name, valueString));
                    }
                }
            } catch (Exception e) {
                SuningLog.e(tagName, "objectToNameValuePairList: " + e);
            }
        }
        return requestParams;
    }

    public static String getTAG(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    /**
     * 格式化一个金额，为空时返回暂无价格
     */
    public static String getVisiblePrice(String priceStr) {
        // Null or empty input gives the fixed no-price text. Otherwise the string goes through
        // formatDoubleReservedTwo here and again inside formatSingletonPrice.
        if (TextUtils.isEmpty(priceStr)) {
            return "暂无价格";
        } else {
            return formatSingletonPrice(GeneralUtils.formatDoubleReservedTwo(priceStr));
        }
    }

    /**
     * Prefixes the yuan sign with no space to whatever formatDoubleReservedTwo returns.
     */
    public static String formatSingletonPrice(String price) {
        return "¥" + GeneralUtils.formatDoubleReservedTwo(price);
    }

    /**
     * Description:防止快速点击，
     *
     * @param clickableView
     */
    public static void checkQuickClick(View clickableView) {
        // Holds at most one value, the time of the last ACTION_DOWN. It is captured by the
        // listener, so each view passed in gets its own history.
        final List<Long> secondMillis = new ArrayList<>();
        // Replaces any touch listener already set on the view.
        clickableView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    long secondClickTime = System.currentTimeMillis();
                    // On the first touch the list is empty, so the previous time is 0 and diff is
                    // the whole current epoch time, which always passes the 300 ms check.
                    long firstClickTime = GeneralUtils.isNotNullOrZeroSize(secondMillis) ? secondMillis.get(0) : 0;
                    long diff = secondClickTime - firstClickTime;
                    // The new time is stored even when this touch is swallowed. So taps 200 ms
                    // apart keep being blocked, because each one is measured against the one just
                    // before it.
                    secondMillis.clear();
                    secondMillis.add(0, secondClickTime);
                    //点击事件间时间间隔
                    if (diff < 300) {
                        // Returning true consumes the DOWN here without passing it to the view, so
                        // a tap within 300 ms of the last one does not become a click.
                        return true;
                    } else {
                        return v.onTouchEvent(event);
                    }
                    default:
                        break;
                }
                // Move, up and cancel events return false, so the framework hands them on to the
                // view's own handling.
                return false;

            }
        });
    }

    /**
     * Takes any Context, unlike shouldShowPrice, and does not check login.
     */
    public static boolean isShowPrice(Context context) {
        return PSCFunctionAuthority.hasFunctionAuthority(context, EmFunctionType.f_shop_goods_detail);
    }

    /**
     * Empty status and "05", "06" to "09" and unknown codes all show the price through setPrice1.
     * "01" to "04" show grey status text, with "04" using the same not-for-sale text as "01".
     */
    public static void setPrice(Context context, TextView tvPrice, String purchaseStatus, String priceStr) {
        if (TextUtils.isEmpty(purchaseStatus)) {
            setPrice1(context, tvPrice, priceStr);
        } else {
            switch (purchaseStatus) {
                case "05":
                    setPrice1(context, tvPrice, priceStr);
                    break;
                case "02"://售罄
                    tvPrice.setText(context.getString(R.string.lsy_sales_soldout));
                    tvPrice.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "03"://无货
                    tvPrice.setText(context.getString(R.string.lsy_sales_outofstock));
                    tvPrice.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "01"://非卖品
                    tvPrice.setText(context.getString(R.string.lsy_sales_nosale));
                    tvPrice.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "04":
                    tvPrice.setText(context.getString(R.string.lsy_sales_nosale));
                    tvPrice.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "06":
                case "07":
                case "08":
                case "09":
                default:
                    setPrice1(context, tvPrice, priceStr);
                    break;
            }
        }
    }

    /**
     * A non-empty price is shown in the red price colour after the currency string resource. An
     * empty price is shown as not for sale in grey, matching the status branches above.
     */
    public static void setPrice1(Context context, TextView tvPrice, String priceStr) {
        if (!TextUtils.isEmpty(priceStr)) {
            tvPrice.setText(context.getResources().getString(R.string.lsy_sales_global_yuan) +
                    GeneralUtils.formatDoubleReservedTwo(priceStr));
            tvPrice.setTextColor(context.getResources().getColor(R.color.pub_color_EB2102));
        } else {
            //没有价格，不可购买
            tvPrice.setText(context.getString(R.string.lsy_sales_nosale));
            tvPrice.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * With no status, the icon depends only on whether a price exists. "05" and any unlisted code
     * give true, and "01" to "04" and "06" to "09" give false. So "06" shows a price in setPrice
     * but no cart icon here.
     */
    public static boolean setShopCartIcon(String purchaseStatus, String priceStr) {
        if (TextUtils.isEmpty(purchaseStatus)) {
            if (TextUtils.isEmpty(priceStr)) {
                return false;
            } else {
                return true;
            }
        } else {
            switch (purchaseStatus) {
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
                    return false;
                default:
                    return true;
            }
        }
    }

    /**
     * Only "05" gives true, including for unknown codes, unlike the two-argument form. A null
     * status throws NullPointerException in the string switch.
     */
    public static boolean setShopCartIcon(String purchaseStatus) {
        switch (purchaseStatus) {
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
     * Joins both formatted prices as "¥min-¥max"; there is no order check, so the arguments are
     * used exactly as passed.
     */
    public static String formatMaxAndMinPrice(String minPrice, String maxPrice) {
        String price = "¥" + GeneralUtils.formatDoubleReservedTwo(minPrice) + "-¥" + GeneralUtils.formatDoubleReservedTwo(maxPrice);
        return price;
    }

    /**
     * With a label, the label text is drawn as a hollow red bitmap. An image span covers the
     * label's characters, so the bitmap shows in place of them, followed by a space and the name.
     * Without a label only the name is set.
     */
    public static void showProductRedTitle(Context context, TextView tvTitle, String goodsName, String labelName) {
        if (GeneralUtils.isNotNullOrZeroLenght(labelName)) {
            tvTitle.clearComposingText();
            BitmapDrawable bitmapDrawable = GeneralUtils.onCreateHollowTextLabel(
                    context, labelName,
                    context.getResources().getColor(R.color.pub_color_FF3300), 1);
            // ImageSpan sizes itself from the drawable's bounds, so without setBounds the label
            // would have zero size.
            bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(),
                    bitmapDrawable.getIntrinsicHeight());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(labelName);
            final CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(bitmapDrawable);
            builder.setSpan(centerAlignImageSpan, 0, labelName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(" ");
            builder.append(goodsName);
            tvTitle.setText(builder);
        } else {
            tvTitle.setText(goodsName);
        }
    }

    /**
     * Same as showProductRedTitle but with the blue label colour, and it does not call
     * clearComposingText first.
     */
    public static void showProductBlueTitle(Context context, TextView tvTitle, String goodsName, String labelName) {
        if (GeneralUtils.isNotNullOrZeroLenght(labelName)) {
            BitmapDrawable bitmapDrawable = GeneralUtils.onCreateHollowTextLabel(
                    context, labelName,
                    context.getResources().getColor(R.color.pub_color_3377FF), 1);
            bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(),
                    bitmapDrawable.getIntrinsicHeight());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(labelName);
            final CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(bitmapDrawable);
            builder.setSpan(centerAlignImageSpan, 0, labelName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(" ");
            builder.append(goodsName);
            tvTitle.setText(builder);
        } else {
            tvTitle.setText(goodsName);
        }
    }

    public static void showProductTitle(final Context context, TextView tvTitle, String goodsName, int imageResId) {
        // -1 means no image. Any other value is taken as a drawable resource id and placed before
        // the name through an HTML img tag.
        if (-1 != imageResId) {
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // The src attribute carries the resource id as text, so it is parsed back to
                    // an int here. This only works for img tags built on the line below.
                    int id = Integer.parseInt(source);
                    Drawable drawable = context.getResources().getDrawable(id);
                    if (null != drawable) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight());
                    }
                    return drawable;
                }
            };
            String imageContent = "<" + "img" + " " + "src=" + "\"" + imageResId + "\"" + ">";
            // The goods name is HTML-encoded first, so characters such as < and & in it are shown
            // as plain text.
            tvTitle.setText(Html.fromHtml(imageContent + " " + TextUtils.htmlEncode(String.valueOf(goodsName)), imgGetter, null));
        } else {
            tvTitle.setText(goodsName);
        }

    }

    public static boolean shouldEnableCart(SuningLsyBaseActivity context) {
        return PSCFunctionAuthority.hasFunctionAuthority(context, EmFunctionType.f_shop_add_shopcar);
    }

    /**
     * 购物车失败代码是否可以加车
     * 判断加车
     *
     * @param failCode
     * @return
     */
    public static boolean shouldEnableCartFailCode(String failCode) {
        // Empty or null means no failure and allows the cart. "01", "02" and "03" block it, and
        // any other code still allows it.
        return TextUtils.isEmpty(failCode) ||
                !(failCode.equals("01")
                        || failCode.equals("02")
                        || failCode.equals("03")
        );
    }

    /**
     * 加车按钮不可点击状态
     *
     * @param errorMsg 不可点击显示的错误状态
     */
    public static void grayedOutButton(TextView view, String errorMsg, Context context) {
        // Passing a null message keeps the button's current text and only disables it and greys
        // the text colour.
        grayedOutButton(view, errorMsg, context.getResources().getColor(R.color.pub_color_999999));
    }

    public static void grayedOutButton(TextView view, String errorMsg, int grayedOutColor) {
        view.setEnabled(false);
        view.setTextColor(grayedOutColor);
        if (!TextUtils.isEmpty(errorMsg)) {
            view.setText(errorMsg);
        }
    }

    /**
     * A drawableId of 0 or less selects the default add-to-cart background, so callers with no
     * custom background can pass 0.
     */
    public static void enableButton(TextView view, int enableColor, String msg, int drawableId) {
        view.setEnabled(true);
        view.setTextColor(enableColor);
        view.setText(msg);
        if (drawableId > 0) {
            view.setBackgroundResource(drawableId);
        } else {
            view.setBackgroundResource(R.drawable.lsy_sales_color_add_cart_bg);
        }
    }

    /**
     * Restores the default state: white text, the initial add-to-cart label and the default
     * background.
     */
    public static void enableButton(TextView view, Context context) {
        Resources res = context.getResources();
        int enableColor = res.getColor(R.color.white);
        String msg = res.getString(R.string.lsy_sales_add_cart_init);
        enableButton(view, enableColor, msg, 0);
    }

    /**
     * Only re-enables the button and sets its colour; the text and background set by
     * grayedOutButton stay as they are.
     */
    public static void enableButton(TextView view, int enableColor) {
        view.setEnabled(true);
        view.setTextColor(enableColor);
    }

    public static void grayedOutButton(TextView view, Context context) {
        grayedOutButton(view, null, context);
    }

    /**
     * 是否需要展示到货提醒按钮
     *
     * @param isArrivalRemind
     * @return true-需要展示到货提醒按钮；false-不需要展示到货提醒按钮
     */
    public static boolean isShowArrivalNotice(String isArrivalRemind) {
        // Both the goods flag and the account permission must hold; the flag is checked first, so
        // the service lookup is skipped when it is not "02".
        return goodsShouldShowArrivalNotice(isArrivalRemind)
                && hasFuncAuthForArrivalNotice();
    }

    /**
     * 到货提醒业务是否需要展示
     *
     * @param isArrivalRemind
     * @return true-需要展示到货提醒按钮；false-不需要展示到货提醒按钮
     */
    public static boolean goodsShouldShowArrivalNotice(String isArrivalRemind) {
        return "02".equals(isArrivalRemind);
    }

    /**
     * 账号是否有到货提醒权限
     *
     * @return true-有权限；false-无权限
     */
    public static boolean hasFuncAuthForArrivalNotice() {
        // Looks up the account service by its registered name and casts it. Only an account flag
        // of exactly "0" grants the permission, and a null flag gives false.
        return "0".equals(((PSCUserService) Module.getService("lsy_account_info")).getAccountFlag());
    }
}
