/*
 * Holds the detail response for one cloud rebate: code and msg wrap a single DataBean with the
 * amount, counterparty, goods name, payment time, payment way and ticket bill number, all as
 * strings.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean;

public class CloudRebateDetailData {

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
     * Fields that are never set stay null; no defaults are applied here.
     */
    private String amount;
    private String counterParty;
    private String goodsName;
    private String payTime;
    /**
     * payWay and payWayName are stored separately, and nothing here derives one from the other.
     */
    private String payWay;
    private String payWayName;
    /**
     * The same field name appears in CloudRebateData's AppCashRebateInfoDTO and in
     * MailingInvoicesQueryData.
     */
    private String ticketBillNo;

    public String getAmount() {
      return amount;
    }

    public String getCounterParty() {
      return counterParty;
    }

    public String getGoodsName() {
      return goodsName;
    }

    public String getPayTime() {
      return payTime;
    }

    public String getPayWay() {
      return payWay;
    }

    public String getPayWayName() {
      return payWayName;
    }

    public String getTicketBillNo() {
      return ticketBillNo;
    }

    public void setAmount(String amount) {
      this.amount = amount;
    }

    public void setCounterParty(String counterParty) {
      this.counterParty = counterParty;
    }

    public void setGoodsName(String goodsName) {
      this.goodsName = goodsName;
    }

    public void setPayTime(String payTime) {
      this.payTime = payTime;
    }

    public void setPayWay(String payWay) {
      this.payWay = payWay;
    }

    public void setPayWayName(String payWayName) {
      this.payWayName = payWayName;
    }

    public void setTicketBillNo(String ticketBillNo) {
      this.ticketBillNo = ticketBillNo;
    }
  }
}
