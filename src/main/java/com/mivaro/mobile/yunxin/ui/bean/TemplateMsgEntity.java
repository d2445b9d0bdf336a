package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A template message.
 */
public class TemplateMsgEntity {

    private String id;

    public String getId() {
        return id;
    }

    /** What tapping a template element does: the page to open and the statistics it records. */
    public static class EventObj {

        private String url;
        private String bpType;
        private String bpKeys;
        private String bpValues;

        public String getUrl() {
            return url;
        }

        public String getBpType() {
            return bpType;
        }

        public String getBpKeys() {
            return bpKeys;
        }

        public String getBpValues() {
            return bpValues;
        }
    }
}
