/*
 * Carries one product row from the platform search, with its identity, prices, stock, freight,
 * tags and praise counts, across Android process or Intent boundaries. Callers fill it either with
 * the setters or by rebuilding it from a Parcel through CREATOR. writeToParcel and the protected
 * Parcel constructor must visit the same 26 fields in the same order, since a Parcel holds no
 * field names. Prices, counts and flags are all strings, so callers parse or compare them as text.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品搜索（平台）返回的广告信息Dto
 */
public class GSGoodsBySearchByPlatformBean implements Parcelable {
    //编码信息
    private String partNumber;
    //商品名称
    private String cmmdtyName;
    //图片信息
    private List<String> imageUrlList;
    //品牌代码
    private String brandCode;
    //品牌名称
    private String brandName;
    //商品状态（1：在售，0：不售）
    private String stockStatus;
    //供应商编码
    private String supplierCode;
    //供应商名称
    private String supplierName;
    //原型标识（1：原型商品，0：非原型商品）
    private String prototypeFlag;
    //毛利率
    private String grossProfit;
    //销量
    private String saleCount;
    //商品类型（MD：慢销商品，YX：优选商品）
    private String cmmdtyType;
    //商品库存状态
    private String stockStatusMsg;
    //货期
    private String shippingTime;
    //批发采购价（单位/元）
    private String price;
    //建议零售价（单位/元）
    private String retailPrice;
    //金掌柜建议零售价（单位/元）-----显示该价格
    private String storeMgrPrice;
    //建议零售最低价（单位/元）-----判断是否显示划线价
    private String retailPriceLowest;
    //是否展示原邮费/运费（0：不展示，1：展示）
    private String showFreight;
    //原邮费/运费（单位/元）
    private String realFreight;
    //商品标签
    private TagListBean tagList;
    //商品属性名称列表
    private List<String> characteristicList;
    //好评数
    private String praiseCount;
    //好评率
    private String praiseRate;
    //是否组装品标识 1-是 0-否
    private String combinationlFlag;
    //是否专供品 1-线下品 0-线上品
    private String offLineFlag;

    /**
     * Leaves every field null until setters run; the Parcel constructor below is the other way to
     * build a filled instance.
     */
    public GSGoodsBySearchByPlatformBean() {
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this bean;
     * null if never set.
     */
    public List<String> getCharacteristicList() {
        return characteristicList;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getCombinationlFlag() {
        return combinationlFlag;
    }

    public String getGrossProfit() {
        return grossProfit;
    }

    /**
     * Same as the characteristics list: the stored list is returned directly, or null when never
     * set.
     */
    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getOffLineFlag() {
        return offLineFlag;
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

    /**
     * A string amount in yuan; it is not parsed here, so callers must handle null or non-numeric
     * text before doing arithmetic.
     */
    public String getPrice() {
        return price;
    }

    public String getPrototypeFlag() {
        return prototypeFlag;
    }

    public String getRealFreight() {
        return realFreight;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    /**
     * Kept as text like the other prices, so any comparison against storeMgrPrice must parse both
     * values first.
     */
    public String getRetailPriceLowest() {
        return retailPriceLowest;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    /**
     * Compared as text against "0" or "1"; any other value, including null, matches neither.
     */
    public String getShowFreight() {
        return showFreight;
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

    /**
     * May be null, both when never set and after unparcelling a bean that was written with a null
     * tag list.
     */
    public TagListBean getTagList() {
        return tagList;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Stores the caller's list reference as is; later changes to that list show through this bean.
     */
    public void setCharacteristicList(List<String> characteristicList) {
        this.characteristicList = characteristicList;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setCombinationlFlag(String combinationlFlag) {
        this.combinationlFlag = combinationlFlag;
    }

    public void setGrossProfit(String grossProfit) {
        this.grossProfit = grossProfit;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setOffLineFlag(String offLineFlag) {
        this.offLineFlag = offLineFlag;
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

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setRetailPriceLowest(String retailPriceLowest) {
        this.retailPriceLowest = retailPriceLowest;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public void setShowFreight(String showFreight) {
        this.showFreight = showFreight;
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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the wire layout; adding a field means adding it at the same spot in
     * both this method and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.partNumber);
        dest.writeString(this.cmmdtyName);
        // writeStringList accepts null and marks it, so createStringArrayList can return null on
        // the read side.
        dest.writeStringList(this.imageUrlList);
        dest.writeString(this.brandCode);
        dest.writeString(this.brandName);
        dest.writeString(this.stockStatus);
        dest.writeString(this.supplierCode);
        dest.writeString(this.supplierName);
        dest.writeString(this.prototypeFlag);
        dest.writeString(this.grossProfit);
        dest.writeString(this.saleCount);
        dest.writeString(this.cmmdtyType);
        dest.writeString(this.stockStatusMsg);
        dest.writeString(this.shippingTime);
        dest.writeString(this.price);
        dest.writeString(this.retailPrice);
        dest.writeString(this.storeMgrPrice);
        dest.writeString(this.retailPriceLowest);
        dest.writeString(this.showFreight);
        dest.writeString(this.realFreight);
        // The flags from the caller are passed on to the nested tag list, and a null tagList is
        // written as a null marker.
        dest.writeParcelable(this.tagList, flags);
        dest.writeStringList(this.characteristicList);
        dest.writeString(this.praiseCount);
        dest.writeString(this.praiseRate);
        dest.writeString(this.combinationlFlag);
        dest.writeString(this.offLineFlag);
    }

    /**
     * Protected so that only CREATOR or a subclass builds instances from a Parcel; reads mirror
     * writeToParcel line for line.
     */
    protected GSGoodsBySearchByPlatformBean(Parcel in) {
        this.partNumber = in.readString();
        this.cmmdtyName = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        this.imageUrlList = in.createStringArrayList();
        this.brandCode = in.readString();
        this.brandName = in.readString();
        this.stockStatus = in.readString();
        this.supplierCode = in.readString();
        this.supplierName = in.readString();
        this.prototypeFlag = in.readString();
        this.grossProfit = in.readString();
        this.saleCount = in.readString();
        this.cmmdtyType = in.readString();
        this.stockStatusMsg = in.readString();
        this.shippingTime = in.readString();
        this.price = in.readString();
        this.retailPrice = in.readString();
        this.storeMgrPrice = in.readString();
        this.retailPriceLowest = in.readString();
        this.showFreight = in.readString();
        this.realFreight = in.readString();
        // The class loader of TagListBean is given so that readParcelable can resolve the nested
        // class, which the default loader may not see.
        this.tagList = in.readParcelable(TagListBean.class.getClassLoader());
        this.characteristicList = in.createStringArrayList();
        this.praiseCount = in.readString();
        this.praiseRate = in.readString();
        this.combinationlFlag = in.readString();
        this.offLineFlag = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<GSGoodsBySearchByPlatformBean> CREATOR = new Creator<GSGoodsBySearchByPlatformBean>() {
        @Override
        public GSGoodsBySearchByPlatformBean createFromParcel(Parcel source) {
            return new GSGoodsBySearchByPlatformBean(source);
        }

        @Override
        public GSGoodsBySearchByPlatformBean[] newArray(int size) {
            // Returns an array of the given size whose slots are all null; Android fills them.
            return new GSGoodsBySearchByPlatformBean[size];
        }
    };
}
