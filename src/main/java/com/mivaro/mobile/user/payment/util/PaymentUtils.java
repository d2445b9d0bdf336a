/*
 * Two list helpers for payment beans: one drops duplicates by equals while keeping first
 * occurrences in order, and one copies checkbox selections onto matching beans by order number.
 */
package com.mivaro.mobile.user.payment.util;

import com.mivaro.mobile.user.payment.bean.PaymentBean;

import java.util.ArrayList;
import java.util.List;

public class PaymentUtils {

    /**
     * 排除重复订单
     * @param list
     * @return
     */
    public static List<PaymentBean> cutRepeat(List<PaymentBean> list) {
        List<PaymentBean> list1 = new ArrayList<>();
        for (PaymentBean bean : list) {
            // contains relies on PaymentBean.equals, and the scan grows quadratically with list
            // size.
            if (!list1.contains(bean)) {
                list1.add(bean);
            }
        }
        return list1;
    }

    public static void setCheckStatus(List<PaymentBean> checkedList, List<PaymentBean> checkBoxList) {
        for (PaymentBean bean2 : checkBoxList) {
            for (PaymentBean bean1 : checkedList) {
                // Only the first bean in checkedList with the same order number is updated; beans
                // whose showPayFlag is not "1" are forced unchecked whatever the checkbox says.
                if (bean1.getOrderNo().equals(bean2.getOrderNo())) {
                    if ("1".equals(bean1.getShowPayFlag())) {
                        bean1.setChecked(bean2.isChecked());
                    }else {
                        bean1.setChecked(false);
                    }
                    break;
                }
            }
        }
    }

}
