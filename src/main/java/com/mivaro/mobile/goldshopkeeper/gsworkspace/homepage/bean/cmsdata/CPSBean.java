package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Last month's CPS commission and rebate of the store.
*/
public class CPSBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String cpsCommission;
        private String cpsRebate;

        public String getCpsCommission() {
            return cpsCommission;
        }

        public void setCpsCommission(String cpsCommission) {
            this.cpsCommission = cpsCommission;
        }

        public String getCpsRebate() {
            return cpsRebate;
        }

        public void setCpsRebate(String cpsRebate) {
            this.cpsRebate = cpsRebate;
        }
    }
}
