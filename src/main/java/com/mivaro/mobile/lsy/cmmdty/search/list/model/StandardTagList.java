/*
 * Parcelable holder for a product's activity tag list. Each GoodsTagResultVO is written and
 * rebuilt through its own CREATOR.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 标卖标签信息
 */
public class StandardTagList implements Parcelable {

    private List<GoodsTagResultVO> activityTags;

    public List<GoodsTagResultVO> getActivityTags() {
        return activityTags;
    }

    /**
     * Returns this so calls can be chained. The list is stored exactly as passed.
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

    public StandardTagList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.activityTags);
    }

    protected StandardTagList(Parcel in) {
        this.activityTags = in.createTypedArrayList(GoodsTagResultVO.CREATOR);
    }

    public static final Parcelable.Creator<StandardTagList> CREATOR = new Parcelable.Creator<StandardTagList>() {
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
