/*
 * Parcelable response for a kit's component list. data holds the cmmdtyTitle, imgeNum and
 * kitPartNumber strings plus the ChildProduct entries. ChildProductData writes its three strings
 * and then the list, and its Parcel constructor reads them back in that order, rebuilding each
 * entry through ChildProduct.CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChildProductResult extends BaseResult implements Parcelable{

	public ChildProductData data;

	public static class ChildProductData implements Parcelable{
		public List<ChildProduct> productList;
		public String cmmdtyTitle;
		public String imgeNum;
		public String kitPartNumber;

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(cmmdtyTitle);
			dest.writeString(imgeNum);
			dest.writeString(kitPartNumber);
			// Written last so the list is read after the strings, and a null list reads back as
			// null.
			dest.writeTypedList(productList);
		}

		protected ChildProductData(Parcel in) {
			cmmdtyTitle = in.readString();
			imgeNum = in.readString();
			kitPartNumber = in.readString();
			productList = in.createTypedArrayList(ChildProduct.CREATOR);
		}

		public static final Creator<ChildProductData> CREATOR = new Creator<ChildProductData>() {
			@Override
			public ChildProductData createFromParcel(Parcel source) {
				return new ChildProductData(source);
			}

			@Override
			public ChildProductData[] newArray(int size) {
				return new ChildProductData[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}
	}
}
