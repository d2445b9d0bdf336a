/*
 * Wraps a list of OrderItemChangeVO records in the data field on top of BaseRespBean. Unlike the
 * paged wrappers, data is the list itself, with no count fields.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class OrderItemChangeRespBean extends BaseRespBean {
   private List<OrderItemChangeVO> data;

   public List<OrderItemChangeVO> getData() {
      return this.data;
   }

   public void setData(List<OrderItemChangeVO> data) {
      this.data = data;
   }

   /**
    * Each record ties an orderItemNo to an applied unit price, an audited unit price and quantity,
    * a quantity and an update time. All of these are strings, so comparing prices or quantities
    * needs parsing first: "12.50" and "12.5" differ as text but not as numbers.
    */
   public static class OrderItemChangeVO {
      private String applyUnitPrice;
      private String auditQuanitity;
      private String auditUnitPrice;
      private String orderItemNo;
      private String quantity;
      private String updateTime;

      public String getApplyUnitPrice() {
         return this.applyUnitPrice;
      }

      public String getAuditQuanitity() {
         return this.auditQuanitity;
      }

      public String getAuditUnitPrice() {
         return this.auditUnitPrice;
      }

      public String getOrderItemNo() {
         return this.orderItemNo;
      }

      public String getQuantity() {
         return this.quantity;
      }

      public String getUpdateTime() {
         return this.updateTime;
      }

      public void setApplyUnitPrice(String applyUnitPrice) {
         this.applyUnitPrice = applyUnitPrice;
      }

      public void setAuditQuanitity(String auditQuanitity) {
         this.auditQuanitity = auditQuanitity;
      }

      public void setAuditUnitPrice(String auditUnitPrice) {
         this.auditUnitPrice = auditUnitPrice;
      }

      public void setOrderItemNo(String orderItemNo) {
         this.orderItemNo = orderItemNo;
      }

      public void setQuantity(String quantity) {
         this.quantity = quantity;
      }

      public void setUpdateTime(String updateTime) {
         this.updateTime = updateTime;
      }
   }
}
