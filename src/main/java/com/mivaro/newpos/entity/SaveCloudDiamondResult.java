/*
 * Response holder that extends BaseResult with one public Data object whose amounts and phone
 * number are all strings, so callers parse them themselves. SaveCouponsResult.Data shares eight of
 * these ten fields and is Parcelable, while this class is not.
 */
package com.mivaro.newpos.entity;

public class SaveCloudDiamondResult extends BaseResult {

    public Data data;

    public static class Data {
        /**
         * 抵用券总额
         */
        public String couponAmount;

        /**
         * 0/优惠 1/退货（未使用）
         */
        public String discount;

        /**
         * 互享物维价
         */
        public String hxSubsidy;

        /**
         * 积分抵现总金额
         */
        public String integralAmount;

        /**
         * 积分投入金额
         */
        public String integralQuantity;

        /**
         * 手机号
         */
        public String mobilePhoneNum;

        /**
         * 支付总金额
         */
        public String payAmount;

        /**
         * 结算总金额
         */
        public String totalAmount;

        /**
         * 运费
         */
        public String transportFee;

        /**
         * 结算购物车总抵用券抵扣金额
         */
        public String voucherTotalAmount;

    }
}
