/*
 * Response to the collect-mode query: a list of per-item outputs, each carrying its supplier
 * nodes.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QueryMachineModeResult {
    public List<OutputParam> responseList;

    public static class OutputParam {
        public String brandCode;
        public String categoryCode;
        public String cityCode;
        public String itemCode;
        public String recyclable;
        public String result;
        public List<MachineMode> supplierNode;

        /**
         * Returns true as soon as any non-null supplier node has workMode "01". A null list, an
         * empty list, or a list of only null nodes or other modes gives false. With nodes of modes
         * "02" then "01", the loop returns true at the second node.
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
