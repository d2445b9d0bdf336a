/*
 * Parcelable record of one item's sharing result: a goods class number, a result and its
 * description, the amount shared for the item, a renewal promotion label, and an energy area. Both
 * equals and hashCode depend on energyArea alone. Two details with the same energyArea therefore
 * count as equal even when every other field differs, which affects sets, map keys and list
 * lookups.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SharingDetail implements Parcelable {
    private String goodsClassNo;
    public String getEnergyArea() {
        return energyArea;
    }

    public void setEnergyArea(String energyArea) {
        this.energyArea = energyArea;
    }

    private String energyArea;
    public String getGoodsClassNo() {
        return goodsClassNo;
    }

    public void setGoodsClassNo(String goodsClassNo) {
        this.goodsClassNo = goodsClassNo;
    }

    public String getRenewpromotionLabel() {
        return renewpromotionLabel;
    }

    public void setRenewpromotionLabel(String renewpromotionLabel) {
        this.renewpromotionLabel = renewpromotionLabel;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getSharingAmountForItem() {
        return sharingAmountForItem;
    }

    public void setSharingAmountForItem(String sharingAmountForItem) {
        this.sharingAmountForItem = sharingAmountForItem;
    }

    private String renewpromotionLabel;
    private String result;
    private String resultDesc;
    private String sharingAmountForItem;

    /**
     * Reads goodsClassNo, result, resultDesc, sharingAmountForItem, renewpromotionLabel and
     * energyArea in that order. This matches writeToParcel but not the order in which the fields
     * are declared.
     */
    protected SharingDetail(Parcel in) {
        goodsClassNo = in.readString();
        result = in.readString();
        resultDesc = in.readString();
        sharingAmountForItem = in.readString();
        renewpromotionLabel = in.readString();
        energyArea = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The check uses instanceof rather than comparing classes, so an instance of a subclass can
     * equal a SharingDetail when its energyArea matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof SharingDetail)) {
            return false;
        }
        SharingDetail coupon = (SharingDetail) obj;
        // TextUtils.equals would treat two nulls as equal, so the null check makes an instance
        // with null energyArea equal nothing but itself.
        return energyArea != null && TextUtils.equals(energyArea , coupon.getEnergyArea());
    }

    /**
     * This agrees with equals, since equal objects share a non-null energyArea and so get the same
     * hash. A null energyArea hashes to 0: two such details fall in the same hash bucket yet stay
     * distinct, because each equals only itself.
     */
    @Override
    public int hashCode() {
        return energyArea != null ? energyArea.hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsClassNo);
        dest.writeString(result);
        dest.writeString(resultDesc);
        dest.writeString(sharingAmountForItem);
        dest.writeString(renewpromotionLabel);
        dest.writeString(energyArea);
    }
    /**
     * The creator can sit anywhere in the class, but it must remain a public static final field
     * named CREATOR for Parcel to find it.
     */
    public static final Creator<SharingDetail> CREATOR = new Creator<SharingDetail>() {
        @Override
        public SharingDetail createFromParcel(Parcel in) {
            return new SharingDetail(in);
        }

        @Override
        public SharingDetail[] newArray(int size) {
            return new SharingDetail[size];
        }
    };
}
