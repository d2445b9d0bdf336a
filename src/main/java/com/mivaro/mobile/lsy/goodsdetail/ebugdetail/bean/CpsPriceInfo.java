/*
 * Carries a price with rebate amounts, an estimated earnings figure, a fail code and message, a
 * reserve flag and a list of TagVO text tags. Every value except the tag list is a string. Only
 * setFailCode and setFailMsg return the object for chaining; every other setter returns void.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean;

import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagVO;

import java.util.List;

public class CpsPriceInfo {
    /**
     * Kept as text; no number parsing or arithmetic happens in this class.
     */
    private String price;
    /**
     * 返利金额
     **/
    private String cpsAmt;
    private String cpsRebate;
    private String cpsRebateFlag;
    /**
     * 预估收益
     **/
    private String stimatedEarnings;
    private String failCode;
    private String failMsg;
    private String reserveFlag;

    public String getCpsAmt() {
        return cpsAmt;
    }

    public String getCpsRebate() {
        return cpsRebate;
    }

    public String getCpsRebateFlag() {
        return cpsRebateFlag;
    }

    public String getFailCode() {
        return failCode;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public String getPrice() {
        return price;
    }

    public String getReserveFlag() {
        return reserveFlag;
    }
    public String getStimatedEarnings() {
        return stimatedEarnings;
    }

    public void setCpsAmt(String cpsAmt) {
        this.cpsAmt = cpsAmt;
    }

    public void setCpsRebate(String cpsRebate) {
        this.cpsRebate = cpsRebate;
    }

    public void setCpsRebateFlag(String cpsRebateFlag) {
        this.cpsRebateFlag = cpsRebateFlag;
    }

    /**
     * Chainable, unlike most setters here, so a failure result can be built as new
     * CpsPriceInfo().setFailCode(c).setFailMsg(m).
     */
    public CpsPriceInfo setFailCode(String failCode) {
        this.failCode = failCode;
        return this;
    }

    public CpsPriceInfo setFailMsg(String failMsg) {
        this.failMsg = failMsg;
        return this;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReserveFlag(String reserveFlag) {
        this.reserveFlag = reserveFlag;
    }


    public void setStimatedEarnings(String stimatedEarnings) {
        this.stimatedEarnings = stimatedEarnings;
    }

    /**
     * Declared after the methods but part of the same bean; toString prints it through the list's
     * own toString.
     */
    private List<TagVO> textTagList;

    public List<TagVO> getTextTagList() {
        return textTagList;
    }

    public void setTextTagList(List<TagVO> textTagList) {
        this.textTagList = textTagList;
    }

    @Override
    public String toString() {
        // Leaves out cpsRebateFlag and reserveFlag, so a printed instance does not show those two
        // values.
        return "CpsPriceInfo{" +
                "price='" + price + '\'' +
                ", cpsAmt='" + cpsAmt + '\'' +
                ", cpsRebate='" + cpsRebate + '\'' +
                ", stimatedEarnings='" + stimatedEarnings + '\'' +
                ", failCode='" + failCode + '\'' +
                ", failMsg='" + failMsg + '\'' +
                ", textTagList=" + textTagList +
                '}';
    }
}
