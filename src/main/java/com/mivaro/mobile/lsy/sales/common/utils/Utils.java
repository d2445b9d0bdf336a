/*
 * Static helpers for the sales screens: they format prices and dates, parse dates, keep several
 * search-history lists in a persistent object store, and handle small view tasks such as rounded
 * drawables, a dial confirmation dialog, status-bar and list height measurement, and order-status
 * icons. The class itself holds no state, and every SimpleDateFormat or DecimalFormat is built per
 * call, so no formatter is shared between threads. Each history list lives under its own string
 * key. The get, put and delAll methods for one list must use that same key. Each put method keeps
 * its list newest-first with at most nine entries.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.bean.SearchHistoryBean;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {


    /**
     * Finds the first occurrence of keyword and returns its half-open range [start, end), or null
     * when it is absent. For example, content "abcdef" with keyword "cd" gives [2, 4]. An empty
     * keyword matches at 0 and gives [0, 0]. A null argument throws from the String methods.
     */
    public static int[] getPosition(String content, String keyword) {
        int[] position = new int[2];
        // indexOf returns -1 when the keyword is not found, which is the only case that leads to
        // the null return.
        int start = content.indexOf(keyword);
        if (start != -1) {
            position[0] = start;
            position[1] = start + keyword.length();
            return position;
        }
        return null;
    }


    /**
     * Renders the date in the fixed "yyyy-MM-dd" pattern using the default locale and time zone.
     * This is the same pattern that the one-argument parseToDate reads back.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Same as the one-argument version, but pat is any SimpleDateFormat pattern; an invalid
     * pattern throws IllegalArgumentException from the constructor.
     */
    public static String formatDate(Date date, String pat) {
        SimpleDateFormat format = new SimpleDateFormat(pat);
        return format.format(date);
    }

    /**
     * Thin wrapper so the other helpers here can fetch resources from any Context.
     */
    public static Resources getResources(Context context) {
        return context.getResources();
    }


    public static String[] getStringArray(int id, Context context) {
        return getResources(context).getStringArray(id);
    }

    /**
     * Device model string from android.os.Build, returned unchanged.
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * User-visible Android release string, for example "10", not the numeric SDK level.
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     * Returns "" for null or empty input, returns the input unchanged when it is not a number, and
     * otherwise returns the value rounded to two decimals with a currency string resource in
     * front. For example, "12.5" becomes the prefix plus "12.50". The four methods below follow
     * the same steps and differ only in the prefix resource they prepend.
     */
    public static String formatPrice(Context context, String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        String valuePrice;
        try {
            // The pattern "0.00" always prints two decimals and at least one integer digit, so 0.5
            // prints as "0.50". Rounding uses DecimalFormat's default HALF_EVEN mode.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            valuePrice = decimalFormat.format(Double.parseDouble(price));
        } catch (Exception e) {
            // Any parse failure, such as "abc", falls back to the raw text with no prefix, so
            // callers still get something to display.
            return price;
        }
        return new StringBuilder()
                .append(context.getResources().getString(R.string.lsy_sales_global_yuan))
                .append(valuePrice).toString();
    }

    /**
     * Same flow as formatPrice, but the prefix comes from the lsy_sales_plus_price_sign resource.
     */
    public static String formatRebateInPrice(Context context, String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        String valuePrice;
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            valuePrice = decimalFormat.format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
        return new StringBuilder()
                .append(context.getResources().getString(R.string.lsy_sales_plus_price_sign))
                .append(valuePrice).toString();
    }

    /**
     * Same flow as formatPrice, but the prefix comes from the lsy_sales_reduce_price_sign
     * resource.
     */
    public static String formatRebateOutPrice(Context context, String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        String valuePrice;
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            valuePrice = decimalFormat.format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
        return new StringBuilder()
                .append(context.getResources().getString(R.string.lsy_sales_reduce_price_sign))
                .append(valuePrice).toString();
    }

    /**
     * Same flow as formatPrice, but the prefix comes from the lsy_sales_negative_price_sign
     * resource.
     */
    public static String formatRebatePrice(Context context, String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        String valuePrice;
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            valuePrice = decimalFormat.format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
        return new StringBuilder()
                .append(context.getResources().getString(R.string.lsy_sales_negative_price_sign))
                .append(valuePrice).toString();
    }

    /**
     * Same flow as formatPrice, but the prefix comes from the lsy_sales_negative_price_sign_plus
     * resource.
     */
    public static String formatReturnOrderRebatePrice(Context context, String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        String valuePrice;
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            valuePrice = decimalFormat.format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
        return new StringBuilder()
                .append(context.getResources().getString(R.string.lsy_sales_negative_price_sign_plus))
                .append(valuePrice).toString();
    }

    /**
     * Parses "yyyy-MM-dd" text into a Date, the reverse of the one-argument formatDate. It returns
     * null both for empty input and for text that does not parse, so callers must check for null.
     */
    public static Date parseToDate(String date) {

        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String format = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        Date time = null;
        try {
            time = simpleDateFormat.parse(date);
        } catch (ParseException e) {

            // The failure is only printed; time stays null and is returned.
            e.printStackTrace();
        }


        return time;

    }

    /**
     * Same as the one-argument parseToDate, with a caller-supplied pattern. A null or invalid
     * format throws from the SimpleDateFormat constructor, because that call is outside the try
     * block.
     */
    public static Date parseToDate(String date, String format) {

        if (TextUtils.isEmpty(date)) {
            return null;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        Date time = null;
        try {
            time = simpleDateFormat.parse(date);
        } catch (ParseException e) {

            e.printStackTrace();
        }


        return time;

    }


    /**
     * 获取历史搜索关键字
     */


    public static ArrayList<SearchHistoryBean> getHistoryKeyWordList() {

        // Reads the list stored under "history_key_words_date", the key that putHistoryKeyWords
        // and delAllHistoryWords write. Any exception, including a ClassCastException when the
        // stored object is not an ArrayList, is caught and leads to a null return.
        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                    .getPreferencesObj("history_key_words_date");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return arrayList;
    }

    /**
     * Reads the refund-search history under "history_key_words_of_refund", the key shared with
     * putHistoryKeyWordsOfRefund and delAllHistoryWordsOfRefund. A failed read or cast returns
     * null.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordOfRefunds() {

        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                    .getPreferencesObj("history_key_words_of_refund");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return arrayList;
    }

    /**
     * Reads the history under "history_key_words_of_wait_return", the key shared with
     * putHistoryKeyWordsOfWaitReturn and delAllHistoryWordsOfWaitReturn. A failed read or cast
     * returns null.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordOfWaitReturn() {

        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                    .getPreferencesObj("history_key_words_of_wait_return");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return arrayList;
    }

    /**
     * Reads the history under "sale_history_key_words_of_invoice_order", the key shared with the
     * matching put and delAll methods. A failed read or cast returns null.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordOfInvoiceOrder() {

        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                    .getPreferencesObj("sale_history_key_words_of_invoice_order");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return arrayList;
    }

    /**
     * Reads the history under "sale_history_key_words_of_invoice_order_record", the key shared
     * with the matching put and delAll methods. A failed read or cast returns null.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordOfInvoiceOrderRecord() {

        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                    .getPreferencesObj("sale_history_key_words_of_invoice_order_record");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return arrayList;
    }

    /**
     * Reads the history under "history_key_words_rebate_order_detail", the key shared with
     * putHistoryKeyWordsOfRebateOrderDetail and delAllHistoryWordsOfRebateOrderDetail. A failed
     * read or cast returns null.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordListOfRebateOrderDetail() {

        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                    .getPreferencesObj("history_key_words_rebate_order_detail");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return arrayList;
    }

    /**
     * 插入搜索历史记录，如果存在相同的搜索关键字，把原来的删除，
     * 插入到list头部，如果列表中的数量大于9，则删除列表中的最后一项
     *
     * @param bean
     */
    public static void putHistoryKeyWords(SearchHistoryBean bean) {
        // A null bean or a blank name skips both the read and the write, so the stored list is
        // left unchanged.
        if (bean != null && !TextUtils.isEmpty(bean.getHistoryName())) {
            ArrayList<SearchHistoryBean> arrayList = null;
            try {
                arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                        .getPreferencesObj("history_key_words_date");

                // A missing list and an empty list are treated the same way: the method starts
                // from a new list, which it then writes back.
                if (arrayList == null || arrayList.size() == 0) {
                    arrayList = new ArrayList<SearchHistoryBean>();
                }

                // Names are compared with equals, so the match is case-sensitive. The break stops
                // after the first match, so only one earlier entry with the same name is removed.
                Iterator<SearchHistoryBean> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean beanOld = iterator.next();
                    if (bean.getHistoryName().equals(beanOld.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }

                // Putting the entry at index 0 keeps the list newest-first. For example, with
                // stored [a, b, c], putting b gives [b, a, c].
                arrayList.add(0, bean);
                // Adding one entry can make the list at most ten long, so one removal from the
                // tail brings it back to nine. For example, nine stored names plus a new tenth
                // name drops the oldest name. Re-adding a name that is already stored does not
                // grow the list, so nothing is dropped.
                if (arrayList.size() > 9) {
                    arrayList.remove(arrayList.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The write happens outside the try block, so it runs after every path through the
            // read-and-edit steps.
            SuningSP.getInstance().putPreferencesObj(
                    "history_key_words_date", arrayList);
        }
    }

    /**
     * Same dedupe, insert-at-head and nine-entry cap as putHistoryKeyWords, applied to the
     * "history_key_words_of_refund" list.
     */
    public static void putHistoryKeyWordsOfRefund(SearchHistoryBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getHistoryName())) {
            ArrayList<SearchHistoryBean> arrayList = null;
            try {
                arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                        .getPreferencesObj("history_key_words_of_refund");

                if (arrayList == null || arrayList.size() == 0) {
                    arrayList = new ArrayList<SearchHistoryBean>();
                }

                Iterator<SearchHistoryBean> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean beanOld = iterator.next();
                    if (bean.getHistoryName().equals(beanOld.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }

                arrayList.add(0, bean);
                if (arrayList.size() > 9) {
                    arrayList.remove(arrayList.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            SuningSP.getInstance().putPreferencesObj(
                    "history_key_words_of_refund", arrayList);
        }
    }

    /**
     * Same dedupe, insert-at-head and nine-entry cap as putHistoryKeyWords, applied to the
     * "history_key_words_rebate_order_detail" list.
     */
    public static void putHistoryKeyWordsOfRebateOrderDetail(SearchHistoryBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getHistoryName())) {
            ArrayList<SearchHistoryBean> arrayList = null;
            try {
                arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                        .getPreferencesObj("history_key_words_rebate_order_detail");

                if (arrayList == null || arrayList.size() == 0) {
                    arrayList = new ArrayList<SearchHistoryBean>();
                }

                Iterator<SearchHistoryBean> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean beanOld = iterator.next();
                    if (bean.getHistoryName().equals(beanOld.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }

                arrayList.add(0, bean);
                if (arrayList.size() > 9) {
                    arrayList.remove(arrayList.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            SuningSP.getInstance().putPreferencesObj(
                    "history_key_words_rebate_order_detail", arrayList);
        }
    }

    /**
     * Clears the history by storing an empty list instead of removing the key. The matching getter
     * then returns an empty list, and the next put treats it like a missing list.
     */
    public static void delAllHistoryWordsOfRebateOrderDetail() {
        ArrayList<SearchHistoryBean> arrayList = new ArrayList<SearchHistoryBean>();

        SuningSP.getInstance().putPreferencesObj(
                "history_key_words_rebate_order_detail", arrayList);
    }

    /**
     * Same dedupe, insert-at-head and nine-entry cap as putHistoryKeyWords, applied to the
     * "history_key_words_of_wait_return" list.
     */
    public static void putHistoryKeyWordsOfWaitReturn(SearchHistoryBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getHistoryName())) {
            ArrayList<SearchHistoryBean> arrayList = null;
            try {
                arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                        .getPreferencesObj("history_key_words_of_wait_return");

                if (arrayList == null || arrayList.size() == 0) {
                    arrayList = new ArrayList<SearchHistoryBean>();
                }

                Iterator<SearchHistoryBean> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean beanOld = iterator.next();
                    if (bean.getHistoryName().equals(beanOld.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }

                arrayList.add(0, bean);
                if (arrayList.size() > 9) {
                    arrayList.remove(arrayList.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            SuningSP.getInstance().putPreferencesObj(
                    "history_key_words_of_wait_return", arrayList);
        }
    }

    /**
     * Same dedupe, insert-at-head and nine-entry cap as putHistoryKeyWords, applied to the
     * "sale_history_key_words_of_invoice_order" list.
     */
    public static void putHistoryKeyWordsOfInvoiceOrder(SearchHistoryBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getHistoryName())) {
            ArrayList<SearchHistoryBean> arrayList = null;
            try {
                arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                        .getPreferencesObj("sale_history_key_words_of_invoice_order");

                if (arrayList == null || arrayList.size() == 0) {
                    arrayList = new ArrayList<SearchHistoryBean>();
                }

                Iterator<SearchHistoryBean> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean beanOld = iterator.next();
                    if (bean.getHistoryName().equals(beanOld.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }

                arrayList.add(0, bean);
                if (arrayList.size() > 9) {
                    arrayList.remove(arrayList.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            SuningSP.getInstance().putPreferencesObj(
                    "sale_history_key_words_of_invoice_order", arrayList);
        }
    }

    /**
     * Same dedupe, insert-at-head and nine-entry cap as putHistoryKeyWords, applied to the
     * "sale_history_key_words_of_invoice_order_record" list.
     */
    public static void putHistoryKeyWordsOfInvoiceOrderRecord(SearchHistoryBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getHistoryName())) {
            ArrayList<SearchHistoryBean> arrayList = null;
            try {
                arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                        .getPreferencesObj("sale_history_key_words_of_invoice_order_record");

                if (arrayList == null || arrayList.size() == 0) {
                    arrayList = new ArrayList<SearchHistoryBean>();
                }

                Iterator<SearchHistoryBean> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean beanOld = iterator.next();
                    if (bean.getHistoryName().equals(beanOld.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }

                arrayList.add(0, bean);
                if (arrayList.size() > 9) {
                    arrayList.remove(arrayList.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            SuningSP.getInstance().putPreferencesObj(
                    "sale_history_key_words_of_invoice_order_record", arrayList);
        }
    }

    /**
     * Clears the list read by getHistoryKeyWordList and written by putHistoryKeyWords, by storing
     * an empty list under the same key.
     */
    public static void delAllHistoryWords() {
        ArrayList<SearchHistoryBean> arrayList = new ArrayList<SearchHistoryBean>();

        SuningSP.getInstance().putPreferencesObj(
                "history_key_words_date", arrayList);
    }

    /**
     * Clears the refund history by storing an empty list under its key.
     */
    public static void delAllHistoryWordsOfRefund() {
        ArrayList<SearchHistoryBean> arrayList = new ArrayList<SearchHistoryBean>();

        SuningSP.getInstance().putPreferencesObj(
                "history_key_words_of_refund", arrayList);
    }

    /**
     * Clears the wait-return history by storing an empty list under its key.
     */
    public static void delAllHistoryWordsOfWaitReturn() {
        ArrayList<SearchHistoryBean> arrayList = new ArrayList<SearchHistoryBean>();

        SuningSP.getInstance().putPreferencesObj(
                "history_key_words_of_wait_return", arrayList);
    }

    /**
     * Clears the invoice-order history by storing an empty list under its key.
     */
    public static void delAllHistoryWordsOfInvoiceOrder() {
        ArrayList<SearchHistoryBean> arrayList = new ArrayList<SearchHistoryBean>();

        SuningSP.getInstance().putPreferencesObj(
                "sale_history_key_words_of_invoice_order", arrayList);
    }

    /**
     * Clears the invoice-order-record history by storing an empty list under its key.
     */
    public static void delAllHistoryWordsOfInvoiceOrderRecord() {
        ArrayList<SearchHistoryBean> arrayList = new ArrayList<SearchHistoryBean>();

        SuningSP.getInstance().putPreferencesObj(
                "sale_history_key_words_of_invoice_order_record", arrayList);
    }

    /**
     * 根据背景颜色，边框颜色，边框宽度，圆弧角度，生成GradientDrawable
     *
     * @param bgcolor
     * @param strokeColor
     * @param strokeWidth
     * @param cornerRadius
     * @return
     */
    public static GradientDrawable getDrawable(
            int bgcolor, int strokeColor,
            int strokeWidth, float cornerRadius) {

        // Each call returns a new drawable, so callers can change one view's background without
        // affecting another.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(bgcolor);
        // GradientDrawable takes the stroke width and the corner radius in pixels, so callers must
        // convert dp values before calling.
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;

    }


    /**
     * 根据号码拨打电话
     * @param phoneNumber
     */
    public static void dialDialog(final Context context, final String phoneNumber) {

        // Only a context of the base activity type shows the dialog. Any other context, including
        // null, makes the call do nothing, because the confirm button later casts context to that
        // type to start the dial activity.
        if (context instanceof SuningLsyBaseActivity)
        {
            final Dialog dialog = new Dialog(context,R.style.lsy_sales_alert_dialog);
            dialog.setContentView(R.layout.lsy_sales_dialog_exit);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            TextView contentTv = (TextView) window.findViewById(R.id.tv_content);
            TextView cancel = (TextView) window.findViewById(R.id.tv_cancel);
            TextView nextStep = (TextView) window.findViewById(R.id.tv_sure);
            // The phone number must have at least 11 characters, or substring throws. The first
            // eleven are shown in groups of 3, 4 and 4, so "13812345678" displays as
            // "138-1234-5678".
            contentTv.setText(phoneNumber.substring(0, 3) + "-" + phoneNumber.substring(3, 7) + "-" + phoneNumber.substring(7, 11));
            contentTv.getPaint().setFakeBoldText(true);
            // Cancel only closes the dialog, and no intent is sent.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            // Confirm closes the dialog and then opens the system dialer with the full, ungrouped
            // number already filled in. ACTION_DIAL does not place the call.
            nextStep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Concatenating with "" turns a null phoneNumber into the text "null", but a
                    // null number would already have failed at the substring call above.
                    String  number = phoneNumber + "";
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                    // FLAG_ACTIVITY_NEW_TASK starts the dialer as a separate task rather than
                    // stacking it on top of this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((SuningLsyBaseActivity)context).startActivity(intent);

                }
            });
            // The layout parameters are applied after the window gravity is set to bottom, so the
            // dialog appears as a full-width sheet at the bottom of the screen that is only as
            // tall as its content.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialog.show();
        }

    }

    /**
     * 获取状态栏高度。
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own "status_bar_height" dimension by name. getIdentifier returns
        // 0 when the name is not found, and the method then reports 0 rather than throwing.
        int result = 0;
        int resourceId = getResources(context).getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources(context).getDimensionPixelSize(resourceId);
        }

        return result;
    }

    public static String getTelnum(String str) {
        if (!TextUtils.isEmpty(str) && str.length() > 0) {
            // Matches either "1" or "861", then one of the digits 3, 4, 5, 7 or 8, then nine more
            // digits, anywhere inside str.
            String regex = "(1|861)(3|4|5|7|8)\\d{9}$*";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(str);
            // find() returns the first match in the text, so for "call 13812345678 now" the result
            // is "13812345678". When nothing matches, the method falls through to return null.
            if (matcher.find()) {
                return matcher.group();
            }
        }
        return null;
    }

    /**
     * Computes the height that the ListView needs to show every row at once, which is useful when
     * it sits inside another scrolling container. The returned value is in pixels and does not
     * include the list's padding.
     */
    public static int getTotalHeightofListView(ListView listView) {

        // A list with no adapter reports a height of 0.
        ListAdapter mAdapter = listView.getAdapter();

        if (mAdapter == null) {
            return 0;
        }

        int totalHeight = 0;

        for (int i = 0; i < mAdapter.getCount(); i++) {

            // Passing a null convertView makes the adapter create a new view for each row, so the
            // cost grows with the item count and no recycled views are reused.
            View mView = mAdapter.getView(i, null, listView);

            // An UNSPECIFIED measure spec in both directions lets each row take its natural size.
            // Rows whose height depends on the parent width may therefore measure differently than
            // they do when laid out.
            mView.measure(

                    View.MeasureSpec.makeMeasureSpec(0,

                            View.MeasureSpec.UNSPECIFIED),

                    View.MeasureSpec.makeMeasureSpec(0,

                            View.MeasureSpec.UNSPECIFIED));

            // For example, three rows of 100 px with a 2 px divider sum to 300, and the return
            // below adds 2 × 2 for a total of 304.
            totalHeight += mView.getMeasuredHeight();

        }

        // 子项总高度加上子项间分隔符占用的高度
        return totalHeight

                + (listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1));

    }

    /**
     * Maps an order status code to a mipmap resource id. It returns 0 for null, blank or unknown
     * codes, and since 0 is never a valid resource id, callers must check for it before using the
     * result.
     */
    public static int getOrderStatusIcon(String status) {
        int res = 0;
        // Surrounding whitespace is ignored, so " 3 " selects the same icon as "3". The second
        // isEmpty check rejects input that contains only spaces.
        if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(status.trim())) {
            // Some codes share an icon: "3" and "7" map to one icon, while "4", "5" and "6" map to
            // another.
            switch (status.trim()) {
                case "3":
                case "7":
                    res = R.mipmap.lsy_sales_statu_complete;
                    break;
                case "-1":
                    res = R.mipmap.lsy_sales_statu_cancel_new;
                    break;
                case "4":
                case "5":
                case "6":
                    res = R.mipmap.lsy_sales_statu_waiting;
                    break;
                case "1":
                    res = R.mipmap.lsy_sales_statu_notpay;
                    break;
                case "2":
                    res = R.mipmap.lsy_sales_statu_wait_reveice;
                    break;
            }
        }

        return res;
    }



}
