/*
 * Holds a category's code and name, read by Gson from the JSON keys given in the annotations and
 * passable as a Parcelable. The code is written before the name and read back in that same order.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 类目 相关VO
 */

public class CategoryVO implements Parcelable {
    /**
     * Because the key is given explicitly, the JSON key stays categoryCode even if the field is
     * renamed.
     */
    @SerializedName("categoryCode")
    private String categoryCode;
    @SerializedName("categoryName")
    private String categoryName;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String toString() {
        return "CategoryVO{" +
                "categoryCode='" + categoryCode + '\'' +
                ", categoryName='" + categoryName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryCode);
        dest.writeString(this.categoryName);
    }

    public CategoryVO() {
    }

    /**
     * Reads the code first and then the name, matching writeToParcel; swapping them would put the
     * name into categoryCode.
     */
    protected CategoryVO(Parcel in) {
        this.categoryCode = in.readString();
        this.categoryName = in.readString();
    }

    public static final Parcelable.Creator<CategoryVO> CREATOR = new Parcelable.Creator<CategoryVO>() {
        @Override
        public CategoryVO createFromParcel(Parcel source) {
            return new CategoryVO(source);
        }

        @Override
        public CategoryVO[] newArray(int size) {
            return new CategoryVO[size];
        }
    };
}
