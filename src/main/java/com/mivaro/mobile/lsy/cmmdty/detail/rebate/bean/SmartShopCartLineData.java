/*
 * Gson-mapped record for one cart line, read by SmartShopCartAdapter to draw a row. Each field is
 * bound to a JSON key through @SerializedName, and nested ActivityTag and ItemClusterVersionBean
 * objects hold the promotion tags and the color/version parts. Prices and quantities arrive as
 * strings, so readers format or parse them themselves. Setters return the instance so values can
 * be chained.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmartShopCartLineData {
    /**
     * cmmdtyItemNo :
     * cmmdtyCode :
     * cmmdtyQuantity :
     * unModifiableQuantityMsg :
     * cmmdtyName :
     * distributorCode :
     * cmmdtyOriginalPrice : 5299.0000
     * itemClusterVersion : {"colorName":"","versionName":""}
     * modifiableQuantityFlag : 1
     */
    @SerializedName("cmmdtyItemNo")
    private String cmmdtyItemNo;
    @SerializedName("cmmdtyCode")
    private String cmmdtyCode;
    @SerializedName("distributorCode")
    private String distributorCode;
    @SerializedName("cmmdtyName")
    private String cmmdtyName;
    @SerializedName("modifiableQuantityFlag")
    private String modifiableQuantityFlag;
    /**
     * When non-empty, the adapter shows this text in place of the quantity editor and does not
     * open the delete overlay on a long press.
     */
    @SerializedName("unModifiableQuantityMsg")
    private String unModifiableQuantityMsg;
    /**
     * The price is a decimal string such as "5299.0000"; the adapter passes it through
     * GeneralUtils.formatDoubleReservedTwo before display.
     */
    @SerializedName("cmmdtyOriginalPrice")
    private String cmmdtyOriginalPrice;
    /**
     * The quantity is a string, handed as is to the cart number editor.
     */
    @SerializedName("cmmdtyQuantity")
    private String cmmdtyQuantity;
    /**
     * Optional stock text; the adapter hides the stock label when it is empty.
     */
    @SerializedName("stockMsg")
    private String stockMsg;
    /**
     * Supplies the color and version parts of the row's spec line.
     */
    @SerializedName("itemClusterVersion")
    private ItemClusterVersionBean itemClusterVersion;
    /**
     * The adapter displays only the first URL in this list.
     */
    @SerializedName("cmmdtyImages")
    private List<String> cmmdtyImages;
    /**
     * The content of each tag becomes one small red label in the row.
     */
    @SerializedName("activityTags")
    private List<ActivityTag> activityTags;

    public List<ActivityTag> getActivityTags() {
        return activityTags;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public List<String> getCmmdtyImages() {
        return cmmdtyImages;
    }

    public String getCmmdtyItemNo() {
        return cmmdtyItemNo;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyOriginalPrice() {
        return cmmdtyOriginalPrice;
    }

    public String getCmmdtyQuantity() {
        return cmmdtyQuantity;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public ItemClusterVersionBean getItemClusterVersion() {
        return itemClusterVersion;
    }

    public String getModifiableQuantityFlag() {
        return modifiableQuantityFlag;
    }

    public String getStockMsg() {
        return stockMsg;
    }

    public String getUnModifiableQuantityMsg() {
        return unModifiableQuantityMsg;
    }

    /**
     * Like every setter here, this returns this so a line can be built in one chained expression.
     */
    public SmartShopCartLineData setActivityTags(List<ActivityTag> activityTags) {
        this.activityTags = activityTags;
        return this;
    }

    public SmartShopCartLineData setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        return this;
    }

    public SmartShopCartLineData setCmmdtyImages(List<String> cmmdtyImages) {
        this.cmmdtyImages = cmmdtyImages;
        return this;
    }

    public SmartShopCartLineData setCmmdtyItemNo(String cmmdtyItemNo) {
        this.cmmdtyItemNo = cmmdtyItemNo;
        return this;
    }

    public SmartShopCartLineData setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
        return this;
    }

    public SmartShopCartLineData setCmmdtyOriginalPrice(String cmmdtyOriginalPrice) {
        this.cmmdtyOriginalPrice = cmmdtyOriginalPrice;
        return this;
    }

    public SmartShopCartLineData setCmmdtyQuantity(String cmmdtyQuantity) {
        this.cmmdtyQuantity = cmmdtyQuantity;
        return this;
    }

    public SmartShopCartLineData setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    public SmartShopCartLineData setItemClusterVersion(ItemClusterVersionBean itemClusterVersion) {
        this.itemClusterVersion = itemClusterVersion;
        return this;
    }

    public SmartShopCartLineData setModifiableQuantityFlag(String modifiableQuantityFlag) {
        this.modifiableQuantityFlag = modifiableQuantityFlag;
        return this;
    }

    public SmartShopCartLineData setStockMsg(String stockMsg) {
        this.stockMsg = stockMsg;
        return this;
    }

    public SmartShopCartLineData setUnModifiableQuantityMsg(String unModifiableQuantityMsg) {
        this.unModifiableQuantityMsg = unModifiableQuantityMsg;
        return this;
    }

    /**
     * Lists every field, with nested objects and lists rendered through their own toString, for
     * logging.
     */
    @Override
    public String toString() {
        return "SmartShopCartLineData{" +
                "cmmdtyItemNo='" + cmmdtyItemNo + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", modifiableQuantityFlag='" + modifiableQuantityFlag + '\'' +
                ", unModifiableQuantityMsg='" + unModifiableQuantityMsg + '\'' +
                ", cmmdtyOriginalPrice='" + cmmdtyOriginalPrice + '\'' +
                ", cmmdtyQuantity='" + cmmdtyQuantity + '\'' +
                ", stockMsg='" + stockMsg + '\'' +
                ", itemClusterVersion=" + itemClusterVersion +
                ", cmmdtyImages=" + cmmdtyImages +
                ", activityTags=" + activityTags +
                '}';
    }

    /**
     * Promotion label taken from the activityTags array; the adapter shows content, while tagCode
     * is kept as received.
     */
    public static class ActivityTag {
        /**
         * content : aaa
         * tagCode : 1
         */
        @SerializedName("content")
        private String content;
        @SerializedName("tagCode")
        private String tagCode;

        /**
         * No-arg constructor that Gson can use to create instances.
         */
        public ActivityTag() {
        }

        public String getContent() {
            return content;
        }

        public String getTagCode() {
            return tagCode;
        }

        public ActivityTag setContent(String content) {
            this.content = content;
            return this;
        }

        public ActivityTag setTagCode(String tagCode) {
            this.tagCode = tagCode;
            return this;
        }

        @Override
        public String toString() {
            return "ActivityTag{" +
                    "content='" + content + '\'' +
                    ", tagCode='" + tagCode + '\'' +
                    '}';
        }
    }

    /**
     * Color and version pair; either part may be empty, and the adapter labels only the non-empty
     * ones.
     */
    public static class ItemClusterVersionBean {
        /**
         * colorName :
         * versionName :
         */
        @SerializedName("colorName")
        private String colorName;
        @SerializedName("versionName")
        private String versionName;

        public ItemClusterVersionBean() {
        }

        /**
         * Builds a pair directly in code rather than from JSON.
         */
        public ItemClusterVersionBean(String colorName, String versionName) {
            this.colorName = colorName;
            this.versionName = versionName;
        }

        public String getColorName() {
            return colorName;
        }

        public String getVersionName() {
            return versionName;
        }

        public ItemClusterVersionBean setColorName(String colorName) {
            this.colorName = colorName;
            return this;
        }

        public ItemClusterVersionBean setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        @Override
        public String toString() {
            return "ItemClusterVersionBean{" +
                    "colorName='" + colorName + '\'' +
                    ", versionName='" + versionName + '\'' +
                    '}';
        }
    }
}
