/*
 * Reads a sales-record search reply: three totals and a record list for each kind, all inside the
 * nested Data under data.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 销售搜索    联采
 */

public class ViewSalesReocrdListBean extends BaseRespBean {
    private Data data;

    /**
     * Fields are public with no accessors; unset totals stay 0 and unset lists null, and nothing
     * keeps a total equal to its list's size.
     */
    public static class Data {
        public int saleRecordNum; // 销售总数量
        public int selfPickupRecordNum; // 自提总数量
        public int allocateRecordNum;  // 调货总数量
        public List<DataList> saleRecordList; //销售记录list
        public List<DataList> selfPickupRecordList; //自提记录list
        public List<DataList> allocateRecordList;  // 调货记录list
    }

    public static class DataList {
        public String orderItemNo; // 行项目号
        public String orderNo; //订单号
        public String createTime; //下单时间
        public String quantity; //买货数量
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
