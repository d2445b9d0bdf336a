/*
 * Holds a tip-text response as plain fields. The top-level object carries api, code, msg, v and
 * version beside a DataBean, which holds one AppYSCM whose tag list holds Tag entries. Unlike the
 * other response beans in this package, it does not extend BaseRespBean, so it declares its own
 * status fields. Nothing here checks or transforms values. Every field starts null, or 0 for
 * version, until it is set.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import java.util.List;

/**
 * @description 活动提示语Bean
 */
public class ActTipsBean {

    private String api;
    private String code;
    private DataBean data;
    private String msg;
    private String v;
    private int version;

    public String getApi() {
        return api;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getV() {
        return v;
    }

    public int getVersion() {
        return version;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Wraps the single AppYSCM under the field app_ycsm. getData() returns null until setData is
     * called, so callers reaching app_ycsm or its tag list must check each level for null.
     */
    public static class DataBean {

        private AppYSCM app_ycsm;

        public AppYSCM getApp_ycsm() {
            return app_ycsm;
        }

        public void setApp_ycsm(AppYSCM app_ycsm) {
            this.app_ycsm = app_ycsm;
        }

        public class Tag {

            public String elementName;
            public String linkType;
            public String templateFullId;
            public String elementDesc;
            public String color;
            public String modelFullId;
            public String bakUrl;
            public String sequence;
            public String trickPoint;
        }

        public class AppYSCM {

            public String modelFullId;
            public String elementShowNumber;
            public String elementType;
            public String sequence;
            public String modelFullCode;
            public String modelId;
            public String pmodelFullId;
            public List<Tag> tag;
        }
    }
}
