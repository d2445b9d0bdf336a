/*
 * Formats commodity stock data as display text: a one-line summary of property/value pairs, and
 * the localized name of a stock type code. Both methods are static and keep no state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.util;

import android.content.Context;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.bean.GSPropValListBean;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

import java.util.List;

public class StockDisplayUtil {
    public static String joinProperties(List<GSPropValListBean> propValListBeanList) {
        StringBuffer sb = new StringBuffer();
        // A null or empty list yields an empty string. Each kept pair is appended as property, " :
        // ", value and then two spaces, so the text ends with two spaces; e.g. color/red then
        // size/L gives "color : red  size : L  ".
        if (GeneralUtils.isNotNullOrZeroSize(propValListBeanList)) {
            for (int i = 0; i < propValListBeanList.size(); i++) {
                if (GeneralUtils.isNotNullOrZeroLenght(propValListBeanList.get(i).getProperty())
                        && GeneralUtils.isNotNullOrZeroLenght(propValListBeanList.get(i).getValue())) {
                    sb.append(propValListBeanList.get(i).getProperty() + " : " + propValListBeanList.get(i).getValue() + "  ");
                }
            }
        }
        return sb.toString();
    }

    public static String getStockTypeName(Context context,String usages) {
        String placeName = "";
        // Codes other than "1", "2" and "3" return an empty string; a null usages throws
        // NullPointerException, as any switch on a null String does.
        switch (usages) {
            case "1":
                placeName = context.getString(R.string.move_good_stock);
                break;
            case "2":
                placeName = context.getString(R.string.move_bad_stock);
                break;
            case "3":
                placeName = context.getString(R.string.move_prototype_stock);
                break;
        }
        return placeName;
    }
}
