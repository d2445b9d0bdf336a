/*
 * Holds one characteristic value: its name, its value id, its value name and a saleability state
 * string. It is Parcelable, so it can travel between Android components. Equality and hashing
 * depend only on the value id, so the type suits collections that treat one value id as one entry.
 * The saleability state starts at "-1", which is neither of the two CanSaleType constants.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class desc：产品特征
 */
public class CmmtyCharacterModel implements Parcelable {

    /**
     * 特征名
     */
    private String characterName;

    /**
     * 特征值id
     */
    private String characterValueId;

    /**
     * 特征值名
     */
    private String characterValueName;

    /**
     * 当前特征值是否可售 0-不可售 1-可售
     */
    private String cansaleState="-1";

    /**
     * Gives the states "0" and "1" that setCansaleState is expected to receive; the field's
     * initial "-1" matches neither constant.
     */
    public class CanSaleType{
        /**
         * 不可售
         */
        public static final String UNSALEABLE="0";
        /**
         * 可售
         */
        public static final String CANSALEABLE="1";
    }


    /**
     * Returns "-1" on a newly built object until a setter or the Parcel constructor replaces it.
     */
    public String getCansaleState() {
        return cansaleState;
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

    public void setCansaleState(String cansaleState) {
        this.cansaleState = cansaleState;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.characterName);
        dest.writeString(this.characterValueId);
        dest.writeString(this.characterValueName);
        // Written last, after the three naming fields; the constructor reads it last as well.
        dest.writeString(this.cansaleState);
    }

    public CmmtyCharacterModel() {
    }

    protected CmmtyCharacterModel(Parcel in) {
        this.characterName = in.readString();
        this.characterValueId = in.readString();
        this.characterValueName = in.readString();
        this.cansaleState = in.readString();
    }

    public static final Creator<CmmtyCharacterModel> CREATOR = new Creator<CmmtyCharacterModel>() {
        @Override
        public CmmtyCharacterModel createFromParcel(Parcel source) {
            return new CmmtyCharacterModel(source);
        }

        @Override
        public CmmtyCharacterModel[] newArray(int size) {
            return new CmmtyCharacterModel[size];
        }
    };


    /**
     * Exact class match is required, so a subclass instance never equals this one. Beyond that,
     * only characterValueId is compared: two models with value id "A" but different names or sale
     * states are equal, and two with null ids are equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CmmtyCharacterModel that = (CmmtyCharacterModel) o;

        return getCharacterValueId() != null ? getCharacterValueId().equals(that.getCharacterValueId()) : that.getCharacterValueId() == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: it hashes only characterValueId and uses 0 when that id is null,
        // so equal objects always share a hash.
        return getCharacterValueId() != null ? getCharacterValueId().hashCode() : 0;
    }

}
