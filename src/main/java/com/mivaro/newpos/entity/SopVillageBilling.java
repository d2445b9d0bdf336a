/*
 * Bundles address codes and names from province down to village level, a product's activity id,
 * activity type and item code, a staff number and a booking action id, all as public strings. It
 * passes them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle all 15 fields in one fixed order, province code first and bookActionId last, and CREATOR
 * depends on that order to rebuild the object.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SopVillageBilling implements Parcelable {
    public String provinceCd   ;  // 从Address 取的省code
    public String provinceName ;	//从Address 取省Name
    public String cityCd       ;  //从Address 取的 市code
    public String cityName     ;  //从Address 取的 市name
    public String areaCd       ;  //从Address 取的 区code
    public String areaName     ;  //从Address 取的 区name
    public String streetCd     ;   //从Address 取的 街道code
    public String streetName   ;   //从Address 取的 街道name
    public String resCd        ;   //从Address 取的 村级code
    public String resName      ;   //从Address 取的 村级name
    public String actId        ;   //从商品 取的 activityId
    public String empCd        ;    //从 导购员取的 工号
    public String actType      ;     //从 商品 activityType
    public String cmmdtyCode   ;     //商品code
    public String bookActionId   ;     //从商品Info取的 微菜篮子商品会带过来actionId

    /**
     * Leaves every field null; callers fill the public fields directly before parceling.
     */
    public SopVillageBilling(){

    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field; a single mismatch shifts
     * every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.provinceCd);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityCd);
        dest.writeString(this.cityName);
        dest.writeString(this.areaCd);
        dest.writeString(this.areaName);
        dest.writeString(this.streetCd);
        dest.writeString(this.streetName);
        dest.writeString(this.resCd);
        dest.writeString(this.resName);
        dest.writeString(this.actId);
        dest.writeString(this.empCd);
        dest.writeString(this.actType);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.bookActionId);
    }

    /**
     * Mirrors writeToParcel; a new field must be appended at the same position in both methods.
     */
    protected SopVillageBilling(Parcel in) {
        this.provinceCd = in.readString();
        this.provinceName = in.readString();
        this.cityCd = in.readString();
        this.cityName = in.readString();
        this.areaCd = in.readString();
        this.areaName = in.readString();
        this.streetCd = in.readString();
        this.streetName = in.readString();
        this.resCd = in.readString();
        this.resName = in.readString();
        this.actId = in.readString();
        this.empCd = in.readString();
        this.actType = in.readString();
        this.cmmdtyCode = in.readString();
        this.bookActionId = in.readString();
    }

    public static final Creator<SopVillageBilling> CREATOR = new Creator<SopVillageBilling>() {
        @Override
        public SopVillageBilling createFromParcel(Parcel source) {
            return new SopVillageBilling(source);
        }

        @Override
        public SopVillageBilling[] newArray(int size) {
            return new SopVillageBilling[size];
        }
    };
}
