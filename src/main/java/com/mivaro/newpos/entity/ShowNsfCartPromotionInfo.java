/*
 * Holds one promotion shown on a cart and moves it between Android components as a Parcelable. It
 * stores the promotion's id, type, description and amount as strings, plus the related items with
 * their share amounts. The only constructor reads from a Parcel, so here an instance comes from
 * CREATOR and is then adjusted through the setters. writeToParcel writes the four strings and then
 * the list, in the same order the constructor reads them back.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//正常商品的购物车活动信息
public class ShowNsfCartPromotionInfo implements Parcelable {
    private String promotionId;
    private String promotionType;
    private String promotionDesc;
    private String promotionAmount;
    private List<NsfCommdtyShareAmount> relationCommdtyInfos;

    protected ShowNsfCartPromotionInfo(Parcel in) {
        promotionId = in.readString();
        promotionType = in.readString();
        promotionDesc = in.readString();
        promotionAmount = in.readString();
        // Rebuilds the list with NsfCommdtyShareAmount.CREATOR; a null list written by
        // writeTypedList comes back as null, not as an empty list.
        relationCommdtyInfos = in.createTypedArrayList(NsfCommdtyShareAmount.CREATOR);
    }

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

    /**
     * Stores the given list by reference without copying it.
     */
    public void setRelationCommdtyInfos(List<NsfCommdtyShareAmount> relationCommdtyInfos) {
        this.relationCommdtyInfos = relationCommdtyInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promotionId);
        dest.writeString(promotionType);
        dest.writeString(promotionDesc);
        dest.writeString(promotionAmount);
        // Must stay last to match the read order in the Parcel constructor.
        dest.writeTypedList(relationCommdtyInfos);
    }
}
