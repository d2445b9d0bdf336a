/*
 * Holds one sub-product as seven String fields: a name, a part number, an image count, and one
 * characteristic given by its id and display name plus the chosen value's id and display name. It
 * is a Parcelable, so it can be handed between Android components. writeToParcel and the Parcel
 * constructor handle the seven fields in the same order. The nested constants name two
 * characteristic markers, and nothing here checks a field against them.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class desc：子产品信息
 */
public class CmmdtySubInfoModel implements Parcelable {

    /**
     * 子产品名称
     */
    private String cmmdtySubName;

    /**
     * 子产品编码[partnumber]
     */
    private String partNumber;

    /**
     * 子产品对应图片数量
     */
    private String imageCount;


    /**
     * 特征ID
     */
    private String characterId;

    /**
     * 特征名
     */
    private String characterDisplayName;

    /**
     * 特征值Id
     */
    private String characterValueId;

    /**
     * 特征值名称
     */
    private String characterValueDisplayName;

    /**
     * The class is non-static, but its members are compile-time String constants, so they can be
     * read as CmmdtySubInfoModel.TYPE_CHARACTER.TYPE_COLOR without any instance.
     */
    public class TYPE_CHARACTER {
        /**
         * 颜色特征标记
         */
        public static final String TYPE_COLOR = "G00001";
        /**
         * 尺码特征标记
         */
        public static final String TYPE_SIZE = "G00002";


    }

    public String getCharacterDisplayName() {
        return characterDisplayName;
    }

    public String getCharacterId() {
        return characterId;
    }

    public String getCharacterValueDisplayName() {
        return characterValueDisplayName;
    }

    public String getCharacterValueId() {
        return characterValueId;
    }

    public String getCmmdtySubName() {
        return cmmdtySubName;
    }

    public String getImageCount() {
        return imageCount;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setCharacterDisplayName(String characterDisplayName) {
        this.characterDisplayName = characterDisplayName;
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    public void setCharacterValueDisplayName(String characterValueDisplayName) {
        this.characterValueDisplayName = characterValueDisplayName;
    }

    public void setCharacterValueId(String characterValueId) {
        this.characterValueId = characterValueId;
    }

    public void setCmmdtySubName(String cmmdtySubName) {
        this.cmmdtySubName = cmmdtySubName;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All seven fields are Strings written in a fixed order; the constructor below must read
        // them in exactly this order.
        dest.writeString(this.cmmdtySubName);
        dest.writeString(this.partNumber);
        dest.writeString(this.imageCount);
        dest.writeString(this.characterId);
        dest.writeString(this.characterDisplayName);
        dest.writeString(this.characterValueId);
        dest.writeString(this.characterValueDisplayName);
    }

    public CmmdtySubInfoModel() {
    }

    /**
     * Mirrors writeToParcel field by field; a null written for any field is read back as null.
     */
    protected CmmdtySubInfoModel(Parcel in) {
        this.cmmdtySubName = in.readString();
        this.partNumber = in.readString();
        this.imageCount = in.readString();
        this.characterId = in.readString();
        this.characterDisplayName = in.readString();
        this.characterValueId = in.readString();
        this.characterValueDisplayName = in.readString();
    }

    /**
     * Android finds this public static final CREATOR by name to rebuild parcelled instances.
     */
    public static final Creator<CmmdtySubInfoModel> CREATOR = new Creator<CmmdtySubInfoModel>() {
        @Override
        public CmmdtySubInfoModel createFromParcel(Parcel source) {
            return new CmmdtySubInfoModel(source);
        }

        @Override
        public CmmdtySubInfoModel[] newArray(int size) {
            // Returns a sized array of nulls for Parcel to fill.
            return new CmmdtySubInfoModel[size];
        }
    };
}
