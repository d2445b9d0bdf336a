/*
 * Serializable wrapper around one list of ReceiveWelfareResult entries, with a plain getter, a
 * setter and a toString that prints the nested entries.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.vipgift;

import java.io.Serializable;
import java.util.List;

public class ReceiveGiftResult implements Serializable {
    private List<ReceiveWelfareResult> datas;

    public List<ReceiveWelfareResult> getDatas() {
        return datas;
    }

    public void setDatas(List<ReceiveWelfareResult> datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        return "ReceiveGiftResult{" +
                "datas=" + datas +
                '}';
    }
}
