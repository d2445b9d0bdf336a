/*
 * Plain holder for a payment request: an amount as text, a print flag, an integer request code and
 * a pay method code. Setters return this so calls chain, for example new
 * PayParams().setMoney(amount).setNeedPrint(true). Unlike the other classes here, it has no
 * Parcelable support.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.bank;

public class PayParams {
    private String money;
    /**
     * Until set, needPrint is false and requestCode is 0, while money and payMethodCode are null.
     */
    private boolean needPrint;
    private int requestCode;
    private String payMethodCode;

    public String getMoney() {
        return money;
    }

    public String getPayMethodCode() {
        return payMethodCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isNeedPrint() {
        return needPrint;
    }

    public PayParams setMoney(String money) {
        this.money = money;
        return this;
    }

    public PayParams setNeedPrint(boolean needPrint) {
        this.needPrint = needPrint;
        return this;
    }

    public PayParams setPayMethodCode(String payMethodCode) {
        this.payMethodCode = payMethodCode;
        return this;
    }

    public PayParams setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public String toString() {
        return "PayParams{" +
                "money='" + money + '\'' +
                ", needPrint=" + needPrint +
                ", requestCode=" + requestCode +
                ", payMethodCode='" + payMethodCode + '\'' +
                '}';
    }
}
