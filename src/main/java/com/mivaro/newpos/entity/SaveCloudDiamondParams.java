/*
 * Plain request holder: a single public DiamondInfoVo whose public fields carry member, channel,
 * customer, cart and amount strings plus a coupon-type list.
 */
package com.mivaro.newpos.entity;

import java.util.ArrayList;

public class SaveCloudDiamondParams {
    public DiamondInfoVo diamondInfoVo;

    public static class DiamondInfoVo {
        public String uuid;
        public String memberCardNo;
        public String channel;
        public String customerNo;
        public String usedAmount;
        public String settleCartNo;
        public ArrayList<String> couponType;
    }
}
