/*
 * Holds the display fields of one gift line as plain strings and carries them across Android
 * Parcel boundaries. Callers fill the object through its setters and read it through its getters.
 * writeToParcel flattens all seventeen string fields into a Parcel in a fixed order. CREATOR
 * rebuilds an instance through the protected Parcel constructor, which reads the same fields back
 * in that same order. The two sequences form an untagged wire layout, so they must stay in step.
 * No state is shared beyond the instance's own fields.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SettleCartDisplayInfoGiftHeaderVo implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling. createFromParcel hands the
     * Parcel to the protected constructor, so the read order lives in one place. newArray lets the
     * framework allocate typed arrays when it rebuilds arrays or lists of this type.
     */
    public static final Parcelable.Creator<SettleCartDisplayInfoGiftHeaderVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoGiftHeaderVo>() {
        @Override
        public SettleCartDisplayInfoGiftHeaderVo createFromParcel(Parcel source) {
            return new SettleCartDisplayInfoGiftHeaderVo(source);
        }

        @Override
        public SettleCartDisplayInfoGiftHeaderVo[] newArray(int size) {
            return new SettleCartDisplayInfoGiftHeaderVo[size];
        }
    };
    /**
     * Every field is a String, including the quantity, the price and the date and time selections,
     * so nothing here parses or checks them. Any field may be null, and writeString/readString
     * carry null through a round trip as null.
     */
    private String itemNo;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String cmmdtyQty;
    private String giftProductType;
    private String salesPrice;
    private String goodsSize;
    private String pickupType;
    private String selfTakeLocaleCode;
    private String needInstall;
    private String selectStrategy;
    private String selectedInstallStrategy;
    private String selectedArrivalTime;
    private String selectedArrivalDate;
    private String selectedArrivalInterval;
    private String selectedInstallTime;
    private String selectedInstallInterval;

    /**
     * Leaves every field null until it is assigned through the setters.
     */
    public SettleCartDisplayInfoGiftHeaderVo() { }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getGiftProductType() {
        return giftProductType;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getNeedInstall() {
        return needInstall;
    }

    public String getPickupType() {
        return pickupType;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getSelectStrategy() {
        return selectStrategy;
    }

    public String getSelectedArrivalDate() {
        return selectedArrivalDate;
    }

    public String getSelectedArrivalInterval() {
        return selectedArrivalInterval;
    }

    public String getSelectedArrivalTime() {
        return selectedArrivalTime;
    }

    public String getSelectedInstallInterval() {
        return selectedInstallInterval;
    }

    public String getSelectedInstallStrategy() {
        return selectedInstallStrategy;
    }

    public String getSelectedInstallTime() {
        return selectedInstallTime;
    }

    public String getSelfTakeLocaleCode() {
        return selfTakeLocaleCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setGiftProductType(String giftProductType) {
        this.giftProductType = giftProductType;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setNeedInstall(String needInstall) {
        this.needInstall = needInstall;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSelectStrategy(String selectStrategy) {
        this.selectStrategy = selectStrategy;
    }

    public void setSelectedArrivalDate(String selectedArrivalDate) {
        this.selectedArrivalDate = selectedArrivalDate;
    }

    public void setSelectedArrivalInterval(String selectedArrivalInterval) {
        this.selectedArrivalInterval = selectedArrivalInterval;
    }

    public void setSelectedArrivalTime(String selectedArrivalTime) {
        this.selectedArrivalTime = selectedArrivalTime;
    }

    public void setSelectedInstallInterval(String selectedInstallInterval) {
        this.selectedInstallInterval = selectedInstallInterval;
    }

    public void setSelectedInstallStrategy(String selectedInstallStrategy) {
        this.selectedInstallStrategy = selectedInstallStrategy;
    }

    public void setSelectedInstallTime(String selectedInstallTime) {
        this.selectedInstallTime = selectedInstallTime;
    }

    public void setSelfTakeLocaleCode(String selfTakeLocaleCode) {
        this.selfTakeLocaleCode = selfTakeLocaleCode;
    }

    /**
     * Lists the fields in the same order as the parcel layout and wraps each value in single
     * quotes. A null field therefore prints as 'null', which looks the same as the literal text
     * "null".
     */
    @Override
    public String toString() {
        return "SettleCartDisplayInfoGiftHeaderVo{" +
                "itemNo='" + itemNo + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", cmmdtyQty='" + cmmdtyQty + '\'' +
                ", giftProductType='" + giftProductType + '\'' +
                ", salesPrice='" + salesPrice + '\'' +
                ", goodsSize='" + goodsSize + '\'' +
                ", pickupType='" + pickupType + '\'' +
                ", selfTakeLocaleCode='" + selfTakeLocaleCode + '\'' +
                ", needInstall='" + needInstall + '\'' +
                ", selectStrategy='" + selectStrategy + '\'' +
                ", selectedInstallStrategy='" + selectedInstallStrategy + '\'' +
                ", selectedArrivalTime='" + selectedArrivalTime + '\'' +
                ", selectedArrivalDate='" + selectedArrivalDate + '\'' +
                ", selectedArrivalInterval='" + selectedArrivalInterval + '\'' +
                ", selectedInstallTime='" + selectedInstallTime + '\'' +
                ", selectedInstallInterval='" + selectedInstallInterval + '\'' +
                '}';
    }

    /**
     * Zero means the contents hold no file descriptors, which fits a layout made only of strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The stream carries no field names or tags, only values in this order. The Parcel constructor
     * must therefore read exactly this sequence. For example, dropping the cmmdtyName write
     * without changing the reader would put the cmmdtyQty value into cmmdtyName and shift every
     * later field by one. flags is unused because strings need no write options.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemNo);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.giftProductType);
        dest.writeString(this.salesPrice);
        dest.writeString(this.goodsSize);
        dest.writeString(this.pickupType);
        dest.writeString(this.selfTakeLocaleCode);
        dest.writeString(this.needInstall);
        dest.writeString(this.selectStrategy);
        dest.writeString(this.selectedInstallStrategy);
        dest.writeString(this.selectedArrivalTime);
        dest.writeString(this.selectedArrivalDate);
        dest.writeString(this.selectedArrivalInterval);
        dest.writeString(this.selectedInstallTime);
        dest.writeString(this.selectedInstallInterval);
    }

    /**
     * Reads the seventeen strings back in the order writeToParcel wrote them. It consumes the
     * Parcel from its current position. An enclosing object that reads this one mid-stream depends
     * on this constructor consuming exactly what writeToParcel produced.
     */
    protected SettleCartDisplayInfoGiftHeaderVo(Parcel in) {
        this.itemNo = in.readString();
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.cmmdtyQty = in.readString();
        this.giftProductType = in.readString();
        this.salesPrice = in.readString();
        this.goodsSize = in.readString();
        this.pickupType = in.readString();
        this.selfTakeLocaleCode = in.readString();
        this.needInstall = in.readString();
        this.selectStrategy = in.readString();
        this.selectedInstallStrategy = in.readString();
        this.selectedArrivalTime = in.readString();
        this.selectedArrivalDate = in.readString();
        this.selectedArrivalInterval = in.readString();
        this.selectedInstallTime = in.readString();
        this.selectedInstallInterval = in.readString();
    }
}
