/*
 * Extends the delivery bean with B2B order codes and states, install and factory contact details,
 * delivery and install times, and a list of placeholder strings. Parceling is layered:
 * writeToParcel lets the parent write its fields first and then appends fifteen values of its own.
 * The Parcel constructor calls super(in) before reading those fifteen back in the same sequence.
 * The stream order (times, codes, states, placeholders, factory data, flags) follows neither the
 * declaration order nor the getter order, so a new field must go at matching positions in both
 * methods.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;

import java.util.List;

/**
 * @Description: 配送信息
 */
public class OmsOderDeliverybean extends OrderDeliveryBean {

    private String b2bOrderCode;
    private String b2bOrderItemCode;
    /**
     * isRollOver, negativeSellingFlag and installFlag are kept as raw strings; this class neither
     * validates nor interprets their values.
     */
    private String isRollOver;
    private String cloudWarehouseItemText;

    private String b2bOrderState;
    private String b2bOrderStateText;
    private String b2bOrderTimeTip;
    private String installTip;

    private String negativeSellingFlag;

    private String installFlag;

    private String factoryName;
    private String factoryPhone;

    private String deliveryTime;
    private String installTime;
    /**
     * The only list field here. It is parceled between b2bOrderState and b2bOrderTimeTip, and a
     * null list comes back as null.
     */
    private List<String> placeHolderStr;

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFactoryPhone() {
        return factoryPhone;
    }

    public void setFactoryPhone(String factoryPhone) {
        this.factoryPhone = factoryPhone;
    }

    public String getB2bOrderCode() {
        return b2bOrderCode;
    }

    public void setB2bOrderCode(String b2bOrderCode) {
        this.b2bOrderCode = b2bOrderCode;
    }

    public String getB2bOrderItemCode() {
        return b2bOrderItemCode;
    }

    public void setB2bOrderItemCode(String b2bOrderItemCode) {
        this.b2bOrderItemCode = b2bOrderItemCode;
    }

    public String getIsRollOver() {
        return isRollOver;
    }

    public void setIsRollOver(String isRollOver) {
        this.isRollOver = isRollOver;
    }

    public String getCloudWarehouseItemText() {
        return cloudWarehouseItemText;
    }

    public void setCloudWarehouseItemText(String cloudWarehouseItemText) {
        this.cloudWarehouseItemText = cloudWarehouseItemText;
    }


    public String getB2bOrderState() {
        return b2bOrderState;
    }

    public void setB2bOrderState(String b2bOrderState) {
        this.b2bOrderState = b2bOrderState;
    }

    public String getB2bOrderStateText() {
        return b2bOrderStateText;
    }

    public void setB2bOrderStateText(String b2bOrderStateText) {
        this.b2bOrderStateText = b2bOrderStateText;
    }

    public String getB2bOrderTimeTip() {
        return b2bOrderTimeTip;
    }

    public void setB2bOrderTimeTip(String b2bOrderTimeTip) {
        this.b2bOrderTimeTip = b2bOrderTimeTip;
    }

    public String getInstallTip() {
        return installTip;
    }

    public void setInstallTip(String installTip) {
        this.installTip = installTip;
    }

    public String getNegativeSellingFlag() {
        return negativeSellingFlag;
    }

    public void setNegativeSellingFlag(String negativeSellingFlag) {
        this.negativeSellingFlag = negativeSellingFlag;
    }

    public String getInstallFlag() {
        return installFlag;
    }

    public void setInstallFlag(String installFlag) {
        this.installFlag = installFlag;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public List<String> getPlaceHolderStr() {
        return placeHolderStr;
    }

    public void setPlaceHolderStr(List<String> placeHolderStr) {
        this.placeHolderStr = placeHolderStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must come first because the constructor calls super(in) before its own reads,
        // so the parent's data has to sit at the front of the stream. The parent's read must
        // consume exactly what its write produced, or every string below is misaligned.
        super.writeToParcel(dest, flags);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.installTime);
        dest.writeString(this.b2bOrderCode);
        dest.writeString(this.b2bOrderStateText);
        dest.writeString(this.b2bOrderState);
        dest.writeStringList(this.placeHolderStr);
        dest.writeString(this.b2bOrderTimeTip);
        dest.writeString(this.factoryPhone);
        dest.writeString(this.factoryName);
        dest.writeString(this.installFlag);
        dest.writeString(this.installTip);
        dest.writeString(this.negativeSellingFlag);
        dest.writeString(this.cloudWarehouseItemText);
        dest.writeString(this.b2bOrderItemCode);
        // isRollOver closes the sequence on both sides. Appending a new field after it in both
        // methods leaves all earlier positions unchanged.
        dest.writeString(this.isRollOver);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OmsOderDeliverybean() {
    }

    protected OmsOderDeliverybean(Parcel in) {
        // Reads the parent's part first, matching the super.writeToParcel call at the start of
        // writeToParcel.
        super(in);
        this.deliveryTime = in.readString();
        this.installTime = in.readString();
        this.b2bOrderCode = in.readString();
        this.b2bOrderStateText = in.readString();
        this.b2bOrderState = in.readString();
        this.placeHolderStr = in.createStringArrayList();
        this.b2bOrderTimeTip = in.readString();
        this.factoryPhone = in.readString();
        this.factoryName = in.readString();
        this.installFlag = in.readString();
        this.installTip = in.readString();
        this.negativeSellingFlag = in.readString();
        this.cloudWarehouseItemText = in.readString();
        this.b2bOrderItemCode = in.readString();
        this.isRollOver = in.readString();
    }

    public static final Creator<OmsOderDeliverybean> CREATOR = new Creator<OmsOderDeliverybean>() {
        @Override
        public OmsOderDeliverybean createFromParcel(Parcel source) {
            return new OmsOderDeliverybean(source);
        }

        @Override
        public OmsOderDeliverybean[] newArray(int size) {
            return new OmsOderDeliverybean[size];
        }
    };
}
