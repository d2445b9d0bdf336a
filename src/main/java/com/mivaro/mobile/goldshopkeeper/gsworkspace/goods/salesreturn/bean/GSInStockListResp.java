package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* One page of the sales returns waiting to go back into stock.
*/
public class GSInStockListResp extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String totalPageCount;
        private List<GSInStockBean> dataList;

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<GSInStockBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<GSInStockBean> dataList) {
            this.dataList = dataList;
        }
    }
}
