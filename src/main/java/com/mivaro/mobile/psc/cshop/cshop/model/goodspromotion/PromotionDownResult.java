/*
 * Holds a page of PromotionProduct items with the total record count and the page size, both as
 * strings. PromotionResult keeps one under type_4.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import java.io.Serializable;
import java.util.List;

public class PromotionDownResult implements Serializable {

    /**
     * totalRecords : 66
     * pageSize : 4
     */

    private String totalRecords;
    private String pageSize;
    private List<PromotionProduct> list;

    public List<PromotionProduct> getList() {
        return list;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTotalRecords() {
        return totalRecords;
    }

    public void setList(List<PromotionProduct> list) {
        this.list = list;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalRecords(String totalRecords) {
        this.totalRecords = totalRecords;
    }

    @Override
    public String toString() {
        return "PromotionDownResult{" +
                "totalRecords='" + totalRecords + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", list=" + list +
                '}';
    }
}
