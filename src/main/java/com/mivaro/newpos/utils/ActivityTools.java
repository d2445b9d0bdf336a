/*
 * Static helpers shared by screens: two regex filters that strip characters outside an allowed
 * set, small reshapers for date and price strings, a two-colour price label, hiding the soft
 * keyboard, and replacing the current activity with another. The methods hold no state and do not
 * call each other; each builds its own formatter or pattern on every call.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mivaro.newpos.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 工具类
 */
public class ActivityTools {

    /**
     * 功能：字符过滤
     */
    public static String filterPart(String str) throws PatternSyntaxException {
        // The leading ^ negates the class, so replaceAll removes every character outside letters,
        // digits, the CJK ideograph range and the listed full- and half-width punctuation; spaces
        // are not listed, so they are removed as well.
        String regEx = "[^0-9a-zA-Z\u4e00-\u9fa5()《》，。、；？（）－＝<>?/()!@#$%&*\\-+=.,\\[\\]{}|^~:;'\"`]";
        Pattern p = Pattern.compile(regEx);
        // A null str throws from matcher, so callers must pass a non-null string.
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 功能：截取商品时间
     */
    public static String getDateTime(String shareTime) {
        if (TextUtils.isEmpty(shareTime)) {
            return "";
        }
        // parse reads from the start and ignores trailing text, so extra characters after the
        // seconds still parse; text that does not fit the pattern ends in the empty-string return
        // below.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy.MM.dd");
        Date date = null;
        try {
            // On a parse failure date stays null, which the following check turns into "".
            date = format.parse(shareTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        return format1.format(date);
    }

    /**
     * 功能：空值时返回空字符串
     */
    public static String getDoublePrice(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * 功能：获取最后一个小数点之后的部分
     */
    public static String getPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            // Returns everything after the last dot: "12.50" gives "50"; with no dot lastIndexOf
            // is -1, so the start index is 0 and the whole string comes back.
            return price.substring(price.lastIndexOf(".") + 1, price.length());
        }
        return "";
    }

    /**
     * 功能：字符过滤
     * 参数：str
     * 返回值：String
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Stricter than filterPart: only letters, digits and CJK ideographs survive, so every
        // punctuation mark and space is removed.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 功能：隐藏软键盘
     */
    public static boolean hideInputMethod(Context context) {
        // The cast requires an Activity; any other Context throws ClassCastException.
        Activity activity = (Activity) context;//上下文
        View v = activity.getCurrentFocus();//输入框
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (v == null) {
            return false;
        }
        IBinder windowToken = v.getWindowToken();
        if (windowToken == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);//系统输入框管理类
        if (imm != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly; the
            // manager's result is returned as is.
            return imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    /**
     * Colours price with R.color.price and trans with R.color.text; for "12.50" and "/pc" the
     * spans cover 0–5 and 5–8. Both strings must be non-null because their lengths set the span
     * bounds.
     */
    public static SpannableStringBuilder setPrice(Context context, String price, String trans) {
        SpannableStringBuilder styleWrapper = new SpannableStringBuilder(price + trans);
        ForegroundColorSpan oldSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.price));
        ForegroundColorSpan newSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text));
        styleWrapper.setSpan(oldSpan, 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styleWrapper.setSpan(newSpan, price.length(), price.length() + trans.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styleWrapper;
    }

    /**
     * 功能：跳转并干掉前一个页面
     */
    public static void skipActivityFinish(Activity oripage, Class<?> toclass) {
        Intent intent = new Intent(oripage, toclass);
        // finish runs after startActivity so the origin page leaves the back stack and Back does
        // not return to it.
        oripage.startActivity(intent);
        oripage.finish();
    }
}
