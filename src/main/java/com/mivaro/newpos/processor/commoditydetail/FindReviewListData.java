/*
 * Wraps one ReviewInfoModel so it can travel in a Parcel. writeToParcel writes the model as a
 * nested Parcelable, and the protected Parcel constructor, reached through CREATOR, reads it back
 * with the model's class loader, so the two must keep the same order. The public constructor
 * leaves the model null, and no setter exists.
 */
package com.mivaro.newpos.processor.commoditydetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.commmodity.ReviewInfoModel;

/**
 * 功能描述: 评论数据类
 */
public class FindReviewListData implements Parcelable{
    private ReviewInfoModel reviewInfo;

    public FindReviewListData(){

    }

    public ReviewInfoModel getReviewInfo() {
        return reviewInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(reviewInfo, flags);
    }

    protected FindReviewListData(Parcel in) {
        this.reviewInfo = in.readParcelable(ReviewInfoModel.class.getClassLoader());
    }

    public static final Creator<FindReviewListData> CREATOR = new Creator<FindReviewListData>() {
        @Override
        public FindReviewListData createFromParcel(Parcel source) {
            return new FindReviewListData(source);
        }

        @Override
        public FindReviewListData[] newArray(int size) {
            return new FindReviewListData[size];
        }
    };
}
