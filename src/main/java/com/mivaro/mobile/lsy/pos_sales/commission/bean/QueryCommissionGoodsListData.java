/*
 * Holds one commission goods row from the goods list response: codes, name, image address, type,
 * several prices, commission rule, amount and proportion, an availability flag and further codes.
 * All of them are kept as strings exactly as Gson maps them from their JSON keys. Setters return
 * this for chaining. It is Parcelable, writing and reading its thirteen strings in one fixed
 * order, and QueryCommissionGoodsListResult.Data parcels lists of it.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 查询佣金商品列表返回数据
 */
public class QueryCommissionGoodsListData implements Parcelable {
    /**
     * 商品编码
     */
    @SerializedName("goodsCode")
    private String goodsCode;

    /**
     * 商品名称
     */
    @SerializedName("goodsName")
    private String goodsName;

    /**
     * 商品图片
     */
    @SerializedName("imgUrl")
    private String imgUrl;

    /**
     * 商品类型
     */
    @SerializedName("goodsType")
    private String goodsType;

    /**
     * Mapped from the JSON key ygPrice and stored as a raw string with no parsing, like every
     * other field here.
     */
    @SerializedName("ygPrice")
    private String ygPrice;

    /**
     * 销售价
     */
    @SerializedName("sellingPrice")
    private String sellingPrice;

    /**
     * 指导底价
     */
    @SerializedName("guideFloorPrice")
    private String guideFloorPrice;

    /**
     * 佣金规则
     */
    @SerializedName("commisionRule")
    private String commisionRule;

    /**
     * 佣金
     */
    @SerializedName("commisionPrice")
    private String commisionPrice;

    /**
     * 佣金比例
     */
    @SerializedName("commisionProportion")
    private String commisionProportion;

    /**
     * 可用标志
     */
    @SerializedName("availableFlag")
    private String availableFlag;

    /**
     * Like every field, a nullable string that Gson leaves null when the JSON key is absent.
     */
    @SerializedName("snCmmdtyCode")
    private String snCmmdtyCode;

    /**
     * Last field in the parcel order; a new field added after it must also go last in both
     * writeToParcel and the parcel constructor.
     */
    @SerializedName("distributorCode")
    private String distributorCode;

    /**
     * Getters return stored values without defaults, so each may be null when the response omitted
     * that key.
     */
    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getYgPrice() {
        return ygPrice;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getGuideFloorPrice() {
        return guideFloorPrice;
    }

    public String getCommisionRule() {
        return commisionRule;
    }

    /**
     * Commission values stay strings as received; any numeric conversion or formatting is up to
     * the caller.
     */
    public String getCommisionPrice() {
        return commisionPrice;
    }

    public String getCommisionProportion() {
        return commisionProportion;
    }

    public String getAvailableFlag() {
        return availableFlag;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    /**
     * Setters return this so an instance can be built in one chain, e.g. new
     * QueryCommissionGoodsListData().setGoodsCode("A1").setGoodsName("Tea").
     */
    public QueryCommissionGoodsListData setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public QueryCommissionGoodsListData setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public QueryCommissionGoodsListData setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public QueryCommissionGoodsListData setGoodsType(String goodsType) {
        this.goodsType = goodsType;
        return this;
    }

    public QueryCommissionGoodsListData setYgPrice(String ygPrice) {
        this.ygPrice = ygPrice;
        return this;
    }

    public QueryCommissionGoodsListData setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
        return this;
    }

    public QueryCommissionGoodsListData setGuideFloorPrice(String guideFloorPrice) {
        this.guideFloorPrice = guideFloorPrice;
        return this;
    }

    public QueryCommissionGoodsListData setCommisionRule(String commisionRule) {
        this.commisionRule = commisionRule;
        return this;
    }

    public QueryCommissionGoodsListData setCommisionPrice(String commisionPrice) {
        this.commisionPrice = commisionPrice;
        return this;
    }

    public QueryCommissionGoodsListData setCommisionProportion(String commisionProportion) {
        this.commisionProportion = commisionProportion;
        return this;
    }

    public QueryCommissionGoodsListData setAvailableFlag(String availableFlag) {
        this.availableFlag = availableFlag;
        return this;
    }

    public QueryCommissionGoodsListData setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
        return this;
    }

    public QueryCommissionGoodsListData setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    @Override
    public String toString() {
        // Includes every field with string values in quotes, e.g. goodsCode='A1'; a null field
        // prints as 'null'.
        return "QueryCommissionGoodsListData{" +
                "goodsCode='" + goodsCode + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", ygPrice='" + ygPrice + '\'' +
                ", sellingPrice='" + sellingPrice + '\'' +
                ", guideFloorPrice='" + guideFloorPrice + '\'' +
                ", commisionRule='" + commisionRule + '\'' +
                ", commisionPrice='" + commisionPrice + '\'' +
                ", commisionProportion='" + commisionProportion + '\'' +
                ", availableFlag='" + availableFlag + '\'' +
                ", snCmmdtyCode='" + snCmmdtyCode + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                '}';
    }

    /**
     * No-argument constructor for Gson and for setter chaining; all fields start null.
     */
    public QueryCommissionGoodsListData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the thirteen strings in declaration order; writeString accepts null, so absent
        // fields survive the round trip as null.
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.imgUrl);
        dest.writeString(this.goodsType);
        dest.writeString(this.ygPrice);
        dest.writeString(this.sellingPrice);
        dest.writeString(this.guideFloorPrice);
        dest.writeString(this.commisionRule);
        dest.writeString(this.commisionPrice);
        dest.writeString(this.commisionProportion);
        dest.writeString(this.availableFlag);
        dest.writeString(this.snCmmdtyCode);
        dest.writeString(this.distributorCode);
    }

    protected QueryCommissionGoodsListData(Parcel in) {
        // Reads in exactly the order writeToParcel wrote; a field added in only one place, or at
        // different positions, shifts every later value into the wrong field.
        this.goodsCode = in.readString();
        this.goodsName = in.readString();
        this.imgUrl = in.readString();
        this.goodsType = in.readString();
        this.ygPrice = in.readString();
        this.sellingPrice = in.readString();
        this.guideFloorPrice = in.readString();
        this.commisionRule = in.readString();
        this.commisionPrice = in.readString();
        this.commisionProportion = in.readString();
        this.availableFlag = in.readString();
        this.snCmmdtyCode = in.readString();
        this.distributorCode = in.readString();
    }

    /**
     * Parcel.createTypedArrayList in QueryCommissionGoodsListResult.Data uses this to rebuild each
     * row.
     */
    public static final Parcelable.Creator<QueryCommissionGoodsListData> CREATOR = new Parcelable.Creator<QueryCommissionGoodsListData>() {
        @Override
        public QueryCommissionGoodsListData createFromParcel(Parcel source) {
            return new QueryCommissionGoodsListData(source);
        }

        @Override
        public QueryCommissionGoodsListData[] newArray(int size) {
            return new QueryCommissionGoodsListData[size];
        }
    };
}
