/*
 * Represents one product row in the goods list and lets it travel between Android components as a
 * Parcelable. Most fields are strings, including prices, counts and rates. The class also holds
 * one TagListBean, several string lists, four TagVo lists and a list of KernelVo name/value pairs.
 * writeToParcel and the Parcel constructor must agree field by field, because the constructor
 * reads back exactly the sequence of values written. CREATOR is the entry point Android uses to
 * reach that constructor. A field crosses a parcel only if it is written there and read back at
 * the same position.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品列表实体类
 */
public class ProductListBean implements Parcelable {

    /**
     * Every scalar field is a String with no initializer, so prices such as price and retailPrice,
     * and counts such as saleCount, may be null and must be parsed by callers before any
     * arithmetic.
     */
    private String stockStatusMsg;
    private String cmmdtyType;
    private String cmmdtyName;
    private String price;
    private String retailPrice;
    private String retailPriceLowest;
    private String storeMgrPrice;
    private String grossProfit;
    private String shippingTime;
    private String supplierName;
    private String prototypeFlag;
    private String brandCode;
    private String stockStatus;
    private String supplierCode;
    private String showFreight;
    private String realFreight;
    /**
     * Written with writeParcelable, so TagListBean has to implement Parcelable for this class to
     * compile.
     */
    private TagListBean tagList;
    private String brandName;
    private String partNumber;
    private String saleCount;
    private String praiseCount;
    private String praiseRate;
    private String combinationFlag;
    private String onlineSaleFlag;
    /**
     * Written and read as string lists in the parcel, which keeps element order.
     */
    private List<String> characteristicList;
    private List<String> imageUrlList;
    private String shippingTimeText;
    /**
     * The TagVo lists hold instances of an inner, non-static class, so each element is tied to an
     * enclosing ProductListBean instance.
     */
    private List<TagVo> activityTagList;
    private List<TagVo> explosiveTagList;
    private List<TagVo> cmmdtyTagList;
    private List<TagVo> serviceTagList;
    private String cyFlag;
    private String purchaseChannelName;
    /**
     * Within this class it is set only through setCmmdtyCoreParams.
     */
    private List<KernelVo> cmmdtyCoreParams;

    /**
     * The accessor name differs from the field: this returns activityTagList, and setActTagList
     * writes it.
     */
    public List<TagVo> getActTagList() {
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

    public List<KernelVo> getCmmdtyCoreParams() {
        return cmmdtyCoreParams;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getCyFlag() {
        return cyFlag;
    }

    public List<TagVo> getExplosiveTagList() {
        return explosiveTagList;
    }

    /**
     * Returns cmmdtyTagList; the goods name appears only on the accessor pair, while the field
     * keeps its own name.
     */
    public List<TagVo> getGoodsTagList() {
        return cmmdtyTagList;
    }

    public String getGrossProfit() {
        return grossProfit;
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

    public String getPurchaseChannelName() {
        return purchaseChannelName;
    }

    public String getRealFreight() {
        return realFreight;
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

    public List<TagVo> getServiceTagList() {
        return serviceTagList;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public String getShippingTimeText() {
        return shippingTimeText;
    }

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

    public TagListBean getTagList() {
        return tagList;
    }

    public void setActTagList(List<TagVo> activityTagList) {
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

    public void setCmmdtyCoreParams(List<KernelVo> cmmdtyCoreParams) {
        this.cmmdtyCoreParams = cmmdtyCoreParams;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    /**
     * Unlike the other setters this returns this, so calls can be chained, for example
     * bean.setCyFlag(x).getCyFlag().
     */
    public ProductListBean setCyFlag(String cyFlag) {
        this.cyFlag = cyFlag;
        return this;
    }

    public void setExplosiveTagList(List<TagVo> explosiveTagList) {
        this.explosiveTagList = explosiveTagList;
    }

    /**
     * Stores the argument in cmmdtyTagList, so getGoodsTagList later returns that same list
     * reference, not a copy.
     */
    public void setGoodsTagList(List<TagVo> goodsTagList) {
        this.cmmdtyTagList = goodsTagList;
    }

    public void setGrossProfit(String grossProfit) {
        this.grossProfit = grossProfit;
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

    public void setPurchaseChannelName(String purchaseChannelName) {
        this.purchaseChannelName = purchaseChannelName;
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

    public void setServiceTagList(List<TagVo> serviceTagList) {
        this.serviceTagList = serviceTagList;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public void setShippingTimeText(String shippingTimeText) {
        this.shippingTimeText = shippingTimeText;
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

    @Override
    public String toString() {
        // Concatenates fields in declaration order. Strings are quoted, tagList and the lists
        // print through their own toString, and null values show as null, for example
        // price='null'.
        return "ProductListBean{" +
                "stockStatusMsg='" + stockStatusMsg + '\'' +
                ", cmmdtyType='" + cmmdtyType + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", price='" + price + '\'' +
                ", retailPrice='" + retailPrice + '\'' +
                ", retailPriceLowest='" + retailPriceLowest + '\'' +
                ", storeMgrPrice='" + storeMgrPrice + '\'' +
                ", grossProfit='" + grossProfit + '\'' +
                ", shippingTime='" + shippingTime + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", prototypeFlag='" + prototypeFlag + '\'' +
                ", brandCode='" + brandCode + '\'' +
                ", stockStatus='" + stockStatus + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", showFreight='" + showFreight + '\'' +
                ", realFreight='" + realFreight + '\'' +
                ", tagList=" + tagList +
                ", brandName='" + brandName + '\'' +
                ", partNumber='" + partNumber + '\'' +
                ", saleCount='" + saleCount + '\'' +
                ", praiseCount='" + praiseCount + '\'' +
                ", praiseRate='" + praiseRate + '\'' +
                ", combinationFlag='" + combinationFlag + '\'' +
                ", onlineSaleFlag='" + onlineSaleFlag + '\'' +
                ", characteristicList=" + characteristicList +
                ", imageUrlList=" + imageUrlList +
                ", cyFlag='" + cyFlag + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in a fixed order that the Parcel constructor reads in the same order.
        // Inserting, dropping or swapping a line here without the matching change there shifts
        // every later read onto the wrong value.
        dest.writeString(this.stockStatusMsg);
        dest.writeString(this.cmmdtyType);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.price);
        dest.writeString(this.retailPrice);
        dest.writeString(this.retailPriceLowest);
        dest.writeString(this.storeMgrPrice);
        dest.writeString(this.grossProfit);
        dest.writeString(this.shippingTime);
        dest.writeString(this.supplierName);
        dest.writeString(this.prototypeFlag);
        dest.writeString(this.brandCode);
        dest.writeString(this.stockStatus);
        dest.writeString(this.supplierCode);
        dest.writeString(this.showFreight);
        dest.writeString(this.realFreight);
        // writeParcelable also records the class name, and a null tagList is written as a null
        // marker so the reading side gets null back.
        dest.writeParcelable(this.tagList, flags);
        dest.writeString(this.brandName);
        dest.writeString(this.partNumber);
        dest.writeString(this.saleCount);
        dest.writeString(this.praiseCount);
        dest.writeString(this.praiseRate);
        dest.writeString(this.combinationFlag);
        dest.writeString(this.onlineSaleFlag);
        // writeStringList accepts null and marks it, so createStringArrayList gives null back
        // rather than an empty list.
        dest.writeStringList(this.characteristicList);
        dest.writeStringList(this.imageUrlList);
    }

    /**
     * Needed explicitly because declaring the Parcel constructor removes Java's implicit
     * no-argument constructor; it leaves every field null.
     */
    public ProductListBean() {
    }

    protected ProductListBean(Parcel in) {
        // Mirrors writeToParcel line for line; readString returns null wherever null was written.
        this.stockStatusMsg = in.readString();
        this.cmmdtyType = in.readString();
        this.cmmdtyName = in.readString();
        this.price = in.readString();
        this.retailPrice = in.readString();
        this.retailPriceLowest = in.readString();
        this.storeMgrPrice = in.readString();
        this.grossProfit = in.readString();
        this.shippingTime = in.readString();
        this.supplierName = in.readString();
        this.prototypeFlag = in.readString();
        this.brandCode = in.readString();
        this.stockStatus = in.readString();
        this.supplierCode = in.readString();
        this.showFreight = in.readString();
        this.realFreight = in.readString();
        // The class loader lets Parcel find TagListBean's CREATOR from the class name that
        // writeParcelable recorded.
        this.tagList = in.readParcelable(TagListBean.class.getClassLoader());
        this.brandName = in.readString();
        this.partNumber = in.readString();
        this.saleCount = in.readString();
        this.praiseCount = in.readString();
        this.praiseRate = in.readString();
        this.combinationFlag = in.readString();
        this.onlineSaleFlag = in.readString();
        // Builds a new ArrayList from the written strings, or returns null if a null list was
        // written.
        this.characteristicList = in.createStringArrayList();
        this.imageUrlList = in.createStringArrayList();
    }


    /**
     * Android looks up this public static final field by the name CREATOR when unparceling;
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ProductListBean> CREATOR = new Parcelable.Creator<ProductListBean>() {
        @Override
        public ProductListBean createFromParcel(Parcel source) {
            return new ProductListBean(source);
        }

        @Override
        public ProductListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ProductListBean[size];
        }
    };

    /**
     * Inner, not static, so creating one needs an enclosing instance, as in bean.new KernelVo().
     * Both fields are public as well as having accessors, so code can bypass the setters.
     */
    public class KernelVo {
        /**
         attrName  属性名
         attrValue  属性值
         */
        public String attrName;
        public String attrValue;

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
    }


    /**
     * Inner class like KernelVo. displayStyle is an int field that starts at 0, while tagContent
     * starts null.
     */
    public class TagVo {
        /**
         displayStyle  展示样式
         tagContent  标签内容
         */
        public int displayStyle;
        public String tagContent;

        public int getDisplayStyle() {
            return displayStyle;
        }

        public String getTagContent() {
            return tagContent;
        }

        /**
         * Takes an int, so a displayStyle from PlatformTagListBean, which is a String, must be
         * parsed before it is stored here.
         */
        public void setDisplayStyle(int displayStyle) {
            this.displayStyle = displayStyle;
        }

        public void setTagContent(String tagContent) {
            this.tagContent = tagContent;
        }
    }
}
