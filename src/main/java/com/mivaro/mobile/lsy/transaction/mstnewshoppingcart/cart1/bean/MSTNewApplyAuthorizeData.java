/*
 * Holds the three strings returned for an apply request: the apply id, the needAuthFlag code and
 * the weChatWords text; nothing here parses them, so needAuthFlag is compared as text.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

public class MSTNewApplyAuthorizeData {

    /**
     * 蓝A授权申请单号
     */
    private String applyId;

    /**
     * 返回是否需要授权 0 不需要 1 需要
     */
    private String needAuthFlag;
    private String weChatWords;

    public String getApplyId() {
        return applyId;
    }

    public String getNeedAuthFlag() {
        return needAuthFlag;
    }

    public String getWeChatWords() {
        return weChatWords;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setNeedAuthFlag(String needAuthFlag) {
        this.needAuthFlag = needAuthFlag;
    }

    public void setWeChatWords(String weChatWords) {
        this.weChatWords = weChatWords;
    }
}
