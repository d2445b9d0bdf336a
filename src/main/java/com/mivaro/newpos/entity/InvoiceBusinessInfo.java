/*
 * Paged result holder: a total count, a page count and the current page's list of InvoiceInfo, set
 * and read through plain accessors with no checks between them.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class InvoiceBusinessInfo {
    private int total;
    private int pages;
    private List<InvoiceInfo> result;

    public int getPages() {
        return pages;
    }

    public List<InvoiceInfo> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setResult(List<InvoiceInfo> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
