/*
 * Holds the parsed body of a cut-price activity detail response: CutPriceDetailResp wraps one
 * CutPriceDetail, which carries the activity's settings and two lists of CutPriceGoods. Every
 * value, including status codes, counts, prices and times, is kept as a String, so callers compare
 * codes as text, as obtainOnlyId does. Of these types, only CutPriceGoods can be passed through a
 * Parcel: it writes its sixteen String fields in one fixed order, and its Parcel constructor reads
 * them back in the same order. It is also Serializable. The two nested types report view-type
 * codes through obtainItemViewType: 0 for the detail, 2 for a goods item.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Adds only the data payload to BaseRespBean; the payload stays null until setData runs or a
 * parser fills it, so check getData() before reading any detail field.
 */
public class CutPriceDetailResp extends BaseRespBean {
    private CutPriceDetail data;

    public CutPriceDetail getData() {
        return data;
    }

    public void setData(CutPriceDetail data) {
        this.data = data;
    }

    /**
     * 活动详情
     */
    public static class CutPriceDetail implements ItemViewType {
        /**
         * No field here has a default, so any key missing from the response leaves it null;
         * code-style fields such as activityStatus, releaseStatus, bargainType, activityAscription
         * and activityReplenish hold text like "0" or "1", so compare them as strings rather than
         * numbers.
         */
        private String activityId;//活动ID
        private String activityTitle;//活动名称
        private String startTime;//开始时间
        private String endTime;//结束时间
        private String activityStatus;//活动状态0:活动未开始 1:活动进行中 2:活动已结束
        private String releaseStatus;//活跃状态 0：活动未活跃；1：活动已活跃
        private String activityDesc;//活动规则
        private String storeCode;//门店编码
        private String bargainType;//砍价类型0：手工砍；1：系统砍
        /**
         * A count carried as text, so it must be parsed before any arithmetic, and the caller has
         * to handle a null or non-numeric value.
         */
        private String bargainSuccessTimes;//砍价成功 次数
        private String activityAscription;//活动归属 0：常规活动；1：智能单品；
        /**
         * The sentinel is the text "-1", so detect it with a string comparison; any other value is
         * an end time in whatever format the response used.
         */
        private String originalEndTime;//活动原结束时间，活动延期;-1:活动无过原结束时间
        private String activityReplenish;//是否活动补单  0:否  1：是
        private String activityRadius;//活动辐射范围
        /**
         * Both goods lists hold CutPriceGoods and are independent; nothing in this class ties
         * either one to activityAscription, so the caller decides which list to read, and either
         * may be null.
         */
        private ArrayList<CutPriceGoods> bargainActivityGoodsVOList;//活动商品信息
        /**
         * Seconds as text: for example "3600" parses to 3600 seconds, which is one hour.
         */
        private String bargainLimitTime;//砍价限时 单位 秒
        private ArrayList<CutPriceGoods> bargainActivityGoodsParamList;//单品活动商品信息


        public String getActivityAscription() {
            return activityAscription;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityRadius() {
            return activityRadius;
        }

        public String getActivityReplenish() {
            return activityReplenish;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        /**
         * Returns the held list itself, not a copy, so changes made through it alter this object's
         * state.
         */
        public ArrayList<CutPriceGoods> getBargainActivityGoodsParamList() {
            return bargainActivityGoodsParamList;
        }

        /**
         * Like the other list getter, this returns the stored reference unchanged, possibly null.
         */
        public ArrayList<CutPriceGoods> getBargainActivityGoodsVOList() {
            return bargainActivityGoodsVOList;
        }

        public String getBargainLimitTime() {
            return bargainLimitTime;
        }

        public String getBargainSuccessTimes() {
            return bargainSuccessTimes;
        }

        public String getBargainType() {
            return bargainType;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getOriginalEndTime() {
            return originalEndTime;
        }

        public String getReleaseStatus() {
            return releaseStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setActivityAscription(String activityAscription) {
            this.activityAscription = activityAscription;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityRadius(String activityRadius) {
            this.activityRadius = activityRadius;
        }

        public void setActivityReplenish(String activityReplenish) {
            this.activityReplenish = activityReplenish;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        /**
         * Stores the given reference without copying, so later changes the caller makes to that
         * list show through getBargainActivityGoodsParamList.
         */
        public void setBargainActivityGoodsParamList(ArrayList<CutPriceGoods> bargainActivityGoodsParamList) {
            this.bargainActivityGoodsParamList = bargainActivityGoodsParamList;
        }

        public void setBargainActivityGoodsVOList(ArrayList<CutPriceGoods> bargainActivityGoodsVOList) {
            this.bargainActivityGoodsVOList = bargainActivityGoodsVOList;
        }

        public void setBargainLimitTime(String bargainLimitTime) {
            this.bargainLimitTime = bargainLimitTime;
        }

        public void setBargainSuccessTimes(String bargainSuccessTimes) {
            this.bargainSuccessTimes = bargainSuccessTimes;
        }

        public void setBargainType(String bargainType) {
            this.bargainType = bargainType;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setOriginalEndTime(String originalEndTime) {
            this.originalEndTime = originalEndTime;
        }

        public void setReleaseStatus(String releaseStatus) {
            this.releaseStatus = releaseStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        @Override
        public int obtainItemViewType() {
            // The detail reports view type 0, as CutPriceEvent and StoreGoods also do, while
            // CutPriceGoods reports 2.
            return 0;
        }
    }

    /**
     * 活动商品列表
     */
    public static class CutPriceGoods implements ItemViewType,Serializable, Parcelable {
        /**
         * All sixteen fields are Strings and every one is parceled; a new field must be written in
         * writeToParcel and read in the Parcel constructor at the same position in both, or every
         * later field shifts.
         */
        private String storeCode;//门店编码
        private String cmmdtyId;//商品id
        private String snCmmdtyCode;//苏宁商品编码
        private String giftCode;//自营编码
        private String cmmdtyName;//商品名称
        private String goodsCode;// 商品厂商编码与自营编码一致
        /**
         * Read as text by obtainOnlyId, the only method here that branches on this value.
         */
        private String cmmdtyType;//商品分类 0：苏宁商品;1：平台商品;2：自有商品
        private String activityInventory;//活动库存数量
        private String merchantCode;//平台商品  供应商商家编码
        private String distributorCode;//平台商品 供应商子商家编码
        /**
         * Both prices are text; parse them with a decimal type, for example "99.90" as a
         * BigDecimal, to avoid binary rounding when comparing originalPrice with floorPrice.
         */
        private String originalPrice;//商品原价
        private String floorPrice;//砍价底价
        private String helpUserNum;//助力人数
        private String imageUrl;//商品图片链接

        //美家&工服标识
        private String artificialPicUrl;
        /**
         * Parceled last, right after artificialPicUrl, in both writeToParcel and the Parcel
         * constructor.
         */
        private String originalActivityInventory;

        /**
         * Declaring the protected Parcel constructor removes Java's implicit no-argument one, so
         * this empty constructor restores it for code that creates an item and fills it through
         * setters.
         */
        public CutPriceGoods() {
        }

        public String getActivityInventory() {
            return activityInventory;
        }

        public String getArtificialPicUrl() {
            return artificialPicUrl;
        }

        public String getCmmdtyId() {
            return cmmdtyId;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getCmmdtyType() {
            return cmmdtyType;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public String getGiftCode() {
            return giftCode;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getHelpUserNum() {
            return helpUserNum;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getOriginalActivityInventory() {
            return originalActivityInventory;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setActivityInventory(String activityInventory) {
            this.activityInventory = activityInventory;
        }

        public void setArtificialPicUrl(String artificialPicUrl) {
            this.artificialPicUrl = artificialPicUrl;
        }

        public void setCmmdtyId(String cmmdtyId) {
            this.cmmdtyId = cmmdtyId;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setCmmdtyType(String cmmdtyType) {
            this.cmmdtyType = cmmdtyType;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }

        public void setGiftCode(String giftCode) {
            this.giftCode = giftCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setHelpUserNum(String helpUserNum) {
            this.helpUserNum = helpUserNum;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setOriginalActivityInventory(String originalActivityInventory) {
            this.originalActivityInventory = originalActivityInventory;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        @Override
        public int obtainItemViewType() {
            // Goods items report view type 2, unlike the 0 returned by the other item types in
            // this package, so they can be told apart by this number alone.
            return 2;
        }

        /**
         * Android's Parcelable contract reads this static field to rebuild items: createFromParcel
         * goes through the protected constructor, and newArray allocates an array whose slots
         * start null.
         */
        public static final Creator<CutPriceGoods> CREATOR = new Creator<CutPriceGoods>() {
            @Override
            public CutPriceGoods createFromParcel(Parcel in) {
                return new CutPriceGoods(in);
            }

            @Override
            public CutPriceGoods[] newArray(int size) {
                return new CutPriceGoods[size];
            }
        };

        /**
         * Picks one identifier by cmmdtyType using TextUtils.equals, which tolerates null.
         * Example: type "2" with giftCode "G100" returns "G100"; type "0" returns snCmmdtyCode;
         * type "1", a null type or any other code returns the empty string. The chosen field may
         * itself be null, so the result can be null too.
         */
        public String obtainOnlyId() {
            String onlyId = "";
            if (TextUtils.equals("2", getCmmdtyType())) {
                //自有商品，使用自营编码
                onlyId = getGiftCode();
            } else if (TextUtils.equals("0", getCmmdtyType())) {
                //苏宁商品，使用苏宁商品编码
                onlyId = getSnCmmdtyCode();
            }
            return onlyId;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in a fixed order that the Parcel constructor must mirror exactly; writeString
            // accepts null and readString then returns null, so unset fields survive the round
            // trip.
            dest.writeString(this.storeCode);
            dest.writeString(this.cmmdtyId);
            dest.writeString(this.snCmmdtyCode);
            dest.writeString(this.giftCode);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.goodsCode);
            dest.writeString(this.cmmdtyType);
            dest.writeString(this.activityInventory);
            dest.writeString(this.merchantCode);
            dest.writeString(this.distributorCode);
            dest.writeString(this.originalPrice);
            dest.writeString(this.floorPrice);
            dest.writeString(this.helpUserNum);
            dest.writeString(this.imageUrl);
            dest.writeString(this.artificialPicUrl);
            dest.writeString(this.originalActivityInventory);
        }

        protected CutPriceGoods(Parcel in) {
            // Reads the strings back in writeToParcel's order; because every field is a String,
            // swapping two lines would not fail but would silently put values in the wrong fields.
            this.storeCode = in.readString();
            this.cmmdtyId = in.readString();
            this.snCmmdtyCode = in.readString();
            this.giftCode = in.readString();
            this.cmmdtyName = in.readString();
            this.goodsCode = in.readString();
            this.cmmdtyType = in.readString();
            this.activityInventory = in.readString();
            this.merchantCode = in.readString();
            this.distributorCode = in.readString();
            this.originalPrice = in.readString();
            this.floorPrice = in.readString();
            this.helpUserNum = in.readString();
            this.imageUrl = in.readString();
            this.artificialPicUrl = in.readString();
            this.originalActivityInventory = in.readString();
        }
    }
}
