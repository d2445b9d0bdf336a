/*
 * Holds the settings of one coupon as strings, with a plain getter and setter per field, so it can
 * be filled in code and handed between Android screens as a Parcelable. A new bean starts with the
 * merchant code of the logged-in merchant, limitNum and couponSuperPosition at "1" and isLast
 * false, and every other field is null until set. writeToParcel and the protected Parcel
 * constructor move a fixed subset of the fields in one shared order, and CREATOR uses that
 * constructor to rebuild beans on the receiving side.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

public class StoreBean implements Parcelable{

    /**** 优惠券活动id*/
    private String couponTemplateId;
    /**门店编号**/
    private String storeCode;
    /**商家custNum**/
    private String merchantCode = MSTLoginManager.getMerchantCustNo();
    /****  优惠券数量*/
    private String couponCount;
    /**生效日期*/
    private String getStartTime;
    /**失效日期*/
    private String getEndTime;
    /**每人领取数量 默认1*/
    private String limitNum = "1";
    /**优惠券叠加：默认1 1表示否，2表示是*/
    private String couponSuperPosition = "1";
    /***优惠券使用范围：T70 全场，T369 商品范围*/
    private String couponScope;
    /***优惠券类型：T1: 满减，T2: 折扣，T4：代金券*/
    private String couponType;
    /***优惠券可用范围类型：T1: 用券日，T2: 领券日*/
    private String validateType;
    /***优惠券用券天数*/
    private String validateDays;
    /**** 商品范围优惠券可使用商品 JSON格式*/
    private String goodsArr;
    private String receiveType;
    private String useStartTime;
    private String useEndTime;
    /**商品范围确认商品变更*/
    private String valueConfirm;
    /****代金券最大可领取价值*/
    private String couponValueMax;
    /***优惠面额 type=4代金券固定值,type=2固定折扣值*/
    private String couponValue;
    /****满减时满多少可用*/
    private String couponPreValue;
    /****满减时最大可用面额*/
    private String couponLimitValue;
    /**
     * Kept apart from the string fields so it can travel as a single byte, written last in the
     * Parcel.
     */
    private boolean isLast;
    /**优惠券类型名称**/
    private String couponTypeName;
    private String couponTitle;
    private String storeName;
    /****商品范围圈商品名称*/
    private String goodsRangeView;
    private String goodsRangeType;
    private String goodsRangeTypeName;
    /***创建时间*/
    private String createTime;
    /**** 满减范围(XX-XX)，不限为"不限"*/
    private String couponLimitValueMsg;
    /****优惠券可领取日期(XX-XX),无限制为“无限制”*/
    private String couponLimitDateMsg;
    /***营销活动跳转的活动id*/
    private String activityId;
    /***活动归属 T16-营销券，T17-子供应商&集采券*/
    private String activityAscription;

    /**
     * Used when a bean is built in code; by the time this body runs, the field initializers have
     * already set merchantCode, limitNum and couponSuperPosition.
     */
    public StoreBean(){
        isLast = false;
    }




    public String getActivityAscription() {
        return activityAscription;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public String getCouponLimitDateMsg() {
        return couponLimitDateMsg;
    }

    public String getCouponLimitValue() {
        return couponLimitValue;
    }

    public String getCouponLimitValueMsg() {
        return couponLimitValueMsg;
    }

    public String getCouponPreValue() {
        return couponPreValue;
    }

    public String getCouponScope() {
        return couponScope;
    }

    public String getCouponSuperPosition() {
        return couponSuperPosition;
    }

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getCouponValueMax() {
        return couponValueMax;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * getGetEndTime and getGetStartTime add the usual get prefix to the field names getEndTime and
     * getStartTime, so the doubled prefix is part of the accessor names.
     */
    public String getGetEndTime() {
        return getEndTime;
    }

    public String getGetStartTime() {
        return getStartTime;
    }

    public String getGoodsArr() {
        return goodsArr;
    }

    public String getGoodsRangeType() {
        return goodsRangeType;
    }

    public String getGoodsRangeTypeName() {
        return goodsRangeTypeName;
    }

    public String getGoodsRangeView() {
        return goodsRangeView;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public String getValidateDays() {
        return validateDays;
    }

    public String getValidateType() {
        return validateType;
    }

    public String getValueConfirm() {
        return valueConfirm;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setActivityAscription(String activityAscription) {
        this.activityAscription = activityAscription;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public void setCouponLimitDateMsg(String couponLimitDateMsg) {
        this.couponLimitDateMsg = couponLimitDateMsg;
    }

    public void setCouponLimitValue(String couponLimitValue) {
        this.couponLimitValue = couponLimitValue;
    }

    public void setCouponLimitValueMsg(String couponLimitValueMsg) {
        this.couponLimitValueMsg = couponLimitValueMsg;
    }

    public void setCouponPreValue(String couponPreValue) {
        this.couponPreValue = couponPreValue;
    }

    public void setCouponScope(String couponScope) {
        this.couponScope = couponScope;
    }

    public void setCouponSuperPosition(String couponSuperPosition) {
        this.couponSuperPosition = couponSuperPosition;
    }

    public void setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setCouponValueMax(String couponValueMax) {
        this.couponValueMax = couponValueMax;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGetEndTime(String getEndTime) {
        this.getEndTime = getEndTime;
    }

    public void setGetStartTime(String getStartTime) {
        this.getStartTime = getStartTime;
    }

    public void setGoodsArr(String goodsArr) {
        this.goodsArr = goodsArr;
    }

    public void setGoodsRangeType(String goodsRangeType) {
        this.goodsRangeType = goodsRangeType;
    }

    public void setGoodsRangeTypeName(String goodsRangeTypeName) {
        this.goodsRangeTypeName = goodsRangeTypeName;
    }

    public void setGoodsRangeView(String goodsRangeView) {
        this.goodsRangeView = goodsRangeView;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public void setValidateDays(String validateDays) {
        this.validateDays = validateDays;
    }

    public void setValidateType(String validateType) {
        this.validateType = validateType;
    }

    public void setValueConfirm(String valueConfirm) {
        this.valueConfirm = valueConfirm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponTemplateId);
        dest.writeString(this.storeCode);
        dest.writeString(this.merchantCode);
        dest.writeString(this.couponCount);
        dest.writeString(this.getStartTime);
        dest.writeString(this.getEndTime);
        dest.writeString(this.limitNum);
        dest.writeString(this.couponSuperPosition);
        dest.writeString(this.couponScope);
        dest.writeString(this.couponType);
        dest.writeString(this.validateType);
        dest.writeString(this.validateDays);
        dest.writeString(this.useStartTime);
        dest.writeString(this.useEndTime);
        dest.writeString(this.valueConfirm);
        dest.writeString(this.couponValueMax);
        dest.writeString(this.couponValue);
        dest.writeString(this.couponPreValue);
        dest.writeString(this.couponLimitValue);
        dest.writeString(this.couponTypeName);
        dest.writeString(this.couponTitle);
        dest.writeString(this.storeName);
        dest.writeString(this.createTime);
        dest.writeString(this.couponLimitValueMsg);
        dest.writeString(this.couponLimitDateMsg);
        dest.writeString(this.activityId);
        dest.writeString(this.activityAscription);
        // Sends the boolean as 1 or 0, matching the non-zero test on read.
        dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel, reading the same 27 strings in the
     * same order and then the isLast byte. Field initializers run first, so merchantCode, limitNum
     * and couponSuperPosition are overwritten by the parceled values, and the five fields that
     * were never written stay null.
     */
    protected StoreBean(Parcel in) {
        this.couponTemplateId = in.readString();
        this.storeCode = in.readString();
        this.merchantCode = in.readString();
        this.couponCount = in.readString();
        this.getStartTime = in.readString();
        this.getEndTime = in.readString();
        // If the sender held null here, the rebuilt bean has null, not the "1" default.
        this.limitNum = in.readString();
        this.couponSuperPosition = in.readString();
        this.couponScope = in.readString();
        this.couponType = in.readString();
        this.validateType = in.readString();
        this.validateDays = in.readString();
        this.useStartTime = in.readString();
        this.useEndTime = in.readString();
        this.valueConfirm = in.readString();
        this.couponValueMax = in.readString();
        this.couponValue = in.readString();
        this.couponPreValue = in.readString();
        this.couponLimitValue = in.readString();
        this.couponTypeName = in.readString();
        this.couponTitle = in.readString();
        this.storeName = in.readString();
        this.createTime = in.readString();
        this.couponLimitValueMsg = in.readString();
        this.couponLimitDateMsg = in.readString();
        this.activityId = in.readString();
        this.activityAscription = in.readString();
        // Any non-zero byte reads as true.
        this.isLast = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild one bean and newArray to size an array of beans,
     * for example when a list of them is read back; the field has to be a public static final
     * named CREATOR to be found.
     */
    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
        @Override
        public StoreBean createFromParcel(Parcel source) {
            return new StoreBean(source);
        }

        @Override
        public StoreBean[] newArray(int size) {
            // Returns an array of nulls of the given length for the caller to fill.
            return new StoreBean[size];
        }
    };
}
