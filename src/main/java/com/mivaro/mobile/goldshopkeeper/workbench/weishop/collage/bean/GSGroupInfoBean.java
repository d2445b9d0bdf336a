/*
 * Parcelable record of the goods inside a group buy: its name, SN code, image URL, list price,
 * stock count, lowest price and distributor code, all stored as strings. GSCollageBean carries it
 * as a nested parcelable in its groupInfo field. Its seven strings are written and read in one
 * fixed order, so both sides must change together.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSGroupInfoBean implements Parcelable {

    /**
     * 名称
     */
    private String cmmdtyName;

    /**
     * SN商品编码
     */
    private String snCmmdtyCode;

    /**
     * 商品图片URL
     */
    private String imageUrl;

    /**
     * 原价
     */
    private String listprice;

    /**
     * 库存数量
     */
    private String inventoryNum;

    /**
     * 最低价格
     */
    private String leastPrice;

    /**
     * 分销商编码
     */
    private String distributorCode;

    /**
     * Leaves all seven fields null until a setter or the Parcel constructor fills them.
     */
    public GSGroupInfoBean() {
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public String getLeastPrice() {
        return leastPrice;
    }

    public String getListprice() {
        return listprice;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public void setLeastPrice(String leastPrice) {
        this.leastPrice = leastPrice;
    }

    public void setListprice(String listprice) {
        this.listprice = listprice;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are parcelled, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings are written in this order, and the Parcel constructor must read them in
        // the same order, since the Parcel stores no field names.
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.snCmmdtyCode);
        dest.writeString(this.imageUrl);
        dest.writeString(this.listprice);
        dest.writeString(this.inventoryNum);
        dest.writeString(this.leastPrice);
        dest.writeString(this.distributorCode);
    }

    /**
     * Mirrors writeToParcel's order one-for-one and is reached through CREATOR.
     */
    protected GSGroupInfoBean(Parcel in) {
        this.cmmdtyName = in.readString();
        this.snCmmdtyCode = in.readString();
        this.imageUrl = in.readString();
        this.listprice = in.readString();
        this.inventoryNum = in.readString();
        this.leastPrice = in.readString();
        this.distributorCode = in.readString();
    }

    /**
     * Found through the class loader that GSCollageBean passes to readParcelable when it rebuilds
     * its nested groupInfo.
     */
    public static final Creator<GSGroupInfoBean> CREATOR = new Creator<GSGroupInfoBean>() {
        @Override
        public GSGroupInfoBean createFromParcel(Parcel source) {
            return new GSGroupInfoBean(source);
        }

        @Override
        public GSGroupInfoBean[] newArray(int size) {
            return new GSGroupInfoBean[size];
        }
    };
}
