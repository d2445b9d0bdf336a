/*
 * Holds a product-detail response as beans that Gson fills from JSON, and lets the whole tree
 * travel between Android components as a Parcel. Gson matches each field to the JSON key named in
 * its SerializedName annotation. ProductInfoResp only wraps one DataBean, which holds string
 * fields, nested beans and lists of beans. Each bean writes its fields in writeToParcel and reads
 * them back in its Parcel constructor in the same order, and Parcel rebuilds it through its static
 * CREATOR, so the write and read sequences must always change together. SpecAndColor and
 * CmmdtyClusterVOListBean can also build themselves straight from a JSON string.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagInfoListVO;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EveluateGeneralInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The deprecation marker only makes the compiler warn wherever this type is used. At run time
 * nothing changes: Gson still fills it and Parcel still rebuilds it through CREATOR.
 */
@Deprecated
public class ProductInfoResp extends BaseRespBean implements Parcelable {

    /**
     * The whole payload, filled by Gson from the JSON key data. It stays null when that key is
     * absent or null, so callers of getData must check for null before reading any product field.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the stored DataBean itself, the same instance Gson or the Parcel constructor put
     * there, so a caller's changes to it change this response too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Zero tells Parcel that no file descriptors are flattened into this object. Every
     * describeContents in this file returns the same value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only data, as a nested parcelable preceded by its class name. No superclass write is
     * called, so anything inherited from BaseRespBean is not carried, and on the receiving side it
     * is left as the base constructor sets it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    /**
     * No-argument constructor used by Gson and by code that builds a response by hand. In both
     * cases data starts as null.
     */
    public ProductInfoResp() {
    }

    /**
     * Mirror of writeToParcel. readParcelable reads the class name written there and uses
     * DataBean's class loader to find its CREATOR. If data was null when written, it comes back as
     * null.
     */
    protected ProductInfoResp(Parcel in) {
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Parcel looks for a public static field with exactly this name to rebuild instances, so
     * renaming it breaks unparceling. newArray only allocates an array of the requested size whose
     * slots are all null.
     */
    public static final Parcelable.Creator<ProductInfoResp> CREATOR = new Parcelable.Creator<ProductInfoResp>() {
        @Override
        public ProductInfoResp createFromParcel(Parcel source) {
            return new ProductInfoResp(source);
        }

        @Override
        public ProductInfoResp[] newArray(int size) {
            return new ProductInfoResp[size];
        }
    };

    /**
     * Product payload: prices, stock and sale state, supplier and distributor identity, HTML
     * fragments, media URLs, and nested beans for tags, specs, vouchers, service packages and
     * parameters. Most values are kept as strings exactly as the JSON gives them, so any numeric
     * or flag check must parse or compare them at the caller. Besides the JSON fields it has three
     * public fields with no SerializedName, which are parceled along with the rest.
     */
    public static class DataBean implements Parcelable {

        /**
         * The order fields are declared in here does not decide the parcel layout. writeToParcel
         * and the Parcel constructor set their own sequence. For example, inventoryAmount is
         * declared near the end but is the third value written and read.
         */
        @SerializedName("goodsCode")
        private String goodsCode;
        @SerializedName("soldStatus")
        private String soldStatus;
        @SerializedName("saleStatus")
        private String saleStatus;
        @SerializedName("saleStatusMsg")
        private String saleStatusMsg;
        @SerializedName("supplierName")
        private String supplierName;
        /**
         * A count held as text. Integer.parseInt throws NumberFormatException on null or
         * non-numeric text, so parse it defensively before doing arithmetic.
         */
        @SerializedName("imageCount")
        private String imageCount;
        @SerializedName("showFreight")
        private String showFreight;
        @SerializedName("realFreight")
        private String realFreight;
        /**
         * HTML text exactly as the JSON gives it. This bean stores and parcels it unchanged.
         * Because toString includes it, log lines built from toString can get very long.
         */
        @SerializedName("detailHtml")
        private String detailHtml;
        /**
         * This price and suggestHighPrice, suggestLowPrice and limitPrice are strings. Comparing
         * them as strings orders them by text, not by value: "9.5".compareTo("10") is positive
         * because '9' is greater than '1'. Convert them, for example with BigDecimal, before
         * comparing or adding.
         */
        @SerializedName("sellingPrice")
        private String sellingPrice;
        @SerializedName("specParamsHtml")
        private String specParamsHtml;
        @SerializedName("suggestHighPrice")
        private String suggestHighPrice;
        @SerializedName("factorySend")
        private String factorySend;
        @SerializedName("findSourceFailMessage")
        private String findSourceFailMessage;
        /**
         * The sn prefix in these names and in snCmmdtyParamList is used as it stands. Only the
         * annotation value ties each field to its JSON key.
         */
        @SerializedName("snCmmdtyCode")
        private String snCmmdtyCode;
        @SerializedName("snCmmdtyName")
        private String snCmmdtyName;
        @SerializedName("goodsName")
        private String goodsName;
        @SerializedName("displayName")
        private String displayName;
        @SerializedName("suggestLowPrice")
        private String suggestLowPrice;
        @SerializedName("supplierCode")
        private String supplierCode;
        @SerializedName("serverHtml")
        private String serverHtml;

        /**
         * Nested tag groups. The JSON object under tagResultVo becomes a TagListBean, which is
         * parceled as a nested parcelable, so a missing group stays null after a round trip.
         */
        @SerializedName("tagResultVo")
        private TagListBean tagResultVo;
        /**
         * A plain string list. It is written with writeStringList and read with
         * createStringArrayList, which returns a new ArrayList, or null if null was written.
         * imageUrls is handled the same way.
         */
        @SerializedName("propertyValues")
        private List<String> propertyValues;
        @SerializedName("imageUrls")
        private List<String> imageUrls;
        @SerializedName("distributorCode")
        private String distributorCode;
        @SerializedName("distributorName")
        private String distributorName;
        @SerializedName("commdtyType")
        private String commdtyType;
        /**
         * A string passed through unchanged. Like every other string here it is also printed by
         * toString.
         */
        @SerializedName("passCode")
        private String passCode;
        /**
         * The JSON keys keep the spelling Vedio in all three video fields. A SerializedName value
         * must match the server's key exactly, so changing the spelling in an annotation would
         * leave that field null after parsing.
         */
        @SerializedName("mainPartVedioUrl")
        private String mainPartVedioUrl;
        @SerializedName("detailPartVedioUrl")
        private String detailPartVedioUrl;
        @SerializedName("vedioUrl")
        private String vedioUrl;
        /**
         * A nested bean with colour and style lists and the list of variants. It is parceled with
         * writeParcelable, so its class name goes into the parcel before its fields.
         */
        @SerializedName("specAndColor")
        private SpecAndColor specAndColor;
        @SerializedName("colorName")
        private String colorName;
        @SerializedName("versionName")
        private String versionName;
        @SerializedName("labelDescribe")
        private String labelDescribe;
        /**
         * A small nested bean holding two voucher strings. It is parceled as a nested parcelable,
         * and a null value survives a round trip as null.
         */
        @SerializedName("voucherInfoResults")
        private VoucherInfoResults voucherInfoResults;
        /**
         * Parceled with writeTypedList and createTypedArrayList, which use
         * SunpackageInfoVO.CREATOR. No class name is written per element, so every element must be
         * a SunpackageInfoVO. A null list comes back as null.
         */
        @SerializedName("sunpackageList")
        private List<SunpackageInfoVO> sunpackageList;
        @SerializedName("studyInfo")
        private String studyInfo;
        @SerializedName("commisionRuleUrl")
        private String commisionRuleUrl;
        /**
         * Two title and text pairs. It is parceled as a nested parcelable after commisionRuleUrl,
         * and a null value stays null.
         */
        @SerializedName("afterSaleInfo")
        private AfterSaleInfoVO afterSaleInfo;
        @SerializedName("combinationCmmdtyFlag")
        private String combinationCmmdtyFlag;
        @SerializedName("spLearningUrl")
        private String spLearningUrl;
        /**
         * Unlike the other bean lists, this one goes through writeList and readList, which tag
         * each element with its type. On the reading side a null list comes back as an empty
         * ArrayList, not null, so after a round trip a null check alone no longer tells whether
         * the data was absent.
         */
        @SerializedName("subCmmdtyList")
        private List<SubCmmdtyInfoVO> subCmmdtyList;

        /**
         * Like sunpackageList, these three lists are typed lists rebuilt with their element
         * CREATORs, in the order service tags, parameter pairs, visual parameters. A null list
         * stays null and an empty list stays empty.
         */
        @SerializedName("serviceTagList")
        private List<ServiceTagListBean> serviceTagList;
        @SerializedName("snCmmdtyParamList")
        private List<SnCmmdtyParamListBean> snCmmdtyParamList;
        @SerializedName("cmmdtyVisualParameterVOList")
        private List<CmmdtyVisualParameterBean> cmmdtyVisualParameterVOList;
        @SerializedName("sellingPoint")
        private String sellingPoint;

        /**
         * Public screen state with no SerializedName. It starts at -1, and that value stays when
         * Gson builds the bean through the no-argument constructor and the JSON has no key spelled
         * like this field. It is parceled as an int, so a selection made on screen survives a
         * parcel round trip.
         */
        public int selectedEvaluateLablenum = -1;
        /**
         * Starts at 0 under the same rules as selectedEvaluateLablenum. It is written right after
         * it in the parcel.
         */
        public int selectedEvaluateTabNum = 0;

        @SerializedName("courseCode")
        private String courseCode;
        @SerializedName("studyState")
        private String studyState;
        @SerializedName("onlineSaleFlag")
        private String onlineSaleFlag;

        /**
         * A fluent setter declared ahead of its field. Returning this lets calls chain, and
         * setTagInfoList, setDistributorCode, setDistributorName, setColorName, setVersionName,
         * setSnCmmdtyParamList and setCmmdtyVisualParameterVOList do the same. Every other setter
         * in DataBean returns void and cannot be chained.
         */
        public DataBean setPrototypeTag(String prototypeTag) {
            this.prototypeTag = prototypeTag;
            return this;
        }

        @SerializedName("prototypeTag")
        private String prototypeTag;

        /**
         * Public, with no SerializedName, so Gson reads it only from a key spelled exactly like
         * the field. It is parceled with writeSerializable, which requires EveluateGeneralInfo to
         * implement Serializable. The whole object is copied through Java serialization rather
         * than Parcelable.
         */
        public EveluateGeneralInfo mEveluateGeneralInfo;

        /**
         * The last value in the parcel sequence. A new field is simplest to add at the end of both
         * writeToParcel and the Parcel constructor. Anywhere else, it must go at matching
         * positions in both.
         */
        @SerializedName("tagInfoList")
        private TagInfoListVO tagInfoList;
        /**
         * These five strings are declared last but parceled early. inventoryAmount,
         * leftBlueAmount, limitPrice and findSourceFailCode follow soldStatus in that order, and
         * blueAFlag comes later, between showFreight and realFreight.
         */
        @SerializedName("leftBlueAmount")
        private String leftBlueAmount;
        @SerializedName("blueAFlag")
        private String blueAFlag;
        @SerializedName("limitPrice")
        private String limitPrice;
        @SerializedName("inventoryAmount")
        private String inventoryAmount;
        @SerializedName("findSourceFailCode")
        private String findSourceFailCode;

        public String getLeftBlueAmount() {
            return leftBlueAmount;
        }

        public void setLeftBlueAmount(String leftBlueAmount) {
            this.leftBlueAmount = leftBlueAmount;
        }

        public String getBlueAFlag() {
            return blueAFlag;
        }

        public void setBlueAFlag(String blueAFlag) {
            this.blueAFlag = blueAFlag;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public String getInventoryAmount() {
            return inventoryAmount;
        }

        public void setInventoryAmount(String inventoryAmount) {
            this.inventoryAmount = inventoryAmount;
        }

        public String getFindSourceFailCode() {
            return findSourceFailCode;
        }

        public void setFindSourceFailCode(String findSourceFailCode) {
            this.findSourceFailCode = findSourceFailCode;
        }

        public String getOnlineSaleFlag() {
            return onlineSaleFlag;
        }

        public void setOnlineSaleFlag(String onlineSaleFlag) {
            this.onlineSaleFlag = onlineSaleFlag;
        }

        public TagInfoListVO getTagInfoList() {
            return tagInfoList;
        }

        /**
         * Returns this so it can be chained with the other fluent setters when building a DataBean
         * by hand.
         */
        public DataBean setTagInfoList(TagInfoListVO tagInfoList) {
            this.tagInfoList = tagInfoList;
            return this;
        }

        public AfterSaleInfoVO getAfterSaleInfo() {
            return afterSaleInfo;
        }


        public void setAfterSaleInfo(AfterSaleInfoVO afterSaleInfo) {
            this.afterSaleInfo = afterSaleInfo;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        public String getPrototypeTag() {
            return prototypeTag;
        }

        public String getCourseCode() {
            return courseCode;
        }

        public void setCourseCode(String courseCode) {
            this.courseCode = courseCode;
        }

        public String getStudyState() {
            return studyState;
        }

        public void setStudyState(String studyState) {
            this.studyState = studyState;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getSoldStatus() {
            return soldStatus;
        }

        public void setSoldStatus(String soldStatus) {
            this.soldStatus = soldStatus;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
        }

        public String getSaleStatusMsg() {
            return saleStatusMsg;
        }

        public void setSaleStatusMsg(String saleStatusMsg) {
            this.saleStatusMsg = saleStatusMsg;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getImageCount() {
            return imageCount;
        }

        public void setImageCount(String imageCount) {
            this.imageCount = imageCount;
        }

        public String getShowFreight() {
            return showFreight;
        }

        public void setShowFreight(String showFreight) {
            this.showFreight = showFreight;
        }

        public String getRealFreight() {
            return realFreight;
        }

        public void setRealFreight(String realFreight) {
            this.realFreight = realFreight;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getSpecParamsHtml() {
            return specParamsHtml;
        }

        public void setSpecParamsHtml(String specParamsHtml) {
            this.specParamsHtml = specParamsHtml;
        }

        public String getSuggestHighPrice() {
            return suggestHighPrice;
        }

        public void setSuggestHighPrice(String suggestHighPrice) {
            this.suggestHighPrice = suggestHighPrice;
        }

        public String getFactorySend() {
            return factorySend;
        }

        public void setFactorySend(String factorySend) {
            this.factorySend = factorySend;
        }

        public String getFindSourceFailMessage() {
            return findSourceFailMessage;
        }

        public void setFindSourceFailMessage(String findSourceFailMessage) {
            this.findSourceFailMessage = findSourceFailMessage;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public String getSnCmmdtyName() {
            return snCmmdtyName;
        }

        public void setSnCmmdtyName(String snCmmdtyName) {
            this.snCmmdtyName = snCmmdtyName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getSuggestLowPrice() {
            return suggestLowPrice;
        }

        public void setSuggestLowPrice(String suggestLowPrice) {
            this.suggestLowPrice = suggestLowPrice;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public String getServerHtml() {
            return serverHtml;
        }

        public void setServerHtml(String serverHtml) {
            this.serverHtml = serverHtml;
        }

        public TagListBean getTagResultVo() {
            return tagResultVo;
        }

        public void setTagResultVo(TagListBean tagResultVo) {
            this.tagResultVo = tagResultVo;
        }

        /**
         * Returns the stored list itself, not a copy. Adding to or removing from it changes this
         * bean, and anything parceled from the bean afterwards.
         */
        public List<String> getPropertyValues() {
            return propertyValues;
        }

        public void setPropertyValues(List<String> propertyValues) {
            this.propertyValues = propertyValues;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        /**
         * Fluent. It returns the same DataBean, so distributor code and name can be set in one
         * chained expression.
         */
        public DataBean setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
            return this;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public DataBean setDistributorName(String distributorName) {
            this.distributorName = distributorName;
            return this;
        }

        public String getCommdtyType() {
            return commdtyType;
        }

        public void setCommdtyType(String commdtyType) {
            this.commdtyType = commdtyType;
        }

        public String getPassCode() {
            return passCode;
        }

        public void setPassCode(String passCode) {
            this.passCode = passCode;
        }

        public String getMainPartVedioUrl() {
            return mainPartVedioUrl;
        }

        public void setMainPartVedioUrl(String mainPartVedioUrl) {
            this.mainPartVedioUrl = mainPartVedioUrl;
        }

        public String getDetailPartVedioUrl() {
            return detailPartVedioUrl;
        }

        public void setDetailPartVedioUrl(String detailPartVedioUrl) {
            this.detailPartVedioUrl = detailPartVedioUrl;
        }

        public String getVedioUrl() {
            return vedioUrl;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }

        public SpecAndColor getSpecAndColor() {
            return specAndColor;
        }

        public void setSpecAndColor(SpecAndColor specAndColor) {
            this.specAndColor = specAndColor;
        }

        public String getColorName() {
            return colorName;
        }

        public DataBean setColorName(String colorName) {
            this.colorName = colorName;
            return this;
        }

        public String getVersionName() {
            return versionName;
        }

        public DataBean setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public String getLabelDescribe() {
            return labelDescribe;
        }

        public void setLabelDescribe(String labelDescribe) {
            this.labelDescribe = labelDescribe;
        }

        public VoucherInfoResults getVoucherInfoResults() {
            return voucherInfoResults;
        }

        public void setVoucherInfoResults(VoucherInfoResults voucherInfoResults) {
            this.voucherInfoResults = voucherInfoResults;
        }

        public List<SunpackageInfoVO> getSunpackageList() {
            return sunpackageList;
        }

        public void setSunpackageList(List<SunpackageInfoVO> sunpackageList) {
            this.sunpackageList = sunpackageList;
        }


        /**
         * Returns whatever list is stored. After an unparcel it is never null but may be empty,
         * even if it was null before being written.
         */
        public List<SubCmmdtyInfoVO> getSubCmmdtyList() {
            return subCmmdtyList;
        }

        public void setSubCmmdtyList(List<SubCmmdtyInfoVO> subCmmdtyList) {
            this.subCmmdtyList = subCmmdtyList;
        }

        public String getStudyInfo() {
            return studyInfo;
        }

        public void setStudyInfo(String studyInfo) {
            this.studyInfo = studyInfo;
        }

        public String getCommisionRuleUrl() {
            return commisionRuleUrl;
        }

        public void setCommisionRuleUrl(String commisionRuleUrl) {
            this.commisionRuleUrl = commisionRuleUrl;
        }


        public String getCombinationCmmdtyFlag() {
            return combinationCmmdtyFlag;
        }


        public void setCombinationCmmdtyFlag(String combinationCmmdtyFlag) {
            this.combinationCmmdtyFlag = combinationCmmdtyFlag;
        }

        public String getSpLearningUrl() {
            return spLearningUrl;
        }

        public void setSpLearningUrl(String spLearningUrl) {
            this.spLearningUrl = spLearningUrl;
        }

        public List<ServiceTagListBean> getServiceTagList() {
            return serviceTagList;
        }

        public void setServiceTagList(List<ServiceTagListBean> serviceTagList) {
            this.serviceTagList = serviceTagList;
        }

        public List<SnCmmdtyParamListBean> getSnCmmdtyParamList() {
            return snCmmdtyParamList;
        }

        /**
         * Fluent. The list is stored by reference, so later changes by the caller show up here.
         */
        public DataBean setSnCmmdtyParamList(List<SnCmmdtyParamListBean> snCmmdtyParamList) {
            this.snCmmdtyParamList = snCmmdtyParamList;
            return this;
        }

        public List<CmmdtyVisualParameterBean> getCmmdtyVisualParameterVOList() {
            return cmmdtyVisualParameterVOList;
        }

        public DataBean setCmmdtyVisualParameterVOList(List<CmmdtyVisualParameterBean> cmmdtyVisualParameterVOList) {
            this.cmmdtyVisualParameterVOList = cmmdtyVisualParameterVOList;
            return this;
        }

        /**
         * Builds a debug string from most fields. It leaves out sunpackageList, studyInfo,
         * commisionRuleUrl, afterSaleInfo, combinationCmmdtyFlag, spLearningUrl, subCmmdtyList,
         * courseCode, studyState, onlineSaleFlag, prototypeTag and tagInfoList. Nested beans print
         * through their own toString. VoucherInfoResults and ServiceTagListBean define none, so
         * they print as a class name and hash.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "goodsCode='" + goodsCode + '\'' +
                    ", soldStatus='" + soldStatus + '\'' +
                    ", inventoryAmount='" + inventoryAmount + '\'' +
                    ", leftBlueAmount='" + leftBlueAmount + '\'' +
                    ", limitPrice='" + limitPrice + '\'' +
                    ", findSourceFailCode='" + findSourceFailCode + '\'' +
                    ", saleStatus='" + saleStatus + '\'' +
                    ", saleStatusMsg='" + saleStatusMsg + '\'' +
                    ", supplierName='" + supplierName + '\'' +
                    ", imageCount='" + imageCount + '\'' +
                    ", showFreight='" + showFreight + '\'' +
                    ", blueAFlag='" + blueAFlag + '\'' +
                    ", realFreight='" + realFreight + '\'' +
                    ", detailHtml='" + detailHtml + '\'' +
                    ", sellingPrice='" + sellingPrice + '\'' +
                    ", specParamsHtml='" + specParamsHtml + '\'' +
                    ", suggestHighPrice='" + suggestHighPrice + '\'' +
                    ", factorySend='" + factorySend + '\'' +
                    ", findSourceFailMessage='" + findSourceFailMessage + '\'' +
                    ", snCmmdtyCode='" + snCmmdtyCode + '\'' +
                    ", snCmmdtyName='" + snCmmdtyName + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", displayName='" + displayName + '\'' +
                    ", suggestLowPrice='" + suggestLowPrice + '\'' +
                    ", supplierCode='" + supplierCode + '\'' +
                    ", serverHtml='" + serverHtml + '\'' +
                    ", tagResultVo=" + tagResultVo +
                    ", propertyValues=" + propertyValues +
                    ", imageUrls=" + imageUrls +
                    ", distributorCode='" + distributorCode + '\'' +
                    ", distributorName='" + distributorName + '\'' +
                    ", commdtyType='" + commdtyType + '\'' +
                    ", passCode='" + passCode + '\'' +
                    ", mainPartVedioUrl='" + mainPartVedioUrl + '\'' +
                    ", detailPartVedioUrl='" + detailPartVedioUrl + '\'' +
                    ", vedioUrl='" + vedioUrl + '\'' +
                    ", specAndColor=" + specAndColor +
                    ", colorName='" + colorName + '\'' +
                    ", versionName='" + versionName + '\'' +
                    ", labelDescribe='" + labelDescribe + '\'' +
                    ", voucherInfoResults=" + voucherInfoResults +
                    ", serviceTagList=" + serviceTagList +
                    ", snCmmdtyParamList=" + snCmmdtyParamList +
                    ", cmmdtyVisualParameterVOList=" + cmmdtyVisualParameterVOList +
                    ", sellingPoint='" + sellingPoint + '\'' +
                    ", selectedEvaluateLablenum=" + selectedEvaluateLablenum +
                    ", selectedEvaluateTabNum=" + selectedEvaluateTabNum +
                    ", mEveluateGeneralInfo=" + mEveluateGeneralInfo +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in a fixed sequence that the Parcel constructor reads back one by
         * one. A parcel holds no field names, so adding, dropping or moving a line on only one
         * side shifts every later read. For example, swapping the first two writes would put the
         * goodsCode value into soldStatus and the other way round. Nested beans go through
         * writeParcelable or writeTypedList, and the two screen-state ints go through writeInt.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goodsCode);
            dest.writeString(this.soldStatus);
            dest.writeString(this.inventoryAmount);
            dest.writeString(this.leftBlueAmount);
            dest.writeString(this.limitPrice);
            dest.writeString(this.findSourceFailCode);
            dest.writeString(this.saleStatus);
            dest.writeString(this.saleStatusMsg);
            dest.writeString(this.supplierName);
            dest.writeString(this.imageCount);
            dest.writeString(this.showFreight);
            dest.writeString(this.blueAFlag);
            dest.writeString(this.realFreight);
            dest.writeString(this.detailHtml);
            dest.writeString(this.sellingPrice);
            dest.writeString(this.specParamsHtml);
            dest.writeString(this.suggestHighPrice);
            dest.writeString(this.factorySend);
            dest.writeString(this.findSourceFailMessage);
            dest.writeString(this.snCmmdtyCode);
            dest.writeString(this.snCmmdtyName);
            dest.writeString(this.goodsName);
            dest.writeString(this.displayName);
            dest.writeString(this.suggestLowPrice);
            dest.writeString(this.supplierCode);
            dest.writeString(this.serverHtml);
            // writeParcelable also stores the class name. The reading side resolves that name with
            // TagListBean's class loader, then calls its CREATOR.
            dest.writeParcelable(this.tagResultVo, flags);
            dest.writeStringList(this.propertyValues);
            dest.writeStringList(this.imageUrls);
            dest.writeString(this.distributorCode);
            dest.writeString(this.distributorName);
            dest.writeString(this.commdtyType);
            dest.writeString(this.passCode);
            dest.writeString(this.mainPartVedioUrl);
            dest.writeString(this.detailPartVedioUrl);
            dest.writeString(this.vedioUrl);
            dest.writeParcelable(this.specAndColor, flags);
            dest.writeString(this.colorName);
            dest.writeString(this.versionName);
            dest.writeString(this.labelDescribe);
            dest.writeParcelable(this.voucherInfoResults, flags);
            // Typed list: a count, then each element's fields with no class names. A null list is
            // written as a count of -1.
            dest.writeTypedList(this.sunpackageList);
            dest.writeString(this.studyInfo);
            dest.writeString(this.commisionRuleUrl);
            dest.writeParcelable(this.afterSaleInfo, flags);
            dest.writeString(this.combinationCmmdtyFlag);
            dest.writeString(this.spLearningUrl);
            // writeList tags each element with its type through Parcel's generic value writer.
            // That writer throws a RuntimeException for an element type it cannot marshal.
            dest.writeList(this.subCmmdtyList);
            dest.writeTypedList(this.serviceTagList);
            dest.writeTypedList(this.snCmmdtyParamList);
            dest.writeTypedList(this.cmmdtyVisualParameterVOList);
            dest.writeString(this.sellingPoint);
            // Ints cannot be null, so these two always carry a value. Before any assignment the
            // values are -1 and 0.
            dest.writeInt(this.selectedEvaluateLablenum);
            dest.writeInt(this.selectedEvaluateTabNum);
            // Writes the object with Java serialization. A null reference is written so that
            // readSerializable returns null.
            dest.writeSerializable(this.mEveluateGeneralInfo);
            dest.writeString(this.prototypeTag);
            dest.writeString(this.courseCode);
            dest.writeString(this.studyState);
            dest.writeString(this.onlineSaleFlag);
            dest.writeParcelable(this.tagInfoList, flags);
        }

        /**
         * The no-argument constructor Gson uses. Because it runs, field initializers such as
         * selectedEvaluateLablenum = -1 apply to beans built from JSON.
         */
        public DataBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them, ending with tagInfoList.
         * Any field added to one method must be added at the same position in the other.
         */
        protected DataBean(Parcel in) {
            this.goodsCode = in.readString();
            this.soldStatus = in.readString();
            this.inventoryAmount = in.readString();
            this.leftBlueAmount = in.readString();
            this.limitPrice = in.readString();
            this.findSourceFailCode = in.readString();
            this.saleStatus = in.readString();
            this.saleStatusMsg = in.readString();
            this.supplierName = in.readString();
            this.imageCount = in.readString();
            this.showFreight = in.readString();
            this.blueAFlag = in.readString();
            this.realFreight = in.readString();
            this.detailHtml = in.readString();
            this.sellingPrice = in.readString();
            this.specParamsHtml = in.readString();
            this.suggestHighPrice = in.readString();
            this.factorySend = in.readString();
            this.findSourceFailMessage = in.readString();
            this.snCmmdtyCode = in.readString();
            this.snCmmdtyName = in.readString();
            this.goodsName = in.readString();
            this.displayName = in.readString();
            this.suggestLowPrice = in.readString();
            this.supplierCode = in.readString();
            this.serverHtml = in.readString();
            // Each readParcelable needs the class loader of the nested type so that the class name
            // stored by writeParcelable can be resolved.
            this.tagResultVo = in.readParcelable(TagListBean.class.getClassLoader());
            // Returns a new ArrayList of the written strings, or null if writeStringList was given
            // null.
            this.propertyValues = in.createStringArrayList();
            this.imageUrls = in.createStringArrayList();
            this.distributorCode = in.readString();
            this.distributorName = in.readString();
            this.commdtyType = in.readString();
            this.passCode = in.readString();
            this.mainPartVedioUrl = in.readString();
            this.detailPartVedioUrl = in.readString();
            this.vedioUrl = in.readString();
            this.specAndColor = in.readParcelable(SpecAndColor.class.getClassLoader());
            this.colorName = in.readString();
            this.versionName = in.readString();
            this.labelDescribe = in.readString();
            this.voucherInfoResults = in.readParcelable(VoucherInfoResults.class.getClassLoader());
            this.sunpackageList = in.createTypedArrayList(SunpackageInfoVO.CREATOR);
            this.studyInfo = in.readString();
            this.commisionRuleUrl = in.readString();
            this.afterSaleInfo = in.readParcelable(AfterSaleInfoVO.class.getClassLoader());
            this.combinationCmmdtyFlag = in.readString();
            this.spLearningUrl = in.readString();
            // readList adds into a list that already exists and needs it non-null, hence the fresh
            // ArrayList. When null was written, the stored count is negative, nothing is added,
            // and the field ends as an empty list.
            this.subCmmdtyList = new ArrayList<>();
            in.readList(this.subCmmdtyList, SubCmmdtyInfoVO.class.getClassLoader());
            this.serviceTagList = in.createTypedArrayList(ServiceTagListBean.CREATOR);
            this.snCmmdtyParamList = in.createTypedArrayList(SnCmmdtyParamListBean.CREATOR);
            this.cmmdtyVisualParameterVOList = in.createTypedArrayList(CmmdtyVisualParameterBean.CREATOR);
            this.sellingPoint = in.readString();
            this.selectedEvaluateLablenum = in.readInt();
            this.selectedEvaluateTabNum = in.readInt();
            // readSerializable returns a Serializable, so the cast is needed. It fails with
            // ClassCastException only if the value at this position is some other type, which a
            // shifted read order would cause.
            this.mEveluateGeneralInfo = (EveluateGeneralInfo) in.readSerializable();
            this.prototypeTag = in.readString();
            this.courseCode = in.readString();
            this.studyState = in.readString();
            this.onlineSaleFlag = in.readString();
            this.tagInfoList = in.readParcelable(TagInfoListVO.class.getClassLoader());
        }

        /**
         * Used by ProductInfoResp's readParcelable and by any code that reads a DataBean from a
         * parcel directly.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Three groups of tags, each a list of small tag beans. Gson fills them from textTags,
         * explosiveTags and sellPointTags. They are parceled as typed lists in that same order.
         */
        public static class TagListBean implements Parcelable {

            @SerializedName("textTags")
            private List<TextTagsBean> textTags;
            @SerializedName("explosiveTags")
            private List<ExplosiveTagsBean> explosiveTags;
            @SerializedName("sellPointTags")
            private List<SellPointTagsBean> sellPointTags;

            public List<ExplosiveTagsBean> getExplosiveTags() {
                return explosiveTags;
            }

            public List<SellPointTagsBean> getSellPointTags() {
                return sellPointTags;
            }

            public void setSellPointTags(List<SellPointTagsBean> sellPointTags) {
                this.sellPointTags = sellPointTags;
            }

            public void setExplosiveTags(List<ExplosiveTagsBean> explosiveTags) {
                this.explosiveTags = explosiveTags;
            }

            public void setTextTags(List<TextTagsBean> textTags) {
                this.textTags = textTags;
            }

            public List<TextTagsBean> getTextTags() {
                return textTags;
            }

            /**
             * Prints textTags and explosiveTags only. sellPointTags does not appear in the output.
             */
            @Override
            public String toString() {
                return "TagListBean{" +
                        "textTags=" + textTags +
                        ", explosiveTags=" + explosiveTags +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Three typed lists in a fixed order. The Parcel constructor must read text, explosive
             * and sell point tags in the same order and with the matching CREATORs.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(this.textTags);
                dest.writeTypedList(this.explosiveTags);
                dest.writeTypedList(this.sellPointTags);
            }

            public TagListBean() {
            }

            /**
             * Each list is rebuilt with its element CREATOR. A list written as null comes back as
             * null.
             */
            protected TagListBean(Parcel in) {
                this.textTags = in.createTypedArrayList(TextTagsBean.CREATOR);
                this.explosiveTags = in.createTypedArrayList(ExplosiveTagsBean.CREATOR);
                this.sellPointTags = in.createTypedArrayList(SellPointTagsBean.CREATOR);
            }

            public static final Parcelable.Creator<TagListBean> CREATOR = new Parcelable.Creator<TagListBean>() {
                @Override
                public TagListBean createFromParcel(Parcel source) {
                    return new TagListBean(source);
                }

                @Override
                public TagListBean[] newArray(int size) {
                    return new TagListBean[size];
                }
            };

            /**
             * Has the same five string fields and parcel order as ExplosiveTagsBean, but is a
             * separate type, so a list of one cannot be assigned to the field of the other.
             */
            public static class SellPointTagsBean implements Parcelable {

                @SerializedName("tagCode")
                private String tagCode;
                @SerializedName("tagType")
                private String tagType;
                @SerializedName("tagName")
                private String tagName;
                @SerializedName("tagContent")
                private String tagContent;
                @SerializedName("displayStyle")
                private String displayStyle;

                public String getDisplayStyle() {
                    return displayStyle;
                }

                public void setDisplayStyle(String displayStyle) {
                    this.displayStyle = displayStyle;
                }

                public String getTagCode() {
                    return tagCode;
                }

                public void setTagCode(String tagCode) {
                    this.tagCode = tagCode;
                }

                public String getTagType() {
                    return tagType;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }

                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public String getTagContent() {
                    return tagContent;
                }

                public void setTagContent(String tagContent) {
                    this.tagContent = tagContent;
                }


                @Override
                public String toString() {
                    return "SellPointTagsBean{" +
                            "tagCode='" + tagCode + '\'' +
                            ", tagType='" + tagType + '\'' +
                            ", tagName='" + tagName + '\'' +
                            ", tagContent='" + tagContent + '\'' +
                            ", displayStyle='" + displayStyle + '\'' +
                            '}';
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes in declaration order, ending with displayStyle. The Parcel constructor
                 * reads them back the same way.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.tagCode);
                    dest.writeString(this.tagType);
                    dest.writeString(this.tagName);
                    dest.writeString(this.tagContent);
                    dest.writeString(this.displayStyle);
                }

                public SellPointTagsBean() {
                }

                protected SellPointTagsBean(Parcel in) {
                    this.tagCode = in.readString();
                    this.tagType = in.readString();
                    this.tagName = in.readString();
                    this.tagContent = in.readString();
                    this.displayStyle = in.readString();
                }

                public static final Parcelable.Creator<SellPointTagsBean> CREATOR = new Parcelable.Creator<SellPointTagsBean>() {
                    @Override
                    public SellPointTagsBean createFromParcel(Parcel source) {
                        return new SellPointTagsBean(source);
                    }

                    @Override
                    public SellPointTagsBean[] newArray(int size) {
                        return new SellPointTagsBean[size];
                    }
                };
            }

            /**
             * A tag from the explosiveTags group. Its fields, accessors and parcel order match
             * SellPointTagsBean one for one.
             */
            public static class ExplosiveTagsBean implements Parcelable {

                @SerializedName("tagCode")
                private String tagCode;
                @SerializedName("tagType")
                private String tagType;
                @SerializedName("tagName")
                private String tagName;
                @SerializedName("tagContent")
                private String tagContent;
                @SerializedName("displayStyle")
                private String displayStyle;

                public String getDisplayStyle() {
                    return displayStyle;
                }

                public void setDisplayStyle(String displayStyle) {
                    this.displayStyle = displayStyle;
                }

                public String getTagCode() {
                    return tagCode;
                }

                public void setTagCode(String tagCode) {
                    this.tagCode = tagCode;
                }

                public String getTagType() {
                    return tagType;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }

                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public String getTagContent() {
                    return tagContent;
                }

                public void setTagContent(String tagContent) {
                    this.tagContent = tagContent;
                }


                @Override
                public String toString() {
                    return "ExplosiveTagsBean{" +
                            "tagCode='" + tagCode + '\'' +
                            ", tagType='" + tagType + '\'' +
                            ", tagName='" + tagName + '\'' +
                            ", tagContent='" + tagContent + '\'' +
                            ", displayStyle='" + displayStyle + '\'' +
                            '}';
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.tagCode);
                    dest.writeString(this.tagType);
                    dest.writeString(this.tagName);
                    dest.writeString(this.tagContent);
                    dest.writeString(this.displayStyle);
                }

                public ExplosiveTagsBean() {
                }

                protected ExplosiveTagsBean(Parcel in) {
                    this.tagCode = in.readString();
                    this.tagType = in.readString();
                    this.tagName = in.readString();
                    this.tagContent = in.readString();
                    this.displayStyle = in.readString();
                }

                public static final Parcelable.Creator<ExplosiveTagsBean> CREATOR = new Parcelable.Creator<ExplosiveTagsBean>() {
                    @Override
                    public ExplosiveTagsBean createFromParcel(Parcel source) {
                        return new ExplosiveTagsBean(source);
                    }

                    @Override
                    public ExplosiveTagsBean[] newArray(int size) {
                        return new ExplosiveTagsBean[size];
                    }
                };
            }

            /**
             * Differs from the other two tag beans only in its fifth field, displaySort, which
             * takes displayStyle's place in the parcel.
             */
            public static class TextTagsBean implements Parcelable {

                @SerializedName("tagCode")
                private String tagCode;
                @SerializedName("tagType")
                private String tagType;
                @SerializedName("tagName")
                private String tagName;
                @SerializedName("tagContent")
                private String tagContent;
                /**
                 * A sort key kept as text. Ordered as strings, "10" comes before "9", so parse it
                 * before sorting tags by it.
                 */
                @SerializedName("displaySort")
                private String displaySort;

                public String getDisplaySort() {
                    return displaySort;
                }

                public void setDisplaySort(String displaySort) {
                    this.displaySort = displaySort;
                }

                public String getTagCode() {
                    return tagCode;
                }

                public void setTagCode(String tagCode) {
                    this.tagCode = tagCode;
                }

                public String getTagType() {
                    return tagType;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }

                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public String getTagContent() {
                    return tagContent;
                }

                public void setTagContent(String tagContent) {
                    this.tagContent = tagContent;
                }


                @Override
                public String toString() {
                    return "TextTagsBean{" +
                            "tagCode='" + tagCode + '\'' +
                            ", tagType='" + tagType + '\'' +
                            ", tagName='" + tagName + '\'' +
                            ", tagContent='" + tagContent + '\'' +
                            ", displaySort='" + displaySort + '\'' +
                            '}';
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.tagCode);
                    dest.writeString(this.tagType);
                    dest.writeString(this.tagName);
                    dest.writeString(this.tagContent);
                    dest.writeString(this.displaySort);
                }

                public TextTagsBean() {
                }

                protected TextTagsBean(Parcel in) {
                    this.tagCode = in.readString();
                    this.tagType = in.readString();
                    this.tagName = in.readString();
                    this.tagContent = in.readString();
                    this.displaySort = in.readString();
                }

                public static final Parcelable.Creator<TextTagsBean> CREATOR = new Parcelable.Creator<TextTagsBean>() {
                    @Override
                    public TextTagsBean createFromParcel(Parcel source) {
                        return new TextTagsBean(source);
                    }

                    @Override
                    public TextTagsBean[] newArray(int size) {
                        return new TextTagsBean[size];
                    }
                };
            }
        }


        /**
         * Two strings from the voucher JSON object. voucherTime is kept as received and is never
         * parsed as a date here. There is no toString, so logs show the class name and hash.
         */
        public static class VoucherInfoResults implements Parcelable {

            @SerializedName("voucherTime")
            private String voucherTime;
            @SerializedName("voucherLabel")
            private String voucherLabel;

            public String getVoucherTime() {
                return voucherTime;
            }

            public void setVoucherTime(String voucherTime) {
                this.voucherTime = voucherTime;
            }

            public String getVoucherLabel() {
                return voucherLabel;
            }

            public void setVoucherLabel(String voucherLabel) {
                this.voucherLabel = voucherLabel;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.voucherTime);
                dest.writeString(this.voucherLabel);
            }

            public VoucherInfoResults() {
            }

            protected VoucherInfoResults(Parcel in) {
                this.voucherTime = in.readString();
                this.voucherLabel = in.readString();
            }

            public static final Parcelable.Creator<VoucherInfoResults> CREATOR = new Parcelable.Creator<VoucherInfoResults>() {
                @Override
                public VoucherInfoResults createFromParcel(Parcel source) {
                    return new VoucherInfoResults(source);
                }

                @Override
                public VoucherInfoResults[] newArray(int size) {
                    return new VoucherInfoResults[size];
                }
            };
        }

        /**
         * One service package: name, description, image, a link to details, and a list of items.
         * spDisplayOrder is a string, so ordering packages by it compares text unless it is parsed
         * first.
         */
        public static class SunpackageInfoVO implements Parcelable {

            @SerializedName("spImgUrl")
            private String spImgUrl;
            @SerializedName("spName")
            private String spName;
            @SerializedName("spDesc")
            private String spDesc;
            @SerializedName("spDisplayOrder")
            private String spDisplayOrder;
            /**
             * Items of this package. The list is parceled as a typed list with
             * SunpackageItemVO.CREATOR, so a null list stays null.
             */
            @SerializedName("spItemList")
            private List<SunpackageItemVO> spItemList;
            @SerializedName("serviceDetailsUrl")
            private String serviceDetailsUrl;

            public String getServiceDetailsUrl() {
                return serviceDetailsUrl;
            }

            public void setServiceDetailsUrl(String serviceDetailsUrl) {
                this.serviceDetailsUrl = serviceDetailsUrl;
            }


            public String getSpImgUrl() {
                return spImgUrl;
            }

            public void setSpImgUrl(String spImgUrl) {
                this.spImgUrl = spImgUrl;
            }

            public String getSpName() {
                return spName;
            }

            public void setSpName(String spName) {
                this.spName = spName;
            }

            public String getSpDesc() {
                return spDesc;
            }

            public void setSpDesc(String spDesc) {
                this.spDesc = spDesc;
            }

            public String getSpDisplayOrder() {
                return spDisplayOrder;
            }

            public void setSpDisplayOrder(String spDisplayOrder) {
                this.spDisplayOrder = spDisplayOrder;
            }

            public List<SunpackageItemVO> getSpItemList() {
                return spItemList;
            }

            public void setSpItemList(List<SunpackageItemVO> spItemList) {
                this.spItemList = spItemList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * spItemList sits between spDisplayOrder and serviceDetailsUrl in both the write and
             * the read. That is not where it is declared, so keep the two in step.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.spImgUrl);
                dest.writeString(this.spName);
                dest.writeString(this.spDesc);
                dest.writeString(this.spDisplayOrder);
                dest.writeTypedList(this.spItemList);
                dest.writeString(this.serviceDetailsUrl);
            }

            public SunpackageInfoVO() {
            }

            protected SunpackageInfoVO(Parcel in) {
                this.spImgUrl = in.readString();
                this.spName = in.readString();
                this.spDesc = in.readString();
                this.spDisplayOrder = in.readString();
                this.spItemList = in.createTypedArrayList(SunpackageItemVO.CREATOR);
                this.serviceDetailsUrl = in.readString();
            }

            public static final Parcelable.Creator<SunpackageInfoVO> CREATOR = new Parcelable.Creator<SunpackageInfoVO>() {
                @Override
                public SunpackageInfoVO createFromParcel(Parcel source) {
                    return new SunpackageInfoVO(source);
                }

                @Override
                public SunpackageInfoVO[] newArray(int size) {
                    return new SunpackageInfoVO[size];
                }
            };

            /**
             * One item inside a service package, with name, code, selling point, a promotion flag
             * and two prices, all strings. bxSalePrice is declared after the getters, yet the
             * parcel writes it last, right after bxOriginalSalePrice.
             */
            public static class SunpackageItemVO implements Parcelable {

                @SerializedName("bxGoodsName")
                private String bxGoodsName;
                @SerializedName("bxGoodsCode")
                private String bxGoodsCode;
                @SerializedName("bxSellPoint")
                private String bxSellPoint;
                @SerializedName("bxPromotionFlag")
                private String bxPromotionFlag;
                /**
                 * The original price, kept as a string. Any comparison with bxSalePrice needs both
                 * values parsed first.
                 */
                @SerializedName("bxOriginalSalePrice")
                private String bxOriginalSalePrice;//原价

                public String getBxOriginalSalePrice() {
                    return bxOriginalSalePrice;
                }

                public void setBxOriginalSalePrice(String bxOriginalSalePrice) {
                    this.bxOriginalSalePrice = bxOriginalSalePrice;
                }

                public String getBxSalePrice() {
                    return bxSalePrice;
                }

                public void setBxSalePrice(String bxSalePrice) {
                    this.bxSalePrice = bxSalePrice;
                }

                public String getBxPromotionFlag() {
                    return bxPromotionFlag;
                }

                public void setBxPromotionFlag(String bxPromotionFlag) {
                    this.bxPromotionFlag = bxPromotionFlag;
                }

                /**
                 * Declared after its accessors. Gson still maps it by its annotation, and the
                 * parcel places it last.
                 */
                @SerializedName("bxSalePrice")
                private String bxSalePrice;

                public String getBxGoodsName() {
                    return bxGoodsName;
                }

                public void setBxGoodsName(String bxGoodsName) {
                    this.bxGoodsName = bxGoodsName;
                }

                public String getBxGoodsCode() {
                    return bxGoodsCode;
                }

                public void setBxGoodsCode(String bxGoodsCode) {
                    this.bxGoodsCode = bxGoodsCode;
                }

                public String getBxSellPoint() {
                    return bxSellPoint;
                }

                public void setBxSellPoint(String bxSellPoint) {
                    this.bxSellPoint = bxSellPoint;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Six strings in a fixed order. The Parcel constructor reads them in exactly
                    // this sequence.
                    dest.writeString(this.bxGoodsName);
                    dest.writeString(this.bxGoodsCode);
                    dest.writeString(this.bxSellPoint);
                    dest.writeString(this.bxPromotionFlag);
                    dest.writeString(this.bxOriginalSalePrice);
                    dest.writeString(this.bxSalePrice);
                }

                public SunpackageItemVO() {
                }

                protected SunpackageItemVO(Parcel in) {
                    this.bxGoodsName = in.readString();
                    this.bxGoodsCode = in.readString();
                    this.bxSellPoint = in.readString();
                    this.bxPromotionFlag = in.readString();
                    this.bxOriginalSalePrice = in.readString();
                    this.bxSalePrice = in.readString();
                }

                public static final Parcelable.Creator<SunpackageItemVO> CREATOR = new Parcelable.Creator<SunpackageItemVO>() {
                    @Override
                    public SunpackageItemVO createFromParcel(Parcel source) {
                        return new SunpackageItemVO(source);
                    }

                    @Override
                    public SunpackageItemVO[] newArray(int size) {
                        return new SunpackageItemVO[size];
                    }
                };
            }
        }

        /**
         * A service tag name with its detail text, parceled as two strings. It has no toString, so
         * it appears in DataBean's output as a class name and hash.
         */
        public static class ServiceTagListBean implements Parcelable {

            @SerializedName("serviceTagName")
            private String serviceTagName;
            @SerializedName("serviceTagDetail")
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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.serviceTagName);
                dest.writeString(this.serviceTagDetail);
            }

            public ServiceTagListBean() {
            }

            protected ServiceTagListBean(Parcel in) {
                this.serviceTagName = in.readString();
                this.serviceTagDetail = in.readString();
            }

            public static final Parcelable.Creator<ServiceTagListBean> CREATOR = new Parcelable.Creator<ServiceTagListBean>() {
                @Override
                public ServiceTagListBean createFromParcel(Parcel source) {
                    return new ServiceTagListBean(source);
                }

                @Override
                public ServiceTagListBean[] newArray(int size) {
                    return new ServiceTagListBean[size];
                }
            };
        }

        /**
         * A description and value pair, with a toString that prints both. It is parceled in
         * declaration order.
         */
        public static class SnCmmdtyParamListBean implements Parcelable {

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.paramDesc);
                dest.writeString(this.paramValue);
            }

            public SnCmmdtyParamListBean() {
            }

            protected SnCmmdtyParamListBean(Parcel in) {
                this.paramDesc = in.readString();
                this.paramValue = in.readString();
            }

            public static final Parcelable.Creator<SnCmmdtyParamListBean> CREATOR = new Parcelable.Creator<SnCmmdtyParamListBean>() {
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
         * Two title and text pairs: one for the package and one for the sale service. All four
         * strings are parceled in declaration order.
         */
        public static class AfterSaleInfoVO implements Parcelable {
            @SerializedName("packageTitle")
            private String packageTitle;
            @SerializedName("packageText")
            private String packageText;
            @SerializedName("saleServiceTitle")
            private String saleServiceTitle;
            @SerializedName("saleServiceText")
            private String saleServiceText;

            public String getPackageTitle() {
                return packageTitle;
            }

            public void setPackageTitle(String packageTitle) {
                this.packageTitle = packageTitle;
            }

            public String getPackageText() {
                return packageText;
            }

            public void setPackageText(String packageText) {
                this.packageText = packageText;
            }

            public String getSaleServiceTitle() {
                return saleServiceTitle;
            }

            public void setSaleServiceTitle(String saleServiceTitle) {
                this.saleServiceTitle = saleServiceTitle;
            }

            public String getSaleServiceText() {
                return saleServiceText;
            }

            public void setSaleServiceText(String saleServiceText) {
                this.saleServiceText = saleServiceText;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.packageTitle);
                dest.writeString(this.packageText);
                dest.writeString(this.saleServiceTitle);
                dest.writeString(this.saleServiceText);
            }

            public AfterSaleInfoVO() {
            }

            protected AfterSaleInfoVO(Parcel in) {
                this.packageTitle = in.readString();
                this.packageText = in.readString();
                this.saleServiceTitle = in.readString();
                this.saleServiceText = in.readString();
            }

            public static final Parcelable.Creator<AfterSaleInfoVO> CREATOR = new Parcelable.Creator<AfterSaleInfoVO>() {
                @Override
                public AfterSaleInfoVO createFromParcel(Parcel source) {
                    return new AfterSaleInfoVO(source);
                }

                @Override
                public AfterSaleInfoVO[] newArray(int size) {
                    return new AfterSaleInfoVO[size];
                }
            };
        }


        /**
         * A visual parameter with code, description, picture URL and a list of values. Every
         * setter returns this, so instances can be built in a single chained expression.
         */
        public static class CmmdtyVisualParameterBean implements Parcelable {

            @SerializedName("parameterCode")
            private String parameterCode;
            @SerializedName("parameterDesc")
            private String parameterDesc;
            /**
             * The JSON key is paramPicURL while the field is paramPicUrl. The annotation makes the
             * mapping work, so the field can be renamed freely, but the annotation value must keep
             * the server's spelling.
             */
            @SerializedName("paramPicURL")
            private String paramPicUrl;
            @SerializedName("parameterValList")
            private List<ParameterValListBean> parameterValList;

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

            /**
             * The printed prefix starts with a lower-case c, unlike the class name. Searches
             * through logs should use that spelling.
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The three strings come first, then the value list as a typed list. The Parcel
             * constructor reads them back in the same order, using ParameterValListBean.CREATOR.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.parameterCode);
                dest.writeString(this.parameterDesc);
                dest.writeString(this.paramPicUrl);
                dest.writeTypedList(this.parameterValList);
            }

            public CmmdtyVisualParameterBean() {
            }

            protected CmmdtyVisualParameterBean(Parcel in) {
                this.parameterCode = in.readString();
                this.parameterDesc = in.readString();
                this.paramPicUrl = in.readString();
                this.parameterValList = in.createTypedArrayList(ParameterValListBean.CREATOR);
            }

            public static final Parcelable.Creator<CmmdtyVisualParameterBean> CREATOR = new Parcelable.Creator<CmmdtyVisualParameterBean>() {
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
             * One value of a visual parameter, with an optional picture URL, text and label. All
             * are strings, parceled in declaration order.
             */
            public static class ParameterValListBean implements Parcelable {

                @SerializedName("parameterVal")
                private String parameterVal;
                @SerializedName("paramValPicURL")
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

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.parameterVal);
                    dest.writeString(this.paramValPicURL);
                    dest.writeString(this.paramValPicText);
                    dest.writeString(this.paramValPicLabel);
                }

                public ParameterValListBean() {
                }

                protected ParameterValListBean(Parcel in) {
                    this.parameterVal = in.readString();
                    this.paramValPicURL = in.readString();
                    this.paramValPicText = in.readString();
                    this.paramValPicLabel = in.readString();
                }

                public static final Parcelable.Creator<ParameterValListBean> CREATOR = new Parcelable.Creator<ParameterValListBean>() {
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
         * Colour and style names, the lists of colour and style options, and the list of variants.
         * Besides the Parcel path, objectFromData can build it straight from JSON.
         */
        public static class SpecAndColor implements Parcelable {

            @SerializedName("colorName")
            private String colorName;
            @SerializedName("styleName")
            private String styleName;
            @SerializedName("styleInfo")
            private List<String> styleInfo;
            @SerializedName("colorInfo")
            private List<String> colorInfo;
            /**
             * Parceled with writeList and readList, unlike most bean lists here. A null list
             * therefore comes back as an empty list after a round trip.
             */
            @SerializedName("cmmdtyClusterVOList")
            private List<CmmdtyClusterVOListBean> cmmdtyClusterVOList;

            /**
             * Parses a JSON string with a new Gson instance on each call, using the same
             * SerializedName mappings. Gson returns null for null input, throws
             * JsonSyntaxException for malformed JSON, and skips keys that have no matching field.
             */
            public static SpecAndColor objectFromData(String str) {
                return new Gson().fromJson(str, SpecAndColor.class);
            }

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public String getStyleName() {
                return styleName;
            }

            public void setStyleName(String styleName) {
                this.styleName = styleName;
            }

            public List<String> getStyleInfo() {
                return styleInfo;
            }

            public void setStyleInfo(List<String> styleInfo) {
                this.styleInfo = styleInfo;
            }

            public List<String> getColorInfo() {
                return colorInfo;
            }

            public void setColorInfo(List<String> colorInfo) {
                this.colorInfo = colorInfo;
            }

            public List<CmmdtyClusterVOListBean> getCmmdtyClusterVOList() {
                return cmmdtyClusterVOList;
            }

            public void setCmmdtyClusterVOList(List<CmmdtyClusterVOListBean> cmmdtyClusterVOList) {
                this.cmmdtyClusterVOList = cmmdtyClusterVOList;
            }

            /**
             * One selectable variant, with distributor, item and channel codes, name, colour and
             * version names with their display forms, image URLs and a minimum purchase count.
             */
            public static class CmmdtyClusterVOListBean implements Parcelable {

                @SerializedName("distributorCode")
                private String distributorCode;
                @SerializedName("cmmdtyCode")
                private String cmmdtyCode;
                @SerializedName("channelCode")
                private String channelCode;
                @SerializedName("cmmdtyName")
                private String cmmdtyName;
                @SerializedName("colorName")
                private String colorName;
                /**
                 * The JSON key keeps the spelling colorDispalyName. Changing it in the annotation
                 * would stop Gson from filling this field.
                 */
                @SerializedName("colorDispalyName")
                private String colorDispalyName;
                @SerializedName("versionName")
                private String versionName;
                @SerializedName("versionDisplayName")
                private String versionDisplayName;
                @SerializedName("imgUrl")
                private List<String> imgUrl;
                /**
                 * The minimum purchase count as text. Parse it before comparing it with a
                 * quantity, and handle null or non-numeric values.
                 */
                @SerializedName("buyMinNum")
                private String buyMinNum;

                /**
                 * Same parsing as SpecAndColor.objectFromData, but for a single variant object. It
                 * returns null for null input.
                 */
                public static CmmdtyClusterVOListBean objectFromData(String str) {
                    return new Gson().fromJson(str, CmmdtyClusterVOListBean.class);
                }

                public String getDistributorCode() {
                    return distributorCode;
                }

                public void setDistributorCode(String distributorCode) {
                    this.distributorCode = distributorCode;
                }

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public String getChannelCode() {
                    return channelCode;
                }

                public void setChannelCode(String channelCode) {
                    this.channelCode = channelCode;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public String getColorName() {
                    return colorName;
                }

                public void setColorName(String colorName) {
                    this.colorName = colorName;
                }

                public String getColorDispalyName() {
                    return colorDispalyName;
                }

                public void setColorDispalyName(String colorDispalyName) {
                    this.colorDispalyName = colorDispalyName;
                }

                public String getVersionName() {
                    return versionName;
                }

                public void setVersionName(String versionName) {
                    this.versionName = versionName;
                }

                public String getVersionDisplayName() {
                    return versionDisplayName;
                }

                public void setVersionDisplayName(String versionDisplayName) {
                    this.versionDisplayName = versionDisplayName;
                }

                public List<String> getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(List<String> imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getBuyMinNum() {
                    return buyMinNum;
                }

                public void setBuyMinNum(String buyMinNum) {
                    this.buyMinNum = buyMinNum;
                }

                /**
                 * Prints every field of the variant, with imgUrl shown through the list's own
                 * toString.
                 */
                @Override
                public String toString() {
                    return "CmmdtyClusterVOListBean{" +
                            "distributorCode='" + distributorCode + '\'' +
                            ", cmmdtyCode='" + cmmdtyCode + '\'' +
                            ", channelCode='" + channelCode + '\'' +
                            ", cmmdtyName='" + cmmdtyName + '\'' +
                            ", colorName='" + colorName + '\'' +
                            ", colorDispalyName='" + colorDispalyName + '\'' +
                            ", versionName='" + versionName + '\'' +
                            ", versionDisplayName='" + versionDisplayName + '\'' +
                            ", imgUrl=" + imgUrl +
                            ", buyMinNum='" + buyMinNum + '\'' +
                            '}';
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * imgUrl is a string list placed between versionDisplayName and buyMinNum. The
                 * Parcel constructor reads it with createStringArrayList at that same position.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.distributorCode);
                    dest.writeString(this.cmmdtyCode);
                    dest.writeString(this.channelCode);
                    dest.writeString(this.cmmdtyName);
                    dest.writeString(this.colorName);
                    dest.writeString(this.colorDispalyName);
                    dest.writeString(this.versionName);
                    dest.writeString(this.versionDisplayName);
                    dest.writeStringList(this.imgUrl);
                    dest.writeString(this.buyMinNum);
                }

                public CmmdtyClusterVOListBean() {
                }

                protected CmmdtyClusterVOListBean(Parcel in) {
                    this.distributorCode = in.readString();
                    this.cmmdtyCode = in.readString();
                    this.channelCode = in.readString();
                    this.cmmdtyName = in.readString();
                    this.colorName = in.readString();
                    this.colorDispalyName = in.readString();
                    this.versionName = in.readString();
                    this.versionDisplayName = in.readString();
                    this.imgUrl = in.createStringArrayList();
                    this.buyMinNum = in.readString();
                }

                public static final Parcelable.Creator<CmmdtyClusterVOListBean> CREATOR = new Parcelable.Creator<CmmdtyClusterVOListBean>() {
                    @Override
                    public CmmdtyClusterVOListBean createFromParcel(Parcel source) {
                        return new CmmdtyClusterVOListBean(source);
                    }

                    @Override
                    public CmmdtyClusterVOListBean[] newArray(int size) {
                        return new CmmdtyClusterVOListBean[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Two strings, two string lists, then the variant list through writeList. The variant
             * list is written last so the read side can fill its fresh ArrayList at the end.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.colorName);
                dest.writeString(this.styleName);
                dest.writeStringList(this.styleInfo);
                dest.writeStringList(this.colorInfo);
                dest.writeList(this.cmmdtyClusterVOList);
            }

            public SpecAndColor() {
            }

            /**
             * Fields are read in the same order they were written. readList needs the target list
             * to exist already, which is why a new ArrayList is assigned just before it.
             */
            protected SpecAndColor(Parcel in) {
                this.colorName = in.readString();
                this.styleName = in.readString();
                this.styleInfo = in.createStringArrayList();
                this.colorInfo = in.createStringArrayList();
                this.cmmdtyClusterVOList = new ArrayList<>();
                in.readList(this.cmmdtyClusterVOList, CmmdtyClusterVOListBean.class.getClassLoader());
            }

            public static final Parcelable.Creator<SpecAndColor> CREATOR = new Parcelable.Creator<SpecAndColor>() {
                @Override
                public SpecAndColor createFromParcel(Parcel source) {
                    return new SpecAndColor(source);
                }

                @Override
                public SpecAndColor[] newArray(int size) {
                    return new SpecAndColor[size];
                }
            };

            /**
             * Includes the variant list, so each variant's own toString appears inside this
             * output.
             */
            @Override
            public String toString() {
                return "SpecAndColor{" +
                        "colorName='" + colorName + '\'' +
                        ", styleName='" + styleName + '\'' +
                        ", styleInfo=" + styleInfo +
                        ", colorInfo=" + colorInfo +
                        ", cmmdtyClusterVOList=" + cmmdtyClusterVOList +
                        '}';
            }
        }
    }
}
