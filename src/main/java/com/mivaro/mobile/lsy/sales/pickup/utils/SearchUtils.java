/*
 * Static helpers, mostly for a search history kept for each page as a list of SearchHistoryBean
 * objects in a preferences object store keyed by the page key. putHistoryKeyWords moves or inserts
 * a word at the front and keeps at most nine entries. getHistoryKeyWordList reads the list back,
 * and delAllHistoryWords replaces it with an empty list. The remaining methods format and parse
 * yyyy-MM-dd dates, report device build values, total a ListView's item heights and find a word
 * inside a text.
 */
package com.mivaro.mobile.lsy.sales.pickup.utils;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.sales.common.bean.SearchHistoryBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class SearchUtils {
    public static String formatDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    public static Date parseToDate(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        Date date = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static void putHistoryKeyWords(String pageKey, SearchHistoryBean param) {
        // A null bean or a blank name is ignored, so empty words never enter the history.
        if (param == null || TextUtils.isEmpty(param.getHistoryName())) {
            return;
        }
        ArrayList<SearchHistoryBean> list = null;
        try {
            list = (ArrayList) SuningSP.getInstance().getPreferencesObj(pageKey);
            // A missing or empty stored list starts a new one.
            if (list == null || list.size() == 0) {
                list = new ArrayList<SearchHistoryBean>();
            }
            for (Iterator<SearchHistoryBean> iterator = list.iterator(); iterator.hasNext(); ) {
                SearchHistoryBean bean = iterator.next();
                // Names are matched exactly, case included. Only the first match is removed, so a
                // repeated word moves to the front instead of being stored twice.
                if (param.getHistoryName().equals(bean.getHistoryName())) {
                    iterator.remove();
                    break;
                }
            }
            list.add(0, param);
            // Newest entries are at the front, so dropping the last removes the oldest. A full
            // list of nine plus one new word is trimmed back to nine.
            if (list.size() > 9) {
                list.remove(list.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SuningSP.getInstance().putPreferencesObj(pageKey, list);
    }

    /**
     * Returns null when nothing is stored or the read throws; callers check for null before using
     * the list.
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordList(String pageKey) {
        ArrayList<SearchHistoryBean> list = null;
        try {
            list = (ArrayList) SuningSP.getInstance().getPreferencesObj(pageKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Writes an empty list rather than removing the key, so later reads get an empty list instead
     * of null.
     */
    public static void delAllHistoryWords(String pageKey) {
        ArrayList<SearchHistoryBean> list = new ArrayList<SearchHistoryBean>();
        SuningSP.getInstance().putPreferencesObj(pageKey, list);
    }

    /**
     * 获得系统的版本
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获得手机型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 描述：直接用于ListView中计算listview的总高度
     */
    public static int getTotalHeightofListView(ListView listView) {
        // A list without an adapter measures as 0.
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            // Each item view is newly created and measured with no size limit, so its height is
            // its natural height, not the one it would have inside the list.
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }
        // Divider lines sit only between items, so three items of 100 px with a divider of 2 px
        // total 300 + 2*2 = 304.
        totalHeight += listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1);
        return totalHeight;
    }

    /**
     * 在文本中获取搜索词的位置
     */
    public static int[] getPosition(String content, String searchWord) {
        // Returns the first match as a start index and an exclusive end index, so "abcde" with
        // "cd" gives {2, 4}; no match returns null.
        int startPoi = content.indexOf(searchWord);
        if (startPoi != -1) {
            return new int[]{startPoi, startPoi + searchWord.length()};
        }
        return null;
    }
}
