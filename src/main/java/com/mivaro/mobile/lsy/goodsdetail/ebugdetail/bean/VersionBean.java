/*
 * Holds one version option of a product as Gson maps it, each field bound by @SerializedName to
 * the matching JSON key. Its fields and keys match ColorBean's, but the two are separate types and
 * cannot stand in for each other. Setters return the bean for chaining.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean;

import com.google.gson.annotations.SerializedName;

/**
 * bean
 * 版本信息
 */

public class VersionBean {
    @SerializedName("partNumber")
    private String partNumber;
    @SerializedName("characterValueName")
    private String characterValueName;
    @SerializedName("characterName")
    private String characterName;
    /**
     * Left as the raw JSON string; callers decide how to read it.
     */
    @SerializedName("imageShowFlag")
    private String imageShowFlag;
    @SerializedName("characterValueId")
    private String characterValueId;

    public String getCharacterName() {
        return characterName;
    }

    public String getCharacterValueId() {
        return characterValueId;
    }

    public String getCharacterValueName() {
        return characterValueName;
    }

    public String getImageShowFlag() {
        return imageShowFlag;
    }

    public String getPartNumber() {
        return partNumber;
    }

    /**
     * Returns this, so several setters can be chained on one new VersionBean.
     */
    public VersionBean setCharacterName(String characterName) {
        this.characterName = characterName;
        return this;
    }

    public VersionBean setCharacterValueId(String characterValueId) {
        this.characterValueId = characterValueId;
        return this;
    }

    public VersionBean setCharacterValueName(String characterValueName) {
        this.characterValueName = characterValueName;
        return this;
    }

    public VersionBean setImageShowFlag(String imageShowFlag) {
        this.imageShowFlag = imageShowFlag;
        return this;
    }

    public VersionBean setPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    @Override
    public String toString() {
        // Null fields appear as 'null' in quotes, for example characterName='null'.
        return "VersionBean{" +
                "partNumber='" + partNumber + '\'' +
                ", characterValueName='" + characterValueName + '\'' +
                ", characterName='" + characterName + '\'' +
                ", imageShowFlag='" + imageShowFlag + '\'' +
                ", characterValueId='" + characterValueId + '\'' +
                '}';
    }
}
