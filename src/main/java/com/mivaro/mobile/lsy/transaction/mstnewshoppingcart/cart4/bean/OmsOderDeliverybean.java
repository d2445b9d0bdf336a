/*
 * Adds delivery and install times, b2b delivery state, factory contact, install and local-goods
 * flags to the parent order delivery bean, and keeps them through Parcel round trips.
 * writeToParcel writes the parent's fields first and then its own. The Parcel constructor calls
 * super(in) and then reads its own fields in the same order. b2bOrderItemCode is never written or
 * read, so it is null in any copy rebuilt from a Parcel. The class declares its own CREATOR, and
 * readParcelable uses it when the Parcel names this class.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单配送信息bean类，在订单配送信息基础上增加了部分配送信息字段
 **/
public class OmsOderDeliverybean extends OrderDeliveryBean {

    // 不参与序列化
    private String b2bOrderItemCode;
    /**
     * Delivery and install times are display strings here; nothing in this class parses or
     * compares them.
     */
    private String deliveryTime;//预计送达时间
    private String installTime;//预计安装时间
    private String b2bOrderCode;//b2b送货单号
    private String b2bOrderStateText;//文案
    /**
     * Stored as a string code with its text in b2bOrderStateText; no method here branches on it or
     * checks the two against each other.
     */
    private String b2bOrderState;//2-退货中；3-已退货；1-物流信息
    /**
     * 可准备商品的提示文案
     */
    private List<String> placeHolderStr;

    /**
     * Kept apart from deliveryTime; no method here joins the two parts into one text.
     */
    private String b2bOrderTimeTip;//送货时间前半段
    //厂家服务联系方式
    private String factoryPhone;
    //厂家名称
    private String factoryName;

    /**
     * 安装判断 1 支持安装 0 不支持安装
     */
    private String installFlag;
    //底部安装提示文案-预计几天安装沙发、床垫商品
    private String installTip;
    //本地商品判断标识（是否负销售本地商品 0 本地 1 非本地）
    private String negativeSellingFlag;
    /**
     * Parcelled last, in both writeToParcel and the Parcel constructor, so a field added after it
     * must also come last in both.
     */
    private String cloudWarehouseItemText;

    public OmsOderDeliverybean() {
    }

    /**
     * super(in) must run first because the parent's values lead the Parcel. Reading this class's
     * fields before it would consume the parent's data and shift every value.
     */
    protected OmsOderDeliverybean(Parcel in) {
        super(in);
        this.deliveryTime = in.readString();
        this.installTime = in.readString();
        this.b2bOrderCode = in.readString();
        this.b2bOrderStateText = in.readString();
        this.b2bOrderState = in.readString();
        // Pairs with writeStringList; a null list is written as a count of -1 and comes back null,
        // not empty.
        this.placeHolderStr = in.createStringArrayList();
        this.b2bOrderTimeTip = in.readString();
        this.factoryPhone = in.readString();
        this.factoryName = in.readString();
        this.installFlag = in.readString();
        this.installTip = in.readString();
        this.negativeSellingFlag = in.readString();
        this.cloudWarehouseItemText = in.readString();
    }

    /**
     * A value set here does not survive parcelling, since writeToParcel skips it and the Parcel
     * constructor never assigns it.
     */
    public String getB2bOrderItemCode() {
        return b2bOrderItemCode;
    }

    public void setB2bOrderItemCode(String b2bOrderItemCode) {
        this.b2bOrderItemCode = b2bOrderItemCode;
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

    public void setInstallFlag(String installFlag) {
        this.installFlag = installFlag;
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

    public String getCloudWarehouseItemText() {
        return cloudWarehouseItemText;
    }

    public void setCloudWarehouseItemText(String cloudWarehouseItemText) {
        this.cloudWarehouseItemText = cloudWarehouseItemText;
    }

    /**
     * The parent is written first so that its values lead the Parcel, which is where super(in)
     * reads them. This class's fields are then appended in the order the Parcel constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
    }

    /**
     * Zero: this bean writes no file descriptors into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field hides the parent's CREATOR. Code that rebuilds this data through
     * OrderDeliveryBean.CREATOR instead gets a plain parent bean, and the added fields stay unread
     * at the end of the Parcel.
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
}
