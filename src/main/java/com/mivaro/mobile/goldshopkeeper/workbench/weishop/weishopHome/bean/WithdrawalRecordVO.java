package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean;

public class WithdrawalRecordVO {
    private String serialNo;
    /**
     * withdrawalAmount and actualAmount are kept as separate strings, and no code here derives one
     * from the other.
     */
    private String withdrawalAmount;
    private String withdrawalStatus;
    private String bankCard;
    private String actualAmount;
    private String withdrawalTime;
    /**
     * A boxed Boolean that defaults to false. setLast(null) stores null, and unboxing getLast() in
     * an if or with ! then throws NullPointerException. Boolean.TRUE.equals(getLast()) avoids
     * that.
     */
    private Boolean isLast = false;

    public Boolean getLast() {
        return isLast;
    }

    public void setLast(Boolean last) {
        isLast = last;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public String getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public void setWithdrawalStatus(String withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getWithdrawalTime() {
        return withdrawalTime;
    }

    public void setWithdrawalTime(String withdrawalTime) {
        this.withdrawalTime = withdrawalTime;
    }
}
