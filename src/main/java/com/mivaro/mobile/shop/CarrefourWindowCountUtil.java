/*
 * Keeps per-day counts of how often a popup window was shown, confirmed and closed. The counts
 * live in a private SharedPreferences file, stored as the bean's JSON string under today's date
 * key in yyyy-MM-dd form. add reads today's entry, clears the whole file when there is none,
 * raises the matching counters and writes the entry back. get reads today's entry and clear
 * empties the file. The singleton has no fields, so every call shares state only through that
 * preferences file.
 */
package com.mivaro.mobile.shop;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivaro.mobile.bean.shop.CarrefourWindowsCntBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CarrefourWindowCountUtil {
    private static CarrefourWindowCountUtil instance;

    private CarrefourWindowCountUtil() {
    }

    /**
     * Lazy singleton with a second null check inside the lock, so threads that race on the first
     * call build one instance.
     */
    public static CarrefourWindowCountUtil getInstance() {
        if (instance == null) {
            synchronized (CarrefourWindowCountUtil.class) {
                if (instance == null) {
                    instance = new CarrefourWindowCountUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Each flag counts only when it equals "1"; null or any other string leaves that counter as it
     * was. For example, add(ctx, "1", null, "1") raises window and cancel by one each.
     */
    public void add(Context context, String isShow, String confirmClicked,
                    String closeClicked) {
        if (context == null) {
            return;
        }

        String shop_one_hour_window_cnt = "shop_one_hour_window_cnt";
        SharedPreferences sharedPre = context.getSharedPreferences(shop_one_hour_window_cnt, Context.MODE_PRIVATE);


        Date date = new Date();
        // The formatter uses the device's default time zone, so a new key, and a fresh count,
        // starts at local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String format = sdf.format(date);
        String content = sharedPre.getString(format, "");

        CarrefourWindowsCntBean carrefourWindowsCntBean;

        // No entry for today means a new day, so earlier dates are removed and the file holds at
        // most the current day's entry. commit writes synchronously, before the new entry is put
        // below.
        if (TextUtils.isEmpty(content)) {
            // 清除所有日期
            sharedPre.edit().clear().commit();
            carrefourWindowsCntBean = new CarrefourWindowsCntBean("");
        } else {
            carrefourWindowsCntBean = new CarrefourWindowsCntBean(content);
        }


        if ("1".equals(isShow)) {
            carrefourWindowsCntBean.window++;
        }

        if ("1".equals(confirmClicked)) {
            carrefourWindowsCntBean.ok++;
        }

        if ("1".equals(closeClicked)) {
            carrefourWindowsCntBean.cancel++;
        }


        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a get in the same process sees the new counts.
        sharedPre.edit().putString(format, carrefourWindowsCntBean.toJsonString()).apply();
    }

    /**
     * 清除所有数据
     */
    public void clear(Context context) {
        if (context == null) {
            return;
        }
        String shop_one_hour_window_cnt = "shop_one_hour_window_cnt";
        SharedPreferences sharedPre = context.getSharedPreferences(shop_one_hour_window_cnt, Context.MODE_PRIVATE);

        // Removes today's entry as well, so the next get returns a bean built from an empty
        // string.
        sharedPre.edit().clear().apply();
    }

    public CarrefourWindowsCntBean get(Context context) {

        if (context == null) {
            // Without a context the caller gets the same bean as a day with no stored entry.
            return new CarrefourWindowsCntBean("");
        }
        String shop_one_hour_window_cnt = "shop_one_hour_window_cnt";
        SharedPreferences sharedPre = context.getSharedPreferences(shop_one_hour_window_cnt, Context.MODE_PRIVATE);


        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String format = sdf.format(date);
        String content = sharedPre.getString(format, "");

        // Reads only today's key; counts from earlier days are never returned.
        return new CarrefourWindowsCntBean(content);
    }


}
