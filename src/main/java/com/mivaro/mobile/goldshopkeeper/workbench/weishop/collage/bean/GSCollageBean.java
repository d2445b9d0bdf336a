/*
 * Parcelable record of a group-buy offer: its title, goods type and code, group price, start and
 * end times, delivery mode, its note and expected time, the group size limit and the quantity, all
 * stored as strings, plus a nested GSGroupInfoBean. Values are filled through setters or restored
 * from a Parcel through CREATOR. writeToParcel and the Parcel constructor must read and write
 * fields in the same order, because a Parcel carries no field names.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSCollageBean implements Parcelable {

    /**
     * 标题
     */
    private String title;

    /**
     * 商品类型
     */
    private String goodsType;

    /**
     * 商品编号
     */
    private String goodsCode;

    /**
     * 团购价
     */
    private String groupShoppingPrice;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 交付方式
     */
    private String deliveryMode;

    /**
     * 交付方式说明
     */
    private String deliveryModeMsg;

    /**
     * 预计到货时间
     */
    private String deliveryTime;

    /**
     * 成团人数
     */
    private String peopleLimit;

    /**
     * 数量
     */
    private String quantity;

    /**
     * 团信息
     */
    private GSGroupInfoBean groupInfo;

    /**
     * Leaves every field null until a setter or the Parcel constructor fills it.
     */
    public GSCollageBean() {
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getDeliveryModeMsg() {
        return deliveryModeMsg;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public GSGroupInfoBean getGroupInfo() {
        return groupInfo;
    }

    public String getGroupShoppingPrice() {
        return groupShoppingPrice;
    }

    public String getPeopleLimit() {
        return peopleLimit;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setDeliveryModeMsg(String deliveryModeMsg) {
        this.deliveryModeMsg = deliveryModeMsg;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGroupInfo(GSGroupInfoBean groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setGroupShoppingPrice(String groupShoppingPrice) {
        this.groupShoppingPrice = groupShoppingPrice;
    }

    public void setPeopleLimit(String peopleLimit) {
        this.peopleLimit = peopleLimit;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and a nested parcelable, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven strings go out in a fixed order before groupInfo; a new field must be added at
        // the same position here and in the Parcel constructor, or every later field reads
        // shifted.
        dest.writeString(this.title);
        dest.writeString(this.goodsType);
        dest.writeString(this.goodsCode);
        dest.writeString(this.groupShoppingPrice);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.deliveryMode);
        dest.writeString(this.deliveryModeMsg);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.peopleLimit);
        dest.writeString(this.quantity);
        // writeParcelable records the nested object's class before its fields, and a null
        // groupInfo is written as a null marker that reads back as null.
        dest.writeParcelable(this.groupInfo, flags);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; it is reached through
     * CREATOR.
     */
    protected GSCollageBean(Parcel in) {
        this.title = in.readString();
        this.goodsType = in.readString();
        this.goodsCode = in.readString();
        this.groupShoppingPrice = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.deliveryMode = in.readString();
        this.deliveryModeMsg = in.readString();
        this.deliveryTime = in.readString();
        this.peopleLimit = in.readString();
        this.quantity = in.readString();
        // The GSGroupInfoBean class loader lets the Parcel find that class and its CREATOR when
        // rebuilding the nested object.
        this.groupInfo = in.readParcelable(GSGroupInfoBean.class.getClassLoader());
    }

    /**
     * Android's unparceling looks up this static field; createFromParcel rebuilds one object and
     * newArray makes typed arrays.
     */
    public static final Creator<GSCollageBean> CREATOR = new Creator<GSCollageBean>() {
        @Override
        public GSCollageBean createFromParcel(Parcel source) {
            return new GSCollageBean(source);
        }

        @Override
        public GSCollageBean[] newArray(int size) {
            return new GSCollageBean[size];
        }
    };
}
