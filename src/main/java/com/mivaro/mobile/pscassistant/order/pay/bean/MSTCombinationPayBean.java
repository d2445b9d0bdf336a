/*
 * Holds one part of a combined payment: an amount and a method, both as strings, plus an optional
 * contract number. The setters return the same instance, so a part can be built and adjusted in
 * one chained expression.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean;

/**
 * description ：多商通联合收款合并实体类
 */

public class MSTCombinationPayBean {

    /**
     * The amount is kept as text and never parsed here, so its format is whatever the caller
     * supplies.
     */
    private String money;
    private String method;
    private String contractNumber;

    /**
     * Leaves contractNumber null; toString then prints it as null inside the quotes.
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
