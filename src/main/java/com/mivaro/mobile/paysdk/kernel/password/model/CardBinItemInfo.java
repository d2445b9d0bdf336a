package com.mivaro.mobile.paysdk.kernel.password.model;

import java.io.Serializable;

/**
 * 快捷卡信息（找回支付密码时供选择的已绑快捷卡；作为Serializable列表随intent传递）
 */
public class CardBinItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String bankName;
    private final String cardNo;

    public CardBinItemInfo(String bankName, String cardNo) {
        this.bankName = bankName;
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }
}
