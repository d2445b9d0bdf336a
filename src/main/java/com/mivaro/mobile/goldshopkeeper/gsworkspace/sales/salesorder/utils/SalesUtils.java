/*
 * Turns sales-order data into display text and shows a small info dialog. getReadablePayType maps
 * a numeric pay-type code to a localized label, and the two list formatters join property values
 * with " | ". formatDetailToString joins only fully filled properties, and showBlueAInfoDialog
 * fills in and shows a confirm-only dialog. All methods are static and keep no state between
 * calls.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSOrderDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;

import java.util.List;

public class SalesUtils {

    /**
     * Maps codes "1" to "7" to string resources and returns null for any other code; payType must
     * not be null, because a switch on a null String throws NullPointerException.
     */
    public static String getReadablePayType(Context context, String payType) {
        switch (payType) {
            case "1":
                return context.getString(R.string.pay_type_cash);
            case "2":
                return context.getString(R.string.pay_type_alipay);
            case "3":
                return  context.getString(R.string.pay_type_epay);
            case "4":
                return  context.getString(R.string.pay_type_unionpay);
            case "5":
                return context.getString(R.string.pay_type_wechat);
            case "6":
                return context.getString(R.string.pay_method_jiexin);
            case "7":
                return context.getString(R.string.pay_method_coupon);
        }
        return null;
    }

    public static String formatListToString(List<GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean.PropertyBean> propertyBean) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < propertyBean.size(); i++) {
            // Every item but the last gets a trailing separator, so values A, B, C give "A | B |
            // C", one value gives "A" and an empty list gives an empty string.
            if (propertyBean.size() > 1 && i != propertyBean.size() - 1) {
                stringBuffer.append(propertyBean.get(i).getValue());
                stringBuffer.append(" | ");
            } else {
                stringBuffer.append(propertyBean.get(i).getValue());
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Same joining rule as formatListToString, applied to order-detail properties.
     */
    public static String formatDetailListToString(List<GSOrderDetailBean.DataBean.OrderItemBean.PropertyBean> detailBeanList) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < detailBeanList.size(); i++) {
            if (detailBeanList.size() > 1 && i != detailBeanList.size() - 1) {
                stringBuffer.append(detailBeanList.get(i).getValue());
                stringBuffer.append(" | ");
            } else {
                stringBuffer.append(detailBeanList.get(i).getValue());
            }
        }
        return stringBuffer.toString();
    }

    public static String formatDetailToString(List<GSOrderDetailBean.DataBean.OrderItemBean.PropertyBean> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            // Only properties with both a non-empty name and a non-empty value are kept, and each
            // adds its value plus two spaces, so values X and Y give "X  Y  " with trailing
            // spaces.
            if (GeneralUtils.isNotNullOrZeroLenght(list.get(i).getName()) && GeneralUtils.isNotNullOrZeroLenght(list.get(i).getValue())) {
                stringBuffer.append(list.get(i).getValue() + "  ");
            }
        }
        return stringBuffer.toString();
    }

    public static void showBlueAInfoDialog(Context context, String usedPrefer, String surplusPrefer, String suningLimit, boolean isMul) {
        // Declared final so the confirm listener below can capture it and close the dialog.
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_lan_a_info, null);
        dialog.setContentView(customView);
        // Touching outside does not close it; the confirm button below dismisses it.
        dialog.setCanceledOnTouchOutside(false);

        TextView tvUsed = customView.findViewById(R.id.tv_used_prefer_title);
        TextView used = customView.findViewById(R.id.tv_used_prefer);
        TextView surplus = customView.findViewById(R.id.tv_surplus_prefer);
        TextView limit = customView.findViewById(R.id.tv_suning_limit);
        TextView confirm = customView.findViewById(R.id.btn_confirm);

        // isMul picks the title text for the first value; the three string arguments are shown
        // exactly as given.
        if (isMul) {
            tvUsed.setText(context.getString(R.string.gs_bluea_used_prefer));
        } else {
            tvUsed.setText(context.getString(R.string.gs_bluea_single_can_use_prefer));
        }
        used.setText(usedPrefer);
        surplus.setText(surplusPrefer);
        limit.setText(suningLimit);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
