/*
 * Holds one item's detail data, decoded from a JSON response by Gson and passed between Android
 * components as a Parcelable. Gson fills the fields by their @SerializedName keys, or by field
 * name where there is no annotation, and callers then read them through getters or change them
 * through setters. To cross a component boundary the bean is flattened by writeToParcel and
 * rebuilt by CREATOR, which calls the Parcel constructor. Those two keep one fixed sequence of
 * values that must match exactly. Besides the response data, two public int fields hold evaluate
 * tab and label positions and travel in the Parcel, while mEveluateGeneralInfo, cmmdtyVideoList
 * and couponList are not written to it.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateGeneralInfo;

import java.util.List;

/**
 * Mutable bean with no validation: every field accepts any value, null included, and nothing
 * checks that prices, flags or codes are well-formed. Most fields are Strings even where they
 * carry numbers or flags, so callers parse them and must handle null or non-numeric text. Only
 * suggestHighPrice, suggestLowPrice and referencePrice are doubles, and those default to 0.0
 * rather than null when absent.
 */
public class ItemInfoBean implements Parcelable {
    @SerializedName("errCode")
    private String errCode;
    @SerializedName("errDesc")
    private String errDesc;
    @SerializedName("partNumber")
    private String partNumber;
    @SerializedName("supplierCode")
    private String supplierCode;
    @SerializedName("supplierName")
    private String supplierName;
    @SerializedName("categoryCode")
    private String categoryCode;

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("itemType")
    private String itemType;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("itemDisplayName")
    private String itemDisplayName;
    /**
     * Like saleCount, buyMinNum and the price fields such as showPrice, this is held as a String.
     * Any arithmetic needs parsing first, with a guard for null or non-numeric text, because no
     * conversion happens in this class.
     */
    @SerializedName("imageCount")
    private String imageCount;
    @SerializedName("published")
    private String published;
    @SerializedName("sizeAttribute")
    private String sizeAttribute;
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("classCode")
    private String classCode;
    @SerializedName("isbnCode")
    private String isbnCode;
    @SerializedName("volume")
    private String volume;
    @SerializedName("storageCharge")
    private String storageCharge;
    @SerializedName("storageChargeMsg")
    private String storageChargeMsg;
    @SerializedName("weight")
    private String weight;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("brandCode")
    private String brandCode;
    @SerializedName("deleteFlag")
    private String deleteFlag;
    @SerializedName("commdytType")
    private String commdytType;
    /**
     * Primitive double: when the key is missing or its JSON value is null, Gson leaves the field
     * at 0.0. A zero price therefore can't be told apart from an absent one. Both suggested prices
     * are written with writeDouble and read with readDouble at matching positions.
     */
    @SerializedName("suggestHighPrice")
    private double suggestHighPrice;
    @SerializedName("suggestLowPrice")
    private double suggestLowPrice;
    @SerializedName("merchantCode")
    private String merchantCode;
    //商品销量
    @SerializedName("saleCount")
    private String saleCount;
    @SerializedName("catalogId")
    private String catalogId;
    @SerializedName("factorySend")
    private String factorySend;
    @SerializedName("findSourceFailCode")
    private String findSourceFailCode;
    @SerializedName("prototypeFlag")
    private String prototypeFlag;
    @SerializedName("highRatio")
    private String highRatio;
    @SerializedName("findSourceFailMessage")
    private String findSourceFailMessage;
    @SerializedName("passCode")
    private String passCode;
    @SerializedName("fxPrice")
    private String fxPrice;
    @SerializedName("distributorCode")
    private String distributorCode;
    @SerializedName("selfLift")
    private String selfLift;
    //转角代金券时间
    @SerializedName("voucherTime")
    private String voucherTime;
    @SerializedName("voucherLabel")
    private String voucherLabel;
    /**
     * 前端使用
     */
    //转角代金券
    @SerializedName("showVoucherAmount")
    private String showVoucherAmount;


    //市场价
    @SerializedName("originalPrice")
    private String originalPrice;
    //促销价
    @SerializedName("showPrice")
    private String showPrice;
    @SerializedName("snOptimalPrice")
    private String snOptimalPrice;
    //服务器那边传过来的视频
    @SerializedName("mainPartVedio")
    private String mainPartVedio;
    @SerializedName("sellingPoint")
    private String sellingPoint;
    @SerializedName("labelDescribe")
    private String labelDescribe;
    /**
     * Also a primitive double, so it reads 0.0 when the response omits it. It sits between
     * labelDescribe and combinationFlag in the Parcel sequence.
     */
    @SerializedName("referencePrice")
    private double referencePrice;
    @SerializedName("combinationFlag")
    private String combinationFlag;
    @SerializedName("buyMinNum")
    private String buyMinNum;
    @SerializedName("onlineSaleFlag")
    private String onlineSaleFlag;
    @SerializedName("bookActivityFlag")
    private String bookActivityFlag;
    /**
     * Both near-time values are kept as raw Strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    @SerializedName("nearStartTime")
    private String nearStartTime;
    @SerializedName("nearEndTime")
    private String nearEndTime;
    /**
     * Single nested object, moved with writeParcelable and readParcelable. These record the
     * concrete class name before the contents, so a null tagList goes through the Parcel and comes
     * back as null.
     */
    @SerializedName("tagList")
    private TagList tagList;
    // 物流类型 1：电子票券、2：直送、3：厂直、4：快递送货（普通、大件）、5：门店自提、6：电子教育票券、7次日达
    @SerializedName("logisticsMode")
    private String logisticsMode;
    // 是否是团购商品 0否   1是
    @SerializedName("groupMember")
    private String groupMember;
    // 0:供货商是非第一供货商；1:供货商是第一供货商( 传空代表没有取到该值)
    private String cpSupplierFlag;
    // 预估毛利率
    @SerializedName("estimatedProfitRate")
    private String estimatedProfitRate;
    /**
     * Typed lists are written with writeTypedList and rebuilt with createTypedArrayList using the
     * element type's CREATOR. A null list is written as a -1 count and comes back null, while an
     * empty list comes back as an empty ArrayList, so callers must still check for null.
     */
    @SerializedName("serviceTagListVO")
    private List<ServiceTagListBean> serviceTagListVO;
    @SerializedName("activityList")
    private List<ActivityVO> activityList;
    /**
     * activityList and retailList share the ActivityVO type and are written back to back. If their
     * order is swapped on only one side, the Parcel still decodes without error, but the two lists
     * silently trade places.
     */
    @SerializedName("retailList")
    private List<ActivityVO> retailList;
    @SerializedName("categoryList")
    private List<CategoryVO> categoryList;
    @SerializedName("brandList")
    private List<BrandVO> brandList;
    @SerializedName("subCmmdtyList")
    private List<SubCmmdtyInfoVO> subCmmdtyList;
    @SerializedName("snCmmdtyParamList")
    private List<SnCmmdtyParamListBean> snCmmdtyParamList;
    @SerializedName("cmmdtyVisualParameterVOList")
    private List<CmmdtyVisualParameterBean> cmmdtyVisualParameterVOList;

    @SerializedName("activityTags")
    private List<GoodsTagResultVO> activityTags;
    @SerializedName("isCmmdtyCollected")
    private String isCmmdtyCollected;
    // 展示用
    @SerializedName("showVoucherTagContent")
    private String showVoucherTagContent;
    /**
     * 是否有权限显示 申通到货通知
     */
    @SerializedName("arrivalNoticeAuthorityFlag")
    private String arrivalNoticeAuthorityFlag;
    /**
     * 物流仓储 供货商
     */
    @SerializedName("distributorLogo")
    private String distributorLogo;
    @SerializedName("prototypeOffFlag")
    private String prototypeOffFlag;
    //下架原因
    @SerializedName("prototypeOffDesc")
    private String prototypeOffDesc;
    /**
     * Filled by Gson or setCmmdtyVideoList, but neither writeToParcel nor the Parcel constructor
     * touches it. An instance recreated through CREATOR therefore has this list null, even when
     * the sender had videos.
     */
    @SerializedName("cmmdtyVideoList")
    private List<CmmdtyVideoBean> cmmdtyVideoList;
    //true：离店满2年且10件以内（含10件） false：不满足条件
    @SerializedName("purchasePrototypeFlag")
    private String purchasePrototypeFlag;
    /**
     * 优惠券标识
     */
    @SerializedName("promotionFlag")
    private String promotionFlag;
    /**
     * 优惠券描述
     */
    private List<String> couponDescs;
    /**
     * 优惠券列表
     */
    private List<CouponInfoListVO> couponList;
    /**
     * 累计优惠金额描述
     */
    private List<String> bestCouponDescs;
    /**
     * 采购方是否自营
     */
    @SerializedName("procurementChannel")
    private String procurementChannel;

    @SerializedName("promotionDesc")
    private String promotionDesc;
    @SerializedName("promotionTime")
    private String promotionTime;
    public int selectedEvaluateLablenum = -1;//保存评论的选项位置
    /**
     * Starts at 0. Both evaluate positions are written as ints right after promotionTime, so a
     * stored position survives recreation from a Parcel.
     */
    public int selectedEvaluateTabNum = 0;//保存商品评论完位置
    /**
     * Public and reachable directly as well as through getmEveluateGeneralInfo and
     * setmEveluateGeneralInfo. It is not written to the Parcel, so after recreation it is null and
     * has to be set again.
     */
    public EveluateGeneralInfo mEveluateGeneralInfo;
    /**
     * Nested single object, parceled with writeParcelable and read back with readParcelable; like
     * tagList, a null value round-trips as null.
     */
    @SerializedName("findSourceInfoDto")
    private FindSourceInfoDtoBean findSourceInfoDto;
    /**
     * 阶梯价
     */
    @SerializedName("stepPriceItemList")
    private List<StepPriceItemListBean> stepPriceItemList;
    /**
     * 配件信息
     */
    @SerializedName("attachedTypeList")
    private List<AttachedTypeListBean> attachedTypeList;

    /**
     * 快照图片
     */
    @SerializedName("imageUrlList")
    private List<String> imageUrlList;
    /**
     * 商品计件信息
     */
    @SerializedName("pieceType")
    private String pieceType;
    /**
     * 仓储费
     */
    @SerializedName("storageFee")
    private String storageFee;

    /**
     * 商品供货商
     */
    @SerializedName("snOptimalDistributorCode")
    private String snOptimalDistributorCode;

    // 活动限购信息
    private String activityRestrictionJson;

    /**
     * Used only by CREATOR. Parcel stores no field names, so each value is taken purely by
     * position, and this sequence must mirror writeToParcel step for step. For example, adding one
     * writeString before suggestHighPrice without a matching read shifts every later value:
     * readDouble would then consume string bytes and all following fields would be garbled, with
     * no exception guaranteed.
     */
    protected ItemInfoBean(Parcel in) {
        errCode = in.readString();
        errDesc = in.readString();
        partNumber = in.readString();
        supplierCode = in.readString();
        supplierName = in.readString();
        categoryCode = in.readString();
        itemId = in.readString();
        itemType = in.readString();
        itemName = in.readString();
        itemDisplayName = in.readString();
        imageCount = in.readString();
        published = in.readString();
        sizeAttribute = in.readString();
        brandId = in.readString();
        classCode = in.readString();
        isbnCode = in.readString();
        volume = in.readString();
        storageCharge = in.readString();
        storageChargeMsg = in.readString();
        weight = in.readString();
        brandName = in.readString();
        brandCode = in.readString();
        deleteFlag = in.readString();
        commdytType = in.readString();
        // Doubles occupy a fixed 8 bytes in the Parcel, and Strings are length-prefixed. Reading a
        // double where a String was written, or the other way round, misaligns everything after
        // it.
        suggestHighPrice = in.readDouble();
        suggestLowPrice = in.readDouble();
        merchantCode = in.readString();
        saleCount = in.readString();
        catalogId = in.readString();
        factorySend = in.readString();
        findSourceFailCode = in.readString();
        prototypeFlag = in.readString();
        highRatio = in.readString();
        findSourceFailMessage = in.readString();
        passCode = in.readString();
        fxPrice = in.readString();
        distributorCode = in.readString();
        selfLift = in.readString();
        voucherTime = in.readString();
        voucherLabel = in.readString();
        showVoucherAmount = in.readString();
        originalPrice = in.readString();
        showPrice = in.readString();
        snOptimalPrice = in.readString();
        mainPartVedio = in.readString();
        sellingPoint = in.readString();
        labelDescribe = in.readString();
        referencePrice = in.readDouble();
        combinationFlag = in.readString();
        buyMinNum = in.readString();
        onlineSaleFlag = in.readString();
        bookActivityFlag = in.readString();
        nearStartTime = in.readString();
        nearEndTime = in.readString();
        // The class loader of TagList is passed so the Parcel can find the app's class when it
        // rebuilds the nested object. Reading without a suitable loader can fail to locate it and
        // throw.
        tagList = in.readParcelable(TagList.class.getClassLoader());
        logisticsMode = in.readString();
        groupMember = in.readString();
        cpSupplierFlag = in.readString();
        estimatedProfitRate = in.readString();
        // Each call returns a new ArrayList built from the element CREATOR, or null if a null list
        // was written. These lists are therefore fresh objects, not the sender's instances.
        serviceTagListVO = in.createTypedArrayList(ServiceTagListBean.CREATOR);
        activityList = in.createTypedArrayList(ActivityVO.CREATOR);
        retailList = in.createTypedArrayList(ActivityVO.CREATOR);
        categoryList = in.createTypedArrayList(CategoryVO.CREATOR);
        brandList = in.createTypedArrayList(BrandVO.CREATOR);
        subCmmdtyList = in.createTypedArrayList(SubCmmdtyInfoVO.CREATOR);
        snCmmdtyParamList = in.createTypedArrayList(SnCmmdtyParamListBean.CREATOR);
        cmmdtyVisualParameterVOList = in.createTypedArrayList(CmmdtyVisualParameterBean.CREATOR);
        activityTags = in.createTypedArrayList(GoodsTagResultVO.CREATOR);
        isCmmdtyCollected = in.readString();
        showVoucherTagContent = in.readString();
        arrivalNoticeAuthorityFlag = in.readString();
        distributorLogo = in.readString();
        prototypeOffFlag = in.readString();
        prototypeOffDesc = in.readString();
        purchasePrototypeFlag = in.readString();
        promotionFlag = in.readString();
        // String lists pair writeStringList with createStringArrayList. Null comes back as null
        // and an empty list comes back as an empty list, like the typed lists above.
        couponDescs = in.createStringArrayList();
        bestCouponDescs = in.createStringArrayList();
        procurementChannel = in.readString();
        promotionDesc = in.readString();
        promotionTime = in.readString();
        // The two UI positions are restored here, so a value of -1 written by the sender comes
        // back as -1 rather than the field initializer's default.
        selectedEvaluateLablenum = in.readInt();
        selectedEvaluateTabNum = in.readInt();
        // Same pattern as tagList: the nested bean's own class loader lets the Parcel locate
        // FindSourceInfoDtoBean when unmarshalling.
        findSourceInfoDto = in.readParcelable(FindSourceInfoDtoBean.class.getClassLoader());
        stepPriceItemList = in.createTypedArrayList(StepPriceItemListBean.CREATOR);
        attachedTypeList = in.createTypedArrayList(AttachedTypeListBean.CREATOR);
        imageUrlList = in.createStringArrayList();
        pieceType = in.readString();
        storageFee = in.readString();
        snOptimalDistributorCode = in.readString();
        // Last value in the stream. Any new parceled field has to be appended both here and at the
        // end of writeToParcel, in the same position on both sides.
        activityRestrictionJson = in.readString();
    }

    /**
     * Getters return the stored reference itself, not a copy. Adding to or clearing a returned
     * list changes this bean, and any other holder of the same list sees the change too.
     */
    public List<ActivityVO> getActivityList() {
        return activityList;
    }

    /**
     * Returned exactly as stored. Nothing in this class parses the JSON text; because the field
     * has no annotation, Gson matches it on the key activityRestrictionJson.
     */
    public String getActivityRestrictionJson() {
        return activityRestrictionJson;
    }

    public List<GoodsTagResultVO> getActivityTags() {
        return activityTags;
    }

    public String getArrivalNoticeAuthorityFlag() {
        return arrivalNoticeAuthorityFlag;
    }

    public List<AttachedTypeListBean> getAttachedTypeList() {
        return attachedTypeList;
    }

    public List<String> getBestCouponDescs() {
        return bestCouponDescs;
    }

    public String getBookActivityFlag() {
        return bookActivityFlag;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandId() {
        return brandId;
    }

    public List<BrandVO> getBrandList() {
        return brandList;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuyMinNum() {
        return buyMinNum;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public List<CategoryVO> getCategoryList() {
        return categoryList;
    }

    public String getClassCode() {
        return classCode;
    }

    public List<CmmdtyVideoBean> getCmmdtyVideoList() {
        return cmmdtyVideoList;
    }

    public List<CmmdtyVisualParameterBean> getCmmdtyVisualParameterVOList() {
        return cmmdtyVisualParameterVOList;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getCommdytType() {
        return commdytType;
    }

    public List<String> getCouponDescs() {
        return couponDescs;
    }

    /**
     * Unlike couponDescs and bestCouponDescs, couponList is not parceled, so this returns null on
     * an instance created by CREATOR even if the sender had coupons.
     */
    public List<CouponInfoListVO> getCouponList() {
        return couponList;
    }

    public String getCpSupplierFlag() {
        return cpSupplierFlag;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorLogo() {
        return distributorLogo;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrDesc() {
        return errDesc;
    }

    public String getEstimatedProfitRate() {
        return estimatedProfitRate;
    }

    public String getFactorySend() {
        return factorySend;
    }

    public String getFindSourceFailCode() {
        return findSourceFailCode;
    }

    public String getFindSourceFailMessage() {
        return findSourceFailMessage;
    }

    public FindSourceInfoDtoBean getFindSourceInfoDto() {
        return findSourceInfoDto;
    }

    public String getFxPrice() {
        return fxPrice;
    }

    public String getGroupMember() {
        return groupMember;
    }

    public String getHighRatio() {
        return highRatio;
    }

    public String getImageCount() {
        return imageCount;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getIsCmmdtyCollected() {
        return isCmmdtyCollected;
    }

    public String getIsbnCode() {
        return isbnCode;
    }

    public String getItemDisplayName() {
        return itemDisplayName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLabelDescribe() {
        return labelDescribe;
    }

    public String getLogisticsMode() {
        return logisticsMode;
    }

    public String getMainPartVedio() {
        return mainPartVedio;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getNearEndTime() {
        return nearEndTime;
    }

    public String getNearStartTime() {
        return nearStartTime;
    }

    public String getOnlineSaleFlag() {
        return onlineSaleFlag;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getPassCode() {
        return passCode;
    }

    public String getPieceType() {
        return pieceType;
    }

    public String getProcurementChannel() {
        return procurementChannel;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public String getPromotionFlag() {
        return promotionFlag;
    }

    public String getPromotionTime() {
        return promotionTime;
    }

    public String getPrototypeFlag() {
        return prototypeFlag;
    }

    public String getPrototypeOffDesc() {
        return prototypeOffDesc;
    }

    public String getPrototypeOffFlag() {
        return prototypeOffFlag;
    }

    public String getPublished() {
        return published;
    }

    public String getPurchasePrototypeFlag() {
        return purchasePrototypeFlag;
    }

    /**
     * Returns 0.0 when the response carried no value, since the field is primitive and never null.
     */
    public double getReferencePrice() {
        return referencePrice;
    }

    public List<ActivityVO> getRetailList() {
        return retailList;
    }

    public String getSaleCount() {
        return saleCount;
    }

    /**
     * Returns -1 until something stores a position, because that is the field's initial value and
     * Gson keeps it when the JSON lacks the key.
     */
    public int getSelectedEvaluateLablenum() {
        return selectedEvaluateLablenum;
    }

    public int getSelectedEvaluateTabNum() {
        return selectedEvaluateTabNum;
    }

    public String getSelfLift() {
        return selfLift;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public List<ServiceTagListBean> getServiceTagListVO() {
        return serviceTagListVO;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public String getShowVoucherAmount() {
        return showVoucherAmount;
    }

    public String getShowVoucherTagContent() {
        return showVoucherTagContent;
    }

    public String getSizeAttribute() {
        return sizeAttribute;
    }

    public List<SnCmmdtyParamListBean> getSnCmmdtyParamList() {
        return snCmmdtyParamList;
    }

    public String getSnOptimalDistributorCode() {
        return snOptimalDistributorCode;
    }

    public String getSnOptimalPrice() {
        return snOptimalPrice;
    }

    public List<StepPriceItemListBean> getStepPriceItemList() {
        return stepPriceItemList;
    }

    public String getStorageCharge() {
        return storageCharge;
    }

    public String getStorageChargeMsg() {
        return storageChargeMsg;
    }

    public String getStorageFee() {
        return storageFee;
    }

    public List<SubCmmdtyInfoVO> getSubCmmdtyList() {
        return subCmmdtyList;
    }

    /**
     * The suggested high and low prices are stored independently. Nothing here checks that low
     * does not exceed high, and either one may be 0.0 when absent.
     */
    public double getSuggestHighPrice() {
        return suggestHighPrice;
    }

    public double getSuggestLowPrice() {
        return suggestLowPrice;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public TagList getTagList() {
        return tagList;
    }

    public String getVolume() {
        return volume;
    }

    public String getVoucherLabel() {
        return voucherLabel;
    }

    public String getVoucherTime() {
        return voucherTime;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Reads the same public field callers can also access directly. Its value does not survive
     * parceling, so after recreation from a Parcel this returns null.
     */
    public EveluateGeneralInfo getmEveluateGeneralInfo() {
        return mEveluateGeneralInfo;
    }

    /**
     * Fluent setters return this so calls can be chained, for example new
     * ItemInfoBean().setItemId(id).setItemName(name). Void setters such as
     * setActivityRestrictionJson below cannot take part in a chain, so mixing the two kinds needs
     * separate statements.
     */
    public ItemInfoBean setActivityList(List<ActivityVO> activityList) {
        this.activityList = activityList;
        return this;
    }

    /**
     * Stores the text unchanged. It is written to the Parcel as the final String, so it survives
     * recreation through CREATOR.
     */
    public void setActivityRestrictionJson(String activityRestrictionJson) {
        this.activityRestrictionJson = activityRestrictionJson;
    }

    public void setActivityTags(List<GoodsTagResultVO> activityTags) {
        this.activityTags = activityTags;
    }

    public void setArrivalNoticeAuthorityFlag(String arrivalNoticeAuthorityFlag) {
        this.arrivalNoticeAuthorityFlag = arrivalNoticeAuthorityFlag;
    }

    /**
     * Keeps the caller's list by reference. Later changes the caller makes to that list show up
     * here and in whatever is parceled afterwards.
     */
    public ItemInfoBean setAttachedTypeList(List<AttachedTypeListBean> attachedTypeList) {
        this.attachedTypeList = attachedTypeList;
        return this;
    }

    public void setBestCouponDescs(List<String> bestCouponDescs) {
        this.bestCouponDescs = bestCouponDescs;
    }

    public ItemInfoBean setBookActivityFlag(String bookActivityFlag) {
        this.bookActivityFlag = bookActivityFlag;
        return this;
    }

    public ItemInfoBean setBrandCode(String brandCode) {
        this.brandCode = brandCode;
        return this;
    }

    public ItemInfoBean setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public ItemInfoBean setBrandList(List<BrandVO> brandList) {
        this.brandList = brandList;
        return this;
    }

    public ItemInfoBean setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    public ItemInfoBean setBuyMinNum(String buyMinNum) {
        this.buyMinNum = buyMinNum;
        return this;
    }

    public ItemInfoBean setCatalogId(String catalogId) {
        this.catalogId = catalogId;
        return this;
    }

    public ItemInfoBean setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }

    public ItemInfoBean setCategoryList(List<CategoryVO> categoryList) {
        this.categoryList = categoryList;
        return this;
    }

    /**
     * One of the void setters: it updates the field but cannot be chained, unlike setBrandId or
     * setCategoryCode.
     */
    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setCmmdtyVideoList(List<CmmdtyVideoBean> cmmdtyVideoList) {
        this.cmmdtyVideoList = cmmdtyVideoList;
    }

    public ItemInfoBean setCmmdtyVisualParameterVOList(List<CmmdtyVisualParameterBean> cmmdtyVisualParameterVOList) {
        this.cmmdtyVisualParameterVOList = cmmdtyVisualParameterVOList;
        return this;
    }

    public ItemInfoBean setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
        return this;
    }

    public ItemInfoBean setCommdytType(String commdytType) {
        this.commdytType = commdytType;
        return this;
    }

    public void setCouponDescs(List<String> couponDescs) {
        this.couponDescs = couponDescs;
    }

    /**
     * Value set here is kept only in memory; writeToParcel skips couponList, so a receiver of the
     * Parcel does not get it.
     */
    public void setCouponList(List<CouponInfoListVO> couponList) {
        this.couponList = couponList;
    }

    public void setCpSupplierFlag(String cpSupplierFlag) {
        this.cpSupplierFlag = cpSupplierFlag;
    }

    public ItemInfoBean setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
        return this;
    }

    public ItemInfoBean setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    public void setDistributorLogo(String distributorLogo) {
        this.distributorLogo = distributorLogo;
    }

    public ItemInfoBean setErrCode(String errCode) {
        this.errCode = errCode;
        return this;
    }

    public ItemInfoBean setErrDesc(String errDesc) {
        this.errDesc = errDesc;
        return this;
    }

    public void setEstimatedProfitRate(String estimatedProfitRate) {
        this.estimatedProfitRate = estimatedProfitRate;
    }

    public ItemInfoBean setFactorySend(String factorySend) {
        this.factorySend = factorySend;
        return this;
    }

    public ItemInfoBean setFindSourceFailCode(String findSourceFailCode) {
        this.findSourceFailCode = findSourceFailCode;
        return this;
    }

    public ItemInfoBean setFindSourceFailMessage(String findSourceFailMessage) {
        this.findSourceFailMessage = findSourceFailMessage;
        return this;
    }

    public ItemInfoBean setFindSourceInfoDto(FindSourceInfoDtoBean findSourceInfoDto) {
        this.findSourceInfoDto = findSourceInfoDto;
        return this;
    }

    public ItemInfoBean setFxPrice(String fxPrice) {
        this.fxPrice = fxPrice;
        return this;
    }

    public void setGroupMember(String groupMember) {
        this.groupMember = groupMember;
    }

    public ItemInfoBean setHighRatio(String highRatio) {
        this.highRatio = highRatio;
        return this;
    }

    public ItemInfoBean setImageCount(String imageCount) {
        this.imageCount = imageCount;
        return this;
    }

    public ItemInfoBean setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
        return this;
    }

    public ItemInfoBean setIsCmmdtyCollected(String isCmmdtyCollected) {
        this.isCmmdtyCollected = isCmmdtyCollected;
        return this;
    }

    public ItemInfoBean setIsbnCode(String isbnCode) {
        this.isbnCode = isbnCode;
        return this;
    }

    public ItemInfoBean setItemDisplayName(String itemDisplayName) {
        this.itemDisplayName = itemDisplayName;
        return this;
    }

    public ItemInfoBean setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public ItemInfoBean setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public ItemInfoBean setItemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public ItemInfoBean setLabelDescribe(String labelDescribe) {
        this.labelDescribe = labelDescribe;
        return this;
    }

    public void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public ItemInfoBean setMainPartVedio(String mainPartVedio) {
        this.mainPartVedio = mainPartVedio;
        return this;
    }

    public ItemInfoBean setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
        return this;
    }

    public ItemInfoBean setNearEndTime(String nearEndTime) {
        this.nearEndTime = nearEndTime;
        return this;
    }

    public ItemInfoBean setNearStartTime(String nearStartTime) {
        this.nearStartTime = nearStartTime;
        return this;
    }

    public ItemInfoBean setOnlineSaleFlag(String onlineSaleFlag) {
        this.onlineSaleFlag = onlineSaleFlag;
        return this;
    }

    public ItemInfoBean setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }

    public ItemInfoBean setPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public ItemInfoBean setPassCode(String passCode) {
        this.passCode = passCode;
        return this;
    }

    public void setPieceType(String pieceType) {
        this.pieceType = pieceType;
    }

    public void setProcurementChannel(String procurementChannel) {
        this.procurementChannel = procurementChannel;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public void setPromotionFlag(String promotionFlag) {
        this.promotionFlag = promotionFlag;
    }

    public void setPromotionTime(String promotionTime) {
        this.promotionTime = promotionTime;
    }

    public ItemInfoBean setPrototypeFlag(String prototypeFlag) {
        this.prototypeFlag = prototypeFlag;
        return this;
    }

    public void setPrototypeOffDesc(String prototypeOffDesc) {
        this.prototypeOffDesc = prototypeOffDesc;
    }

    public void setPrototypeOffFlag(String prototypeOffFlag) {
        this.prototypeOffFlag = prototypeOffFlag;
    }

    public ItemInfoBean setPublished(String published) {
        this.published = published;
        return this;
    }

    public void setPurchasePrototypeFlag(String purchasePrototypeFlag) {
        this.purchasePrototypeFlag = purchasePrototypeFlag;
    }

    /**
     * Accepts any double, including negatives and NaN. The value is written as-is by writeDouble.
     */
    public ItemInfoBean setReferencePrice(double referencePrice) {
        this.referencePrice = referencePrice;
        return this;
    }

    public void setRetailList(List<ActivityVO> retailList) {
        this.retailList = retailList;
    }

    public ItemInfoBean setSaleCount(String saleCount) {
        this.saleCount = saleCount;
        return this;
    }

    /**
     * Accepts any int, negatives included, with no range check. The value is parceled with
     * writeInt and restored unchanged.
     */
    public ItemInfoBean setSelectedEvaluateLablenum(int selectedEvaluateLablenum) {
        this.selectedEvaluateLablenum = selectedEvaluateLablenum;
        return this;
    }

    public ItemInfoBean setSelectedEvaluateTabNum(int selectedEvaluateTabNum) {
        this.selectedEvaluateTabNum = selectedEvaluateTabNum;
        return this;
    }

    public ItemInfoBean setSelfLift(String selfLift) {
        this.selfLift = selfLift;
        return this;
    }

    public ItemInfoBean setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
        return this;
    }

    public ItemInfoBean setServiceTagListVO(List<ServiceTagListBean> serviceTagListVO) {
        this.serviceTagListVO = serviceTagListVO;
        return this;
    }

    public ItemInfoBean setShowPrice(String showPrice) {
        this.showPrice = showPrice;
        return this;
    }

    public ItemInfoBean setShowVoucherAmount(String showVoucherAmount) {
        this.showVoucherAmount = showVoucherAmount;
        return this;
    }

    public void setShowVoucherTagContent(String showVoucherTagContent) {
        this.showVoucherTagContent = showVoucherTagContent;
    }

    public ItemInfoBean setSizeAttribute(String sizeAttribute) {
        this.sizeAttribute = sizeAttribute;
        return this;
    }

    public ItemInfoBean setSnCmmdtyParamList(List<SnCmmdtyParamListBean> snCmmdtyParamList) {
        this.snCmmdtyParamList = snCmmdtyParamList;
        return this;
    }

    public void setSnOptimalDistributorCode(String snOptimalDistributorCode) {
        this.snOptimalDistributorCode = snOptimalDistributorCode;
    }

    public ItemInfoBean setSnOptimalPrice(String snOptimalPrice) {
        this.snOptimalPrice = snOptimalPrice;
        return this;
    }

    public ItemInfoBean setStepPriceItemList(List<StepPriceItemListBean> stepPriceItemList) {
        this.stepPriceItemList = stepPriceItemList;
        return this;
    }

    public void setStorageCharge(String storageCharge) {
        this.storageCharge = storageCharge;
    }

    public void setStorageChargeMsg(String storageChargeMsg) {
        this.storageChargeMsg = storageChargeMsg;
    }

    public void setStorageFee(String storageFee) {
        this.storageFee = storageFee;
    }

    public ItemInfoBean setSubCmmdtyList(List<SubCmmdtyInfoVO> subCmmdtyList) {
        this.subCmmdtyList = subCmmdtyList;
        return this;
    }

    public ItemInfoBean setSuggestHighPrice(double suggestHighPrice) {
        this.suggestHighPrice = suggestHighPrice;
        return this;
    }

    public ItemInfoBean setSuggestLowPrice(double suggestLowPrice) {
        this.suggestLowPrice = suggestLowPrice;
        return this;
    }

    public ItemInfoBean setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
        return this;
    }

    public ItemInfoBean setSupplierName(String supplierName) {
        this.supplierName = supplierName;
        return this;
    }

    public void setTagList(TagList tagList) {
        this.tagList = tagList;
    }

    public ItemInfoBean setVolume(String volume) {
        this.volume = volume;
        return this;
    }

    public ItemInfoBean setVoucherLabel(String voucherLabel) {
        this.voucherLabel = voucherLabel;
        return this;
    }

    public ItemInfoBean setVoucherTime(String voucherTime) {
        this.voucherTime = voucherTime;
        return this;
    }

    public ItemInfoBean setWeight(String weight) {
        this.weight = weight;
        return this;
    }

    /**
     * Sets the same public field that callers may assign directly. It must be called again after
     * recreation from a Parcel, because this value is not written there.
     */
    public ItemInfoBean setmEveluateGeneralInfo(EveluateGeneralInfo mEveluateGeneralInfo) {
        this.mEveluateGeneralInfo = mEveluateGeneralInfo;
        return this;
    }

    /**
     * Builds a debug string by concatenation: String fields appear in single quotes, numbers
     * without quotes, and nested objects or lists through their own toString. A null String prints
     * as the quoted text null, so itemId "123" appears as itemId='123' and a missing one as
     * itemId='null'. retailList, promotionTime, pieceType, storageFee, snOptimalDistributorCode
     * and activityRestrictionJson are not part of the output.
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
                ", classCode='" + classCode + '\'' +
                ", isbnCode='" + isbnCode + '\'' +
                ", volume='" + volume + '\'' +
                ", storageCharge='" + storageCharge + '\'' +
                ", storageChargeMsg='" + storageChargeMsg + '\'' +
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
                ", snOptimalPrice='" + snOptimalPrice + '\'' +
                ", mainPartVedio='" + mainPartVedio + '\'' +
                ", sellingPoint='" + sellingPoint + '\'' +
                ", labelDescribe='" + labelDescribe + '\'' +
                ", referencePrice=" + referencePrice +
                ", combinationFlag='" + combinationFlag + '\'' +
                ", buyMinNum='" + buyMinNum + '\'' +
                ", onlineSaleFlag='" + onlineSaleFlag + '\'' +
                ", bookActivityFlag='" + bookActivityFlag + '\'' +
                ", nearStartTime='" + nearStartTime + '\'' +
                ", nearEndTime='" + nearEndTime + '\'' +
                ", tagList=" + tagList +
                ", logisticsMode='" + logisticsMode + '\'' +
                ", groupMember='" + groupMember + '\'' +
                ", cpSupplierFlag='" + cpSupplierFlag + '\'' +
                ", estimatedProfitRate='" + estimatedProfitRate + '\'' +
                ", serviceTagListVO=" + serviceTagListVO +
                ", activityList=" + activityList +
                ", categoryList=" + categoryList +
                ", brandList=" + brandList +
                ", subCmmdtyList=" + subCmmdtyList +
                ", snCmmdtyParamList=" + snCmmdtyParamList +
                ", cmmdtyVisualParameterVOList=" + cmmdtyVisualParameterVOList +
                ", activityTags=" + activityTags +
                ", isCmmdtyCollected='" + isCmmdtyCollected + '\'' +
                ", showVoucherTagContent='" + showVoucherTagContent + '\'' +
                ", arrivalNoticeAuthorityFlag='" + arrivalNoticeAuthorityFlag + '\'' +
                ", distributorLogo='" + distributorLogo + '\'' +
                ", prototypeOffFlag='" + prototypeOffFlag + '\'' +
                ", prototypeOffDesc='" + prototypeOffDesc + '\'' +
                ", cmmdtyVideoList=" + cmmdtyVideoList +
                ", purchasePrototypeFlag='" + purchasePrototypeFlag + '\'' +
                ", promotionFlag='" + promotionFlag + '\'' +
                ", couponDescs=" + couponDescs +
                ", couponList=" + couponList +
                ", bestCouponDescs=" + bestCouponDescs +
                ", procurementChannel='" + procurementChannel + '\'' +
                ", promotionDesc='" + promotionDesc + '\'' +
                ", selectedEvaluateLablenum=" + selectedEvaluateLablenum +
                ", selectedEvaluateTabNum=" + selectedEvaluateTabNum +
                ", mEveluateGeneralInfo=" + mEveluateGeneralInfo +
                ", findSourceInfoDto=" + findSourceInfoDto +
                ", stepPriceItemList=" + stepPriceItemList +
                ", attachedTypeList=" + attachedTypeList +
                ", imageUrlList=" + imageUrlList +
                '}';
    }

    /**
     * Zero tells the platform that the flattened contents include no file descriptors needing
     * special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i, for example PARCELABLE_WRITE_RETURN_VALUE, is forwarded unchanged to
     * the nested writeParcelable calls. Typed and String lists are written without flags.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes values in the same fixed sequence the Parcel constructor reads them. Any
        // insertion, removal or reordering here needs the identical change there, or every later
        // field is read from the wrong bytes.
        parcel.writeString(errCode);
        parcel.writeString(errDesc);
        parcel.writeString(partNumber);
        parcel.writeString(supplierCode);
        parcel.writeString(supplierName);
        parcel.writeString(categoryCode);
        parcel.writeString(itemId);
        parcel.writeString(itemType);
        parcel.writeString(itemName);
        parcel.writeString(itemDisplayName);
        parcel.writeString(imageCount);
        parcel.writeString(published);
        parcel.writeString(sizeAttribute);
        parcel.writeString(brandId);
        parcel.writeString(classCode);
        parcel.writeString(isbnCode);
        parcel.writeString(volume);
        parcel.writeString(storageCharge);
        parcel.writeString(storageChargeMsg);
        parcel.writeString(weight);
        parcel.writeString(brandName);
        parcel.writeString(brandCode);
        parcel.writeString(deleteFlag);
        parcel.writeString(commdytType);
        // Written as doubles to match the readDouble calls at the same positions in the
        // constructor; writing a String here would shift all following values.
        parcel.writeDouble(suggestHighPrice);
        parcel.writeDouble(suggestLowPrice);
        parcel.writeString(merchantCode);
        parcel.writeString(saleCount);
        parcel.writeString(catalogId);
        parcel.writeString(factorySend);
        parcel.writeString(findSourceFailCode);
        parcel.writeString(prototypeFlag);
        parcel.writeString(highRatio);
        parcel.writeString(findSourceFailMessage);
        parcel.writeString(passCode);
        parcel.writeString(fxPrice);
        parcel.writeString(distributorCode);
        parcel.writeString(selfLift);
        parcel.writeString(voucherTime);
        parcel.writeString(voucherLabel);
        parcel.writeString(showVoucherAmount);
        parcel.writeString(originalPrice);
        parcel.writeString(showPrice);
        parcel.writeString(snOptimalPrice);
        parcel.writeString(mainPartVedio);
        parcel.writeString(sellingPoint);
        parcel.writeString(labelDescribe);
        parcel.writeDouble(referencePrice);
        parcel.writeString(combinationFlag);
        parcel.writeString(buyMinNum);
        parcel.writeString(onlineSaleFlag);
        parcel.writeString(bookActivityFlag);
        parcel.writeString(nearStartTime);
        parcel.writeString(nearEndTime);
        // Writes the concrete class name and then the contents, or a null marker when tagList is
        // null. The reader needs a class loader to resolve that name.
        parcel.writeParcelable(tagList, i);
        parcel.writeString(logisticsMode);
        parcel.writeString(groupMember);
        parcel.writeString(cpSupplierFlag);
        parcel.writeString(estimatedProfitRate);
        // Each list is written as a count followed by each element's own writeToParcel output, or
        // as -1 when the list is null. Elements must be non-null for their CREATOR to rebuild
        // them.
        parcel.writeTypedList(serviceTagListVO);
        parcel.writeTypedList(activityList);
        parcel.writeTypedList(retailList);
        parcel.writeTypedList(categoryList);
        parcel.writeTypedList(brandList);
        parcel.writeTypedList(subCmmdtyList);
        parcel.writeTypedList(snCmmdtyParamList);
        parcel.writeTypedList(cmmdtyVisualParameterVOList);
        parcel.writeTypedList(activityTags);
        parcel.writeString(isCmmdtyCollected);
        parcel.writeString(showVoucherTagContent);
        parcel.writeString(arrivalNoticeAuthorityFlag);
        parcel.writeString(distributorLogo);
        parcel.writeString(prototypeOffFlag);
        parcel.writeString(prototypeOffDesc);
        parcel.writeString(purchasePrototypeFlag);
        parcel.writeString(promotionFlag);
        // String lists are written as a count plus each String, with -1 for a null list, matching
        // createStringArrayList on the read side.
        parcel.writeStringList(couponDescs);
        parcel.writeStringList(bestCouponDescs);
        parcel.writeString(procurementChannel);
        parcel.writeString(promotionDesc);
        parcel.writeString(promotionTime);
        // The UI positions travel as ints, so a chosen evaluate tab or label survives when the
        // bean is handed to another component.
        parcel.writeInt(selectedEvaluateLablenum);
        parcel.writeInt(selectedEvaluateTabNum);
        parcel.writeParcelable(findSourceInfoDto, i);
        parcel.writeTypedList(stepPriceItemList);
        parcel.writeTypedList(attachedTypeList);
        parcel.writeStringList(imageUrlList);
        parcel.writeString(pieceType);
        parcel.writeString(storageFee);
        parcel.writeString(snOptimalDistributorCode);
        // Final write, matching the constructor's final read of activityRestrictionJson; new
        // fields belong after this line and after that read.
        parcel.writeString(activityRestrictionJson);
    }

    /**
     * Public no-arg constructor for Gson and for plain creation. Because Gson uses it, the
     * initializers of selectedEvaluateLablenum (-1) and selectedEvaluateTabNum (0) run before the
     * JSON values are applied.
     */
    public ItemInfoBean() {
    }

    /**
     * Android finds this public static field by the name CREATOR when unmarshalling.
     * createFromParcel delegates to the protected Parcel constructor, so that constructor's read
     * sequence decides how the bean is rebuilt.
     */
    public static final Creator<ItemInfoBean> CREATOR = new Creator<ItemInfoBean>() {
        @Override
        public ItemInfoBean createFromParcel(Parcel in) {
            return new ItemInfoBean(in);
        }

        @Override
        public ItemInfoBean[] newArray(int size) {
            // Only allocates the array: newArray(3) returns three null slots, and the Parcel then
            // fills each one through createFromParcel.
            return new ItemInfoBean[size];
        }
    };

}
