/*
 * Mutable result holder with a flag, an mdh string, a total amount kept as text and a list of
 * CmmdtyNames. Each setter stores its argument as given and each getter returns it unchanged, so
 * the list is shared rather than copied.
 */
package com.mivaro.payment.entity;

import java.util.List;

public class RedBabyOrderDetailResult {

    private String flag;
    private String mdh;
    private String totalAmount;
    private List<CmmdtyNames> cmmdtyNames;

    public List<CmmdtyNames> getCmmdtyNames() {
        return cmmdtyNames;
    }

    public String getFlag() {
        return flag;
    }

    public String getMdh() {
        return mdh;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setCmmdtyNames(List<CmmdtyNames> cmmdtyNames) {
        this.cmmdtyNames = cmmdtyNames;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMdh(String mdh) {
        this.mdh = mdh;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
