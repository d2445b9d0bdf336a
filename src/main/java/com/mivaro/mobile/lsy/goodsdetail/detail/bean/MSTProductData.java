/*
 * Holds one product's detail record and carries it through a Parcel. The record has plain strings,
 * string lists, typed lists and nested Parcelable objects. The fields are declared in several
 * groups through the class, so the true write and read order is the one in writeToParcel and the
 * Parcel constructor, not declaration order. The getRecycle* methods read through the nested
 * recycle-activity object and fall back to an empty string when it is absent. InventoryInfo and
 * YcSaleStatusInfo are nested Parcelable holders whose setters can be chained.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.ActivityRecyleInfoVo;
import com.mivaro.mobile.lsy.base.bean.SubsidyCouponInfoVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.IProductInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.PromotionActivityVO;

import java.util.List;

/**
 * Also implements IProductInfo, so instances can be passed wherever that interface is expected.
 */
public class MSTProductData implements Parcelable,IProductInfo {
    private String goodsCode;
    private String goodsName;
    private String cmmdtyType;
    private String snCmmdtyCode;
    private String distributorCode;
    private String distributorName;
    /**
     * These three status strings are separate from the fields of the same names inside
     * ycSaleStatusInfo. Setting one copy never updates the other.
     */
    private String soldStatus;
    private String saleStatus;
    private String saleStatusMsg;
    private String sellingPrice;
    /**
     * A single amount for the whole product, kept apart from the per-warehouse amounts in
     * inventoryInfoList.
     */
    private String inventoryAmount;
    private String mainPartVedioUrl;
    /**
     * Parcelled with writeStringList and rebuilt with createStringArrayList. Any List given to the
     * setter comes back as an ArrayList after a round trip, and a null list stays null.
     */
    private List<String> imageUrlList;
    private String specParamsHtml;
    private List<String> propertyValues;
    /**
     * Holds one MSTProductTagInfo object rather than a list, and it is parcelled with
     * writeParcelable.
     */
    private MSTProductTagInfo tagInfoList;
    /**
     * Typed lists like this one are written with writeTypedList and rebuilt through each element
     * type's CREATOR. Every element must therefore be a Parcelable of that exact type.
     */
    private List<MSTProductVisualParam> visualParamsList;
    private List<MSTProductSnCmmdtyParam> snCmmdtyParamList;
    private String sellingPoint;
    private String studyInfo;
    private String studyState;
    private String courseCode;
    private String spLearningUrl;
    private List<MSTProductSunPack> sunpackageList;
    private MSTProductClusterInfoVO clusterInfo;
    private List<CoreParam> coreParamsList;

    /**
     * Backed by the activityRecyleInfo field declared further down. Every getRecycle* method
     * depends on it.
     */
    public ActivityRecyleInfoVo getActivityRecyleInfo() {
        return activityRecyleInfo;
    }

    public MSTProductClusterInfoVO getClusterInfo() {
        return clusterInfo;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public List<CoreParam> getCoreParamsList() {
        return coreParamsList;
    }

    public List<CmmdtyCoupon> getCouponList() {
        return couponList;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSource() {
        return goodsSource;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getInventoryAmount() {
        return inventoryAmount;
    }

    public List<InventoryInfo> getInventoryInfoList() {
        return inventoryInfoList;
    }

    public String getMainPartVedioUrl() {
        return mainPartVedioUrl;
    }

    public List<PromotionActivityVO> getPromotionActivityList() {
        return promotionActivityList;
    }

    public List<String> getPropertyValues() {
        return propertyValues;
    }

    /**
     * If activityRecyleInfo is null, this returns "". Otherwise it returns whatever the nested
     * getter gives, which may itself be null. The six getters below follow the same rule for their
     * own values.
     */
    public String getRecycleActivityId() {
        return null==getActivityRecyleInfo()?"":getActivityRecyleInfo().getRecycleActivityId();
    }

    public String getRecycleDesc() {
        return null==getActivityRecyleInfo()?"":getActivityRecyleInfo().getRecycleDesc();
    }

    public String getRecycleDialogDesc() {
        return null==getActivityRecyleInfo()?"":getActivityRecyleInfo().getRecycleDialogDesc();
    }

    public String getRecycleFlag() {
        return null==getActivityRecyleInfo()?"":getActivityRecyleInfo().getRecycleFlag();
    }

    public String getRecycleGoodsTypeDesc() {
        return null==getActivityRecyleInfo()?"":getActivityRecyleInfo().getRecycleGoodsTypeDesc();
    }

    public String getRecycleRegisterDesc() {
        return null==getActivityRecyleInfo()?"":getActivityRecyleInfo().getRecycleRegisterDesc();
    }

    public String getRecycleStoreDialogDesc() {
        return null==getActivityRecyleInfo()?"":getActivityRecyleInfo().getRecycleStoreDialogDesc();
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getSaleStatusMsg() {
        return saleStatusMsg;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public List<MSTProductSnCmmdtyParam> getSnCmmdtyParamList() {
        return snCmmdtyParamList;
    }

    public String getSoldStatus() {
        return soldStatus;
    }

    public String getSpLearningUrl() {
        return spLearningUrl;
    }

    public String getSpecParamsHtml() {
        return specParamsHtml;
    }

    public String getStudyFlag() {
        return studyFlag;
    }

    public String getStudyInfo() {
        return studyInfo;
    }

    public String getStudyState() {
        return studyState;
    }

    public SubsidyCouponInfoVO getSubsidyCouponInfoVO() {
        return subsidyCouponInfoVO;
    }

    public List<MSTProductSunPack> getSunpackageList() {
        return sunpackageList;
    }

    public MSTProductTagInfo getTagInfoList() {
        return tagInfoList;
    }

    public List<MSTProductVisualParam> getVisualParamsList() {
        return visualParamsList;
    }

    public YcSaleStatusInfo getYcSaleStatusInfo() {
        return ycSaleStatusInfo;
    }

    public void setActivityRecyleInfo(ActivityRecyleInfoVo activityRecyleInfo) {
        this.activityRecyleInfo = activityRecyleInfo;
    }

    public void setClusterInfo(MSTProductClusterInfoVO clusterInfo) {
        this.clusterInfo = clusterInfo;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setCoreParamsList(List<CoreParam> coreParamsList) {
        this.coreParamsList = coreParamsList;
    }

    public void setCouponList(List<CmmdtyCoupon> couponList) {
        this.couponList = couponList;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setInventoryAmount(String inventoryAmount) {
        this.inventoryAmount = inventoryAmount;
    }

    /**
     * Returns this so the call can be chained, for example
     * data.setInventoryInfoList(list).setYcSaleStatusInfo(info). Most other setters in this class
     * return void.
     */
    public MSTProductData setInventoryInfoList(List<InventoryInfo> inventoryInfoList) {
        this.inventoryInfoList = inventoryInfoList;
        return this;
    }

    public void setMainPartVedioUrl(String mainPartVedioUrl) {
        this.mainPartVedioUrl = mainPartVedioUrl;
    }

    public void setPromotionActivityList(List<PromotionActivityVO> promotionActivityList) {
        this.promotionActivityList = promotionActivityList;
    }

    public void setPropertyValues(List<String> propertyValues) {
        this.propertyValues = propertyValues;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setSaleStatusMsg(String saleStatusMsg) {
        this.saleStatusMsg = saleStatusMsg;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setSnCmmdtyParamList(List<MSTProductSnCmmdtyParam> snCmmdtyParamList) {
        this.snCmmdtyParamList = snCmmdtyParamList;
    }

    public void setSoldStatus(String soldStatus) {
        this.soldStatus = soldStatus;
    }

    public void setSpLearningUrl(String spLearningUrl) {
        this.spLearningUrl = spLearningUrl;
    }

    public void setSpecParamsHtml(String specParamsHtml) {
        this.specParamsHtml = specParamsHtml;
    }

    public void setStudyFlag(String studyFlag) {
        this.studyFlag = studyFlag;
    }

    public void setStudyInfo(String studyInfo) {
        this.studyInfo = studyInfo;
    }

    public void setStudyState(String studyState) {
        this.studyState = studyState;
    }

    public void setSubsidyCouponInfoVO(SubsidyCouponInfoVO subsidyCouponInfoVO) {
        this.subsidyCouponInfoVO = subsidyCouponInfoVO;
    }

    public void setSunpackageList(List<MSTProductSunPack> sunpackageList) {
        this.sunpackageList = sunpackageList;
    }

    public void setTagInfoList(MSTProductTagInfo tagInfoList) {
        this.tagInfoList = tagInfoList;
    }

    public void setVisualParamsList(List<MSTProductVisualParam> visualParamsList) {
        this.visualParamsList = visualParamsList;
    }

    /**
     * Chainable in the same way as setInventoryInfoList.
     */
    public MSTProductData setYcSaleStatusInfo(YcSaleStatusInfo ycSaleStatusInfo) {
        this.ycSaleStatusInfo = ycSaleStatusInfo;
        return this;
    }

    /**库存信息
     *
     */
    public static class InventoryInfo implements Parcelable {
        private String warehouseType;//门店类型：STORE: 门店   RTYPE：零售店
        private String inventoryAmount;//库存数量
        private String warehouseCode;//服务店编码
        private String negativeSellingFlag;//负毛利售卖标识：Y :可售卖  N:不可售卖 （Y与N才能屏蔽）
        private String storageType;//原因：空字符：可售卖

        /**
         * A no-argument constructor lets callers build an entry directly, for example new
         * InventoryInfo().setWarehouseType(t).setWarehouseCode(c).setInventoryAmount(a).
         */
        public InventoryInfo() {
        }

        /**
         * Reads warehouseType, inventoryAmount, warehouseCode, negativeSellingFlag and
         * storageType, which is the exact order writeToParcel writes them.
         */
        protected InventoryInfo(Parcel in) {
            this.warehouseType = in.readString();
            this.inventoryAmount = in.readString();
            this.warehouseCode = in.readString();
            this.negativeSellingFlag = in.readString();
            this.storageType = in.readString();
        }

        public String getInventoryAmount() {
            return inventoryAmount;
        }

        public String getNegativeSellingFlag() {
            return negativeSellingFlag;
        }

        public String getStorageType() {
            return storageType;
        }

        public String getWarehouseCode() {
            return warehouseCode;
        }

        public String getWarehouseType() {
            return warehouseType;
        }

        /**
         * Only the amount, code and type setters return this. The flag and storage-type setters
         * return void, so they cannot sit inside a chain.
         */
        public InventoryInfo setInventoryAmount(String inventoryAmount) {
            this.inventoryAmount = inventoryAmount;
            return this;
        }

        public void setNegativeSellingFlag(String negativeSellingFlag) {
            this.negativeSellingFlag = negativeSellingFlag;
        }

        public void setStorageType(String storageType) {
            this.storageType = storageType;
        }

        public InventoryInfo setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
            return this;
        }

        public InventoryInfo setWarehouseType(String warehouseType) {
            this.warehouseType = warehouseType;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any reordering here must be matched in the Parcel constructor, or the five strings
            // will swap places when read back.
            dest.writeString(this.warehouseType);
            dest.writeString(this.inventoryAmount);
            dest.writeString(this.warehouseCode);
            dest.writeString(this.negativeSellingFlag);
            dest.writeString(this.storageType);
        }

        /**
         * Used by MSTProductData's constructor through createTypedArrayList to rebuild
         * inventoryInfoList.
         */
        public static final Creator<InventoryInfo> CREATOR = new Creator<InventoryInfo>() {
            @Override
            public InventoryInfo createFromParcel(Parcel source) {
                return new InventoryInfo(source);
            }

            @Override
            public InventoryInfo[] newArray(int size) {
                return new InventoryInfo[size];
            }
        };
    }

    /**
     * 易创中台商品状态
     */
    public static class YcSaleStatusInfo implements Parcelable {
        private String soldStatus;//上柜状态  HNDV: 已上柜     SBLD：已下柜    WSBL：未上柜   CODE:已停产
        private String saleStatus;//销售状态   Y:可售    A:暂停销售  T:停产 INEDITEM：预售
        private String saleStatusMsg;//上下柜状态的错误提示

        public YcSaleStatusInfo() {
        }

        /**
         * The read order is soldStatus, saleStatus, saleStatusMsg, the same order writeToParcel
         * uses.
         */
        protected YcSaleStatusInfo(Parcel in) {
            this.soldStatus = in.readString();
            this.saleStatus = in.readString();
            this.saleStatusMsg = in.readString();
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public String getSaleStatusMsg() {
            return saleStatusMsg;
        }

        public String getSoldStatus() {
            return soldStatus;
        }

        /**
         * All three setters return this, so an instance can be built in one expression.
         */
        public YcSaleStatusInfo setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
            return this;
        }

        public YcSaleStatusInfo setSaleStatusMsg(String saleStatusMsg) {
            this.saleStatusMsg = saleStatusMsg;
            return this;
        }

        public YcSaleStatusInfo setSoldStatus(String soldStatus) {
            this.soldStatus = soldStatus;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the Parcel constructor's read order.
            dest.writeString(this.soldStatus);
            dest.writeString(this.saleStatus);
            dest.writeString(this.saleStatusMsg);
        }

        /**
         * Passed implicitly when MSTProductData calls readParcelable with this class's loader.
         */
        public static final Creator<YcSaleStatusInfo> CREATOR = new Creator<YcSaleStatusInfo>() {
            @Override
            public YcSaleStatusInfo createFromParcel(Parcel source) {
                return new YcSaleStatusInfo(source);
            }

            @Override
            public YcSaleStatusInfo[] newArray(int size) {
                return new YcSaleStatusInfo[size];
            }
        };
    }

    /**
     * 补贴券信息
     */
    private SubsidyCouponInfoVO subsidyCouponInfoVO;
    /**学习宝信息 start
     *
     */
    private String studyFlag;//是否展示学习宝模块
    /**
     * Parcelled after promotionActivityList and before studyFlag, near the end of the write order.
     */
    private String goodsSource;//代销商品来源 (1:司美通学习宝)
    /**学习宝信息  end
     *
     */

    private List<CmmdtyCoupon> couponList;
    /**
     * Written with writeParcelable. It is null after a round trip whenever it was null before.
     */
    private YcSaleStatusInfo ycSaleStatusInfo;
    /**
     * Rebuilt through InventoryInfo.CREATOR. A null list is written as a negative length and read
     * back as null.
     */
    private List<InventoryInfo> inventoryInfoList;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 34 entries in a fixed sequence, and the Parcel constructor must read them in exactly
     * this sequence. A new field is safest appended at the end of both methods, as the last three
     * entries are.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.cmmdtyType);
        dest.writeString(this.snCmmdtyCode);
        dest.writeString(this.distributorCode);
        dest.writeString(this.distributorName);
        dest.writeString(this.soldStatus);
        dest.writeString(this.saleStatus);
        dest.writeString(this.saleStatusMsg);
        dest.writeString(this.sellingPrice);
        dest.writeString(this.inventoryAmount);
        dest.writeString(this.mainPartVedioUrl);
        dest.writeStringList(this.imageUrlList);
        dest.writeString(this.specParamsHtml);
        dest.writeStringList(this.propertyValues);
        // writeParcelable stores the object's class name before its contents, and a null object
        // becomes a null marker. The reader needs a class loader that can resolve that class.
        dest.writeParcelable(this.tagInfoList, flags);
        // writeTypedList writes the length followed by each element without class names. The
        // reader must therefore supply the matching CREATOR.
        dest.writeTypedList(this.visualParamsList);
        dest.writeTypedList(this.snCmmdtyParamList);
        dest.writeString(this.sellingPoint);
        dest.writeString(this.studyInfo);
        dest.writeString(this.studyState);
        dest.writeString(this.courseCode);
        dest.writeString(this.spLearningUrl);
        dest.writeTypedList(this.sunpackageList);
        dest.writeParcelable(this.clusterInfo, flags);
        dest.writeTypedList(this.coreParamsList);
        dest.writeTypedList(this.couponList);
        dest.writeParcelable(this.ycSaleStatusInfo, flags);
        dest.writeTypedList(this.inventoryInfoList);
        // Written between inventoryInfoList and promotionActivityList, and read back at the same
        // position.
        dest.writeParcelable(this.activityRecyleInfo, flags);
        dest.writeTypedList(this.promotionActivityList);
        dest.writeString(this.goodsSource);
        dest.writeString(this.studyFlag);
        // The last entry written, and it must stay the last one read.
        dest.writeParcelable(this.subsidyCouponInfoVO,flags);
    }

    /**
     * When null, every getRecycle* method returns an empty string instead of failing.
     */
    private ActivityRecyleInfoVo activityRecyleInfo;
    private List<PromotionActivityVO> promotionActivityList;


    /**
     * Used when the object is built in code or filled field by field through its setters.
     */
    public MSTProductData() {
    }

    /**
     * Mirrors writeToParcel entry by entry. A missing or extra read shifts every later value into
     * the wrong field, or makes a typed read fail on unexpected data.
     */
    protected MSTProductData(Parcel in) {
        this.goodsCode = in.readString();
        this.goodsName = in.readString();
        this.cmmdtyType = in.readString();
        this.snCmmdtyCode = in.readString();
        this.distributorCode = in.readString();
        this.distributorName = in.readString();
        this.soldStatus = in.readString();
        this.saleStatus = in.readString();
        this.saleStatusMsg = in.readString();
        this.sellingPrice = in.readString();
        this.inventoryAmount = in.readString();
        this.mainPartVedioUrl = in.readString();
        this.imageUrlList = in.createStringArrayList();
        this.specParamsHtml = in.readString();
        this.propertyValues = in.createStringArrayList();
        // The class loader of each field's own type lets readParcelable resolve the class name
        // stored by writeParcelable.
        this.tagInfoList = in.readParcelable(MSTProductTagInfo.class.getClassLoader());
        // createTypedArrayList returns a new ArrayList, or null when a null list was written.
        this.visualParamsList = in.createTypedArrayList(MSTProductVisualParam.CREATOR);
        this.snCmmdtyParamList = in.createTypedArrayList(MSTProductSnCmmdtyParam.CREATOR);
        this.sellingPoint = in.readString();
        this.studyInfo = in.readString();
        this.studyState = in.readString();
        this.courseCode = in.readString();
        this.spLearningUrl = in.readString();
        this.sunpackageList = in.createTypedArrayList(MSTProductSunPack.CREATOR);
        this.clusterInfo = in.readParcelable(MSTProductClusterInfoVO.class.getClassLoader());
        this.coreParamsList = in.createTypedArrayList(CoreParam.CREATOR);
        this.couponList = in.createTypedArrayList(CmmdtyCoupon.CREATOR);
        this.ycSaleStatusInfo = in.readParcelable(YcSaleStatusInfo.class.getClassLoader());
        this.inventoryInfoList = in.createTypedArrayList(InventoryInfo.CREATOR);
        this.activityRecyleInfo = in.readParcelable(ActivityRecyleInfoVo.class.getClassLoader());
        this.promotionActivityList = in.createTypedArrayList(PromotionActivityVO.CREATOR);
        this.goodsSource = in.readString();
        this.studyFlag = in.readString();
        // The final read, matching the final write of subsidyCouponInfoVO.
        this.subsidyCouponInfoVO = in.readParcelable(SubsidyCouponInfoVO.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild MSTProductData from a Parcel, for example when it is passed
     * through an Intent extra or a Bundle.
     */
    public static final Creator<MSTProductData> CREATOR = new Creator<MSTProductData>() {
        @Override
        public MSTProductData createFromParcel(Parcel source) {
            return new MSTProductData(source);
        }

        @Override
        public MSTProductData[] newArray(int size) {
            return new MSTProductData[size];
        }
    };
}
