/*
 * Serializable holder for an isMem string and a list of WelfareResult entries, with plain getters
 * and setters and a toString that prints both fields.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.vipgift;

import java.io.Serializable;
import java.util.List;

public class ISGiftResult implements Serializable {

    private String isMem;

    private List<WelfareResult> datas;

    public List<WelfareResult> getDatas() {
        return datas;
    }

    public String getIsMem() {
        return isMem;
    }

    public void setDatas(List<WelfareResult> datas) {
        this.datas = datas;
    }

    public void setIsMem(String isMem) {
        this.isMem = isMem;
    }

    @Override
    public String toString() {
        // Prints datas through each WelfareResult's own toString, and a null list shows as null.
        return "ISGiftResult{" +
                "isMem='" + isMem + '\'' +
                ", datas=" + datas +
                '}';
    }
}
