/*
 * Builds a flat row list from pay types in their given order, never re-sorting them. An optional
 * extra PayType and a marker item are inserted together at the first point where the canUse flag
 * changes between neighbours. If no such change is found, the block goes after the list when the
 * first item's canUse is "1" and before it otherwise. An empty list yields just the block.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PayType;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配支付方式 Adapter
 */
public class AdapterPayType {

    /**
     * Fallback when no canUse change is found: only the first item's flag decides whether the
     * block follows the whole list ("1") or precedes it (any other value, including null).
     */
    private static List<Object> orderByCanUse(List<Object> items, List<PayType> list, PayType payType, boolean iniPay) {
        // Requires a non-empty list; both callers reach here only with size at least 1. A null
        // first item adds nothing, so the result is empty.
        PayType payType1 = list.get(0);
        if (payType1 != null) {
            if ("1".equals(payType1.getCanUse())) {
                items.addAll(list);
                if (payType != null) {
                    items.add(payType);
                }
                // The marker is a new Object when iniPay is true and an empty string otherwise, so
                // a consumer can tell the two modes apart by type.
                items.add(iniPay ? new Object() : "");
            } else {
                if (payType != null) {
                    items.add(payType);
                }
                items.add(iniPay ? new Object() : "");
                items.addAll(list);
            }
        }

        return items;
    }

    public static List<Object> adapter(List<PayType> list, boolean iniPay) {
        return adapter(list, iniPay, null);
    }

    /**
     * 根据是否可用switch items
     */
    public static List<Object> adapter(List<PayType> list, boolean iniPay, PayType payType) {
        List<Object> items = new ArrayList<>();
        if (list.size() == 0) {
            if (payType != null) {
                items.add(payType);
            }
            items.add(iniPay ? new Object() : "");
        } else {
            if (list.size() != 1) {
                boolean isOrderByCanUse = true;
                for (int i = 0; i < list.size(); i++) {
                    PayType payType1 = list.get(i);
                    // A null item or an empty canUse stops the scan, and the code falls back to
                    // orderByCanUse, which looks only at the first item.
                    if (payType1 == null || TextUtils.isEmpty(payType1.getCanUse())) {
                        break;
                    }
                    // Splits at the first pair of neighbours whose canUse differs: canUse 1,1,0
                    // splits at i=1, giving p0, p1, payType, marker, p2. A null next item is not a
                    // split; it ends the scan on the following step.
                    if (i + 1 < list.size() && list.get(i + 1) != null
                            && !payType1.getCanUse().equals(list.get(i + 1).getCanUse())) {
                        items.addAll(list.subList(0, i + 1));
                        if (payType != null) {
                            items.add(payType);
                        }
                        items.add(iniPay ? new Object() : "");
                        items.addAll(list.subList(i + 1, list.size()));
                        isOrderByCanUse = false;
                        break;
                    }
                }
                if (isOrderByCanUse) {
                    items = orderByCanUse(items, list, payType, iniPay);
                }
            } else {
                items = orderByCanUse(items, list, payType, iniPay);
            }
        }
        return items;
    }
}
