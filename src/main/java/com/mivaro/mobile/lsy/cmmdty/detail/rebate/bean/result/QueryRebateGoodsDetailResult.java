/*
 * Models a detail response whose data object holds a single productList of UiBean.DetailBean
 * entries, with no paging fields, unlike the list responses that wrap their products in a
 * dataList. Gson fills the static nested Data from the data and productList keys.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.UiBean;

import java.util.List;

public class QueryRebateGoodsDetailResult extends BaseRespBean {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public QueryRebateGoodsDetailResult setData(Data data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "QueryRebateGoodsDetailResult{" +
                "data=" + data +
                '}';
    }

    public static class Data {
        /**
         * Null, not empty, when the response omits the key, so check it before iterating.
         */
        @SerializedName("productList")
        private List<UiBean.DetailBean> productList;

        public List<UiBean.DetailBean> getProductList() {
            return productList;
        }

        public Data setProductList(List<UiBean.DetailBean> productList) {
            this.productList = productList;
            return this;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "productList=" + productList +
                    '}';
        }
    }

}
