/*
 * Holds one coupon's settings and counts as strings, so the coupon can be shown in lists and
 * passed between Android components as a Parcelable. A new instance takes merchantCode from
 * MSTLoginManager.getMerchantCustNo() and starts with limitNum and couponSuperPosition set to "1".
 * Callers fill in the other fields through setters. writeToParcel and the Parcel constructor move
 * a fixed set of 28 string fields plus the isLast flag, and both use the same order. CREATOR is
 * what Android uses to rebuild the bean on the receiving side. Every field outside that set comes
 * back null after a round trip through a Parcel.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

/**
 * Every field is a String, amounts, counts and dates included, so nothing is parsed or checked
 * here and any format handling falls to the code that reads the values.
 */
public class CouponBean implements Parcelable {
    //平台编码
    private String merchantCode = MSTLoginManager.getMerchantCustNo();
    //商家门店编码
    private String storeCode;
    //赠送方编码
    private String senderCode;
    //优惠券模板编号
    private String couponTemplateId;
    //优惠券NO
    private String couponNo;
    //限领次数
    private String limitNum = "1";
    //优惠券可叠加属性
    private String couponSuperPosition = "1";
    //已领取数量
    private String couponSentCount;
    //获取方式
    private String receiveType;
    //可领取数量
    private String couponCount;
    //优惠发放总数量
    private String totalNum;
    //优惠券可用数量
    private String sentNum;
    //发券开始日期
    private String getStartTime;
    //发券结束时间
    private String getEndTime;
    //优惠券适用范围
    private String couponScope;
    //优惠券适用范围view
    private String goodsRangeView;
    //优惠扣减类型
    private String couponType;
    //优惠券有效期type
    private String validateType;
    //优惠券有效期days
    private String validateDays;
    //优惠券有效期start
    private String useStartTime;
    //优惠券有效期end
    private String useEndTime;
    //消费确认
    private String valueConfirm;
    //最大优惠金额
    private String couponValueMax;
    //优惠价值
    private String couponValue;
    //使用优惠券的订单成本价
    private String couponPreValue;
    //优惠券使用最低限制
    private String couponLimitValue;
    //优惠券类型名称
    private String couponTypeName;
    //优惠券标题
    private String couponTitle;
    //门店名称
    private String storeName;
    //创建时间
    private String createTime;
    //商品范围类型
    private String goodsRangeType;
    //优惠券信息状态
    private String couponStatus;
    //优惠券信息描述
    private String couponDesc;
    //优惠券等级
    private String couponLevel;
    //优惠券信息费用
    private String couponCost;
    //优惠券商品列表
    private String goodsArr;
    //商品范围类型名称
    private String goodsRangeTypeName;
    //会员编码
    private String memberCode;
    //优惠券使用限制描述
    private String couponLimitValueMsg;
    //持券有限期描述
    private String couponLimitDateMsg;
    //是否整包发券
    private String packageCouponFlag;
    //优惠券ID
    private String couponPackageSn;
    //包ID
    private String packageId;
    //优惠券活动id
    private String activityId;
    //优惠券归属
    private String activityAscription;


    //是否为列表最后一项
    private boolean isLast = false;

    /**
     * The body is empty, but the field initializers still run first. So merchantCode is whatever
     * the login manager returns at the moment the bean is created, and limitNum and
     * couponSuperPosition start as "1".
     */
    public CouponBean() {
    }

    public String getActivityAscription() {
        return activityAscription;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getCouponCost() {
        return couponCost;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public String getCouponLevel() {
        return couponLevel;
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

    /**
     * couponNo is not written to the Parcel, so a bean rebuilt from a Parcel returns null here
     * even if the sender had set it.
     */
    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponPackageSn() {
        return couponPackageSn;
    }

    public String getCouponPreValue() {
        return couponPreValue;
    }

    public String getCouponScope() {
        return couponScope;
    }

    public String getCouponSentCount() {
        return couponSentCount;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    /**
     * Returns "1" until setCouponSuperPosition is called, because of the field initializer; a null
     * passed to the setter is kept as null.
     */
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

    public String getGetEndTime() {
        return getEndTime;
    }

    public String getGetStartTime() {
        return getStartTime;
    }

    /**
     * goodsArr is one string, not a list, and it is not parceled, so it is null on a bean that was
     * rebuilt from a Parcel.
     */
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

    /**
     * Returns "1" until setLimitNum is called. The value is kept as text, so a caller comparing it
     * as a number has to parse it and handle null.
     */
    public String getLimitNum() {
        return limitNum;
    }

    public String getMemberCode() {
        return memberCode;
    }

    /**
     * This is the merchant number captured when the bean was constructed, not a live lookup. If
     * the logged-in merchant changes later, existing beans keep the old value unless
     * setMerchantCode is called.
     */
    public String getMerchantCode() {
        return merchantCode;
    }

    public String getPackageCouponFlag() {
        return packageCouponFlag;
    }

    /**
     * packageId, couponPackageSn and packageCouponFlag are left out of writeToParcel, so all three
     * are null after a Parcel round trip.
     */
    public String getPackageId() {
        return packageId;
    }

    public String getReceiveType() {
        return receiveType;
    }

    /**
     * senderCode, like receiveType, totalNum and sentNum, is not parceled and reads null on a bean
     * rebuilt from a Parcel.
     */
    public String getSenderCode() {
        return senderCode;
    }

    public String getSentNum() {
        return sentNum;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTotalNum() {
        return totalNum;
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

    /**
     * Defaults to false, and only setLast changes it. It is the one non-string value carried
     * through the Parcel.
     */
    public boolean isLast() {
        return isLast;
    }

    public void setActivityAscription(String activityAscription) {
        this.activityAscription = activityAscription;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCouponCost(String couponCost) {
        this.couponCost = couponCost;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponLevel(String couponLevel) {
        this.couponLevel = couponLevel;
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

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponPackageSn(String couponPackageSn) {
        this.couponPackageSn = couponPackageSn;
    }

    public void setCouponPreValue(String couponPreValue) {
        this.couponPreValue = couponPreValue;
    }

    public void setCouponScope(String couponScope) {
        this.couponScope = couponScope;
    }

    public void setCouponSentCount(String couponSentCount) {
        this.couponSentCount = couponSentCount;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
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

    /**
     * Nothing here clears the flag on other beans, so code building a list has to set and reset it
     * on each item itself.
     */
    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setPackageCouponFlag(String packageCouponFlag) {
        this.packageCouponFlag = packageCouponFlag;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setSenderCode(String senderCode) {
        this.senderCode = senderCode;
    }

    public void setSentNum(String sentNum) {
        this.sentNum = sentNum;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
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
        // Returns 0 because no field holds a file descriptor, so there are no special contents to
        // report.
        return 0;
    }

    /**
     * Each value is written in exactly the order the Parcel constructor reads it back. Adding,
     * removing or moving one write without the matching read shifts every later value into the
     * wrong field. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so fields that were never set travel as null and do not
        // cause a failure.
        dest.writeString(this.couponTemplateId);
        dest.writeString(this.storeCode);
        // merchantCode is carried explicitly, so the receiver ends up with the sender's value
        // rather than its own login manager lookup.
        dest.writeString(this.merchantCode);
        dest.writeString(this.couponSentCount);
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
        // Any new parceled field must go in at the same position here and in the Parcel
        // constructor, because the two lists are matched only by order.
        dest.writeString(this.activityId);
        dest.writeString(this.activityAscription);
        // The flag is stored as a single byte, 1 for true and 0 for false, and it must stay the
        // last value, since the constructor reads it after all 28 strings.
        dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
    }

    /**
     * Field initializers run before this body, so getMerchantCustNo() is still called and limitNum
     * and couponSuperPosition are first set to "1". Each of them is then overwritten by the
     * parceled value, which may be null.
     */
    protected CouponBean(Parcel in) {
        this.couponTemplateId = in.readString();
        this.storeCode = in.readString();
        // A null merchantCode written by the sender comes back as null here; the login manager
        // value from the initializer does not survive.
        this.merchantCode = in.readString();
        this.couponSentCount = in.readString();
        this.couponCount = in.readString();
        this.getStartTime = in.readString();
        this.getEndTime = in.readString();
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
        // Any nonzero byte counts as true, so the 1 written for true becomes true and 0 becomes
        // false.
        this.isLast = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name when it rebuilds CouponBean objects from a
     * Parcel, for example when a bean or an array of beans is passed in an Intent or Bundle.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            // Hands the Parcel to the protected constructor, which reads the fields in the same
            // order writeToParcel wrote them.
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            // Returns an array of nulls of the requested length; each element is filled in through
            // createFromParcel.
            return new CouponBean[size];
        }
    };

}
