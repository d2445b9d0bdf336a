/*
 * Holds a paged cash rebate list response: a code and msg pair wraps a DataBean, which carries
 * page totals and a list of ItemBean entries. Each ItemBean pairs display strings (type name,
 * status name and three more texts) with an AppCashRebateInfoDTO holding the record's own values.
 * Every value, counts and amounts included, is kept as a String, so callers parse numbers
 * themselves.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean;

import java.util.List;

public class CloudRebateData {

  /**
   * Nothing here ties data to code; callers decide from code whether data can be read.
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

    /**
     * Totals are strings; a caller paging through the list must parse them before comparing them
     * with its own page index.
     */
    private String totalCountNumber;
    private String totalPageNumber;
    /**
     * Not initialised here, so it stays null until setCashRebateList is called.
     */
    private List<ItemBean> cashRebateList;

    public String getTotalCountNumber() {
      return totalCountNumber;
    }

    public String getTotalPageNumber() {
      return totalPageNumber;
    }

    public List<ItemBean> getCashRebateList() {
      return cashRebateList;
    }

    public void setTotalCountNumber(String totalCountNumber) {
      this.totalCountNumber = totalCountNumber;
    }

    public void setTotalPageNumber(String totalPageNumber) {
      this.totalPageNumber = totalPageNumber;
    }

    public void setCashRebateList(List<ItemBean> cashRebateList) {
      this.cashRebateList = cashRebateList;
    }

    /**
     * One list entry: the display names sit on the item itself, while the record values live in
     * the nested DTO.
     */
    public static class ItemBean {

      private AppCashRebateInfoDTO appCashRebateInfoDTO;
      /**
       * Spelled cashReabteTypeName; the getter and setter use the same spelling.
       */
      private String cashReabteTypeName;
      /**
       * mailingInvoices, seeDetail and seeLogistics are plain strings, and this class gives them
       * no meaning beyond holding them.
       */
      private String mailingInvoices;
      private String seeDetail;
      private String seeLogistics;
      private String statusName;

      public AppCashRebateInfoDTO getAppCashRebateInfoDTO() {
        return appCashRebateInfoDTO;
      }

      public String getCashReabteTypeName() {
        return cashReabteTypeName;
      }

      public String getMailingInvoices() {
        return mailingInvoices;
      }

      public String getSeeDetail() {
        return seeDetail;
      }

      public String getSeeLogistics() {
        return seeLogistics;
      }

      public String getStatusName() {
        return statusName;
      }

      public void setAppCashRebateInfoDTO(AppCashRebateInfoDTO appCashRebateInfoDTO) {
        this.appCashRebateInfoDTO = appCashRebateInfoDTO;
      }

      public void setCashReabteTypeName(String cashReabteTypeName) {
        this.cashReabteTypeName = cashReabteTypeName;
      }

      public void setMailingInvoices(String mailingInvoices) {
        this.mailingInvoices = mailingInvoices;
      }

      public void setSeeDetail(String seeDetail) {
        this.seeDetail = seeDetail;
      }

      public void setSeeLogistics(String seeLogistics) {
        this.seeLogistics = seeLogistics;
      }

      public void setStatusName(String statusName) {
        this.statusName = statusName;
      }

      /**
       * Values for one rebate record, all strings held as given. ticketBillNo also appears in
       * CloudRebateDetailData and MailingInvoicesQueryData.
       */
      public static class AppCashRebateInfoDTO {

        private String amount;
        private String applyDate;
        private String cashRebateType;
        private String status;
        private String ticketBillNo;

        public String getAmount() {
          return amount;
        }

        public String getApplyDate() {
          return applyDate;
        }

        public String getCashRebateType() {
          return cashRebateType;
        }

        public String getStatus() {
          return status;
        }

        public String getTicketBillNo() {
          return ticketBillNo;
        }

        public void setAmount(String amount) {
          this.amount = amount;
        }

        public void setApplyDate(String applyDate) {
          this.applyDate = applyDate;
        }

        public void setCashRebateType(String cashRebateType) {
          this.cashRebateType = cashRebateType;
        }

        public void setStatus(String status) {
          this.status = status;
        }

        public void setTicketBillNo(String ticketBillNo) {
          this.ticketBillNo = ticketBillNo;
        }
      }
    }
  }
}
