/*
 * Static helpers for rebate screens: formatPrice rounds a decimal string to two places,
 * getSettlementAccount builds a "¥" label from a price and an optional commission rate using
 * formatPrice, and showCommonDialog shows the rebate-rule dialog.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.mivaro.mobile.goldshopkeeper.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RebateUtil {
    public static String formatPrice(String price) {

        if (!TextUtils.isEmpty(price)) {
            try {
                BigDecimal bigDecimal = new BigDecimal(price);
                // HALF_UP with scale 2: "12.345" becomes "12.35" and "7" becomes "7.00".
                bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
                String mPriceStr = bigDecimal.toString();
                return mPriceStr;
            } catch (Exception e) {
                // Unparsable input such as "abc" gives "0", not "0.00".
                return "0";
            }

        }
        return "0";
    }

    public static void showCommonDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext, R.style.customdialog);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_rebate_rule, null);
        dialog.setContentView(dialogView);
        // Touching outside does not dismiss it, so the confirm button is the dialog's own way to
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        Button confirmBtn = (Button) dialogView.findViewById(R.id.btn_common);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static String getSettlementAccount(String price, String commission) {
        if (TextUtils.isEmpty(price)) {
            // An empty price returns a bare "0" with no "¥", even if a commission is given.
            return "0";
        }

        String containCommission;
        if (TextUtils.isEmpty(commission)) {
            containCommission = "¥" + formatPrice(price);
        } else {
            // Example: price "10" and commission "5" give "¥10.00(佣金比例5.00%)".
            containCommission = "¥" + formatPrice(price) + ("(佣金比例" + formatPrice(commission) + "%)");
        }
        return containCommission;
    }
}
