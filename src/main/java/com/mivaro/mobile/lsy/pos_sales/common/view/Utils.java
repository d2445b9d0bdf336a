/*
 * Static helpers for the sales screens. One shows a bottom-anchored dialog that confirms an
 * 11-digit phone number and then opens the dialer. Others parse and format yyyy-MM-dd dates,
 * measure a ListView's full height, find a substring's bounds, pull a phone number out of text and
 * format prices. Three separate search-history lists, each under its own preferences key, share
 * one pattern: put reads the stored list, drops an entry with the same name, inserts the new bean
 * at the front and keeps at most nine; get returns the stored list or null; del stores an empty
 * list.
 */
package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SearchHistoryBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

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
     * 展示dialog
     * 
     * @param context
     *            外部activity
     * @param phoneNum
     *            使用者要拨打的电话号码
     */
    public static void dialDialog(final Context context, final String phoneNum) {
        // The confirm handler later casts context to SuningLsyBaseActivity to start the dialer, so
        // any other context makes the method return without showing anything.
        if (!(context instanceof SuningLsyBaseActivity)) {
            return;
        }

        final Dialog dialog = new Dialog(context, R.style.lsy_pos_sales_alert_dialog_style);

        dialog.setContentView(R.layout.lsy_pos_sales_dialog_exit);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        LayoutParams params = dialogWindow.getAttributes();

        // Bottom gravity here plus the MATCH_PARENT width set below makes the dialog a full-width
        // sheet along the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);

        TextView tvContent = (TextView) dialogWindow.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) dialogWindow.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) dialogWindow.findViewById(R.id.tv_sure);

        // Displays the number split 3-4-4, e.g. "13812345678" becomes "138-1234-5678". Fewer than
        // 11 characters makes substring throw StringIndexOutOfBoundsException. Characters past the
        // eleventh are left out of the display, but the dial intent still gets the whole phoneNum.
        String num = phoneNum.substring(0, 3) + "-" + phoneNum.substring(3, 7) + "-" + phoneNum.substring(7, 11);
        tvContent.setText(num);
        tvContent.getPaint().setFakeBoldText(true);
        tvCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String phoneUrl = phoneNum + "";
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SuningLsyBaseActivity) context).startActivity(intent);
            }
        });

        // These params come from the window fetched above and take effect only through
        // setAttributes, which runs before show.
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialog.show();
    }

    public static Date parseToDate(String str) {
        if (TextUtils.isEmpty(str))
            return null;
        // Returns null for empty input and for text that fails to parse, so callers must check for
        // null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");// 小写的mm表示的是分钟
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatDate(Date date) {
        // 大写的MM表示的是月，小写的mm表示的是分钟
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 读取历史搜索关键字
     * 
     * @return
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordList() {
        // Stays null when nothing has been stored or the read or cast throws; after a clear it is
        // an empty list instead.
        ArrayList<SearchHistoryBean> historyList = null;
        try {
            historyList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj(
                    "history_key_words_date");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return historyList;
    }

    /**
     * 存储历史搜索关键字
     * 
     * @param searchHistoryBean
     */
    public static void putHistoryKeyWords(SearchHistoryBean searchHistoryBean) {
        // Beans with a null or empty name are never stored, which also keeps getHistoryName
        // non-null in the comparison loop.
        if (searchHistoryBean == null || TextUtils.isEmpty(searchHistoryBean.getHistoryName())) {
            return;
        }
        ArrayList mList = null;
        try {
            mList = (ArrayList) SuningSP.getInstance().getPreferencesObj("history_key_words_date");
            // An empty stored list is replaced too, so the code below always works on a fresh
            // mutable list in that case.
            if (mList == null || mList.size() == 0) {
                mList = new ArrayList();
            }
            // Only the first entry with an equal name is removed, so searching an old word again
            // moves it to the front instead of duplicating it.
            Iterator it1 = mList.iterator();
            while (it1.hasNext()) {
                SearchHistoryBean bean = (SearchHistoryBean) it1.next();
                if (searchHistoryBean.getHistoryName().equals(bean.getHistoryName())) {
                    it1.remove();
                    break;
                }
            }

            mList.add(0, searchHistoryBean);
            // Caps the list at nine. With nine stored and a new name, the list grows to ten and
            // the oldest, last entry is dropped. With nine stored and a repeated name, it shrinks
            // to eight, then returns to nine, and nothing else is lost.
            if (mList.size() > 9) {
                mList.remove(mList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs outside the try. If the read threw before mList was assigned, the value
        // written back is null.
        SuningSP.getInstance().putPreferencesObj("history_key_words_date", mList);
    }

    // 清空历史纪录
    public static void delAllHistoryWords() {
        // Clearing writes an empty list rather than removing the key, so the matching getter then
        // returns an empty list, not null.
        ArrayList mList = new ArrayList();
        SuningSP.getInstance().putPreferencesObj("history_key_words_date", mList);
    }

    /**
     * 存储历史搜索关键字
     * 
     * @param searchHistoryBean
     */
    public static void putHistoryKeyWordsOfCommission(SearchHistoryBean searchHistoryBean) {
        // Same move-to-front, nine-entry rule as putHistoryKeyWords, but under the invoice-order
        // key, so the two histories never mix.
        if (searchHistoryBean == null || TextUtils.isEmpty(searchHistoryBean.getHistoryName())) {
            return;
        }
        ArrayList mList = null;
        try {
            mList = (ArrayList) SuningSP.getInstance().getPreferencesObj(
                    "pos_sales_history_key_words_of_invoice_order");
            if (mList == null || mList.size() == 0) {
                mList = new ArrayList();
            }
            Iterator it1 = mList.iterator();
            while (it1.hasNext()) {
                SearchHistoryBean bean = (SearchHistoryBean) it1.next();
                if (searchHistoryBean.getHistoryName().equals(bean.getHistoryName())) {
                    it1.remove();
                    break;
                }
            }

            mList.add(0, searchHistoryBean);
            if (mList.size() > 9) {
                mList.remove(mList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SuningSP.getInstance().putPreferencesObj("pos_sales_history_key_words_of_invoice_order", mList);
    }

    /**
     * 读取历史搜索关键字
     * 
     * @return
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordOfComission() {
        ArrayList<SearchHistoryBean> historyList = null;
        try {
            historyList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj(
                    "pos_sales_history_key_words_of_invoice_order");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return historyList;
    }

    // 清空历史纪录
    public static void delAllHistoryWordsOfComission() {
        ArrayList mList = new ArrayList();
        SuningSP.getInstance().putPreferencesObj("pos_sales_history_key_words_of_invoice_order", mList);
    }

    /**
     * 存储销售小票历史搜索关键字
     * 
     * @param searchHistoryBean
     */
    public static void putHistoryWantToRefundTicket(SearchHistoryBean searchHistoryBean) {
        // The refund-ticket history follows the same rule under a third key of its own.
        if (searchHistoryBean == null || TextUtils.isEmpty(searchHistoryBean.getHistoryName())) {
            return;
        }
        ArrayList mList = null;
        try {
            mList = (ArrayList) SuningSP.getInstance().getPreferencesObj(
                    "pos_sales_history_key_words_of_want_to_refund_ticket");
            if (mList == null || mList.size() == 0) {
                mList = new ArrayList();
            }
            Iterator it1 = mList.iterator();
            while (it1.hasNext()) {
                SearchHistoryBean bean = (SearchHistoryBean) it1.next();
                if (searchHistoryBean.getHistoryName().equals(bean.getHistoryName())) {
                    it1.remove();
                    break;
                }
            }

            mList.add(0, searchHistoryBean);
            if (mList.size() > 9) {
                mList.remove(mList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SuningSP.getInstance().putPreferencesObj("pos_sales_history_key_words_of_want_to_refund_ticket", mList);
    }

    /**
     * 读取销售小票历史搜索关键字
     * 
     * @return
     */
    public static ArrayList<SearchHistoryBean> getHistoryWantToRefundTicket() {
        ArrayList<SearchHistoryBean> historyList = null;
        try {
            historyList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj(
                    "pos_sales_history_key_words_of_want_to_refund_ticket");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return historyList;
    }

    // 清空历史纪录
    public static void delHistoryWantToRefundTicket() {
        ArrayList mList = new ArrayList();
        SuningSP.getInstance().putPreferencesObj("pos_sales_history_key_words_of_want_to_refund_ticket", mList);
    }

    /**
     * 计算ListView所有条目及分割线的总高度
     */
    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        // Without an adapter there are no rows, so the height is 0.
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Each row is built fresh with no recycled view and measured with no width or height
            // limit, so every row reports its own desired height. The cost grows with the
            // adapter's count.
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }

        // Dividers sit only between rows, so there are count minus one of them. For example, four
        // rows of 50 px with a 2 px divider give 200 + 3 × 2 = 206. The max keeps an empty adapter
        // at 0 instead of subtracting one divider.
        totalHeight += (listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1));
        return totalHeight;
    }

    /**
     * 判断字符串中是否含有目标字符串，返回其起止位置
     * 
     * @param str
     * @param dec
     * @return
     */
    public static int[] getPosition(String str, String dec) {
        int begin = 0;
        int end = 0;
        // Only the first occurrence is found. The result is {start, end} with end exclusive, e.g.
        // "abcdef" and "cd" give {2, 4}. Null means not found, and an empty dec gives {0, 0}.
        begin = str.indexOf(dec);
        if (begin != -1) {
            end = begin + dec.length();
            int[] temp = { begin, end };
            return temp;
        }
        return null;
    }

    /**
     * 获取电话号码
     * 
     * @param inputString
     * @return
     */
    public static String getTelnum(String inputString) {
        if (!TextUtils.isEmpty(inputString) && inputString.length() > 0) {
            // The match is "1" or "861", then one of 3, 4, 5, 7 or 8, then nine digits. find
            // returns the first such run anywhere in the text, e.g. "call 13812345678" gives
            // "13812345678", and "8613812345678" gives the whole string, prefix included.
            String regEx = "(1|861)(3|4|5|7|8)\\d{9}$*";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(inputString);
            if (matcher.find()) {
                return matcher.group();
            }
        }
        return null;
    }

    public static void warnDeprecation(String deprecated, String replacement) {
        String message = "You're using the deprecated " + deprecated + " attr, " + "please switch over to " + replacement;
    }

    public static String formatPrice(Context context, String byp) {
        // Empty or null input yields an empty string rather than a zero price.
        if (TextUtils.isEmpty(byp)) {
            return "";
        }
        String format;
        try {
            DecimalFormat df = new DecimalFormat("0.00");
            // "0.00" always shows two decimals, e.g. "12.5" becomes "12.50". If parsing or
            // formatting throws, the caller gets the original text back without the currency
            // prefix.
            format = df.format(GeneralUtils.parseDouble(byp));
        } catch (Exception e) {
            return byp;
        }
        // Successful results are prefixed with the lsy_pos_sales_global_yuan string resource,
        // which is why a Context is required.
        return new StringBuilder(context.getResources().getString(R.string.lsy_pos_sales_global_yuan)).append(format)
                .toString();
    }
}
