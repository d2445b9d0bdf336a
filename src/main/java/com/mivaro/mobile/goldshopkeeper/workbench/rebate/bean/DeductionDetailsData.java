/*
 * Holds a deduction detail response: code and msg wrap a DataBean describing one order (number,
 * creator, creation time, total price and a header coupon amount) plus an itemDTOList of ItemBean
 * lines. Each ItemBean carries one order line's commodity code and name, two description strings,
 * quantity, unit and total prices, the amount paid, the line's rebate coupon and a list of image
 * URLs. All amounts and quantities are strings, so any arithmetic across lines needs parsing
 * first.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean;

import java.util.List;

/**
 * @Description:抵扣详情
 */

public class DeductionDetailsData {

  /**
   * code and msg report the outcome; data is read separately and is not checked against them here.
   */
  private String code;
  private String msg;
  private DataBean data;

  public String getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public DataBean getData() {
    return data;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean {

    private String createTime;
    private String creator;
    /**
     * An order-level coupon amount kept alongside each line's itemRebateTotalCoupon; this class
     * does not compute either one from the other.
     */
    private String headerTotalCouponAmount;
    private String orderNo;
    private String orderTotalPrice;
    /**
     * Null until setItemDTOList runs, so callers iterating it need a null check.
     */
    private List<ItemBean> itemDTOList;

    public String getCreateTime() {
      return createTime;
    }

    public String getCreator() {
      return creator;
    }

    public String getHeaderTotalCouponAmount() {
      return headerTotalCouponAmount;
    }

    public String getOrderNo() {
      return orderNo;
    }

    public String getOrderTotalPrice() {
      return orderTotalPrice;
    }

    public List<ItemBean> getItemDTOList() {
      return itemDTOList;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public void setCreator(String creator) {
      this.creator = creator;
    }

    public void setHeaderTotalCouponAmount(String headerTotalCouponAmount) {
      this.headerTotalCouponAmount = headerTotalCouponAmount;
    }

    public void setOrderNo(String orderNo) {
      this.orderNo = orderNo;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
      this.orderTotalPrice = orderTotalPrice;
    }

    public void setItemDTOList(List<ItemBean> itemDTOList) {
      this.itemDTOList = itemDTOList;
    }

    /**
     * One order line of the deduction.
     */
    public static class ItemBean {

      private String cmmdtyCode;
      private String cmmdtyName;
      /**
       * desc1 and desc2 are free strings with no set meaning in this class.
       */
      private String desc1;
      private String desc2;
      private String itemRebateTotalCoupon;
      private String orderItemNo;
      /**
       * quantity, unitPrice, totalPrice and totalPay are independent strings; nothing here checks
       * that quantity times unitPrice equals totalPrice.
       */
      private String quantity;
      private String totalPay;
      private String totalPrice;
      private String unitPrice;
      /**
       * Image URLs in list order; may be null or empty.
       */
      private List<String> imageUrlList;

      public String getCmmdtyCode() {
        return cmmdtyCode;
      }

      public String getCmmdtyName() {
        return cmmdtyName;
      }

      public String getDesc1() {
        return desc1;
      }

      public String getDesc2() {
        return desc2;
      }

      public String getItemRebateTotalCoupon() {
        return itemRebateTotalCoupon;
      }

      public String getOrderItemNo() {
        return orderItemNo;
      }

      public String getQuantity() {
        return quantity;
      }

      public String getTotalPay() {
        return totalPay;
      }

      public String getTotalPrice() {
        return totalPrice;
      }

      public String getUnitPrice() {
        return unitPrice;
      }


      public List<String> getImageUrlList() {
        return imageUrlList;
      }

      public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
      }

      public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
      }

      public void setDesc1(String desc1) {
        this.desc1 = desc1;
      }

      public void setDesc2(String desc2) {
        this.desc2 = desc2;
      }

      public void setItemRebateTotalCoupon(String itemRebateTotalCoupon) {
        this.itemRebateTotalCoupon = itemRebateTotalCoupon;
      }

      public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
      }

      public void setQuantity(String quantity) {
        this.quantity = quantity;
      }

      public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
      }

      public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
      }

      public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
      }


      public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
      }
    }
  }
}
