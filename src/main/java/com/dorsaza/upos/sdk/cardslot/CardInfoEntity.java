package com.dorsaza.upos.sdk.cardslot;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * 读卡信息实体
 *
 */
public class CardInfoEntity implements SDKInterface{
    /**
     * Plain holder filled by the read-card flow. Any field stays null until its setter is called.
     */
    private CardSlotTypeEnum slotType;
    private CardTypeEnum actualEnterType;
    private String tk1;
    /**
     * Each track string has its own LRC result. tk1, tk2 and tk3 are set and checked
     * independently.
     */
    private LrcEnum tk1ValidResult;
    private String tk2;
    private LrcEnum tk2ValidResult;
    private String tk3;
    private LrcEnum tk3ValidResult;
    private String cardNo;

    /**
     * Get the value of actualEnterType
     *
     * @return the value of actualEnterType
     */
    public CardTypeEnum getActuralEnterType() {
        return actualEnterType;
    }

    /**
     * Get the value of cardNo
     *
     * @return the value of cardNo
     */
    public String getCardNo() {
        return cardNo;
    }

    /**
     * Get the value of tk1
     *
     * @return the value of tk1
     */
    public String getTk1() {
        return tk1;
    }

    /**
     * Get the value of tk1ValidResult
     *
     * @return the value of tk1ValidResult
     */
    public LrcEnum getTk1ValidResult() {
        return tk1ValidResult;
    }

    /**
     * Get the value of tk2
     *
     * @return the value of tk2
     */
    public String getTk2() {
        return tk2;
    }

    /**
     * Get the value of tk2ValidResult
     *
     * @return the value of tk2ValidResult
     */
    public LrcEnum getTk2ValidResult() {
        return tk2ValidResult;
    }

    /**
     * Get the value of tk3
     *
     * @return the value of tk3
     */
    public String getTk3() {
        return tk3;
    }

    /**
     * Get the value of tk3ValidResult
     * 如果没有Tk3，则值为null,需要先判空，再调用isValid
     *
     * @return the value of tk3ValidResult
     */
    public LrcEnum getTk3ValidResult() {
        return tk3ValidResult;
    }

    /**
     * 获取当前测试卡片的通道
     *
     * @return
     */
    public CardSlotTypeEnum getmSlotType() {
        // The slot through which the card was actually read, as opposed to the set of slots
        // requested in readCard.
        return slotType;
    }

    /**
     * Set the value of actualEnterType
     *
     * @param actualEnterType new value of actualEnterType
     */
    public void setActuralEnterType(CardTypeEnum actualEnterType) {
        this.actualEnterType = actualEnterType;
    }

    /**
     * Set the value of cardNo
     *
     * @param cardNo new value of cardNo
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Set the value of tk1
     *
     * @param tk1 new value of tk1
     */
    public void setTk1(String tk1) {
        this.tk1 = tk1;
    }

    /**
     * Set the value of tk1ValidResult
     *
     * @param tk1ValidResult new value of tk1ValidResult
     */
    public void setTk1ValidResult(LrcEnum tk1ValidResult) {
        this.tk1ValidResult = tk1ValidResult;
    }

    /**
     * Set the value of tk2
     *
     * @param tk2 new value of tk2
     */
    public void setTk2(String tk2) {
        this.tk2 = tk2;
    }

    /**
     * Set the value of tk2ValidResult
     *
     * @param tk2ValidResult new value of tk2ValidResult
     */
    public void setTk2ValidResult(LrcEnum tk2ValidResult) {
        this.tk2ValidResult = tk2ValidResult;
    }

    /**
     * Set the value of tk3
     *
     * @param tk3 new value of tk3
     */
    public void setTk3(String tk3) {
        this.tk3 = tk3;
    }

    /**
     * Set the value of tk3ValidResult
     *
     * @param tk3ValidResult new value of tk3ValidResult
     */
    public void setTk3ValidResult(LrcEnum tk3ValidResult) {
        this.tk3ValidResult = tk3ValidResult;
    }

    /**
     * 设置当前卡片的通道
     *
     * @param mSlotType
     */
    public void setmSlotType(CardSlotTypeEnum mSlotType) {
        this.slotType = mSlotType;
    }
}
