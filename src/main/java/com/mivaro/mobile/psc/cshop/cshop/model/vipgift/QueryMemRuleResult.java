/*
 * Serializable wrapper pairing an isOpenLev string with the list of QueryMemRuleModule entries,
 * read and written only through plain accessors.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.vipgift;

import java.io.Serializable;
import java.util.List;

public class QueryMemRuleResult implements Serializable {

    private String isOpenLev;

    private List<QueryMemRuleModule> datas;

    public List<QueryMemRuleModule> getDatas() {
        return datas;
    }

    public String getIsOpenLev() {
        return isOpenLev;
    }

    public void setDatas(List<QueryMemRuleModule> datas) {
        this.datas = datas;
    }

    public void setIsOpenLev(String isOpenLev) {
        this.isOpenLev = isOpenLev;
    }

    @Override
    public String toString() {
        // Prints datas through each QueryMemRuleModule's toString, so every entry's fields appear
        // nested in the output.
        return "QueryMemRuleResult{" +
                "isOpenLev='" + isOpenLev + '\'' +
                ", datas=" + datas +
                '}';
    }
}
