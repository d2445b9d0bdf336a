/*
 * Static helpers for the invoice screens: two string formatters and five modal dialogs.
 * formatBankAccount splits an account number into groups of four separated by spaces. formatPrice
 * rounds an amount to two decimals and puts the currency sign in front. Each dialog method builds
 * a Dialog with the lsy_sales_dialog style, inflates its own layout, turns off closing by an
 * outside touch, wires one button to dismiss it and shows it at once. Only showDialog also sets a
 * message, from a string resource.
 */
package com.mivaro.mobile.lsy.sales.invoice.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class InvoiceUtil {

    /**
     * 把4位银行账号分成若干组
     *
     * @param source 账号字符串源
     * @return 格式化后字符串
     */
    public static String formatBankAccount(String source) {
        // Null returns null; an empty string skips the loop and comes back empty.
        if (source == null) {
            return null;
        }
        StringBuilder temp = new StringBuilder(source);
        if (!TextUtils.isEmpty(source)) {
            int j = 4;
            int i = 0;
            // The loop bound is the length plus one per full group of four, and every fifth index
            // gets a space, counting the one put in at 0. For "12345678" the bound is 8/4 + 8 =
            // 10, so spaces land at 0 and 5, giving " 1234 5678".
            int temlength = source.length() / j + source.length();
            for (i = 0; i < temlength; i++) {
                if (i % (j + 1) == 0) {
                    temp.insert(i, " ");
                }
            }
            // Removes the space that the pass at i = 0 puts in first. "1234" comes back unchanged
            // because its bound of 5 stops before index 5.
            temp.deleteCharAt(0);
        }
        return temp.toString();
    }

    /**
     * 保留两位小数点，并添加钱的标志
     *
     * @param price 价格字符串
     * @return 格式化后字符串
     */
    public static String formatPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            // HALF_UP rounding turns "12.345" into "12.35" and "5" into "5.00". A string that
            // BigDecimal cannot parse throws NumberFormatException, while null or empty is
            // returned as is.
            return "\u00A5" + new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toString();
        } else {
            return price;
        }
    }

    public static void showCommonDialog(Context context) {
        // 定义Dialog布局和参数
        final Dialog dialog = new Dialog(context, R.style.lsy_sales_dialog);
        View dialogView = LayoutInflater.from(context).inflate(
                R.layout.lsy_sales_dialog_common_invoice_protocol, null);
        dialog.setContentView(dialogView);
        // With outside touches turned off, the button's dismiss is the one close action this code
        // wires.
        dialog.setCanceledOnTouchOutside(false);

        Button btn = (Button) dialogView.findViewById(R.id.btn_common);

        // 普通发票
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is declared final so that this anonymous listener can capture it.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * resId must be a string resource id; setText(int) resolves it and throws
     * Resources.NotFoundException if no such resource exists.
     */
    public static void showDialog(Context context, int resId) {

        final Dialog dialog = new Dialog(context, R.style.lsy_sales_dialog);
        View dialogView = LayoutInflater.from(context).inflate(
                R.layout.lsy_sales_dialog_account_info, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv = (TextView) dialogView.findViewById(R.id.tv);
        Button btn = (Button) dialogView.findViewById(R.id.btn);
        tv.setText(resId);
        // 确定
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Same steps as showCommonDialog; only the inflated layout differs.
     */
    public static void showInvoiceNoticeNewDialog(Context context) {
        // 定义Dialog布局和参数
        final Dialog dialog = new Dialog(context, R.style.lsy_sales_dialog);
        View dialogView = LayoutInflater.from(context).inflate(
                R.layout.lsy_sales_dialog_invoice_protocol_new, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        Button btn = (Button) dialogView.findViewById(R.id.btn_common);

        // 普通发票
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 服务性开票
     */
    public static void showServiceCommonDialog(Context context) {
        // 定义Dialog布局和参数
        final Dialog dialog = new Dialog(context, R.style.lsy_sales_dialog);
        View dialogView = LayoutInflater.from(context).inflate(
                R.layout.lsy_sales_dialog_invoice_service_common_protocol, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        Button btn = (Button) dialogView.findViewById(R.id.btn_common);

        // 普通发票
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same pattern as the other dialogs, but its layout's button is looked up under btn_tax rather
     * than btn_common.
     */
    public static void showTaxDialog(Context context) {
        // 定义Dialog布局和参数
        final Dialog dialog = new Dialog(context, R.style.lsy_sales_dialog);
        View dialogView = LayoutInflater.from(context).inflate(
                R.layout.lsy_sales_dialog_tax_invoice_protocol, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        Button btn = (Button) dialogView.findViewById(R.id.btn_tax);
        // 增值税专业发票
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
