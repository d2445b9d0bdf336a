package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class RebateActionGoodsTypeBean extends BaseRespBean {
    private List<DateBean> data;

    public List<DateBean> getData() {
        return data;
    }

    public static class DateBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

    }
}
