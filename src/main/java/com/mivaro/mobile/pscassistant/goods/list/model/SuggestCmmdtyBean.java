/*
 * Models a page of recommended goods as a plain data tree. The outer object holds store code, page
 * type, two counts, a moreBtn value and a list of PromoterCmmdtyVO. Each item can hold a list of
 * CmmdtyCoreParam name/value pairs plus one TagInfo that groups three lists of Tag. Every setter
 * stores its argument as given and every getter returns the stored value, with no parsing,
 * defaults or checks, so any field may be null until set. Counts, prices, quantities and flags are
 * all strings, and all five classes implement Serializable so the tree can go through Java
 * serialization.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing here keeps totalCount or totalPageCount consistent with the size of
 * promoterCmmdtyVOList; they hold whatever the setters were given.
 */
public class SuggestCmmdtyBean implements Serializable {
    private String storeCode;
    private String pageType;
    /**
     * Kept as text, so a caller that needs a number parses it, e.g. Integer.parseInt("25") gives
     * 25, and must handle null or non-numeric text itself, since parseInt throws
     * NumberFormatException for both.
     */
    private String totalCount;
    private String totalPageCount;
    private String moreBtn;

    /**
     * Holds the caller's list object itself; getPromoterCmmdtyVOList hands back that same
     * reference, so adding or removing items through either side changes this bean.
     */
    private List<PromoterCmmdtyVO> promoterCmmdtyVOList;

    public String getMoreBtn() {
        return moreBtn;
    }

    public String getPageType() {
        return pageType;
    }

    public List<PromoterCmmdtyVO> getPromoterCmmdtyVOList() {
        return promoterCmmdtyVOList;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setMoreBtn(String moreBtn) {
        this.moreBtn = moreBtn;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * No copy is made, so a list the caller keeps editing after this call stays shared with the
     * bean; passing null leaves no list at all, not an empty one.
     */
    public void setPromoterCmmdtyVOList(List<PromoterCmmdtyVO> promoterCmmdtyVOList) {
        this.promoterCmmdtyVOList = promoterCmmdtyVOList;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    @Override
    public String toString() {
        // Prints storeCode, pageType, moreBtn and the item list, with each item printed through
        // PromoterCmmdtyVO.toString; totalCount and totalPageCount are not part of the output.
        return "Data [storeCode=" + storeCode + ", pageType=" + pageType + ", moreBtn=" + moreBtn
                + ", promoterCmmdtyVOList=" + promoterCmmdtyVOList;
    }

    /**
     * Free-text attribute name/value pair; PromoterCmmdtyVO keeps a list of these in
     * cmmdtyCoreParams, and nothing here ties a name to a fixed set of values.
     */
    public static class CmmdtyCoreParam implements Serializable{
        private String attrName;
        private String attrValue;

        public String getAttrName() {
            return attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }

        @Override
        public String toString() {
            // Used when an item's cmmdtyCoreParams list is printed, since List.toString calls each
            // element's toString.
            return "CmmdtyCoreParam [attrName=" + attrName + ", attrValue=" + attrValue;
        }

    }

    /**
     * One tag entry, reused for all three lists in TagInfo; the class holds no link back to the
     * list that contains it.
     */
    public static class Tag implements Serializable{
        private String tagCode;
        private String tagContent;
        /**
         * A string, so sorting tags by it needs parsing first: compared as text "10" comes before
         * "9", while as numbers 9 comes first.
         */
        private String displaySort;
        private String tagDescribe;
        /**
         * startTime and endTime are plain strings; no format is checked and no comparison with the
         * current time happens in this class.
         */
        private String startTime;
        private String endTime;
        private String tagType;

        public String getDisplaySort() {
            return displaySort;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTagCode() {
            return tagCode;
        }

        public String getTagContent() {
            return tagContent;
        }

        public String getTagDescribe() {
            return tagDescribe;
        }

        public String getTagType() {
            return tagType;
        }

        public void setDisplaySort(String displaySort) {
            this.displaySort = displaySort;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public void setTagContent(String tagContent) {
            this.tagContent = tagContent;
        }

        public void setTagDescribe(String tagDescribe) {
            this.tagDescribe = tagDescribe;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        @Override
        public String toString() {
            // Prints every field of the tag, in the same order whichever of the three TagInfo
            // lists the tag belongs to.
            return "TextTag [tagCode=" + tagCode + ", tagContent=" + tagContent + ", displaySort=" + displaySort
                    + ", tagDescribe=" + tagDescribe + ", startTime=" + startTime + ", endTime=" + endTime
                    + ", tagType=" + tagType;
        }

    }

    /**
     * Groups three separate Tag lists; the class never creates them, so each stays null until its
     * setter runs and callers iterating them must check for null first.
     */
    public static class TagInfo implements Serializable{
        private List<Tag> textTagList;
        private List<Tag> activityTagList;
        private List<Tag> explosiveTagList;

        public List<Tag> getActivityTagList() {
            return activityTagList;
        }

        public List<Tag> getExplosiveTagList() {
            return explosiveTagList;
        }

        public List<Tag> getTextTagList() {
            return textTagList;
        }

        public void setActivityTagList(List<Tag> activityTagList) {
            this.activityTagList = activityTagList;
        }

        public void setExplosiveTagList(List<Tag> explosiveTagList) {
            this.explosiveTagList = explosiveTagList;
        }

        public void setTextTagList(List<Tag> textTagList) {
            this.textTagList = textTagList;
        }

        @Override
        public String toString() {
            // Each list prints through List.toString, so a null list shows as null and an empty
            // one as [].
            return "TagInfo [textTagList=" + textTagList + ", activityTagList=" + activityTagList
                    + ", explosiveTagList=" + explosiveTagList;
        }

    }


    /**
     * One recommended item: codes, names, prices, quantities, flags, image URLs, selling points,
     * attribute pairs and tags, with every number kept as text.
     */
    public static class PromoterCmmdtyVO implements Serializable {
        private String distributorCode;
        private String failCode;
        private String goodsCode;
        private String goodsType;
        private String snCmmdtyCode;

        /**
         * Public with no accessors, so callers read and write it directly; it still appears in
         * toString next to cloudSellId.
         */
        public String sellId;
        /**
         * Attribute pairs for this item; may be null, and its elements print through
         * CmmdtyCoreParam.toString.
         */
        private List<CmmdtyCoreParam> cmmdtyCoreParams;
        private String cloudQuantity;
        private String combinationFlag;
        private String cshopCloudSellId;
        private String cshopCloudSellInventory;
        private String cyFlag;
        private String distributorName;
        private String failMessage;
        private String goodsName;
        /**
         * Prices such as this, sellingPrice and storeLimitPrice are text; compared as strings
         * "99.00" ranks above "199.00", so parse them before ordering or arithmetic.
         */
        private String guideLimitPrice;
        private List<String> imageUrls;
        private String onlineSaleFlag;
        private String ordinarySampleId;
        private String ordinarySampleInventory;
        /**
         * praiseCount and praiseRate, like saleCount, are strings; any numeric formatting or
         * rounding is left to whoever reads them.
         */
        private String praiseCount;
        private String praiseRate;
        private String saleCount;
        private List<String> sellPoint;
        private String sellingPrice;
        private String shippingTime;
        private String snCmmdtyName;
        private String storeCloudSellId;
        private String storeCloudSellInventory;
        private String storeLimitPrice;
        /**
         * storeQuantity, cloudQuantity and the three inventory fields are separate strings; this
         * class neither sums nor compares them.
         */
        private String storeQuantity;
        /**
         * Despite the list-style name, this holds one TagInfo, and the three Tag lists live inside
         * it.
         */
        private TagInfo tagInfoList;

        /**
         * Also public with no accessors, like sellId; setting it does not touch storeCloudSellId
         * or cshopCloudSellId, which are separate fields.
         */
        public String cloudSellId;

        @Override
        public String toString() {
            // Prints the item's fields with string values in single quotes; ordinarySampleId and
            // ordinarySampleInventory are not part of the output.
            return "PromoterCmmdtyVO{" +
                    "snCmmdtyCode='" + snCmmdtyCode + '\'' +
                    ", snCmmdtyName='" + snCmmdtyName + '\'' +
                    ", goodsCode='" + goodsCode + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", distributorCode='" + distributorCode + '\'' +
                    ", distributorName='" + distributorName + '\'' +
                    ", imageUrls=" + imageUrls +
                    ", sellingPrice='" + sellingPrice + '\'' +
                    ", guideLimitPrice='" + guideLimitPrice + '\'' +
                    ", storeLimitPrice='" + storeLimitPrice + '\'' +
                    ", failCode='" + failCode + '\'' +
                    ", failMessage='" + failMessage + '\'' +
                    ", combinationFlag='" + combinationFlag + '\'' +
                    ", onlineSaleFlag='" + onlineSaleFlag + '\'' +
                    ", saleCount='" + saleCount + '\'' +
                    ", goodsType='" + goodsType + '\'' +
                    ", praiseCount='" + praiseCount + '\'' +
                    ", praiseRate='" + praiseRate + '\'' +
                    ", storeQuantity='" + storeQuantity + '\'' +
                    ", cloudQuantity='" + cloudQuantity + '\'' +
                    ", sellId='" + sellId + '\'' +
                    ", cloudSellId='" + cloudSellId + '\'' +
                    ", cshopCloudSellId='" + cshopCloudSellId + '\'' +
                    ", cshopCloudSellInventory='" + cshopCloudSellInventory + '\'' +
                    ", storeCloudSellId='" + storeCloudSellId + '\'' +
                    ", storeCloudSellInventory='" + storeCloudSellInventory + '\'' +
                    ", sellPoint=" + sellPoint +
                    ", cmmdtyCoreParams=" + cmmdtyCoreParams +
                    ", cyFlag='" + cyFlag + '\'' +
                    ", tagInfoList=" + tagInfoList +
                    ", shippingTime='" + shippingTime + '\'' +
                    '}';
        }

        public String getCloudQuantity() {
            return cloudQuantity;
        }

        public List<CmmdtyCoreParam> getCmmdtyCoreParams() {
            return cmmdtyCoreParams;
        }

        public String getCombinationFlag() {
            return combinationFlag;
        }

        public String getCshopCloudSellId() {
            return cshopCloudSellId;
        }

        public String getCshopCloudSellInventory() {
            return cshopCloudSellInventory;
        }

        public String getCyFlag() {
            return cyFlag;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getFailCode() {
            return failCode;
        }

        public String getFailMessage() {
            return failMessage;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getGuideLimitPrice() {
            return guideLimitPrice;
        }

        /**
         * Returns the stored list itself, not a copy, so edits by the caller change this item.
         */
        public List<String> getImageUrls() {
            return imageUrls;
        }

        public String getOnlineSaleFlag() {
            return onlineSaleFlag;
        }

        public String getOrdinarySampleId() {
            return ordinarySampleId;
        }

        public String getOrdinarySampleInventory() {
            return ordinarySampleInventory;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public String getPraiseRate() {
            return praiseRate;
        }

        public String getSaleCount() {
            return saleCount;
        }

        /**
         * Same sharing as getImageUrls: the stored selling-point list is returned as is.
         */
        public List<String> getSellPoint() {
            return sellPoint;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getShippingTime() {
            return shippingTime;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public String getSnCmmdtyName() {
            return snCmmdtyName;
        }

        public String getStoreCloudSellId() {
            return storeCloudSellId;
        }

        public String getStoreCloudSellInventory() {
            return storeCloudSellInventory;
        }

        public String getStoreLimitPrice() {
            return storeLimitPrice;
        }

        public String getStoreQuantity() {
            return storeQuantity;
        }

        /**
         * Returns the TagInfo itself; both it and each of its three lists can be null, so check
         * each level before iterating.
         */
        public TagInfo getTagInfoList() {
            return tagInfoList;
        }

        public void setCloudQuantity(String cloudQuantity) {
            this.cloudQuantity = cloudQuantity;
        }

        public void setCmmdtyCoreParams(List<CmmdtyCoreParam> cmmdtyCoreParams) {
            this.cmmdtyCoreParams = cmmdtyCoreParams;
        }

        public void setCombinationFlag(String combinationFlag) {
            this.combinationFlag = combinationFlag;
        }

        public void setCshopCloudSellId(String cshopCloudSellId) {
            this.cshopCloudSellId = cshopCloudSellId;
        }

        public void setCshopCloudSellInventory(String cshopCloudSellInventory) {
            this.cshopCloudSellInventory = cshopCloudSellInventory;
        }

        public void setCyFlag(String cyFlag) {
            this.cyFlag = cyFlag;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public void setFailCode(String failCode) {
            this.failCode = failCode;
        }

        public void setFailMessage(String failMessage) {
            this.failMessage = failMessage;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setGuideLimitPrice(String guideLimitPrice) {
            this.guideLimitPrice = guideLimitPrice;
        }

        /**
         * Stores the caller's list without copying.
         */
        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public void setOnlineSaleFlag(String onlineSaleFlag) {
            this.onlineSaleFlag = onlineSaleFlag;
        }

        public void setOrdinarySampleId(String ordinarySampleId) {
            this.ordinarySampleId = ordinarySampleId;
        }

        public void setOrdinarySampleInventory(String ordinarySampleInventory) {
            this.ordinarySampleInventory = ordinarySampleInventory;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
        }

        public void setPraiseRate(String praiseRate) {
            this.praiseRate = praiseRate;
        }

        public void setSaleCount(String saleCount) {
            this.saleCount = saleCount;
        }

        public void setSellPoint(List<String> sellPoint) {
            this.sellPoint = sellPoint;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setShippingTime(String shippingTime) {
            this.shippingTime = shippingTime;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public void setSnCmmdtyName(String snCmmdtyName) {
            this.snCmmdtyName = snCmmdtyName;
        }

        public void setStoreCloudSellId(String storeCloudSellId) {
            this.storeCloudSellId = storeCloudSellId;
        }

        public void setStoreCloudSellInventory(String storeCloudSellInventory) {
            this.storeCloudSellInventory = storeCloudSellInventory;
        }

        public void setStoreLimitPrice(String storeLimitPrice) {
            this.storeLimitPrice = storeLimitPrice;
        }

        public void setStoreQuantity(String storeQuantity) {
            this.storeQuantity = storeQuantity;
        }

        /**
         * Replaces the whole TagInfo at once; single inner lists are changed through TagInfo's own
         * setters.
         */
        public void setTagInfoList(TagInfo tagInfoList) {
            this.tagInfoList = tagInfoList;
        }

    }
}
