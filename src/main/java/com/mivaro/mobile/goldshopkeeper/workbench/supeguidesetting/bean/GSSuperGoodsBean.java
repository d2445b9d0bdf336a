/*
 * Parcelable model of one goods item with twelve string fields, covering codes, name, prices,
 * image address, status, failure message, marks and a position. Instances are filled through
 * setters or rebuilt from a Parcel by CREATOR. GSSuperGoodsSearchBean reuses that same CREATOR to
 * rebuild lists of these items.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 超导货品所需实体类
 */

public class GSSuperGoodsBean implements Parcelable{

    private String cmmdtyCode;
    private String goodsCode;
    private String goodsMark;
    private String goodsName;
    private String configGoodsStatus;
    private String failMessage;
    private String sellingPrice;
    private String distributorPrice;
    private String imageUrl;
    private String distributorCode;
    private String position;
    private String nullGoodsMark;
    /**
     * Builds an empty item whose twelve fields all start as null until the setters fill them.
     */
    public GSSuperGoodsBean() {
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getConfigGoodsStatus() {
        return configGoodsStatus;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorPrice() {
        return distributorPrice;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsMark() {
        return goodsMark;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNullGoodsMark() {
        return nullGoodsMark;
    }

    public String getPosition() {
        return position;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setConfigGoodsStatus(String configGoodsStatus) {
        this.configGoodsStatus = configGoodsStatus;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setDistributorPrice(String distributorPrice) {
        this.distributorPrice = distributorPrice;
    }

    public void setFailMessage(String failMessage) {
        this.failMessage = failMessage;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsMark(String goodsMark) {
        this.goodsMark = goodsMark;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNullGoodsMark(String nullGoodsMark) {
        this.nullGoodsMark = nullGoodsMark;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmmdtyCode);
        dest.writeString(goodsCode);
        dest.writeString(goodsName);
        dest.writeString(sellingPrice);
        dest.writeString(distributorPrice);
        dest.writeString(imageUrl);
        dest.writeString(distributorCode);
        dest.writeString(configGoodsStatus);
        dest.writeString(failMessage);
        dest.writeString(goodsMark);
        dest.writeString(position);
        dest.writeString(nullGoodsMark);

    }

    /**
     * Reads the fields back in the same sequence writeToParcel wrote them. For example, the third
     * string read goes into goodsName because goodsName was the third string written.
     */
    protected GSSuperGoodsBean(Parcel in) {
        cmmdtyCode = in.readString();
        goodsCode = in.readString();
        goodsName = in.readString();
        sellingPrice = in.readString();
        distributorPrice = in.readString();
        imageUrl = in.readString();
        distributorCode = in.readString();
        configGoodsStatus = in.readString();
        failMessage = in.readString();
        goodsMark = in.readString();
        position = in.readString();
        nullGoodsMark = in.readString();
    }

    /**
     * Parcelable classes must expose CREATOR. createFromParcel delegates to the protected Parcel
     * constructor. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<GSSuperGoodsBean> CREATOR = new Creator<GSSuperGoodsBean>() {
        @Override
        public GSSuperGoodsBean createFromParcel(Parcel in) {
            return new GSSuperGoodsBean(in);
        }

        @Override
        public GSSuperGoodsBean[] newArray(int size) {
            return new GSSuperGoodsBean[size];
        }
    };

}
