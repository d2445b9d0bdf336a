/*
 * Reads a page trail stored in a private SharedPreferences file and turns it into sale-source data
 * for statistics. getAllPageStr opens the preferences once into a shared static field.
 * getLastThreePages splits the trail on "#@#" and keeps up to the last three entries, provided
 * their numbers count down without a gap from the newest. getTwoSource then returns the newest
 * surviving name. sendSaleSource separately joins order, source, product and price with "$@$" and
 * sends them as a "salesource" custom event.
 */
package com.mivaro.mobile.base.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivaro.mobile.R;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

/**
 * 自营销售来源
 *
 */
@Deprecated
public class SaleSourceTools {

    public static final String spName = StatisticsTools.getSASPName();
    private static SharedPreferences sharedPreferences;

    /**
     * 分割page字符串返回page对象
     */
    private static Page parsePage(String pageStr) {
        // A null string gives no page, and getLastThreePages skips null pages.
        if (pageStr == null) {
            return null;
        }

        Page page = null;

        // Fields are pipe-separated: index 1 is the name and index 4 the number, so "a|home|b|c|7"
        // gives name "home" and num 7. A string with fewer than five fields gives null.
        String[] infoArr = pageStr.split("\\|");
        if (infoArr.length >= 5) {
            page = new Page();
            page.name = infoArr[1];
            try {
                page.num = Integer.parseInt(infoArr[4]);
            } catch (NumberFormatException nfe) {
                // A non-numeric sequence number becomes 0 instead of dropping the page.
                page.num = 0;
            }
        }

        return page;
    }

    private static void initPreferences(Context context) {
        // The preferences are cached once in a static field. A null context leaves the field
        // unset, so a later call can still open it with a real context.
        if (null == sharedPreferences && null != context) {
            sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
    }

    public static String getAllPageStr(Context context) {
        if (null == sharedPreferences) {
            initPreferences(context);
        }
        if (null == sharedPreferences) {
            // When no preferences could be opened, the trail reads as empty.
            return "";
        }

        return sharedPreferences.getString("page", "");
    }

    public static Page[] getLastThreePages(Context context) {

        String strs = getAllPageStr(context);
        // An empty trail splits into one empty element, which parses to null, so the result is a
        // one-slot array holding null.
        String[] tempStr = strs.split("#@#");
        int arrLen = tempStr.length;

        // Caps the result at three slots. With five stored entries, arrLen is 3 and the index
        // tempStr.length - arrLen + i reads positions 2, 3 and 4.
        if (arrLen >= 3) {
            arrLen = 3;
        }

        Page[] pages = new Page[arrLen];
        int maxIndex = arrLen - 1;

        //按客户浏览的页面顺序,从最近的页面往前取
        Page pageTemp;
        for (int i = maxIndex; i >= 0; i--) {
            pageTemp = parsePage(tempStr[tempStr.length - arrLen + i]);

            if (pageTemp == null || TextUtils.isEmpty(pageTemp.name)) {
                continue;
            }

            //只保留与后一页面序号连续的页面
            try {
                // The newest slot is kept whenever it parsed with a name. An older page is kept
                // only if its number is exactly one less than the page kept after it. So numbers
                // 5, 6, 7 keep all three, while 3, 6, 7 keep only 6 and 7 and leave slot 0 null;
                // once a slot is null, every older slot stays null too.
                if (i == maxIndex || i + 1 >= arrLen || (null != pages[i + 1] && pageTemp.num == pages[i + 1].num - 1)) {
                    pages[i] = pageTemp;
                }
            } catch (NullPointerException e) {
                // The exception is logged and the slot stays null.
                SuningLog.d("SaleSourceTools", "e" + e);
            }
        }
        return pages;
    }

    /**
     * 分类下根据页面访问顺序，获取上一个来源
     */
    public static String getTwoSource(Context context) {
        Page[] pages = getLastThreePages(context.getApplicationContext());

        if (pages != null && pages.length != 0) {
            // Scans from the newest slot backwards and returns the first non-empty name, or ""
            // when every slot is null or nameless.
            for (int i = pages.length - 1; i >= 0; i--) {
                if (pages[i] != null && !TextUtils.isEmpty(pages[i].name)) {
                    return pages[i].name;
                }
            }
        }
        return "";
    }


    /**
     * @param productId：       由于自营的订单中可能会多家拆单，该字段用于标识统计的商品
     */

    public static void sendSaleSource(Context context, String orderId, String sourceId, String
            sourceInfo, String productId, String proPrice) {
        // No event is sent without an order id.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        // The label names the fields in the same order and with the same separator as the value
        // built below.
        String label = "orderid$@$sourceid$@$sourceinfo$@$productid$@$price";

        StringBuilder value = new StringBuilder();
        value.append(orderId).append("$@$");

        if (TextUtils.isEmpty(sourceId)) {
            // An empty source id is replaced by a localized string resource.
            value.append(context.getString(R.string.act_shopping_cart2_other)).append("$@$");
        } else {
            value.append(sourceId).append("$@$");
        }

        // Only sourceInfo is defaulted; a null productId or proPrice is appended by StringBuilder
        // as the text "null".
        if (null == sourceInfo) {
            sourceInfo = "";
        }
        value.append(sourceInfo).append("$@$").append(productId).append("$@$").append(proPrice);
        StatisticsTools.customEvent("salesource", label, value.toString());
    }

}
