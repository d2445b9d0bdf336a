/*
 * Models a three-level result on top of MiningSalesBaseHead. data holds a ReSendOrderResultVO with
 * a resultFlag and a list of ReSendOrderCmmdtyVO groups. Each group names a distributor by code
 * and name and lists ReSendOrderCmmdtyInfoVO entries, and each entry carries a cmmdtyCode, a
 * cmmdtyName, desc1, desc2, an image URL and a tips message. The classes only hold values, so
 * reaching one entry means walking data, then cmmdtyList, then cmmdtyInfoList, checking each level
 * for null.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class OrderAddTOCarIndo extends MiningSalesBaseHead {
   private ReSendOrderResultVO data;

   public ReSendOrderResultVO getData() {
      return this.data;
   }

   public void setData(ReSendOrderResultVO data) {
      this.data = data;
   }

   /**
    * resultFlag is kept as a string with no fixed set of values here, so checks on it compare
    * text.
    */
   public static class ReSendOrderResultVO {
      /**
       * Null until set. A null list and an empty list are distinct states, and readers must handle
       * both.
       */
      private List<ReSendOrderCmmdtyVO> cmmdtyList;
      private String resultFlag;

      public List<ReSendOrderCmmdtyVO> getCmmdtyList() {
         return this.cmmdtyList;
      }

      public String getResultFlag() {
         return this.resultFlag;
      }

      public void setCmmdtyList(List<ReSendOrderCmmdtyVO> cmmdtyList) {
         this.cmmdtyList = cmmdtyList;
      }

      public void setResultFlag(String resultFlag) {
         this.resultFlag = resultFlag;
      }

      /**
       * Entries are grouped per distributor. Nothing here merges groups, so two groups may share a
       * distributorCode.
       */
      public static class ReSendOrderCmmdtyVO {
         private List<ReSendOrderCmmdtyInfoVO> cmmdtyInfoList;
         private String distributorCode;
         private String distributorName;

         public List<ReSendOrderCmmdtyInfoVO> getCmmdtyInfoList() {
            return this.cmmdtyInfoList;
         }

         public String getDistributorCode() {
            return this.distributorCode;
         }

         public String getDistributorName() {
            return this.distributorName;
         }

         public void setCmmdtyInfoList(List<ReSendOrderCmmdtyInfoVO> cmmdtyInfoList) {
            this.cmmdtyInfoList = cmmdtyInfoList;
         }

         public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
         }

         public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
         }

         /**
          * The deepest level is declared inside ReSendOrderCmmdtyVO, so outside code names it
          * OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO.ReSendOrderCmmdtyInfoVO.
          */
         public static class ReSendOrderCmmdtyInfoVO {
            private String cmmdtyCode;
            private String cmmdtyName;
            private String desc1;
            private String desc2;
            private String imgUrl;
            private String tipsMsg;

            public String getCmmdtyCode() {
               return this.cmmdtyCode;
            }

            public String getCmmdtyName() {
               return this.cmmdtyName;
            }

            public String getDesc1() {
               return this.desc1;
            }

            public String getDesc2() {
               return this.desc2;
            }

            public String getImgUrl() {
               return this.imgUrl;
            }

            public String getTipsMsg() {
               return this.tipsMsg;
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

            public void setImgUrl(String imgUrl) {
               this.imgUrl = imgUrl;
            }

            public void setTipsMsg(String tipsMsg) {
               this.tipsMsg = tipsMsg;
            }
         }
      }
   }
}
