/*
 * Holds one page of store settled amounts, each a date and an amount, plus the total page and
 * record counts, all as Strings. The class has getters and no setters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean;

import java.util.List;

/**
 * 门店已结算金额bean
 */
public class StoreSettleBean {
    
    /** 总页数 */
    private String totalPageCount;

    /** 总条数 */
    private String totalCount;
 
    private List<DataBean> dataList;
 
    public List<DataBean> getDataList() {
        return dataList;
    }
    
    public String getTotalCount() {
        return totalCount;
    }
    
    public String getTotalPageCount() {
        return totalPageCount;
    }
    
    /**
     * Non-static inner class, so each DataBean instance is tied to an enclosing StoreSettleBean
     * instance.
     */
    public class DataBean{
        private String date;
        private String amount;
        
        public String getAmount() {
            return amount;
        }
        
        public String getDate() {
            return date;
        }
    }
}
