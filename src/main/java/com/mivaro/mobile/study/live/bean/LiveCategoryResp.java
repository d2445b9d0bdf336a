package com.mivaro.mobile.study.live.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 * The categories of the live courses (one tab each).
 */
public class LiveCategoryResp extends BaseRespBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
