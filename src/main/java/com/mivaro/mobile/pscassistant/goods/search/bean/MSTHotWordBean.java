package com.mivaro.mobile.pscassistant.goods.search.bean;

import java.util.List;

/**
 * Hot words of the search page: the default word of the input and the hot word list.
 */
public class MSTHotWordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String defaultWord;
        private List<String> hotWordList;

        public String getDefaultWord() {
            return defaultWord;
        }

        public void setDefaultWord(String defaultWord) {
            this.defaultWord = defaultWord;
        }

        public List<String> getHotWordList() {
            return hotWordList;
        }

        public void setHotWordList(List<String> hotWordList) {
            this.hotWordList = hotWordList;
        }
    }
}
