/*
 * Turns payment-type codes into display string resource ids and joins product property values into
 * one line for display.
 */
package com.mivaro.mobile.lsy.pos_sales.common.utils;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ProductProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Util<T>{
    /**
     * Codes "1" to "5" map to string resource ids; the map is filled once in the static block.
     */
    static Map<String, Integer> payTypeResIds;

    static {
        payTypeResIds = new HashMap<>();
        payTypeResIds.put("1", R.string.lsy_pos_sales_pay_type_cash);
        payTypeResIds.put("2", R.string.lsy_pos_sales_pay_type_alipay);
        payTypeResIds.put("3", R.string.lsy_pos_sales_pay_type_epay);
        payTypeResIds.put("4", R.string.lsy_pos_sales_pay_type_unionpay);
        payTypeResIds.put("5", R.string.lsy_pos_sales_pay_type_wechat);
    }
    public static String formatListToString(List<ProductProperty> list){
        // Returns "" when GeneralUtils reports the list as null or empty.
        if(!GeneralUtils.isNotNullOrZeroSize(list)){
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for(int i = 0;i<list.size();i++){
            // The separator follows every value except the last, so values A, B and C give "A | B
            // | C", and a single value gives just "A".
            if(list.size() > 1 && i != list.size() - 1){
                buffer.append(list.get(i).getValue());
                buffer.append(" | ");
            }else {
                buffer.append(list.get(i).getValue());
            }

        }
        return buffer.toString();
    }

    public static int getPayTypeByCode(String code) {
        // A code that is not in the map, including null, falls back to the epay string resource.
        return payTypeResIds.get(code) != null ? payTypeResIds.get(code) : R.string.lsy_pos_sales_pay_type_epay;
    }
}
