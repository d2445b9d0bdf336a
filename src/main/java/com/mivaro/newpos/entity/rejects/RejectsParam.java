/*
 * Bundles an order type, a Product, member info, a RejectsCartDetail and a RejectsToDoBean into
 * one Parcelable, and declares shared String keys and int codes as constants. writeToParcel writes
 * the int first and then the four objects with writeParcelable. The Parcel constructor reads them
 * back in the same order. Any of the four objects may be null, because writeParcelable and
 * readParcelable carry null through.
 */
package com.mivaro.newpos.entity.rejects;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;

public class RejectsParam implements Parcelable {

  /**
   * None of these constants is read within this class. The three int codes (2, 1 and 4) are
   * distinct, so code comparing them can tell them apart.
   */
  public static final String POS_REJECTS_CART_PARAM = "pos_rejects_cart_param";
  public static final String POS_REJECTS_CART_TO_LIST_DETAIL = "pos_rejects_cart_to_list_detail";
  public static final String POS_REJECTS_LIST_DETAIL = "pos_rejects_list_detail";
  public static final String POS_REJECTS_LIST_REFUSE = "pos_rejects_list_refuse";
  public static final String POS_REJECTS_PICK_INFO = "pos_rejects_pick_info";
  public static final String POS_REJECTS_PICK_INFO_RESULT = "pos_rejects_pick_info_result";
  public static final String POS_REJECTS_SEARCH_ADD = "pos_rejects_search_add";
  public static final int REQUEST_CODE_PICK_INFO = 2;
  public static final int REQUEST_CODE_ADD = 1;
  public static final int REQUEST_REFUSE_OK = 4 ;
  /**
   * Stays 0 until set and is parceled as a plain int.
   */
  private int onOrderType;
  private Product product ;
  private QryMemberResult.MemberInfo mInfo;
  private RejectsCartDetail rejectsCartDetail ;
  private RejectsToDoBean rejectsToDoBean;

  /**
   * Leaves every object field null and onOrderType at 0 until the setters are called.
   */
  public RejectsParam() {

  }

  public QryMemberResult.MemberInfo getMemberInfo() {
    return mInfo;
  }

  public int getOnOrderType() {
    return onOrderType;
  }

  public Product getProduct() {
    return product;
  }

  public RejectsCartDetail getRejectsCartDetail() {
    return rejectsCartDetail;
  }

  public RejectsToDoBean getRejectsToDoBean() {
    return rejectsToDoBean;
  }

  public void setMemberInfo(QryMemberResult.MemberInfo mInfo) {
    this.mInfo = mInfo;
  }

  public void setOnOrderType(int onOrderType) {
    this.onOrderType = onOrderType;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public void setRejectsCartDetail(RejectsCartDetail rejectsCartDetail) {
    this.rejectsCartDetail = rejectsCartDetail;
  }

  public void setRejectsToDoBean(RejectsToDoBean rejectsToDoBean) {
    this.rejectsToDoBean = rejectsToDoBean;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The int goes first because the constructor reads it with readInt before any object.
    dest.writeInt(onOrderType);
    // writeParcelable records each object's class name before its data, so the reader can pick the
    // matching CREATOR.
    dest.writeParcelable(product, flags);
    dest.writeParcelable(mInfo, flags);
    dest.writeParcelable(rejectsCartDetail, flags);
    dest.writeParcelable(rejectsToDoBean, flags);
  }

  protected RejectsParam(Parcel in) {
    onOrderType = in.readInt();
    // Each read passes the declared type's class loader so the class name stored in the parcel can
    // be resolved. Reading in any other order than writeToParcel uses would hand the wrong data to
    // each CREATOR.
    product = in.readParcelable(Product.class.getClassLoader());
    mInfo = in.readParcelable(QryMemberResult.MemberInfo.class.getClassLoader());
    rejectsCartDetail = in.readParcelable(RejectsCartDetail.class.getClassLoader());
    rejectsToDoBean = in.readParcelable(RejectsToDoBean.class.getClassLoader());
  }

  public static final Creator<RejectsParam> CREATOR = new Creator<RejectsParam>() {
    @Override
    public RejectsParam createFromParcel(Parcel in) {
      return new RejectsParam(in);
    }

    @Override
    public RejectsParam[] newArray(int size) {
      return new RejectsParam[size];
    }
  };
}
