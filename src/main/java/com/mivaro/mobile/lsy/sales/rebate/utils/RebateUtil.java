/*
 * Static helpers for the rebate screens: mapping a serial type code to a rebate type code,
 * formatting and parsing yyyy-MM-dd dates, reading the screen size, toggling a labelled row,
 * trimming leading zeros and showing rule dialogs. The dialog helpers come in two shapes. Centred
 * OrderMyAlertDialog popups are made non-cancelable and are closed from their btn_common button.
 * Bottom-anchored Dialog sheets are sized from getScreenWidth and getScreenHeight, close on back
 * press or an outside touch, and are returned to the caller. The screen-size methods, and so the
 * bottom sheets, need a Context that is an Activity.
 */
package com.mivaro.mobile.lsy.sales.rebate.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.view.OrderMyAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RebateUtil {
    /**
     * 返利类型转换返回对应返利类型
     */
    public static String convertSerialTypeToRebateType(String serialType) {
        String serialResult = "";
        if (TextUtils.equals(serialType, "1"))
            serialResult = "1";
        else if (TextUtils.equals(serialType, "2"))
            serialResult = "6";
        else if (TextUtils.equals(serialType, "3"))
            serialResult = "5";
        else if (TextUtils.equals(serialType, "5"))
            serialResult = "3";
        else if (TextUtils.equals(serialType, "6"))
            serialResult = "8";
        else if (TextUtils.equals(serialType, "7"))
            serialResult = "4";
        else if (TextUtils.equals(serialType, "8"))
            serialResult = "9";
        else if (TextUtils.equals(serialType, "9"))
            serialResult = "10";
        else if (TextUtils.equals(serialType, "10"))
            serialResult = "11";
        else if (TextUtils.equals(serialType, "11"))
            serialResult = "12";
        else if (TextUtils.equals(serialType, "12"))
            serialResult = "13";
        else if (TextUtils.equals(serialType, "13"))
            serialResult = "14";
        else if (TextUtils.equals(serialType, "14"))
            serialResult = "15";
        else if (TextUtils.equals(serialType, "15"))
            serialResult = "16";
        else if (TextUtils.equals(serialType, "99"))
            serialResult = "7";
        else if (TextUtils.equals(serialType, "93"))
            serialResult = "93";
        else if (TextUtils.equals(serialType, "94"))
            serialResult = "94";
        else if (TextUtils.equals(serialType, "21"))
            serialResult = "21";
        else if (TextUtils.equals(serialType, "24"))
            serialResult = "5";
        else if (TextUtils.equals(serialType, "25"))
            serialResult = "25";
        else if (TextUtils.equals(serialType, "26"))
            serialResult = "26";
        else if (TextUtils.equals(serialType, "30"))
            serialResult = "30";
        else if (TextUtils.equals(serialType, "31"))
            serialResult = "31";
        else if (TextUtils.equals(serialType, "32"))
            serialResult = "32";
        else if (TextUtils.equals(serialType, "34"))
            serialResult = "34";
        else if (TextUtils.equals(serialType, "35"))
            serialResult = "35";
        else if (TextUtils.equals(serialType, "38"))
            serialResult = "38";
        else if (TextUtils.equals(serialType, "40"))
            serialResult = "40";
        return serialResult;
    }

    /**
     * 格式化时间
     *
     * @param date
     */
    public static String formatDate(Date date) {
        // Returns an empty string when GeneralUtils.isNotNull rejects the date; unlike the month
        // formatters in GSCommissionUtils there is no current-date fallback here.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        if (GeneralUtils.isNotNull(date)) {
            return format.format(date);
        }
        return "";
    }

    /**
     * The context is cast to Activity, so any other Context type throws ClassCastException; both
     * size methods read the default display's metrics in pixels.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static Date parseToDate(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }

        // Returns null for empty input and, after printing the stack trace, for text the pattern
        // cannot parse; callers must handle null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * 判断 textView文本显示或者隐藏
     *
     * @param linearLayout
     * @param textView
     * @param str
     */
    public static void setTextShowOrHide(View linearLayout, TextView textView, String str) {
        // With null or empty text the container is set to GONE and the TextView is not touched, so
        // it keeps whatever text it showed before.
        if (GeneralUtils.isNotNullOrZeroLenght(str)) {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setText(str);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 弹窗 通用返利规则
     */
    public static void showCommonDialog(Context context) {
        // The layout is inflated without a parent and handed to the dialog builder; the button is
        // looked up on this same view, so wiring it after show still works.
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.lsy_sales_dialog_common_rebate_rule, null);
        final OrderMyAlertDialog dialog = new OrderMyAlertDialog(context).builder().setView(dialog_view);
        // Cancelling is turned off, leaving the btn_common click handler below to close the
        // dialog; the other OrderMyAlertDialog helpers in this class follow the same steps.
        dialog.setCancelable(false);
        dialog.show();

        TextView btnCommon = (TextView) dialog_view.findViewById(R.id.btn_common);
        btnCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancle();
            }
        });
    }

    /**
     * 弹窗基础返利--->发票协议
     */
    public static void showInvoiceDialog(Context context) {
        // Same steps as showCommonDialog with the invoice protocol layout.
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.lsy_sales_dialog_invoice_protocol_new, null);
        final OrderMyAlertDialog dialog = new OrderMyAlertDialog(context).builder().setView(dialog_view);
        dialog.setCancelable(false);
        dialog.show();

        TextView btnCommon = (TextView) dialog_view.findViewById(R.id.btn_common);
        btnCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancle();
            }
        });
    }

    /**
     * 弹窗 其他返利规则
     */
    public static void showOtherRebateRuleDialog(Context context) {
        // Same steps as showCommonDialog with the other-rebate rule layout.
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.lsy_sales_dialog_other_rebate_rule,
                null);
        final OrderMyAlertDialog dialog = new OrderMyAlertDialog(context).builder().setView(dialog_view);
        dialog.setCancelable(false);
        dialog.show();

        TextView btnCommon = (TextView) dialog_view.findViewById(R.id.btn_common);
        btnCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancle();
            }
        });
    }

    /**
     * 弹窗 运费返利规则
     */
    public static Dialog showFreightReturnDetailDialog(Context context, String levelOneText, String messageText) {
        // Builds a bottom sheet: the level-one and message TextViews are filled only if the layout
        // has them, and the close label dismisses the dialog. The window gets the full screen
        // width and two thirds of the screen height. The shown dialog is returned so callers can
        // also dismiss it themselves.
        final Dialog returnFeeDetailDialog = new Dialog(context, R.style.lsy_sales_MyDialogStyleBottom);
        View invitable_view = LayoutInflater.from(context).inflate(R.layout.lsy_sales_rebate_returnorder_freight_rule, null);
        TextView levelOne = (TextView) invitable_view.findViewById(R.id.tv_level_one);
        if (levelOne != null) {
            levelOne.setText(levelOneText);
        }
        TextView message = (TextView) invitable_view.findViewById(R.id.tv_message);
        if (message != null) {
            message.setText(messageText);
        }
        // Unlike the two views above this one is not null-checked, so the layout must contain
        // tv_close.
        TextView tvClose = (TextView) invitable_view.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnFeeDetailDialog.dismiss();
            }
        });
        returnFeeDetailDialog.setCancelable(true);
        returnFeeDetailDialog.setCanceledOnTouchOutside(true);
        returnFeeDetailDialog.setContentView(invitable_view);
        // The window attributes are read, changed and written back with setAttributes after
        // setContentView, so the width, height, gravity and animation apply to this dialog's
        // window.
        Window dialogWindow = returnFeeDetailDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = getScreenWidth(context);
        // Integer math multiplies before dividing, so the fraction is not truncated to zero: a
        // 1920-pixel-tall screen gives 1920 * 2 / 3 = 1280.
        layoutParams.height = getScreenHeight(context) * 2 / 3;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.lsy_sales_AnimBottom);
        dialogWindow.setAttributes(layoutParams);
        returnFeeDetailDialog.show();
        return returnFeeDetailDialog;
    }

    /**
     * 弹窗 退货返利规则
     */
    public static Dialog showReturnOrderDetailDialog(Context context, String levelOneText, String messageText) {
        // Same as showFreightReturnDetailDialog but with the return-order layout, no close label
        // wired and half the screen height (1920 gives 960); it closes on back press or an outside
        // touch.
        final Dialog returnFeeDetailDialog = new Dialog(context, R.style.lsy_sales_MyDialogStyleBottom);
        View invitable_view = LayoutInflater.from(context).inflate(R.layout.lsy_sales_rebate_returnorder_rule, null);
        TextView levelOne = (TextView) invitable_view.findViewById(R.id.tv_level_one);
        if (levelOne != null) {
            levelOne.setText(levelOneText);
        }
        TextView message = (TextView) invitable_view.findViewById(R.id.tv_message);
        if (message != null) {
            message.setText(messageText);
        }
        returnFeeDetailDialog.setCancelable(true);
        returnFeeDetailDialog.setCanceledOnTouchOutside(true);
        returnFeeDetailDialog.setContentView(invitable_view);
        Window dialogWindow = returnFeeDetailDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = getScreenWidth(context);
        layoutParams.height = getScreenHeight(context) / 2;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.lsy_sales_AnimBottom);
        dialogWindow.setAttributes(layoutParams);
        returnFeeDetailDialog.show();
        return returnFeeDetailDialog;
    }

    /**
     * 弹窗 规则说明: shows the rule text, closed by its button.
     */
    public static void showRuleDialog(Context context, String content) {
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.lsy_sales_dialog_rebate_rule_content, null);
        final OrderMyAlertDialog dialog = new OrderMyAlertDialog(context).builder().setView(dialog_view);
        dialog.setCancelable(false);
        dialog.show();

        TextView tvContent = (TextView) dialog_view.findViewById(R.id.tv_content);
        // The content is shown exactly as passed in, with no trimming or formatting.
        tvContent.setText(content);
        TextView btnCommon = (TextView) dialog_view.findViewById(R.id.btn_common);
        btnCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancle();
            }
        });
    }

    /**
     * 弹窗 超级门店、超级终端返利规则
     */
    public static void showSupperRebateRuleDialog(Context context) {
        // Same steps as showCommonDialog with the super store and super terminal rule layout.
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.lsy_sales_dialog_common_sup_rebate_rule,
                null);
        final OrderMyAlertDialog dialog = new OrderMyAlertDialog(context).builder().setView(dialog_view);
        dialog.setCancelable(false);
        dialog.show();

        TextView btnCommon = (TextView) dialog_view.findViewById(R.id.btn_common);
        btnCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancle();
            }
        });
    }

    /**
     * 去除 String 字符串前面的0
     */
    public static String trimStartZero(String str) {
        if (GeneralUtils.isNotNullOrZeroLenght(str)) {
            // The anchored regex removes only the leading run of zeros: 00120 gives 120, and a
            // string of only zeros becomes empty. Null or empty input also returns an empty
            // string.
            return str.replaceAll("^(0+)", "");
        }
        return "";
    }

}
