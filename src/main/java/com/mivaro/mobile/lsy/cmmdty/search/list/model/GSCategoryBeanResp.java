package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Second-level category list of the gold-shopkeeper goods lists (code, msg, data).
 */
public class GSCategoryBeanResp extends BaseRespBean {
    private List<CategoryVo> data;

    public List<CategoryVo> getData() {
        return data;
    }

    public static class CategoryVo {
        private String categoryName;
        private String configValue;

        public String getCategoryName() {
            return categoryName;
        }

        public String getConfigValue() {
            return configValue;
        }
    }
}
