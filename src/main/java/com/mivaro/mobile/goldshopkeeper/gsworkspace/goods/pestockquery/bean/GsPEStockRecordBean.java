/*
 * Response for a commodity's freeze and unfreeze flow. data holds paging totals and a list of flow
 * items. Each item has a business type, a creation time, the currently frozen amount, the amount
 * moved and a flag telling freeze from unfreeze. Unlike the other response beans here, the two
 * nested classes are inner (non-static) classes, so in plain Java each instance needs an enclosing
 * instance, e.g. record.new InventoryFlowFreezeRespVO().
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsPEStockRecordBean extends BaseRespBean {

    private InventoryFlowFreezeRespVO data;

    public InventoryFlowFreezeRespVO getData() {
        return data;
    }

    public void setData(InventoryFlowFreezeRespVO data) {
        this.data = data;
    }

    public class InventoryFlowFreezeRespVO {

        private String totalCount;//	总条数
        private String totalPageCount;//	总页数
        /**
         * May be null when absent, so check it before iterating.
         */
        private List<InventoryFlowFreezeItemRespVO> dataList;//	流水列表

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


        public class InventoryFlowFreezeItemRespVO {

            private String businessType;// 业务类型	str
            private String createTime;// 创建时间	str
            /**
             * Frozen stock level as text, e.g. "7".
             */
            private String currentNumber;// 现有冻结数量	str
            /**
             * Amount of this step as text; outInType says which direction it went.
             */
            private String outInNumber;// 冻结/解冻数量	str
            /**
             * The flag's values are kept as the raw strings and are not mapped to an enum here.
             */
            private String outInType;// 冻结/解冻标识	str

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
