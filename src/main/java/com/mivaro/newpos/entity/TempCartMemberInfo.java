/*
 * Holds one member's card details (card number, card type, holder name, customer number and
 * ecoType) plus a TempAddressInfo address, each behind a plain getter and setter with no
 * validation.
 */
package com.mivaro.newpos.entity;

/**-- @desc：应用内会员模型，UI */
public class TempCartMemberInfo {

    /**
     * 会员的收货地址
     */
    private TempAddressInfo addressInfo;
    /**
     * 会员卡持有人名称
     */
    private String memoberName;
    /**
     * 会员卡号
     */
    private String cardNo;

    /**
     * 卡类型
     */
    private String cardType;
    /**
     * 用户id
     */
    private String custNum;
    // 实体卡还是电子卡
    private String ecoType;

    /**
     * Returns the same TempAddressInfo reference that was set, not a copy. Calling its setters
     * therefore changes the address this member holds.
     */
    public TempAddressInfo getAddressInfo() {
        return addressInfo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getEcoType() {
        return ecoType;
    }

    public String getMemoberName() {
        return memoberName;
    }

    public void setAddressInfo(TempAddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setEcoType(String ecoType) {
        this.ecoType = ecoType;
    }

    public void setMemoberName(String memoberName) {
        this.memoberName = memoberName;
    }
}
