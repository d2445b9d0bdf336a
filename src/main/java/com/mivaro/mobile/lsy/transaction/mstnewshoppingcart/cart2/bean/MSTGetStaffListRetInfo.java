/*
 * Response for one staff search page, extending BaseRespBean with the PSCStaffBean list for that
 * page, the total page count and the page number. Comparing pageNum with totalPageCount shows
 * whether more pages remain, e.g. pageNum 2 of 3 leaves one more if pages count from 1.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 员工筛选返回实体
 */

public class MSTGetStaffListRetInfo extends BaseRespBean {
    private List<PSCStaffBean> staffList;
    private int totalPageCount;
    private int pageNum;

    public int getPageNum() {
        return pageNum;
    }

    public List<PSCStaffBean> getStaffList() {
        return staffList;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setStaffList(List<PSCStaffBean> staffList) {
        this.staffList = staffList;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
