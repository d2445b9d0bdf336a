/*
 * Holds the header figures of the settle-cart screen as plain strings: customer and cart ids, the
 * order total, and the amounts tied to coupons, shopping cards, the super wallet, points and
 * invoice values. An instance is filled through its setters or rebuilt from a Parcel, and travels
 * between Android components through writeToParcel and CREATOR. The Parcel path rests on one
 * shared order: writeToParcel writes the twenty-five strings in field order, and the Parcel
 * constructor reads them back in that same order. No method here computes, compares or checks any
 * amount; every value is stored and returned as given.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 头部文件电子账户信息
 */
public class SettleCartDisplayHeaderVo implements Parcelable {

    /**
     * Every field is a String and may be null, so amounts keep whatever text format the sender
     * used. A caller that adds or compares them must parse them and handle null itself.
     */
    private String customerNo;//会员ID
    private String cart2No;//购物车id
    private String paidFlag;//是否选择用户电子账户
    private String totalAmount;//订单总额
    private String payAmount;//网上支付
    private String energySubsidiesAmount;//节能补贴支付
    private String couponAmount;//优惠券支付
    private String transportCouponAmount;//运费券支付
    /**
     * The bonus, superBonus and currPoint groups each arrive as separate total, available and used
     * values. Nothing in this class ties them together, so a used value larger than the available
     * one is stored without complaint.
     */
    private String bonusTotalAmount;//正常购物卡金额
    private String bonusAvailableAmount;//正常购物卡可用金额
    private String bonusUseAmount;//正常购物卡本次使用金额
    private String superBonusTotalAmount;//超级钱包金额
    private String superBonusAvailableAmount;//超级钱包可用金额
    private String superBonusUseAmount;//超级钱包本次使用金额
    private String integralAmount;//积分账户金额
    private String integralQuantity;//积分账户本次使用积分
    private String totalValue;//总开票金额
    private String availValue;//可开票金额
    private String sumValue;//超级钱包正常购物卡开票金额
    private String currPointRemain;//云钻礼包总额
    private String currPointUsed;//云钻礼包本次使用金额
    private String currPointLimit;//云钻礼包抵用上限金额
    private String voucherTotalAmount;//超级券金额
    private String freeShippingAmount;//超级券免邮金额
    private String transportFee;//购物车运费总金额

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Joins every field as name='value' and prints null for unset fields. The output begins with
     * the label SettleCartDisplayHeaderDto rather than the class name, so search logs for that
     * text.
     */
    @Override
    public String toString(){
        return "SettleCartDisplayHeaderDto{" +
                "customerNo='" + customerNo + '\'' +
                ", cart2No='" + cart2No + '\'' +
                ", paidFlag='" + paidFlag + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", energySubsidiesAmount='" + energySubsidiesAmount + '\'' +
                ", couponAmount='" + couponAmount + '\'' +
                ", transportCouponAmount='" + transportCouponAmount + '\'' +
                ", bonusTotalAmount='" + bonusTotalAmount + '\'' +
                ", bonusAvailableAmount='" + bonusAvailableAmount + '\'' +
                ", bonusUseAmount='" + bonusUseAmount + '\'' +
                ", superBonusTotalAmount='" + superBonusTotalAmount + '\'' +
                ", superBonusAvailableAmount='" + superBonusAvailableAmount + '\'' +
                ", superBonusUseAmount='" + superBonusUseAmount + '\'' +
                ", integralAmount='" + integralAmount + '\'' +
                ", integralQuantity='" + integralQuantity + '\'' +
                ", totalValue='" + totalValue + '\'' +
                ", availValue='" + availValue + '\'' +
                ", sumValue='" + sumValue + '\'' +
                ", currPointRemain='" + currPointRemain + '\'' +
                ", currPointUsed='" + currPointUsed + '\'' +
                ", currPointLimit='" + currPointLimit + '\'' +
                ", voucherTotalAmount='" + voucherTotalAmount + '\'' +
                ", freeShippingAmount='" + freeShippingAmount + '\'' +
                ", transportFee='" + transportFee + '\'' +
                '}';
    }

    /**
     * Writes all twenty-five strings in declaration order and ignores flags. writeString accepts
     * null, so an unset field comes back as null on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format and must match the reads in the Parcel constructor one
        // for one. If only this side wrote payAmount before totalAmount, the receiver would hold
        // the two amounts swapped, and an added or dropped write would shift every later field
        // into the wrong slot.
        dest.writeString(this.customerNo);
        dest.writeString(this.cart2No);
        dest.writeString(this.paidFlag);
        dest.writeString(this.totalAmount);
        dest.writeString(this.payAmount);
        dest.writeString(this.energySubsidiesAmount);
        dest.writeString(this.couponAmount);
        dest.writeString(this.transportCouponAmount);
        dest.writeString(this.bonusTotalAmount);
        dest.writeString(this.bonusAvailableAmount);
        dest.writeString(this.bonusUseAmount);
        dest.writeString(this.superBonusTotalAmount);
        dest.writeString(this.superBonusAvailableAmount);
        dest.writeString(this.superBonusUseAmount);
        dest.writeString(this.integralAmount);
        dest.writeString(this.integralQuantity);
        dest.writeString(this.totalValue);
        dest.writeString(this.availValue);
        dest.writeString(this.sumValue);
        dest.writeString(this.currPointRemain);
        dest.writeString(this.currPointUsed);
        dest.writeString(this.currPointLimit);
        dest.writeString(this.voucherTotalAmount);
        dest.writeString(this.freeShippingAmount);
        dest.writeString(this.transportFee);
    }

    /**
     * Android finds this public static final field by the name CREATOR when it unmarshals the
     * type. Renaming or removing it makes reading this object from a Parcel fail at runtime.
     */
    public static final Parcelable.Creator<SettleCartDisplayHeaderVo> CREATOR = new Parcelable.Creator<SettleCartDisplayHeaderVo>() {
        @Override
        public SettleCartDisplayHeaderVo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the strings in the order
            // writeToParcel produced them.
            return new SettleCartDisplayHeaderVo(source);
        }

        @Override
        public SettleCartDisplayHeaderVo[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the framework fills when it
            // reads an array of this type.
            return new SettleCartDisplayHeaderVo[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A new field needs its write
     * and its read at the same position in both methods. The constructor is protected, so code
     * outside this package and its subclasses gets instances through CREATOR or the no-arg
     * constructor.
     */
    protected SettleCartDisplayHeaderVo(Parcel in) {
        this.customerNo = in.readString();
        this.cart2No = in.readString();
        this.paidFlag = in.readString();
        this.totalAmount = in.readString();
        this.payAmount = in.readString();
        this.energySubsidiesAmount = in.readString();
        this.couponAmount = in.readString();
        this.transportCouponAmount = in.readString();
        this.bonusTotalAmount = in.readString();
        this.bonusAvailableAmount = in.readString();
        this.bonusUseAmount = in.readString();
        this.superBonusTotalAmount = in.readString();
        this.superBonusAvailableAmount = in.readString();
        this.superBonusUseAmount = in.readString();
        this.integralAmount = in.readString();
        this.integralQuantity = in.readString();
        this.totalValue = in.readString();
        this.availValue = in.readString();
        this.sumValue = in.readString();
        this.currPointRemain = in.readString();
        this.currPointUsed = in.readString();
        this.currPointLimit = in.readString();
        this.voucherTotalAmount = in.readString();
        this.freeShippingAmount = in.readString();
        this.transportFee = in.readString();
    }

    /**
     * Leaves every field null, and the setters below are the only way to fill such an instance.
     */
    public SettleCartDisplayHeaderVo() {
    }

    /**
     * Each getter returns the stored reference and each setter below stores its argument directly,
     * with no validation, trimming or number formatting, so null or malformed amounts pass
     * straight through.
     */
    public String getAvailValue() {
        return availValue;
    }

    public String getBonusAvailableAmount() {
        return bonusAvailableAmount;
    }

    public String getBonusTotalAmount() {
        return bonusTotalAmount;
    }

    public String getBonusUseAmount() {
        return bonusUseAmount;
    }

    public String getCart2No() {
        return cart2No;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCurrPointLimit() {
        return currPointLimit;
    }

    public String getCurrPointRemain() {
        return currPointRemain;
    }

    public String getCurrPointUsed() {
        return currPointUsed;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getEnergySubsidiesAmount() {
        return energySubsidiesAmount;
    }

    public String getFreeShippingAmount() {
        return freeShippingAmount;
    }

    public String getIntegralAmount() {
        return integralAmount;
    }

    public String getIntegralQuantity() {
        return integralQuantity;
    }

    public String getPaidFlag() {
        return paidFlag;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getSumValue() {
        return sumValue;
    }

    public String getSuperBonusAvailableAmount() {
        return superBonusAvailableAmount;
    }

    public String getSuperBonusTotalAmount() {
        return superBonusTotalAmount;
    }

    public String getSuperBonusUseAmount() {
        return superBonusUseAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public String getTransportCouponAmount() {
        return transportCouponAmount;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public String getVoucherTotalAmount() {
        return voucherTotalAmount;
    }

    public void setAvailValue(String availValue) {
        this.availValue = availValue;
    }

    public void setBonusAvailableAmount(String bonusAvailableAmount) {
        this.bonusAvailableAmount = bonusAvailableAmount;
    }

    public void setBonusTotalAmount(String bonusTotalAmount) {
        this.bonusTotalAmount = bonusTotalAmount;
    }

    public void setBonusUseAmount(String bonusUseAmount) {
        this.bonusUseAmount = bonusUseAmount;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCurrPointLimit(String currPointLimit) {
        this.currPointLimit = currPointLimit;
    }

    public void setCurrPointRemain(String currPointRemain) {
        this.currPointRemain = currPointRemain;
    }

    public void setCurrPointUsed(String currPointUsed) {
        this.currPointUsed = currPointUsed;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setEnergySubsidiesAmount(String energySubsidiesAmount) {
        this.energySubsidiesAmount = energySubsidiesAmount;
    }

    public void setFreeShippingAmount(String freeShippingAmount) {
        this.freeShippingAmount = freeShippingAmount;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setIntegralQuantity(String integralQuantity) {
        this.integralQuantity = integralQuantity;
    }

    public void setPaidFlag(String paidFlag) {
        this.paidFlag = paidFlag;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setSumValue(String sumValue) {
        this.sumValue = sumValue;
    }

    public void setSuperBonusAvailableAmount(String superBonusAvailableAmount) {
        this.superBonusAvailableAmount = superBonusAvailableAmount;
    }

    public void setSuperBonusTotalAmount(String superBonusTotalAmount) {
        this.superBonusTotalAmount = superBonusTotalAmount;
    }

    public void setSuperBonusUseAmount(String superBonusUseAmount) {
        this.superBonusUseAmount = superBonusUseAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public void setTransportCouponAmount(String transportCouponAmount) {
        this.transportCouponAmount = transportCouponAmount;
    }

    public void setTransportFee(String transportFee) {
        this.transportFee = transportFee;
    }

    public void setVoucherTotalAmount(String voucherTotalAmount) {
        this.voucherTotalAmount = voucherTotalAmount;
    }
}
