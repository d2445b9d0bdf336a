/*
 * Result of a retail-pass create-order call, holding the unified order number, sale date, inner
 * card number and the created order lines. The mix type defaults to the normal case.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class SundrySubmitResult {
    /**
     * mixType starts as NORMAL_MIX (0) unless it is set to ZXBC_MIX (1).
     */
    public static final int NORMAL_MIX = 0;
    public static final int ZXBC_MIX   = 1;
    public int     mixType = NORMAL_MIX;
    public String  mergeNo;//统一收单号
    public String  saleDate;//销售日期
    public String  memInCardNo;

    public List<OrderInfo> orderinfos;

    public static class OrderInfo {
        public String posOrderId;
        public String cmmdtyCode;
        public String cmmdtyName;
        public String business_type;
        public String price;

        /**
         * Convenience constructor that fills all five order-line fields at once.
         */
        public OrderInfo(String posOrderId, String cmmdtyCode, String cmmdtyName, String business_type, String price) {
            this.posOrderId = posOrderId;
            this.cmmdtyCode = cmmdtyCode;
            this.cmmdtyName = cmmdtyName;
            this.business_type = business_type;
            this.price = price;
        }
    }
}
