package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class GsWeiShopRecordListBean extends BaseRespBean implements Serializable {
    private DataBean data;

    /**
     * Non-static, so it holds a reference to its GsWeiShopRecordListBean and is serialized along
     * with it.
     */
    public class DataBean implements Serializable {
        private String totalCount;
        private String totalPageCount;
        private List<WithdrawalRecordVO> dataList;

        public void setDataList(List<WithdrawalRecordVO> dataList) {
            this.dataList = dataList;
        }

        public List<WithdrawalRecordVO> getDataList() {
            return dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
