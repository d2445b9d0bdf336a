/*
 * Collects payment request settings: an amount string, a print flag, a request code and a method
 * code. Each setter returns this, so calls can be chained, as in new
 * PayParams().setMoney("10.00").setNeedPrint(true). A field that is never set keeps its default:
 * null for the strings, false for needPrint and 0 for requestCode. The class is not Parcelable.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank;

public class PayParams {
    private String money;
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

    /**
     * Returns this so that setter calls can be chained.
     */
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
