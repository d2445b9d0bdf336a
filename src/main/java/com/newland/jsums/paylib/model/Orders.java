/*
 * Carries one page of order results: startIndex, pageSize and totalSize describe the page, and
 * orders holds its entries, all four annotated with joinSign true. getSignData hands the whole
 * object to Utils.getSignData. The object crosses process bounds as a Parcelable: writeToParcel
 * writes the three ints and then the list, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.newland.jsums.paylib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newland.jsums.paylib.utils.Utils;

import java.util.List;

/**
 * 多条订单交易返回信息
 *
 */
public class Orders extends ResultData {

	@OrdReq(joinSign = true)
	public int startIndex;
	@OrdReq(joinSign = true)
	public int pageSize;
	@OrdReq(joinSign = true)
	public int totalSize;
	@OrdReq(joinSign = true)
	public List<OrderInfo> orders;

	public Orders() {
		super();
	}

	/**
	 * Returns the held list itself, not a copy, so a caller's edits show up in this object.
	 */
	public List<OrderInfo> getOrderInfos() {
		return orders;
	}

	public int getPageSize() {
		return pageSize;
	}

	@Override
	public String getSignData() {
		return Utils.getSignData(this);
	}

	public int getStartIndex() {
		return startIndex;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setOrderInfos(List<OrderInfo> orders) {
		this.orders = orders;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	@Override
	public String toString() {
		return "Orders [startIndex=" + startIndex + ", pageSize=" + pageSize
				+ ", totalSize=" + totalSize + ", orderInfos=" + orders + "]";
	}

	/**
	 * The write order must match the reads in Orders(Parcel); a new field has to go in at the same
	 * spot on both sides.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(startIndex);
		dest.writeInt(pageSize);
		dest.writeInt(totalSize);
		dest.writeList(orders);
	}

	public static final Parcelable.Creator<Orders> CREATOR = new Parcelable.Creator<Orders>() {
		@Override
		public Orders createFromParcel(Parcel in) {
			return new Orders(in);
		}

		@Override
		public Orders[] newArray(int size) {
			return new Orders[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The list entries are rebuilt with OrderInfo's class loader so their classes resolve when
	 * unparcelled.
	 */
	public Orders(Parcel in) {
		startIndex = in.readInt();
		pageSize = in.readInt();
		totalSize = in.readInt();
		orders = in.readArrayList(OrderInfo.class.getClassLoader());
	}
}
