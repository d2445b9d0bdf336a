/*
 * Turns the two-digit status codes on purchase-return item records into display text. Each
 * constant keeps its code in val. getStatus compares a raw code against each constant in turn and
 * returns the matching string resource, read through the application instance, or an empty string
 * when no code matches.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean;

import com.mivaro.mobile.goldshopkeeper.SuningApplication;

/**
 * 采购退货单明细状态枚举类
 */
public enum EmPurchaseReturnItemStatus {


    /**
     * The codes are not consecutive, and lookup never uses ordinal or declaration order, so
     * constants can be reordered, but each code must stay unique for getStatus to reach it.
     */
    WAITAUDIT("00"), TODO("01"), WAITFORRECEIVING("05"), COMPLETED("06"), REFUNDCOMPLETE("08"), NOTPAIDCANCEL("13"), EXCEPTIONCANCEL("09"), OMSTIMEOUT("14"), RETURNING("15"), REFUNDING("16");

    public String val;

    EmPurchaseReturnItemStatus(String val) {
        this.val = val;
    }


    /**
     * Calls equals on the constant's code, so a null argument matches nothing and yields an empty
     * string instead of throwing; for example "05" returns the gs_pur_return_waitforreceiving
     * text. Needs the application instance set up before it is called.
     */
    public static String getStatus(String val) {

        if (WAITAUDIT.val.equals(val)) {
            return SuningApplication.getInstance().getApplication().getString(com.mivaro.mobile.goldshopkeeper.R.string.gs_pur_return_wait_audit);
        } else if (TODO.val.equals(val)) {
            return SuningApplication.getInstance().getApplication().getString(com.mivaro.mobile.goldshopkeeper.R.string.gs_pur_return_todo);
        } else if (WAITFORRECEIVING.val.equals(val)) {
            return SuningApplication.getInstance().getApplication().getString(com.mivaro.mobile.goldshopkeeper.R.string.gs_pur_return_waitforreceiving);
        } else if (COMPLETED.val.equals(val)) {
            return SuningApplication.getInstance().getApplication().getString(com.mivaro.mobile.goldshopkeeper.R.string.gs_pur_return_completed);
        } else if (REFUNDCOMPLETE.val.equals(val)) {
            return SuningApplication.getInstance().getApplication().getString(com.mivaro.mobile.goldshopkeeper.R.string.gs_pur_return_refundcomplete);
        } else if (NOTPAIDCANCEL.val.equals(val)) {
            return SuningApplication.getInstance().getApplication().getString(com.mivaro.mobile.goldshopkeeper.R.string.gs_pur_return_notpaidcancel);
        } else if (EXCEPTIONCANCEL.val.equals(val)) {
            return SuningApplication.getInstance().getApplication().getString(com.mivaro.mobile.goldshopkeeper.R.string.gs_pur_return_exceptioncancel);
        } else if (OMSTIMEOUT.val.equals(val)) {
            return SuningApplication.getInstance().getApplication().getString(com.mivaro.mobile.goldshopkeeper.R.string.gs_pur_return_omstimeout);
        } else if (RETURNING.val.equals(val)) {
            return SuningApplication.getInstance().getApplication().getString(com.mivaro.mobile.goldshopkeeper.R.string.gs_pur_return_returning);
        } else if (REFUNDING.val.equals(val)) {
            return SuningApplication.getInstance().getApplication().getString(com.mivaro.mobile.goldshopkeeper.R.string.gs_pur_return_refunding);
        } else {
            return "";
        }


    }
}
