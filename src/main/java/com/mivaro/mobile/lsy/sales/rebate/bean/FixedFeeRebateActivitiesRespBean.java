package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class FixedFeeRebateActivitiesRespBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String endTime;
        public String eventArea;
        public String eventGoodsInfo;
        public String eventNo;
        public String rebateRule;
        public String startTime;

    }
}
