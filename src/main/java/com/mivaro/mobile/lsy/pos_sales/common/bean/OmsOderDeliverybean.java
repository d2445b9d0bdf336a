/*
 * Extends the base order-delivery bean with ten extra string fields and one string list, and lets
 * the whole object travel through an Android Parcel. writeToParcel first lets the base class write
 * its own part, then appends the extra values. The Parcel constructor reads the base part through
 * super(in), then reads the extra values in the same order. Apart from that pairing, the class is
 * plain getters and setters with no checks, so any field may be null.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderDeliveryBean;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @category 订单物流信息
 */
public class OmsOderDeliverybean extends OrderDeliveryBean {
    /**
     * Parcelable types expose a public static CREATOR. This one is declared here so that
     * unparceling by this type goes through the protected Parcel constructor below, which reads
     * the extra fields as well as the base part.
     */
    public static final Parcelable.Creator<OmsOderDeliverybean> CREATOR = new Parcelable.Creator<OmsOderDeliverybean>() {
        @Override
        public OmsOderDeliverybean createFromParcel(Parcel source) {
            return new OmsOderDeliverybean(source);
        }

        @Override
        public OmsOderDeliverybean[] newArray(int size) {
            return new OmsOderDeliverybean[size];
        }
    };
    private String b2bOrderCode;
    private String b2bOrderStateText;
    private String b2bOrderState;
    /**
     * writeStringList records a null list as a marker, and createStringArrayList turns that marker
     * back into null, so null survives a round trip. An empty list comes back as a new empty
     * ArrayList.
     */
    private List<String> placeHolderStr;
    private String b2bOrderTimeTip;
    private String factoryPhone;
    private String factoryName;
    private String installFlag;
    private String installTip;
    private String deliveryTime;
    private String installTime;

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

    public String getB2bOrderCode() {
        return b2bOrderCode;
    }

    public void setB2bOrderCode(String b2bOrderCode) {
        this.b2bOrderCode = b2bOrderCode;
    }

    public String getB2bOrderStateText() {
        return b2bOrderStateText;
    }

    public void setB2bOrderStateText(String b2bOrderStateText) {
        this.b2bOrderStateText = b2bOrderStateText;
    }

    public String getB2bOrderState() {
        return b2bOrderState;
    }

    public void setB2bOrderState(String b2bOrderState) {
        this.b2bOrderState = b2bOrderState;
    }

    public List<String> getPlaceHolderStr() {
        return placeHolderStr;
    }

    public void setPlaceHolderStr(List<String> placeHolderStr) {
        this.placeHolderStr = placeHolderStr;
    }

    public String getB2bOrderTimeTip() {
        return b2bOrderTimeTip;
    }

    public void setB2bOrderTimeTip(String b2bOrderTimeTip) {
        this.b2bOrderTimeTip = b2bOrderTimeTip;
    }

    public String getFactoryPhone() {
        return factoryPhone;
    }

    public void setFactoryPhone(String factoryPhone) {
        this.factoryPhone = factoryPhone;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getInstallFlag() {
        return installFlag;
    }

    public String getInstallTip() {
        return installTip;
    }

    public void setInstallTip(String installTip) {
        this.installTip = installTip;
    }

    public void setInstallFlag(String installFlag) {
        this.installFlag = installFlag;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried; every extra value is a string or a string
        // list.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must be written first, because the Parcel constructor calls super(in)
        // before reading anything else. Parcel values carry no names, only position.
        super.writeToParcel(dest, flags);
        // Write order here starts with deliveryTime and installTime, unlike the declaration order,
        // and the constructor follows it exactly. A new field must go at the same position in both
        // places, or every later value is read into the wrong field.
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
    }

    public OmsOderDeliverybean() {
    }

    protected OmsOderDeliverybean(Parcel in) {
        // Consumes the base part before the extra fields, matching the order in writeToParcel.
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
    }
}
