/*
 * Pairs a commodity's not-available reason with the list of real-time warranty items offered for
 * it. RealTimeWarrantyItem carries the per-item fields plus a ticked flag. WarrantyItemType
 * gathers two type code constants.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class RTCommodityWarranty {
    public ReferedCommodity referedCommodity;
    public List<RealTimeWarrantyItem> realTimeWarranties;

    /**
     * This is a non-static inner class, so creating one by hand needs an enclosing
     * RTCommodityWarranty instance.
     */
    public class ReferedCommodity {
        // 不可销售原因
        public String notAvailReason;
    }


    /**
     * Interface fields are implicitly public static final, so these two act as constants.
     */
    public interface WarrantyItemType {
        String IUP_HK = "IUPHK";
        String ACPP = "ACPP";
    }

    /**
     * 增值服务
     */
    public static class RealTimeWarrantyItem {
        public String goodsCode;
        //品类码
        public String goodsType;
        //商品类型
        public String typeName;
        //供货商
        public String goodsSupplyCode;
        //保险价格
        public String warrantyPrice;
        //限制单位
        public String limitUnit;
        //时间限制
        public String timeLimit;
        /**
         * The text is kept as received; nothing here formats it.
         */
        public String sellPoint;
        //是否勾选
        public boolean ticked;
    }
}
