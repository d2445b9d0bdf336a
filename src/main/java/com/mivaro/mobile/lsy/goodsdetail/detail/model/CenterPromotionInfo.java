/*
 * Mutable holder for one promotion shown on the goods detail page; text fields start as "", prices
 * as 0.0, mGiftInfoList as null, and mPromotionInfolist as an empty list of nested entries of this
 * same type.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import java.util.ArrayList;

public class CenterPromotionInfo {

    public String activityTypeId = "";

    public String activityId = "";

    public String activityDescription = "";

    public String activityLink = "";

    public boolean isLeadEnd = false;

    public ArrayList<GiftInfo> mGiftInfoList;

    public String effectiveTime;

    public double startPrice;

    public String couponStartTime;

    public String couponEndTime;

    public double promotionPrice;

    public double salesPrice;

    public double discountAmount;

    public String promotionLabel;

    public ArrayList<CenterPromotionInfo> mPromotionInfolist = new ArrayList<CenterPromotionInfo>();

}
