/*
 * Carries the parameters one screen passes to another about a single commodity, together with the
 * commodity detail data those parameters can be filled from. StandardParams holds a flat set of
 * strings plus a request code and a list position. Its chained setters build it step by step, and
 * setItemInfoBean copies the relevant fields out of a nested ItemInfoBean in one call.
 * ItemInfoBean and its nested beans map JSON keys to fields, by field name or by Gson
 * @SerializedName. Every type here implements Android Parcelable, and in each one the Parcel
 * constructor must read values in exactly the order writeToParcel writes them.
 */
package com.mivaro.mobile.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.home.utils.CommodityUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 * Mutable holder whose setters mostly return this, so calls chain, e.g. new
 * StandardParams(info).setRequestCode(1).setFromWhere(tag). Two setters, setCmmdtyCode and
 * setDistributorCode, store whatever CommodityUtils returns for the argument rather than the
 * argument itself; every other setter stores its argument unchanged. Nothing here is synchronized,
 * so an instance shared across threads needs outside coordination.
 */
public class StandardParams implements Parcelable {
    /** 页面跳转的code */
    private int requestCode;
    /** 页面标识 */
    private String fromWhere;
    /** 商品编码 非必填 */
    private String cmmdtyCode;
    /** 供应商编码 */
    private String distributorCode;
    /** 无货标志 */
    private String findSourceFailCode;
    /** 无货信息 */
    private String findSourceFailMsg;
    /** 商品后端返回的组合活动标志 */
    private String combinationFlag;

    /**
     * Filled by setItemInfoBean from the bean's itemDisplayName, or set directly through
     * setDisplayName.
     */
    private String displayName;
    /**
     * setItemInfoBean writes only the first entry of the bean's imageUrlList here, and only when
     * that list passes its emptiness check; otherwise any earlier value stays.
     */
    private String imgUrl;
    /** 商品类型 0-虚拟商品,1-实物商品,2-卡券类商品,3-服务商品 */
    private String commdytType = "1";

    /**
     * setItemInfoBean copies this from the bean's showPrice; it stays a String, so no numeric
     * parsing or formatting happens in this class.
     */
    private String shownPrice;
    /**
     * Copied from the bean's String fxPrice. StepPriceItemListBean also has a field named fxPrice,
     * but that one is a double and is never copied here.
     */
    private String fxPrice;
    /**
     * setItemInfoBean fills this from the bean's showVoucherAmount, not from a field with the same
     * name, so a search for youhanOffer in the bean finds nothing.
     */
    private String youhanOffer;

    /**
     * setItemInfoBean never touches this field, so only setSearchText or the Parcel constructor
     * can change it from null.
     */
    private String searchText;
    /**起购数量*/
    private String buyMinNum ="1";
    /** 列表中的坑位位置，不一定会有 */
    private int positionForGoods = -1;

    /**
     * Leaves every field at its initializer: requestCode 0, positionForGoods -1, commdytType and
     * buyMinNum "1", and every other String null.
     */
    public StandardParams() {
    }

    /**
     * Delegates to setItemInfoBean after the field initializers have run. A null bean therefore
     * yields the same state as the no-arg constructor.
     */
    public StandardParams(ItemInfoBean mInfoBean) {
        setItemInfoBean(mInfoBean);
    }

    public String getBuyMinNum() {
        return buyMinNum;
    }

    /**
     * Returns the value as processed by CommodityUtils.handleCommodtyCode in setCmmdtyCode. When
     * the Parcel constructor restored the object, it returns the value read from the parcel with
     * no further processing.
     */
    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    /**
     * Starts as "1" but may be null after setItemInfoBean, because that method copies the bean's
     * commdytType without checking it.
     */
    public String getCommdytType() {
        return commdytType;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the value produced by CommodityUtils.handleShopCode in setDistributorCode, or the
     * value as read from a parcel.
     */
    public String getDistributorCode() {
        return distributorCode;
    }

    public String getFindSourceFailCode() {
        return findSourceFailCode;
    }

    public String getFindSourceFailMsg() {
        return findSourceFailMsg;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public String getFxPrice() {
        return fxPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns -1 when no slot was assigned, which keeps "no position" apart from the real first
     * slot 0.
     */
    public int getPositionForGoods() {
        return positionForGoods;
    }

    /**
     * Stays 0 unless setRequestCode is called, because setItemInfoBean does not copy any request
     * code from the bean.
     */
    public int getRequestCode() {
        return requestCode;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getShownPrice() {
        return shownPrice;
    }

    public String getYouhanOffer() {
        return youhanOffer;
    }

    /**
     * Stores the argument as given, with no check that it parses as a number. A null argument
     * replaces the default "1".
     */
    public StandardParams setBuyMinNum(String buyMinNum) {
        this.buyMinNum = buyMinNum;
        return this;
    }

    /**
     * Passes the argument through CommodityUtils.handleCommodtyCode and stores only the result, so
     * a getter may return something other than the string passed in.
     */
    public StandardParams setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = CommodityUtils.handleCommodtyCode(cmmdtyCode);
        return this;
    }


    public StandardParams setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
        return this;
    }

    /**
     * Stores the value unchecked. The field comment lists the codes 0 to 3, but any string,
     * including null, is accepted.
     */
    public StandardParams setCommdytType(String commdytType) {
        this.commdytType = commdytType;
        return this;
    }

    public StandardParams setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * Like setCmmdtyCode, this stores CommodityUtils.handleShopCode's result instead of the raw
     * argument.
     */
    public StandardParams setDistributorCode(String distributorCode) {
        this.distributorCode = CommodityUtils.handleShopCode(distributorCode);
        return this;
    }

    public StandardParams setFindSourceFailCode(String findSourceFailCode) {
        this.findSourceFailCode = findSourceFailCode;
        return this;
    }

    public StandardParams setFindSourceFailMsg(String findSourceFailMsg) {
        this.findSourceFailMsg = findSourceFailMsg;
        return this;
    }

    public StandardParams setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
        return this;
    }

    public StandardParams setFxPrice(String fxPrice) {
        this.fxPrice = fxPrice;
        return this;
    }

    public StandardParams setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    /**
     * Copies detail fields from the bean into this object and returns nothing, so it cannot start
     * a setter chain. A null bean leaves every field unchanged. The bean values go through this
     * class's own setters, which means the two code fields get CommodityUtils processing.
     * requestCode, fromWhere, searchText and positionForGoods are never touched, so calling this
     * after those setters keeps their values.
     */
    public void setItemInfoBean(ItemInfoBean mInfoBean) {
        if (mInfoBean != null) {
            // The bean's getPartNumber never returns null: a missing part number arrives as the
            // text "null", and handleCommodtyCode receives that text.
            setCmmdtyCode(mInfoBean.getPartNumber());

            // The bean's distributorCode goes through setDistributorCode, so it is processed by
            // CommodityUtils.handleShopCode like a directly set value.
            setDistributorCode(mInfoBean.getDistributorCode());
            setCombinationFlag(mInfoBean.getCombinationFlag());
            // Copies even a null commdytType, which overwrites the "1" default set by the field
            // initializer.
            setCommdytType(mInfoBean.getCommdytType());
            setFindSourceFailCode(mInfoBean.getFindSourceFailCode());
            // The bean names this field findSourceFailMessage, while this class names it
            // findSourceFailMsg.
            setFindSourceFailMsg(mInfoBean.getFindSourceFailMessage());
            setDisplayName(mInfoBean.getItemDisplayName());
            // A null buyMinNum in the bean replaces this class's default "1", because the setter
            // stores its argument as given.
            setBuyMinNum(mInfoBean.getBuyMinNum());
            setShownPrice(mInfoBean.getShowPrice());
            setFxPrice(mInfoBean.getFxPrice());
            // The voucher amount the bean shows goes into youhanOffer here.
            setYouhanOffer(mInfoBean.getShowVoucherAmount());
            // get(0) runs only when GeneralUtils.isNotNullOrZeroSize accepts the list. If the
            // check fails, imgUrl keeps whatever it held before this call.
            if(GeneralUtils.isNotNullOrZeroSize(mInfoBean.getImageUrlList())){
                setImgUrl(mInfoBean.getImageUrlList().get(0));
            }
        }
    }

    /**
     * Stores any int with no range check. -1 is the initializer value that marks "no slot".
     */
    public StandardParams setPositionForGoods(int positionForGoods) {
        this.positionForGoods = positionForGoods;
        return this;
    }

    /**
     * Any int is accepted and stored unchanged. Both the Parcel constructor and writeToParcel
     * carry it as the first value.
     */
    public StandardParams setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * The only setter that writes searchText; setItemInfoBean leaves it alone.
     */
    public StandardParams setSearchText(String searchText) {
        this.searchText = searchText;
        return this;
    }

    /**
     * Stores the display price as text. setItemInfoBean calls this with the bean's showPrice.
     */
    public StandardParams setShownPrice(String shownPrice) {
        this.shownPrice = shownPrice;
        return this;
    }

    /**
     * setItemInfoBean calls this with the bean's showVoucherAmount.
     */
    public StandardParams setYouhanOffer(String youhanOffer) {
        this.youhanOffer = youhanOffer;
        return this;
    }

    /**
     * Builds a one-line dump of all 16 fields in declaration order. A null String still prints
     * between quotes, e.g. fromWhere='null', so a null field and the text "null" look the same in
     * the output.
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
                '}';
    }


    /**
     * Zero tells the Parcelable framework that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 16 values: requestCode, 14 strings, then positionForGoods. The Parcel constructor
     * reads them back strictly by position, so adding, removing or reordering a write without the
     * same change there shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requestCode);
        dest.writeString(this.fromWhere);
        // Writes the already processed code, so the receiver gets the stored value without calling
        // CommodityUtils again.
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
        // The last int. If it were dropped here but still read in the constructor, that read would
        // run past the written data.
        dest.writeInt(this.positionForGoods);
    }

    /**
     * Reads the 16 values in the order writeToParcel wrote them and assigns fields directly, not
     * through setters. Field initializers run first, so a parcelled null buyMinNum or commdytType
     * replaces the "1" default. The constructor is protected, so CREATOR below is the entry point
     * for code outside the package.
     */
    protected StandardParams(Parcel in) {
        this.requestCode = in.readInt();
        this.fromWhere = in.readString();
        this.cmmdtyCode = in.readString();
        this.distributorCode= in.readString();
        this.findSourceFailCode = in.readString();
        this.findSourceFailMsg= in.readString();
        this.combinationFlag = in.readString();
        this.displayName = in.readString();
        this.imgUrl = in.readString();
        this.commdytType = in.readString();
        this.shownPrice= in.readString();
        this.fxPrice = in.readString();
        this.youhanOffer = in.readString();
        this.searchText = in.readString();
        this.buyMinNum = in.readString();
        this.positionForGoods = in.readInt();
    }

    /**
     * The Android Parcelable framework finds this public static final field by its name CREATOR
     * when it rebuilds a StandardParams. newArray supplies typed arrays for bulk unparcelling.
     */
    public static final Parcelable.Creator<StandardParams> CREATOR = new Parcelable.Creator<StandardParams>() {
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
     * 商品详情接口
     */
    public static class ItemInfoBean implements Parcelable {


        /**
         * Flattens ItemInfoBean as 60 sequential writes: strings, three doubles, typed lists, one
         * nested Parcelable, two ints and a string list. The three doubles sit at fixed points,
         * suggestHighPrice and suggestLowPrice after commdytType and referencePrice after
         * labelDescribe. The Parcel constructor must mirror this order exactly. A field added to
         * one method and not the other misreads every value after it.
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
            // Written as raw doubles, so an absent price parcels as 0.0 and cannot be told apart
            // from a real zero.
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
            // writeParcelable also records the class, so the reader needs TagInfo's class loader
            // to rebuild it. A null tagList is written in a form that reads back as null.
            dest.writeParcelable(this.tagList, flags);
            // writeTypedList omits element class names and writes a null list as a length of -1.
            // The reader must therefore name each element type's CREATOR, and a null list comes
            // back as null, not as an empty list.
            dest.writeTypedList(this.serviceTagListVO);
            dest.writeTypedList(this.activityList);
            dest.writeTypedList(this.categoryList);
            dest.writeTypedList(this.brandList);
            dest.writeTypedList(this.snCmmdtyParamList);
            dest.writeTypedList(this.cmmdtyVisualParameterVOList);
            // The two public evaluation ints are parcelled as plain ints, so their current values,
            // not the initializers, reach the receiver.
            dest.writeInt(this.selectedEvaluateLablenum);
            dest.writeInt(this.selectedEvaluateTabNum);
            dest.writeParcelable(this.findSourceInfoDto, flags);
            dest.writeTypedList(this.stepPriceItemList);
            dest.writeTypedList(this.attachedTypeList);
            // writeStringList preserves null. createStringArrayList gives a null list back as
            // null, which StandardParams.setItemInfoBean's emptiness check must handle.
            dest.writeStringList(this.imageUrlList);
        }

        /**
         * Leaves every field at its Java default except selectedEvaluateLablenum (-1) and
         * selectedEvaluateTabNum (0), which come from their initializers.
         */
        public ItemInfoBean() {
        }

        /**
         * Reads the 60 values in the same order writeToParcel wrote them, assigning fields
         * directly. Each typed list is rebuilt with the CREATOR of the element class that wrote
         * it. Naming a different CREATOR would mis-split the bytes even if the element shapes look
         * alike.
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
            // Doubles are read at the same positions they were written. Reading them as strings
            // would consume the wrong number of bytes and shift all later reads.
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
            // The TagInfo class loader lets readParcelable resolve the class name that
            // writeParcelable stored.
            this.tagList = in.readParcelable(TagInfo.class.getClassLoader());
            // Element type serviceTagListBean matches the List type of serviceTagListVO. A -1
            // length written for a null list gives null here.
            this.serviceTagListVO = in.createTypedArrayList(serviceTagListBean.CREATOR);
            this.activityList = in.createTypedArrayList(ActivityVO.CREATOR);
            this.categoryList = in.createTypedArrayList(CategoryVO.CREATOR);
            this.brandList = in.createTypedArrayList(BrandVO.CREATOR);
            this.snCmmdtyParamList = in.createTypedArrayList(SnCmmdtyParamListBean.CREATOR);
            // Uses CmmdtyVisualParameterBean.CREATOR, not
            // DisplayParamVO.CmmdtyVisualParameterVO.CREATOR, because the field's element type is
            // CmmdtyVisualParameterBean.
            this.cmmdtyVisualParameterVOList = in.createTypedArrayList(CmmdtyVisualParameterBean.CREATOR);
            this.selectedEvaluateLablenum = in.readInt();
            this.selectedEvaluateTabNum = in.readInt();
            // Needs FindSourceInfoDtoBean's class loader to resolve the class name written by
            // writeParcelable.
            this.findSourceInfoDto = in.readParcelable(FindSourceInfoDtoBean.class.getClassLoader());
            this.stepPriceItemList = in.createTypedArrayList(StepPriceItemListBean.CREATOR);
            this.attachedTypeList = in.createTypedArrayList(AttachedTypeListBean.CREATOR);
            // Pairs with writeStringList; the list comes back as an ArrayList of the same strings,
            // or null.
            this.imageUrlList = in.createStringArrayList();
        }

        /**
         * Consulted by the Parcelable framework and by Parcel.readParcelable to rebuild instances
         * through the protected constructor.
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
         * Zero means none of the flattened content is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        //errCode	错误码
        private String errCode;

        public String getErrCode() {
            return errCode;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        //errDesc	错误描述
        private String errDesc;

        public String getErrDesc() {
            return errDesc;
        }

        public void setErrDesc(String errDesc) {
            this.errDesc = errDesc;
        }

        //partNumber	商品编码
        private String partNumber;

        /**
         * Concatenating "" means callers never receive null. A missing value comes back as the
         * four-character text "null", so a null check on the result never succeeds.
         */
        public String getPartNumber() {
            return partNumber + "";
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        //supplierCode	供应商编码
        private String supplierCode;

        /**
         * Same as getPartNumber: a null supplierCode is returned as the text "null".
         */
        public String getSupplierCode() {
            return supplierCode + "";
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        //supplierName	供应商名称
        private String supplierName;

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        //categoryCode	类目编码
        private String categoryCode;

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        //itemId	商品ID
        private String itemId;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        //itemType	商品类型
        private String itemType;

        /**
         * Returns the text "null" for a missing itemType, so callers comparing against codes must
         * treat that text as absent.
         */
        public String getItemType() {
            return itemType + "";
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        //itemName	商品名称
        private String itemName;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        //itemDisplayName	商品显示名称
        private String itemDisplayName;

        public String getItemDisplayName() {
            return itemDisplayName;
        }

        public void setItemDisplayName(String itemDisplayName) {
            this.itemDisplayName = itemDisplayName;
        }

        //imageCount	图片数量
        private String imageCount;

        public String getImageCount() {
            return imageCount;
        }

        public void setImageCount(String imageCount) {
            this.imageCount = imageCount;
        }

        //published	上架标识
        private String published;

        public String getPublished() {
            return published;
        }

        public void setPublished(String published) {
            this.published = published;
        }

        //sizeAttribute	商品大小属性
        private String sizeAttribute;

        public String getSizeAttribute() {
            return sizeAttribute;
        }

        public void setSizeAttribute(String sizeAttribute) {
            this.sizeAttribute = sizeAttribute;
        }

        //brandId	品牌ID
        private String brandId;

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        //isbnCode	商品的isbnCode编码
        private String isbnCode;

        public String getIsbnCode() {
            return isbnCode;
        }

        public void setIsbnCode(String isbnCode) {
            this.isbnCode = isbnCode;
        }

        //volume	商品体积
        private String volume;

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        //weight	商品重量
        private String weight;

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        //brandName	品牌名称
        private String brandName;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        //brandCode	品牌编码
        private String brandCode;

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        //deleteFlag	是否删除标志
        private String deleteFlag;

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        //commdytType	商品类型 0-虚拟商品,1-实物商品,2-卡券类商品,3-服务商品
        private String commdytType;

        public String getCommdytType() {
            return commdytType;
        }

        public void setCommdytType(String commdytType) {
            this.commdytType = commdytType;
        }

        //suggestHighPrice	最高零售价格
        private double suggestHighPrice;

        /**
         * Primitive double, so a missing JSON value leaves 0.0. Zero here can mean either no price
         * or a price of zero.
         */
        public double getSuggestHighPrice() {
            return suggestHighPrice;
        }

        public void setSuggestHighPrice(double suggestHighPrice) {
            this.suggestHighPrice = suggestHighPrice;
        }

        //suggestLowPrice	最低零售价格
        private double suggestLowPrice;

        /**
         * Like suggestHighPrice, this reads 0.0 when the value was never set.
         */
        public double getSuggestLowPrice() {
            return suggestLowPrice;
        }

        public void setSuggestLowPrice(double suggestLowPrice) {
            this.suggestLowPrice = suggestLowPrice;
        }

        //merchantCode	商户编码
        private String merchantCode;

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        //saleCount	销售总量
        private String saleCount;

        public String getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(String saleCount) {
            this.saleCount = saleCount;
        }

        //catalogId	商品目录ID
        private String catalogId;

        public String getCatalogId() {
            return catalogId;
        }

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        //factorySend	厂送厂退标准:0-未厂送厂退,1-厂送厂退商品
        private String factorySend;

        public String getFactorySend() {
            return factorySend;
        }

        public void setFactorySend(String factorySend) {
            this.factorySend = factorySend;
        }

        //findSourceFailCode		无货标志
        private String findSourceFailCode;

        public String getFindSourceFailCode() {
            return findSourceFailCode;
        }

        public void setFindSourceFailCode(String findSourceFailCode) {
            this.findSourceFailCode = findSourceFailCode;
        }

        //prototypeFlag	样品发货标准：1- 不是样品；2-是样品
        private String prototypeFlag;

        public String getPrototypeFlag() {
            return prototypeFlag;
        }

        public void setPrototypeFlag(String prototypeFlag) {
            this.prototypeFlag = prototypeFlag;
        }

        //highRatio		加率
        private String highRatio;

        public String getHighRatio() {
            return highRatio;
        }

        public void setHighRatio(String highRatio) {
            this.highRatio = highRatio;
        }

        //findSourceFailMessage		无货信息
        private String findSourceFailMessage;

        public String getFindSourceFailMessage() {
            return findSourceFailMessage;
        }

        public void setFindSourceFailMessage(String findSourceFailMessage) {
            this.findSourceFailMessage = findSourceFailMessage;
        }

        //passCode	透传参数
        private String passCode;

        public String getPassCode() {
            return passCode;
        }

        public void setPassCode(String passCode) {
            this.passCode = passCode;
        }

        //fxPrice	商品价格
        private String fxPrice;

        public String getFxPrice() {
            return fxPrice;
        }

        public void setFxPrice(String fxPrice) {
            this.fxPrice = fxPrice;
        }

        //distributorCode	门店标识
        private String distributorCode;

        public String getDistributorCode() {
            return distributorCode;
        }

        /**
         * Returns this for chaining, while older setters in this class such as setCommdytType
         * return void. A chain must start from one of the returning setters and cannot pass
         * through a void one.
         */
        public ItemInfoBean setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
            return this;
        }

        //selfLift	自提标识
        private String selfLift;

        public String getSelfLift() {
            return selfLift;
        }

        public ItemInfoBean setSelfLift(String selfLift) {
            this.selfLift = selfLift;
            return this;
        }

        //voucherTime	可领取券时间标识：0 不满足领券条件、1 10分钟内可领取、2 10分钟外可领取
        private String voucherTime;

        public String getVoucherTime() {
            return voucherTime;
        }

        public ItemInfoBean setVoucherTime(String voucherTime) {
            this.voucherTime = voucherTime;
            return this;
        }

        //voucherLabel	是否显示删除线
        private String voucherLabel;

        public String getVoucherLabel() {
            return voucherLabel;
        }

        public ItemInfoBean setVoucherLabel(String voucherLabel) {
            this.voucherLabel = voucherLabel;
            return this;
        }

        //showVoucherAmount	展示的券金额
        @SerializedName("showVoucherAmount")
        private String showVoucherAmount;

        /**
         * StandardParams.setItemInfoBean reads this getter to fill its youhanOffer.
         */
        public String getShowVoucherAmount() {
            return showVoucherAmount;
        }

        public ItemInfoBean setShowVoucherAmount(String showVoucherAmount) {
            this.showVoucherAmount = showVoucherAmount;
            return this;
        }

        //originalPrice	原价
        private String originalPrice;

        public String getOriginalPrice() {
            return originalPrice;
        }

        public ItemInfoBean setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
            return this;
        }

        //showPrice	展示价
        private String showPrice;

        public String getShowPrice() {
            return showPrice;
        }

        public ItemInfoBean setShowPrice(String showPrice) {
            this.showPrice = showPrice;
            return this;
        }

        //mainPartVedio	视频url
        private String mainPartVedio;

        public String getMainPartVedio() {
            return mainPartVedio;
        }

        public void setMainPartVedio(String mainPartVedio) {
            this.mainPartVedio = mainPartVedio;
        }

        //sellingPoint	卖点文案
        private String sellingPoint;

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        //labelDescribe	标签文案
        private String labelDescribe;

        public String getLabelDescribe() {
            return labelDescribe;
        }

        public void setLabelDescribe(String labelDescribe) {
            this.labelDescribe = labelDescribe;
        }

        //referencePrice	参考价格
        private double referencePrice;

        /**
         * Primitive double defaulting to 0.0, parcelled after labelDescribe.
         */
        public double getReferencePrice() {
            return referencePrice;
        }

        public ItemInfoBean setReferencePrice(double referencePrice) {
            this.referencePrice = referencePrice;
            return this;
        }

        //combinationFlag	组合活动标志(0:非组合 1：组合)
        @SerializedName("combinationFlag")
        private String combinationFlag;

        public String getCombinationFlag() {
            return combinationFlag;
        }

        public void setCombinationFlag(String combinationFlag) {
            this.combinationFlag = combinationFlag;
        }

        //起购数
        @SerializedName("buyMinNum")
        private String buyMinNum;

        /**
         * The source of StandardParams.buyMinNum. A null here becomes null there, replacing that
         * class's "1" default.
         */
        public ItemInfoBean setBuyMinNum(String buyMinNum) {
            this.buyMinNum = buyMinNum;
            return this;
        }

        public String getBuyMinNum() {
            return buyMinNum;
        }

        //是否上下架
        private String onlineSaleFlag;

        public String getOnlineSaleFlag() {
            return onlineSaleFlag;
        }

        public ItemInfoBean setOnlineSaleFlag(String onlineSaleFlag) {
            this.onlineSaleFlag = onlineSaleFlag;
            return this;
        }

        /*
        标签
        */
        public TagInfo getTagList() {
            // Returns one TagInfo object, not a collection, even though the field is named
            // tagList.
            return tagList;
        }

        /**
         * A single nested Parcelable, flattened with writeParcelable rather than writeTypedList.
         */
        private TagInfo tagList;

        public void setTagList(TagInfo tagList) {
            this.tagList = tagList;
        }


        /*
       服务标签
       */

        @SerializedName("serviceTagListVO")
        private List<serviceTagListBean> serviceTagListVO;

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes are visible
         * through this bean.
         */
        public List<serviceTagListBean> getServiceTagListVO() {
            return serviceTagListVO;
        }

        public void setServiceTagListVO(List<serviceTagListBean> serviceTagListVO) {
            this.serviceTagListVO = serviceTagListVO;
        }


        /**
         * The annotation fixes the JSON key as activityList, so renaming the Java field would not
         * change which key Gson fills.
         */
        @SerializedName("activityList")
        private List<ActivityVO> activityList;

        @SerializedName("categoryList")
        private List<CategoryVO> categoryList;

        @SerializedName("brandList")
        private List<BrandVO> brandList;

        @SerializedName("snCmmdtyParamList")
        private List<SnCmmdtyParamListBean> snCmmdtyParamList;

        /**
         * Returns the live list reference. Editing it also changes what writeToParcel and toString
         * see.
         */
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

        /**
         * Returns this for chaining, unlike the void setters of the neighbouring lists.
         */
        public ItemInfoBean setSnCmmdtyParamList(List<SnCmmdtyParamListBean> snCmmdtyParamList) {
            this.snCmmdtyParamList = snCmmdtyParamList;
            return this;
        }


        /*
        可视化参数
         */
        @SerializedName("cmmdtyVisualParameterVOList")
        private List<CmmdtyVisualParameterBean> cmmdtyVisualParameterVOList;

        public List<CmmdtyVisualParameterBean> getCmmdtyVisualParameterVOList() {
            return cmmdtyVisualParameterVOList;
        }

        public ItemInfoBean setCmmdtyVisualParameterVOList(List<CmmdtyVisualParameterBean> cmmdtyVisualParameterVOList) {
            this.cmmdtyVisualParameterVOList = cmmdtyVisualParameterVOList;
            return this;
        }

        /**
         * Public and mutable, with no accessors. -1 is the value before any selection, and it
         * survives parcelling as an int.
         */
        public int selectedEvaluateLablenum = -1;//选中的评价标签key结果
        /**
         * Public like selectedEvaluateLablenum. The trailing comment gives 0 to 3 as the tab
         * codes, and 0 is the starting value.
         */
        public int selectedEvaluateTabNum = 0; //0-全部 1-好评 2-中评 3-差评


        /**
         * Nested Parcelable, written with writeParcelable and rebuilt using
         * FindSourceInfoDtoBean's class loader.
         */
        private FindSourceInfoDtoBean findSourceInfoDto;

        public void setFindSourceInfoDto(FindSourceInfoDtoBean findSourceInfoDto) {
            this.findSourceInfoDto = findSourceInfoDto;
        }

        public FindSourceInfoDtoBean getFindSourceInfoDto() {
            return findSourceInfoDto;
        }

        /**
         * Parcelled as a typed list, so each element is written through StepPriceItemListBean's
         * own writeToParcel.
         */
        private List<StepPriceItemListBean> stepPriceItemList;

        public void setStepPriceItemList(List<StepPriceItemListBean> stepPriceItemList) {
            this.stepPriceItemList = stepPriceItemList;
        }

        public List<StepPriceItemListBean> getStepPriceItemList() {
            return stepPriceItemList;
        }

        /**
         * Parcelled as a typed list of AttachedTypeListBean; a null list stays null across a
         * parcel.
         */
        private List<AttachedTypeListBean> attachedTypeList;

        public void setAttachedTypeList(List<AttachedTypeListBean> attachedTypeList) {
            this.attachedTypeList = attachedTypeList;
        }

        public List<AttachedTypeListBean> getAttachedTypeList() {
            return attachedTypeList;
        }

        /**
         * StandardParams.setItemInfoBean uses only index 0 of this list as its image URL.
         */
        private List<String> imageUrlList;

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        /**
         * Prints every field, including the two public ints. Nested beans without their own
         * toString, such as AttachedTypeListBean, StepPriceItemListBean, FindSourceInfoDtoBean,
         * CategoryVO, BrandVO and serviceTagListBean, print as the default class-name-and-hash
         * form inside list output. It reads partNumber directly, so it prints null rather than the
         * getter's text form.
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

        public static class AttachedTypeListBean implements Parcelable {


            /**
             * Writes attachedType then attachedValue; the Parcel constructor reads them in that
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.attachedType);
                dest.writeString(this.attachedValue);
            }

            public AttachedTypeListBean() {
            }

            protected AttachedTypeListBean(Parcel in) {
                this.attachedType = in.readString();
                this.attachedValue = in.readString();
            }

            /**
             * ItemInfoBean's Parcel constructor passes this CREATOR to createTypedArrayList to
             * rebuild attachedTypeList.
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

            @Override
            public int describeContents() {
                return 0;
            }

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
        }

        /**
         * Pairs an int lowAmout with a double fxPrice, both primitive, so a missing value reads as
         * 0 or 0.0 rather than null.
         */
        public static class StepPriceItemListBean implements Parcelable {


            /**
             * Writes the int before the double. Reading the double first would take 8 bytes where
             * 4 belong to the int and misread both values.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.lowAmout);
                dest.writeDouble(this.fxPrice);
            }

            public StepPriceItemListBean() {
            }

            /**
             * Reads lowAmout then fxPrice, matching writeToParcel.
             */
            protected StepPriceItemListBean(Parcel in) {
                this.lowAmout = in.readInt();
                this.fxPrice = in.readDouble();
            }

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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Use the field name as spelled (lowAmout), because Gson's default mapping ties it to
             * a JSON key of the same spelling.
             */
            private int lowAmout;
            private double fxPrice;

            public int getLowAmout() {
                return lowAmout;
            }

            public void setLowAmout(int lowAmout) {
                this.lowAmout = lowAmout;
            }

            public double getFxPrice() {
                return fxPrice;
            }

            public void setFxPrice(double fxPrice) {
                this.fxPrice = fxPrice;
            }
        }

        /**
         * Four string fields, parcelled in declaration order. Its supplierCode is separate from
         * ItemInfoBean.supplierCode, and nothing here keeps the two in step.
         */
        public static class FindSourceInfoDtoBean implements Parcelable {

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order plantCode, locatCode, stdLocatCode, supplierCode; the Parcel constructor
                // must read them in this sequence.
                dest.writeString(this.plantCode);
                dest.writeString(this.locatCode);
                dest.writeString(this.stdLocatCode);
                dest.writeString(this.supplierCode);
            }

            public FindSourceInfoDtoBean() {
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

            @Override
            public int describeContents() {
                return 0;
            }

            private String plantCode;
            private String locatCode;
            private String stdLocatCode;
            private String supplierCode;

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

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }
        }

        /**
         * Pairs a commonParam string with a list of CmmdtyVisualParameterVO. The list is parcelled
         * as a typed list, so nested value lists are flattened recursively through each element's
         * writeToParcel.
         */
        public static class DisplayParamVO implements Parcelable {


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.commonParam);
                // Each element writes its own three strings and then its nested value list, so the
                // whole tree goes into the parcel in one call.
                dest.writeTypedList(this.cmmdtyVisualParameterVOList);
            }

            public DisplayParamVO() {
            }

            protected DisplayParamVO(Parcel in) {
                this.commonParam = in.readString();
                // Must name CmmdtyVisualParameterVO.CREATOR to match the element type written
                // above.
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

            @Override
            public int describeContents() {
                return 0;
            }

            private String commonParam;
            private List<CmmdtyVisualParameterVO> cmmdtyVisualParameterVOList;

            public String getCommonParam() {
                return commonParam;
            }

            /**
             * Returns this so commonParam and the list setter can be chained.
             */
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

            /**
             * Nested elements print through their own toString overrides, so the output shows the
             * whole parameter tree.
             */
            @Override
            public String toString() {
                return "DisplayParamVO{" +
                        "commonParam='" + commonParam + '\'' +
                        ", cmmdtyVisualParameterVOList=" + cmmdtyVisualParameterVOList +
                        '}';
            }

            /**
             * One display parameter: code, description, picture URL and a list of values. It has
             * the same field layout as CmmdtyVisualParameterBean but is a separate type with its
             * own CREATOR.
             */
            public static class CmmdtyVisualParameterVO implements Parcelable {


                /**
                 * Three strings first, then the typed value list; the constructor below reads them
                 * in that order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.parameterCode);
                    dest.writeString(this.parameterDesc);
                    dest.writeString(this.paramPicUrl);
                    dest.writeTypedList(this.parameterValList);
                }

                public CmmdtyVisualParameterVO() {
                }

                protected CmmdtyVisualParameterVO(Parcel in) {
                    this.parameterCode = in.readString();
                    this.parameterDesc = in.readString();
                    this.paramPicUrl = in.readString();
                    // Rebuilds the nested values with CmmdtyVisualParameterValueVO.CREATOR. A null
                    // list written as -1 comes back as null.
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

                @Override
                public int describeContents() {
                    return 0;
                }

                private String parameterCode;
                private String parameterDesc;
                private String paramPicUrl;
                private List<CmmdtyVisualParameterValueVO> parameterValList;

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

                /**
                 * One value of a display parameter, four strings with chained setters and no
                 * annotations.
                 */
                public static class CmmdtyVisualParameterValueVO implements Parcelable {


                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Writes parameterVal, paramValPicUrl, paramValPicText and
                        // paramValPicLabel, the order the Parcel constructor reads them.
                        dest.writeString(this.parameterVal);
                        dest.writeString(this.paramValPicUrl);
                        dest.writeString(this.paramValPicText);
                        dest.writeString(this.paramValPicLabel);
                    }

                    public CmmdtyVisualParameterValueVO() {
                    }

                    protected CmmdtyVisualParameterValueVO(Parcel in) {
                        this.parameterVal = in.readString();
                        this.paramValPicUrl = in.readString();
                        this.paramValPicText = in.readString();
                        this.paramValPicLabel = in.readString();
                    }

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

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    private String parameterVal;
                    private String paramValPicUrl;
                    private String paramValPicText;
                    private String paramValPicLabel;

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
                }
            }
        }

        public static class CmmdtyVisualParameterBean implements Parcelable {
            public CmmdtyVisualParameterBean() {
            }

            @SerializedName("parameterCode")
            private String parameterCode;

            @SerializedName("parameterDesc")
            private String parameterDesc;

            @SerializedName("paramPicUrl")
            private String paramPicUrl;


            @SerializedName("parameterValList")
            private List<ParameterValListBean> parameterValList;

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

            public String getParamPicUrl() {
                return paramPicUrl;
            }

            public CmmdtyVisualParameterBean setParamPicUrl(String paramPicUrl) {
                this.paramPicUrl = paramPicUrl;
                return this;
            }

            public List<ParameterValListBean> getParameterValList() {
                return parameterValList;
            }

            /**
             * Returns this for chaining, like the other setters of this bean.
             */
            public CmmdtyVisualParameterBean setParameterValList(List<ParameterValListBean> parameterValList) {
                this.parameterValList = parameterValList;
                return this;
            }

            /**
             * Prints the nested ParameterValListBean entries through their own toString. The label
             * starts with a lowercase letter, so text searches must use it as written.
             */
            @Override
            public String toString() {
                return "cmmdtyVisualParameterBean{" +
                        "parameterCode='" + parameterCode + '\'' +
                        ", parameterDesc='" + parameterDesc + '\'' +
                        ", paramPicUrl='" + paramPicUrl + '\'' +
                        ", parameterValList=" + parameterValList +
                        '}';
            }


            /**
             * Parcel layout is three strings and then a typed list, the same sequence as
             * CmmdtyVisualParameterVO.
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
                // ParameterValListBean.CREATOR matches the element type written by writeTypedList
                // above.
                this.parameterValList = in.createTypedArrayList(ParameterValListBean.CREATOR);
            }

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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * One value entry for a CmmdtyVisualParameterBean. Its setters return void, unlike the
             * chained setters of the similar CmmdtyVisualParameterValueVO.
             */
            public static class ParameterValListBean implements Parcelable {

                @SerializedName("parameterVal")
                private String parameterVal;

                /**
                 * The JSON key is paramValPicUrl, while the field is paramValPicURL. The
                 * annotation bridges the case difference, so removing it would leave the field
                 * unfilled under default naming.
                 */
                @SerializedName("paramValPicUrl")
                private String paramValPicURL;

                @SerializedName("paramValPicText")
                private String paramValPicText;

                @SerializedName("paramValPicLabel")
                private String paramValPicLabel;

                public String getParameterVal() {
                    return parameterVal;
                }

                public void setParameterVal(String parameterVal) {
                    this.parameterVal = parameterVal;
                }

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

                public ParameterValListBean() {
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

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Four strings in declaration order; the Parcel constructor reads the same
                 * sequence.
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
         * One paramDesc/paramValue pair from the detail data's parameter list, with annotated keys
         * and void setters.
         */
        public static class SnCmmdtyParamListBean implements Parcelable {
            public SnCmmdtyParamListBean() {
            }

            @SerializedName("paramDesc")
            private String paramDesc;

            @SerializedName("paramValue")
            private String paramValue;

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
            public String toString() {
                return "SnCmmdtyParamListBean{" +
                        "paramDesc='" + paramDesc + '\'' +
                        ", paramValue='" + paramValue + '\'' +
                        '}';
            }

            /**
             * Writes paramDesc before paramValue, the order the Parcel constructor reads them.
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

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Activity entry with four annotated strings. activityTag is declared after its accessors,
         * but both parcel methods treat it as the fourth value.
         */
        public static class ActivityVO implements Parcelable {
            @SerializedName("activityType")
            private String activityType;

            @SerializedName("activityDesc")
            private String activityDesc;

            @SerializedName("activityId")
            private String activityId;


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

            public String getActivityTag() {
                return activityTag;
            }

            /**
             * The only chained setter in this class; the other three setters return void.
             */
            public ActivityVO setActivityTag(String activityTag) {
                this.activityTag = activityTag;
                return this;
            }

            /**
             * The annotation maps the JSON key activityTag regardless of where the field sits in
             * the class.
             */
            @SerializedName("activityTag")
            private String activityTag;

            @Override
            public String toString() {
                return "ActivityVO{" +
                        "activityType='" + activityType + '\'' +
                        ", activityDesc='" + activityDesc + '\'' +
                        ", activityId='" + activityId + '\'' +
                        ", activityTag='" + activityTag + '\'' +
                        '}';
            }

            public ActivityVO() {
            }

            /**
             * Writes activityType, activityDesc, activityId, activityTag; the Parcel constructor
             * reads that sequence.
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

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Category code and name pair, annotated for JSON, parcelled as two strings.
         */
        public static class CategoryVO implements Parcelable {

            public CategoryVO() {
            }

            @SerializedName("categoryCode")
            private String categoryCode;

            /**
             * The blank line does not detach the annotation; it still applies to categoryName.
             */
            @SerializedName("categoryName")

            private String categoryName;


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
             * Writes categoryCode then categoryName, matching the reads in the Parcel constructor.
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
         * Brand code and name pair; same shape and parcel order as CategoryVO, but with a separate
         * CREATOR.
         */
        public static class BrandVO implements Parcelable {

            public BrandVO() {
            }

            @SerializedName("brandCode")
            private String brandCode;

            @SerializedName("brandName")
            private String brandName;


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
             * Writes brandCode before brandName; the Parcel constructor reads them back in that
             * order.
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

        public static class serviceTagListBean implements Parcelable {

            public serviceTagListBean() {
            }

            private String serviceTagName;
            private String serviceTagDetail;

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
             * Writes serviceTagName then serviceTagDetail; ItemInfoBean rebuilds the list with
             * this class's CREATOR.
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
    }
}
