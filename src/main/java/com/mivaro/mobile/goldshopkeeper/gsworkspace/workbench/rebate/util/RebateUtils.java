/*
 * Static helpers for rebate screens: a dialog showing the rebate rules, and amount formatting to
 * two decimals, optionally with a commission rate.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.mivaro.mobile.goldshopkeeper.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 返利工具类
 */

public class RebateUtils {

    public static void showRebateRule(Context context) {
        // Only the button closes the dialog by design here: touches outside it do not cancel it.
        final Dialog dialog = new Dialog(context, R.style.customdialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_rebate_rule, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Button button = (Button) contentView.findViewById(R.id.btn_common);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 金额保留2位小数
     */
    public static String formatAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            try {
                BigDecimal amountDecimal = new BigDecimal(amount);
                // Rounds half up to scale 2: "3.145" gives 3.15 and "7" gives 7.00. Text that
                // BigDecimal cannot parse yields "0", not "0.00".
                return amountDecimal.setScale(2, RoundingMode.HALF_UP).toString();
            } catch (Exception e) {
                return "0";
            }
        } else {
            return "0";
        }
    }

    /**
     * 金额保留2位小数，附带佣金比例
     */
    public static String formatAmountWithRate(String amount, String rate) {
        // An empty amount returns "0" with no currency sign. Example: amount "12.5" and rate "5"
        // give ¥12.50(佣金比例5.00%); an empty rate drops the bracket.
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        if (TextUtils.isEmpty(rate)) {
            return "¥" + formatAmount(amount);
        } else {
            return "¥" + formatAmount(amount) + "(佣金比例" + formatAmount(rate) + "%)";
        }
    }
}
