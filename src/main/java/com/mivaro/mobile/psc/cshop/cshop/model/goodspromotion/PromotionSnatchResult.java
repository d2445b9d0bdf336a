/*
 * Holds a page of PromotionSnatch blocks with the total record count and the page size as strings.
 * PromotionResult keeps one page under type_2 and another under type_3.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import java.io.Serializable;
import java.util.List;

public class PromotionSnatchResult implements Serializable {

    /**
     * totalRecords : 2
     * pageSize : 4
     */

    private String totalRecords;
    private String pageSize;
    private List<PromotionSnatch> list;

    public List<PromotionSnatch> getList() {
        return list;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTotalRecords() {
        return totalRecords;
    }

    public void setList(List<PromotionSnatch> list) {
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
        return "PromotionSnatchResult{" +
                "totalRecords='" + totalRecords + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", list=" + list +
                '}';
    }
}
