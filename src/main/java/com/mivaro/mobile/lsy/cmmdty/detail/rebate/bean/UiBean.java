/*
 * Holds the data for one item's view in two parts: a ListBean with the code, name, image URLs,
 * distributor and type fields, and a DetailBean with stock, price, praise, parameter and tag
 * fields. DetailBean nests a list of KernelVo name/value pairs and three lists of TagVo entries.
 * Every class is a plain holder. Setters store their argument without checks and return the same
 * object so calls can be chained, and getters hand back the stored reference. ListBean and
 * DetailBean each carry their own cmmdtyCode and distributorCode, and nothing here checks that the
 * two match.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pairs one ListBean with one DetailBean. Either part may be absent, because nothing here requires
 * both to be set.
 */
public final class UiBean {

    private ListBean listBean;
    private DetailBean detailBean;

    /**
     * Stores both references as given, without copying; passing null for a part makes the matching
     * getter return null later.
     */
    public UiBean(ListBean listBean, DetailBean detailBean) {
        this.listBean = listBean;
        this.detailBean = detailBean;
    }

    /**
     * Leaves both parts null; fill them afterwards with the chained setters, e.g. new
     * UiBean().setListBean(l).setDetailBean(d).
     */
    public UiBean() {
    }

    public DetailBean getDetailBean() {
        return detailBean;
    }

    public ListBean getListBean() {
        return listBean;
    }

    /**
     * Returns this rather than void so both setters can be called in one expression.
     */
    public UiBean setDetailBean(DetailBean detailBean) {
        this.detailBean = detailBean;
        return this;
    }

    public UiBean setListBean(ListBean listBean) {
        this.listBean = listBean;
        return this;
    }

    @Override
    public String toString() {
        // Delegates to each part's own toString; a missing part prints as listBean=null or
        // detailBean=null through string concatenation.
        return "UiBean{" +
                "listBean=" + listBean +
                ", detailBean=" + detailBean +
                '}';
    }

    /**
     * Detail fields for one item. Values that look numeric, such as showPrice, praiseCount and
     * praiseRate, are kept as strings, so any parsing or formatting is left to whoever reads them.
     */
    public static class DetailBean {

        private String cmmdtyCode;
        private String distributorCode;
        private String stockStatus;
        private String stockStatusMsg;
        private String showVoucherAmount;
        private List<String> characteristicList;
        private String showPrice;
        private String praiseCount;
        private String praiseRate;

        /**
         * The annotation binds this field to the JSON key cmmdtyCoreParams, so the Java name
         * kernelParam can change freely but the key cannot. The other fields here have no
         * annotation, so under Gson their Java names are the keys and renaming them changes the
         * mapping.
         */
        @SerializedName("cmmdtyCoreParams")
        private List<KernelVo> kernelParam;

        /**
         * The three tag lists share the TagVo type; each may be null or empty on its own, and
         * nothing here merges or orders them.
         */
        private List<TagVo> cmmdtyTagList;
        private List<TagVo> activityTagList;
        private List<TagVo> explosiveTagList;
        private String reservedGoods;

        /**
         * Getters return the stored list itself, not a copy, so a caller that edits the returned
         * list changes this bean.
         */
        public List<TagVo> getActivityTagList() {
            return activityTagList;
        }

        public List<String> getCharacteristicList() {
            return characteristicList;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public List<TagVo> getCmmdtyTagList() {
            return cmmdtyTagList;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public List<TagVo> getExplosiveTagList() {
            return explosiveTagList;
        }

        public List<KernelVo> getKernelParam() {
            return kernelParam;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public String getPraiseRate() {
            return praiseRate;
        }

        public String getReservedGoods() {
            return reservedGoods;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public String getShowVoucherAmount() {
            return showVoucherAmount;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public String getStockStatusMsg() {
            return stockStatusMsg;
        }

        /**
         * Setters keep the caller's list object, so later changes the caller makes to that list
         * are seen through this bean too.
         */
        public DetailBean setActivityTagList(List<TagVo> activityTagList) {
            this.activityTagList = activityTagList;
            return this;
        }

        public DetailBean setCharacteristicList(List<String> characteristicList) {
            this.characteristicList = characteristicList;
            return this;
        }

        public DetailBean setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
            return this;
        }

        public DetailBean setCmmdtyTagList(List<TagVo> cmmdtyTagList) {
            this.cmmdtyTagList = cmmdtyTagList;
            return this;
        }

        public DetailBean setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
            return this;
        }

        public DetailBean setExplosiveTagList(List<TagVo> explosiveTagList) {
            this.explosiveTagList = explosiveTagList;
            return this;
        }

        public DetailBean setKernelParam(List<KernelVo> kernelParam) {
            this.kernelParam = kernelParam;
            return this;
        }

        public DetailBean setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
            return this;
        }

        public DetailBean setPraiseRate(String praiseRate) {
            this.praiseRate = praiseRate;
            return this;
        }

        public DetailBean setReservedGoods(String reservedGoods) {
            this.reservedGoods = reservedGoods;
            return this;
        }

        public DetailBean setShowPrice(String showPrice) {
            this.showPrice = showPrice;
            return this;
        }

        public DetailBean setShowVoucherAmount(String showVoucherAmount) {
            this.showVoucherAmount = showVoucherAmount;
            return this;
        }

        public DetailBean setStockStatus(String stockStatus) {
            this.stockStatus = stockStatus;
            return this;
        }

        public DetailBean setStockStatusMsg(String stockStatusMsg) {
            this.stockStatusMsg = stockStatusMsg;
            return this;
        }

        /**
         * Prints every field except reservedGoods. Strings are wrapped in single quotes, so a null
         * cmmdtyCode shows as cmmdtyCode='null', while lists print through their own toString.
         */
        @Override
        public String toString() {
            return "DetailBean{" +
                    "cmmdtyCode='" + cmmdtyCode + '\'' +
                    ", distributorCode='" + distributorCode + '\'' +
                    ", stockStatus='" + stockStatus + '\'' +
                    ", stockStatusMsg='" + stockStatusMsg + '\'' +
                    ", showVoucherAmount='" + showVoucherAmount + '\'' +
                    ", characteristicList=" + characteristicList +
                    ", showPrice='" + showPrice + '\'' +
                    ", praiseCount='" + praiseCount + '\'' +
                    ", praiseRate='" + praiseRate + '\'' +
                    ", kernelParam=" + kernelParam +
                    ", cmmdtyTagList=" + cmmdtyTagList +
                    ", activityTagList=" + activityTagList +
                    ", explosiveTagList=" + explosiveTagList +
                    '}';
        }
    }

    /**
     * One entry of DetailBean's kernelParam list; both parts are plain strings with no check for
     * null or blank.
     */
    public static class KernelVo {
        /**
         * attrName : string,属性名称
         * attrValue : string,属性值
         */

        private String attrName;
        private String attrValue;

        public String getAttrName() {
            return attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public KernelVo setAttrName(String attrName) {
            this.attrName = attrName;
            return this;
        }

        public KernelVo setAttrValue(String attrValue) {
            this.attrValue = attrValue;
            return this;
        }

        /**
         * For example, attrName "a" with an unset attrValue prints as KernelVo{attrName='a',
         * attrValue='null'}.
         */
        @Override
        public String toString() {
            return "KernelVo{" +
                    "attrName='" + attrName + '\'' +
                    ", attrValue='" + attrValue + '\'' +
                    '}';
        }
    }

    public static class TagVo {
        /**
         * A primitive int, so it reads 0 until set and can never be null, unlike tagContent.
         */
        private int displayStyle;
        private String tagContent;

        public int getDisplayStyle() {
            return displayStyle;
        }

        public String getTagContent() {
            return tagContent;
        }

        public TagVo setDisplayStyle(int displayStyle) {
            this.displayStyle = displayStyle;
            return this;
        }

        public TagVo setTagContent(String tagContent) {
            this.tagContent = tagContent;
            return this;
        }

        @Override
        public String toString() {
            // Prints tagContent before displayStyle, the reverse of the field order.
            return "TagVo{" +
                    "tagContent='" + tagContent + '\'' +
                    ", displayStyle=" + displayStyle +
                    '}';
        }
    }

    /**
     * Item fields for the list level. The image URLs are kept as a list of strings, and the type
     * is an int.
     */
    public static class ListBean {

        private String cmmdtyCode;
        private String cmmdtyName;
        private List<String> imageUrlList;
        private String distributorCode;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        /**
         * cmmdtyType is a primitive int declared further down, so this returns 0 until
         * setCmmdtyType is called.
         */
        public int getCmmdtyType() {
            return cmmdtyType;
        }

        public String getCombinationFlag() {
            return combinationFlag;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        /**
         * These fields are declared after the getters that read them; Java resolves fields
         * anywhere in the class, so the order has no effect.
         */
        private String distributorName;
        private int cmmdtyType;
        private String combinationFlag;

        public ListBean setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
            return this;
        }

        public ListBean setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
            return this;
        }

        public ListBean setCmmdtyType(int cmmdtyType) {
            this.cmmdtyType = cmmdtyType;
            return this;
        }

        public ListBean setCombinationFlag(String combinationFlag) {
            this.combinationFlag = combinationFlag;
            return this;
        }

        public ListBean setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
            return this;
        }

        public ListBean setDistributorName(String distributorName) {
            this.distributorName = distributorName;
            return this;
        }

        /**
         * Keeps the caller's list object, and getImageUrlList returns that same object.
         */
        public ListBean setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
            return this;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "cmmdtyCode='" + cmmdtyCode + '\'' +
                    ", cmmdtyName='" + cmmdtyName + '\'' +
                    ", imageUrlList=" + imageUrlList +
                    ", distributorCode='" + distributorCode + '\'' +
                    ", distributorName='" + distributorName + '\'' +
                    ", cmmdtyType=" + cmmdtyType +
                    ", combinationFlag='" + combinationFlag + '\'' +
                    '}';
        }
    }
}
