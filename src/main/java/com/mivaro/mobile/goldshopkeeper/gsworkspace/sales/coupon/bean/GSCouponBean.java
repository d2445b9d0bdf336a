/*
 * Holds one coupon's settings and display texts and carries them between Android components
 * through a Parcel. Every value except the last-item flag is a String. writeToParcel writes the
 * values in a fixed order, the Parcel constructor reads them back in that same order, and the
 * static CREATOR is the entry the platform uses to rebuild instances from the stream. A new
 * instance starts with the merchant code taken from BaseLoginManager and with limitNum and
 * couponSuperPosition set to "1". Every other String stays null until a setter runs. The isLast
 * flag travels in the parcel as a single byte, so a rebuilt copy still knows whether it was marked
 * as the last item.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

/**
 * 优惠券的bean
 */
public class GSCouponBean implements Parcelable {
    private String couponTemplateId;//优惠券模板ID
    private String storeCode;//优惠券所属门店
    /**
     * This initializer runs each time an instance is built, in both constructors, so it reflects
     * the login state at that moment. The Parcel constructor then overwrites it with the parceled
     * value, so a rebuilt copy keeps the sender's merchant code even if the login has changed
     * since.
     */
    private String merchantCode = BaseLoginManager.getMerchantCustNo();//优惠券所属商户
    private String couponCount;//优惠券张数
    /**
     * The field name starts with "get", so its accessors are getGetStartTime and setGetStartTime,
     * and getEndTime works the same way. Renaming the field changes those method names for every
     * caller.
     */
    private String getStartTime;//优惠券开始领取时间
    private String getEndTime;//优惠券结束领取时间
    /**
     * The value is stored as text, not as a number, so any caller that needs arithmetic must parse
     * it first. Like couponSuperPosition, the "1" default lasts only until a setter or the Parcel
     * constructor replaces it, and a null in the parcel replaces it with null.
     */
    private String limitNum = "1";//优惠券领取次数 默认为1
    private String couponSuperPosition = "1";//优惠券叠加数量 默认1
    private String couponScope;//优惠券适用价格类型
    private String couponType;//优惠券形式类型
    private String validateType;//优惠券有效期类型
    private String validateDays;//优惠券有效时长  （天）
    private String useStartTime;//优惠券使用开始时间
    private String useEndTime;//优惠券使用结束时间
    private String valueConfirm;//优惠券满额类型--满减类型
    private String couponValueMax;//最高可用额度
    private String couponValue;//优惠券面额  折扣
    private String couponPreValue;//每张优惠券面额
    private String couponLimitValue;//优惠券限制金额
    private String couponTypeName;//优惠券形式名称
    private String couponTitle;//优惠券名称
    private String storeName;//优惠券所属门店名称
    private String createTime;//优惠券创建时间
    private String couponLimitValueMsg;//优惠券限制金额展示文案
    private String couponLimitDateMsg;//优惠券限制日期展示文案--用作有效期展示
    private String activityId;//优惠券可用活动ID
    private String activityAscription;//优惠券归属 0-商户  1-活动
    private String goodsRangeType;//优惠券可用商品范围类型  0-单品  1-品类  2-品牌  9-全部单品
    private String goodsRangeTypeName;//商品范围名称
    private String goodsRangeView;//商品范围展示名称
    private String receiveType;//优惠券是否允许导购领取  0-否 1-是
    /**
     * The goods are held as one String, whereas GSCouponDetailBean holds its goods as a
     * List<String>, so moving data between the two needs conversion by the caller.
     */
    private String goodsArr;//优惠券单品
    /**
     * This is the only non-String field. It is written as a single byte, 1 for true and 0 for
     * false, after all 32 strings at the end of the parcel.
     */
    private boolean isLast = false;//优惠券是否是最后一项

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getGetStartTime() {
        return getStartTime;
    }

    public void setGetStartTime(String getStartTime) {
        this.getStartTime = getStartTime;
    }

    public String getGetEndTime() {
        return getEndTime;
    }

    public void setGetEndTime(String getEndTime) {
        this.getEndTime = getEndTime;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getCouponSuperPosition() {
        return couponSuperPosition;
    }

    public void setCouponSuperPosition(String couponSuperPosition) {
        this.couponSuperPosition = couponSuperPosition;
    }

    public String getCouponScope() {
        return couponScope;
    }

    public void setCouponScope(String couponScope) {
        this.couponScope = couponScope;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getValidateType() {
        return validateType;
    }

    public void setValidateType(String validateType) {
        this.validateType = validateType;
    }

    public String getValidateDays() {
        return validateDays;
    }

    public void setValidateDays(String validateDays) {
        this.validateDays = validateDays;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getValueConfirm() {
        return valueConfirm;
    }

    public void setValueConfirm(String valueConfirm) {
        this.valueConfirm = valueConfirm;
    }

    public String getCouponValueMax() {
        return couponValueMax;
    }

    public void setCouponValueMax(String couponValueMax) {
        this.couponValueMax = couponValueMax;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getCouponPreValue() {
        return couponPreValue;
    }

    public void setCouponPreValue(String couponPreValue) {
        this.couponPreValue = couponPreValue;
    }

    public String getCouponLimitValue() {
        return couponLimitValue;
    }

    public void setCouponLimitValue(String couponLimitValue) {
        this.couponLimitValue = couponLimitValue;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCouponLimitValueMsg() {
        return couponLimitValueMsg;
    }

    public void setCouponLimitValueMsg(String couponLimitValueMsg) {
        this.couponLimitValueMsg = couponLimitValueMsg;
    }

    public String getCouponLimitDateMsg() {
        return couponLimitDateMsg;
    }

    public void setCouponLimitDateMsg(String couponLimitDateMsg) {
        this.couponLimitDateMsg = couponLimitDateMsg;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityAscription() {
        return activityAscription;
    }

    public void setActivityAscription(String activityAscription) {
        this.activityAscription = activityAscription;
    }

    public String getGoodsRangeType() {
        return goodsRangeType;
    }

    public void setGoodsRangeType(String goodsRangeType) {
        this.goodsRangeType = goodsRangeType;
    }

    public String getGoodsRangeTypeName() {
        return goodsRangeTypeName;
    }

    public void setGoodsRangeTypeName(String goodsRangeTypeName) {
        this.goodsRangeTypeName = goodsRangeTypeName;
    }

    public String getGoodsRangeView() {
        return goodsRangeView;
    }

    public void setGoodsRangeView(String goodsRangeView) {
        this.goodsRangeView = goodsRangeView;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public String getGoodsArr() {
        return goodsArr;
    }

    public void setGoodsArr(String goodsArr) {
        this.goodsArr = goodsArr;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object that Parcelable
     * content flags describe.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 32 strings and then one byte, and this order is the wire format. The Parcel
     * constructor reads purely by position, so a field added, removed or reordered here must
     * change there as well. For example, if the couponTemplateId write were dropped, the store
     * code would be read into couponTemplateId and every later value would move up by one field.
     */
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
        dest.writeString(this.goodsRangeType);
        dest.writeString(this.goodsRangeTypeName);
        dest.writeString(this.goodsRangeView);
        dest.writeString(this.receiveType);
        dest.writeString(this.goodsArr);
        // The reader treats any nonzero byte as true, so 1 becomes true and 0 becomes false.
        dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
    }

    /**
     * The no-argument constructor leaves only the field initializers in effect: merchantCode from
     * the login manager, limitNum and couponSuperPosition set to "1", and isLast false.
     */
    public GSCouponBean() {
    }

    /**
     * Rebuilds an instance from a Parcel positioned at data written by writeToParcel, with one
     * read per write in the same order. Field initializers run first, so BaseLoginManager is
     * called here too, but each default is then overwritten by the parceled value. The constructor
     * is protected, so code outside the package rebuilds instances through CREATOR.
     */
    protected GSCouponBean(Parcel in) {
        this.couponTemplateId = in.readString();
        this.storeCode = in.readString();
        this.merchantCode = in.readString();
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
        this.goodsRangeType = in.readString();
        this.goodsRangeTypeName = in.readString();
        this.goodsRangeView = in.readString();
        this.receiveType = in.readString();
        this.goodsArr = in.readString();
        this.isLast = in.readByte() != 0;
    }

    /**
     * The platform looks up this static field by the name CREATOR when unparceling.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<GSCouponBean> CREATOR = new Creator<GSCouponBean>() {
        @Override
        public GSCouponBean createFromParcel(Parcel source) {
            return new GSCouponBean(source);
        }

        @Override
        public GSCouponBean[] newArray(int size) {
            return new GSCouponBean[size];
        }
    };

    public boolean isLast() {
        return isLast;
    }

    /**
     * Only this setter and the Parcel constructor change the flag, which starts out false.
     */
    public void setLast(boolean last) {
        isLast = last;
    }

}
