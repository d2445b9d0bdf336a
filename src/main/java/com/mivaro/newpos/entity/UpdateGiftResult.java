/*
 * Wraps the reply to a gift update in a GiftUpdateResultData and makes both classes Parcelable.
 * The wrapper parcels only its data object, through writeParcelable, and its CREATOR reads that
 * object back. The nested class writes five values in a fixed order, and its CREATOR reads them
 * back in the same order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UpdateGiftResult extends BaseResult implements Parcelable {

	public GiftUpdateResultData data;
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(data, flags);
	}
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<UpdateGiftResult> CREATOR = new Creator<UpdateGiftResult>() {
		@Override
		public UpdateGiftResult[] newArray(int size) {
			return new UpdateGiftResult[size];
		}
		
		@Override
		public UpdateGiftResult createFromParcel(Parcel source) {
			UpdateGiftResult updateGiftResult = new UpdateGiftResult();
			// The GiftUpdateResultData class loader lets readParcelable find that class's CREATOR;
			// null data comes back as null.
			updateGiftResult.data =  source.readParcelable(GiftUpdateResultData.class.getClassLoader());
            return updateGiftResult;
          }
	};;

	public static class GiftUpdateResultData implements Parcelable{
		public String customerNo;
		public String itemNo;  // 主品编码
		public List<String> proItemNo ; // 赠品编码
		public String proItemNum;
		public String settleCartNo;

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(customerNo);
			dest.writeString(itemNo);
			dest.writeList(proItemNo);
			dest.writeString(proItemNum);
			dest.writeString(settleCartNo);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public static final Creator<GiftUpdateResultData> CREATOR = new Creator<GiftUpdateResultData>() {
			@Override
			public GiftUpdateResultData[] newArray(int size) {
				return new GiftUpdateResultData[size];
			}

			@Override
			public GiftUpdateResultData createFromParcel(Parcel source) {
				GiftUpdateResultData data = new GiftUpdateResultData();
				data.customerNo = source.readString();
				data.itemNo = source.readString();
				// proItemNo is the third value, written with writeList, so it must be read third,
				// with readArrayList.
				data.proItemNo = source.readArrayList(List.class.getClassLoader());
				data.proItemNum = source.readString();
				data.settleCartNo = source.readString();
				return data;
			}
		};;
	}
}
