/*
 * Describes one cart promotion (its id, type, description and amount) together with the
 * per-commodity amounts it covers, and carries it across Android components as a Parcel. The
 * nested list is parceled through NsfCommdtyShareAmount.CREATOR, so that type's own read and write
 * must match each other as well. Amounts stay strings, so any arithmetic on them is left to the
 * caller.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShowNsfCartPromotionInfo implements Parcelable {
    /**
     * promotionId : 10000000146702849
     * promotionType : 10
     * promotionDesc : 使用至品2期类优惠券 满2300.00元 减 100.00元
     * promotionAmount : 199.99
     * relationCommdtyInfos : [{"commdtyCode":"0000000117080596","promotionAmount":"199.99"}]
     */

    private String promotionId;
    private String promotionType;
    private String promotionDesc;
    private String promotionAmount;
    private List<NsfCommdtyShareAmount> relationCommdtyInfos;

    public static final Creator<ShowNsfCartPromotionInfo> CREATOR = new Creator<ShowNsfCartPromotionInfo>() {
        @Override
        public ShowNsfCartPromotionInfo createFromParcel(Parcel in) {
            return new ShowNsfCartPromotionInfo(in);
        }

        @Override
        public ShowNsfCartPromotionInfo[] newArray(int size) {
            return new ShowNsfCartPromotionInfo[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes; the list comes back as null if it was null
     * when written, and as a new ArrayList otherwise.
     */
    protected ShowNsfCartPromotionInfo(Parcel in) {
        promotionId = in.readString();
        promotionType = in.readString();
        promotionDesc = in.readString();
        promotionAmount = in.readString();
        relationCommdtyInfos = in.createTypedArrayList(NsfCommdtyShareAmount.CREATOR);
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotionType() {
        return promotionType;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list are visible
     * through this object.
     */
    public List<NsfCommdtyShareAmount> getRelationCommdtyInfos() {
        return relationCommdtyInfos;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setRelationCommdtyInfos(List<NsfCommdtyShareAmount> relationCommdtyInfos) {
        this.relationCommdtyInfos = relationCommdtyInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used, because writeTypedList takes no flags and each element
     * writes itself.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(promotionId);
        parcel.writeString(promotionType);
        parcel.writeString(promotionDesc);
        parcel.writeString(promotionAmount);
        parcel.writeTypedList(relationCommdtyInfos);
    }
}
