/*
 * Wraps a commodity list item's activity tags, a list of GoodsTagResultVO, so they can be passed
 * as one Parcelable. The single list is written with writeTypedList and rebuilt through
 * GoodsTagResultVO.CREATOR, so a null list comes back null.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品列表的商品标签信息
 */

public class StandardTagList implements Parcelable {

    private List<GoodsTagResultVO> activityTags;

    public StandardTagList() {
    }

    public List<GoodsTagResultVO> getActivityTags() {
        return activityTags;
    }

    /**
     * Stores the given list reference itself rather than a copy, and returns this for chaining.
     */
    public StandardTagList setActivityTags(List<GoodsTagResultVO> activityTags) {
        this.activityTags = activityTags;
        return this;
    }

    @Override
    public String toString() {
        return "StandardTagList{" +
                "activityTags=" + activityTags +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.activityTags);
    }

    protected StandardTagList(Parcel in) {
        this.activityTags = in.createTypedArrayList(GoodsTagResultVO.CREATOR);
    }

    /**
     * Framework entry point for rebuilding a StandardTagList from a Parcel.
     */
    public static final Creator<StandardTagList> CREATOR = new Creator<StandardTagList>() {
        @Override
        public StandardTagList createFromParcel(Parcel source) {
            return new StandardTagList(source);
        }

        @Override
        public StandardTagList[] newArray(int size) {
            return new StandardTagList[size];
        }
    };
}
