/*
 * Holds one page of a return-record list response, in the same shape as the purchase-return list
 * bean. An outer bean extends BaseRespBean, a data object holds the text page totals and a row
 * list, and each row bean holds one record. The row fields describe outbound warehouse records
 * rather than refunds: goods identity, order status and type, the outbound id, count and time, and
 * the repository. All values are Strings stored and returned by reference with no checks, so null
 * means a value was never set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsReturnRecordListBean extends BaseRespBean{

    /**
     * Null until setData runs, so callers must check it before reading the page fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A caller comparing the page it just loaded with totalPageCount has to parse both to
         * numbers first, because comparing the strings would put "10" before "9".
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Returned without copying, and null if the list was never set.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One outbound record row. The fields are independent strings, and nothing checks that a
         * code matches its name.
         */
        public static class DataListBean {

            private String goodsCode;
            private String goodsImageUrl;
            private String goodsName;
            /**
             * The field and its accessors keep this spelling, getOrderStstus and setOrderStstus,
             * so renaming any of them changes the names that callers use.
             */
            private String orderStstus;
            private String orderTypeCode;
            private String orderTypeName;
            private String outWarehouseId;
            /**
             * The outbound count is text, so it must be parsed before it can be summed or
             * compared.
             */
            private String outWarehouseNum;
            private String outWarehouseTime;
            /**
             * repository holds a code and repositoryName its display text; they are set
             * separately, so nothing keeps them consistent.
             */
            private String repository;
            private String repositoryName;
            private String snCmmdtyCode;

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getOrderStstus() {
                return orderStstus;
            }

            public String getOrderTypeCode() {
                return orderTypeCode;
            }

            public String getOrderTypeName() {
                return orderTypeName;
            }

            public String getOutWarehouseId() {
                return outWarehouseId;
            }

            public String getOutWarehouseNum() {
                return outWarehouseNum;
            }

            public String getOutWarehouseTime() {
                return outWarehouseTime;
            }

            public String getRepository() {
                return repository;
            }

            public String getRepositoryName() {
                return repositoryName;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setOrderStstus(String orderStstus) {
                this.orderStstus = orderStstus;
            }

            public void setOrderTypeCode(String orderTypeCode) {
                this.orderTypeCode = orderTypeCode;
            }

            public void setOrderTypeName(String orderTypeName) {
                this.orderTypeName = orderTypeName;
            }

            public void setOutWarehouseId(String outWarehouseId) {
                this.outWarehouseId = outWarehouseId;
            }

            public void setOutWarehouseNum(String outWarehouseNum) {
                this.outWarehouseNum = outWarehouseNum;
            }

            public void setOutWarehouseTime(String outWarehouseTime) {
                this.outWarehouseTime = outWarehouseTime;
            }

            public void setRepository(String repository) {
                this.repository = repository;
            }

            public void setRepositoryName(String repositoryName) {
                this.repositoryName = repositoryName;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }
        }
    }
}
