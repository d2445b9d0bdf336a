/*
 * Plain holder for a customer number and a list of merge numbers; it is not Parcelable and has
 * only accessors.
 */
package com.mivaro.newpos.entity.rejects;

import java.util.List;

public class RejectsOrderResult  {
  private String customerNo;
  private List<String> mergeNoList ;

  public RejectsOrderResult() {

  }

  public String getCustomerNo() {
    return customerNo;
  }

  public List<String> getMergeNoList() {
    return mergeNoList;
  }

  public void setCustomerNo(String customerNo) {
    this.customerNo = customerNo;
  }

  public void setMergeNoList(List<String> mergeNoList) {
    this.mergeNoList = mergeNoList;
  }
}
