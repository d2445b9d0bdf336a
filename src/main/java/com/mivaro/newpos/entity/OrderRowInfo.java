/*
 * Describes one sold line of a POS order: order id and type, relation flag, item code and name,
 * sale amount, sale money, original sale date and unit price, all kept as strings. It implements
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel writes the nine strings in a
 * fixed sequence, and the protected constructor, reached through CREATOR, reads them back in the
 * same sequence.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderRowInfo implements Parcelable{

    private String cmmdtyCode;
    private String cmmdtyName;
    private String oriSaleDate;
    private String posOrdType;
    private String posOrderId;
    private String relationPosFlag;
    private String saleAmount;
    private String saleMoney;
    private String unitPrice;

    /**
     * The read order here is not the declaration order; it mirrors writeToParcel. Since every
     * field is a String, swapping two reads raises no error and just puts each value in the
     * other's field.
     */
    protected OrderRowInfo(Parcel in) {
        posOrderId = in.readString();
        posOrdType = in.readString();
        relationPosFlag = in.readString();
        cmmdtyCode = in.readString();
        cmmdtyName = in.readString();
        saleAmount = in.readString();
        saleMoney = in.readString();
        oriSaleDate = in.readString();
        unitPrice = in.readString();
    }

    public static final Creator<OrderRowInfo> CREATOR = new Creator<OrderRowInfo>() {
        @Override
        public OrderRowInfo createFromParcel(Parcel in) {
            return new OrderRowInfo(in);
        }

        @Override
        public OrderRowInfo[] newArray(int size) {
            return new OrderRowInfo[size];
        }
    };
    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getOriSaleDate() {
        return oriSaleDate;
    }

    public String getPosOrdType() {
        return posOrdType;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public String getRelationPosFlag() {
        return relationPosFlag;
    }

    public String getSaleAmount() {
        return saleAmount;
    }

    public String getSaleMoney() {
        return saleMoney;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setOriSaleDate(String oriSaleDate) {
        this.oriSaleDate = oriSaleDate;
    }

    public void setPosOrdType(String posOrdType) {
        this.posOrdType = posOrdType;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setRelationPosFlag(String relationPosFlag) {
        this.relationPosFlag = relationPosFlag;
    }

    public void setSaleAmount(String saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setSaleMoney(String saleMoney) {
        this.saleMoney = saleMoney;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing starts with posOrderId and ends with unitPrice. Any new field must be appended
        // here and in the constructor at the same position, or every later value shifts by one
        // slot.
        dest.writeString(posOrderId);
        dest.writeString(posOrdType);
        dest.writeString(relationPosFlag);
        dest.writeString(cmmdtyCode);
        dest.writeString(cmmdtyName);
        dest.writeString(saleAmount);
        dest.writeString(saleMoney);
        dest.writeString(oriSaleDate);
        dest.writeString(unitPrice);
    }
}
