/*
 * Holds three payee strings (number, source and code) and makes them Parcelable so they can be
 * passed between Android components. The setters fill an instance built with the no-argument
 * constructor. writeToParcel flattens it, and CREATOR rebuilds it through the Parcel constructor.
 * CreatePosOrderParams, GoCashPayParams and ICBCUnionPayRequestParam carry lists of these.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionInfo implements Parcelable{
	/**
	 * 收款方编号
	 */
	private String collectionSort;

	/**
	 * 收款方来源
	 */
	private String collectionType;

	/**
	 * 收款方编码
	 */
	private String collectionCode;

	/**
	 * 获取收款方编码
	 * @return 收款方编码
	 */
	public String getCollectionCode() {
		return collectionCode;
	}

	/**
	 * 获取收款方编号
	 * @return 收款方编号
	 */
	public String getCollectionSort() {
		return collectionSort;
	}

	/**
	 * 获取收款方来源
	 * @return 收款方来源
	 */
	public String getCollectionType() {
		return collectionType;
	}

	public void setCollectionCode(String collectionCode) {
		this.collectionCode = collectionCode;
	}

	public void setCollectionSort(String collectionSort) {
		this.collectionSort = collectionSort;
	}

	public void setCollectionType(String collectionType) {
		this.collectionType = collectionType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel values carry no names, so this order (sort, type, code) must match the reads in
		// the Parcel constructor. Swapping one side alone would, for example, put the code into
		// collectionSort.
		dest.writeString(collectionSort);
		dest.writeString(collectionType);
		dest.writeString(collectionCode);
	}

	public static final Creator<CollectionInfo> CREATOR = new Creator<CollectionInfo>() {
		@Override
		public CollectionInfo createFromParcel(Parcel source) {
			return new CollectionInfo(source);
		}

		@Override
		public CollectionInfo[] newArray(int size) {
			return new CollectionInfo[size];
		}
	};

	protected CollectionInfo(Parcel in) {
		this.collectionSort = in.readString();
		this.collectionType = in.readString();
		this.collectionCode = in.readString();
	}

	/**
	 * Starts all three fields as null.
	 */
	public CollectionInfo(){};
}
