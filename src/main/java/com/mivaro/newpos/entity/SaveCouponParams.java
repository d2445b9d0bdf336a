/*
 * Request holder for saving coupons against a member and a settlement cart, with each coupon
 * described by a CouponInfo.
 */
package com.mivaro.newpos.entity;

import java.util.ArrayList;

public class SaveCouponParams {
    public String memberCardNo;
    public String memberNo;
    public ArrayList<CouponInfo> couponsInfo;
    public String settleCartNo;
    public String channel;
    public String uuid;

    public static class CouponInfo {
        public String couponNo;

        //抵用券类型（0:x代表即时抵用 1:x代表返利 2:x代表现金券 3:x代表工行大礼包 4:x代表预留）
        public String couponType;
        public String usedAmount;//0代表全额使用，>0代表部分使用
        public String changeHeterotypeId;//	取银联二维码中的terminal_data/amt_trade_dt

        /**
         * Copies number and type from a queried coupon and uses its whole balance as usedAmount.
         * changeHeterotypeId stays null, and a null coupon throws NullPointerException.
         */
        public CouponInfo(QryCouponsResult.Coupon coupon) {
            this.couponNo = coupon.couponNumber;
            this.couponType = coupon.couponType;
            this.usedAmount = coupon.balance;
        }

        public CouponInfo() {
        }
    }
}
