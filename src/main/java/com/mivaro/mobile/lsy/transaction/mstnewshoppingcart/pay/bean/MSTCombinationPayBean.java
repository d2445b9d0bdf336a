/*
 * Holds one part of a combined payment as three strings: the amount, the payment method and an
 * optional contract number. The setters return the same instance so calls can be chained.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean;

/**
 * 混合支付对象
 */

public class MSTCombinationPayBean {
    /**
     * Kept as text with no parsing or validation here, so the caller decides the number format.
     */
    private String money;
    private String method;
    private String contractNumber;



    /**
     * Leaves contractNumber null; use the three-argument constructor or setContractNumber when one
     * is needed.
     */
    public MSTCombinationPayBean(String money, String method) {
        this.money = money;
        this.method = method;
    }

    public MSTCombinationPayBean(String money, String method, String contractNumber) {
        this.money = money;
        this.method = method;
        this.contractNumber = contractNumber;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getMethod() {
        return method;
    }

    public String getMoney() {
        return money;
    }


    public MSTCombinationPayBean setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
        return this;
    }


    public MSTCombinationPayBean setMethod(String method) {
        this.method = method;
        return this;
    }

    public MSTCombinationPayBean setMoney(String money) {
        this.money = money;
        return this;
    }

    @Override
    public String toString() {
        return "MSTCombinationPayBean{" +
                "money='" + money + '\'' +
                ", method='" + method + '\'' +
                ", contractNumber='" + contractNumber + '\'' +
                '}';
    }


}
