/*
 * Models a paged response of rebate goods: data carries the total item count, the total page count
 * and a dataList holding a version string and product entries of type UiBean.ListBean. Its shape
 * matches QueryRebateGoodsListResult field for field, but the two are separate types, so a change
 * to one does not reach the other. Gson fills the nested static classes from the JSON keys named
 * in @SerializedName.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.UiBean;

import java.util.List;

public class DeliveryRebateResult extends BaseRespBean {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public DeliveryRebateResult setData(Data data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "QueryRebateGoodsListResult{" +
                "data=" + data +
                '}';
    }

    /**
     * A static nested class, so Gson can build it without an enclosing instance; totalCount and
     * totalPageCount are ints and read 0 when their keys are absent.
     */
    public static class Data {
        @SerializedName("totalCount")
        private int totalCount;

        @SerializedName("totalPageCount")
        private int totalPageCount;

        @SerializedName("dataList")
        private DataList dataList;

        public DataList getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public Data setDataList(DataList dataList) {
            this.dataList = dataList;
            return this;
        }

        public Data setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public Data setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
            return this;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "totalCount=" + totalCount +
                    ", totalPageCount=" + totalPageCount +
                    ", dataList=" + dataList +
                    '}';
        }

        /**
         * Groups versionNo with productList; productList stays null, not empty, when the JSON has
         * no productList key, so check it before iterating.
         */
        public static class DataList {
            @SerializedName("versionNo")
            private String versionNo;

            @SerializedName("productList")
            private List<UiBean.ListBean> productList;

            public List<UiBean.ListBean> getProductList() {
                return productList;
            }

            public String getVersionNo() {
                return versionNo;
            }

            public DataList setProductList(List<UiBean.ListBean> productList) {
                this.productList = productList;
                return this;
            }

            public DataList setVersionNo(String versionNo) {
                this.versionNo = versionNo;
                return this;
            }

            @Override
            public String toString() {
                // Prints productList through each element's own toString, so the detail shown
                // depends on UiBean.ListBean.
                return "DataList{" +
                        "productList=" + productList +
                        ", versionNo='" + versionNo + '\'' +
                        '}';
            }
        }
    }

}
