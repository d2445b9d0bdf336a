/*
 * Serializable pair of rwdType and rwdVal strings forming one entry of a ReceiveWelfareResult's
 * rewards list, with values stored as given.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.vipgift;

import java.io.Serializable;

public class ReceiveRewards implements Serializable {
    private String rwdType;
    private String rwdVal;

    public String getRwdType() {
        return rwdType;
    }

    public String getRwdVal() {
        return rwdVal;
    }

    public void setRwdType(String rwdType) {
        this.rwdType = rwdType;
    }

    public void setRwdVal(String rwdVal) {
        this.rwdVal = rwdVal;
    }

    @Override
    public String toString() {
        // Both values are quoted, so a null prints as 'null'.
        return "ReceiveRewards{" +
                "rwdType='" + rwdType + '\'' +
                ", rwdVal='" + rwdVal + '\'' +
                '}';
    }
}
