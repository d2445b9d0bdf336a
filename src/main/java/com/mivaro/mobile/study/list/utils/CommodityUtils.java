/*
 * Static helpers for commodity screens: a touch filter against repeated presses, clipboard copy,
 * enabled and grayed TextView states, ¥-prefixed price strings, zero-padding of commodity and shop
 * codes, and lenient number parsing. The methods are independent, and the only state is the one
 * timestamp each checkQuickClick listener keeps for its own view. The two shorter grayedOutButton
 * overloads delegate to the three-argument one.
 */
package com.mivaro.mobile.study.list.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommodityUtils {

    /**
     * Consumes any ACTION_DOWN that comes less than 300 ms after the previous down, so the view's
     * onTouchEvent never sees it; other downs are passed to onTouchEvent directly. With downs at
     * 1000, 1200 and 1450 ms, the last two are dropped, because a dropped down still becomes the
     * new reference time.
     */
    public static void checkQuickClick(View view) {
        final List<Long> timeSet = new ArrayList<>();
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    long currentTime = System.currentTimeMillis();
                    long prevTime = 0;

                    if (GeneralUtils.isNotNullOrZeroSize(timeSet)) {
                        prevTime = timeSet.get(0);
                    }
                    // On the first touch prevTime is 0, so diff is the whole epoch time and the
                    // touch passes.
                    long diff = currentTime - prevTime;
                    timeSet.clear();
                    timeSet.add(0, currentTime);
                    if (diff < 300) {
                        return true;
                    }
                    return v.onTouchEvent(ev);
                }
                return false;
            }
        });
    }

    /**
     * Null or empty content copies nothing; otherwise the text is trimmed before it is copied.
     */
    public static void copyToClipBoard(Context context, String content) {
        if (!TextUtils.isEmpty(content)) {
            Object clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (Build.VERSION.SDK_INT > 10) {
                ((ClipboardManager) clipboard).setText(content.trim());
            } else {
                ((android.text.ClipboardManager) clipboard).setText(content.trim());
            }
        }
    }

    public static void enableButton(TextView text, int color) {
        text.setEnabled(true);
        text.setTextColor(color);
    }

    public static String formatMaxAndMinPrice(String minPrice, String maxPrice) {
        return "\u00A5" + GeneralUtils.formatDoubleReservedTwo(minPrice) + "-" + '\u00A5' + GeneralUtils.formatDoubleReservedTwo(maxPrice);
    }

    public static String formatSingletonPrice(String price) {
        return "\u00A5" + GeneralUtils.formatDoubleReservedTwo(price);
    }

    /**
     * Rounds half-up using the device locale: 3.456 gives 3.46, or 3,46 where a comma is the
     * decimal separator.
     */
    public static String get2PositionDouble(double price) {
        return String.format(Locale.getDefault(), "%.2f", price);
    }

    public static String getTAG(Class aClass) {
        return aClass.getSimpleName();
    }

    /**
     * Null or empty input returns a fixed placeholder text instead of a price.
     */
    public static String getVisiblePrice(String priceStr) {
        if (TextUtils.isEmpty(priceStr)) {
            return "暂无价格";
        }

        return formatSingletonPrice(GeneralUtils.formatDoubleReservedTwo(priceStr));
    }

    /**
     * True only for exactly 02; null gives false.
     */
    public static boolean goodsShouldShowArrivalNotice(String salesType) {
        return "02".equals(salesType);
    }

    /**
     * A null or empty content keeps the current label.
     */
    public static void grayedOutButton(TextView text, String content, int color) {
        text.setEnabled(false);
        text.setTextColor(color);
        if (!TextUtils.isEmpty(content)) {
            text.setText(content);
        }
    }

    /**
     * Pads with zeros to 18 characters, but only for lengths 9 to 17. A 12-character code gives x
     * = 6 and gets six zeros, while an 8-character code gives x = 10, matches no case and is
     * returned unchanged.
     */
    public static String handleCommodtyCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            int len = code.length();
            if (len < 18) {
                int x = 18 - len;
                switch (x) {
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
                }
            }
        }
        return code;
    }

    /**
     * Empty input becomes ten zeros, and an 8-character code gains two zeros to reach 10; other
     * lengths pass through unchanged.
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
     * Matches both the 8-zero and the 10-zero form, so it works on a code before or after
     * handleShopCode.
     */
    public static boolean isSelf(String shopCode) {
        if ("0000000000".equals(shopCode) || "00000000".equals(shopCode)) {
            return true;
        }
        return false;
    }

    /**
     * 去掉开头0
     */
    public static String putOffZero(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Removes every leading zero: 00120 becomes 120, and 000 becomes empty.
            return text.replaceFirst("^0*", "");
        }
        return text;
    }

    public static boolean shouldEnableCartFailCode(String code) {
        return TextUtils.isEmpty(code) || (!code.equals("01") && !code.equals("02") && !code.equals("03"));
    }

    public static void showProductTitle(final Context context, TextView titleText, String combination, int lableResId) {
        if (-1 != lableResId) {
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int id = Integer.parseInt(source);
                    Drawable drawable = context.getResources().getDrawable(id);
                    if (drawable != null) {
                        // With the default empty bounds, no image would show.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    return drawable;
                }
            };

            // The img src carries the resource id as text, which the ImageGetter parses back. The
            // title is HTML-encoded so any markup in it shows literally, and a null title shows as
            // null.
            String source = "<img src=\"" + lableResId + "\"> " + TextUtils.htmlEncode(String.valueOf(combination));
            titleText.setText(Html.fromHtml(source, imgGetter, null));
        } else {
            titleText.setText(combination);
        }
    }

    /**
     * Unparseable text such as abc logs a stack trace and also returns 0, which cannot be told
     * apart from a real zero.
     */
    public static double stringToDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0d;
        }
        double result = 0d;
        try {
            result = Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * There is no empty check: null, empty or 12.5 make parseInt throw, which is logged and
     * returns 0.
     */
    public static int stringToInt(String value) {
        int result = 0;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the pub_color_999999 resource color.
     */
    public static void grayedOutButton(TextView text, String content, Context context) {
        grayedOutButton(text, content, context.getResources().getColor(R.color.pub_color_999999));
    }

    public static void grayedOutButton(TextView text, Context context) {
        grayedOutButton(text, null, context.getResources().getColor(R.color.pub_color_999999));
    }

}
