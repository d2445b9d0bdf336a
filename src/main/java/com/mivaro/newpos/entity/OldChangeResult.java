/*
 * Pairs a commodity code with its trade-in flag as plain strings; nothing here checks that the
 * flag is "0" or "1".
 */
package com.mivaro.newpos.entity;

/**
 * 标识该商品是否参与以旧换新
 */
public class OldChangeResult {
    private String cmmdtyCode;// 商品编码
    private String oldChangeFlag; // "0"-否， "1"-是

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public String getOldChangeFlag() {
        return oldChangeFlag;
    }

    public void setOldChangeFlag(String oldChangeFlag) {
        this.oldChangeFlag = oldChangeFlag;
    }
}
