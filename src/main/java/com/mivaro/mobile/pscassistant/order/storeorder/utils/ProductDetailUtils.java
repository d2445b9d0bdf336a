/*
 * Stateless helpers for the order screens. They color a keyword inside a message, find a
 * substring's range, read device and status-bar details, and pull a mobile number out of input.
 * They also convert dates to and from yyyy-MM-dd, sum ListView row heights, format prices with the
 * currency prefix, and confirm before dialing a number. The methods share no state, and
 * getCaigouOrderTip is a preset of the keyword-coloring method.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductDetailUtils {

    /**
     * 将 target 中的 tag 替换为 number，并给 number 首次出现的位置着色
     *
     * @param target    原始文本
     * @param number    需要着色的文本
     * @param tag       需要被 number 替换的占位文本，为空则不替换
     * @param colorRes
     * @param mContext
     * @return 着色后的文本；target 或 number 为空时返回 null
     */
    public static CharSequence changePartOfStringByOneKeyword(String target, String number, String tag, @ColorRes int colorRes, Context mContext) {
        // Either input being empty yields null rather than the original text.
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(number)) {
            return null;
        }
        if (!TextUtils.isEmpty(tag))
            target = target.replace(tag, number);
        // Example: target "Pay by HHMMSS" with number "120000" becomes "Pay by 120000"; start is
        // 7, end is 13, and those six characters are colored.
        int start = target.indexOf(number);
        int end = start + number.length();
        // Only start decides this case, since a non-empty number makes end at least 0; when number
        // is absent, the replaced text is returned uncolored as a String.
        if (start == -1 || end == -1) {
            return target;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(target);
        // SPAN_EXCLUSIVE_INCLUSIVE makes text later inserted right after the keyword take the
        // color, while text inserted right before it does not.
        ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(colorRes)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }


    public static CharSequence getCaigouOrderTip(String target, String number, Context mContext) {
        // Fills the HHMMSS placeholder with number and colors it pub_color_3377FF.
        return changePartOfStringByOneKeyword(target, number, "HHMMSS", R.color.pub_color_3377FF, mContext);
    }

    /**
     * 根据子串返回下表，结果默认为首次出现
     *
     * @param s 字符串
     * @param p 子串
     * @return 下表
     */
    public static int[] getPosition(String s, String p) {
        // Example: s "abcab" with p "ab" gives {0, 2}, an end-exclusive range of the first match;
        // the result is null when p is absent.
        int i = s.indexOf(p);
        if (i != -1) {
            return new int[]{i, i + p.length()};
        }
        return null;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static int getStatusBarHeight(Context mContext) {
        int result = 0;
        // Looks up the framework dimension by name; the id is 0 when it is not found, and the
        // method then returns 0.
        int resourceId = mContext.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 在输入框中输入的信息中，根据正则表达式提取手机号，如果提取失败就会返回null
     *
     * @param inputTel
     * @return
     */
    public static String getTelnum(String inputTel) {
        String telnum = "(1|861)(3|4|5|7|8)\\d{9}$*";
        if (!TextUtils.isEmpty(inputTel) && inputTel.length() > 0) {
            Pattern pattern = Pattern.compile(telnum);
            Matcher matcher = pattern.matcher(inputTel);
            // find() takes the first matching run anywhere in the input, not a whole-string match:
            // "+8613812345678" yields "8613812345678".
            if (matcher.find()) {
                return matcher.group();
            }
        }
        return null;

    }

    /**
     * 将日期对象格式化为yyyy-MM-dd的形式
     *
     * @param srcObj 需要格式化的日期对象
     * @return yyyy-MM-dd形式的字符串
     */
    public static String formatDate(Date srcObj) {
        // A new SimpleDateFormat is built on each call, so no instance is shared between threads;
        // the default locale and time zone apply.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(srcObj);
    }

    /**
     * 计算ListView中所有Item的高度，用于解决ListView与ScrollView冲突的问题
     *
     * @param listView
     * @return 所有Item的高度
     */
    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Each row is created without a recycled view and measured with UNSPECIFIED specs,
            // which gives its natural size.
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }
        // Dividers sit only between rows: 3 rows of 100 px with a 2 px divider give 300 + 2 * 2 =
        // 304, and an empty adapter gives 0.
        totalHeight += listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1);
        return totalHeight;
    }

    /**
     * 将日期字符串转换为Date对象
     *
     * @param dateStr yyyy-MM-dd格式的日期字符串
     * @return Date对象
     */
    public static Date parseToDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        Date result = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            result = sdf.parse(dateStr);
        } catch (ParseException e) {
            // Unparseable text is logged, and null is returned, the same result as for empty
            // input.
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 将价格格式化为两位小数并在前面加上货币符号，无法解析时原样返回
     */
    public static String formatPrice(Context context, String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        String halfPrice = "";
        double doublePrice;
        try {
            DecimalFormat format = new DecimalFormat("0.00");
            // Example: "12.5" formats to "12.50" and gets the pos_order_global_yuan prefix; if
            // parsing or formatting throws, the input is returned unchanged and without the
            // prefix.
            doublePrice = GeneralUtils.parseDouble(price);

            halfPrice = format.format(doublePrice);
        } catch (Exception e) {
            return price;
        }
        return new StringBuilder(context.getResources().getString(R.string.pos_order_global_yuan)).append(halfPrice).toString();
    }

    /**
     * 拨打电话确认对话框
     *
     * @param context
     * @param phone
     */
    public static void dialDialog(final Context context, final String phone) {
        // Only a SuningLsyBaseActivity shows this dialog; any other context returns without
        // showing anything.
        if (!(context instanceof SuningLsyBaseActivity)) {
            return;
        }
        final Dialog aDialog = new Dialog(context, R.style.pos_order_alert_dialog);
        aDialog.setContentView(R.layout.pos_order_dialog_exit);
        aDialog.setCanceledOnTouchOutside(true);
        Window wm = aDialog.getWindow();
        WindowManager.LayoutParams wl = wm.getAttributes();
        wm.setGravity(Gravity.BOTTOM);
        final TextView contentText = (TextView) wm.findViewById(R.id.tv_content);
        final TextView cancelText = (TextView) wm.findViewById(R.id.tv_cancel);
        final TextView sureText = (TextView) wm.findViewById(R.id.tv_sure);
        String number = phone;
        // phone must have at least 11 characters or substring throws; "13812345678" is shown as
        // "138-1234-5678", and any characters past the eleventh are not shown but are still
        // dialed.
        contentText.setText(number.substring(0, 3) + "-" + number.substring(3, 7) + "-" + number.substring(7, 11));
        contentText.getPaint().setFakeBoldText(true);
        cancelText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                aDialog.dismiss();
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                aDialog.dismiss();
                Intent phoneIntent = new Intent(
                        "android.intent.action.DIAL", Uri.parse("tel:" + phone));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SuningLsyBaseActivity) context).startActivity(phoneIntent);

            }
        });
        // Full width with content height; these attributes are applied before the dialog is shown.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        wm.setAttributes(wl);
        // 显示对话框
        aDialog.show();
    }
}
