/*
 * Holds the groups of tags shown for one product: four lists of TagVO objects and two lists of
 * plain strings. Callers fill it through chaining setters and read it back through getters. As a
 * Parcelable, writeToParcel flattens the six lists in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Any list may be null, and that null
 * is kept through a parcel round trip.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// 商品标签
public class TagInfoListVO implements Parcelable {
    private List<TagVO> textTagList;
    private List<TagVO> activityTagList;
    private List<TagVO> explosiveTagList;
    private List<TagVO> sellPointList;
    private List<String> serviceTagList;
    private List<String> interestFreeTagList;

    public TagInfoListVO() {
    }

    public List<TagVO> getActivityTagList() {
        return activityTagList;
    }

    public List<TagVO> getExplosiveTagList() {
        return explosiveTagList;
    }

    public List<String> getInterestFreeTagList() {
        return interestFreeTagList;
    }

    public List<TagVO> getSellPointList() {
        return sellPointList;
    }

    public List<String> getServiceTagList() {
        return serviceTagList;
    }

    public List<TagVO> getTextTagList() {
        return textTagList;
    }

    /**
     * Each setter stores the given list itself rather than a copy and returns this, so calls can
     * be chained, e.g. new TagInfoListVO().setTextTagList(a).setSellPointList(b).
     */
    public TagInfoListVO setActivityTagList(List<TagVO> activityTagList) {
        this.activityTagList = activityTagList;
        return this;
    }

    public TagInfoListVO setExplosiveTagList(List<TagVO> explosiveTagList) {
        this.explosiveTagList = explosiveTagList;
        return this;
    }

    public TagInfoListVO setInterestFreeTagList(List<String> interestFreeTagList) {
        this.interestFreeTagList = interestFreeTagList;
        return this;
    }

    public TagInfoListVO setSellPointList(List<TagVO> sellPointList) {
        this.sellPointList = sellPointList;
        return this;
    }

    public TagInfoListVO setServiceTagList(List<String> serviceTagList) {
        this.serviceTagList = serviceTagList;
        return this;
    }

    public TagInfoListVO setTextTagList(List<TagVO> textTagList) {
        this.textTagList = textTagList;
        return this;
    }

    @Override
    public String toString() {
        // Lists render through List.toString, and a null list prints as null; TagVO declares no
        // toString, so its elements print as class name and hash code.
        return "TagInfoListVO{" +
                "textTagList=" + textTagList +
                ", activityTagList=" + activityTagList +
                ", explosiveTagList=" + explosiveTagList +
                ", sellPointList=" + sellPointList +
                ", serviceTagList=" + serviceTagList +
                ", interestFreeTagList=" + interestFreeTagList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this write order must match the reads in the Parcel
        // constructor exactly; a null list is written as length -1 and read back as null, while an
        // empty list comes back empty.
        dest.writeTypedList(this.textTagList);
        dest.writeTypedList(this.activityTagList);
        dest.writeTypedList(this.explosiveTagList);
        dest.writeTypedList(this.sellPointList);
        dest.writeStringList(this.serviceTagList);
        dest.writeStringList(this.interestFreeTagList);
    }

    protected TagInfoListVO(Parcel in) {
        // Reads mirror writeToParcel line for line; swapping two TagVO lines would silently swap
        // those lists, and moving a string list among them would misread every later value.
        this.textTagList = in.createTypedArrayList(TagVO.CREATOR);
        this.activityTagList = in.createTypedArrayList(TagVO.CREATOR);
        this.explosiveTagList = in.createTypedArrayList(TagVO.CREATOR);
        this.sellPointList = in.createTypedArrayList(TagVO.CREATOR);
        this.serviceTagList = in.createStringArrayList();
        this.interestFreeTagList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<TagInfoListVO> CREATOR = new Parcelable.Creator<TagInfoListVO>() {
        @Override
        public TagInfoListVO createFromParcel(Parcel source) {
            return new TagInfoListVO(source);
        }

        @Override
        public TagInfoListVO[] newArray(int size) {
            return new TagInfoListVO[size];
        }
    };
}
