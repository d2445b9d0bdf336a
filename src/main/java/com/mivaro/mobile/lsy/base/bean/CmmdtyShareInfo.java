/*
 * Carries the goods details used to share a commodity: codes, prices, name, type flags, image URLs
 * and a nested ShareParamsResult.DataBean. It implements Parcelable so it can travel between
 * Android components. writeToParcel writes every field in a fixed sequence, and the Parcel
 * constructor reads them back in that same sequence. CREATOR is the entry point the platform uses
 * to rebuild instances.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CmmdtyShareInfo implements Parcelable {
    private String goodsCode;
    private String snGoodsCode;
    private String supplierCode;
    /**
     * Prices are kept as strings; nothing here parses or validates them.
     */
    private String goodsPrice;
    private String pgPrice;
    private String goodsName;
    private String activityId;
    private String snCmmdtyCode;
    private String cmmdtyType;
    private String posCmmdtyType;
    private String pgCmmdtyType;
    private String combinationFlag;
    private String fromShare;
    private List<String> imageUrls;
    private String recycleFlag;
    private ShareParamsResult.DataBean shareParamsResult;

    public CmmdtyShareInfo() {
    }

    public String getActivityId() {
        return activityId;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getFromShare() {
        return fromShare;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getPgCmmdtyType() {
        return pgCmmdtyType;
    }

    public String getPgPrice() {
        return pgPrice;
    }

    public String getPosCmmdtyType() {
        return posCmmdtyType;
    }

    public String getRecycleFlag() {
        return recycleFlag;
    }

    public ShareParamsResult.DataBean getShareParamsResult() {
        return shareParamsResult;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getSnGoodsCode() {
        return snGoodsCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public void setFromShare(String fromShare) {
        this.fromShare = fromShare;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setPgCmmdtyType(String pgCmmdtyType) {
        this.pgCmmdtyType = pgCmmdtyType;
    }

    public void setPgPrice(String pgPrice) {
        this.pgPrice = pgPrice;
    }

    public void setPosCmmdtyType(String posCmmdtyType) {
        this.posCmmdtyType = posCmmdtyType;
    }

    public void setRecycleFlag(String recycleFlag) {
        this.recycleFlag = recycleFlag;
    }

    public void setShareParamsResult(ShareParamsResult.DataBean shareParamsResult) {
        this.shareParamsResult = shareParamsResult;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setSnGoodsCode(String snGoodsCode) {
        this.snGoodsCode = snGoodsCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsCode);
        dest.writeString(this.snGoodsCode);
        dest.writeString(this.supplierCode);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.pgPrice);
        dest.writeString(this.goodsName);
        dest.writeString(this.activityId);
        dest.writeString(this.snCmmdtyCode);
        dest.writeString(this.cmmdtyType);
        dest.writeString(this.posCmmdtyType);
        dest.writeString(this.pgCmmdtyType);
        dest.writeString(this.combinationFlag);
        dest.writeString(this.fromShare);
        // The list is written as a length followed by its strings. A null list is written as a
        // marker that createStringArrayList turns back into null.
        dest.writeStringList(this.imageUrls);
        dest.writeString(this.recycleFlag);
        // The nested bean is written together with its class name so readParcelable can recreate
        // it, and a null bean reads back as null. flags are passed through unchanged.
        dest.writeParcelable(this.shareParamsResult, flags);
    }

    protected CmmdtyShareInfo(Parcel in) {
        this.goodsCode = in.readString();
        this.snGoodsCode = in.readString();
        this.supplierCode = in.readString();
        this.goodsPrice = in.readString();
        this.pgPrice = in.readString();
        this.goodsName = in.readString();
        this.activityId = in.readString();
        this.snCmmdtyCode = in.readString();
        this.cmmdtyType = in.readString();
        this.posCmmdtyType = in.readString();
        this.pgCmmdtyType = in.readString();
        this.combinationFlag = in.readString();
        this.fromShare = in.readString();
        this.imageUrls = in.createStringArrayList();
        this.recycleFlag = in.readString();
        // The class loader of ShareParamsResult.DataBean is passed so the nested class named in
        // the parcel can be found during unmarshalling.
        this.shareParamsResult = in.readParcelable(ShareParamsResult.DataBean.class.getClassLoader());
    }

    /**
     * The platform looks up this static CREATOR field by name to unmarshal the class. newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<CmmdtyShareInfo> CREATOR = new Creator<CmmdtyShareInfo>() {
        @Override
        public CmmdtyShareInfo createFromParcel(Parcel source) {
            return new CmmdtyShareInfo(source);
        }

        @Override
        public CmmdtyShareInfo[] newArray(int size) {
            return new CmmdtyShareInfo[size];
        }
    };
}
