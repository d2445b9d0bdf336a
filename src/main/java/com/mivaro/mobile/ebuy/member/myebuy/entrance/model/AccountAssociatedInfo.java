package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

/**
 * Which third-party accounts are associated with the member account; none until known.
 */
public class AccountAssociatedInfo {
    private boolean weixinAssociated;
    private boolean qqAssociated;
    private boolean alipayAssociated;
    private boolean eppAssociated;

    public boolean isWeixinAssociated() {
        return weixinAssociated;
    }

    public void setWeixinAssociated(boolean weixinAssociated) {
        this.weixinAssociated = weixinAssociated;
    }

    public boolean isQQAssociated() {
        return qqAssociated;
    }

    public void setQQAssociated(boolean qqAssociated) {
        this.qqAssociated = qqAssociated;
    }

    public boolean isAlipayAssociated() {
        return alipayAssociated;
    }

    public void setAlipayAssociated(boolean alipayAssociated) {
        this.alipayAssociated = alipayAssociated;
    }

    public boolean isEppAssociated() {
        return eppAssociated;
    }

    public void setEppAssociated(boolean eppAssociated) {
        this.eppAssociated = eppAssociated;
    }
}
