/*
 * Carries the ids, flags, amounts and JSON text for a payment screen between Android components as
 * one Parcelable. Callers fill it through the setters or the three public fields. writeToParcel
 * then flattens it, and CREATOR rebuilds it through the Parcel constructor, after which the
 * getters read it back. Both methods handle the same fields in the same sequence: strings through
 * writeString/readString and booleans as a single byte. Nothing here validates or converts a
 * value, and every amount stays a string.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields have only Java's defaults, so strings start null and booleans start false; a null string
 * stays null across a parcel round trip.
 */
public class IntentPayParam implements Parcelable {
    private String orderId;
    private String posMergeId;
    private String memInCardNo;
    private String businessType;
    /**
     * The field keeps its is prefix, so its accessors are isShare() and setShare();
     * isCarrefourOutRent and isRejectsOnOrder follow the same pattern.
     */
    private boolean isShare;
    /**
     * Holds JSON as raw text; nothing in this class parses or checks it, so malformed JSON passes
     * through a parcel unchanged.
     */
    private String pluginBeanJson;
    private String orderDetail;
    private String orderDetailResult;
    private boolean operatorPackage;
    private boolean warrantyPay;
    private boolean fromPayWarranty;
    private boolean redBabyPay;
    private boolean actualPay;
    private boolean preRechargeBack;
    private boolean electricPay;
    private boolean samplePay;
    private boolean mergePay;
    private String cloneable;
    private String quota;
    private String paidType;
    /**
     * Amounts are kept exactly as set, so "12.50" stays "12.50"; any arithmetic or formatting is
     * left to the caller.
     */
    private String basicTotalAmt;
    private String superTotalAmt;
    private String mergeResult;
    private String mergeTickedOrders;
    private boolean continuePay;
    private String oldOrderStatusName;
    private String itemOrder;
    private String orderType;
    private boolean orderDetailPay;
    private boolean scanStorePlusSwingQrCode;
    private boolean isCarrefourOutRent;
    private boolean isRejectsOnOrder;
    private String realPayAmount;
    /**
     * These three fields are public and have no accessors, but they are still parceled, at the
     * very end of the stream.
     */
    public String pageSource;//页面来源
    public boolean isXszh;
    public boolean isTaogouOrder;//是否是套购订单

    /**
     * Used by callers that build the object field by field; the Parcel constructor further down
     * serves CREATOR instead.
     */
    public IntentPayParam() {
    }

    /**
     * Getters return the stored reference or value directly with no defaulting, so an unset string
     * comes back null.
     */
    public String getBasicTotalAmt() {
        return basicTotalAmt;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCloneable() {
        return cloneable;
    }

    public String getItemOrder() {
        return itemOrder;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public String getMergeResult() {
        return mergeResult;
    }

    public String getMergeTickedOrders() {
        return mergeTickedOrders;
    }

    public String getOldOrderStatusName() {
        return oldOrderStatusName;
    }

    public String getOrderDetail() {
        return orderDetail;
    }

    public String getOrderDetailResult() {
        return orderDetailResult;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaidType() {
        return paidType;
    }

    public String getPluginBeanJson() {
        return pluginBeanJson;
    }

    public String getPosMergeId() {
        return posMergeId;
    }

    public String getQuota() {
        return quota;
    }

    public String getRealPayAmount() {
        return realPayAmount;
    }

    public String getSuperTotalAmt() {
        return superTotalAmt;
    }

    public boolean isActualPay() {
        return actualPay;
    }

    public boolean isCarrefourOutRent() {
        return isCarrefourOutRent;
    }

    public boolean isContinuePay() {
        return continuePay;
    }

    public boolean isElectricPay() {
        return electricPay;
    }

    public boolean isFromPayWarranty() {
        return fromPayWarranty;
    }

    public boolean isMergePay() {
        return mergePay;
    }

    public boolean isOperatorPackage() {
        return operatorPackage;
    }

    public boolean isOrderDetailPay() {
        return orderDetailPay;
    }

    public boolean isPreRechargeBack() {
        return preRechargeBack;
    }

    public boolean isRedBabyPay() {
        return redBabyPay;
    }

    public boolean isRejectsOnOrder() {
        return isRejectsOnOrder;
    }

    public boolean isSamplePay() {
        return samplePay;
    }

    public boolean isScanStorePlusSwingQrCode() {
        return scanStorePlusSwingQrCode;
    }

    public boolean isShare() {
        return isShare;
    }

    public boolean isWarrantyPay() {
        return warrantyPay;
    }

    public void setActualPay(boolean actualPay) {
        this.actualPay = actualPay;
    }

    public void setBasicTotalAmt(String basicTotalAmt) {
        this.basicTotalAmt = basicTotalAmt;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCarrefourOutRent(boolean carrefourOutRent) {
        isCarrefourOutRent = carrefourOutRent;
    }

    public void setCloneable(String cloneable) {
        this.cloneable = cloneable;
    }

    public void setContinuePay(boolean continuePay) {
        this.continuePay = continuePay;
    }

    public void setElectricPay(boolean electricPay) {
        this.electricPay = electricPay;
    }

    public void setFromPayWarranty(boolean fromPayWarranty) {
        this.fromPayWarranty = fromPayWarranty;
    }

    public void setItemOrder(String itemOrder) {
        this.itemOrder = itemOrder;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public void setMergePay(boolean mergePay) {
        this.mergePay = mergePay;
    }

    public void setMergeResult(String mergeResult) {
        this.mergeResult = mergeResult;
    }

    public void setMergeTickedOrders(String mergeTickedOrders) {
        this.mergeTickedOrders = mergeTickedOrders;
    }

    public void setOldOrderStatusName(String oldOrderStatusName) {
        this.oldOrderStatusName = oldOrderStatusName;
    }

    public void setOperatorPackage(boolean operatorPackage) {
        this.operatorPackage = operatorPackage;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setOrderDetailPay(boolean orderDetailPay) {
        this.orderDetailPay = orderDetailPay;
    }

    public void setOrderDetailResult(String orderDetailResult) {
        this.orderDetailResult = orderDetailResult;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaidType(String paidType) {
        this.paidType = paidType;
    }

    public void setPluginBeanJson(String pluginBeanJson) {
        this.pluginBeanJson = pluginBeanJson;
    }

    public void setPosMergeId(String posMergeId) {
        this.posMergeId = posMergeId;
    }

    public void setPreRechargeBack(boolean preRechargeBack) {
        this.preRechargeBack = preRechargeBack;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setRealPayAmount(String realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public void setRedBabyPay(boolean redBabyPay) {
        this.redBabyPay = redBabyPay;
    }

    public void setRejectsOnOrder(boolean rejectsOnOrder) {
        isRejectsOnOrder = rejectsOnOrder;
    }

    public void setSamplePay(boolean samplePay) {
        this.samplePay = samplePay;
    }

    public void setScanStorePlusSwingQrCode(boolean scanStorePlusSwingQrCode) {
        this.scanStorePlusSwingQrCode = scanStorePlusSwingQrCode;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public void setSuperTotalAmt(String superTotalAmt) {
        this.superTotalAmt = superTotalAmt;
    }

    public void setWarrantyPay(boolean warrantyPay) {
        this.warrantyPay = warrantyPay;
    }

    /**
     * Fields are written in a fixed sequence that the Parcel constructor must read back
     * identically. Adding, removing or reordering a line here without the same change there shifts
     * every later value onto the wrong field or breaks the read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.posMergeId);
        dest.writeString(this.memInCardNo);
        dest.writeString(this.businessType);
        // A boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isShare ? (byte) 1 : (byte) 0);
        dest.writeString(this.pluginBeanJson);
        dest.writeString(this.orderDetail);
        dest.writeString(this.orderDetailResult);
        dest.writeByte(this.operatorPackage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warrantyPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fromPayWarranty ? (byte) 1 : (byte) 0);
        dest.writeByte(this.redBabyPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.actualPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.preRechargeBack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.electricPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.samplePay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mergePay ? (byte) 1 : (byte) 0);
        dest.writeString(this.cloneable);
        dest.writeString(this.quota);
        dest.writeString(this.paidType);
        dest.writeString(this.basicTotalAmt);
        dest.writeString(this.superTotalAmt);
        dest.writeString(this.mergeResult);
        dest.writeString(this.mergeTickedOrders);
        dest.writeByte(this.continuePay ? (byte) 1 : (byte) 0);
        dest.writeString(this.oldOrderStatusName);
        dest.writeString(this.itemOrder);
        dest.writeString(this.orderType);
        dest.writeByte(this.orderDetailPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.scanStorePlusSwingQrCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCarrefourOutRent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRejectsOnOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.realPayAmount);
        // pageSource, isXszh and isTaogouOrder come last, after realPayAmount, and the constructor
        // reads them from that same final position.
        dest.writeString(this.pageSource);
        dest.writeByte(this.isXszh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTaogouOrder ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading strings and bytes in
     * exactly the order they were written.
     */
    protected IntentPayParam(Parcel in) {
        this.orderId = in.readString();
        this.posMergeId = in.readString();
        this.memInCardNo = in.readString();
        this.businessType = in.readString();
        // Any nonzero byte reads as true, so the 1 and 0 written above round-trip; for example,
        // byte 1 gives isShare == true.
        this.isShare = in.readByte() != 0;
        this.pluginBeanJson = in.readString();
        this.orderDetail = in.readString();
        this.orderDetailResult = in.readString();
        this.operatorPackage = in.readByte() != 0;
        this.warrantyPay = in.readByte() != 0;
        this.fromPayWarranty = in.readByte() != 0;
        this.redBabyPay = in.readByte() != 0;
        this.actualPay = in.readByte() != 0;
        this.preRechargeBack = in.readByte() != 0;
        this.electricPay = in.readByte() != 0;
        this.samplePay = in.readByte() != 0;
        this.mergePay = in.readByte() != 0;
        this.cloneable = in.readString();
        this.quota = in.readString();
        this.paidType = in.readString();
        this.basicTotalAmt = in.readString();
        this.superTotalAmt = in.readString();
        this.mergeResult = in.readString();
        this.mergeTickedOrders = in.readString();
        this.continuePay = in.readByte() != 0;
        this.oldOrderStatusName = in.readString();
        this.itemOrder = in.readString();
        this.orderType = in.readString();
        this.orderDetailPay = in.readByte() != 0;
        this.scanStorePlusSwingQrCode = in.readByte() != 0;
        this.isCarrefourOutRent = in.readByte() != 0;
        this.isRejectsOnOrder = in.readByte() != 0;
        this.realPayAmount = in.readString();
        // Reads the three public fields last, mirroring their position in writeToParcel.
        this.pageSource = in.readString();
        this.isXszh = in.readByte() != 0;
        this.isTaogouOrder = in.readByte() != 0;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to unmarshal the class, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<IntentPayParam> CREATOR = new Creator<IntentPayParam>() {
        @Override
        public IntentPayParam createFromParcel(Parcel source) {
            return new IntentPayParam(source);
        }

        @Override
        public IntentPayParam[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new IntentPayParam[size];
        }
    };
}
