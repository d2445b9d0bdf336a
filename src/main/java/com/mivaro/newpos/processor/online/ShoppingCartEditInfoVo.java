/*
 * Carries the edits for one cart line, identified by its item number: selection state, purchase
 * quantity and delete flag, all kept as strings. It is Parcelable so it can be passed between
 * Android components, and writeToParcel and the Parcel constructor move the four fields in one
 * fixed order: itemNo, tickStatus, cmmdtyQty, deleteFlag.
 */
package com.mivaro.newpos.processor.online;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 编辑购物车对象
 */
public class ShoppingCartEditInfoVo implements Parcelable {
    /**
     * 项次号
     */
    private String itemNo;
    /**
     * 选中标识
     */
    private String tickStatus;
    /**
     * 购买数量
     */
    private String cmmdtyQty;
    /**
     * 删除标志
     */
    private String deleteFlag;

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getTickStatus() {
        return tickStatus;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setTickStatus(String tickStatus) {
        this.tickStatus = tickStatus;
    }

    public ShoppingCartEditInfoVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so any unset field round-trips as null; a new field must be
        // added at the same position here and in the Parcel constructor.
        dest.writeString(this.itemNo);
        dest.writeString(this.tickStatus);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.deleteFlag);
    }

    protected ShoppingCartEditInfoVo(Parcel in) {
        this.itemNo = in.readString();
        this.tickStatus = in.readString();
        this.cmmdtyQty = in.readString();
        this.deleteFlag = in.readString();
    }

    public static final Creator<ShoppingCartEditInfoVo> CREATOR = new Creator<ShoppingCartEditInfoVo>() {
        @Override
        public ShoppingCartEditInfoVo createFromParcel(Parcel source) {
            return new ShoppingCartEditInfoVo(source);
        }

        @Override
        public ShoppingCartEditInfoVo[] newArray(int size) {
            return new ShoppingCartEditInfoVo[size];
        }
    };

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so itemNo "3" shows as itemNo='3' and an unset
        // field shows as 'null'.
        return "ShoppingCartEditInfoVo{" +
                "itemNo='" + itemNo + '\'' +
                ", tickStatus='" + tickStatus + '\'' +
                ", cmmdtyQty='" + cmmdtyQty + '\'' +
                ", deleteFlag='" + deleteFlag + '\'' +
                '}';
    }
}
