/*
 * Sends click statistics for promotion goods and their "more" entries through CommonUtils,
 * choosing the event's second resource string from an integer type. Both methods share the same
 * first resource. Goods clicks add the 01 resource plus the label and supplier code, while "more"
 * clicks add the 02 resource. Types 0, 1 and 2 pick the same second resource in both methods, so a
 * goods click and a "more" click of the same group are reported under one code.
 */
package com.mivaro.mobile.psc.cshop.utils;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;

public class StatisticsUtils {

    /**
     * Only iconType values 0, 1, 2, 10 and 11 send an event; any other value sends nothing. label
     * and supplierCode are passed through unchanged as the last two fields.
     */
    public static void setPromotionGoodsStatistics(CShopBaseActivity activity, int iconType, String label, String supplierCode) {
        switch (iconType) {
            case 2:
                CommonUtils.sevenClickEvent(activity.getString(R.string.cshop_new_click_shp005), activity.getString(R.string
                        .cshop_new_click_2Vvuz), activity.getString(R.string.cshop_new_click_01), activity.getString(R.string.cshop_new_click_prd), label, supplierCode);
                break;
            case 1:
                CommonUtils.sevenClickEvent(activity.getString(R.string.cshop_new_click_shp005), activity.getString(R.string
                        .cshop_new_click_3C58x), activity.getString(R.string.cshop_new_click_01), activity.getString(R.string.cshop_new_click_prd), label, supplierCode);
                break;
            case 0:
                CommonUtils.sevenClickEvent(activity.getString(R.string.cshop_new_click_shp005), activity.getString(R.string
                        .cshop_new_click_1OhQz), activity.getString(R.string.cshop_new_click_01), activity.getString(R.string.cshop_new_click_prd), label, supplierCode);
                break;
            case 11:
                CommonUtils.sevenClickEvent(activity.getString(R.string.cshop_new_click_shp005), activity.getString(R.string
                        .cshop_new_click_Gbkas), activity.getString(R.string.cshop_new_click_01), activity.getString(R.string.cshop_new_click_prd), label, supplierCode);
                break;
            case 10:
                CommonUtils.sevenClickEvent(activity.getString(R.string.cshop_new_click_shp005), activity.getString(R.string
                        .cshop_new_click_svW7R), activity.getString(R.string.cshop_new_click_01), activity.getString(R.string.cshop_new_click_prd), label, supplierCode);
                break;
            default:
        }

    }

    /**
     * Only groupNo 0, 1 or 2 sends an event, with three fields instead of the six sent for a goods
     * click.
     */
    public static void setPromotionMoreStatistics(CShopBaseActivity activity, int groupNo) {
        if (groupNo == 0) {
            CommonUtils.fourClickEvent(activity.getString(R.string.cshop_new_click_shp005), activity.getString(R.string
                    .cshop_new_click_1OhQz), activity.getString(R.string.cshop_new_click_02));
        } else if (groupNo == 1) {
            CommonUtils.fourClickEvent(activity.getString(R.string.cshop_new_click_shp005), activity.getString(R.string
                    .cshop_new_click_3C58x), activity.getString(R.string.cshop_new_click_02));
        } else if (groupNo == 2) {
            CommonUtils.fourClickEvent(activity.getString(R.string.cshop_new_click_shp005), activity.getString(R.string
                    .cshop_new_click_2Vvuz), activity.getString(R.string.cshop_new_click_02));
        }

    }
}
