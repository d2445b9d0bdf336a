package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Category list of the no-model-sell goods page (code, msg, data).
 */
public class GsNoModelSellLableBean extends BaseRespBean {
    private List<CategoryBean> data;

    public List<CategoryBean> getData() {
        return data;
    }

    public static class CategoryBean {
        private String categoryCode;
        private String categoryName;

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
