/*
 * Builds the request body for a coupon query as nested public fields. QryCouponsParams holds a
 * QueryCouponInfoReq, which holds a flag and an AvailableCouponReqDto. That object carries member
 * and store values plus lists of MainProduct and ChangeHetero entries. None of the classes has
 * methods, and every value is a string, including quantities and prices.
 */
package com.mivaro.newpos.entity;

import java.util.ArrayList;

public class QryCouponsParams {

    public QueryCouponInfoReq queryCouponInfoReq;

    public static class QueryCouponInfoReq {
        public String flag;
        public AvailableCouponReqDto availableCouponReqDto;
    }

    public static class AvailableCouponReqDto {
        public String memberCardNo;
        public String memberType;
        public String membertLabel;
        public String memberCustId;
        public String saleOrg;
        public String storeCode;
        public String cityCode;
        public String territorySign;
        public String sourceSystemNo;
        public String loginType;
        public String isScenarioPartner;
        public ArrayList<MainProduct> mainProductList;
        public ArrayList<ChangeHetero> changeHeteroList;
    }

    public static class MainProduct{
        public String channel;
        public String stdLocatCode;
        public String shopCode;
        public String activetyType;
        public String commdtyCode;
        public String itemId;
        public String involvedDiscount;
        /**
         * Quantity and prices are strings, so callers must format numbers before setting them.
         */
        public String productQty;
        public String deliveryMode;
        public String productSalesPrice;
        public String productListPrice;
    }

    public static class ChangeHetero{
        public String couponNum;
        public String couponType;
        public String changeHeterotypeId;
        public String usedAmount;
    }
}
