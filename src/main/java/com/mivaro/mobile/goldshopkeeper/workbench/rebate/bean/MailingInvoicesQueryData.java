/*
 * Holds the response of the mailing invoice query: code and msg wrap one DataBean. It carries the
 * invoicing company's details (name, code, credit code, bank, account, registered address and
 * phone) and the mailing recipient, address and contact phone. It also carries the express name
 * and number, a tracking number, and the invoice and ticket bill numbers. Every field is a String
 * with a getter and setter and no other logic.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean;

/**
 * @Description: 邮寄发票查询接口
 */

public class MailingInvoicesQueryData {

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
     * All fields are plain strings; nothing here validates formats such as the account number or
     * phone numbers.
     */
    private String acctNo;
    private String bankName;
    private String companyCode;
    private String companyName;
    /**
     * contactPhone and telPhone are separate fields, and this class does not relate one to the
     * other.
     */
    private String contactPhone;
    private String creditCode;
    /**
     * expressName and expressNo share their names with fields of ExpressBean; trackingNo is held
     * separately from expressNo.
     */
    private String expressName;
    private String expressNo;
    private String invoiceNo;
    private String mailingAddress;
    private String receivePerson;
    /**
     * The field keeps the spelling registerAddres, and so do getRegisterAddres and
     * setRegisterAddres.
     */
    private String registerAddres;
    private String telPhone;
    /**
     * Matches the field of the same name in the cloud rebate beans.
     */
    private String ticketBillNo;
    private String trackingNo;

    public String getAcctNo() {
      return acctNo;
    }

    public String getBankName() {
      return bankName;
    }

    public String getCompanyCode() {
      return companyCode;
    }

    public String getCompanyName() {
      return companyName;
    }

    public String getContactPhone() {
      return contactPhone;
    }

    public String getCreditCode() {
      return creditCode;
    }

    public String getExpressName() {
      return expressName;
    }

    public String getExpressNo() {
      return expressNo;
    }

    public String getInvoiceNo() {
      return invoiceNo;
    }

    public String getMailingAddress() {
      return mailingAddress;
    }

    public String getReceivePerson() {
      return receivePerson;
    }

    public String getRegisterAddres() {
      return registerAddres;
    }

    public String getTelPhone() {
      return telPhone;
    }

    public String getTicketBillNo() {
      return ticketBillNo;
    }

    public String getTrackingNo() {
      return trackingNo;
    }

    public void setAcctNo(String acctNo) {
      this.acctNo = acctNo;
    }

    public void setBankName(String bankName) {
      this.bankName = bankName;
    }

    public void setCompanyCode(String companyCode) {
      this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
      this.companyName = companyName;
    }

    public void setContactPhone(String contactPhone) {
      this.contactPhone = contactPhone;
    }

    public void setCreditCode(String creditCode) {
      this.creditCode = creditCode;
    }

    public void setExpressName(String expressName) {
      this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
      this.expressNo = expressNo;
    }

    public void setInvoiceNo(String invoiceNo) {
      this.invoiceNo = invoiceNo;
    }

    public void setMailingAddress(String mailingAddress) {
      this.mailingAddress = mailingAddress;
    }

    public void setReceivePerson(String receivePerson) {
      this.receivePerson = receivePerson;
    }

    public void setRegisterAddres(String registerAddres) {
      this.registerAddres = registerAddres;
    }

    public void setTelPhone(String telPhone) {
      this.telPhone = telPhone;
    }

    public void setTicketBillNo(String ticketBillNo) {
      this.ticketBillNo = ticketBillNo;
    }

    public void setTrackingNo(String trackingNo) {
      this.trackingNo = trackingNo;
    }
  }
}
