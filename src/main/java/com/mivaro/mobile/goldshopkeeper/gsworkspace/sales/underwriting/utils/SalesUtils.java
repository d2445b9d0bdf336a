/*
 * Static helpers for sales order screens: two flatten an order item's property list into one
 * display line, one clips a name to eight characters, and one builds and shows a modal info
 * dialog. They keep no state and don't call each other.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSOrderDetailBean;

import java.util.List;

public class SalesUtils {

    /**
     * Values are joined with " | " between neighbours and nothing after the last one. For example,
     * Red and XL give "Red | XL", Red alone gives "Red", and an empty list gives "".
     */
    public static String formatDetailListToString(List<GSOrderDetailBean.DataBean.OrderItemBean.PropertyBean> list){
        StringBuffer stringBuffer = new StringBuffer();
        for(int i=0;i < list.size();i++){
            if(list.size() > 1 && i != list.size() - 1){
                stringBuffer.append(list.get(i).getValue());
                stringBuffer.append(" | ");
            }else{
                stringBuffer.append(list.get(i).getValue());
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Each property whose name and value both pass GeneralUtils.isNotNullOrZeroLenght adds its
     * name, a full-width colon, its value and two spaces; other properties are skipped. Color/Red
     * and Fit/Slim give "Color：Red  Fit：Slim  ", with the trailing spaces kept.
     */
    public static String formatDetailToString(List<GSOrderDetailBean.DataBean.OrderItemBean.PropertyBean> list){
        StringBuffer stringBuffer = new StringBuffer();
        for(int i=0;i < list.size();i++){
            if(GeneralUtils.isNotNullOrZeroLenght(list.get(i).getName())&&GeneralUtils.isNotNullOrZeroLenght(list.get(i).getValue())){
                stringBuffer.append(list.get(i).getName());
                stringBuffer.append("：");
                stringBuffer.append(list.get(i).getValue() + "  ");
            }
        }
        return stringBuffer.toString();
    }
    /**
     * Null or empty input gives ""; up to 8 chars is returned unchanged; longer input keeps the
     * first 8 and adds "...", so "ABCDEFGHIJ" becomes "ABCDEFGH...".
     */
    public static String show8LengthCharacter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (name.length() <= 8) {
            return name;
        } else {
            return name.substring(0, 8) + "...";
        }
    }

    /**
     * 蓝A额度的说明
     */
    public static void showBlueAInfoDialog(Context context, String surPlusPrefer, String surPlusPreferTitle, String suningCredit, boolean isUsedPrefer) {
        // Declared final so the confirm listener can capture and dismiss it; each call builds a
        // new dialog.
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View alertView = inflater.inflate(R.layout.dialog_lan_a_info, null);
        dialog.setContentView(alertView);
        // Taps outside the dialog don't close it; the confirm view does.
        dialog.setCanceledOnTouchOutside(false);

        TextView usedPreferTitleTv = (TextView) alertView.findViewById(R.id.tv_used_prefer_title);
        // surPlusPrefer is shown in tv_used_prefer and surPlusPreferTitle in tv_surplus_prefer, so
        // keep these ids matched when editing the layout.
        TextView surplusPreferTv = (TextView) alertView.findViewById(R.id.tv_used_prefer);
        TextView surplusPreferTitleTv = (TextView) alertView.findViewById(R.id.tv_surplus_prefer);
        TextView suningCreditTv = (TextView) alertView.findViewById(R.id.tv_suning_limit);
        TextView confirmTv = (TextView)alertView.findViewById(R.id.btn_confirm);
        if(isUsedPrefer){
            usedPreferTitleTv.setText(context.getString(R.string.gs_bluea_used_prefer));
        }else{
            usedPreferTitleTv.setText(context.getString(R.string.gs_bluea_single_can_use_prefer));
        }

        surplusPreferTv.setText(surPlusPrefer);
        surplusPreferTitleTv.setText(surPlusPreferTitle);
        suningCreditTv.setText(suningCredit);

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
