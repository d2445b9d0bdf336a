/*
 * Holds a serial number, a sale price, an image address, a return flag and an error message
 * together with a list of RejectsDetail records. It parcels the five strings first and the list
 * last, so it can travel between Android components.
 */
package com.mivaro.newpos.entity.rejects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RejectsListBean implements Parcelable {
  private String serialNum ;   //串码
  private String salePrice ;   //价格
  private String productImage ;  //图片地址
  private String returnFlag ;
  private String errorMsg ;
  /**
   * Each element is parceled through RejectsDetail's own writeToParcel and rebuilt through
   * RejectsDetail.CREATOR.
   */
  private List<RejectsDetail> blpList ;

  public List<RejectsDetail> getBlpList() {
    return blpList;
  }

  public String getErrorMsg() {
    return errorMsg;
  }

  public String getProductImage() {
    return productImage;
  }

  public String getReturnFlag() {
    return returnFlag;
  }

  public String getSalePrice() {
    return salePrice;
  }

  public String getSerialNum() {
    return serialNum;
  }

  public void setBlpList(List<RejectsDetail> blpList) {
    this.blpList = blpList;
  }

  public void setErrorMsg(String errorMsg) {
    this.errorMsg = errorMsg;
  }

  public void setProductImage(String productImage) {
    this.productImage = productImage;
  }

  public void setReturnFlag(String returnFlag) {
    this.returnFlag = returnFlag;
  }

  public void setSalePrice(String salePrice) {
    this.salePrice = salePrice;
  }

  public void setSerialNum(String serialNum) {
    this.serialNum = serialNum;
  }

  /**
   * Reads the five strings before the list because writeToParcel writes them first.
   */
  protected RejectsListBean(Parcel in) {
    serialNum = in.readString();
    salePrice = in.readString();
    productImage = in.readString();
    returnFlag = in.readString();
    errorMsg = in.readString();
    // A null list written by writeTypedList comes back as null rather than as an empty list, so
    // callers still need a null check.
    blpList = in.createTypedArrayList(RejectsDetail.CREATOR);
  }

  public static final Creator<RejectsListBean> CREATOR = new Creator<RejectsListBean>() {
    @Override
    public RejectsListBean createFromParcel(Parcel in) {
      return new RejectsListBean(in);
    }

    @Override
    public RejectsListBean[] newArray(int size) {
      return new RejectsListBean[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(serialNum);
    dest.writeString(salePrice);
    dest.writeString(productImage);
    dest.writeString(returnFlag);
    dest.writeString(errorMsg);
    // Writes an element count followed by each element, or a null marker when blpList is null.
    dest.writeTypedList(blpList);
  }
}
