/*
 * Independent, stateless view and string helpers for the home screen: window dimming, price and
 * count formatting, visitor checks, date parsing, and sizing a ListView to show all rows at once.
 */
package com.mivaro.mobile.home.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.util.VisitorUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 工具类
 *
 */

public class Util {

  public static void backgroundAlpha(Window window, float bgAlpha) {
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.alpha = bgAlpha; //0.0-1.0
    window.setAttributes(lp);
  }

  /**
   * 游客状态下不能展现的精选主题
   */
  public static boolean checkVisitorNoAuthority(String url) {
    boolean flag = false;
    // Non-visitors and empty URLs are never blocked; the codes are matched as substrings anywhere
    // in the URL.
    if (isVisitor() && !TextUtils.isEmpty(url)) {
      if (url.contains("snstoreTypeCode=2b1002")
          || url.contains("snstoreTypeCode=1002")
          || url.contains("snstoreTypeCode=2b1039")
          || url.contains("snstoreTypeCode=1037")
          || url.contains("snstoreTypeCode=1046")) {
        flag = true;
      }
    }
    return flag;
  }

  public static String formatCount(String str) {
    // Adds the prefix only once, so formatting an already formatted count leaves it unchanged.
    if (!str.startsWith("\u00d7")) {
      str = "\u00d7" + str;
    }
    return str;
  }

  /**
   * 格式化支付时间
   */
  public static String formatOrderTime(String orderTime) {
    // Drops everything from the first dot, e.g. "11:18:00.0" becomes "11:18:00"; a dot at index 0
    // or no dot leaves the string as is.
    int end = orderTime.indexOf(".");
    return (end > 0 ? orderTime.substring(0, end) : orderTime);
  }

  public static String formatPrice(String str) {
    int end = str.indexOf(".");
    // Keeps at most two digits after the first dot, e.g. "12.3456" gives "12.34" and "12.3" stays
    // "12.3"; the currency prefix is then added unless already present.
    String result = (end > 0 ? str.substring(0, Math.min(end + 3, str.length())) : str);
    if (!result.startsWith("\uFFE5")) {
      result = "\uFFE5" + result;
    }
    return result;
  }

  /**
   * 是否是游客状态
   *
   * @return 游客状态返回 true
   */
  public static boolean isVisitor() {
    return VisitorUtils.isVisitor();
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
    // Returns null for empty input or an unparseable string; text after the date part is ignored
    // by the parser.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    Date date = null;
    try {
      date = simpleDateFormat.parse(dateStr);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return date;
  }

  public static void setListViewHeight(ListView listView) {
    ListAdapter adapter = listView.getAdapter();
    if (adapter == null) {
      return;
    }
    // Sums each row's measured height and adds one divider per gap between rows: 3 rows of 100 px
    // with 2 px dividers give 304. Math.max keeps an empty adapter from getting a negative divider
    // count.
    int totalHeight = 0;
    int n = adapter.getCount();
    for (int i = 0; i < n; i++) {
      View listItem = adapter.getView(i, null, listView);
      listItem.measure(0, 0);   //计算listItem所占高度
      totalHeight += listItem.getMeasuredHeight();
    }
    ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
    layoutParams.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));  //listView.getDividerHeight()获取子项间分隔符占用的高度，(adapter.getCount() -1)为子项间间隔数
    listView.setLayoutParams(layoutParams);
  }
}
