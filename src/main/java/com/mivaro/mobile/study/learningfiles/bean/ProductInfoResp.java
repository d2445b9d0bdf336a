/*
 * Holds a product detail response that Gson fills from JSON and that Android's Parcel can flatten
 * and rebuild, so one parsed object can be handed between components. The outer wrapper carries a
 * single DataBean under the "data" key. DataBean holds mostly text fields plus nested beans and
 * lists for tags, spec and colour variants, vouchers, packages, after-sale text, parameters and
 * service tags. Each Parcelable type writes its fields in a fixed sequence in writeToParcel and
 * reads them back in that same sequence in its Parcel constructor, which is reached through the
 * type's static CREATOR. Gson builds instances through the no-argument constructors and sets the
 * annotated fields by reflection.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * <P>描述：商品详情Bean</P>
 * <p/>
 */
public class ProductInfoResp implements Parcelable {

    /**
     * The whole payload sits under the JSON key "data". A response without that key leaves this
     * field null, and the parcel code below carries that null through, because writeParcelable
     * writes a null marker and readParcelable returns null for it.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the field itself, so it is null whenever the response had no "data" object or
     * setData was given null; callers read DataBean fields only after checking for that.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns 0 because no field here holds a file descriptor, which is the only content flag the
     * Parcelable contract defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nested DataBean as a Parcelable, which records its class name before its fields.
     * The Parcel constructor must read it back with readParcelable so that the name and the field
     * data are consumed in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Gson uses this no-argument constructor when it parses a response, and callers can use it to
     * build an empty wrapper and fill it with setData.
     */
    public ProductInfoResp() {
    }

    /**
     * Rebuilds the wrapper from data written by writeToParcel. DataBean's class loader is passed
     * so that the class name stored by writeParcelable resolves against the app's own classes;
     * DataBean's CREATOR then reads the remaining fields.
     */
    protected ProductInfoResp(Parcel in) {
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * The Parcelable contract finds this field by the exact name CREATOR, so renaming it stops
     * this type from being read back out of a parcel. Being static, it is also skipped by Gson,
     * which maps only instance fields.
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
     * Product detail fields as delivered by the service. Almost every scalar is kept as a String,
     * even counts and prices such as inventoryAmount or sellingPrice. Gson's String adapter
     * accepts a JSON number, so a price sent as 34.0 is stored as the text "34.0", and any
     * arithmetic has to parse it first. A key missing from the JSON leaves its field null, never
     * an empty string or zero.
     */
    public static class DataBean implements Parcelable {

        @SerializedName("goodsCode")
        private String goodsCode;

        @SerializedName("courseCode")
        private String courseCode;

        @SerializedName("onlineSaleFlag")
        private String onlineSaleFlag;

        @SerializedName("studyState")
        private String studyState;

        @SerializedName("soldStatus")
        private String soldStatus;

        /**
         * Stock is held as text. A missing key gives null rather than "0", so code that compares
         * stock must check for null before parsing, or a NumberFormatException or
         * NullPointerException follows.
         */
        @SerializedName("inventoryAmount")
        private String inventoryAmount;

        @SerializedName("leftBlueAmount")
        private String leftBlueAmount;

        /**
         * Like every other price in this bean, this is text that is neither parsed nor
         * range-checked here. A value such as "12.50" must be parsed before it is compared with
         * sellingPrice or the suggested prices.
         */
        @SerializedName("limitPrice")
        private String limitPrice;

        @SerializedName("findSourceFailCode")
        private String findSourceFailCode;

        @SerializedName("saleStatus")
        private String saleStatus;

        @SerializedName("saleStatusMsg")
        private String saleStatusMsg;

        @SerializedName("supplierName")
        private String supplierName;

        @SerializedName("imageCount")
        private String imageCount;

        @SerializedName("showFreight")
        private String showFreight;

        @SerializedName("blueAFlag")
        private String blueAFlag;

        @SerializedName("realFreight")
        private String realFreight;

        /**
         * Markup text stored exactly as received. This class neither parses it nor changes it, and
         * it goes through the parcel as one string.
         */
        @SerializedName("detailHtml")
        private String detailHtml;

        @SerializedName("sellingPrice")
        private String sellingPrice;

        @SerializedName("specParamsHtml")
        private String specParamsHtml;

        /**
         * Holds the upper end of a suggested range, with suggestLowPrice as the lower end. Both
         * are independent strings, and nothing here makes the low value sit below the high one.
         */
        @SerializedName("suggestHighPrice")
        private String suggestHighPrice;

        @SerializedName("factorySend")
        private String factorySend;

        @SerializedName("findSourceFailMessage")
        private String findSourceFailMessage;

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
         * Filled from the JSON key "tagResultVo", while the Java field and its TagListBean type
         * carry different names. Searches for the wire key therefore have to use the annotation
         * value, not the field name.
         */
        @SerializedName("tagResultVo")
        private TagListBean tagResultVo;

        /**
         * A plain list of strings. In the parcel it goes through writeStringList and
         * createStringArrayList, so a null list comes back null and an empty list comes back
         * empty.
         */
        @SerializedName("propertyValues")
        private List<String> propertyValues;

        /**
         * Image addresses as text, in the order the JSON array gave them. The getter returns this
         * same list object, so sorting or trimming it through the getter changes the bean.
         */
        @SerializedName("imageUrls")
        private List<String> imageUrls;

        @SerializedName("distributorCode")
        private String distributorCode;

        @SerializedName("distributorName")
        private String distributorName;

        @SerializedName("commdtyType")
        private String commdtyType;

        @SerializedName("passCode")
        private String passCode;

        @SerializedName("mainPartVedioUrl")
        private String mainPartVedioUrl;

        @SerializedName("detailPartVedioUrl")
        private String detailPartVedioUrl;

        @SerializedName("vedioUrl")
        private String vedioUrl;

        /**
         * Holds the spec and colour choices for the product. The colorName on this nested bean is
         * a separate value from DataBean's own colorName, and setting one does not touch the
         * other.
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
         * A nested voucher pair. When the JSON omits the key, the field is null, and it stays null
         * after a parcel round trip, since writeParcelable and readParcelable both carry null.
         */
        @SerializedName("voucherInfoResults")
        private VoucherInfoResults voucherInfoResults;

        /**
         * Each element holds its own nested item list. The outer list is parcelled as a typed
         * list, so SunpackageInfoVO.CREATOR must be supplied when reading it back.
         */
        @SerializedName("sunpackageList")
        private List<SunpackageInfoVO> sunpackageList;

        @SerializedName("studyInfo")
        private String studyInfo;  //培训资料

        @SerializedName("commisionRuleUrl")
        private String commisionRuleUrl;  //佣金规则链接

        @SerializedName("afterSaleInfo")
        private AfterSaleInfoVO afterSaleInfo;  //售后保障

        /**
         * Held as text, so a JSON value of 1 arrives as "1" and must be compared as a string, for
         * example "1".equals(getCombinationCmmdtyFlag()), which also handles null.
         */
        @SerializedName("combinationCmmdtyFlag")
        private String combinationCmmdtyFlag; //组合商品标志（ 0 非组合商品，1组合商品

        @SerializedName("subCmmdtyList")
        private List<SubCmmdtyInfoVO> subCmmdtyList; //组合商品子商品信息

        /**
         * Each entry is a name and detail pair. A key missing from the JSON gives null here, not
         * an empty list, so loops over it need a null check.
         */
        @SerializedName("serviceTagList")
        private List<ServiceTagListBean> serviceTagList;

        @SerializedName("snCmmdtyParamList")
        private List<SnCmmdtyParamListBean> snCmmdtyParamList;

        /**
         * Filled from the key "cmmdtyVisualParameterVOList". Each element carries its own list of
         * selectable values, so the data forms a two-level tree: parameter, then values.
         */
        @SerializedName("cmmdtyVisualParameterVOList")
        private List<CmmdtyVisualParameterBean> cmmdtyVisualParameterVOList;

        @SerializedName("sellingPoint")
        private String sellingPoint;

        /**
         * This field has no SerializedName, so Gson matches it by its own name. When the JSON
         * lacks that key, the value -1 is kept, because Gson builds DataBean through the public
         * no-argument constructor, which runs this initializer. It is public and mutable so that
         * callers can store an index directly, and the value survives a parcel round trip.
         */
        public int selectedEvaluateLablenum = -1;

        /**
         * Starts at 0, is public and has no annotation, like the field above. It travels through
         * the parcel as a plain int read back in the same position.
         */
        public int selectedEvaluateTabNum = 0;

        /**
         * Public and set by callers, never filled from a named JSON key. After a parcel round trip
         * it is always null, because a null marker is written for it and readSerializable returns
         * null for that marker.
         */
        public EveluateGeneralInfo mEveluateGeneralInfo;


        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getCourseCode() {
            return courseCode;
        }

        public void setCourseCode(String courseCode) {
            this.courseCode = courseCode;
        }

        public String getOnlineSaleFlag() {
            return onlineSaleFlag;
        }

        public void setOnlineSaleFlag(String onlineSaleFlag) {
            this.onlineSaleFlag = onlineSaleFlag;
        }

        public String getStudyState() {
            return studyState;
        }

        public void setStudyState(String studyState) {
            this.studyState = studyState;
        }

        public String getSoldStatus() {
            return soldStatus;
        }

        public void setSoldStatus(String soldStatus) {
            this.soldStatus = soldStatus;
        }

        public String getInventoryAmount() {
            return inventoryAmount;
        }

        public void setInventoryAmount(String inventoryAmount) {
            this.inventoryAmount = inventoryAmount;
        }

        public String getLeftBlueAmount() {
            return leftBlueAmount;
        }

        public void setLeftBlueAmount(String leftBlueAmount) {
            this.leftBlueAmount = leftBlueAmount;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public String getFindSourceFailCode() {
            return findSourceFailCode;
        }

        public void setFindSourceFailCode(String findSourceFailCode) {
            this.findSourceFailCode = findSourceFailCode;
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

        public String getBlueAFlag() {
            return blueAFlag;
        }

        public void setBlueAFlag(String blueAFlag) {
            this.blueAFlag = blueAFlag;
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
         * Returns the live list, not a copy, so any change the caller makes to it changes this
         * bean and what is parcelled later.
         */
        public List<String> getPropertyValues() {
            return propertyValues;
        }

        public void setPropertyValues(List<String> propertyValues) {
            this.propertyValues = propertyValues;
        }

        /**
         * Returns the same list object that Gson stored, so callers that must keep the original
         * order should copy it before sorting.
         */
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
         * Returns this so calls can be chained, for example
         * setDistributorCode(code).setDistributorName(name). Most setters in this class return
         * void and cannot be chained like this.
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

        /**
         * Chainable like setDistributorCode. It sets only DataBean's colorName;
         * SpecAndColor.colorName and each cluster's colorName are separate fields.
         */
        public DataBean setColorName(String colorName) {
            this.colorName = colorName;
            return this;
        }

        public String getVersionName() {
            return versionName;
        }

        /**
         * Returns this, so it can end a chain that starts with setColorName, such as
         * setColorName(c).setVersionName(v).
         */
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

        /**
         * Returns the stored list itself, which may be null when the response had no
         * "sunpackageList" key.
         */
        public List<SunpackageInfoVO> getSunpackageList() {
            return sunpackageList;
        }

        public void setSunpackageList(List<SunpackageInfoVO> sunpackageList) {
            this.sunpackageList = sunpackageList;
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

        public AfterSaleInfoVO getAfterSaleInfo() {
            return afterSaleInfo;
        }

        public void setAfterSaleInfo(AfterSaleInfoVO afterSaleInfo) {
            this.afterSaleInfo = afterSaleInfo;
        }

        public String getCombinationCmmdtyFlag() {
            return combinationCmmdtyFlag;
        }

        public void setCombinationCmmdtyFlag(String combinationCmmdtyFlag) {
            this.combinationCmmdtyFlag = combinationCmmdtyFlag;
        }

        /**
         * Returns the field as held. After a parcel round trip this is an empty list rather than
         * null even when null was written, because the Parcel constructor reads into a freshly
         * created ArrayList.
         */
        public List<SubCmmdtyInfoVO> getSubCmmdtyList() {
            return subCmmdtyList;
        }

        public void setSubCmmdtyList(List<SubCmmdtyInfoVO> subCmmdtyList) {
            this.subCmmdtyList = subCmmdtyList;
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
         * Replaces the whole parameter list rather than merging with it, and returns this for
         * chaining.
         */
        public DataBean setSnCmmdtyParamList(List<SnCmmdtyParamListBean> snCmmdtyParamList) {
            this.snCmmdtyParamList = snCmmdtyParamList;
            return this;
        }

        public List<CmmdtyVisualParameterBean> getCmmdtyVisualParameterVOList() {
            return cmmdtyVisualParameterVOList;
        }

        /**
         * Replaces the visual parameter list and returns this, so it can follow
         * setSnCmmdtyParamList in one chain.
         */
        public DataBean setCmmdtyVisualParameterVOList(List<CmmdtyVisualParameterBean> cmmdtyVisualParameterVOList) {
            this.cmmdtyVisualParameterVOList = cmmdtyVisualParameterVOList;
            return this;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        /**
         * Builds a readable dump for logs. Nested beans and lists print through their own
         * toString, and a null field prints as the text null.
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

        /**
         * Returns 0 because no field holds a file descriptor; the nested beans also each return 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Flattens the fields in one fixed sequence that the Parcel constructor mirrors entry for
         * entry. Strings use writeString, nested beans writeParcelable, string lists
         * writeStringList, and bean lists writeTypedList or writeList. Adding, removing or
         * reordering a write without the matching read shifts every later read, so fields receive
         * each other's values or a read fails partway.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goodsCode);
            dest.writeString(this.courseCode);
            dest.writeString(this.onlineSaleFlag);
            dest.writeString(this.studyState);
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
            // writeParcelable records the bean's class name ahead of its fields. A null
            // tagResultVo is written as a null name and read back as null.
            dest.writeParcelable(this.tagResultVo, flags);
            // writeStringList writes a count and then each string. A null list is written with a
            // count of -1, which createStringArrayList turns back into null.
            dest.writeStringList(this.propertyValues);
            dest.writeStringList(this.imageUrls);
            dest.writeString(this.distributorCode);
            dest.writeString(this.distributorName);
            dest.writeString(this.commdtyType);
            dest.writeString(this.passCode);
            dest.writeString(this.mainPartVedioUrl);
            dest.writeString(this.detailPartVedioUrl);
            dest.writeString(this.vedioUrl);
            // Same pattern as tagResultVo: the class name goes first, so the reader supplies
            // SpecAndColor's class loader to resolve it.
            dest.writeParcelable(this.specAndColor, flags);
            dest.writeString(this.colorName);
            dest.writeString(this.versionName);
            dest.writeString(this.labelDescribe);
            dest.writeParcelable(this.voucherInfoResults, flags);
            // writeTypedList writes the count and each element without any class name, so the
            // reader must name SunpackageInfoVO.CREATOR explicitly. A null list is marked with -1.
            dest.writeTypedList(this.sunpackageList);
            dest.writeString(this.studyInfo);
            dest.writeString(this.commisionRuleUrl);
            dest.writeParcelable(this.afterSaleInfo, flags);
            dest.writeString(this.combinationCmmdtyFlag);
            // Unlike the typed lists around it, writeList sends each element through writeValue,
            // which writes a type tag for every element before its data.
            dest.writeList(this.subCmmdtyList);
            // Three typed lists follow in a row. Their read order in the constructor must stay
            // serviceTagList, snCmmdtyParamList, cmmdtyVisualParameterVOList, because no class
            // names separate them.
            dest.writeTypedList(this.serviceTagList);
            dest.writeTypedList(this.snCmmdtyParamList);
            dest.writeTypedList(this.cmmdtyVisualParameterVOList);
            dest.writeString(this.sellingPoint);
            // The two int fields are written near the end. Their defaults of -1 and 0 survive a parcel
            // round trip only because they are written here and read back in the same order.
            dest.writeInt(this.selectedEvaluateLablenum);
            dest.writeInt(this.selectedEvaluateTabNum);
            // mEveluateGeneralInfo is not Serializable, so only a null marker is written for it.
            dest.writeSerializable(null);
        }

        /**
         * Used by Gson and by callers. It leaves every object field null; only the two int fields
         * get values, -1 and 0, from their initializers.
         */
        public DataBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them. For example, the first two
         * strings are goodsCode and then courseCode. Swapping those two reads would give each
         * field the other's value with no error, because both are strings.
         */
        protected DataBean(Parcel in) {
            this.goodsCode = in.readString();
            this.courseCode = in.readString();
            this.onlineSaleFlag = in.readString();
            this.studyState = in.readString();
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
            // TagListBean's class loader is passed so that the class name stored by
            // writeParcelable resolves against the app's classes; TagListBean's CREATOR then reads
            // the three lists.
            this.tagResultVo = in.readParcelable(TagListBean.class.getClassLoader());
            // createStringArrayList returns null for the -1 count written for a null list, and an
            // empty ArrayList for a count of 0.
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
            // Supplies the element CREATOR that writeTypedList relied on. It returns null for a -1
            // count and otherwise builds each element in turn.
            this.sunpackageList = in.createTypedArrayList(SunpackageInfoVO.CREATOR);
            this.studyInfo = in.readString();
            this.commisionRuleUrl = in.readString();
            this.afterSaleInfo = in.readParcelable(AfterSaleInfoVO.class.getClassLoader());
            this.combinationCmmdtyFlag = in.readString();
            // readList appends into an ArrayList created inline, so subCmmdtyList is never null
            // after this line. A list written as null has a stored count of -1, no elements are
            // read, and the field ends up as an empty list.
            in.readList(subCmmdtyList = new ArrayList<SubCmmdtyInfoVO>(), SubCmmdtyInfoVO.class.getClassLoader());
            this.serviceTagList = in.createTypedArrayList(ServiceTagListBean.CREATOR);
            this.snCmmdtyParamList = in.createTypedArrayList(SnCmmdtyParamListBean.CREATOR);
            this.cmmdtyVisualParameterVOList = in.createTypedArrayList(CmmdtyVisualParameterBean.CREATOR);
            this.sellingPoint = in.readString();
            // The two ints are read after sellingPoint and in the same order they were written, so
            // selectedEvaluateLablenum gets its own value and not selectedEvaluateTabNum's.
            this.selectedEvaluateLablenum = in.readInt();
            this.selectedEvaluateTabNum = in.readInt();
            // readSerializable returns null for the null marker, and a cast of null to any type
            // succeeds, so this line leaves the field null.
            this.mEveluateGeneralInfo = (EveluateGeneralInfo) in.readSerializable();
        }

        /**
         * Parcelable lookup needs this exact static name. The outer wrapper never names it,
         * because it reads DataBean through readParcelable, which finds this field from the stored
         * class name.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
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
         * Groups three tag lists found under the "tagResultVo" key. A list whose key is missing
         * stays null, not empty, and the parcel keeps that difference because writeTypedList marks
         * null with -1.
         */
        public static class TagListBean implements Parcelable {
            /**
             * textTags : [{"tagCode":"","tagType":"3","tagName":"","tagContent":"可用1张优惠券","displaySort":"60"}]
             * explosiveTags : []
             */

            @SerializedName("textTags")
            private List<TextTagsBean> textTags;

            @SerializedName("explosiveTags")
            private List<ExplosiveTagsBean> explosiveTags;

            @SerializedName("sellPointTags")
            private List<SellPointTagsBean> sellPointTags;

            public List<TextTagsBean> getTextTags() {
                return textTags;
            }

            public void setTextTags(List<TextTagsBean> textTags) {
                this.textTags = textTags;
            }

            public List<ExplosiveTagsBean> getExplosiveTags() {
                return explosiveTags;
            }

            public void setExplosiveTags(List<ExplosiveTagsBean> explosiveTags) {
                this.explosiveTags = explosiveTags;
            }

            public List<SellPointTagsBean> getSellPointTags() {
                return sellPointTags;
            }

            public void setSellPointTags(List<SellPointTagsBean> sellPointTags) {
                this.sellPointTags = sellPointTags;
            }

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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // textTags is written first, explosiveTags second and sellPointTags third. The
                // constructor reads them back with createTypedArrayList in that same order.
                dest.writeTypedList(textTags);
                dest.writeTypedList(explosiveTags);
                dest.writeTypedList(sellPointTags);
            }

            public TagListBean() {
            }

            /**
             * Each list is rebuilt with its own element CREATOR. Because these element types write
             * no class names, the CREATOR passed for each position must match the type written
             * there.
             */
            protected TagListBean(Parcel in) {
                textTags = in.createTypedArrayList(TextTagsBean.CREATOR);
                explosiveTags = in.createTypedArrayList(ExplosiveTagsBean.CREATOR);
                sellPointTags = in.createTypedArrayList(SellPointTagsBean.CREATOR);
            }

            /**
             * Found by the outer DataBean through the class name that writeParcelable stored, not
             * by direct reference.
             */
            public static final Creator<TagListBean> CREATOR = new Creator<TagListBean>() {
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
             * One text tag entry, with the sample in the Javadoc above. displaySort is text, so
             * sorting tags on it as strings would put "100" before "60"; numeric order needs
             * parsing first.
             */
            public static class TextTagsBean implements Parcelable {
                /**
                 * tagCode :
                 * tagType : 3
                 * tagName :
                 * tagContent : 可用1张优惠券
                 * displaySort : 60
                 */

                @SerializedName("tagCode")
                private String tagCode;

                @SerializedName("tagType")
                private String tagType;

                @SerializedName("tagName")
                private String tagName;

                @SerializedName("tagContent")
                private String tagContent;

                @SerializedName("displaySort")
                private String displaySort;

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

                public String getDisplaySort() {
                    return displaySort;
                }

                public void setDisplaySort(String displaySort) {
                    this.displaySort = displaySort;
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

                /**
                 * Five strings in declaration order. The Parcel constructor below reads the same
                 * five in the same order.
                 */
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

                /**
                 * Mirrors writeToParcel. A null string written there comes back null, because
                 * writeString and readString preserve null.
                 */
                protected TextTagsBean(Parcel in) {
                    this.tagCode = in.readString();
                    this.tagType = in.readString();
                    this.tagName = in.readString();
                    this.tagContent = in.readString();
                    this.displaySort = in.readString();
                }

                public static final Creator<TextTagsBean> CREATOR = new Creator<TextTagsBean>() {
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

            /**
             * Has the same five-string parcel layout as TextTagsBean, except that the fifth value
             * is displayStyle instead of displaySort. Each list is read with its own CREATOR,
             * which keeps the two types apart.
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

                public String getDisplayStyle() {
                    return displayStyle;
                }

                public void setDisplayStyle(String displayStyle) {
                    this.displayStyle = displayStyle;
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

                /**
                 * Writes tagCode, tagType, tagName, tagContent, displayStyle. The constructor must
                 * read them in that sequence.
                 */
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

                public static final Creator<ExplosiveTagsBean> CREATOR = new Creator<ExplosiveTagsBean>() {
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
             * Has the same fields and parcel layout as ExplosiveTagsBean, as a separate type for
             * the sellPointTags list.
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

                public String getDisplayStyle() {
                    return displayStyle;
                }

                public void setDisplayStyle(String displayStyle) {
                    this.displayStyle = displayStyle;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Five strings in declaration order, read back in the same order by the Parcel
                 * constructor below.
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

                public static final Creator<SellPointTagsBean> CREATOR = new Creator<SellPointTagsBean>() {
                    @Override
                    public SellPointTagsBean createFromParcel(Parcel source) {
                        return new SellPointTagsBean(source);
                    }

                    @Override
                    public SellPointTagsBean[] newArray(int size) {
                        return new SellPointTagsBean[size];
                    }
                };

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
            }
        }

        /**
         * Holds display names for the chosen colour and style, lists of available style and colour
         * strings, and one cluster entry per variant.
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

            @SerializedName("cmmdtyClusterVOList")
            private List<CmmdtyClusterVOListBean> cmmdtyClusterVOList;

            /**
             * Parses a JSON string into a new SpecAndColor, using a fresh Gson instance on each
             * call. Gson returns null for null input and throws JsonSyntaxException for malformed
             * JSON.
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

            @Override
            public int describeContents() {
                return 0;
            }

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

            /**
             * Two strings, two string lists, then the cluster list. The constructor reads them
             * back in this order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.colorName);
                dest.writeString(this.styleName);
                dest.writeStringList(this.styleInfo);
                dest.writeStringList(this.colorInfo);
                // writeList stores each CmmdtyClusterVOListBean through writeValue as a Parcelable
                // with its class name, which is why the reader passes that class's loader.
                dest.writeList(this.cmmdtyClusterVOList);
            }

            public SpecAndColor() {
            }

            /**
             * Mirrors writeToParcel, with strings first, then the two string lists, then the
             * cluster list.
             */
            protected SpecAndColor(Parcel in) {
                this.colorName = in.readString();
                this.styleName = in.readString();
                this.styleInfo = in.createStringArrayList();
                this.colorInfo = in.createStringArrayList();
                // A cluster list written as null comes back here as an empty ArrayList, because
                // readList appends into the list created inline and reads nothing when the stored
                // count is -1.
                in.readList(this.cmmdtyClusterVOList = new ArrayList<>(), CmmdtyClusterVOListBean.class.getClassLoader());
            }

            public static final Creator<SpecAndColor> CREATOR = new Creator<SpecAndColor>() {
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
             * One variant within a spec and colour group. It carries its own codes, names, display
             * names, image list and minimum purchase quantity, all held as text.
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

                @SerializedName("colorDispalyName")
                private String colorDispalyName;

                @SerializedName("versionName")
                private String versionName;

                @SerializedName("versionDisplayName")
                private String versionDisplayName;

                @SerializedName("imgUrl")
                private List<String> imgUrl;

                /**
                 * Text, so a minimum of 2 arrives as "2"; it must be parsed before being compared
                 * with a quantity, and it is null when the key is absent.
                 */
                @SerializedName("buyMinNum")
                private String buyMinNum;

                /**
                 * Parses one cluster from a JSON string with a new Gson instance. Null input
                 * yields null, and malformed input throws JsonSyntaxException.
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

                @Override
                public int describeContents() {
                    return 0;
                }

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

                /**
                 * imgUrl is written ninth, between the string fields, and the constructor reads it
                 * ninth with createStringArrayList. Moving only one of the two would shift
                 * buyMinNum onto the wrong data.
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

                /**
                 * Reads eight strings, then the image list, then buyMinNum, which is the same
                 * sequence writeToParcel uses.
                 */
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

                public static final Creator<CmmdtyClusterVOListBean> CREATOR = new Creator<CmmdtyClusterVOListBean>() {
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
        }

        /**
         * Two text fields read from voucherTime and voucherLabel; both stay null when their keys
         * are absent.
         */
        public static class VoucherInfoResults implements Parcelable {
            /**
             * voucherTime :
             * voucherLabel :
             */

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

            /**
             * voucherTime is written first and voucherLabel second. The constructor reads them in
             * that order, and because both are strings a swap would pass without any error.
             */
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

            public static final Creator<VoucherInfoResults> CREATOR = new Creator<VoucherInfoResults>() {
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
         * One package or spec option with a nested item list. spDisplayOrder is text, so ordering
         * options by it as strings puts "10" before "2"; it must be parsed before sorting.
         */
        public static class SunpackageInfoVO implements Parcelable {
            /**
             * spImgUrl :
             * spName : 标准版
             * spDesc :
             * spDisplayOrder : 2
             * spItemList : []
             */

            @SerializedName("spImgUrl")
            private String spImgUrl;  //规格图片
            @SerializedName("spName")
            private String spName;  //规格名称
            @SerializedName("spDesc")
            private String spDesc;  //规格描述
            @SerializedName("spDisplayOrder")
            private String spDisplayOrder;  //规格顺序
            @SerializedName("spItemList")
            private List<SunpackageItemVO> spItemList;  //套装信息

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
             * Four strings, then the item list as a typed list, which the constructor reads with
             * SunpackageItemVO.CREATOR.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.spImgUrl);
                dest.writeString(this.spName);
                dest.writeString(this.spDesc);
                dest.writeString(this.spDisplayOrder);
                dest.writeTypedList(this.spItemList);
            }

            public SunpackageInfoVO() {
            }

            /**
             * Mirrors writeToParcel. A null spItemList comes back null, because
             * createTypedArrayList turns the -1 count back into null.
             */
            protected SunpackageInfoVO(Parcel in) {
                this.spImgUrl = in.readString();
                this.spName = in.readString();
                this.spDesc = in.readString();
                this.spDisplayOrder = in.readString();
                this.spItemList = in.createTypedArrayList(SunpackageItemVO.CREATOR);
            }

            public static final Creator<SunpackageInfoVO> CREATOR = new Creator<SunpackageInfoVO>() {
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
             * One item inside a package. Both prices are text, such as the "34.0" in the sample
             * above. Compared as strings, "9.0" ranks above "34.0", so both must be parsed before
             * computing any difference.
             */
            public static class SunpackageItemVO implements Parcelable {
                /**
                 * bxGoodsName : [春胜系列]芦荟面膜      *3
                 * bxGoodsCode : 424357097
                 * bxSellPoint : [春胜系列]芦荟面膜      *3
                 * bxPromotionFlag :
                 * bxOriginalSalePrice : 34.0
                 * bxSalePrice : 34.0
                 */

                @SerializedName("bxGoodsName")
                private String bxGoodsName;  //商品名称
                @SerializedName("bxGoodsCode")
                private String bxGoodsCode;  //商品编码
                @SerializedName("bxSellPoint")
                private String bxSellPoint;  //卖点
                @SerializedName("bxPromotionFlag")
                private String bxPromotionFlag;  //促销标识
                @SerializedName("bxOriginalSalePrice")
                private String bxOriginalSalePrice;  //标准售价
                @SerializedName("bxSalePrice")
                private String bxSalePrice;  //售价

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

                public String getBxPromotionFlag() {
                    return bxPromotionFlag;
                }

                public void setBxPromotionFlag(String bxPromotionFlag) {
                    this.bxPromotionFlag = bxPromotionFlag;
                }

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

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Six strings in declaration order, matched one for one by the Parcel constructor
                 * below.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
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

                public static final Creator<SunpackageItemVO> CREATOR = new Creator<SunpackageItemVO>() {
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
         * Two title and text pairs, one for packaging and one for after-sale service, written and
         * read as four strings in declaration order.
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

            /**
             * packageTitle, packageText, saleServiceTitle, saleServiceText in that order. All four
             * are strings, so a reordered read would misplace text silently.
             */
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

            public static final Creator<AfterSaleInfoVO> CREATOR = new Creator<AfterSaleInfoVO>() {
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
         * A description and value pair, as in the Javadoc sample, carried through the parcel as
         * two strings.
         */
        public static class SnCmmdtyParamListBean implements Parcelable {
            /**
             * paramDesc : 销售版本
             * paramValue : 中国大陆销售版
             */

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
         * The Java field paramPicUrl maps to the JSON key "paramPicURL". The annotation decides
         * the key, so renaming the field leaves parsing unchanged, but editing the annotation
         * value does not.
         */
        public static class CmmdtyVisualParameterBean implements Parcelable {

            @SerializedName("parameterCode")
            private String parameterCode;
            @SerializedName("parameterDesc")
            private String parameterDesc;
            @SerializedName("paramPicURL")
            private String paramPicUrl;
            @SerializedName("parameterValList")
            private List<ParameterValListBean> parameterValList;

            public String getParamPicUrl() {
                return paramPicUrl;
            }

            /**
             * Returns this, so a bean can be built in one chain, such as new
             * CmmdtyVisualParameterBean().setParameterCode(code).setParameterDesc(desc).
             */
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
             * Three strings, then the value list as a typed list, which the constructor reads back
             * with ParameterValListBean.CREATOR.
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

            /**
             * Mirrors writeToParcel. parameterValList is null after reading whenever it was null
             * when written.
             */
            protected CmmdtyVisualParameterBean(Parcel in) {
                this.parameterCode = in.readString();
                this.parameterDesc = in.readString();
                this.paramPicUrl = in.readString();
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

            /**
             * One selectable value of a visual parameter, with an optional picture address,
             * picture text and label, as in the sample below.
             */
            public static class ParameterValListBean implements Parcelable {


                /**
                 * parameterVal : 皓月银 6GB+128GB
                 * paramValPicURL :
                 * paramValPicText :
                 * paramValPicLabel :
                 */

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

                /**
                 * Four strings in declaration order, read back in the same order by the Parcel
                 * constructor.
                 */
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
         * A service tag name and its detail text, both held as strings and read back in the order
         * written.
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

            /**
             * serviceTagName is written first and serviceTagDetail second. The constructor reads
             * them in this same order.
             */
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

            public static final Creator<ServiceTagListBean> CREATOR = new Creator<ServiceTagListBean>() {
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
         * Declares no members and serves as the declared type of mEveluateGeneralInfo, which the
         * parcel code writes and reads as null.
         */
        private class EveluateGeneralInfo {
        }

        /**
         * 组合商品子商品信息 SubCmmdtyInfoVO
         */
        private class SubCmmdtyInfoVO {
        }
    }
}
