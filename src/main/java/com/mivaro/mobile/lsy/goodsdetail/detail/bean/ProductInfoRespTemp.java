/*
 * Turns a product-detail JSON response into a tree of plain beans and lets that tree move between
 * Android components as a Parcelable. Gson fills each field from the JSON key named in its
 * @SerializedName: ProductInfoRespTemp holds one DataBean under "data", and DataBean holds
 * strings, string lists and nested beans, each of which is itself Parcelable. Each type writes its
 * fields in a fixed order in writeToParcel and reads them back in the same order in its protected
 * Parcel constructor, which Android reaches through the type's static CREATOR. Nested beans are
 * written by their parent's writeToParcel and rebuilt by their parent's constructor, so parceling
 * the top object carries the whole tree. Alongside the JSON fields, DataBean keeps two ints and an
 * EveluateGeneralInfo that have no @SerializedName and are parceled after everything else.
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
 * The only state this class adds to BaseRespBean is data. Gson fills data from the "data" key, and
 * the parcel methods below carry just that one field, so whatever else the object holds is not
 * rebuilt on the receiving side.
 */
public class ProductInfoRespTemp extends BaseRespBean implements Parcelable {
    /**
     * Null when the JSON has no "data" key or maps it to null. writeParcelable then writes a null
     * marker and the Parcel constructor reads null back, so getData() has to be null-checked both
     * after parsing and after unparceling.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given with no copy; later changes to the passed DataBean are seen
     * through getData() and by the next writeToParcel.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns 0 to report that the parcel holds no special contents such as file descriptors.
     * Every nested bean in this file returns 0 as well.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records DataBean's class name and then lets DataBean write its own fields.
     * The flags are passed down unchanged so nested beans see the same write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data is written as a null marker rather than failing, and it comes back as null
        // in the constructor below.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * No-argument constructor. Gson calls it when it builds the response from JSON, and code that
     * assembles a response by hand uses it too.
     */
    public ProductInfoRespTemp() {
    }

    /**
     * Mirror of writeToParcel: it reads the one Parcelable that was written and nothing more. The
     * implicit super() runs with no parcel input, so anything the base class sets up keeps its
     * defaults.
     */
    protected ProductInfoRespTemp(Parcel in) {
        // DataBean's class loader is needed to resolve the class name that writeParcelable stored
        // ahead of the fields.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by its name, CREATOR, when it unparcels a
     * ProductInfoRespTemp, for example from an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<ProductInfoRespTemp> CREATOR = new Parcelable.Creator<ProductInfoRespTemp>() {
        @Override
        public ProductInfoRespTemp createFromParcel(Parcel source) {
            // Delegates straight to the Parcel constructor; the parcel must be positioned at the
            // start of this object's data.
            return new ProductInfoRespTemp(source);
        }

        @Override
        public ProductInfoRespTemp[] newArray(int size) {
            // Only allocates an array of the given size with every slot null; Parcel fills the
            // slots when it reads an array of this type.
            return new ProductInfoRespTemp[size];
        }
    };

    /**
     * Payload of the product response. Every JSON value, including prices, counts and flags, is
     * held as the raw String, list or nested bean that Gson produced. Nothing in this class parses
     * or checks a value, so callers must handle null, empty and non-numeric text.
     */
    public static class DataBean implements Parcelable {

        /**
         * Each String field is null when its key is absent. Gson's String adapter also accepts
         * JSON numbers and booleans and stores their text, so a numeric field sent as 5 reads back
         * as "5".
         */
        @SerializedName("goodsCode")
        private String goodsCode;
        @SerializedName("soldStatus")
        private String soldStatus;
        /**
         * Kept as text like the other amounts and prices. Converting it to a number, and handling
         * a value that does not parse, is up to whoever reads it.
         */
        @SerializedName("inventoryAmount")
        private String inventoryAmount;
        @SerializedName("leftBlueAmount")
        private String leftBlueAmount;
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
         * Holds the server's HTML as a plain string. Nothing here escapes, trims or renders it;
         * the same holds for specParamsHtml and serverHtml.
         */
        @SerializedName("detailHtml")
        private String detailHtml;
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
         * Filled by Gson from the "tagResultVo" object as a TagListBean. It is parceled through
         * writeParcelable, so a null here survives the round trip as null.
         */
        @SerializedName("tagResultVo")
        private TagListBean tagResultVo;
        /**
         * Gson builds a list of the JSON array's strings, or leaves null when the key is absent.
         * The parcel code writes it with writeStringList and rebuilds it with
         * createStringArrayList, which keeps a null as null.
         */
        @SerializedName("propertyValues")
        private List<String> propertyValues;
        /**
         * Same handling as propertyValues. Entries are whatever strings the server sent; nothing
         * here checks that they are URLs.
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
         * Nested spec bean that has its own Parcelable code. It is written through
         * writeParcelable, so its class name goes into the parcel ahead of its fields.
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
         * Single object, not a list, even though the key reads as plural. It is parceled through
         * writeParcelable like the other single nested beans.
         */
        @SerializedName("voucherInfoResults")
        private VoucherInfoResults voucherInfoResults;
        /**
         * List of SunpackageInfoVO, each of which holds its own item list. Parcel code writes it
         * with writeTypedList and reads it back with SunpackageInfoVO.CREATOR.
         */
        @SerializedName("sunpackageList")
        private List<SunpackageInfoVO> sunpackageList;
        @SerializedName("studyInfo")
        private String studyInfo;
        @SerializedName("commisionRuleUrl")
        private String commisionRuleUrl;
        /**
         * Nested Parcelable with four strings. A null value round-trips as null through
         * writeParcelable and readParcelable.
         */
        @SerializedName("afterSaleInfo")
        private AfterSaleInfoVO afterSaleInfo;
        @SerializedName("combinationCmmdtyFlag")
        private String combinationCmmdtyFlag;
        /**
         * Parceled differently from the other bean lists. writeList writes each element with a
         * type marker through Parcel's generic value writer, and readList needs SubCmmdtyInfoVO's
         * class loader to rebuild the elements.
         */
        @SerializedName("subCmmdtyList")
        private List<SubCmmdtyInfoVO> subCmmdtyList;
        /**
         * Typed list of name/detail pairs. Its place in the parcel is after subCmmdtyList and
         * before snCmmdtyParamList.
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
         * Type comes from another package (B2B.bean). Gson fills it from the "tagInfoList" key,
         * and its setter returns this so calls can be chained.
         */
        @SerializedName("tagInfoList")
        private TagInfoListVO tagInfoList;
        @SerializedName("prototypeTag")
        private String prototypeTag;
        // 学习信息
        @SerializedName("courseCode")
        private String courseCode;
        /**
         * Like courseCode above it, a plain string filled by Gson.
         */
        @SerializedName("studyState")
        private String studyState;
        /**
         * Plain string flag; it is stored as sent, and nothing in this class interprets it.
         */
        @SerializedName("onlineSaleFlag")
        private String onlineSaleFlag;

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
         * Returns this so calls can be chained. Gson writes fields directly by reflection and
         * never calls setters, so chaining has no effect on parsing.
         */
        public DataBean setTagInfoList(TagInfoListVO tagInfoList) {
            this.tagInfoList = tagInfoList;
            return this;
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
         * Returns the held list itself, not a copy. A caller that changes it changes this bean,
         * and the change is what the next writeToParcel writes.
         */
        public List<String> getPropertyValues() {
            return propertyValues;
        }

        /**
         * Keeps the given reference, null included. A null list is written to a parcel as a null
         * marker and reads back as null.
         */
        public void setPropertyValues(List<String> propertyValues) {
            this.propertyValues = propertyValues;
        }

        /**
         * Same sharing as getPropertyValues: the returned list is the bean's own.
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
         * Chaining setter like setTagInfoList. setDistributorName, setColorName and setVersionName
         * below work the same way.
         */
        public DataBean setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
            return this;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public DataBean  setDistributorName(String distributorName) {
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

        public List<ServiceTagListBean> getServiceTagList() {
            return serviceTagList;
        }

        public void setServiceTagList(List<ServiceTagListBean> serviceTagList) {
            this.serviceTagList = serviceTagList;
        }

        public List<SnCmmdtyParamListBean> getSnCmmdtyParamList() {
            return snCmmdtyParamList;
        }

        public DataBean setSnCmmdtyParamList(List<SnCmmdtyParamListBean> snCmmdtyParamList) {
            this.snCmmdtyParamList = snCmmdtyParamList;
            return this;
        }

        public List<CmmdtyVisualParameterBean> getCmmdtyVisualParameterVOList() {
            return cmmdtyVisualParameterVOList;
        }

        /**
         * Replaces the whole list reference and returns this. Elements must be
         * CmmdtyVisualParameterBean because the parcel reader rebuilds them with that type's
         * CREATOR.
         */
        public DataBean setCmmdtyVisualParameterVOList(List<CmmdtyVisualParameterBean> list) {
            this.cmmdtyVisualParameterVOList = list;
            return this;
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

        /**
         * Chaining setter; the value is a plain string stored exactly as passed in.
         */
        public DataBean setPrototypeTag(String prototypeTag) {
            this.prototypeTag = prototypeTag;
            return this;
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

        public List<SunpackageInfoVO> getSunpackageList() {
            return sunpackageList;
        }

        public void setSunpackageList(List<SunpackageInfoVO> sunpackageList) {
            this.sunpackageList = sunpackageList;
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

        public List<SubCmmdtyInfoVO> getSubCmmdtyList() {
            return subCmmdtyList;
        }

        public void setSubCmmdtyList(List<SubCmmdtyInfoVO> subCmmdtyList) {
            this.subCmmdtyList = subCmmdtyList;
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


        /**
         * Builds a debug string with each String wrapped in single quotes and each list or nested
         * bean printed through its own toString. A null String shows as 'null' inside the quotes,
         * and a null bean or list shows as null. The string ends with the two int fields and
         * mEveluateGeneralInfo.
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
         * Still 0 even though mEveluateGeneralInfo travels as a Serializable, because that is
         * written as a byte array, not a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Parcel stores values without field names, so the Parcel constructor must read these
         * back in exactly this sequence. Inserting, removing or reordering one write without the
         * same change to the read moves every later value onto the wrong field or type. Strings
         * use writeString, single nested beans writeParcelable, string lists writeStringList and
         * bean lists writeTypedList. subCmmdtyList (writeList) and mEveluateGeneralInfo
         * (writeSerializable) are written differently.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Twenty-six plain strings come first, goodsCode through serverHtml. writeString
            // accepts null and the reader returns null for it.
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
            // writeParcelable puts the class name before the bean's own fields, so the reader
            // needs a class loader that can find TagListBean. A null writes a marker instead.
            dest.writeParcelable(this.tagResultVo, flags);
            // A string list is written as a length and then each string, or as a null marker when
            // the list is null; createStringArrayList undoes either form.
            dest.writeStringList(this.propertyValues);
            dest.writeStringList(this.imageUrls);
            dest.writeString(this.distributorCode);
            dest.writeString(this.distributorName);
            dest.writeString(this.commdtyType);
            dest.writeString(this.passCode);
            dest.writeString(this.mainPartVedioUrl);
            dest.writeString(this.detailPartVedioUrl);
            dest.writeString(this.vedioUrl);
            // specAndColor is written here, between vedioUrl and colorName, so the constructor has
            // to read it at the same point.
            dest.writeParcelable(this.specAndColor, flags);
            dest.writeString(this.colorName);
            dest.writeString(this.versionName);
            dest.writeString(this.labelDescribe);
            dest.writeParcelable(this.voucherInfoResults, flags);
            // writeTypedList writes only each element's fields, without class names, so the reader
            // has to supply SunpackageInfoVO.CREATOR to rebuild them.
            dest.writeTypedList(this.sunpackageList);
            dest.writeString(this.studyInfo);
            dest.writeString(this.commisionRuleUrl);
            dest.writeParcelable(this.afterSaleInfo, flags);
            dest.writeString(this.combinationCmmdtyFlag);
            // Each element goes through Parcel's generic value writer, which writes a type marker
            // before the value and throws at runtime for a type it cannot marshal.
            dest.writeList(this.subCmmdtyList);
            dest.writeTypedList(this.serviceTagList);
            dest.writeTypedList(this.snCmmdtyParamList);
            // The last of the three typed bean lists. Each element writes itself through its own
            // writeToParcel.
            dest.writeTypedList(this.cmmdtyVisualParameterVOList);
            dest.writeString(this.sellingPoint);
            // The two ints and the Serializable are not JSON fields. They come last, after
            // sellingPoint, and the constructor reads them at the same point.
            dest.writeInt(this.selectedEvaluateLablenum);
            dest.writeInt(this.selectedEvaluateTabNum);
            // Runs Java serialization on the EveluateGeneralInfo object graph and stores the
            // bytes. This is heavier than the Parcelable path, and Parcel turns a failure such as
            // a non-serializable member into a RuntimeException.
            dest.writeSerializable(this.mEveluateGeneralInfo);
        }

        /**
         * Gson calls this no-argument constructor, so the initializers of selectedEvaluateLablenum
         * (-1) and selectedEvaluateTabNum (0) take effect when the JSON lacks those keys.
         */
        public DataBean() {
        }

        /**
         * Replays writeToParcel line for line. The field initializers run before this body and the
         * last reads overwrite them, so the two ints end up with the sender's values, not the
         * defaults.
         */
        protected DataBean(Parcel in) {
            // Reads the leading strings in the order they were written, goodsCode first and
            // serverHtml last.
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
            // Uses TagListBean's class loader to resolve the stored class name; a null marker
            // gives null.
            this.tagResultVo = in.readParcelable(TagListBean.class.getClassLoader());
            // Returns a new ArrayList, or null when a null list was written, so null and empty
            // stay distinct after the round trip.
            this.propertyValues = in.createStringArrayList();
            this.imageUrls = in.createStringArrayList();
            this.distributorCode = in.readString();
            this.distributorName = in.readString();
            this.commdtyType = in.readString();
            this.passCode = in.readString();
            this.mainPartVedioUrl = in.readString();
            this.detailPartVedioUrl = in.readString();
            this.vedioUrl = in.readString();
            // Read right after vedioUrl, matching the write; the same class-loader rule as
            // tagResultVo applies.
            this.specAndColor = in.readParcelable(SpecAndColor.class.getClassLoader());
            this.colorName = in.readString();
            this.versionName = in.readString();
            this.labelDescribe = in.readString();
            this.voucherInfoResults = in.readParcelable(VoucherInfoResults.class.getClassLoader());
            // The element CREATOR must match the type that was written, because writeTypedList
            // stored no class names. A null list comes back null.
            this.sunpackageList = in.createTypedArrayList(SunpackageInfoVO.CREATOR);
            this.studyInfo = in.readString();
            this.commisionRuleUrl = in.readString();
            // Read after commisionRuleUrl and before combinationCmmdtyFlag, matching the write
            // order.
            this.afterSaleInfo = in.readParcelable(AfterSaleInfoVO.class.getClassLoader());
            this.combinationCmmdtyFlag = in.readString();
            // readList adds to a list it is given instead of returning one, so an empty list has
            // to exist first. If the sender's list was null, nothing is added and the field ends
            // up as an empty list, not null.
            this.subCmmdtyList = new ArrayList<SubCmmdtyInfoVO>();
            // The class loader lets the generic reader find the element classes named in the
            // parcel.
            in.readList(this.subCmmdtyList, SubCmmdtyInfoVO.class.getClassLoader());
            // The three typed lists are read in the same order they were written, each with its
            // own element CREATOR.
            this.serviceTagList = in.createTypedArrayList(ServiceTagListBean.CREATOR);
            this.snCmmdtyParamList = in.createTypedArrayList(SnCmmdtyParamListBean.CREATOR);
            this.cmmdtyVisualParameterVOList = in.createTypedArrayList(CmmdtyVisualParameterBean.CREATOR);
            this.sellingPoint = in.readString();
            // Taken right after sellingPoint, as in writeToParcel.
            this.selectedEvaluateLablenum = in.readInt();
            this.selectedEvaluateTabNum = in.readInt();
            // readSerializable returns Serializable, so the cast restores the declared type; a
            // null that was written comes back as null.
            this.mEveluateGeneralInfo = (EveluateGeneralInfo) in.readSerializable();
        }

        /**
         * Android locates this field by name when it unparcels a DataBean, whether it stands alone
         * or is nested inside ProductInfoRespTemp.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor; the parcel must be positioned at this
                // bean's first field.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Allocates an array of nulls; Parcel fills it when it reads an array of this
                // type.
                return new DataBean[size];
            }
        };

        public int selectedEvaluateLablenum = -1;

        /**
         * Same treatment as the field above, with a starting value of 0. Being public, it is set
         * directly rather than through a setter.
         */
        public int selectedEvaluateTabNum = 0;

        /**
         * Public and unannotated; it is parceled through Java serialization rather than
         * Parcelable, which is why the constructor casts what it reads.
         */
        public EveluateGeneralInfo mEveluateGeneralInfo;


        /**
         * 文案标签
         */
        public static class TagListBean implements Parcelable {
            /**
             * Holds three tag lists filled by Gson from "textTags", "explosiveTags" and
             * "sellPointTags". sellPointTags is declared lower in the class, but it is parceled
             * third, after the two lists here.
             */
            @SerializedName("textTags")
            private List<TextTagsBean> textTags;
            /**
             * List of ExplosiveTagsBean; it is null when the key is absent and round-trips as null
             * through the typed-list calls.
             */
            @SerializedName("explosiveTags")
            private List<ExplosiveTagsBean> explosiveTags;

            public List<ExplosiveTagsBean> getExplosiveTags() {
                return explosiveTags;
            }

            public void setExplosiveTags(List<ExplosiveTagsBean> explosiveTags) {
                this.explosiveTags = explosiveTags;
            }

            public List<TextTagsBean> getTextTags() {
                return textTags;
            }

            public void setTextTags(List<TextTagsBean> textTags) {
                this.textTags = textTags;
            }

            /**
             * Prints textTags and explosiveTags only; sellPointTags does not appear in the output.
             */
            @Override
            public String toString() {
                return "TagListBean{" +
                        "textTags=" + textTags +
                        ", explosiveTags=" + explosiveTags +
                        '}';
            }

            /**
             * One entry of textTags, made of five strings. displaySort stays text, and nothing in
             * this class orders entries by it.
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
                 * Fifth and last field; in this bean it is displaySort, while the other two tag
                 * beans have displayStyle in this position.
                 */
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

                /**
                 * Debug output with every field quoted; null fields print as 'null'.
                 */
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
                 * Writes the five strings in declaration order; the Parcel constructor reads them
                 * back in the same order.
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
                 * Reads tagCode, tagType, tagName, tagContent and displaySort, matching
                 * writeToParcel.
                 */
                protected TextTagsBean(Parcel in) {
                    this.tagCode = in.readString();
                    this.tagType = in.readString();
                    this.tagName = in.readString();
                    this.tagContent = in.readString();
                    this.displaySort = in.readString();
                }

                /**
                 * Passed to createTypedArrayList by TagListBean's Parcel constructor to rebuild
                 * textTags.
                 */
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

            /**
             * Returns 0 like the rest; the tag lists hold only strings.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Parcel order is textTags, then explosiveTags, then sellPointTags; the constructor
                // below reads them back in that order with the matching CREATORs.
                dest.writeTypedList(this.textTags);
                dest.writeTypedList(this.explosiveTags);
                dest.writeTypedList(this.sellPointTags);
            }

            /**
             * Gson calls this no-argument constructor; all three lists stay null until JSON or a
             * setter fills them.
             */
            public TagListBean() {
            }

            protected TagListBean(Parcel in) {
                // Each list is rebuilt with its own element CREATOR. Swapping two of these lines
                // would decode one tag type's data as another.
                this.textTags = in.createTypedArrayList(TextTagsBean.CREATOR);
                this.explosiveTags = in.createTypedArrayList(ExplosiveTagsBean.CREATOR);
                this.sellPointTags = in.createTypedArrayList(SellPointTagsBean.CREATOR);
            }

            /**
             * Used when a TagListBean is read through readParcelable, for example for DataBean's
             * tagResultVo.
             */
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
             * One entry of explosiveTags. It has the same shape as TextTagsBean except that its
             * fifth field is displayStyle, bound to its own JSON key.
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
                /**
                 * Kept as the raw string; nothing here maps it to a visual style.
                 */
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
                 * Five strings in declaration order; the constructor below must read them in the
                 * same order.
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

                /**
                 * Reads back exactly what writeToParcel wrote, tagCode first and displayStyle
                 * last.
                 */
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
             * Declared after the nested classes, but Gson maps it by its annotation all the same,
             * and the parcel code treats it as the third list.
             */
            @SerializedName("sellPointTags")
            private List<SellPointTagsBean> sellPointTags;

            /**
             * Returns the held list without copying it.
             */
            public List<SellPointTagsBean> getSellPointTags() {
                return sellPointTags;
            }

            public void setSellPointTags(List<SellPointTagsBean> sellPointTags) {
                this.sellPointTags = sellPointTags;
            }

            /**
             * Field-for-field the same as ExplosiveTagsBean but a separate type, rebuilt through
             * its own CREATOR when sellPointTags is read.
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
                 * Same five-string layout as the other tag beans.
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

                /**
                 * Mirror of writeToParcel; the field order must match it.
                 */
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
        }

        /**
         * 出售规格
         */
        public static class SpecAndColor implements Parcelable {
            /**
             * Gson calls this no-argument constructor, and all fields stay null until JSON or a
             * setter fills them.
             */
            public SpecAndColor() {
            }

            /**
             * Reads colorName, styleName, the two string lists and then the cluster list, the same
             * order writeToParcel uses. The fields are declared below this constructor, which
             * makes no difference because Java initializes them before any constructor body runs.
             */
            protected SpecAndColor(Parcel in) {
                colorName = in.readString();
                styleName = in.readString();
                // Each list is rebuilt with createStringArrayList; a null written by
                // writeStringList reads back as null.
                styleInfo = in.createStringArrayList();
                colorInfo = in.createStringArrayList();
                // readList fills a list it is given, so one is created first. A null list written
                // by writeList therefore comes back empty, not null.
                this.cmmdtyClusterVOList = new ArrayList<CmmdtyClusterVOListBean>();
                in.readList(this.cmmdtyClusterVOList, CmmdtyClusterVOListBean.class.getClassLoader());
            }

            /**
             * Uses the short Creator name that Parcelable makes visible to implementing classes.
             * DataBean's constructor reaches it indirectly through readParcelable.
             */
            public static final Creator<SpecAndColor> CREATOR = new Creator<SpecAndColor>() {
                @Override
                public SpecAndColor createFromParcel(Parcel in) {
                    return new SpecAndColor(in);
                }

                @Override
                public SpecAndColor[] newArray(int size) {
                    return new SpecAndColor[size];
                }
            };

            /**
             * Parses a standalone JSON string into a SpecAndColor using a new Gson instance on
             * each call. Gson returns null for a null or empty string and throws
             * JsonSyntaxException for malformed JSON.
             */
            public static SpecAndColor objectFromData(String str) {
                // The nested cluster list is parsed in the same call, as CmmdtyClusterVOListBean
                // objects.
                return new Gson().fromJson(str, SpecAndColor.class);
            }

            @SerializedName("colorName")
            private String colorName;
            @SerializedName("styleName")
            private String styleName;
            @SerializedName("styleInfo")
            private List<String> styleInfo;
            @SerializedName("colorInfo")
            private List<String> colorInfo;
            /**
             * List of variant entries. It is parceled through the generic writeList/readList pair
             * rather than the typed-list calls used elsewhere in this file.
             */
            @SerializedName("cmmdtyClusterVOList")
            private List<CmmdtyClusterVOListBean> cmmdtyClusterVOList;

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

            /**
             * Returns the held list; a caller's changes show up in this bean and in the next
             * writeToParcel.
             */
            public List<CmmdtyClusterVOListBean> getCmmdtyClusterVOList() {
                return cmmdtyClusterVOList;
            }

            public void setCmmdtyClusterVOList(List<CmmdtyClusterVOListBean> cmmdtyClusterVOList) {
                this.cmmdtyClusterVOList = cmmdtyClusterVOList;
            }

            /**
             * Debug output; the two string lists and the cluster list print through their own
             * toString.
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Write order is colorName, styleName, styleInfo, colorInfo, cmmdtyClusterVOList, and
             * the Parcel constructor above reads in that order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.colorName);
                dest.writeString(this.styleName);
                dest.writeStringList(this.styleInfo);
                dest.writeStringList(this.colorInfo);
                // Each element goes out with a type marker and, since it is Parcelable, its class
                // name; that is why the reader passes CmmdtyClusterVOListBean's class loader.
                dest.writeList(this.cmmdtyClusterVOList);
            }

            /**
             * One variant entry: codes, names, display names, an image URL list and a minimum
             * purchase quantity, all stored as text. Like its parent, it can also be built from
             * JSON through objectFromData.
             */
            public static class CmmdtyClusterVOListBean implements Parcelable {

                /**
                 * Same behaviour as SpecAndColor.objectFromData: a new Gson per call, null for
                 * null or empty input, and an exception for malformed JSON.
                 */
                public static CmmdtyClusterVOListBean objectFromData(String str) {
                    return new Gson().fromJson(str, CmmdtyClusterVOListBean.class);
                }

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
                 * Gson matches the annotation value exactly, so it must keep the key as the server
                 * spells it, "colorDispalyName".
                 */
                @SerializedName("colorDispalyName")
                private String colorDispalyName;
                @SerializedName("versionName")
                private String versionName;
                @SerializedName("versionDisplayName")
                private String versionDisplayName;
                /**
                 * The only list in this bean; it is parceled with writeStringList between
                 * versionDisplayName and buyMinNum.
                 */
                @SerializedName("imgUrl")
                private List<String> imgUrl;
                /**
                 * Minimum purchase quantity kept as text; nothing here parses or enforces it.
                 */
                @SerializedName("buyMinNum")
                private String buyMinNum;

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
                 * Debug output with every string quoted; imgUrl prints through the list's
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

                public CmmdtyClusterVOListBean() {
                }

                /**
                 * Reads the eight strings, then imgUrl, then buyMinNum, matching writeToParcel
                 * below.
                 */
                protected CmmdtyClusterVOListBean(Parcel in) {
                    distributorCode = in.readString();
                    cmmdtyCode = in.readString();
                    channelCode = in.readString();
                    cmmdtyName = in.readString();
                    colorName = in.readString();
                    colorDispalyName = in.readString();
                    versionName = in.readString();
                    versionDisplayName = in.readString();
                    imgUrl = in.createStringArrayList();
                    buyMinNum = in.readString();
                }

                public static final Creator<CmmdtyClusterVOListBean> CREATOR = new Creator<CmmdtyClusterVOListBean>() {
                    @Override
                    public CmmdtyClusterVOListBean createFromParcel(Parcel in) {
                        return new CmmdtyClusterVOListBean(in);
                    }

                    @Override
                    public CmmdtyClusterVOListBean[] newArray(int size) {
                        return new CmmdtyClusterVOListBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Eight strings, the imgUrl list and buyMinNum, in the order the Parcel
                 * constructor expects.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(distributorCode);
                    dest.writeString(cmmdtyCode);
                    dest.writeString(channelCode);
                    dest.writeString(cmmdtyName);
                    dest.writeString(colorName);
                    dest.writeString(colorDispalyName);
                    dest.writeString(versionName);
                    dest.writeString(versionDisplayName);
                    // The list sits between two strings, so its place cannot change on only one
                    // side of the pair.
                    dest.writeStringList(imgUrl);
                    dest.writeString(buyMinNum);
                }
            }
        }

        /**
         * 配券时间
         */
        public static class VoucherInfoResults implements Parcelable {

            /**
             * Kept as whatever text the server sends; no date parsing happens here.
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
             * Two strings, voucherTime then voucherLabel; the constructor reads them in that
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.voucherTime);
                dest.writeString(this.voucherLabel);
            }

            public VoucherInfoResults() {
            }

            /**
             * Mirror of writeToParcel.
             */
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
         * 配套商品
         */
        public static class SunpackageInfoVO implements Parcelable {

            /**
             * Bundle group header made of an image URL, name, description and display order,
             * followed by its item list.
             */
            @SerializedName("spImgUrl")
            private String spImgUrl;
            @SerializedName("spName")
            private String spName;
            @SerializedName("spDesc")
            private String spDesc;
            /**
             * Display order kept as text; nothing in this class sorts groups by it.
             */
            @SerializedName("spDisplayOrder")
            private String spDisplayOrder;
            /**
             * Parceled with writeTypedList and rebuilt with SunpackageItemVO.CREATOR; null
             * round-trips as null.
             */
            @SerializedName("spItemList")
            private List<SunpackageItemVO> spItemList;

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

            /**
             * Returns the held list without copying it.
             */
            public List<SunpackageItemVO> getSpItemList() {
                return spItemList;
            }

            public void setSpItemList(List<SunpackageItemVO> spItemList) {
                this.spItemList = spItemList;
            }

            /**
             * One item in a bundle group. Prices and the promotion flag are raw strings from JSON.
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
                 * Original and current sale prices are both text, so comparing or formatting them
                 * means parsing them first.
                 */
                @SerializedName("bxOriginalSalePrice")
                private String bxOriginalSalePrice;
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
                 * Six strings in declaration order, matching the constructor below.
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

                /**
                 * Reads the six strings in the order writeToParcel wrote them.
                 */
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the four header strings and then the item list, the order the Parcel
             * constructor reads.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.spImgUrl);
                dest.writeString(this.spName);
                dest.writeString(this.spDesc);
                dest.writeString(this.spDisplayOrder);
                // writeTypedList asks each item to write itself and stores no class names.
                dest.writeTypedList(this.spItemList);
            }

            public SunpackageInfoVO() {
            }

            /**
             * Mirror of writeToParcel.
             */
            protected SunpackageInfoVO(Parcel in) {
                this.spImgUrl = in.readString();
                this.spName = in.readString();
                this.spDesc = in.readString();
                this.spDisplayOrder = in.readString();
                // The item type's CREATOR must match what writeTypedList wrote.
                this.spItemList = in.createTypedArrayList(SunpackageItemVO.CREATOR);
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
        }

        /**
         * Two title/text pairs stored as plain strings. They are parceled in declaration order and
         * reached from DataBean through writeParcelable.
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
             * packageTitle, packageText, saleServiceTitle, saleServiceText, in that order.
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

            /**
             * Reads the four strings back in the same order as writeToParcel.
             */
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
         * Name/detail pair, one element of DataBean's serviceTagList, parceled as two strings.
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
             * serviceTagName first and then serviceTagDetail; the constructor reads them in that
             * order.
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
         * Description/value pair, one element of snCmmdtyParamList, parceled as two strings.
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

            /**
             * Prints both strings quoted; a null shows as 'null'.
             */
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

            /**
             * paramDesc then paramValue, matching the Parcel constructor.
             */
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
         * One visual parameter: a code, a description, a picture URL and a list of values, each
         * with its own picture, text and label. Its setters return this so calls can be chained.
         */
        public static class CmmdtyVisualParameterBean implements Parcelable {

            @SerializedName("parameterCode")
            private String parameterCode;
            @SerializedName("parameterDesc")
            private String parameterDesc;
            /**
             * The JSON key is "paramPicURL" but the field and its accessors use paramPicUrl; Gson
             * matches the annotation, not the field name.
             */
            @SerializedName("paramPicURL")
            private String paramPicUrl;
            @SerializedName("parameterValList")
            private List<ParameterValListBean> parameterValList;

            public String getParamPicUrl() {
                return paramPicUrl;
            }

            /**
             * Returns this; Gson does not call it, since it sets fields directly.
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

            /**
             * Returns the held list; changes made by a caller are written by the next
             * writeToParcel.
             */
            public List<ParameterValListBean> getParameterValList() {
                return parameterValList;
            }

            public CmmdtyVisualParameterBean setParameterValList(List<ParameterValListBean> parameterValList) {
                this.parameterValList = parameterValList;
                return this;
            }

            /**
             * Debug output; the label is written starting with a lowercase letter, unlike the
             * class name.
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
             * Three strings and then the value list, the order the constructor below reads.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.parameterCode);
                dest.writeString(this.parameterDesc);
                dest.writeString(this.paramPicUrl);
                // The value list is typed, so the reader must supply ParameterValListBean.CREATOR.
                dest.writeTypedList(this.parameterValList);
            }

            public CmmdtyVisualParameterBean() {
            }

            /**
             * Mirror of writeToParcel.
             */
            protected CmmdtyVisualParameterBean(Parcel in) {
                this.parameterCode = in.readString();
                this.parameterDesc = in.readString();
                this.paramPicUrl = in.readString();
                // A null list written above comes back as null, not as an empty list.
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
             * One value of a visual parameter, with optional picture URL, text and label, all kept
             * as strings.
             */
            public static class ParameterValListBean implements Parcelable {

                @SerializedName("parameterVal")
                private String parameterVal;
                /**
                 * Unlike the parent's paramPicUrl, this field's name has the same casing as its
                 * JSON key.
                 */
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
                 * Four strings in declaration order.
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

                /**
                 * Reads the four strings in the order writeToParcel wrote them.
                 */
                protected ParameterValListBean(Parcel in) {
                    this.parameterVal = in.readString();
                    this.paramValPicURL = in.readString();
                    this.paramValPicText = in.readString();
                    this.paramValPicLabel = in.readString();
                }

                /**
                 * Passed to createTypedArrayList by CmmdtyVisualParameterBean's Parcel constructor
                 * to rebuild parameterValList.
                 */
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
    }
}
