/*
 * Extends the shared sundry fields with the amount, payer, salesperson and MAC address needed to
 * apply a payment. It also fills in what the base leaves null: the host from Configs.mHostUrl and
 * the aggregate-pay action, with isJson true.
 */
package com.mivaro.payment.processor;

import com.mivaro.payment.config.Configs;

/**申请支付*/
public class SundryPayApplyReq extends SundryBaseReq {

    private String macAddress;
    /**
     * The amount is kept as text and passed through unchanged, with no parsing or range check.
     */
    private String payMoney;
    private String payPerson;
    private String salePerson;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayPerson() {
        return payPerson;
    }

    public String getSalePerson() {
        return salePerson;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayPerson(String payPerson) {
        this.payPerson = payPerson;
    }

    public void setSalePerson(String salePerson) {
        this.salePerson = salePerson;
    }

    @Override
    public String getAction() {
        return "/ypos/pay/umsAggregatePay.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
