/*
 * Holds the result of copying an order: an orderItem and an errorMsg string. The orderItem carries
 * the recipient, the delivery area names and codes, the member card fields and the order lines.
 * Each OmsOrderBody line names a commodity code, quantity, shop and flags, and it can also carry
 * warranty items, activity entries and sub-lines with the same basic fields. Every nested type is
 * a non-static inner class, so each instance is bound to an enclosing outer instance.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class CopyOrderResult {
    public OrderItem orderItem;
    public String errorMsg;

    public class OrderItem {
        public String name;
        public String mobilePhoneNum;
        public String cityName;
        public String cityCode;
        public String districtName;
        public String disitrictCode;
        public String townName;
        public String townCode;
        public String deliveryAddrMain;
        public List<OmsOrderBody> omsOrderBody;
        public String memCardType;
        public String memOutCardNo;
        public String memInCardNo;

        public class OmsOrderBody {
            public String activityType;
            public String cmmdtyCode;
            /**
             * The quantity is kept as a string, as is every other field here.
             */
            public String cmmdtyQty;
            public String seleType;
            public String shopCode;
            public String shopName;
            public String labelCode;//标签码
            public String saleperson;//业务员标识
            public String oldToNewFlag;//以旧换新标识符

            public String backMoney;//免单机返现金额

            /**
             * warrants : [{"cmmdtyCode":"080500108118","cmmdtyQty":"1","goodsSupplierCode":"0000000000"}]
             */

            public List<Warrant> warrants;
            /**
             * Activity entries reuse OrderListResult.DealTypeItem rather than a type of their own.
             */
            public List<OrderListResult.DealTypeItem> activitys;

            /**
             * subOmsOrderBody4CopyVo : [{"activityType":"E_TICKET_GIFT","cmmdtyCode":"010940079466","cmmdtyQty":"1","seleType":"1","shopCode":"0000000000","shopName":"电子代金券"}]
             */

            public List<SubOmsOrderBody4CopyVo> subOmsOrderBody4CopyVo;

            public class SubOmsOrderBody4CopyVo {
                public String activityType;
                public String cmmdtyCode;
                public String cmmdtyQty;
                public String seleType;
                public String shopCode;
                public String shopName;
                public String saleperson;//业务员标识
            }

            public class Warrant {
                public String cmmdtyCode;
                public String cmmdtyQty;
                public String goodsSupplierCode;
            }
        }
    }
}
