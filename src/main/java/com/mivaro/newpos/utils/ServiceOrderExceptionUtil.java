/*
 * Maps order-status and exception-type codes to localized labels and tests status codes against
 * fixed values. Unknown status or type codes produce an empty label rather than an error. The code
 * constants live in the nested interfaces, and the label and check methods compare their input
 * with TextUtils.equals or String.equals.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.newpos.R;

public class ServiceOrderExceptionUtil {
    /**
     * 处理是否有过传递过异常
     */
    private static final String hadFailFlag = "1";

    /**
     * Title: getExceptionShowState<br>
     * Description: 展示异常状态<br>
     */
    public static String getExceptionShowState(Context context, String as) {
        if (OrderStatusType.WAIT_DEAL.equals(as)) {
            return context.getString(R.string.pos_wait_deal);
        } else if (OrderStatusType.DEALING.equals(as)) {
            return context.getString(R.string.pos_deaing);
        } else if (OrderStatusType.CLOSED.equals(as)) {
            return context.getString(R.string.pos_closed);
        }
        return "";
    }

    /**
     * Title: getExceptionShowType<br>
     * Description: 展示异常类型<br>
     */
    public static String getExceptionShowType(Context context, String actionType) {
        if (ExecptionOrderType.SEND_EXCEPTION.equals(actionType)) {
            return context.getString(R.string.pos_send_exception);
        } else if (ExecptionOrderType.DELIVER_EXCEPTION.equals(actionType)) {
            return context.getString(R.string.pos_disitribution_exception);
        } else if (ExecptionOrderType.INSTALL_EXCEPTION.equals(actionType)) {
            return context.getString(R.string.pos_install_exception);
        } else if (ExecptionOrderType.NOT_PICK_UP.equals(actionType)) {
            return context.getString(R.string.pos_not_pick_up);
        }
        return "";
    }

    // 只判断是否有过异常
    public static boolean isExceptionAgain(String status) {
        // True only for exactly "1"; null gives false.
        return TextUtils.equals(status, hadFailFlag) ;
    }

    // 异常类型
    public interface ExecptionOrderType {
        String SEND_EXCEPTION = "01";//送货异常
        String DELIVER_EXCEPTION = "02";//配送异常
        String INSTALL_EXCEPTION = "03";//安装异常
        String NOT_PICK_UP = "04";//未领取
    }

    /**
     * 是否已经关闭
     */
    public static boolean isOrderClosed(String orderStatus) {
        // True only for the CLOSED code "30".
        return TextUtils.equals(orderStatus, OrderStatusType.CLOSED);
    }

    // 状态
    public interface OrderStatusType {
        String WAIT_DEAL = "10";//待处理
        String DEALING = "20";//处理中
        String CLOSED = "30";//已关闭
    }

    // 缺货原因
    public interface NoStockReasonType {
        String NO_STOCK = "01";//缺货
        String CHANGE_TICKET = "02";//变票
        String STOP_PRODUCTION = "03";//停产
    }
}
