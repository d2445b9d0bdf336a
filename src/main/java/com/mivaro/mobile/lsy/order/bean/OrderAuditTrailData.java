/*
 * Holds an audit trail on top of MiningSalesBaseHead. data is a PrototypeTrailVO with inventory
 * and split info and message string pairs, plus a list of DataBean steps. Each step has an end
 * time and a list of ItemBean comments naming a department and a handler. Nothing here sorts or
 * validates, so steps and comments keep the order in which the lists were filled.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class OrderAuditTrailData extends MiningSalesBaseHead {
   private PrototypeTrailVO data;

   public PrototypeTrailVO getData() {
      return this.data;
   }

   public void setData(PrototypeTrailVO data) {
      this.data = data;
   }

   public static class PrototypeTrailVO {
      private String inventoryInfo;
      private String inventoryMsg;
      /**
       * Each DataBean in this list can hold several ItemBean comments, so one step may name more
       * than one department and handler.
       */
      private List<DataBean> soaActivityInstanceList;
      private String splitInfo;
      private String splitMsg;

      public String getInventoryInfo() {
         return this.inventoryInfo;
      }

      public String getInventoryMsg() {
         return this.inventoryMsg;
      }

      public List<DataBean> getSoaActivityInstanceList() {
         return this.soaActivityInstanceList;
      }

      public String getSplitInfo() {
         return this.splitInfo;
      }

      public String getSplitMsg() {
         return this.splitMsg;
      }

      public void setInventoryInfo(String inventoryInfo) {
         this.inventoryInfo = inventoryInfo;
      }

      public void setInventoryMsg(String inventoryMsg) {
         this.inventoryMsg = inventoryMsg;
      }

      public void setSoaActivityInstanceList(List<DataBean> soaActivityInstanceList) {
         this.soaActivityInstanceList = soaActivityInstanceList;
      }

      public void setSplitInfo(String splitInfo) {
         this.splitInfo = splitInfo;
      }

      public void setSplitMsg(String splitMsg) {
         this.splitMsg = splitMsg;
      }

      public static class DataBean {
         private List<ItemBean> comments;
         /**
          * endTime is a plain string with no parsing here, so ordering steps by time would mean
          * parsing it first.
          */
         private String endTime;

         public List<ItemBean> getComments() {
            return this.comments;
         }

         public String getEndTime() {
            return this.endTime;
         }

         public void setComments(List<ItemBean> comments) {
            this.comments = comments;
         }

         public void setEndTime(String endTime) {
            this.endTime = endTime;
         }

         /**
          * ItemBean is nested in DataBean, which is itself nested in PrototypeTrailVO, so its full
          * name runs through all three classes.
          */
         public static class ItemBean {
            private String deptName;
            private String handlerName;

            public String getDeptName() {
               return this.deptName;
            }

            public String getHandlerName() {
               return this.handlerName;
            }

            public void setDeptName(String deptName) {
               this.deptName = deptName;
            }

            public void setHandlerName(String handlerName) {
               this.handlerName = handlerName;
            }
         }
      }
   }
}
