/*
 * Paged staff lookup response derived from BaseRespBean, holding one page of PSCStaffBean entries
 * plus the page number and the total page count.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class PSCGetStaffListRetInfo extends BaseRespBean {
    /** 当前页码 */
    private int pageNum;
    /** 查询到的人员列表 */
    private List<PSCStaffBean> staffList;
    /** 分页总页码 */
    private int totalPageCount;

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object; it is
     * null when never set.
     */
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
