/*
 * Serializable record for one item in ReceiveGiftResult's datas: a welType and welName, its list
 * of ReceiveRewards, and a resultCode with its resultDesc, all set through plain setters.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.vipgift;

import java.io.Serializable;
import java.util.List;

public class ReceiveWelfareResult implements Serializable {
    private String welType;
    private String welName;
    /**
     * Null until set, and the getter hands back this same list reference, so callers that iterate
     * it should check for null.
     */
    private List<ReceiveRewards> rewards;
    /**
     * resultCode and resultDesc are independent strings, and nothing here keeps them consistent
     * with each other.
     */
    private String resultCode;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public List<ReceiveRewards> getRewards() {
        return rewards;
    }

    public String getWelName() {
        return welName;
    }

    public String getWelType() {
        return welType;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setRewards(List<ReceiveRewards> rewards) {
        this.rewards = rewards;
    }

    public void setWelName(String welName) {
        this.welName = welName;
    }

    public void setWelType(String welType) {
        this.welType = welType;
    }

    @Override
    public String toString() {
        // rewards is printed unquoted, using each ReceiveRewards toString.
        return "ReceiveWelfareResult{" +
                "welType='" + welType + '\'' +
                ", welName='" + welName + '\'' +
                ", rewards=" + rewards +
                ", resultCode='" + resultCode + '\'' +
                ", resultDesc='" + resultDesc + '\'' +
                '}';
    }
}
