/*
 * Interprets the status strings of a return-warning order and its items, turns them into display
 * labels, and checks and assembles the per-item decisions before submission. Order status and item
 * audit status use the same string values with different meanings: getTitleStatus reads them as
 * order states, while getItemTag reads them as item outcomes. For items still at "0", commitEnable
 * validates the deal result, getCommitList copies it into commit beans, and the three count
 * methods tally the results "1", "2" and "0".
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.newpos.entity.returnwarn.RetrieveCommodity;
import com.mivaro.newpos.entity.returnwarn.ReturnGetUrlUtil;
import com.mivaro.newpos.entity.returnwarn.ReturnWarnCommitItemBean;

import java.util.ArrayList;
import java.util.List;

public class ReturnWarnUtils {

    public static final String ORDER_STATUS_WILL = "0";

    public static final String ORDER_STATUS_COMPLETE = "1";

    public static final String ORDER_STATUS_TIMEOUT = "2";

    /**
     * Shares the value "3" with isStatusCancel and is the value isStatusRepeatBuy tests.
     */
    public static final String ITEM_STATUS_CANCEL = "3";

    public static final String STATUS_PULL = "4";

    public static final String STATUS_PULL_SUCCESS = "5";

    public static final String STATUS_PULL_FAIL = "6";

    public static boolean isStatusWill(String status) {
        return TextUtils.equals(status, ORDER_STATUS_WILL);
    }

    public static boolean isStatusComplete(String status) {
        return TextUtils.equals(status, ORDER_STATUS_COMPLETE);
    }

    public static boolean isStatusTimeout(String status) {
        return TextUtils.equals(status, ORDER_STATUS_TIMEOUT);
    }

    public static boolean isStatusRepeatBuy(String status) {
        return TextUtils.equals(status, ITEM_STATUS_CANCEL);
    }

    /**
     * True only when orderWorker is non-empty and is not contained in the logged-in user id. The
     * test is a substring match, so a worker id that appears anywhere inside the user id gives
     * false.
     */
    public static boolean isOtherDeal(String orderWorker, Context context) {
        if (TextUtils.isEmpty(orderWorker)) return false;
        return !ParamUtil.getUserId(context).contains(orderWorker);
    }

    /**
     * Maps order status "0" to "3" each to a fixed title label, and any other value, including
     * null, to an empty string.
     */
    public static String getTitleStatus(String status) {
        if (isStatusWill(status)) return "待处理";
        if (isStatusComplete(status)) return "已完结";
        if (isStatusTimeout(status)) return "处理超时";
        if (isStatusRepeatBuy(status)) return "退货申请已通过";
        return "";
    }

    public static boolean isStatusReturn(String status) {
        return TextUtils.equals(status, "1");
    }

    public static boolean isStatusPass(String status) {
        return TextUtils.equals(status, "2");
    }

    public static boolean isStatusCancel(String status) {
        return TextUtils.equals(status, "3");
    }

    /**
     * Item-level tag: "0" yields no tag, "1" to "6" each yield a fixed tag, and anything else
     * yields an empty string. Here "1" to "3" are tested through isStatusReturn, isStatusPass and
     * isStatusCancel, not as order states.
     */
    public static String getItemTag(String status) {
        if (isStatusWill(status)) return "";
        if (isStatusReturn(status)) return "揽回成功";
        if (isStatusPass(status)) return "揽回失败";
        if (isStatusCancel(status)) return "取消退货";
        if (TextUtils.equals(STATUS_PULL, status)) return "换货中";
        if (TextUtils.equals(STATUS_PULL_SUCCESS, status)) return "换货成功";
        if (TextUtils.equals(STATUS_PULL_FAIL, status)) return "换货失败";
        return "";
    }

    /**
     * Returns false for an empty list. It also returns false for any pending item (audit status
     * "0") whose deal result is not "0", "1" or "2", or is "1" on a not-received item with a
     * reason under 10 characters. Null and non-pending items are ignored. Example: a pending,
     * not-received item with deal result "1" and a 7-character reason returns false.
     */
    public static boolean commitEnable(List<RetrieveCommodity> commoditys) {
        if (CommonUtil.isEmpty(commoditys)) {
            return false;
        }
        for (RetrieveCommodity commodity : commoditys) {
            if (commodity == null) {
                continue;
            }
            if (ReturnWarnUtils.isStatusWill(commodity.getOrderItemAuditStatus())) {
                if (TextUtils.equals(commodity.getOrderItemDealResult(), "1")) {
                    // a return of goods not yet received needs a reason of at least 10 characters
                    if (!commodity.isReceived()) {
                        if (TextUtils.isEmpty(commodity.getOrderItemRetReason()) || commodity.getOrderItemRetReason().length() < 10) {
                            return false;
                        }
                    }
                } else if (!TextUtils.equals(commodity.getOrderItemDealResult(), "0")
                        && !TextUtils.equals(commodity.getOrderItemDealResult(), "2")) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Counts non-null beans whose deal result is "1"; getReturnChangeCount and getNotReturnCount
     * do the same for "2" and "0".
     */
    public static int getReturnCount(List<ReturnWarnCommitItemBean> commoditys) {
        if (CommonUtil.isEmpty(commoditys)) {
            return 0;
        }
        int count = 0;
        for (ReturnWarnCommitItemBean commodity : commoditys) {
            if (commodity == null) {
                continue;
            }
            if (TextUtils.equals(commodity.orderItemDealResult, "1")) {
                count++;
            }
        }
        return count;
    }

    public static int getReturnChangeCount(List<ReturnWarnCommitItemBean> commoditys) {
        if (CommonUtil.isEmpty(commoditys)) {
            return 0;
        }
        int count = 0;
        for (ReturnWarnCommitItemBean commodity : commoditys) {
            if (commodity == null) {
                continue;
            }
            if (TextUtils.equals(commodity.orderItemDealResult, "2")) {
                count++;
            }
        }
        return count;
    }

    public static int getNotReturnCount(List<ReturnWarnCommitItemBean> commoditys) {
        if (CommonUtil.isEmpty(commoditys)) {
            return 0;
        }
        int count = 0;
        for (ReturnWarnCommitItemBean commodity : commoditys) {
            if (commodity == null) {
                continue;
            }
            if (TextUtils.equals(commodity.orderItemDealResult, "0")) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns null for an empty input but an empty list when no item is pending. Only items with
     * audit status "0" become beans, and picture URLs are added only for received items, so
     * mUrlUtil must be non-null when such an item exists.
     */
    public static List<ReturnWarnCommitItemBean> getCommitList(List<RetrieveCommodity> commoditys, ReturnGetUrlUtil mUrlUtil) {
        if (CommonUtil.isEmpty(commoditys)) {
            return null;
        }
        List<ReturnWarnCommitItemBean> itemBeanList = new ArrayList<>();
        for (RetrieveCommodity commodity : commoditys) {
            if (commodity == null) {
                continue;
            }
            if (ReturnWarnUtils.isStatusWill(commodity.getOrderItemAuditStatus())) {
                ReturnWarnCommitItemBean bean = new ReturnWarnCommitItemBean();
                bean.omsOrderItemId = commodity.getOmsOrderItemId();
                bean.orderItemDealResult = commodity.getOrderItemDealResult();
                bean.orderItemRetReason = commodity.getOrderItemRetReason();
                if (commodity.isReceived()) {
                    bean.picUrls = mUrlUtil.getUrls(commodity.getPicInfos());
                }
                itemBeanList.add(bean);
            }
        }
        return itemBeanList;
    }

    /**
     * True only when the order is still at "0", no item is pending at "0", and at least one item
     * is at "3"; the loop returns false at the first pending item. Example: items "3" and "1" give
     * true, while items "3" and "0" give false.
     */
    public static boolean isCancelNotDeal(String orderStatus, List<RetrieveCommodity> commoditys) {
        if (!isStatusWill(orderStatus)) {
            return false;
        }
        if (CommonUtil.isEmpty(commoditys)) {
            return false;
        }
        boolean hasCancel = false;
        for (RetrieveCommodity commodity : commoditys) {
            if (commodity == null) {
                continue;
            }
            if (isStatusWill(commodity.getOrderItemAuditStatus())) {
                return false;
            } else if (isStatusCancel(commodity.getOrderItemAuditStatus())) {
                hasCancel = true;
            }
        }
        return hasCancel;
    }

    /**
     * True only when the order is at "0" and every non-null item has audit status "1". The first
     * item at any other status ends the loop with false.
     */
    public static boolean isAllItemReturn(String orderStatus, List<RetrieveCommodity> commoditys) {
        if (!isStatusWill(orderStatus)) {
            return false;
        }
        if (CommonUtil.isEmpty(commoditys)) {
            return false;
        }
        for (RetrieveCommodity commodity : commoditys) {
            if (commodity == null) {
                continue;
            }
            if (!isStatusReturn(commodity.getOrderItemAuditStatus())) {
                return false;
            }
        }
        return true;
    }
}
