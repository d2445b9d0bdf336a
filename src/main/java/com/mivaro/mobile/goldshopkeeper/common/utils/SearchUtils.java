/*
 * Static helpers used around the search screens. They read application resources and the status
 * bar height, and show a bottom dial dialog for a phone number. They keep a keyword history in the
 * preference object store and measure a list view's full content height. They also convert dates,
 * prices and phone numbers to and from strings. The history methods share one stored ArrayList per
 * key, newest first and capped at nine entries.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.search.SearchHistoryBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchUtils {

    public static int getStatusBarHeight() {
        int result = 0;
        // The platform dimen is looked up by name. If it is not found the identifier is 0 and the
        // height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    public static void dialDialog(final Context context, final String phone_no) {

        // Only the base activity type is accepted, because the dial click casts the context to it
        // to start the dialer. Any other context shows nothing.
        if (!(context instanceof SuningLsyBaseActivity)) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);

        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);

        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        TextView tv_type = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) window.findViewById(R.id.tv_sure);
        // phone_no must have at least 11 chars or substring throws. For example, "12345678901" is
        // shown as "123-4567-8901", while the dial intent uses the raw number.
        String mphone_no = phone_no.substring(0, 3) + "-" + phone_no.substring(3, 7) + "-" + phone_no.substring(7, 11);
        tv_content.setText(mphone_no);
        tv_content.getPaint().setFakeBoldText(true);

        tv_type.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String no = "" + phone_no;
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + no));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SuningLsyBaseActivity) context).startActivity(dialIntent);
            }
        });

        // Bottom gravity with match-parent width makes the dialog a full-width panel at the bottom
        // edge.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
        dialog.show();
    }


    public static Resources getResources() {
        return SuningApplication.getInstance().getResources();
    }

    public static String[] getStringArray(int id) {
        return getResources().getStringArray(id);
    }

    /**
     * 获取搜索历史关键词
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordList(String key) {
        // Returns null when the read or cast throws, or when the store yields null.
        ArrayList<SearchHistoryBean> historyBeenArray = null;
        try {
            historyBeenArray = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return historyBeenArray;
    }

    /**
     * 获取关键词在字符串中的起止位置，未找到时返回null
     */
    public static int[] getPosition(String name, String keyword) {
        int index = name.indexOf(keyword);
        if (index != -1) {
            // The end index is exclusive: name "gold ring" with keyword "ring" gives {5, 9}.
            return new int[]{index, index + keyword.length()};
        }
        return null;
    }

    /**
     * 添加关键词至搜索历史
     **/
    @SuppressWarnings("unchecked")
    public static void putHistoryKeyWords(String key, SearchHistoryBean historyBean) {
        // Null beans and blank names return early, so the store is not touched.
        if (historyBean == null || TextUtils.isEmpty(historyBean.getHistoryName())) {
            return;
        }
        ArrayList<SearchHistoryBean> historyBeenArray = null;
        try {
            historyBeenArray = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj(key);
            if (historyBeenArray == null || historyBeenArray.size() == 0) {
                historyBeenArray = new ArrayList<SearchHistoryBean>();
            }
            // Only the first entry with the same name is removed, then the bean is inserted at the
            // front. With nine stored entries, a new name makes ten and the last (oldest) entry is
            // dropped. Re-adding a stored name just moves it to the front.
            for (Iterator<SearchHistoryBean> iterator = historyBeenArray.iterator(); iterator.hasNext(); ) {
                SearchHistoryBean next = iterator.next();
                if (historyBean.getHistoryName().equals(next.getHistoryName())) {
                    iterator.remove();
                    break;
                }
            }
            historyBeenArray.add(0, historyBean);
            if (historyBeenArray.size() > 9) {
                historyBeenArray.remove(historyBeenArray.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SuningSP.getInstance().putPreferencesObj(key, historyBeenArray);
    }

    public static void delAllHistoryWords(String key) {
        // An empty list is stored rather than the key removed, so later reads return an empty
        // list, not null.
        ArrayList<SearchHistoryBean> historyBeenArray = new ArrayList<SearchHistoryBean>();
        SuningSP.getInstance().putPreferencesObj(key, historyBeenArray);
    }


    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        int totalHeight = 0;
        if (mAdapter == null) {
            return totalHeight;
        }
        // Each row is created fresh through getView with no recycled view and measured
        // unconstrained. Dividers are counted only between rows, so three 40px rows with a 1px
        // divider give 3*40 + 2*1 = 122.
        for (int i = 0, len = mAdapter.getCount(); i < len; i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }
        totalHeight += listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1);

        return totalHeight;
    }

    public static String formatDate(Date date) {
        // A new formatter is made on each call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static Date parseToDate(String datestr) {
        if (TextUtils.isEmpty(datestr)) {
            return null;
        }
        // Returns null for empty input or text that does not parse as year-month-day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date parse = null;
        try {
            parse = sdf.parse(datestr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;

    }

    /**
     * 规范价格形式（保留2位小数）的数据显示
     */
    public static String formatPrice(Context context, String strPrice) {

        if (TextUtils.isEmpty(strPrice))
            return "";

        String decimal;
        try {
            // The pattern always gives two decimals, so a parsed value of 12.5 becomes "12.50",
            // prefixed with the global_yuan string. If parsing throws, the input is returned
            // unchanged.
            decimal = new DecimalFormat("0.00").format(GeneralUtils.getParseDoubleString(strPrice));
        } catch (Exception e) {
            return strPrice;
        }
        return new StringBuilder(context.getResources().getString(R.string.global_yuan)).
                append(decimal).toString();

    }

    public static String getTelnum(String message) {

        if (TextUtils.isEmpty(message)) {
            return null;
        }
        // Matches '1' or '861', then a digit from 3, 4, 5, 7 or 8, then nine digits. find returns
        // the first such run anywhere in the text, so "call 13912345678" yields "13912345678"; no
        // match gives null.
        String REGEX = "(1|861)(3|4|5|7|8)\\d{9}$*";
        if (message.length() > 0) {
            Pattern p = Pattern.compile(REGEX);
            Matcher m = p.matcher(message);
            if (m.find()) {
                return m.group();
            }
        }
        return null;
    }
}
