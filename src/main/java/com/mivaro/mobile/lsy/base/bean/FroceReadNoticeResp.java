package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;

/**
 * Answer of the must-read notice query.
 */
public class FroceReadNoticeResp extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One notice; isShow "1" means it must be shown, hasNext "0" that it is the last one.
     */
    public static class DataBean implements Serializable {
        private String isShow;
        private String hasNext;
        private String noticeTitle;
        private String noticeContent;

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }
    }
}
