/*
 * Static helpers: a most-recent-first keyword history kept in a preferences store under one key,
 * drawable and resource lookups, device info, phone-number extraction, ListView height measuring,
 * date parsing and picking the current user's role code. The history methods share that single
 * key: put reads the stored list, reorders it and writes it back, get reads it, and del overwrites
 * it with an empty list.
 */
package com.mivaro.mobile.home.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.home.bean.SearchHistoryBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

  public static void delAllHistoryWordsOfPrototypeRecommendedation() {
    // Stores an empty list under the key rather than removing the key.
    ArrayList<SearchHistoryBean> searchHistoryBeans = new ArrayList<>();
    SuningSP.getInstance().putPreferencesObj("sale_history_key_words_of_prototype_recommendation",
        searchHistoryBeans);
  }

  public static String formatDate(Date date) {
    // Uses the default locale and time zone, and prints no time part.
    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    return simpleDateFormat.format(date);
  }

  /**
   * description：动态设置drawable样式
   *
   * @param color       背景颜色
   * @param strokeColor 边框颜色
   * @param strokeWidth 边框宽度
   * @param radius      角的弧度
   */
  public static GradientDrawable getDrawable(int color, int strokeColor, int strokeWidth,
      float radius) {

    GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setColor(color);
    gradientDrawable.setStroke(strokeWidth, strokeColor);
    gradientDrawable.setCornerRadius(radius);

    return gradientDrawable;
  }

  public static ArrayList<SearchHistoryBean> getHistoryKeyWordOfPrototypeRecommendedation() {
    ArrayList<SearchHistoryBean> searchHistoryBeans = null;
    try {
      // Any exception while reading or casting the stored object leaves null, so callers must
      // handle null.
      searchHistoryBeans = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
          .getPreferencesObj("sale_history_key_words_of_prototype_recommendation");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return searchHistoryBeans;
  }

  /**
   * 返回关键字在该集合的位置，从0开始
   *
   * @param strAll 全部的str
   * @param key    关键字
   * @return 数组，索引为：0位置关键字起始点，1位置为关键字终点
   */
  public static int[] getPosition(String strAll, String key) {
    // The end is exclusive, so "abcde" with "cd" gives {2, 4}; only the first occurrence is found,
    // and a missing key gives null.
    int startPosition = strAll.indexOf(key);
    int endPosition = startPosition + key.length();
    if (startPosition != -1) {
      int[] result = {startPosition, endPosition};
      return result;
    } else {
      return null;
    }

  }

  public static Resources getResources(Context context) {
    return context.getResources();
  }

  /**
   * 获取当前手机的顶部状态栏高度
   */
  public static int getStatusBarHeight(Context context) {
    Resources resources = getResources(context);
    // Looks up the platform's own dimen; 0 is returned when the identifier is not found.
    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    int height = 0;
    if (resourceId > 0) {
      height = getResources(context).getDimensionPixelSize(resourceId);
    }
    return height;
  }

  public static String[] getStringArray(int arrayIds, Context context) {
    return getResources(context).getStringArray(arrayIds);
  }

  public static String getSystemModel() {
    return Build.MODEL;
  }

  public static String getSystemVersion() {
    return Build.VERSION.RELEASE;
  }

  public static String getTelnum(String str) {

    if (!TextUtils.isEmpty(str) && str.length() > 0) {
      // Returns the first substring matching 1 or 861, then 3, 4, 5, 7 or 8, then nine digits;
      // null for empty input or no match.
      Pattern pattern = Pattern.compile("(1|861)(3|4|5|7|8)\\d{9}$*");
      Matcher matcher;
      matcher = pattern.matcher(str);
      if (matcher.find()) {
        return matcher.group();
      }
    }
    return null;
  }

  /**
   * 获取ListView的总高度
   */
  public static int getTotalHeightofListView(ListView listView) {
    ListAdapter listAdapter = listView.getAdapter();
    if (listAdapter == null) {
      return 0;
    }
    int totalHeight = 0;

    for (int i = 0; i < listAdapter.getCount(); i++) {
      View listItem = listAdapter.getView(i, null, listView);
      // Rows are measured with no size limit; unlike Util.setListViewHeight, this only returns the
      // sum (plus one divider per gap) and leaves the layout params untouched.
      listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      totalHeight += listItem.getMeasuredHeight();
    }
    totalHeight += (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));

    return totalHeight;
  }

  public static String onRoles() {
    BridgeFactory.getInstance().getServiceManager().getPSCUserService();
    boolean isLogin = PSCUserService.getPSCLoginState();
    String roleCode =
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
    // An empty role for a logged-in user shows a toast and yields "". Any code containing "null"
    // collapses to "0". Otherwise a code of two or more characters is split on commas and the
    // lexicographically smallest part is kept, e.g. "3,1,2" gives "1" but "10,9" gives "10".
    // Shorter codes are returned as is.
    if (TextUtils.isEmpty(roleCode) && isLogin) {
      ToastUtil.showMessage("获取角色失败,角色值为空");
      return "";
    } else if (roleCode.contains("null")) {
      roleCode = "0";
    } else if (roleCode.length() >= 2) {
      String replaceStr = roleCode.replace("null", "0");
      String[] split = replaceStr.split(",");
      Arrays.sort(split);
      roleCode = split[0];
    }
    return roleCode;
  }

  /**
   * 把String转化为Date日期
   *
   * @param dateStr 需要转换的String
   * @return 转换好的Date
   */
  public static Date parseToDate(String dateStr) {
    if (TextUtils.isEmpty(dateStr)) {
      return null;
    }
    // Same as Util.parseToDate but with the default locale rather than a fixed one.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Date date = null;
    try {
      date = simpleDateFormat.parse(dateStr);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return date;
  }

  public static void putHistoryKeyWordsOfPrototypeRecommendedation(SearchHistoryBean bean) {
    // Null beans and beans with an empty name are ignored, leaving the stored history untouched.
    if (bean == null || TextUtils.isEmpty(bean.getHistoryName())) {
      return;
    }
    ArrayList<SearchHistoryBean> searchHistoryBeans = null;
    try {
      searchHistoryBeans = (ArrayList<SearchHistoryBean>) SuningSP.getInstance()
          .getPreferencesObj("sale_history_key_words_of_prototype_recommendation");
      if (searchHistoryBeans == null || searchHistoryBeans.size() == 0) {
        searchHistoryBeans = new ArrayList<>();
      }
      // Removes the first entry with the same name, so the new bean moves to the front instead of
      // appearing twice.
      for (Iterator<SearchHistoryBean> iterator = searchHistoryBeans.iterator();
          iterator.hasNext(); ) {
        SearchHistoryBean next = iterator.next();
        if (bean.getHistoryName().equals(next.getHistoryName())) {
          iterator.remove();
          break;
        }
      }
      /**已经在搜索历史记录中的就把它删除*/
      searchHistoryBeans.add(0, bean);
      // One removal after one insert keeps the list at nine entries at most, dropping the oldest,
      // as long as it held no more than nine before.
      if (searchHistoryBeans.size() > 9) {
        searchHistoryBeans.remove(searchHistoryBeans.size() - 1);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    SuningSP.getInstance().putPreferencesObj("sale_history_key_words_of_prototype_recommendation",
        searchHistoryBeans);
  }

}
