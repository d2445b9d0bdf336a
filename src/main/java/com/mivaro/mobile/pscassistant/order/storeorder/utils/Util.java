/*
 * Maps payment type codes to string resources through a static table filled once in the static
 * initializer, joins product property values for display, and builds or recognizes image URLs by
 * plain string rules. Nothing changes the table after class loading, so lookups only read it.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.utils;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.ProductProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class Util<T> {

    /**
     * Keys are the code strings '1' to '5'; values are string resource ids read by
     * getPayTypeByCode.
     */
    static Map<String, Integer> payTypeNames = new HashMap();

    static {
        payTypeNames.put("1", R.string.pos_order_pay_type_cash);
        payTypeNames.put("2", R.string.pos_order_pay_type_alipay);
        payTypeNames.put("3", R.string.pos_order_pay_type_epay);
        payTypeNames.put("4", R.string.pos_order_pay_type_unionpay);
        payTypeNames.put("5", R.string.pos_order_pay_type_wechat);
    }

    /**
     * 把List转成string 竖线分隔
     *
     * @param list
     * @return
     */
    public static String formatListToString(List<ProductProperty> list) {
        if (!GeneralUtils.isNotNullOrZeroSize(list)) {
            return "";
        }
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            // A separator follows every value but the last, so values A, B, C give 'A | B | C'; a
            // null or empty list gives ''.
            if (list.size() > 1 && i != list.size() - 1) {
                str.append(list.get(i).getValue());
                str.append(" | ");
            } else {
                str.append(list.get(i).getValue());
            }
        }
        return str.toString();
    }

    /**
     * 快修订单图片地址拼接宽高参数
     *
     * @return
     */
    public static String getKuaiXiuOrderImgUrlWithWH(String url, int length) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            // Always appends a query starting with '?': length 200 gives url +
            // '?format=200w_200h_0e'.
            return url + "?format=" + length + "w_" + length + "h_0e";
        }
    }

    public static boolean isKuaiXiuOrderImgUrl(String url) {
        // The whole URL must match: 'oss', later 'retail', any one character, then 'example',
        // since the dots are unescaped.
        return !TextUtils.isEmpty(url) && Pattern.matches("(.*?)oss(.*?).(.*?)retail.example(.*?)", url);
    }

    public static int getPayTypeByCode(String payCode) {
        // Null or unknown codes fall back to the epay string: '5' gives the wechat id, '9' the
        // epay id.
        return payTypeNames.get(payCode) != null ? payTypeNames.get(payCode) : R.string.pos_order_pay_type_epay;//默认为易付宝
    }

}
