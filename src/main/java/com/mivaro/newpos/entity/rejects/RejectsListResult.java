/*
 * Bundles a return flag, a total record count, a maximum commit count and a list of Product, and
 * parcels these four values in a fixed order.
 */
package com.mivaro.newpos.entity.rejects;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.Product;

import java.util.List;

public class RejectsListResult implements Parcelable {
  private String returnFlag;
  private String totalRecords;
  /**
   * Both counts are kept as text; nothing here converts totalRecords or maxCommitCount to numbers.
   */
  private String maxCommitCount;
  private List<Product> list;

  public List<Product> getList() {
    return list;
  }

  public String getMaxCommitCount() {
    return maxCommitCount;
  }

  public String getReturnFlag() {
    return returnFlag;
  }

  public String getTotalRecords() {
    return totalRecords;
  }

  public void setList(List<Product> list) {
    this.list = list;
  }

  public void setMaxCommitCount(String maxCommitCount) {
    this.maxCommitCount = maxCommitCount;
  }

  public void setReturnFlag(String returnFlag) {
    this.returnFlag = returnFlag;
  }

  public void setTotalRecords(String totalRecords) {
    this.totalRecords = totalRecords;
  }

  protected RejectsListResult(Parcel in) {
    returnFlag = in.readString();
    totalRecords = in.readString();
    maxCommitCount = in.readString();
    // Product.CREATOR rebuilds each element, so this read depends on Product's own write order and
    // read order staying matched.
    list = in.createTypedArrayList(Product.CREATOR);
  }

  public static final Creator<RejectsListResult> CREATOR = new Creator<RejectsListResult>() {
    @Override
    public RejectsListResult createFromParcel(Parcel in) {
      return new RejectsListResult(in);
    }

    @Override
    public RejectsListResult[] newArray(int size) {
      return new RejectsListResult[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(returnFlag);
    dest.writeString(totalRecords);
    dest.writeString(maxCommitCount);
    // Written after the three strings to match the constructor's order; a null list is restored as
    // null.
    dest.writeTypedList(list);
  }
}
