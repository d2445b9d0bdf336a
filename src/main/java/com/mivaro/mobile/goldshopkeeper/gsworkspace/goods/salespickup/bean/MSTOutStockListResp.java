package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* One page of the sales orders waiting for pick-up out of stock.
*/
public class MSTOutStockListResp extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String totalPageCount;
        private List<MSTOutStockBean> dataList;

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<MSTOutStockBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<MSTOutStockBean> dataList) {
            this.dataList = dataList;
        }
    }
}
