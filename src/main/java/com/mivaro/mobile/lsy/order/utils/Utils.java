/*
 * Static helpers for the order screens: price strings, dates, order-status icons, list
 * measurement, a call-confirmation dialog and six persisted search-history lists. Each history
 * list lives under its own string key in the singleton store returned by getInstance(). For each
 * key, a put method reads the list, moves or inserts the new entry at the front and writes it back
 * with at most nine entries. The matching get method reads the list, and the delAll method
 * overwrites it with an empty list. The class holds no fields; its methods read only their
 * arguments, Build, the passed Context's resources or that store.
 */
package com.mivaro.mobile.lsy.order.utils;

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
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.SearchHistoryBean;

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
     * Builds a new drawable on every call, so a caller can change it without affecting other
     * views. The stroke width is in pixels, and the radius applies to all four corners.
     */
    public static GradientDrawable getDrawable(int solidColor, int strokeColor, int strokeWidth, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);//色彩填充
        drawable.setStroke(strokeWidth, strokeColor);//描边
        drawable.setCornerRadius(cornerRadius);//圆角
        return drawable;
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /**
     * 获取系统内部定义的状态栏高度
     *
     * @param context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, which is why only a
        // positive id is looked up; otherwise the height reported is 0.
        Resources resources = getResources(context);
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources(context).getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Parses the string as a double and renders it with exactly two decimals after the
     * lsy_order_global_yuan string, so "12.5" becomes that prefix followed by "12.50". Null or
     * empty input gives "". Input that does not parse, such as "abc", is returned unchanged and
     * without a prefix. The four methods below follow the same steps and differ only in the prefix
     * resource.
     */
    public static String formatPrice(Context context, String price) {
        if (TextUtils.isEmpty(price)) return "";
        String priceStr = null;
        try {
            priceStr = new DecimalFormat("0.00").format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
        return new StringBuilder()
                .append(context.getResources().getString(R.string.lsy_order_global_yuan))
                .append(priceStr).toString();
    }

    /**
     * Same steps as formatPrice, but the two-decimal value is prefixed with
     * lsy_order_negative_price_sign.
     */
    public static String formatRebatePrice(Context context, String price) {
        if (TextUtils.isEmpty(price)) return "";
        String priceStr = null;
        try {
            priceStr = new DecimalFormat("0.00").format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
        return new StringBuilder()
                .append(context.getResources().getString(R.string.lsy_order_negative_price_sign))
                .append(priceStr).toString();
    }

    /**
     * Same steps as formatPrice, but the prefix is lsy_order_plus_price_sign.
     */
    public static String formatRebateInPrice(Context context, String price) {
        if (TextUtils.isEmpty(price)) return "";
        String priceStr = null;
        try {
            priceStr = new DecimalFormat("0.00").format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
        return new StringBuilder()
                .append(context.getResources().getString(R.string.lsy_order_plus_price_sign))
                .append(priceStr).toString();
    }

    /**
     * Same steps as formatPrice, but the prefix is lsy_order_negative_price_sign_plus.
     */
    public static String formatReturnOrderRebatePrice(Context context, String price) {
        if (TextUtils.isEmpty(price)) return "";
        String priceStr = null;
        try {
            priceStr = new DecimalFormat("0.00").format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
        return new StringBuilder()
                .append(context.getResources().getString(R.string.lsy_order_negative_price_sign_plus))
                .append(priceStr).toString();
    }

    /**
     * Same steps as formatPrice, but the prefix is lsy_order_reduce_price_sign.
     */
    public static String formatRebateOutPrice(Context context, String price) {
        if (TextUtils.isEmpty(price)) return "";
        String priceStr = null;
        try {
            priceStr = new DecimalFormat("0.00").format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
        return new StringBuilder()
                .append(context.getResources().getString(R.string.lsy_order_reduce_price_sign))
                .append(priceStr).toString();
    }

    /**
     * Returns the start and exclusive end of the first occurrence of key, for example text "order
     * 123" with key "123" gives {6, 9}. Null means key was not found. Both arguments must be
     * non-null, and an empty key yields {0, 0}.
     */
    public static int[] getPosition(String text, String key) {
        int st = text.indexOf(key);
        if (st != -1) {
            int ed = st + key.length();
            return new int[]{st, ed};
        }
        return null;
    }

    /**
     * Null and empty input both map to "", so the result can go straight into setText or string
     * concatenation.
     */
    public static String getString(String str) {
        if (str == null || TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str;
        }
    }

    /**
     * Returns the first substring made of 1 or 861, then one of 3, 4, 5, 7 or 8, then nine digits.
     * For example, "call 13812345678 now" yields "13812345678". Null comes back when there is no
     * match or the input is empty.
     */
    public static String getTelnum(String str) {
        if (TextUtils.isEmpty(str) || str.length() <= 0)
            return null;
        Pattern p = Pattern.compile("(1|861)(3|4|5|7|8)\\d{9}$*");
        Matcher m = p.matcher(str);
        if (m.find())
            return m.group();
        return null;
    }

    public static String[] getStringArray(int id, Context context) {
        return getResources(context).getStringArray(id);
    }

    /**
     * 计算ListView所有条目及分割线的总高度
     */
    public static int getTotalHeightofListView(ListView listView) {
        // Without an adapter there are no rows to measure.
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh, with a null convertView, and measured with no size limit.
            // The sum therefore uses the rows' natural heights whatever the ListView's current
            // size is, and every row is inflated once per call.
            View itemView = adapter.getView(i, null, listView);
            itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += itemView.getMeasuredHeight();
        }
        // Dividers sit only between rows: three rows of 40px with a 2px divider give 120 + 2 * 2 =
        // 124. Math.max keeps the divider term at 0 for an empty adapter.
        return totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
    }

    /**
     * A null bean or a bean with an empty name is ignored. Trace: with [b, c] stored, adding a
     * gives [a, b, c], and adding b after that gives [b, a, c].
     */
    public static void putHistoryKeyWords(SearchHistoryBean searchBean) {
        if (searchBean != null && !TextUtils.isEmpty(searchBean.getHistoryName())) {
            ArrayList<SearchHistoryBean> list = null;
            try {
                // The cast expects the stored object to be an ArrayList of these beans. A missing
                // or empty stored list is replaced by a fresh one.
                list = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_date");
                if (list == null || list.size() == 0) {
                    list = new ArrayList<>();
                }
                Iterator<SearchHistoryBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean searchHistoryBean = iterator.next();
                    // Only the first match is removed: every insert through these methods removes
                    // an earlier entry of the same name, so a list written only here holds each
                    // name at most once.
                    if (searchBean.getHistoryName().equals(searchHistoryBean.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }
                // Newest entries go first. When a tenth entry arrives, the last and oldest one is
                // dropped, so at most nine are stored.
                list.add(0, searchBean);
                if (list.size() > 9) {
                    list.remove(list.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The write sits outside the try block. It therefore runs even when the read or the
            // cast threw, and stores whatever list had been reached at that point.
            SuningSP.getInstance().putPreferencesObj("history_key_words_date", list);

        }
    }

    /**
     * Same move-to-front, nine-entry steps as putHistoryKeyWords, applied to the
     * invoice-order-record key.
     */
    public static void putHistoryKeyWordsOfInvoiceOrderRecord(SearchHistoryBean searchBean) {
        if (searchBean != null && !TextUtils.isEmpty(searchBean.getHistoryName())) {
            ArrayList<SearchHistoryBean> list = null;
            try {
                list = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_of_invoice_order_record");
                if (list == null || list.size() == 0) {
                    list = new ArrayList<>();
                }
                Iterator<SearchHistoryBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean searchHistoryBean = iterator.next();
                    if (searchBean.getHistoryName().equals(searchHistoryBean.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }
                list.add(0, searchBean);
                if (list.size() > 9) {
                    list.remove(list.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SuningSP.getInstance().putPreferencesObj("history_key_words_of_invoice_order_record", list);

        }
    }

    /**
     * Same move-to-front, nine-entry steps as putHistoryKeyWords, applied to the invoice-order
     * key.
     */
    public static void putHistoryKeyWordsOfInvoiceOrder(SearchHistoryBean searchBean) {
        if (searchBean != null && !TextUtils.isEmpty(searchBean.getHistoryName())) {
            ArrayList<SearchHistoryBean> list = null;
            try {
                list = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_of_invoice_order");
                if (list == null || list.size() == 0) {
                    list = new ArrayList<>();
                }
                Iterator<SearchHistoryBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean searchHistoryBean = iterator.next();
                    if (searchBean.getHistoryName().equals(searchHistoryBean.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }
                list.add(0, searchBean);
                if (list.size() > 9) {
                    list.remove(list.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SuningSP.getInstance().putPreferencesObj("history_key_words_of_invoice_order", list);

        }
    }

    /**
     * Returns null when nothing has been stored or the read or cast throws. Callers must check for
     * null as well as for an empty list.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordList() {
        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_date");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Reads the invoice-order-record list; returns null when nothing is stored or the read fails.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordOfInvoiceOrderRecord() {
        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_of_invoice_order_record");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Reads the invoice-order list; returns null when nothing is stored or the read fails.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordOfInvoiceOrder() {
        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_of_invoice_order");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Clears the main search history by storing an empty list under its key.
     */
    public static void delAllHistoryWords() {
        SuningSP.getInstance().putPreferencesObj("history_key_words_date", new ArrayList<SearchHistoryBean>());
    }

    /**
     * Stores an empty list under the key instead of removing it, as delAllHistoryWords does.
     */
    public static void delAllHistoryWordsOfInvoiceOrderRecord() {
        ArrayList<SearchHistoryBean> list = new ArrayList<SearchHistoryBean>();
        SuningSP.getInstance().putPreferencesObj("history_key_words_of_invoice_order_record", list);
    }

    /**
     * Stores an empty list under the invoice-order key instead of removing the key.
     */
    public static void delAllHistoryWordsOfInvoiceOrder() {
        ArrayList<SearchHistoryBean> tempList1 = new ArrayList<SearchHistoryBean>();
        SuningSP.getInstance().putPreferencesObj("history_key_words_of_invoice_order", tempList1);
    }

    /**
     * Same move-to-front, nine-entry steps as putHistoryKeyWords, applied to the refund key.
     */
    public static void putHistoryKeyWordsOfRefund(SearchHistoryBean searchBean) {
        if (searchBean != null && !TextUtils.isEmpty(searchBean.getHistoryName())) {
            ArrayList<SearchHistoryBean> list = null;
            try {
                list = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_of_refund");
                if (list == null || list.size() == 0) {
                    list = new ArrayList<>();
                }
                Iterator<SearchHistoryBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean searchHistoryBean = iterator.next();
                    if (searchBean.getHistoryName().equals(searchHistoryBean.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }
                list.add(0, searchBean);
                if (list.size() > 9) {
                    list.remove(list.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SuningSP.getInstance().putPreferencesObj("history_key_words_of_refund", list);

        }
    }

    /**
     * Reads the refund list; returns null when nothing is stored or the read fails.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordOfRefunds() {
        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_of_refund");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Stores an empty list under the refund key instead of removing the key.
     */
    public static void delAllHistoryWordsOfRefund() {
        ArrayList<SearchHistoryBean> list = new ArrayList<SearchHistoryBean>();
        SuningSP.getInstance().putPreferencesObj("history_key_words_of_refund", list);
    }

    public static String getSystemModel() {
        return Build.MODEL;//手机型号
    }

    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;//系统版本
    }

    /**
     * Strips leading zeros but never shortens the string below one character: "00123" becomes
     * "123" and "000" becomes "0". Null or empty input comes back unchanged.
     */
    public static String getPickUpTicketGoodsCode(String str) {
        while (!TextUtils.isEmpty(str) && str.length() >= 2 && str.startsWith("0")) {
            str = str.substring(1);
        }
        return str;
    }

    /**
     * Same move-to-front, nine-entry steps as putHistoryKeyWords, applied to the
     * wait-pickup-order-record key.
     */
    public static void putHistoryKeyWordsOfWaitPickUpOrderRecord(SearchHistoryBean searchBean) {
        if (searchBean != null && !TextUtils.isEmpty(searchBean.getHistoryName())) {
            ArrayList<SearchHistoryBean> list = null;
            try {
                list = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_of_wait_pickup_order_record");
                if (list == null || list.size() == 0) {
                    list = new ArrayList<>();
                }
                Iterator<SearchHistoryBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean searchHistoryBean = iterator.next();
                    if (searchBean.getHistoryName().equals(searchHistoryBean.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }
                list.add(0, searchBean);
                if (list.size() > 9) {
                    list.remove(list.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SuningSP.getInstance().putPreferencesObj("history_key_words_of_wait_pickup_order_record", list);

        }
    }

    /**
     * Reads the wait-pickup-order-record list; returns null when nothing is stored or the read
     * fails.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordOfWaitPickUpOrderRecord() {
        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_of_wait_pickup_order_record");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Stores an empty list under the wait-pickup-order-record key instead of removing the key.
     */
    public static void delAllHistoryWordsOfWaitPickUpOrderRecord() {
        ArrayList<SearchHistoryBean> list = new ArrayList<SearchHistoryBean>();
        SuningSP.getInstance().putPreferencesObj("history_key_words_of_wait_pickup_order_record", list);
    }

    /**
     * Same move-to-front, nine-entry steps as putHistoryKeyWords, applied to the wait-return key.
     */
    public static void putHistoryKeyWordsOfWaitReturn(SearchHistoryBean searchBean) {
        if (searchBean != null && !TextUtils.isEmpty(searchBean.getHistoryName())) {
            ArrayList<SearchHistoryBean> list = null;
            try {
                list = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_of_wait_return");
                if (list == null || list.size() == 0) {
                    list = new ArrayList<>();
                }
                Iterator<SearchHistoryBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    SearchHistoryBean searchHistoryBean = iterator.next();
                    if (searchBean.getHistoryName().equals(searchHistoryBean.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }
                list.add(0, searchBean);
                if (list.size() > 9) {
                    list.remove(list.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SuningSP.getInstance().putPreferencesObj("history_key_words_of_wait_return", list);

        }
    }


    /**
     * Reads the wait-return list; returns null when nothing is stored or the read fails.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordOfWaitReturn() {
        ArrayList<SearchHistoryBean> arrayList = null;
        try {
            arrayList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_of_wait_return");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Stores an empty list under the wait-return key instead of removing the key.
     */
    public static void delAllHistoryWordsOfWaitReturn() {
        ArrayList<SearchHistoryBean> list = new ArrayList<SearchHistoryBean>();
        SuningSP.getInstance().putPreferencesObj("history_key_words_of_wait_return", list);
    }


    /**
     * Shows a bottom-anchored dialog with the formatted number and opens the dialer when the user
     * confirms. It does nothing unless the context is the module's base activity, because the
     * confirm handler later casts the context to that type to start the intent.
     */
    public static void dialDialog(final Context context, final String phone) {
        if (!(context instanceof SuningLsyBaseActivity)) return;
        final Dialog dialog = new Dialog(context, R.style.lsy_order_alert_dialog);
        dialog.setContentView(R.layout.lsy_order_dialog_exit);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        TextView textViewContent = (TextView) dialogWindow.findViewById(R.id.tv_content);
        TextView textViewCancel = (TextView) dialogWindow.findViewById(R.id.tv_cancel);
        TextView textViewSure = (TextView) dialogWindow.findViewById(R.id.tv_sure);
        // Shows the number split 3-4-4, so "13812345678" appears as "138-1234-5678". The phone
        // must have at least 11 characters or substring throws, and any characters after the
        // eleventh are not shown.
        textViewContent.setText(phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-" + phone.substring(7, 11));
        textViewContent.getPaint().setFakeBoldText(true);
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        textViewSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the dialer with the number, and the user still places the
                // call. The full, unsplit phone string goes into the tel: URI.
                dialog.dismiss();
                String phoneToCall = "";
                phoneToCall += phone;
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneToCall));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SuningLsyBaseActivity) context).startActivity(intent);
            }
        });
        // lp was read from the window earlier but takes effect only through setAttributes. Calling
        // that before show makes the dialog span the full width at its content height.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Formats the date as four-digit year, two-digit month and two-digit day joined by dashes, in
     * the default time zone. A new formatter is made on each call because SimpleDateFormat
     * instances are not thread-safe.
     */
    public static String formatDate(Date startDate) {
        String formatType = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        String format = sdf.format(startDate);

        return format;
    }

    /**
     * Returns null for empty or unparsable input, so callers must check for null. The formatter is
     * lenient by default, so an out-of-range month such as 13 rolls over into the next year
     * instead of failing. Text after the date part is ignored.
     */
    public static Date parseToDate(String time) {
        if (TextUtils.isEmpty(time)) return null;
        String format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Maps the trimmed state code to an icon: "-1" gives the cancel icon, "1" the not-pay icon,
     * "2" the wait-receive icon, "3" and "7" the complete icon, and "4" to "6" the waiting icon.
     * Null, blank or any other code, such as "01", returns 0, which callers must treat as no icon.
     */
    public static int getOrderStatusIcon(String orderState) {
        int iconRes = 0;
        if (TextUtils.isEmpty(orderState) || TextUtils.isEmpty(orderState.trim())) {
            return 0;
        }
        String orderStateStr = orderState.trim();
        switch (orderStateStr) {
            case "-1":
                iconRes = R.mipmap.lsy_order_statu_cancel_new;
                break;
            case "1":
                iconRes = R.mipmap.lsy_order_statu_notpay;
                break;
            case "2":
                iconRes = R.mipmap.lsy_order_statu_wait_reveice;
                break;
            case "3":
                iconRes = R.mipmap.lsy_order_statu_complete;
                break;
            case "4":
                iconRes = R.mipmap.lsy_order_statu_waiting;
                break;
            case "5":
                iconRes = R.mipmap.lsy_order_statu_waiting;
                break;
            case "6":
                iconRes = R.mipmap.lsy_order_statu_waiting;
                break;
            case "7":
                iconRes = R.mipmap.lsy_order_statu_complete;
                break;
        }
        return iconRes;

    }

}
