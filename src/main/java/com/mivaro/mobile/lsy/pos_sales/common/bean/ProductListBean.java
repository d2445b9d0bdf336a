/*
 * Carries one product's listing data, including prices, supplier and brand, stock and freight,
 * sales and rating figures, tag lists and image URLs, and passes it between Android components as
 * a Parcelable. Almost every value is kept as a string and passed through unparsed, so conversion
 * and validation fall to callers. writeToParcel and the Parcel constructor share one fixed field
 * order, which is the only thing linking a written value to its field. Only part of the state
 * travels through a Parcel: the three TagVo lists, the core parameter list, purchaseChannelName
 * and cyFlag are left out and arrive null on the rebuilt copy.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductListBean implements Parcelable {



    /**
     * Name/value pair for one core product parameter. As a non-static inner class, each instance
     * keeps a reference to an enclosing ProductListBean and can only be created through one
     * (outer.new KernelVo()). It does not implement Parcelable.
     */
    public class KernelVo{
        /**
         * 属性名称
         * */
        public String attrName;


        /**
         * 属性值
         * */
        public String attrValue;

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }

    /**
     * Tag text plus an int display style, the element type of the three tag lists below. Like
     * KernelVo it is a non-static inner class that needs an outer instance, and it is not
     * Parcelable. The class only stores displayStyle and attaches no meaning to any of its values.
     */
    public class TagVo {
        /**
         * 文案信息
         * */
        public String tagContent;
        /**
         * 样式
         * */
        public int displayStyle;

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
     * Prices, profit, counts and rates below are all strings, so this class does no parsing,
     * rounding or range check; a caller must handle null or malformed text before doing
     * arithmetic.
     */
    private String stockStatusMsg;
    /**
     * 商品类型
     */
    private String cmmdtyType;
    /**
     * 商品名称
     */
    private String cmmdtyName;
    /**
     * 售价
     */
    private String price;
    /**
     * 单店建议零售价
     */
    private String retailPrice;
    /**
     * 单店建议零售价下限
     */
    private String retailPriceLowest;
    /**
     * 店长售价
     */
    private String storeMgrPrice;
    /**
     * 毛利
     */
    private String grossProfit;
    /**
     * Free-form string; no date or time format is parsed or enforced here.
     */
    private String shippingTime;


    /**
     * 供应商名称
     */
    private String supplierName;


    /**
     * This class never compares this flag to any value, so what counts as set is decided by the
     * code that reads it.
     */
    private String prototypeFlag;
    /**
     * 品牌Code
     */
    private String brandCode;
    /**
     * Kept apart from stockStatusMsg; nothing here checks that the status and its message agree.
     */
    private String stockStatus;
    /**
     * 供应商code
     */
    private String supplierCode;
    /**
     * 是否显示运费
     */
    private String showFreight;
    /**
     * 真实运费
     */
    private String realFreight;
    /**
     * A single TagListBean, separate from the three List<TagVo> fields. It is the only nested
     * object writeToParcel carries, and because it goes through writeParcelable, TagListBean must
     * implement Parcelable.
     */
    private TagListBean tagList;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 型号
     */
    private String partNumber;
    /**
     * 销量
     */
    private String saleCount;
    /**
     * 好评数量
     */
    private String praiseCount;
    /**
     * 好评率
     */
    private String praiseRate;


    /**
     * 套餐标识
     * */
    private String combinationFlag;
    /**
     * 线上机标识
     * */
    private String onlineSaleFlag;


    /**
     * 商品核心参数列表
     * */
    private List<KernelVo> cmmdtyCoreParams;
    /**
     * 特性列表
     * */
    private List<String> characteristicList;
    /**
     * 图片地址列表
     * */
    private List<String> imageUrlList;



    /**
     * 活动标签信息列表
     * */
    private List<TagVo> activityTagList;

    /**
     * 商品标签列表
     * */
    private List<TagVo> cmmdtyTagList;

    /**
     * 爆款活动标签信息列表
     * */
    private List<TagVo> explosiveTagList;



    /**
     * 购买渠道名称
     */
    private String purchaseChannelName;

    public String getPurchaseChannelName() {
        return purchaseChannelName;
    }

    public void setPurchaseChannelName(String purchaseChannelName) {
        this.purchaseChannelName = purchaseChannelName;
    }







    /**
     * Included in toString but not in writeToParcel, so a copy rebuilt from a Parcel has cyFlag
     * null even when the sender set it.
     */
    private String cyFlag;


    /**
     * The getter and setter use the name actTagList for the field activityTagList. The list
     * reference is returned as-is, so a caller who changes it changes this bean.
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
     * Exposes cmmdtyTagList under the name goodsTagList; setGoodsTagList writes the same field.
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

    public String getShippingTime() {
        return shippingTime;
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

    public void setActTagList(List<TagVo> actTagList) {
        this.activityTagList = actTagList;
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
     * Unlike the other setters it returns this, so it can begin a chain such as
     * bean.setCyFlag(f).setPrice(p). Since the other setters return void, any of them can only
     * come last in a chain.
     */
    public ProductListBean setCyFlag(String cyFlag) {
        this.cyFlag = cyFlag;
        return this;
    }

    public void setExplosiveTagList(List<TagVo> explosiveTagList) {
        this.explosiveTagList = explosiveTagList;
    }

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
     * Prints most fields but leaves out purchaseChannelName, cmmdtyCoreParams and the three TagVo
     * lists. A null string field prints as 'null' inside quotes, and tagList and the string lists
     * print through their own toString.
     */
    @Override
    public String toString() {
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

    public ProductListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 26 values: sixteen strings, tagList, seven more strings and two string lists. The
     * Parcel constructor must read them in the same sequence, so any change here must be mirrored
     * there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // writeParcelable writes the class name before the contents; a null tagList is written as
        // a null marker, and readParcelable turns that back into null.
        dest.writeParcelable(this.tagList, flags);
        dest.writeString(this.brandName);
        dest.writeString(this.partNumber);
        dest.writeString(this.saleCount);
        dest.writeString(this.praiseCount);
        dest.writeString(this.praiseRate);
        dest.writeString(this.combinationFlag);
        dest.writeString(this.onlineSaleFlag);
        // writeStringList stores a length followed by each string. A null list is written as
        // length -1 and read back as null, while an empty list comes back as an empty list.
        dest.writeStringList(this.characteristicList);
        dest.writeStringList(this.imageUrlList);
    }

    /**
     * Position is all that identifies a value in the Parcel, so one missed or extra read here
     * shifts every later field; this mirrors writeToParcel value for value.
     */
    protected ProductListBean(Parcel in) {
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
        // Passing TagListBean's class loader lets readParcelable resolve the class name that
        // writeParcelable recorded.
        this.tagList = in.readParcelable(TagListBean.class.getClassLoader());
        this.brandName = in.readString();
        this.partNumber = in.readString();
        this.saleCount = in.readString();
        this.praiseCount = in.readString();
        this.praiseRate = in.readString();
        this.combinationFlag = in.readString();
        this.onlineSaleFlag = in.readString();
        // createStringArrayList returns a new ArrayList (or null for a null list), whatever List
        // type was set before parceling.
        this.characteristicList = in.createStringArrayList();
        this.imageUrlList = in.createStringArrayList();
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild instances; createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ProductListBean> CREATOR = new Parcelable.Creator<ProductListBean>() {
        @Override
        public ProductListBean createFromParcel(Parcel source) {
            return new ProductListBean(source);
        }

        @Override
        public ProductListBean[] newArray(int size) {
            return new ProductListBean[size];
        }
    };
}
