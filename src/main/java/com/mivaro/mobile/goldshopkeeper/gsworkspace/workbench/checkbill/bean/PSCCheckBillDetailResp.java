package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean;

public class PSCCheckBillDetailResp {
    public static class DataBean {
        public static class ResultObjectBean {
        }
    }
}
