/*
 * Static helpers for the home menu screens: binding an entry's icon and name to views, flagging
 * already chosen tools, trimming entry lists, and formatting amounts and ratios as text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util;

import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSTipBean;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MenuEntryHelper {

    // 设置 tab 对应的图标和标题
    public static void bindEntryIcon(GSPageEntryBean entryBean, ImageView icon, TextView name) {
        try {
            Class<?> res = Class.forName("com.mivaro.mobile.goldshopkeeper.R$drawable");
            // Looks up the drawable named icon_ plus the entry's img by reflection; on failure the
            // trace is printed and the icon is left as it was, but the name below is still set.
            Field f = res.getField("icon_" + entryBean.getImg());
            icon.setImageResource(f.getInt(f));
        } catch (Exception e) {
            e.printStackTrace();
        }
        name.setText(entryBean.getName());
    }

    public static void markSelectedEntries(ArrayList<GSPageEntryBean> selectedEntries, List<GSTipBean> allTipList) {
        for (GSTipBean tipBean : allTipList) {
            for (GSPageEntryBean entry : tipBean.getGsGSPageEntryBeanList()) {
                // Matches by name only and sets flags to true, never clearing earlier ones.
                for (GSPageEntryBean selected : selectedEntries) {
                    if (selected.getName().equals(entry.getName())) {
                        entry.setSelect(true);
                    }
                }
            }
        }
    }

    public static String formatAmount(String amount) {
        return GeneralUtils.isNotNullOrZeroLenght(amount) ? GeneralUtils.formatDoubleReservedTwo(amount) : "暂无数据";
    }

    public static ArrayList<GSPageEntryBean> limitToTen(ArrayList<GSPageEntryBean> list) {
        ArrayList<GSPageEntryBean> result = new ArrayList<>();
        // Trims only above 11 items, keeping the first 10: 12 items give 10, while 11 come back as
        // the same list.
        if (GeneralUtils.isNotNullOrZeroSize(list) && list.size() > 11) {
            result.addAll(list.subList(0, 10));
            return result;
        } else {
            return list;
        }
    }

    public static String formatRatio(float c) {
        // Caps at 999.9 from 1000 up; otherwise one decimal, e.g. 12.34 gives "12.3".
        return c >= 1000 ? "999.9" : new DecimalFormat("0.0").format(c);
    }
}
