/*
 * Holds contract-signing parameters: a contract number, goods type, return URL and a nested
 * protocol object carrying merchant and signature details.
 */
package com.mivaro.mobile.user.accoutsecurity.bean;

public class SignContractParamDto {

    private String mContractNo;
    private String goodsType;
    private String returnUrl;
    private SuningPayProtocolDto  suningPayProtocolDto;

    public String getGoodsType() {
        return goodsType;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public SuningPayProtocolDto getSuningPayProtocolDto() {
        return suningPayProtocolDto;
    }

    /**
     * Named getmContractNo because the field begins with m; SettingConstants.CONTRACT_NO holds the
     * same mContractNo spelling.
     */
    public String getmContractNo() {
        return mContractNo;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setSuningPayProtocolDto(SuningPayProtocolDto suningPayProtocolDto) {
        this.suningPayProtocolDto = suningPayProtocolDto;
    }

    public void setmContractNo(String mContractNo) {
        this.mContractNo = mContractNo;
    }
}
