package com.mivaro.mobile.study.list.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 * Search words proposed for the course search: the default word and the hot words.
 */
public class HotSearchesBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String defaultSearchWords;
        private List<String> hotSearchWords;

        public String getDefaultSearchWords() {
            return defaultSearchWords;
        }

        public List<String> getHotSearchWords() {
            return hotSearchWords;
        }
    }
}
