/*
 * Describes one sub-item of a goods entry: its code, name, image, owning company code, quantity
 * and two flags. Gson fills it from JSON by the keys in the SerializedName annotations. It can
 * also be passed through a Parcel, where the writing and reading sides must keep the same field
 * order.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubCmmdtyInfoVO implements Parcelable {
    /**
     * Each SerializedName key matches its field name, so a field can be renamed without changing
     * the JSON key as long as its annotation stays.
     */
    @SerializedName("subCmmdtyNum")
    private String subCmmdtyNum; //  子品数量
    @SerializedName("subCmmdtyCode")
    private String subCmmdtyCode; // 子品货品id
    @SerializedName("subCmmdtyName")
    private String subCmmdtyName; // 子品货品名称
    @SerializedName("subCmmdtyImg")
    private String subCmmdtyImg; // 子品货品图片
    @SerializedName("subCmmdtyDistributeCode")
    private String subCmmdtyDistributeCode; // 子品货品所属公司
    @SerializedName("isLast")
    private boolean isLast; // 是否是最后一个子品
    /**
     * isMain is a string rather than a boolean, so checks must compare the text, while isLast is a
     * real boolean.
     */
    @SerializedName("isMain")
    private String isMain; //是否是主商品（0否，1是）

    public SubCmmdtyInfoVO() {
    }

    public String getIsMain() {
        return isMain;
    }

    public String getSubCmmdtyCode() {
        return subCmmdtyCode;
    }

    public String getSubCmmdtyDistributeCode() {
        return subCmmdtyDistributeCode;
    }

    public String getSubCmmdtyImg() {
        return subCmmdtyImg;
    }

    public String getSubCmmdtyName() {
        return subCmmdtyName;
    }

    public String getSubCmmdtyNum() {
        return subCmmdtyNum;
    }

    public boolean isLast() {
        return isLast;
    }

    /**
     * setIsMain and setSubCmmdtyNum return this and can be chained; the other setters return void.
     */
    public SubCmmdtyInfoVO setIsMain(String isMain) {
        this.isMain = isMain;
        return this;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setSubCmmdtyCode(String subCmmdtyCode) {
        this.subCmmdtyCode = subCmmdtyCode;
    }

    public void setSubCmmdtyDistributeCode(String subCmmdtyDistributeCode) {
        this.subCmmdtyDistributeCode = subCmmdtyDistributeCode;
    }

    public void setSubCmmdtyImg(String subCmmdtyImg) {
        this.subCmmdtyImg = subCmmdtyImg;
    }

    public void setSubCmmdtyName(String subCmmdtyName) {
        this.subCmmdtyName = subCmmdtyName;
    }

    public SubCmmdtyInfoVO setSubCmmdtyNum(String subCmmdtyNum) {
        this.subCmmdtyNum = subCmmdtyNum;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written in the order code, name, image, company, quantity, isMain, and
        // the boolean comes last as one byte; the Parcel constructor reads in this same order.
        dest.writeString(this.subCmmdtyCode);
        dest.writeString(this.subCmmdtyName);
        dest.writeString(this.subCmmdtyImg);
        dest.writeString(this.subCmmdtyDistributeCode);
        dest.writeString(this.subCmmdtyNum);
        dest.writeString(this.isMain);
        // Parcel has no boolean write used here, so the flag is stored as byte 1 or 0.
        dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
    }

    protected SubCmmdtyInfoVO(Parcel in) {
        this.subCmmdtyCode = in.readString();
        this.subCmmdtyName = in.readString();
        this.subCmmdtyImg = in.readString();
        this.subCmmdtyDistributeCode = in.readString();
        this.subCmmdtyNum = in.readString();
        this.isMain = in.readString();
        // Any non-zero byte reads back as true, so 1 becomes true and 0 becomes false.
        this.isLast = in.readByte() != 0;
    }

    public static final Creator<SubCmmdtyInfoVO> CREATOR = new Creator<SubCmmdtyInfoVO>() {
        @Override
        public SubCmmdtyInfoVO createFromParcel(Parcel source) {
            return new SubCmmdtyInfoVO(source);
        }

        @Override
        public SubCmmdtyInfoVO[] newArray(int size) {
            return new SubCmmdtyInfoVO[size];
        }
    };
}
