/*
 * Turns sales-order data into display text. One method joins an order item's name/value properties
 * into a single line, and the other maps a pay-type code string to a label from the app's string
 * resources. Both methods are static and share no state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.util;

import android.content.Context;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSOrderDetailBean;

import java.util.List;

public class OrderTextFormatter {
    public static String formatProperties(List<GSOrderDetailBean.DataBean.OrderItemBean.PropertyBean> datas) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < datas.size(); i++) {
            // A pair is appended only when both its name and its value pass
            // GeneralUtils.isNotNullOrZeroLenght, so an empty list gives "".
            if (GeneralUtils.isNotNullOrZeroLenght(datas.get(i).getName()) && GeneralUtils.isNotNullOrZeroLenght(datas.get(i).getValue())){
                // A full-width colon separates name and value, and two spaces follow each value.
                // For example, Weight/5g and Purity/999 give "Weight：5g  Purity：999  ", with
                // trailing spaces.
                stringBuffer.append(datas.get(i).getName()).append("：").append(datas.get(i).getValue()+"  ");
            }
        }

        return stringBuffer.toString();
    }

    public static String getPayTypeName(Context context, String payTypeNum) {
        String result = null;

        // A switch on a null String throws NullPointerException. Any code other than "1" to "7"
        // leaves result null, and that null is returned.
        switch (payTypeNum){
            case "1":
                result = context.getString(R.string.pay_type_cash);
                break;
            case "2":
                result = context.getString(R.string.pay_type_alipay);
                break;
            case "3":
                result = context.getString(R.string.pay_type_epay);
                break;
            case "4":
                result = context.getString(R.string.pay_type_unionpay);
                break;
            case "5":
                result = context.getString(R.string.pay_type_wechat);
                break;
            case "6":
                result = context.getString(R.string.pay_method_jiexin);
                break;
            case "7":
                result = context.getString(R.string.pay_method_coupon);
                break;
        }

        return result;
    }
}
