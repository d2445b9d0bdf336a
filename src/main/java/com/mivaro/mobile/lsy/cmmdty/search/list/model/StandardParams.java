/*
 * Holds the data for one commodity and carries it in an Android Parcel. StandardParams keeps the
 * commodity code, distributor code, prices, display name, image and minimum buy count. It is
 * filled either field by field through chained setters or in one step from an ItemInfoBean, the
 * item record whose fields carry Gson @SerializedName keys. toClusterBean then turns a filled
 * StandardParams into a new PSCGoodStandard ItemClusterDisplayBean. Every class here implements
 * Parcelable the same way: writeToParcel writes the fields in a fixed order, a protected Parcel
 * constructor reads them back in that exact order, and the static CREATOR calls that constructor.
 * The nested types form the tree of item details: service tags, activities, categories, brands,
 * parameters, visual parameters, source info, step prices, attached types and the separate
 * DisplayParamVO branch.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.CommodityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder whose setters return this, so a caller can build it in one expression, e.g. new
 * StandardParams().setRequestCode(code).setFromWhere(from). The fields fall into two groups. One
 * group is copied from an ItemInfoBean by setItemInfoBean. The other is only ever set by the
 * caller: requestCode, fromWhere, searchText, positionForGoods and stanList.
 */
public class StandardParams implements Parcelable {

    /**
     * Plain int, so it is 0 until setRequestCode is called. It is the first value written to and
     * read from the Parcel.
     */
    private int requestCode;//网络请求的type

    /**
     * Nothing in this class reads fromWhere apart from toString and the Parcel methods, so it
     * passes through a parcel round trip unchanged.
     */
    private String fromWhere;//规格下单完成之后，来自哪里，用于数据回传
    /**
     * Assigned only through setCmmdtyCode, which runs the value through
     * CommodityUtils.handleCommodtyCode, or by the Parcel constructor. The constructor stores the
     * already handled value as read, so a round trip does not apply the handler a second time.
     */
    private String cmmdtyCode;//商品code
    /**
     * Same pattern as cmmdtyCode: setDistributorCode applies CommodityUtils.handleShopCode, while
     * the Parcel constructor restores the stored value directly.
     */
    private String distributorCode;
    /**
     * Filled from ItemInfoBean.getFindSourceFailCode by setItemInfoBean.
     */
    private String findSourceFailCode;
    /**
     * Filled from ItemInfoBean.getFindSourceFailMessage. The two classes spell the field
     * differently (Msg here, Message there).
     */
    private String findSourceFailMsg;
    /**
     * Copied from the item record and passed on unchanged to the cluster bean by toClusterBean.
     */
    private String combinationFlag;
    private String displayName;//商品名称
    private String imgUrl;//商品图片
    /**
     * The "1" default lasts only while no ItemInfoBean has been applied. setItemInfoBean calls
     * setCommdytType with whatever the item holds, so a null commdytType on the item replaces the
     * default with null.
     */
    private String commdytType = "1";//1自营  2三方
    /**
     * Kept as text. toClusterBean passes it on as text and also parses it with
     * CommodityUtils.stringToDouble for the bean's numeric price.
     */
    private String shownPrice;//商品价格
    /**
     * Passed to the cluster bean as text only; no parsed form of it is made here.
     */
    private String fxPrice;//商品价格
    /**
     * Filled from ItemInfoBean.getShowVoucherAmount, not from a field of the same name.
     */
    private String youhanOffer;//商品优惠
    /**
     * Only set through setSearchText; setItemInfoBean does not touch it.
     */
    private String searchText;
    /**
     * Kept as text and never parsed here. toClusterBean copies it into the bean as is, next to a
     * fixed quantity of "1".
     */
    private String buyMinNum = "1";//起卖数
    /**
     * Starts at -1, a value no list index can take, until setPositionForGoods is called. The value
     * is written to the Parcel as an int and restored as written.
     */
    private int positionForGoods = -1;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getStanList. In the Parcel each element is flattened by its own writeToParcel and
     * rebuilt with ItemClusterDisplayBean.CREATOR.
     */
    private ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList;


    /**
     * Leaves every field at its initializer: requestCode 0, commdytType "1", buyMinNum "1",
     * positionForGoods -1, all others null.
     */
    public StandardParams() {
    }

    /**
     * Delegates to setItemInfoBean, so a null item yields the same state as the no-arg
     * constructor.
     */
    public StandardParams(ItemInfoBean itemInfoBean) {
        setItemInfoBean(itemInfoBean);
    }

    public String getBuyMinNum() {
        return buyMinNum;
    }

    /**
     * All setters in this class assign and return this. Only setCmmdtyCode and setDistributorCode
     * change the value before storing it.
     */
    public StandardParams setBuyMinNum(String buyMinNum) {
        this.buyMinNum = buyMinNum;
        return this;
    }

    public int getPositionForGoods() {
        return positionForGoods;
    }

    public StandardParams setPositionForGoods(int positionForGoods) {
        this.positionForGoods = positionForGoods;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public StandardParams setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public StandardParams setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
        return this;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    /**
     * getCmmdtyCode returns what CommodityUtils.handleCommodtyCode produced from the argument, not
     * the raw argument.
     */
    public StandardParams setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = CommodityUtils.handleCommodtyCode(cmmdtyCode);
        return this;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    /**
     * getDistributorCode returns what CommodityUtils.handleShopCode produced from the argument.
     */
    public StandardParams setDistributorCode(String distributorCode) {
        this.distributorCode = CommodityUtils.handleShopCode(distributorCode);
        return this;
    }

    public String getFindSourceFailCode() {
        return findSourceFailCode;
    }

    public StandardParams setFindSourceFailCode(String findSourceFailCode) {
        this.findSourceFailCode = findSourceFailCode;
        return this;
    }

    public String getFindSourceFailMsg() {
        return findSourceFailMsg;
    }

    public StandardParams setFindSourceFailMsg(String findSourceFailMsg) {
        this.findSourceFailMsg = findSourceFailMsg;
        return this;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public StandardParams setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public StandardParams setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public StandardParams setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getCommdytType() {
        return commdytType;
    }

    /**
     * Stores the value with no check or fallback, so passing null here also drops the "1" default.
     */
    public StandardParams setCommdytType(String commdytType) {
        this.commdytType = commdytType;
        return this;
    }

    public String getShownPrice() {
        return shownPrice;
    }

    public StandardParams setShownPrice(String shownPrice) {
        this.shownPrice = shownPrice;
        return this;
    }

    public String getFxPrice() {
        return fxPrice;
    }

    public StandardParams setFxPrice(String fxPrice) {
        this.fxPrice = fxPrice;
        return this;
    }

    public String getYouhanOffer() {
        return youhanOffer;
    }

    public StandardParams setYouhanOffer(String youhanOffer) {
        this.youhanOffer = youhanOffer;
        return this;
    }

    public String getSearchText() {
        return searchText;
    }

    public StandardParams setSearchText(String searchText) {
        this.searchText = searchText;
        return this;
    }

    public ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> getStanList() {
        return stanList;
    }

    /**
     * Assigns the reference; no copy of the list is made.
     */
    public StandardParams setStanList(ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList) {
        this.stanList = stanList;
        return this;
    }

    /**
     * Does nothing for a null item. Otherwise it copies eleven values unconditionally, so a null
     * on the item overwrites whatever was set before. The image URL is copied only when the item
     * has images, and the caller-only fields stay as they are. Because ItemInfoBean.getPartNumber
     * appends an empty string, a null partNumber reaches setCmmdtyCode as the four-letter text
     * "null", not as null.
     */
    public void setItemInfoBean(ItemInfoBean itemInfoBean) {
        if (itemInfoBean != null) {
            // Goes through setCmmdtyCode rather than assigning the field, so handleCommodtyCode is
            // applied to the item's part number.
            setCmmdtyCode(itemInfoBean.getPartNumber());
            // Likewise routed through setDistributorCode so handleShopCode applies.
            setDistributorCode(itemInfoBean.getDistributorCode());
            setCombinationFlag(itemInfoBean.getCombinationFlag());
            setCommdytType(itemInfoBean.getCommdytType());
            setFindSourceFailCode(itemInfoBean.getFindSourceFailCode());
            setFindSourceFailMsg(itemInfoBean.getFindSourceFailMessage());
            setDisplayName(itemInfoBean.getItemDisplayName());
            setBuyMinNum(itemInfoBean.getBuyMinNum());
            setShownPrice(itemInfoBean.getShowPrice());
            setFxPrice(itemInfoBean.getFxPrice());
            // The voucher amount on the item feeds youhanOffer.
            setYouhanOffer(itemInfoBean.getShowVoucherAmount());//优惠

            // Only the first URL is used. For a list of two URLs the first becomes imgUrl and the
            // second is ignored. When the check fails, imgUrl keeps its earlier value, or stays
            // null on a fresh object, instead of being cleared.
            if (GeneralUtils.isNotNullOrZeroSize(itemInfoBean.getImageUrlList())) {
                setImgUrl(itemInfoBean.getImageUrlList().get(0));
            }
        }
    }

    /**
     * Builds a new bean on every call and never changes this object. The bean gets the codes,
     * prices, combination flag, minimum buy count, display name and image taken from the current
     * fields, plus a few fixed values.
     */
    public PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean toClusterBean() {
        PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean bean = new PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean();
        // Fixed texts for the version and colour names; they do not depend on any field of this
        // object.
        bean.setVersionDisplayName("");
        bean.setColorDispalyName("请选择");
        // Uses the getters, so the bean receives the already handled commodity and distributor
        // codes.
        bean.setPartNumber(getCmmdtyCode());
        bean.setDistributorCode(getDistributorCode());
        bean.setShowPrice(this.getShownPrice());
        bean.setFxPrice(this.getFxPrice());
        // The same shownPrice text is set both as showPrice and, after
        // CommodityUtils.stringToDouble, as the numeric price.
        bean.setPrice(CommodityUtils.stringToDouble(this.getShownPrice()));
        // The quantity is always "1", independent of buyMinNum. With buyMinNum "5" the bean gets
        // num "1" and buyMinNum "5".
        bean.setNum("1");
        bean.setCombinationFlag(combinationFlag);
        bean.setBuyMinNum(buyMinNum);
        // Wraps the single imgUrl in a new list of size one. When imgUrl is null the list still
        // has one element, and that element is null.
        List<String> url = new ArrayList<>();
        url.add(imgUrl);
        bean.setImgUrl(url);
        bean.setDisplayName(displayName);
        return bean;
    }

    /**
     * Lists every field, including the caller-only ones. stanList is printed through its elements'
     * own toString.
     */
    @Override
    public String toString() {
        return "StandardParams{" +
                "requestCode=" + requestCode +
                ", fromWhere='" + fromWhere + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                ", findSourceFailCode='" + findSourceFailCode + '\'' +
                ", findSourceFailMsg='" + findSourceFailMsg + '\'' +
                ", combinationFlag='" + combinationFlag + '\'' +
                ", displayName='" + displayName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", commdytType='" + commdytType + '\'' +
                ", shownPrice='" + shownPrice + '\'' +
                ", fxPrice='" + fxPrice + '\'' +
                ", youhanOffer='" + youhanOffer + '\'' +
                ", searchText='" + searchText + '\'' +
                ", buyMinNum='" + buyMinNum + '\'' +
                ", positionForGoods=" + positionForGoods +
                ", stanList=" + stanList +
                '}';
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format: the Parcel constructor must read the same types in
     * the same sequence. Adding, removing or reordering a field on one side only shifts every
     * later read and corrupts the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings take different paths in Parcel, so the int for requestCode must be read
        // back with readInt, not readString.
        dest.writeInt(this.requestCode);
        dest.writeString(this.fromWhere);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.distributorCode);
        dest.writeString(this.findSourceFailCode);
        dest.writeString(this.findSourceFailMsg);
        dest.writeString(this.combinationFlag);
        dest.writeString(this.displayName);
        dest.writeString(this.imgUrl);
        dest.writeString(this.commdytType);
        dest.writeString(this.shownPrice);
        dest.writeString(this.fxPrice);
        dest.writeString(this.youhanOffer);
        dest.writeString(this.searchText);
        dest.writeString(this.buyMinNum);
        dest.writeInt(this.positionForGoods);
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList on the
        // reading side turns that back into null. The list must stay last to match the read order.
        dest.writeTypedList(this.stanList);
    }

    /**
     * Field initializers run before this body, so the "1" and -1 defaults are set first and then
     * overwritten. A field written as null comes back as null, not as its default.
     */
    protected StandardParams(Parcel in) {
        this.requestCode = in.readInt();
        this.fromWhere = in.readString();
        this.cmmdtyCode = in.readString();
        this.distributorCode = in.readString();
        this.findSourceFailCode = in.readString();
        this.findSourceFailMsg = in.readString();
        this.combinationFlag = in.readString();
        this.displayName = in.readString();
        this.imgUrl = in.readString();
        this.commdytType = in.readString();
        this.shownPrice = in.readString();
        this.fxPrice = in.readString();
        this.youhanOffer = in.readString();
        this.searchText = in.readString();
        // Reads the stored buyMinNum, which may be null if a null was written; the "1" initializer
        // does not survive here.
        this.buyMinNum = in.readString();
        this.positionForGoods = in.readInt();
        // Needs the element type's CREATOR to rebuild each ItemClusterDisplayBean from its
        // parcelled fields.
        this.stanList = in.createTypedArrayList(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean.CREATOR);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild a Parcelable. Renaming or
     * removing it breaks unparcelling of StandardParams.
     */
    public static final Creator<StandardParams> CREATOR = new Creator<StandardParams>() {
        @Override
        public StandardParams createFromParcel(Parcel source) {
            return new StandardParams(source);
        }

        @Override
        public StandardParams[] newArray(int size) {
            return new StandardParams[size];
        }
    };


    /**
     * Item record that Gson fills from JSON and that also travels in a Parcel. Most values stay as
     * text, even prices, counts and flags; only the suggested and reference prices are doubles.
     * StandardParams.setItemInfoBean reads eleven of its values and the first image URL. The rest
     * is carried for other readers.
     */
    public static class ItemInfoBean implements Parcelable {

        /**
         * Both selection fields are public and set by code outside this class. They are parcelled
         * after cmmdtyVisualParameterVOList, not in their declaration position, and both Parcel
         * methods keep that same place.
         */
        public int selectedEvaluateLablenum = -1;    // 用于保存选择的评论标签，-1为全部评论
        public int selectedEvaluateTabNum = 0;       // 用于保存选择的评论Tab
        /**
         * A Gson-filled instance is built through the public no-arg constructor, so a key missing
         * from the JSON leaves its field at the Java default: null for these strings.
         */
        private String errCode;
        private String errDesc;
        /**
         * Kept raw. Only getPartNumber turns null into text; the Parcel and toString use the raw
         * value.
         */
        private String partNumber;
        private String supplierCode;
        private String supplierName;
        private String categoryCode;
        private String itemId;
        private String itemType;
        private String itemName;
        private String itemDisplayName;
        private String imageCount;
        private String published;
        private String sizeAttribute;
        private String brandId;
        private String isbnCode;
        private String volume;
        private String weight;
        private String brandName;
        private String brandCode;
        private String deleteFlag;
        private String commdytType;
        /**
         * A key missing from the JSON leaves these doubles at 0.0. That means 0.0 cannot be told
         * apart from an absent value without looking at the JSON.
         */
        private double suggestHighPrice;
        private double suggestLowPrice;
        private String merchantCode;
        private String saleCount;
        private String catalogId;
        private String factorySend;
        private String findSourceFailCode;
        private String prototypeFlag;
        private String highRatio;
        private String findSourceFailMessage;
        private String passCode;
        /**
         * Kept as text and copied as text into StandardParams.fxPrice; it is not the same as the
         * double fxPrice in StepPriceItemListBean.
         */
        private String fxPrice;
        private String distributorCode;
        private String selfLift;
        private String voucherTime;//消费券有效期
        private String voucherLabel;//消费券
        @SerializedName("showVoucherAmount")
        private String showVoucherAmount;    // 优惠金额
        private String originalPrice;
        private String showPrice;
        private String mainPartVedio;//主件视频
        private String sellingPoint;//商品的selligpoint
        private String labelDescribe;
        /**
         * Double like the suggested prices, so it is 0.0 when the JSON omits it.
         */
        private double referencePrice;//商品的referencePrice
        /**
         * 1单品 0组合
         */
        @SerializedName("combinationFlag")
        private String combinationFlag;
        /**
         * 最小起订
         */
        @SerializedName("buyMinNum")
        private String buyMinNum;
        private String onlineSaleFlag;//标志位
        /**
         * Parcelled with writeParcelable, so the class name is written too and the value may be
         * null.
         */
        private TagInfo tagList;
        @SerializedName("serviceTagListVO")
        private List<serviceTagListBean> serviceTagListVO;
        @SerializedName("activityList")
        private List<ActivityVO> activityList;
        @SerializedName("categoryList")
        private List<CategoryVO> categoryList;
        @SerializedName("brandList")
        private List<BrandVO> brandList;
        @SerializedName("snCmmdtyParamList")
        private List<SnCmmdtyParamListBean> snCmmdtyParamList;
        @SerializedName("cmmdtyVisualParameterVOList")
        private List<CmmdtyVisualParameterBean> cmmdtyVisualParameterVOList;
        /**
         * Single nested object, parcelled like tagList with writeParcelable so a null survives the
         * round trip.
         */
        private FindSourceInfoDtoBean findSourceInfoDto;
        private List<StepPriceItemListBean> stepPriceItemList;
        private List<AttachedTypeListBean> attachedTypeList;
        /**
         * StandardParams.setItemInfoBean takes element 0 of this list for its image. The list is
         * parcelled with writeStringList.
         */
        private List<String> imageUrlList;

        public ItemInfoBean() {
        }

        public String getErrCode() {
            return errCode;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public String getErrDesc() {
            return errDesc;
        }

        public void setErrDesc(String errDesc) {
            this.errDesc = errDesc;
        }

        /**
         * String concatenation turns a null field into the text "null", so this getter never
         * returns null. For partNumber null it returns "null"; for "123" it returns "123".
         */
        public String getPartNumber() {
            return partNumber + "";
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        /**
         * Same rule as getPartNumber: a null supplierCode comes back as the text "null".
         */
        public String getSupplierCode() {
            return supplierCode + "";
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        /**
         * Prefixing with an empty string has the same effect: a null itemType is returned as
         * "null".
         */
        public String getItemType() {
            return "" + itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemDisplayName() {
            return itemDisplayName;
        }

        public void setItemDisplayName(String itemDisplayName) {
            this.itemDisplayName = itemDisplayName;
        }

        public String getImageCount() {
            return imageCount;
        }

        public void setImageCount(String imageCount) {
            this.imageCount = imageCount;
        }

        public String getPublished() {
            return published;
        }

        public void setPublished(String published) {
            this.published = published;
        }

        public String getSizeAttribute() {
            return sizeAttribute;
        }

        public void setSizeAttribute(String sizeAttribute) {
            this.sizeAttribute = sizeAttribute;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getIsbnCode() {
            return isbnCode;
        }

        public void setIsbnCode(String isbnCode) {
            this.isbnCode = isbnCode;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getCommdytType() {
            return commdytType;
        }

        public void setCommdytType(String commdytType) {
            this.commdytType = commdytType;
        }

        public double getSuggestHighPrice() {
            return suggestHighPrice;
        }

        public void setSuggestHighPrice(double suggestHighPrice) {
            this.suggestHighPrice = suggestHighPrice;
        }

        public double getSuggestLowPrice() {
            return suggestLowPrice;
        }

        public void setSuggestLowPrice(double suggestLowPrice) {
            this.suggestLowPrice = suggestLowPrice;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(String saleCount) {
            this.saleCount = saleCount;
        }

        public String getCatalogId() {
            return catalogId;
        }

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        public String getFactorySend() {
            return factorySend;
        }

        public void setFactorySend(String factorySend) {
            this.factorySend = factorySend;
        }

        public String getFindSourceFailCode() {
            return findSourceFailCode;
        }

        public void setFindSourceFailCode(String findSourceFailCode) {
            this.findSourceFailCode = findSourceFailCode;
        }

        public String getPrototypeFlag() {
            return prototypeFlag;
        }

        public void setPrototypeFlag(String prototypeFlag) {
            this.prototypeFlag = prototypeFlag;
        }

        public String getHighRatio() {
            return highRatio;
        }

        public void setHighRatio(String highRatio) {
            this.highRatio = highRatio;
        }

        public String getFindSourceFailMessage() {
            return findSourceFailMessage;
        }

        public void setFindSourceFailMessage(String findSourceFailMessage) {
            this.findSourceFailMessage = findSourceFailMessage;
        }

        public String getPassCode() {
            return passCode;
        }

        public void setPassCode(String passCode) {
            this.passCode = passCode;
        }

        public String getFxPrice() {
            return fxPrice;
        }

        public void setFxPrice(String fxPrice) {
            this.fxPrice = fxPrice;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        /**
         * Some setters here return this and others return void. Gson writes the fields directly
         * and does not call setters, so these return types have no effect on JSON mapping.
         */
        public ItemInfoBean setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
            return this;
        }

        public String getSelfLift() {
            return selfLift;
        }

        public ItemInfoBean setSelfLift(String selfLift) {
            this.selfLift = selfLift;
            return this;
        }

        public String getVoucherTime() {
            return voucherTime;
        }

        public ItemInfoBean setVoucherTime(String voucherTime) {
            this.voucherTime = voucherTime;
            return this;
        }

        public String getVoucherLabel() {
            return voucherLabel;
        }

        public ItemInfoBean setVoucherLabel(String voucherLabel) {
            this.voucherLabel = voucherLabel;
            return this;
        }

        public String getShowVoucherAmount() {
            return showVoucherAmount;
        }

        public ItemInfoBean setShowVoucherAmount(String showVoucherAmount) {
            this.showVoucherAmount = showVoucherAmount;
            return this;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public ItemInfoBean setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
            return this;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public ItemInfoBean setShowPrice(String showPrice) {
            this.showPrice = showPrice;
            return this;
        }

        public String getMainPartVedio() {
            return mainPartVedio;
        }

        public void setMainPartVedio(String mainPartVedio) {
            this.mainPartVedio = mainPartVedio;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        public String getLabelDescribe() {
            return labelDescribe;
        }

        public void setLabelDescribe(String labelDescribe) {
            this.labelDescribe = labelDescribe;
        }

        public double getReferencePrice() {
            return referencePrice;
        }

        public ItemInfoBean setReferencePrice(double referencePrice) {
            this.referencePrice = referencePrice;
            return this;
        }

        public String getCombinationFlag() {
            return combinationFlag;
        }

        public void setCombinationFlag(String combinationFlag) {
            this.combinationFlag = combinationFlag;
        }

        /**
         * Gson fills buyMinNum from the JSON key "buyMinNum". The value goes through
         * StandardParams.setItemInfoBean into StandardParams.buyMinNum and replaces its "1"
         * default there, even when it is null.
         */
        public String getBuyMinNum() {
            return buyMinNum;
        }

        public ItemInfoBean setBuyMinNum(String buyMinNum) {
            this.buyMinNum = buyMinNum;
            return this;
        }

        public String getOnlineSaleFlag() {
            return onlineSaleFlag;
        }

        public ItemInfoBean setOnlineSaleFlag(String onlineSaleFlag) {
            this.onlineSaleFlag = onlineSaleFlag;
            return this;
        }

        public TagInfo getTagList() {
            return tagList;
        }

        public void setTagList(TagInfo tagList) {
            this.tagList = tagList;
        }

        public List<serviceTagListBean> getServiceTagListVO() {
            return serviceTagListVO;
        }

        public void setServiceTagListVO(List<serviceTagListBean> serviceTagListVO) {
            this.serviceTagListVO = serviceTagListVO;
        }

        public List<ActivityVO> getActivityList() {
            return activityList;
        }

        public void setActivityList(List<ActivityVO> activityList) {
            this.activityList = activityList;
        }

        public List<CategoryVO> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryVO> categoryList) {
            this.categoryList = categoryList;
        }

        public List<BrandVO> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<BrandVO> brandList) {
            this.brandList = brandList;
        }

        public List<SnCmmdtyParamListBean> getSnCmmdtyParamList() {
            return snCmmdtyParamList;
        }

        public ItemInfoBean setSnCmmdtyParamList(List<SnCmmdtyParamListBean> snCmmdtyParamList) {
            this.snCmmdtyParamList = snCmmdtyParamList;
            return this;
        }

        public List<CmmdtyVisualParameterBean> getCmmdtyVisualParameterVOList() {
            return cmmdtyVisualParameterVOList;
        }

        public ItemInfoBean setCmmdtyVisualParameterVOList(List<CmmdtyVisualParameterBean> cmmdtyVisualParameterVOList) {
            this.cmmdtyVisualParameterVOList = cmmdtyVisualParameterVOList;
            return this;
        }

        public FindSourceInfoDtoBean getFindSourceInfoDto() {
            return findSourceInfoDto;
        }

        public void setFindSourceInfoDto(FindSourceInfoDtoBean findSourceInfoDto) {
            this.findSourceInfoDto = findSourceInfoDto;
        }

        public List<StepPriceItemListBean> getStepPriceItemList() {
            return stepPriceItemList;
        }

        public void setStepPriceItemList(List<StepPriceItemListBean> stepPriceItemList) {
            this.stepPriceItemList = stepPriceItemList;
        }

        public List<AttachedTypeListBean> getAttachedTypeList() {
            return attachedTypeList;
        }

        public void setAttachedTypeList(List<AttachedTypeListBean> attachedTypeList) {
            this.attachedTypeList = attachedTypeList;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        /**
         * Returns 0 because no file descriptor is written by writeToParcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Includes the two public selection fields near the end, after the lists, not at their
         * declaration position.
         */
        @Override
        public String toString() {
            return "ItemInfoBean{" +
                    "errCode='" + errCode + '\'' +
                    ", errDesc='" + errDesc + '\'' +
                    ", partNumber='" + partNumber + '\'' +
                    ", supplierCode='" + supplierCode + '\'' +
                    ", supplierName='" + supplierName + '\'' +
                    ", categoryCode='" + categoryCode + '\'' +
                    ", itemId='" + itemId + '\'' +
                    ", itemType='" + itemType + '\'' +
                    ", itemName='" + itemName + '\'' +
                    ", itemDisplayName='" + itemDisplayName + '\'' +
                    ", imageCount='" + imageCount + '\'' +
                    ", published='" + published + '\'' +
                    ", sizeAttribute='" + sizeAttribute + '\'' +
                    ", brandId='" + brandId + '\'' +
                    ", isbnCode='" + isbnCode + '\'' +
                    ", volume='" + volume + '\'' +
                    ", weight='" + weight + '\'' +
                    ", brandName='" + brandName + '\'' +
                    ", brandCode='" + brandCode + '\'' +
                    ", deleteFlag='" + deleteFlag + '\'' +
                    ", commdytType='" + commdytType + '\'' +
                    ", suggestHighPrice=" + suggestHighPrice +
                    ", suggestLowPrice=" + suggestLowPrice +
                    ", merchantCode='" + merchantCode + '\'' +
                    ", saleCount='" + saleCount + '\'' +
                    ", catalogId='" + catalogId + '\'' +
                    ", factorySend='" + factorySend + '\'' +
                    ", findSourceFailCode='" + findSourceFailCode + '\'' +
                    ", prototypeFlag='" + prototypeFlag + '\'' +
                    ", highRatio='" + highRatio + '\'' +
                    ", findSourceFailMessage='" + findSourceFailMessage + '\'' +
                    ", passCode='" + passCode + '\'' +
                    ", fxPrice='" + fxPrice + '\'' +
                    ", distributorCode='" + distributorCode + '\'' +
                    ", selfLift='" + selfLift + '\'' +
                    ", voucherTime='" + voucherTime + '\'' +
                    ", voucherLabel='" + voucherLabel + '\'' +
                    ", showVoucherAmount='" + showVoucherAmount + '\'' +
                    ", originalPrice='" + originalPrice + '\'' +
                    ", showPrice='" + showPrice + '\'' +
                    ", mainPartVedio='" + mainPartVedio + '\'' +
                    ", sellingPoint='" + sellingPoint + '\'' +
                    ", labelDescribe='" + labelDescribe + '\'' +
                    ", referencePrice=" + referencePrice +
                    ", combinationFlag='" + combinationFlag + '\'' +
                    ", buyMinNum='" + buyMinNum + '\'' +
                    ", onlineSaleFlag='" + onlineSaleFlag + '\'' +
                    ", tagList=" + tagList +
                    ", serviceTagListVO=" + serviceTagListVO +
                    ", activityList=" + activityList +
                    ", categoryList=" + categoryList +
                    ", brandList=" + brandList +
                    ", snCmmdtyParamList=" + snCmmdtyParamList +
                    ", cmmdtyVisualParameterVOList=" + cmmdtyVisualParameterVOList +
                    ", selectedEvaluateLablenum=" + selectedEvaluateLablenum +
                    ", selectedEvaluateTabNum=" + selectedEvaluateTabNum +
                    ", findSourceInfoDto=" + findSourceInfoDto +
                    ", stepPriceItemList=" + stepPriceItemList +
                    ", attachedTypeList=" + attachedTypeList +
                    ", imageUrlList=" + imageUrlList +
                    '}';
        }

        /**
         * The wire order is 21 strings, two doubles and 21 more strings, then a double for
         * referencePrice. After that come three strings, the tag object, six typed lists, the two
         * selection ints, the source object, two more typed lists and the URL list. The Parcel
         * constructor must mirror this sequence type for type.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.errCode);
            dest.writeString(this.errDesc);
            dest.writeString(this.partNumber);
            dest.writeString(this.supplierCode);
            dest.writeString(this.supplierName);
            dest.writeString(this.categoryCode);
            dest.writeString(this.itemId);
            dest.writeString(this.itemType);
            dest.writeString(this.itemName);
            dest.writeString(this.itemDisplayName);
            dest.writeString(this.imageCount);
            dest.writeString(this.published);
            dest.writeString(this.sizeAttribute);
            dest.writeString(this.brandId);
            dest.writeString(this.isbnCode);
            dest.writeString(this.volume);
            dest.writeString(this.weight);
            dest.writeString(this.brandName);
            dest.writeString(this.brandCode);
            dest.writeString(this.deleteFlag);
            dest.writeString(this.commdytType);
            // Doubles are written with writeDouble and must be read with readDouble; a string read
            // at this position would misalign every later value.
            dest.writeDouble(this.suggestHighPrice);
            dest.writeDouble(this.suggestLowPrice);
            dest.writeString(this.merchantCode);
            dest.writeString(this.saleCount);
            dest.writeString(this.catalogId);
            dest.writeString(this.factorySend);
            dest.writeString(this.findSourceFailCode);
            dest.writeString(this.prototypeFlag);
            dest.writeString(this.highRatio);
            dest.writeString(this.findSourceFailMessage);
            dest.writeString(this.passCode);
            dest.writeString(this.fxPrice);
            dest.writeString(this.distributorCode);
            dest.writeString(this.selfLift);
            dest.writeString(this.voucherTime);
            dest.writeString(this.voucherLabel);
            dest.writeString(this.showVoucherAmount);
            dest.writeString(this.originalPrice);
            dest.writeString(this.showPrice);
            dest.writeString(this.mainPartVedio);
            dest.writeString(this.sellingPoint);
            dest.writeString(this.labelDescribe);
            dest.writeDouble(this.referencePrice);
            dest.writeString(this.combinationFlag);
            dest.writeString(this.buyMinNum);
            dest.writeString(this.onlineSaleFlag);
            // writeParcelable stores the object's class name before its data, and a special marker
            // when tagList is null, so reading does not need to know in advance whether a value is
            // present.
            dest.writeParcelable(this.tagList, flags);
            dest.writeTypedList(this.serviceTagListVO);
            dest.writeTypedList(this.activityList);
            dest.writeTypedList(this.categoryList);
            dest.writeTypedList(this.brandList);
            dest.writeTypedList(this.snCmmdtyParamList);
            dest.writeTypedList(this.cmmdtyVisualParameterVOList);
            // The two public selection ints go here, between the visual parameter list and the
            // source object; the read side keeps the same place.
            dest.writeInt(this.selectedEvaluateLablenum);
            dest.writeInt(this.selectedEvaluateTabNum);
            dest.writeParcelable(this.findSourceInfoDto, flags);
            dest.writeTypedList(this.stepPriceItemList);
            dest.writeTypedList(this.attachedTypeList);
            // writeStringList also handles a null list, which createStringArrayList turns back
            // into null.
            dest.writeStringList(this.imageUrlList);
        }

        /**
         * Reads in exactly the order writeToParcel writes. The public int initializers -1 and 0
         * run first and are then replaced by the parcelled values.
         */
        protected ItemInfoBean(Parcel in) {
            this.errCode = in.readString();
            this.errDesc = in.readString();
            this.partNumber = in.readString();
            this.supplierCode = in.readString();
            this.supplierName = in.readString();
            this.categoryCode = in.readString();
            this.itemId = in.readString();
            this.itemType = in.readString();
            this.itemName = in.readString();
            this.itemDisplayName = in.readString();
            this.imageCount = in.readString();
            this.published = in.readString();
            this.sizeAttribute = in.readString();
            this.brandId = in.readString();
            this.isbnCode = in.readString();
            this.volume = in.readString();
            this.weight = in.readString();
            this.brandName = in.readString();
            this.brandCode = in.readString();
            this.deleteFlag = in.readString();
            this.commdytType = in.readString();
            this.suggestHighPrice = in.readDouble();
            this.suggestLowPrice = in.readDouble();
            this.merchantCode = in.readString();
            this.saleCount = in.readString();
            this.catalogId = in.readString();
            this.factorySend = in.readString();
            this.findSourceFailCode = in.readString();
            this.prototypeFlag = in.readString();
            this.highRatio = in.readString();
            this.findSourceFailMessage = in.readString();
            this.passCode = in.readString();
            this.fxPrice = in.readString();
            this.distributorCode = in.readString();
            this.selfLift = in.readString();
            this.voucherTime = in.readString();
            this.voucherLabel = in.readString();
            this.showVoucherAmount = in.readString();
            this.originalPrice = in.readString();
            this.showPrice = in.readString();
            this.mainPartVedio = in.readString();
            this.sellingPoint = in.readString();
            this.labelDescribe = in.readString();
            this.referencePrice = in.readDouble();
            this.combinationFlag = in.readString();
            this.buyMinNum = in.readString();
            this.onlineSaleFlag = in.readString();
            // The class loader lets the Parcel resolve the class name written by writeParcelable;
            // it is a null result, not an error, when a null was written.
            this.tagList = in.readParcelable(TagInfo.class.getClassLoader());
            this.serviceTagListVO = in.createTypedArrayList(serviceTagListBean.CREATOR);
            this.activityList = in.createTypedArrayList(ActivityVO.CREATOR);
            this.categoryList = in.createTypedArrayList(CategoryVO.CREATOR);
            this.brandList = in.createTypedArrayList(BrandVO.CREATOR);
            this.snCmmdtyParamList = in.createTypedArrayList(SnCmmdtyParamListBean.CREATOR);
            // Restored before the two ints because they were written after this list.
            this.cmmdtyVisualParameterVOList = in.createTypedArrayList(CmmdtyVisualParameterBean.CREATOR);
            this.selectedEvaluateLablenum = in.readInt();
            this.selectedEvaluateTabNum = in.readInt();
            this.findSourceInfoDto = in.readParcelable(FindSourceInfoDtoBean.class.getClassLoader());
            this.stepPriceItemList = in.createTypedArrayList(StepPriceItemListBean.CREATOR);
            this.attachedTypeList = in.createTypedArrayList(AttachedTypeListBean.CREATOR);
            // Rebuilds the URL list as an ArrayList, or null when a null list was written.
            this.imageUrlList = in.createStringArrayList();
        }

        /**
         * Public static CREATOR that Android uses to rebuild an ItemInfoBean. StandardParams
         * itself does not parcel an ItemInfoBean; only its copied fields travel.
         */
        public static final Creator<ItemInfoBean> CREATOR = new Creator<ItemInfoBean>() {
            @Override
            public ItemInfoBean createFromParcel(Parcel source) {
                return new ItemInfoBean(source);
            }

            @Override
            public ItemInfoBean[] newArray(int size) {
                return new ItemInfoBean[size];
            }
        };


        /**
         * Name and detail pair for one entry of ItemInfoBean.serviceTagListVO. It is parcelled as
         * two strings in declaration order.
         */
        public static class serviceTagListBean implements Parcelable {

            private String serviceTagName;
            private String serviceTagDetail;

            /**
             * Every class here declares a Parcel constructor. Java then supplies no default
             * constructor, so this explicit no-arg one is what allows plain new calls and Gson's
             * normal construction path.
             */
            public serviceTagListBean() {
            }

            public String getServiceTagName() {
                return serviceTagName;
            }

            public void setServiceTagName(String serviceTagName) {
                this.serviceTagName = serviceTagName;
            }

            public String getServiceTagDetail() {
                return serviceTagDetail;
            }

            public void setServiceTagDetail(String serviceTagDetail) {
                this.serviceTagDetail = serviceTagDetail;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Name first, then detail; the Parcel constructor reads them in the same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.serviceTagName);
                dest.writeString(this.serviceTagDetail);
            }

            protected serviceTagListBean(Parcel in) {
                this.serviceTagName = in.readString();
                this.serviceTagDetail = in.readString();
            }

            /**
             * Referenced by ItemInfoBean's Parcel constructor to rebuild serviceTagListVO
             * elements.
             */
            public static final Creator<serviceTagListBean> CREATOR = new Creator<serviceTagListBean>() {
                @Override
                public serviceTagListBean createFromParcel(Parcel source) {
                    return new serviceTagListBean(source);
                }

                @Override
                public serviceTagListBean[] newArray(int size) {
                    return new serviceTagListBean[size];
                }
            };
        }

        /**
         * Brand code and name pair, element type of ItemInfoBean.brandList. It is independent of
         * the brandCode and brandName fields on ItemInfoBean itself.
         */
        public static class BrandVO implements Parcelable {

            @SerializedName("brandCode")
            private String brandCode;
            @SerializedName("brandName")
            private String brandName;

            public BrandVO() {
            }

            public String getBrandCode() {
                return brandCode;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Code first, then name, matching the read order below.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.brandCode);
                dest.writeString(this.brandName);
            }

            protected BrandVO(Parcel in) {
                this.brandCode = in.readString();
                this.brandName = in.readString();
            }

            /**
             * Used by createTypedArrayList when ItemInfoBean rebuilds brandList.
             */
            public static final Creator<BrandVO> CREATOR = new Creator<BrandVO>() {
                @Override
                public BrandVO createFromParcel(Parcel source) {
                    return new BrandVO(source);
                }

                @Override
                public BrandVO[] newArray(int size) {
                    return new BrandVO[size];
                }
            };
        }

        /**
         * Category code and name pair, element type of ItemInfoBean.categoryList. It is separate
         * from ItemInfoBean.categoryCode.
         */
        public static class CategoryVO implements Parcelable {
            @SerializedName("categoryCode")
            private String categoryCode;
            @SerializedName("categoryName")
            private String categoryName;

            public CategoryVO() {
            }

            public String getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Two strings in declaration order, read back the same way.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.categoryCode);
                dest.writeString(this.categoryName);
            }

            protected CategoryVO(Parcel in) {
                this.categoryCode = in.readString();
                this.categoryName = in.readString();
            }

            public static final Creator<CategoryVO> CREATOR = new Creator<CategoryVO>() {
                @Override
                public CategoryVO createFromParcel(Parcel source) {
                    return new CategoryVO(source);
                }

                @Override
                public CategoryVO[] newArray(int size) {
                    return new CategoryVO[size];
                }
            };
        }

        /**
         * One activity entry of ItemInfoBean.activityList, with four string values.
         */
        public static class ActivityVO implements Parcelable {
            @SerializedName("activityType")
            private String activityType;
            @SerializedName("activityDesc")
            private String activityDesc;
            @SerializedName("activityId")
            private String activityId;
            @SerializedName("activityTag")
            private String activityTag;

            public ActivityVO() {
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public String getActivityDesc() {
                return activityDesc;
            }

            public void setActivityDesc(String activityDesc) {
                this.activityDesc = activityDesc;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            /**
             * The only chainable setter in this class; the other three return void. The difference
             * only matters to Java callers, not to Gson.
             */
            public ActivityVO setActivityTag(String activityTag) {
                this.activityTag = activityTag;
                return this;
            }

            public String getActivityTag() {
                return activityTag;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public String toString() {
                return "ActivityVO{" +
                        "activityType='" + activityType + '\'' +
                        ", activityDesc='" + activityDesc + '\'' +
                        ", activityId='" + activityId + '\'' +
                        ", activityTag='" + activityTag + '\'' +
                        '}';
            }

            /**
             * Type, description, id, tag is the wire order; activityTag comes last even though its
             * setter is declared before its getter.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.activityType);
                dest.writeString(this.activityDesc);
                dest.writeString(this.activityId);
                dest.writeString(this.activityTag);
            }

            protected ActivityVO(Parcel in) {
                this.activityType = in.readString();
                this.activityDesc = in.readString();
                this.activityId = in.readString();
                this.activityTag = in.readString();
            }

            /**
             * Used when ItemInfoBean rebuilds activityList.
             */
            public static final Creator<ActivityVO> CREATOR = new Creator<ActivityVO>() {
                @Override
                public ActivityVO createFromParcel(Parcel source) {
                    return new ActivityVO(source);
                }

                @Override
                public ActivityVO[] newArray(int size) {
                    return new ActivityVO[size];
                }
            };
        }

        /**
         * Description and value pair, element type of ItemInfoBean.snCmmdtyParamList.
         */
        public static class SnCmmdtyParamListBean implements Parcelable {
            @SerializedName("paramDesc")
            private String paramDesc;
            @SerializedName("paramValue")
            private String paramValue;

            public SnCmmdtyParamListBean() {
            }

            public String getParamDesc() {
                return paramDesc;
            }

            public void setParamDesc(String paramDesc) {
                this.paramDesc = paramDesc;
            }

            public String getParamValue() {
                return paramValue;
            }

            public void setParamValue(String paramValue) {
                this.paramValue = paramValue;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public String toString() {
                return "SnCmmdtyParamListBean{" +
                        "paramDesc='" + paramDesc + '\'' +
                        ", paramValue='" + paramValue + '\'' +
                        '}';
            }

            /**
             * Description first, then value.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.paramDesc);
                dest.writeString(this.paramValue);
            }

            protected SnCmmdtyParamListBean(Parcel in) {
                this.paramDesc = in.readString();
                this.paramValue = in.readString();
            }

            public static final Creator<SnCmmdtyParamListBean> CREATOR = new Creator<SnCmmdtyParamListBean>() {
                @Override
                public SnCmmdtyParamListBean createFromParcel(Parcel source) {
                    return new SnCmmdtyParamListBean(source);
                }

                @Override
                public SnCmmdtyParamListBean[] newArray(int size) {
                    return new SnCmmdtyParamListBean[size];
                }
            };
        }

        /**
         * One visual parameter with its code, description, picture URL and its own list of values.
         * Its fields use Gson keys equal to their names, and its value list uses
         * ParameterValListBean.
         */
        public static class CmmdtyVisualParameterBean implements Parcelable {
            @SerializedName("parameterCode")
            private String parameterCode;
            @SerializedName("parameterDesc")
            private String parameterDesc;
            @SerializedName("paramPicUrl")
            private String paramPicUrl;
            /**
             * Nested list, so parcelling this bean recurses into each ParameterValListBean's
             * writeToParcel.
             */
            @SerializedName("parameterValList")
            private List<ParameterValListBean> parameterValList;

            public CmmdtyVisualParameterBean() {
            }

            public String getParamPicUrl() {
                return paramPicUrl;
            }

            public CmmdtyVisualParameterBean setParamPicUrl(String paramPicUrl) {
                this.paramPicUrl = paramPicUrl;
                return this;
            }

            public String getParameterCode() {
                return parameterCode;
            }

            public CmmdtyVisualParameterBean setParameterCode(String parameterCode) {
                this.parameterCode = parameterCode;
                return this;
            }

            public String getParameterDesc() {
                return parameterDesc;
            }

            public CmmdtyVisualParameterBean setParameterDesc(String parameterDesc) {
                this.parameterDesc = parameterDesc;
                return this;
            }

            public List<ParameterValListBean> getParameterValList() {
                return parameterValList;
            }

            public CmmdtyVisualParameterBean setParameterValList(List<ParameterValListBean> parameterValList) {
                this.parameterValList = parameterValList;
                return this;
            }

            @Override
            public String toString() {
                return "cmmdtyVisualParameterBean{" +
                        "parameterCode='" + parameterCode + '\'' +
                        ", parameterDesc='" + parameterDesc + '\'' +
                        ", paramPicUrl='" + paramPicUrl + '\'' +
                        ", parameterValList=" + parameterValList +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Three strings, then the typed value list; the constructor below restores the list
             * last with ParameterValListBean.CREATOR.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.parameterCode);
                dest.writeString(this.parameterDesc);
                dest.writeString(this.paramPicUrl);
                dest.writeTypedList(this.parameterValList);
            }

            protected CmmdtyVisualParameterBean(Parcel in) {
                this.parameterCode = in.readString();
                this.parameterDesc = in.readString();
                this.paramPicUrl = in.readString();
                this.parameterValList = in.createTypedArrayList(ParameterValListBean.CREATOR);
            }

            /**
             * Used by ItemInfoBean's Parcel constructor for cmmdtyVisualParameterVOList.
             */
            public static final Creator<CmmdtyVisualParameterBean> CREATOR = new Creator<CmmdtyVisualParameterBean>() {
                @Override
                public CmmdtyVisualParameterBean createFromParcel(Parcel source) {
                    return new CmmdtyVisualParameterBean(source);
                }

                @Override
                public CmmdtyVisualParameterBean[] newArray(int size) {
                    return new CmmdtyVisualParameterBean[size];
                }
            };

            /**
             * One value of a visual parameter: the value text plus a picture URL, text and label.
             * It is parcelled as four strings in declaration order.
             */
            public static class ParameterValListBean implements Parcelable {
                @SerializedName("parameterVal")
                private String parameterVal;
                /**
                 * Here the annotation does real work: the JSON key "paramValPicUrl" fills a field
                 * whose name ends in upper-case URL. Renaming the field alone would not change the
                 * key; removing the annotation would make Gson look for "paramValPicURL".
                 */
                @SerializedName("paramValPicUrl")
                private String paramValPicURL;
                @SerializedName("paramValPicText")
                private String paramValPicText;
                @SerializedName("paramValPicLabel")
                private String paramValPicLabel;

                public ParameterValListBean() {
                }

                public String getParameterVal() {
                    return parameterVal;
                }

                public void setParameterVal(String parameterVal) {
                    this.parameterVal = parameterVal;
                }

                /**
                 * The accessors follow the field's upper-case URL spelling, not the JSON key.
                 */
                public String getParamValPicURL() {
                    return paramValPicURL;
                }

                public void setParamValPicURL(String paramValPicURL) {
                    this.paramValPicURL = paramValPicURL;
                }

                public String getParamValPicText() {
                    return paramValPicText;
                }

                public void setParamValPicText(String paramValPicText) {
                    this.paramValPicText = paramValPicText;
                }

                public String getParamValPicLabel() {
                    return paramValPicLabel;
                }

                public void setParamValPicLabel(String paramValPicLabel) {
                    this.paramValPicLabel = paramValPicLabel;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public String toString() {
                    return "ParameterValListBean{" +
                            "parameterVal='" + parameterVal + '\'' +
                            ", paramValPicURL='" + paramValPicURL + '\'' +
                            ", paramValPicText='" + paramValPicText + '\'' +
                            ", paramValPicLabel='" + paramValPicLabel + '\'' +
                            '}';
                }

                /**
                 * Value, picture URL, text, label is the order both sides use.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.parameterVal);
                    dest.writeString(this.paramValPicURL);
                    dest.writeString(this.paramValPicText);
                    dest.writeString(this.paramValPicLabel);
                }

                protected ParameterValListBean(Parcel in) {
                    this.parameterVal = in.readString();
                    this.paramValPicURL = in.readString();
                    this.paramValPicText = in.readString();
                    this.paramValPicLabel = in.readString();
                }

                public static final Creator<ParameterValListBean> CREATOR = new Creator<ParameterValListBean>() {
                    @Override
                    public ParameterValListBean createFromParcel(Parcel source) {
                        return new ParameterValListBean(source);
                    }

                    @Override
                    public ParameterValListBean[] newArray(int size) {
                        return new ParameterValListBean[size];
                    }
                };
            }
        }

        /**
         * Four source codes, held as the single findSourceInfoDto object of ItemInfoBean and
         * parcelled with writeParcelable.
         */
        public static class FindSourceInfoDtoBean implements Parcelable {

            private String plantCode;
            private String locatCode;
            private String stdLocatCode;
            /**
             * Separate from ItemInfoBean.supplierCode; setting one does not change the other.
             */
            private String supplierCode;

            public FindSourceInfoDtoBean() {
            }

            public String getPlantCode() {
                return plantCode;
            }

            public void setPlantCode(String plantCode) {
                this.plantCode = plantCode;
            }

            public String getLocatCode() {
                return locatCode;
            }

            public void setLocatCode(String locatCode) {
                this.locatCode = locatCode;
            }

            public String getStdLocatCode() {
                return stdLocatCode;
            }

            public void setStdLocatCode(String stdLocatCode) {
                this.stdLocatCode = stdLocatCode;
            }

            /**
             * Returns the raw value, so unlike ItemInfoBean.getSupplierCode a null stays null
             * here.
             */
            public String getSupplierCode() {
                return supplierCode;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Plant, location, standard location, supplier is the fixed wire order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.plantCode);
                dest.writeString(this.locatCode);
                dest.writeString(this.stdLocatCode);
                dest.writeString(this.supplierCode);
            }

            protected FindSourceInfoDtoBean(Parcel in) {
                this.plantCode = in.readString();
                this.locatCode = in.readString();
                this.stdLocatCode = in.readString();
                this.supplierCode = in.readString();
            }

            public static final Creator<FindSourceInfoDtoBean> CREATOR = new Creator<FindSourceInfoDtoBean>() {
                @Override
                public FindSourceInfoDtoBean createFromParcel(Parcel source) {
                    return new FindSourceInfoDtoBean(source);
                }

                @Override
                public FindSourceInfoDtoBean[] newArray(int size) {
                    return new FindSourceInfoDtoBean[size];
                }
            };
        }

        /**
         * One price step, element type of ItemInfoBean.stepPriceItemList: the quantity at which
         * the step starts and its price.
         */
        public static class StepPriceItemListBean implements Parcelable {

            /**
             * An int, so a missing JSON key leaves 0; fxPrice likewise defaults to 0.0.
             */
            private int lowAmout;//阶梯起始数量
            private double fxPrice;//价格

            public StepPriceItemListBean() {

            }

            public double getFxPrice() {
                return fxPrice;
            }

            public int getLowAmout() {
                return lowAmout;
            }

            public void setFxPrice(double fxPrice) {
                this.fxPrice = fxPrice;
            }

            public void setLowAmout(int lowAmout) {
                this.lowAmout = lowAmout;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mixed types: an int followed by a double. Reading them in the other order would
             * misread the bytes of both values.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.lowAmout);
                dest.writeDouble(this.fxPrice);
            }

            protected StepPriceItemListBean(Parcel in) {
                this.lowAmout = in.readInt();
                this.fxPrice = in.readDouble();
            }

            /**
             * Used by ItemInfoBean's Parcel constructor for stepPriceItemList.
             */
            public static final Creator<StepPriceItemListBean> CREATOR = new Creator<StepPriceItemListBean>() {
                @Override
                public StepPriceItemListBean createFromParcel(Parcel source) {
                    return new StepPriceItemListBean(source);
                }

                @Override
                public StepPriceItemListBean[] newArray(int size) {
                    return new StepPriceItemListBean[size];
                }
            };
        }

        /**
         * Type and value pair, element type of ItemInfoBean.attachedTypeList.
         */
        public static class AttachedTypeListBean implements Parcelable {

            private String attachedType;
            private String attachedValue;

            public String getAttachedType() {
                return attachedType;
            }

            public void setAttachedType(String attachedType) {
                this.attachedType = attachedType;
            }

            public String getAttachedValue() {
                return attachedValue;
            }

            public void setAttachedValue(String attachedValue) {
                this.attachedValue = attachedValue;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Type first, then value, matching the constructor below.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.attachedType);
                dest.writeString(this.attachedValue);
            }

            /**
             * Declared after writeToParcel, but its position does not matter; it is the public
             * no-arg constructor the class needs once the Parcel constructor exists.
             */
            public AttachedTypeListBean() {
            }

            protected AttachedTypeListBean(Parcel in) {
                this.attachedType = in.readString();
                this.attachedValue = in.readString();
            }

            /**
             * Used when ItemInfoBean rebuilds attachedTypeList.
             */
            public static final Creator<AttachedTypeListBean> CREATOR = new Creator<AttachedTypeListBean>() {
                @Override
                public AttachedTypeListBean createFromParcel(Parcel source) {
                    return new AttachedTypeListBean(source);
                }

                @Override
                public AttachedTypeListBean[] newArray(int size) {
                    return new AttachedTypeListBean[size];
                }
            };
        }

        public static class DisplayParamVO implements Parcelable {
            private String commonParam;
            /**
             * Its element type is the nested CmmdtyVisualParameterVO, not
             * CmmdtyVisualParameterBean; the two are distinct classes and cannot be mixed in one
             * list.
             */
            private List<CmmdtyVisualParameterVO> cmmdtyVisualParameterVOList;

            public DisplayParamVO() {
            }

            public String getCommonParam() {
                return commonParam;
            }

            public DisplayParamVO setCommonParam(String commonParam) {
                this.commonParam = commonParam;
                return this;
            }

            public List<CmmdtyVisualParameterVO> getCmmdtyVisualParameterVOList() {
                return cmmdtyVisualParameterVOList;
            }

            public DisplayParamVO setCmmdtyVisualParameterVOList(List<CmmdtyVisualParameterVO> cmmdtyVisualParameterVOList) {
                this.cmmdtyVisualParameterVOList = cmmdtyVisualParameterVOList;
                return this;
            }

            @Override
            public String toString() {
                return "DisplayParamVO{" +
                        "commonParam='" + commonParam + '\'' +
                        ", cmmdtyVisualParameterVOList=" + cmmdtyVisualParameterVOList +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The string first, then the typed list, which the constructor restores with
             * CmmdtyVisualParameterVO.CREATOR.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.commonParam);
                dest.writeTypedList(this.cmmdtyVisualParameterVOList);
            }

            protected DisplayParamVO(Parcel in) {
                this.commonParam = in.readString();
                this.cmmdtyVisualParameterVOList = in.createTypedArrayList(CmmdtyVisualParameterVO.CREATOR);
            }

            public static final Creator<DisplayParamVO> CREATOR = new Creator<DisplayParamVO>() {
                @Override
                public DisplayParamVO createFromParcel(Parcel source) {
                    return new DisplayParamVO(source);
                }

                @Override
                public DisplayParamVO[] newArray(int size) {
                    return new DisplayParamVO[size];
                }
            };

            /**
             * Visual parameter with code, description, picture URL and a value list. All its
             * setters return this for chaining.
             */
            public static class CmmdtyVisualParameterVO implements Parcelable {

                private String parameterCode;
                private String parameterDesc;
                private String paramPicUrl;
                /**
                 * Holds CmmdtyVisualParameterValueVO elements, so parcelling recurses one more
                 * level.
                 */
                private List<CmmdtyVisualParameterValueVO> parameterValList;

                public CmmdtyVisualParameterVO() {
                }

                public String getParameterCode() {
                    return parameterCode;
                }

                public CmmdtyVisualParameterVO setParameterCode(String parameterCode) {
                    this.parameterCode = parameterCode;
                    return this;
                }

                public String getParameterDesc() {
                    return parameterDesc;
                }

                public CmmdtyVisualParameterVO setParameterDesc(String parameterDesc) {
                    this.parameterDesc = parameterDesc;
                    return this;
                }

                public String getParamPicUrl() {
                    return paramPicUrl;
                }

                public CmmdtyVisualParameterVO setParamPicUrl(String paramPicUrl) {
                    this.paramPicUrl = paramPicUrl;
                    return this;
                }

                public List<CmmdtyVisualParameterValueVO> getParameterValList() {
                    return parameterValList;
                }

                public CmmdtyVisualParameterVO setParameterValList(List<CmmdtyVisualParameterValueVO> parameterValList) {
                    this.parameterValList = parameterValList;
                    return this;
                }

                @Override
                public String toString() {
                    return "CmmdtyVisualParameterVO{" +
                            "parameterCode='" + parameterCode + '\'' +
                            ", parameterDesc='" + parameterDesc + '\'' +
                            ", paramPicUrl='" + paramPicUrl + '\'' +
                            ", parameterValList=" + parameterValList +
                            '}';
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Three strings, then the typed list, the same layout as
                 * CmmdtyVisualParameterBean. Parcel data is not interchangeable between the two,
                 * though, because each list is rebuilt with its own element CREATOR.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.parameterCode);
                    dest.writeString(this.parameterDesc);
                    dest.writeString(this.paramPicUrl);
                    dest.writeTypedList(this.parameterValList);
                }

                protected CmmdtyVisualParameterVO(Parcel in) {
                    this.parameterCode = in.readString();
                    this.parameterDesc = in.readString();
                    this.paramPicUrl = in.readString();
                    this.parameterValList = in.createTypedArrayList(CmmdtyVisualParameterValueVO.CREATOR);
                }

                public static final Creator<CmmdtyVisualParameterVO> CREATOR = new Creator<CmmdtyVisualParameterVO>() {
                    @Override
                    public CmmdtyVisualParameterVO createFromParcel(Parcel source) {
                        return new CmmdtyVisualParameterVO(source);
                    }

                    @Override
                    public CmmdtyVisualParameterVO[] newArray(int size) {
                        return new CmmdtyVisualParameterVO[size];
                    }
                };

                /**
                 * One parameter value with text, picture URL, picture text and label. The field is
                 * spelled paramValPicUrl here, matching the JSON key of ParameterValListBean by
                 * name alone.
                 */
                public static class CmmdtyVisualParameterValueVO implements Parcelable {

                    private String parameterVal;
                    private String paramValPicUrl;
                    private String paramValPicText;
                    private String paramValPicLabel;

                    public CmmdtyVisualParameterValueVO() {
                    }

                    public String getParameterVal() {
                        return parameterVal;
                    }

                    public CmmdtyVisualParameterValueVO setParameterVal(String parameterVal) {
                        this.parameterVal = parameterVal;
                        return this;
                    }

                    public String getParamValPicUrl() {
                        return paramValPicUrl;
                    }

                    public CmmdtyVisualParameterValueVO setParamValPicUrl(String paramValPicUrl) {
                        this.paramValPicUrl = paramValPicUrl;
                        return this;
                    }

                    public String getParamValPicText() {
                        return paramValPicText;
                    }

                    public CmmdtyVisualParameterValueVO setParamValPicText(String paramValPicText) {
                        this.paramValPicText = paramValPicText;
                        return this;
                    }

                    public String getParamValPicLabel() {
                        return paramValPicLabel;
                    }

                    public CmmdtyVisualParameterValueVO setParamValPicLabel(String paramValPicLabel) {
                        this.paramValPicLabel = paramValPicLabel;
                        return this;
                    }

                    @Override
                    public String toString() {
                        return "CmmdtyVisualParameterValueVO{" +
                                "parameterVal='" + parameterVal + '\'' +
                                ", paramValPicUrl='" + paramValPicUrl + '\'' +
                                ", paramValPicText='" + paramValPicText + '\'' +
                                ", paramValPicLabel='" + paramValPicLabel + '\'' +
                                '}';
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * The same four-string order as ParameterValListBean: value, picture URL,
                     * text, label.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.parameterVal);
                        dest.writeString(this.paramValPicUrl);
                        dest.writeString(this.paramValPicText);
                        dest.writeString(this.paramValPicLabel);
                    }

                    protected CmmdtyVisualParameterValueVO(Parcel in) {
                        this.parameterVal = in.readString();
                        this.paramValPicUrl = in.readString();
                        this.paramValPicText = in.readString();
                        this.paramValPicLabel = in.readString();
                    }

                    /**
                     * Used by CmmdtyVisualParameterVO's Parcel constructor to rebuild its value
                     * list.
                     */
                    public static final Creator<CmmdtyVisualParameterValueVO> CREATOR = new Creator<CmmdtyVisualParameterValueVO>() {
                        @Override
                        public CmmdtyVisualParameterValueVO createFromParcel(Parcel source) {
                            return new CmmdtyVisualParameterValueVO(source);
                        }

                        @Override
                        public CmmdtyVisualParameterValueVO[] newArray(int size) {
                            return new CmmdtyVisualParameterValueVO[size];
                        }
                    };
                }
            }
        }
    }

}
