/*
 * Holds one commodity's sale, refund, fee and discount figures, all kept as strings, so they can
 * be passed between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * handle the same seventeen fields in one fixed order, and CREATOR hands that constructor to the
 * framework. The only declared constructor is the protected Parcel one, so other code obtains
 * instances through CREATOR and then may change them with the setters. Amounts and quantities are
 * never parsed or checked here, so any text, including null, passes through unchanged.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品货款明细列表
 */

public class OrderItemBeans implements Parcelable {

    //商品编码
    private String cmmdtyCode;
    //商品名称
    private String cmmdtyName;
    //销售数量
    private String saleQty;
    //商品单价
    private String unitPrice;
    //退款数量
    private String refundQty;
    //销售金额
    private String saleAmount;
    //退款金额
    private String refundAmount;
    //补偿金额
    private String compensationAmount;
    //服务费
    private String serviceFee;
    //运费
    private String transportFee;
    //其它费扣款
    private String otherExpense;
    //用券总金额
    private String voucherTotalMoney;
    //用积金金额
    private String pointMoney;
    //优惠券总金额
    private String couponTotalMoney;

    private String verify;
    //是否免验密
    private String isPermission;

    private String weighAttr;


    /**
     * Rebuilds an instance by reading strings in exactly the order writeToParcel wrote them.
     * Because every field is a string, reading out of order gives no error; each value would
     * silently land in the wrong field.
     */
    protected OrderItemBeans(Parcel in) {
        cmmdtyCode = in.readString();
        cmmdtyName = in.readString();
        saleQty = in.readString();
        unitPrice = in.readString();
        refundQty = in.readString();
        saleAmount = in.readString();
        refundAmount = in.readString();
        compensationAmount = in.readString();
        serviceFee = in.readString();
        transportFee = in.readString();
        otherExpense = in.readString();
        voucherTotalMoney = in.readString();
        pointMoney = in.readString();
        couponTotalMoney = in.readString();
        // These last three fields follow couponTotalMoney on both sides, so a new field must go in
        // the same position in this constructor and in writeToParcel.
        verify = in.readString();
        isPermission = in.readString();
        weighAttr = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the protected constructor, and
     * newArray returns an array of the given size whose slots are all null until the framework
     * fills them.
     */
    public static final Creator<OrderItemBeans> CREATOR = new Creator<OrderItemBeans>() {
        @Override
        public OrderItemBeans createFromParcel(Parcel in) {
            return new OrderItemBeans(in);
        }

        @Override
        public OrderItemBeans[] newArray(int size) {
            return new OrderItemBeans[size];
        }
    };


    /**
     * Getters return the stored strings as they are; a field never set, or parcelled as null,
     * comes back null.
     */
    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCompensationAmount() {
        return compensationAmount;
    }

    public String getCouponTotalMoney() {
        return couponTotalMoney;
    }

    public String getIsPermission() {
        return isPermission;
    }

    public String getOtherExpense() {
        return otherExpense;
    }

    public String getPointMoney() {
        return pointMoney;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundQty() {
        return refundQty;
    }

    public String getSaleAmount() {
        return saleAmount;
    }

    public String getSaleQty() {
        return saleQty;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getVerify() {
        return verify;
    }

    public String getVoucherTotalMoney() {
        return voucherTotalMoney;
    }

    public String getWeighAttr() {
        return weighAttr;
    }

    /**
     * Setters accept any string, including null or non-numeric text, and store it without
     * validation.
     */
    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }


    public void setCompensationAmount(String compensationAmount) {
        this.compensationAmount = compensationAmount;
    }

    public void setCouponTotalMoney(String couponTotalMoney) {
        this.couponTotalMoney = couponTotalMoney;
    }

    public void setIsPermission(String isPermission) {
        this.isPermission = isPermission;
    }

    public void setOtherExpense(String otherExpense) {
        this.otherExpense = otherExpense;
    }


    public void setPointMoney(String pointMoney) {
        this.pointMoney = pointMoney;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundQty(String refundQty) {
        this.refundQty = refundQty;
    }

    public void setSaleAmount(String saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setSaleQty(String saleQty) {
        this.saleQty = saleQty;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTransportFee(String transportFee) {
        this.transportFee = transportFee;
    }


    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public void setVoucherTotalMoney(String voucherTotalMoney) {
        this.voucherTotalMoney = voucherTotalMoney;
    }

    public void setWeighAttr(String weighAttr) {
        this.weighAttr = weighAttr;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special content flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them; flags is not used.
     * Parcel.writeString accepts null, so unset fields survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmmdtyCode);
        dest.writeString(cmmdtyName);
        dest.writeString(saleQty);
        dest.writeString(unitPrice);
        dest.writeString(refundQty);
        dest.writeString(saleAmount);
        dest.writeString(refundAmount);
        dest.writeString(compensationAmount);
        dest.writeString(serviceFee);
        dest.writeString(transportFee);
        dest.writeString(otherExpense);
        dest.writeString(voucherTotalMoney);
        dest.writeString(pointMoney);
        dest.writeString(couponTotalMoney);
        dest.writeString(verify);
        dest.writeString(isPermission);
        // This last write must stay paired with the last read in the constructor, or every later
        // reader of the parcel falls out of step.
        dest.writeString(weighAttr);

    }
}
