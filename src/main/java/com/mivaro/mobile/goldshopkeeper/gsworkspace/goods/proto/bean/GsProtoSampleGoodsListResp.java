/*
 * Holds a paged list response: a data object with the total item count, the total page count and
 * one page of goods rows. Each row carries a code, name, gross profit and sales figure. The class
 * extends BaseRespBean and adds only getters and setters, so every value stays null until it is
 * set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class GsProtoSampleGoodsListResp extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The paging totals are kept as Strings, not numbers, so a caller must parse them and handle
     * null or non-numeric text itself.
     */
    public static class DataBean {
        private String totalCount;
        private String totalPageCount;
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * Only this row type implements Serializable, so a single row can go through Java
         * serialization on its own, while the enclosing DataBean and the response do not declare
         * it.
         */
        public static class DataListBean implements Serializable{

            private String cmmdtyCode;
            private String cmmdtyName;
            private String grossProfit;
            private String salesNum;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getGrossProfit() {
                return grossProfit;
            }

            public void setGrossProfit(String grossProfit) {
                this.grossProfit = grossProfit;
            }

            public String getSalesNum() {
                return salesNum;
            }

            public void setSalesNum(String salesNum) {
                this.salesNum = salesNum;
            }
        }
    }
}
