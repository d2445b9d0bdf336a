/*
 * Response of the old machine list query: one page of OldMachine entries plus the total page
 * count. Each entry holds prices, identifiers, supplier nodes and a list of service days. The days
 * use the same DateType that QueryMachineTimeResult.formatTimeList produces.
 */
package com.mivaro.newpos.entity;

import com.mivaro.newpos.view.TimePickerPopupWindow;

import java.util.List;

public class QueryMachineResult {
    public List<OldMachine> evaluatePriceInfoList;
    /**
     * Stays 0 when the response omits it.
     */
    public int totalPages;

    public static class OldMachine {
        public String brandCode;
        public String cateCode;
        public String cateName;
        public double evaluatePrice;
        public String evaluationCode;
        public boolean hasQuestion;
        public String itemCode;
        public String itemName;
        public double subsifyAmount;
        public List<MachineMode> supplierNode;
        public List<TimePickerPopupWindow.DateType> timeResult;
        public String workMode;

        /**
         * Same scan as isSupportTogether, but for workMode "02". A null list gives false, null
         * nodes are skipped, and the first match returns true.
         */
        public boolean isSupportInOrder() {
            if (supplierNode == null) {
                return false;
            }
            for (MachineMode mode : supplierNode) {
                if (mode != null && "02".equals(mode.workMode)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Looks for workMode "01". A node list holding both "01" and "02" makes this method and
         * isSupportInOrder both return true.
         */
        public boolean isSupportTogether() {
            if (supplierNode == null) {
                return false;
            }
            for (MachineMode mode : supplierNode) {
                if (mode != null && "01".equals(mode.workMode)) {
                    return true;
                }
            }
            return false;
        }
    }
}
