/*
 * Describes one product entry in a search result list. It holds identifiers, names, brand,
 * supplier and distributor codes, several prices, stock and freight text, sales and praise
 * figures, image URLs, three kinds of tag lists and core attribute pairs. Almost every member just
 * stores or returns a field; the exceptions are getSalesVolume, which substitutes "0" for a
 * missing volume, and hasRecommend, which tests recommendedFlag. List elements use the inner
 * classes TagVo, ExplosiveTag and KernelVo, which are non-static, so each element instance is
 * bound to an enclosing item instance.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import android.text.TextUtils;

import java.util.List;

public class SMRLsyProductItemBean {
    private String cmmdtyType;
    /**
     * Prices, freight, counts, rates and flags are all kept as raw strings, and no method here
     * parses them. A caller doing arithmetic must handle null, empty or non-numeric text first.
     */
    private String snPrice;
    private String showFreight;
    private String stockStatusMsg;
    private String prototypeFlag;
    private String cmmdtyName;
    /**
     * Two accessor pairs share this field: getActTagList/setActTagList and
     * getActivityTagList/setActivityTagList. A list set through either pair is returned by both
     * getters.
     */
    private List<TagVo> activityTagList;
    /**
     * Two accessor pairs likewise share this field: getCmmdtyTagList/setCmmdtyTagList and
     * getGoodsTagList/setGoodsTagList.
     */
    private List<TagVo> cmmdtyTagList;
    private String praiseCount;
    private String cyFlag;
    private String brandCode;
    private String brandName;
    private String supplierCode;
    private List<String> characteristicList;
    private String stockStatus;
    private String praiseRate;
    private String retailPrice;
    /**
     * hasRecommend reads this field, and any value other than exactly "1", including null, counts
     * as not recommended.
     */
    private String recommendedFlag;
    private String distributorCode;
    private String storeMgrPrice;
    private String price;
    private String combinationFlag;
    private String id;
    private String partNumber;
    private String cmmdtyCode;
    private String shareImageFlag;
    private String onlineSaleFlag;
    private List<String> imageUrlList;
    /**
     * salesVolume and saleCount are separate fields. Only salesVolume gets the "0" default in its
     * getter, so getSaleCount can still return null.
     */
    private String salesVolume;
    private String saleCount;
    private String realFreight;
    /**
     * Elements are the inner ExplosiveTag type, not the Parcelable ExplosiveTagsBean, so passing
     * them through a Parcel means copying fields by hand. Only displayStyle, tagContent, tagCode
     * and tagType exist on both types. tagName exists only on the bean, and displaySort,
     * startTime, endTime and tagDescribe exist only on the inner type.
     */
    private List<ExplosiveTag> explosiveTagList;
    private String retailPriceLowest;
    private String supplierName;
    private String shippingTime;
    /**
     * Attribute name/value pairs held as KernelVo elements; the list is null if never set.
     */
    private List<KernelVo> cmmdtyCoreParams;

    /**
     * 成本价 可能为空
     */
    private String costPrice;
    /**
     * 毛利率
     */
    private String grossProfit;

    public List<TagVo> getActTagList() {
        return activityTagList;
    }

    public List<TagVo> getActivityTagList() {
        return activityTagList;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public List<String> getCharacteristicList() {
        return characteristicList;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public List<KernelVo> getCmmdtyCoreParams() {
        return cmmdtyCoreParams;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public List<TagVo> getCmmdtyTagList() {
        return cmmdtyTagList;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getCyFlag() {
        return cyFlag;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public List<ExplosiveTag> getExplosiveTagList() {
        return explosiveTagList;
    }

    public List<TagVo> getGoodsTagList() {
        return cmmdtyTagList;
    }

    /**
     * Returned as stored. It is not derived from costPrice and price here, and nothing checks the
     * three values against each other.
     */
    public String getGrossProfit() {
        return grossProfit;
    }

    public String getId() {
        return id;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getOnlineSaleFlag() {
        return onlineSaleFlag;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    public String getPrice() {
        return price;
    }

    public String getPrototypeFlag() {
        return prototypeFlag;
    }

    public String getRealFreight() {
        return realFreight;
    }

    public String getRecommendedFlag() {
        return recommendedFlag;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getRetailPriceLowest() {
        return retailPriceLowest;
    }

    public String getSaleCount() {
        return saleCount;
    }

    /**
     * Turns both null and "" into "0", so callers can show or parse the value without a null
     * check. A string of spaces is not empty to TextUtils.isEmpty, so it is returned unchanged.
     */
    public String getSalesVolume() {
        return TextUtils.isEmpty(salesVolume) ? "0" : salesVolume;
    }

    public String getShareImageFlag() {
        return shareImageFlag;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public String getShowFreight() {
        return showFreight;
    }

    public String getSnPrice() {
        return snPrice;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public String getStockStatusMsg() {
        return stockStatusMsg;
    }

    public String getStoreMgrPrice() {
        return storeMgrPrice;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public TagListBean getTagList() {
        return tagList;
    }

    private TagListBean tagList;


    /**
     * TextUtils.equals tolerates null, so an unset flag returns false rather than throwing. "1"
     * gives true, while "0" or "true" give false.
     */
    public boolean hasRecommend() {
        return TextUtils.equals(recommendedFlag, "1");
    }

    /**
     * Writes the same field as setActivityTagList, so the later of the two calls wins.
     */
    public void setActTagList(List<TagVo> actTagList) {
        this.activityTagList = actTagList;
    }

    public void setActivityTagList(List<TagVo> activityTagList) {
        this.activityTagList = activityTagList;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCharacteristicList(List<String> characteristicList) {
        this.characteristicList = characteristicList;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyCoreParams(List<KernelVo> cmmdtyCoreParams) {
        this.cmmdtyCoreParams = cmmdtyCoreParams;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyTagList(List<TagVo> cmmdtyTagList) {
        this.cmmdtyTagList = cmmdtyTagList;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    /**
     * Unlike the other setters, this returns the item itself, so calls can be chained, for example
     * item.setCyFlag(flag).getCyFlag().
     */
    public SMRLsyProductItemBean setCyFlag(String cyFlag) {
        this.cyFlag = cyFlag;
        return this;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setExplosiveTagList(List<ExplosiveTag> explosiveTagList) {
        this.explosiveTagList = explosiveTagList;
    }

    /**
     * Writes cmmdtyTagList, the same field that setCmmdtyTagList writes.
     */
    public void setGoodsTagList(List<TagVo> goodsTagList) {
        this.cmmdtyTagList = goodsTagList;
    }

    public void setGrossProfit(String grossProfit) {
        this.grossProfit = grossProfit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setOnlineSaleFlag(String onlineSaleFlag) {
        this.onlineSaleFlag = onlineSaleFlag;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseRate(String praiseRate) {
        this.praiseRate = praiseRate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrototypeFlag(String prototypeFlag) {
        this.prototypeFlag = prototypeFlag;
    }

    public void setRealFreight(String realFreight) {
        this.realFreight = realFreight;
    }

    public void setRecommendedFlag(String recommendedFlag) {
        this.recommendedFlag = recommendedFlag;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setRetailPriceLowest(String retailPriceLowest) {
        this.retailPriceLowest = retailPriceLowest;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setShareImageFlag(String shareImageFlag) {
        this.shareImageFlag = shareImageFlag;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public void setShowFreight(String showFreight) {
        this.showFreight = showFreight;
    }

    public void setSnPrice(String snPrice) {
        this.snPrice = snPrice;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setStockStatusMsg(String stockStatusMsg) {
        this.stockStatusMsg = stockStatusMsg;
    }

    public void setStoreMgrPrice(String storeMgrPrice) {
        this.storeMgrPrice = storeMgrPrice;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTagList(TagListBean tagList) {
        this.tagList = tagList;
    }


    /**
     * Non-static inner class, so its constructor takes the enclosing item as a hidden parameter.
     * Creating one outside this class needs an item instance, as in item.new TagVo(). displayStyle
     * is an int here but a String in ExplosiveTag and ExplosiveTagsBean.
     */
    public class TagVo {

        /**
         * The fields are public and also have accessors, so a value can be changed either way with
         * the same effect.
         */
        public int displayStyle;
        public String tagContent;

        public int getDisplayStyle() {
            return displayStyle;
        }

        public String getTagContent() {
            return tagContent;
        }

        public void setDisplayStyle(int displayStyle) {
            this.displayStyle = displayStyle;
        }

        public void setTagContent(String tagContent) {
            this.tagContent = tagContent;
        }
    }

    /**
     * Non-static inner class like TagVo, so it also needs an enclosing item to be created.
     */
    public class ExplosiveTag {

        private String displayStyle;
        private String tagContent;
        private String tagCode;
        private String tagType;
        /**
         * displaySort, startTime and endTime are strings. Comparing them as text orders "10"
         * before "9", so parse them before sorting or time checks.
         */
        private String displaySort;
        private String startTime;
        private String endTime;
        private String tagDescribe;

        public String getDisplaySort() {
            return displaySort;
        }

        public String getDisplayStyle() {
            return displayStyle;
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

        public void setDisplayStyle(String displayStyle) {
            this.displayStyle = displayStyle;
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
    }

    /**
     * Non-static inner class holding one attribute name and value. The public fields and the
     * accessors reach the same storage.
     */
    public class KernelVo {
        public String getAttrName() {
            return attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public String attrName;
        public String attrValue;

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }
}
