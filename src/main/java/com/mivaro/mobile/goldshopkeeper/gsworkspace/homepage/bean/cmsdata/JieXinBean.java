package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* The store's consumer-credit commission, waiting and paid.
*/
public class JieXinBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String jiexinWaitRreconciliation;
        private String jiexinArrivalAccount;

        public String getJiexinWaitRreconciliation() {
            return jiexinWaitRreconciliation;
        }

        public void setJiexinWaitRreconciliation(String jiexinWaitRreconciliation) {
            this.jiexinWaitRreconciliation = jiexinWaitRreconciliation;
        }

        public String getJiexinArrivalAccount() {
            return jiexinArrivalAccount;
        }

        public void setJiexinArrivalAccount(String jiexinArrivalAccount) {
            this.jiexinArrivalAccount = jiexinArrivalAccount;
        }
    }
}
