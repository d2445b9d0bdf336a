/*
 * Keeps search history lists in a keyed object store, plus helpers for request parameters and
 * window transparency. saveSearchHistory reads the list under the bean's own prefix key, moves or
 * inserts the entry at the front and writes the list back. getSearchHistory and clearSearchHistory
 * read or reset the list under a key the caller gives, so the same key must be used for all three
 * to share one list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util;

import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchHistoryUtil {
    public static void addNameValuePair(List<NameValuePair> params, String key, String value) {
        // The pair is added only if both key and value are non-null and non-empty, so callers can
        // pass optional parameters without checking them first.
        if (GeneralUtils.isNotNullOrZeroLenght(key) && GeneralUtils.isNotNullOrZeroLenght(value)) {
            params.add(new BasicNameValuePair(key, value));
        }
    }

    public static ArrayList<SearchHistoryBean> getSearchHistory(String preKey) {
        ArrayList<SearchHistoryBean> list = null;
        try {
            // Any failure, such as a stored object of another type, is printed and yields null
            // instead of being thrown.
            list = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                    .getPreferencesObj(preKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void clearSearchHistory(String preKey) {
        // An empty list is written rather than removing the key, so the key still holds a list
        // afterwards.
        ArrayList<SearchHistoryBean> list = new ArrayList<>();
        SuningSP.getInstance().putPreferencesObj(preKey, list);
    }
    /**
     * 本地保存搜索历史
     *
     * @param searchBean
     */
    public static void saveSearchHistory(SearchHistoryBean searchBean) {
        if (searchBean == null || TextUtils.isEmpty(searchBean.getHistoryName())) {
            return;
        }
        ArrayList<SearchHistoryBean> historyList = null;
        try {
            historyList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
                        .getPreferencesObj(searchBean.getSearchPreKey());
            if (historyList == null || historyList.size() == 0) { // 没有历史记录
                historyList = new ArrayList<>();
            }
            // Only the first entry with the same name is removed, so a repeated search moves to
            // the front instead of appearing twice.
            for (Iterator<SearchHistoryBean> iterator = historyList.iterator(); iterator.hasNext(); ) {
                if (searchBean.getHistoryName().equals(iterator.next().getHistoryName())) {
                    iterator.remove();
                    break;
                }

            }
            historyList.add(0, searchBean);
            // Caps the list at nine: with nine stored and a new name, the insert makes ten and the
            // last, oldest entry is dropped.
            if (historyList.size() > 9) {
                historyList.remove(historyList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SuningSP.getInstance().putPreferencesObj(searchBean.getSearchPreKey(), historyList);
    }

    public static void setWindowAlpha(Window window, float alpha) {
        // Changes to the attributes only take effect once they are set back on the window.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha=alpha;
        window.setAttributes(layoutParams);
    }
}
