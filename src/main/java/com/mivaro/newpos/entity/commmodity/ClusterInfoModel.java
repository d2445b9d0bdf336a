package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One characteristic of a part number, like the colour pair in the sample below. characterName is
 * the characteristic, characterValueName its value, and characterValueId identifies that value.
 * All four fields are strings, so a partNumber keeps its leading zeros.
 */
public class ClusterInfoModel implements Parcelable{

    /**
     * partNumber : 000000000010225286
     * characterName : 颜色
     * characterValueId : 14633941235
     * characterValueName : 银色
     */

    private String partNumber;
    private String characterName;
    private String characterValueId;
    private String characterValueName;

    public ClusterInfoModel() {
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getCharacterValueId() {
        return characterValueId;
    }

    public String getCharacterValueName() {
        return characterValueName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setCharacterValueId(String characterValueId) {
        this.characterValueId = characterValueId;
    }

    public void setCharacterValueName(String characterValueName) {
        this.characterValueName = characterValueName;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is partNumber, characterName, characterValueId, characterValueName. The
        // Parcel constructor must read in this same order, or the values land in the wrong fields.
        dest.writeString(this.partNumber);
        dest.writeString(this.characterName);
        dest.writeString(this.characterValueId);
        dest.writeString(this.characterValueName);
    }

    protected ClusterInfoModel(Parcel in) {
        this.partNumber = in.readString();
        this.characterName = in.readString();
        this.characterValueId = in.readString();
        this.characterValueName = in.readString();
    }

    public static final Parcelable.Creator<ClusterInfoModel> CREATOR = new Parcelable.Creator<ClusterInfoModel>() {
        @Override
        public ClusterInfoModel createFromParcel(Parcel source) {
            return new ClusterInfoModel(source);
        }

        @Override
        public ClusterInfoModel[] newArray(int size) {
            return new ClusterInfoModel[size];
        }
    };
}
