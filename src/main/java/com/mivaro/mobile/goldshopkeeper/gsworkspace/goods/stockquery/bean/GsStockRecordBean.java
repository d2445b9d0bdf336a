/*
 * Wraps a paged list of stock record entries under an inherited base response. One data object
 * holds the totals and a list of items, and each item is a set of String fields with getters and
 * setters. Unlike the stock query response, the nested classes here are non-static inner classes,
 * so each instance is tied to an enclosing instance and can only be created through one. The
 * paging totals are Strings, so callers must parse them and cope with null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsStockRecordBean extends BaseRespBean {
    private InventoryFlowFreezeRespVO data;

    public InventoryFlowFreezeRespVO getData() {
        return data;
    }

    public void setData(InventoryFlowFreezeRespVO data) {
        this.data = data;
    }


    /**
     * Inner class, so creating one directly needs an existing GsStockRecordBean, as in outer.new
     * InventoryFlowFreezeRespVO().
     */
    public class InventoryFlowFreezeRespVO {
        private List<InventoryFlowFreezeItemRespVO> dataList;
        /**
         * Kept as Strings, unlike the int counts in GsStockQueryNewResp, so an absent value reads
         * as null rather than 0.
         */
        private String totalCount;
        private String totalPageCount;

        public List<InventoryFlowFreezeItemRespVO> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<InventoryFlowFreezeItemRespVO> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * Also an inner class, so it needs an InventoryFlowFreezeRespVO instance to be created.
         * Every field is a String with no parsing or checks, so currentNumber and outInNumber need
         * conversion before any arithmetic.
         */
        public class InventoryFlowFreezeItemRespVO {
            private String businessType;
            private String createTime;
            private String currentNumber;
            private String outInNumber;
            private String outInType;

            public String getBusinessType() {
                return businessType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCurrentNumber() {
                return currentNumber;
            }

            public String getOutInNumber() {
                return outInNumber;
            }

            public String getOutInType() {
                return outInType;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCurrentNumber(String currentNumber) {
                this.currentNumber = currentNumber;
            }

            public void setOutInNumber(String outInNumber) {
                this.outInNumber = outInNumber;
            }

            public void setOutInType(String outInType) {
                this.outInType = outInType;
            }

        }
    }
}
