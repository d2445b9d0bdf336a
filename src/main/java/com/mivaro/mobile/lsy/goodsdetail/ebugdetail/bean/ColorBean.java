/*
 * Holds one colour option of a product as Gson maps it, with each field bound by @SerializedName
 * to the JSON key of the same name. It has the same five fields and keys as VersionBean. Setters
 * return the bean so calls chain, and toString prints all five fields.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean;

import com.google.gson.annotations.SerializedName;

/**
 * bean
 * 颜色信息
 */

public class ColorBean {
    @SerializedName("partNumber")
    private String partNumber;
    @SerializedName("characterValueName")
    private String characterValueName;
    @SerializedName("characterName")
    private String characterName;
    /**
     * Kept as the raw JSON string; nothing here turns it into a boolean, so callers compare its
     * text.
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
     * Returns this, so new ColorBean().setCharacterName(a).setCharacterValueId(b) builds a bean in
     * one expression.
     */
    public ColorBean setCharacterName(String characterName) {
        this.characterName = characterName;
        return this;
    }

    public ColorBean setCharacterValueId(String characterValueId) {
        this.characterValueId = characterValueId;
        return this;
    }

    public ColorBean setCharacterValueName(String characterValueName) {
        this.characterValueName = characterValueName;
        return this;
    }

    public ColorBean setImageShowFlag(String imageShowFlag) {
        this.imageShowFlag = imageShowFlag;
        return this;
    }

    public ColorBean setPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example partNumber='null'.
        return "ColorBean{" +
                "partNumber='" + partNumber + '\'' +
                ", characterValueName='" + characterValueName + '\'' +
                ", characterName='" + characterName + '\'' +
                ", imageShowFlag='" + imageShowFlag + '\'' +
                ", characterValueId='" + characterValueId + '\'' +
                '}';
    }
}
