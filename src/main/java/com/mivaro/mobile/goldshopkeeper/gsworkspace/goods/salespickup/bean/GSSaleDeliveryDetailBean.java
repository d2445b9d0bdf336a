/*
 * Holds one record as nineteen nullable String fields, covering in/out record data, the operator,
 * the order type and the goods, with a getter and setter for each field. It also supports Android
 * Parcelable, so a record can be passed through a Parcel. writeToParcel and the Parcel constructor
 * work as a pair: the first writes every field as a string in a fixed sequence, and the second
 * reads them back in that same sequence. CREATOR is the hook the framework calls to run that
 * constructor. Nothing here validates or converts values.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String, so values such as num and createTime are stored and parcelled as raw
 * text; any numeric or date parsing is left to callers.
 */
public class GSSaleDeliveryDetailBean implements Parcelable {
    /**
     * orderTypeCode : 订单类型
     * orderTypeName : 订单类型
     * snCmmdtyCode 商品CODE
     * imageUrl 商品图片
     * goodsName 商品名称
     * goodsCode  商品code
     * <p>
     * num 数量
     * inventoryTypeName 出入库分类
     * outInStatusName 单据状态名称
     */

    public static final Creator<GSSaleDeliveryDetailBean> CREATOR = new Creator<GSSaleDeliveryDetailBean>() {
        @Override
        public GSSaleDeliveryDetailBean createFromParcel(Parcel in) {
            return new GSSaleDeliveryDetailBean(in);
        }

        @Override
        public GSSaleDeliveryDetailBean[] newArray(int size) {
            // The returned array has the requested length, and every slot starts as null.
            return new GSSaleDeliveryDetailBean[size];
        }
    };

    /**
     * Returns the shared CREATOR instance itself rather than building a new Creator.
     */
    public static Creator<GSSaleDeliveryDetailBean> getCREATOR() {
        return CREATOR;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImei() {
        return imei;
    }

    public String getInventoryTypeName() {
        return inventoryTypeName;
    }

    public String getNum() {
        return num;
    }

    public String getOperatorUser() {
        return operatorUser;
    }

    public String getOperatorUserName() {
        return operatorUserName;
    }

    public String getOperatorUserPhone() {
        return operatorUserPhone;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getOutInId() {
        return outInId;
    }

    public String getOutInStatus() {
        return outInStatus;
    }

    public String getOutInStatusName() {
        return outInStatusName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setInventoryTypeName(String inventoryTypeName) {
        this.inventoryTypeName = inventoryTypeName;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOperatorUser(String operatorUser) {
        this.operatorUser = operatorUser;
    }

    public void setOperatorUserName(String operatorUserName) {
        this.operatorUserName = operatorUserName;
    }

    public void setOperatorUserPhone(String operatorUserPhone) {
        this.operatorUserPhone = operatorUserPhone;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public void setOutInId(String outInId) {
        this.outInId = outInId;
    }

    public void setOutInStatus(String outInStatus) {
        this.outInStatus = outInStatus;
    }

    public void setOutInStatusName(String outInStatusName) {
        this.outInStatusName = outInStatusName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    /**
     * Declared after the accessors. This list happens to follow the parcel order, but the wire
     * order is fixed by writeToParcel and the Parcel constructor, not by the order of these
     * declarations.
     */
    private String outInId;
    private String businessType;
    private String receiverPhone;
    private String outInStatus;
    private String createTime;
    private String imei;
    private String remark;
    private String operatorUser;
    private String operatorUserName;
    private String operatorUserPhone;

    private String orderTypeCode;
    private String orderTypeName;
    private String snCmmdtyCode;
    private String imageUrl;
    private String goodsName;
    private String goodsCode;

    private String num;
    private String inventoryTypeName;
    private String outInStatusName;

    /**
     * Leaves all nineteen fields null until setters are called.
     */
    public GSSaleDeliveryDetailBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is a sequential stream without field names, so this write order is the contract
        // with the Parcel constructor: outInId is written first and outInStatusName nineteenth.
        // Adding or moving a field means editing both methods at the same position; otherwise
        // every later read lands in the wrong field. writeString accepts null, and readString
        // returns it as null.
        dest.writeString(this.outInId);
        dest.writeString(this.businessType);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.outInStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.imei);
        dest.writeString(this.remark);
        dest.writeString(this.operatorUser);
        dest.writeString(this.operatorUserName);
        dest.writeString(this.operatorUserPhone);
        dest.writeString(this.orderTypeCode);
        dest.writeString(this.orderTypeName);
        dest.writeString(this.snCmmdtyCode);

        dest.writeString(this.imageUrl);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsCode);
        dest.writeString(this.num);
        dest.writeString(this.inventoryTypeName);
        dest.writeString(this.outInStatusName);
    }

    /**
     * Reads the nineteen strings in exactly the order writeToParcel wrote them. For example, the
     * eleventh read goes to orderTypeCode because orderTypeCode was the eleventh write. Apart from
     * subclasses, it is reached through CREATOR.createFromParcel.
     */
    protected GSSaleDeliveryDetailBean(Parcel in) {
        this.outInId = in.readString();
        this.businessType = in.readString();
        this.receiverPhone = in.readString();
        this.outInStatus = in.readString();
        this.createTime = in.readString();
        this.imei = in.readString();
        this.remark = in.readString();
        this.operatorUser = in.readString();
        this.operatorUserName = in.readString();
        this.operatorUserPhone = in.readString();
        this.orderTypeCode = in.readString();
        this.orderTypeName = in.readString();
        this.snCmmdtyCode = in.readString();


        this.imageUrl = in.readString();
        this.goodsName = in.readString();
        this.goodsCode = in.readString();
        this.num = in.readString();
        this.inventoryTypeName = in.readString();
        this.outInStatusName = in.readString();
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
