/*
 * Stateless static helpers that turn raw codes and values from storage records into display text,
 * colors and dates. Two of them work by side effect on objects the caller owns: the date shift
 * moves the caller's Calendar, and the status lookup recolors the caller's TextView. Codes are
 * matched as strings through switch or equals, so a null code throws NullPointerException in the
 * switch-based helpers but simply yields false in the equals-based check.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.util;

import android.content.Context;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

import java.util.Calendar;
import java.util.Date;

public class StorageRecordUtils {
    /**
     * 获取显示颜色和规格的文本
     *
     * @param colorCode 颜色
     * @param specCode  规格
     * @return 格式化文本
     */
    public static String buildColorSpecText(String colorCode, String specCode) {
        // Each part is added only if its value is non-empty. For example, color Red and spec M
        // give "颜色: Red  规格: M", color only gives "颜色: Red" plus two trailing spaces, and both
        // empty give an empty string.
        StringBuffer sb = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroLenght(colorCode)) {
            sb.append("颜色: ");
            sb.append(colorCode);
            sb.append("  ");
        }
        if (GeneralUtils.isNotNullOrZeroLenght(specCode)) {
            sb.append("规格: ");
            sb.append(specCode);
        }
        return sb.toString();
    }

    /**
     * 根据时间规则将Calendar类型的起始日期向前迁移
     * 当前只支持三天，七天，十五天，三十天
     *
     * @param calendar   迁移依据
     * @param timeStatus 迁移规则
     * @return 目标日期的Date
     */
    public static Date shiftDateByPeriod(Calendar calendar, String timeStatus) {
        // A null timeStatus throws NullPointerException here, and an unrecognised value leaves the
        // calendar unchanged, so the current time of the calendar is returned.
        switch (timeStatus) {
            case "three":
                // The day field can drop to zero or below. A lenient calendar, which is the
                // default for Calendar.getInstance, rolls it back into earlier months: January 2
                // minus 3 becomes day -1, which is December 30 of the previous year.
                calendar.set(Calendar.DAY_OF_MONTH,
                        calendar.get(Calendar.DAY_OF_MONTH) - 3);
                break;

            case "seven":
                calendar.set(Calendar.DAY_OF_MONTH,
                        calendar.get(Calendar.DAY_OF_MONTH) - 7);
                break;

            case "fifteen":
                calendar.set(Calendar.DAY_OF_MONTH,
                        calendar.get(Calendar.DAY_OF_MONTH) - 15);
                break;

            case "thirty":
                calendar.set(Calendar.DAY_OF_MONTH,
                        calendar.get(Calendar.DAY_OF_MONTH) - 30);
                break;

        }
        // The time of day is not touched, and the caller's Calendar keeps the shifted date after
        // this returns.
        return calendar.getTime();
    }

    /**
     * 供应商订单的订单状态转换
     *
     * @param context    上下文
     * @param tag        订单状态展示文本view
     * @param tagContent 订单状态
     * @return 订单状态文本
     */
    public static String bindOrderStatus(Context context, TextView tag, String tagContent) {

        // Codes outside "0" to "9" fall through with this empty string, and the TextView color is
        // left as it was.
        String status = "";
        // Only the text color of tag is changed here; the returned label has to be set on the view
        // by the caller. A null tagContent throws NullPointerException.
        switch (tagContent) {
            case "0":
                status = context.getString(R.string.gs_order_status_all);
                tag.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;

            case "1":
                status = context.getString(R.string.gs_order_status_waitpay);
                // Codes "1" and "2" use color FF3300, codes "6", "8" and "9" use FF4400, and the
                // other listed codes use 333333.
                tag.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                break;

            case "2":
                status = context.getString(R.string.gs_order_status_waitreceipt);
                tag.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                break;

            case "3":
                status = context.getString(R.string.gs_order_status_finished);
                tag.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;

            case "4":
                status = context.getString(R.string.gs_order_status_canceled);
                tag.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;

            case "5":
                status = context.getString(R.string.gs_order_status_returned);
                tag.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;

            case "6":
                status = context.getString(R.string.gs_order_status_omsoutoftime);
                tag.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                break;

            case "7":
                status = context.getString(R.string.gs_order_status_error_cancel);
                tag.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;

            case "8":
                status = context.getString(R.string.gs_order_status_returning);
                tag.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                break;

            case "9":
                status = context.getString(R.string.gs_order_status_return_moey);
                tag.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                break;
        }
        return status;
    }

    /**
     * 判断是否返货
     *
     * @param waybillStatus 物流状态
     * @param orderStatus   订单状态
     */
    public static boolean isReturnable(String waybillStatus, String orderStatus) {

        boolean isReturnable = false;
        // True only when the order code is "3" or "5" and the waybill code is "2" or "3"; the
        // literals sit on the left of equals, so a null argument gives false rather than throwing.
        if (("3".equals(orderStatus) || "5".equals(orderStatus))
                && ("2".equals(waybillStatus) || "3".equals(waybillStatus))) {
            isReturnable = true;
        }
        return isReturnable;
    }
}
