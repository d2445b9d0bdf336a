/*
 * Holds the review summary of a product: buyer count, total review count, positive rate and the id
 * of the overall review list. All four are strings, exposed through getters only, and the class is
 * Parcelable.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewInfoModel implements Parcelable{

	private String orderShowCount; // 购买人数
	private String reviewCount; // 累计评论数
	private String goodRate; // 好评率
	private String commodityReviewId; // 总点评列表id

	/**
	 * Reads the id, review count, rate and buyer count, the same order writeToParcel uses and
	 * different from the declaration order. Keeping both sides in step is what keeps each value in
	 * its own field.
	 */
	protected ReviewInfoModel(Parcel in) {
		commodityReviewId = in.readString();
		reviewCount = in.readString();
		goodRate = in.readString();
		orderShowCount = in.readString();
	}

	public static final Creator<ReviewInfoModel> CREATOR = new Creator<ReviewInfoModel>() {
		@Override
		public ReviewInfoModel createFromParcel(Parcel in) {
			return new ReviewInfoModel(in);
		}

		@Override
		public ReviewInfoModel[] newArray(int size) {
			return new ReviewInfoModel[size];
		}
	};

	public String getCommodityReviewId() {
		return commodityReviewId;
	}

	public String getGoodRate() {
		return goodRate;
	}

	public String getOrderShowCount() {
		return orderShowCount;
	}

	public String getReviewCount() {
		return reviewCount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(commodityReviewId);
		dest.writeString(reviewCount);
		dest.writeString(goodRate);
		dest.writeString(orderShowCount);
	}
}
