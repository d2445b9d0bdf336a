/*
 * Holds a price total, a number, a title and a list of RejectsDetail records. It parcels the three
 * strings first and then the list.
 */
package com.mivaro.newpos.entity.rejects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RejectsToDoBean implements Parcelable {
  private String needNoPrice ;  //需要支付的总价格
  private String needNo ;  //单号
  private String title ;
  private List<RejectsDetail> blpDetails ;

  public List<RejectsDetail> getBlpDetails() {
    return blpDetails;
  }

  public String getNeedNo() {
    return needNo;
  }

  public String getNeedNoPrice() {
    return needNoPrice;
  }

  public String getTitle() {
    return title;
  }

  public void setBlpDetails(List<RejectsDetail> blpDetails) {
    this.blpDetails = blpDetails;
  }

  public void setNeedNo(String needNo) {
    this.needNo = needNo;
  }

  public void setNeedNoPrice(String needNoPrice) {
    this.needNoPrice = needNoPrice;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  protected RejectsToDoBean(Parcel in) {
    needNoPrice = in.readString();
    needNo = in.readString();
    title = in.readString();
    // A null list comes back null; otherwise each RejectsDetail is rebuilt through its CREATOR in
    // the order written.
    blpDetails = in.createTypedArrayList(RejectsDetail.CREATOR);
  }

  public static final Creator<RejectsToDoBean> CREATOR = new Creator<RejectsToDoBean>() {
    @Override
    public RejectsToDoBean createFromParcel(Parcel in) {
      return new RejectsToDoBean(in);
    }

    @Override
    public RejectsToDoBean[] newArray(int size) {
      return new RejectsToDoBean[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(needNoPrice);
    dest.writeString(needNo);
    dest.writeString(title);
    // Must stay last to match the constructor, which reads the list after the three strings.
    dest.writeTypedList(blpDetails);
  }
}
