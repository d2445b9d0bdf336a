package com.mivaro.mobile.lsy.sales.rebate.model;

public interface RuleRebateDetailSource {
    void getAppRebateDetails(String wholesalerCode, String pageNumber, String totalCount, String ticketBillNo);
}
