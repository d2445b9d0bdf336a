/*
 * Holds the parsed response for an energy-subsidy goods query: the outer class carries a single
 * EnergySubsidyData, which gathers product identity, images, HTML detail, price, logistics,
 * coupons, tags and subsidy flags. EnergySubsidyData, PriceInfo and LogisticsInfo implement
 * Parcelable so the payload can be passed between Android components. Each one writes its fields
 * in a fixed sequence in writeToParcel and reads them back in the same sequence in its Parcel
 * constructor, which its CREATOR calls. Nested objects and lists are handed to their own
 * Parcelable implementations. isEnergySubsidyTag turns the string subsidy flag into a boolean for
 * callers.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.ActivityRecyleInfoVo;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.AfterSaleInfoVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.IProductInfo;

import java.util.List;

/**
 * Response wrapper whose own payload is data; everything else it carries comes from BaseRespBean.
 */
public class EnergySubsidyResult extends BaseRespBean {

    public EnergySubsidyData getData() {
        return data;
    }

    public void setData(EnergySubsidyData data) {
        this.data = data;
    }

    /**
     * Stays null until it is set, and getData returns it without a check, so callers must handle a
     * response with no payload.
     */
    private EnergySubsidyData data;


    /**
     * Product payload. Its Parcel layout follows the order of the writes in writeToParcel, not the
     * order of the field declarations. For example, mainPartVedioUrl is written after couponList,
     * and detailVedioUrl is written last. A new field needs a write and a matching read at the
     * same position in both methods.
     */
    public static class EnergySubsidyData  implements Parcelable , IProductInfo {
        private String goodsCode;
        private String goodsName;
        private String snCmmdtyCode;
        private String snCmmdtyName;
        private List<String> imageUrlList;
        private String imageNum;
        private String distributorCode;
        private String distributorName;
        private String supplierCode;

        private String failCode;
        private String failMsg;
        private String cmmdtyLabelCode;
        private String cmmdtyLabelText;
        private String colorName;
        private String detailHtml;
        private String specParamsHtml;
        private AfterSaleInfoVO afterSaleInfo;
        private List<CoreParam> coreParamsList;
        private PriceInfo priceInfo;
        private String commisionRuleUrl;
        private List<String> serviceTagList;
        private String mainPartVedioUrl;
        private String detailVedioUrl;
        private LogisticsInfo fourthPageShippingTimeRespVO;
        /**
         * isEnergySubsidyTag compares this with the exact literal "1". Any other value, including
         * null, counts as not tagged.
         */
        private String energysubsidyActivityFlag;
        private String energysubsidyActivityTxt;

        private List<CmmdtyCoupon> couponList;
        /**
         * Holds a single MSTProductTagInfo object, not a List, and is parcelled with
         * writeParcelable rather than writeTypedList.
         */
        private MSTProductTagInfo tagInfoList;
        private MSTProductData.YcSaleStatusInfo ycSaleStatusInfo;
        private MSTProductClusterInfoVO clusterInfo;
        private List<MSTProductVisualParam> visualParamsList;
        private List<MSTProductSnCmmdtyParam> snCmmdtyParamList;
        private List<MSTProductSunPack> sunpackageList;
        /**
         * Declared last and accessed first in the class, but parcelled as the second-to-last
         * entry, after sunpackageList and before detailVedioUrl.
         */
        private ActivityRecyleInfoVo activityRecyleInfo;

        public ActivityRecyleInfoVo getActivityRecyleInfo() {
            return activityRecyleInfo;
        }

        public void setActivityRecyleInfo(ActivityRecyleInfoVo activityRecyleInfo) {
            this.activityRecyleInfo = activityRecyleInfo;
        }

        /**
         * Leaves every field null, for building the object through setters rather than from a
         * Parcel.
         */
        public EnergySubsidyData() {
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        public String getImageNum() {
            return imageNum;
        }

        public void setImageNum(String imageNum) {
            this.imageNum = imageNum;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public void setEnergysubsidyActivityFlag(String energysubsidyActivityFlag) {
            this.energysubsidyActivityFlag = energysubsidyActivityFlag;
        }

        public String getEnergysubsidyActivityFlag() {
            return energysubsidyActivityFlag;
        }

        public String getFailCode() {
            return failCode;
        }

        public void setFailCode(String failCode) {
            this.failCode = failCode;
        }

        public String getFailMsg() {
            return failMsg;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }

        public String getCmmdtyLabelCode() {
            return cmmdtyLabelCode;
        }

        public void setCmmdtyLabelCode(String cmmdtyLabelCode) {
            this.cmmdtyLabelCode = cmmdtyLabelCode;
        }

        public String getCmmdtyLabelText() {
            return cmmdtyLabelText;
        }

        public void setCmmdtyLabelText(String cmmdtyLabelText) {
            this.cmmdtyLabelText = cmmdtyLabelText;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }

        public String getSpecParamsHtml() {
            return specParamsHtml;
        }

        public void setSpecParamsHtml(String specParamsHtml) {
            this.specParamsHtml = specParamsHtml;
        }

        public AfterSaleInfoVO getAfterSaleInfo() {
            return afterSaleInfo;
        }

        public void setAfterSaleInfo(AfterSaleInfoVO afterSaleInfo) {
            this.afterSaleInfo = afterSaleInfo;
        }

        public PriceInfo getPriceInfo() {
            return priceInfo;
        }

        public void setPriceInfo(PriceInfo priceInfo) {
            this.priceInfo = priceInfo;
        }

        public List<CoreParam> getCoreParamsList() {
            return coreParamsList;
        }

        public void setCoreParamsList(List<CoreParam> coreParamsList) {
            this.coreParamsList = coreParamsList;
        }

        public String getCommisionRuleUrl() {
            return commisionRuleUrl;
        }

        public void setCommisionRuleUrl(String commisionRuleUrl) {
            this.commisionRuleUrl = commisionRuleUrl;
        }

        public List<String> getServiceTagList() {
            return serviceTagList;
        }

        public void setServiceTagList(List<String> serviceTagList) {
            this.serviceTagList = serviceTagList;
        }

        public String getMainPartVedioUrl() {
            return mainPartVedioUrl;
        }

        public void setMainPartVedioUrl(String mainPartVedioUrl) {
            this.mainPartVedioUrl = mainPartVedioUrl;
        }

        public String getDetailVedioUrl() {
            return detailVedioUrl;
        }

        public void setDetailVedioUrl(String detailVedioUrl) {
            this.detailVedioUrl = detailVedioUrl;
        }

        public LogisticsInfo getFourthPageShippingTimeRespVO() {
            return fourthPageShippingTimeRespVO;
        }

        public void setFourthPageShippingTimeRespVO(LogisticsInfo fourthPageShippingTimeRespVO) {
            this.fourthPageShippingTimeRespVO = fourthPageShippingTimeRespVO;
        }

        public String getEnergysubsidyActivityTxt() {
            return energysubsidyActivityTxt;
        }

        public void setEnergysubsidyActivityTxt(String energysubsidyActivityTxt) {
            this.energysubsidyActivityTxt = energysubsidyActivityTxt;
        }

        public List<CmmdtyCoupon> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CmmdtyCoupon> couponList) {
            this.couponList = couponList;
        }

        /**
         * Returns the single tag object described on the field, so callers must not treat it as a
         * collection.
         */
        public MSTProductTagInfo getTagInfoList() {
            return tagInfoList;
        }

        public void setTagInfoList(MSTProductTagInfo tagInfoList) {
            this.tagInfoList = tagInfoList;
        }

        public MSTProductData.YcSaleStatusInfo getYcSaleStatusInfo() {
            return ycSaleStatusInfo;
        }

        public void setYcSaleStatusInfo(MSTProductData.YcSaleStatusInfo ycSaleStatusInfo) {
            this.ycSaleStatusInfo = ycSaleStatusInfo;
        }

        public MSTProductClusterInfoVO getClusterInfo() {
            return clusterInfo;
        }

        public void setClusterInfo(MSTProductClusterInfoVO clusterInfo) {
            this.clusterInfo = clusterInfo;
        }

        public List<MSTProductVisualParam> getVisualParamsList() {
            return visualParamsList;
        }

        public void setVisualParamsList(List<MSTProductVisualParam> visualParamsList) {
            this.visualParamsList = visualParamsList;
        }

        public List<MSTProductSnCmmdtyParam> getSnCmmdtyParamList() {
            return snCmmdtyParamList;
        }

        public void setSnCmmdtyParamList(List<MSTProductSnCmmdtyParam> snCmmdtyParamList) {
            this.snCmmdtyParamList = snCmmdtyParamList;
        }

        public List<MSTProductSunPack> getSunpackageList() {
            return sunpackageList;
        }

        public void setSunpackageList(List<MSTProductSunPack> sunpackageList) {
            this.sunpackageList = sunpackageList;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written into the parcel, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings come first in a fixed order. writeString records null distinctly, so a null
            // field comes back null rather than as an empty string.
            dest.writeString(this.goodsCode);
            dest.writeString(this.goodsName);
            dest.writeString(this.snCmmdtyCode);
            dest.writeString(this.snCmmdtyName);
            // writeStringList writes a length of -1 for a null list, which createStringArrayList
            // reads back as null. An empty list comes back as an empty ArrayList.
            dest.writeStringList(this.imageUrlList);
            dest.writeString(this.imageNum);
            dest.writeString(this.distributorCode);
            dest.writeString(this.distributorName);
            dest.writeString(this.supplierCode);
            dest.writeString(this.failCode);
            dest.writeString(this.failMsg);
            dest.writeString(this.cmmdtyLabelCode);
            dest.writeString(this.cmmdtyLabelText);
            dest.writeString(this.colorName);
            dest.writeString(this.detailHtml);
            dest.writeString(this.specParamsHtml);
            // writeParcelable stores the class name ahead of the object, so a null value is
            // allowed. The reader needs a class loader to resolve that name.
            dest.writeParcelable(this.afterSaleInfo, flags);
            // writeTypedList writes the count and then each element without its class name, so the
            // reader must supply the element CREATOR. A null list is written as -1 and read back
            // as null.
            dest.writeTypedList(this.coreParamsList);
            dest.writeParcelable(this.priceInfo, flags);
            dest.writeString(this.commisionRuleUrl);
            dest.writeStringList(this.serviceTagList);
            dest.writeParcelable(this.fourthPageShippingTimeRespVO, flags);
            dest.writeString(this.energysubsidyActivityFlag);
            dest.writeString(this.energysubsidyActivityTxt);
            dest.writeTypedList(this.couponList);
            // mainPartVedioUrl sits here in the stream, between couponList and tagInfoList, and
            // the constructor reads it at the same point. Moving either side alone shifts every
            // later field.
            dest.writeString(this.mainPartVedioUrl);
            dest.writeParcelable(this.tagInfoList, flags);
            dest.writeParcelable(this.ycSaleStatusInfo, flags);
            dest.writeParcelable(this.clusterInfo, flags);
            dest.writeTypedList(this.visualParamsList);
            dest.writeTypedList(this.snCmmdtyParamList);
            dest.writeTypedList(this.sunpackageList);
            // activityRecyleInfo and detailVedioUrl are the final two entries, and the constructor
            // must read them last and in this order.
            dest.writeParcelable(this.activityRecyleInfo, flags);
            dest.writeString(this.detailVedioUrl);
        }

        /**
         * Reads the fields in exactly the sequence writeToParcel wrote them. Parcel has no field
         * names, so one skipped or swapped read hands every later value to the wrong field, or
         * makes a typed read fail on data of another kind.
         */
        protected EnergySubsidyData(Parcel in) {
            this.goodsCode = in.readString();
            this.goodsName = in.readString();
            this.snCmmdtyCode = in.readString();
            this.snCmmdtyName = in.readString();
            this.imageUrlList = in.createStringArrayList();
            this.imageNum = in.readString();
            this.distributorCode = in.readString();
            this.distributorName = in.readString();
            this.supplierCode = in.readString();
            this.failCode = in.readString();
            this.failMsg = in.readString();
            this.cmmdtyLabelCode = in.readString();
            this.cmmdtyLabelText = in.readString();
            this.colorName = in.readString();
            this.detailHtml = in.readString();
            this.specParamsHtml = in.readString();
            // Each readParcelable passes the class loader of the declared type so the stored class
            // name can be resolved. A null written by writeParcelable yields null here.
            this.afterSaleInfo = in.readParcelable(AfterSaleInfoVO.class.getClassLoader());
            // Uses the element CREATOR because writeTypedList stored no class names. A list
            // written as null comes back null, not empty.
            this.coreParamsList = in.createTypedArrayList(CoreParam.CREATOR);
            this.priceInfo = in.readParcelable(PriceInfo.class.getClassLoader());
            this.commisionRuleUrl = in.readString();
            this.serviceTagList = in.createStringArrayList();
            this.fourthPageShippingTimeRespVO = in.readParcelable(LogisticsInfo.class.getClassLoader());
            this.energysubsidyActivityFlag = in.readString();
            this.energysubsidyActivityTxt = in.readString();
            // Coupons are read right after energysubsidyActivityTxt and before mainPartVedioUrl,
            // mirroring the write side.
            this.couponList = in.createTypedArrayList(CmmdtyCoupon.CREATOR);
            this.mainPartVedioUrl = in.readString();
            this.tagInfoList = in.readParcelable(MSTProductTagInfo.class.getClassLoader());
            // YcSaleStatusInfo is nested in MSTProductData, so that nested class supplies the
            // loader.
            this.ycSaleStatusInfo = in.readParcelable(MSTProductData.YcSaleStatusInfo.class.getClassLoader());
            this.clusterInfo = in.readParcelable(MSTProductClusterInfoVO.class.getClassLoader());
            this.visualParamsList = in.createTypedArrayList(MSTProductVisualParam.CREATOR);
            this.snCmmdtyParamList = in.createTypedArrayList(MSTProductSnCmmdtyParam.CREATOR);
            this.sunpackageList = in.createTypedArrayList(MSTProductSunPack.CREATOR);
            // Second-to-last read. It must come after sunpackageList and before detailVedioUrl to
            // match the writer.
            this.activityRecyleInfo =
                    in.readParcelable(ActivityRecyleInfoVo.class.getClassLoader());
            this.detailVedioUrl = in.readString();

        }

        /**
         * TextUtils.equals is null-safe, so a null flag gives false. "1" gives true, while "0",
         * "01" or " 1" give false because the comparison is an exact string match.
         */
        public boolean isEnergySubsidyTag() {
            return TextUtils.equals("1", getEnergysubsidyActivityFlag());
        }

        /**
         * Android looks up this public static CREATOR to rebuild instances. createFromParcel
         * delegates to the Parcel constructor, and newArray supplies correctly typed arrays when
         * an array of this type is unparcelled.
         */
        public static final Creator<EnergySubsidyData> CREATOR = new Creator<EnergySubsidyData>() {
            @Override
            public EnergySubsidyData createFromParcel(Parcel dest) {
                return new EnergySubsidyData(dest);
            }

            @Override
            public EnergySubsidyData[] newArray(int size) {
                return new EnergySubsidyData[size];
            }
        };
    }


    /**
     * Prices are kept as strings exactly as received; nothing here parses, rounds or formats them.
     * Parcel layout: sellingPrice, then commisionPrice.
     */
    public static class PriceInfo implements Parcelable {
        private String sellingPrice;
        private String commisionPrice;
        /**
         * Leaves both prices null until the setters run.
         */
        public PriceInfo() {
        }

        public String getCommisionPrice() {
            return commisionPrice;
        }

        public void setCommisionPrice(String commisionPrice) {
            this.commisionPrice = commisionPrice;
        }


        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        /**
         * Rebuilds a PriceInfo through the Parcel constructor. EnergySubsidyData reads its price
         * with readParcelable, which resolves the class by name and then uses this CREATOR.
         */
        public static final Creator<PriceInfo> CREATOR = new Creator<PriceInfo>() {
            @Override
            public PriceInfo createFromParcel(Parcel dest) {
                return new PriceInfo(dest);
            }

            @Override
            public PriceInfo[] newArray(int size) {
                return new PriceInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // sellingPrice must stay first and commisionPrice second, because the Parcel
            // constructor reads them positionally.
            dest.writeString(this.sellingPrice);
            dest.writeString(this.commisionPrice);
        }

        /**
         * Mirrors writeToParcel: sellingPrice, then commisionPrice. Either may be null.
         */
        protected PriceInfo(Parcel in) {
            this.sellingPrice = in.readString();
            this.commisionPrice = in.readString();

        }
    }



    /**
     * Shipping details carried in EnergySubsidyData as fourthPageShippingTimeRespVO. Its parcel
     * layout starts with judgeShowLogistics and ends with delivery, which differs from the field
     * declaration order. Only the match between writeToParcel and the Parcel constructor matters.
     */
    public static class LogisticsInfo implements Parcelable {
        private String delivery;
        private String deliveryInfo;
        private String shipmentCityName;
        private String inventoryStatus;
        private String unifyFlag;
        private String installFlag;
        private String judgeShowLogistics;


        /**
         * Leaves all seven strings null for building the object through setters.
         */
        public LogisticsInfo() {
        }

        public String getDelivery() {
            return delivery;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public String getDeliveryInfo() {
            return deliveryInfo;
        }

        public void setDeliveryInfo(String deliveryInfo) {
            this.deliveryInfo = deliveryInfo;
        }

        public String getShipmentCityName() {
            return shipmentCityName;
        }

        public void setShipmentCityName(String shipmentCityName) {
            this.shipmentCityName = shipmentCityName;
        }

        public String getInventoryStatus() {
            return inventoryStatus;
        }

        public void setInventoryStatus(String inventoryStatus) {
            this.inventoryStatus = inventoryStatus;
        }

        public String getUnifyFlag() {
            return unifyFlag;
        }

        public void setUnifyFlag(String unifyFlag) {
            this.unifyFlag = unifyFlag;
        }

        public String getInstallFlag() {
            return installFlag;
        }

        public void setInstallFlag(String installFlag) {
            this.installFlag = installFlag;
        }



        public String getJudgeShowLogistics() {
            return judgeShowLogistics;
        }

        public void setJudgeShowLogistics(String judgeShowLogistics) {
            this.judgeShowLogistics = judgeShowLogistics;
        }


        /**
         * Used when EnergySubsidyData resolves LogisticsInfo by class name during readParcelable;
         * it builds the object through the Parcel constructor.
         */
        public static final Creator<LogisticsInfo> CREATOR = new Creator<LogisticsInfo>() {
            @Override
            public LogisticsInfo createFromParcel(Parcel dest) {
                return new LogisticsInfo(dest);
            }

            @Override
            public LogisticsInfo[] newArray(int size) {
                return new LogisticsInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // judgeShowLogistics goes first and delivery last. Any change here needs the same
            // change in the Parcel constructor.
            dest.writeString(this.judgeShowLogistics);
            dest.writeString(this.deliveryInfo);
            dest.writeString(this.shipmentCityName);
            dest.writeString(this.inventoryStatus);
            dest.writeString(this.unifyFlag);
            dest.writeString(this.installFlag);
            dest.writeString(this.delivery);
        }

        /**
         * Reads seven strings in the same order writeToParcel wrote them; any of them may be null.
         */
        protected LogisticsInfo(Parcel in) {
            this.judgeShowLogistics = in.readString();
            this.deliveryInfo = in.readString();
            this.shipmentCityName = in.readString();
            this.inventoryStatus = in.readString();
            this.unifyFlag = in.readString();
            this.installFlag = in.readString();
            this.delivery = in.readString();
        }
    }




}
