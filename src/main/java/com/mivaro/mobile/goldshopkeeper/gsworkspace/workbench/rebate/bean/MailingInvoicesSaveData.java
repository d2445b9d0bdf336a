package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

public class MailingInvoicesSaveData {
    public static class DataBean {
    }
}
