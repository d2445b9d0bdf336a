package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Unread counts of the news page; both arrive as text.
 */
public class NewsCountInfo extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String unReadReply;
        private String unReadPraise;

        public String getUnReadReply() {
            return unReadReply;
        }

        public String getUnReadPraise() {
            return unReadPraise;
        }
    }
}
