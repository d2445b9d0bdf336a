package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of saving the mailing of a rebate invoice.
*/
public class MailingInvoicesSaveData extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
