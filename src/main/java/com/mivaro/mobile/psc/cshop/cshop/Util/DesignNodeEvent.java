/*
 * Data holders for a floor event. A DesignNodeEvent has an event type and a list of ActionsBean.
 * Each ActionsBean has its own type, url, target and UrlMapBean. Listeners get one ActionsBean at
 * a time, together with its SnDesignFloor.
 */
package com.mivaro.mobile.psc.cshop.cshop.Util;

import com.mivaro.mobile.psc.cshop.cshop.model.common.UrlMapBean;

import java.util.List;

/**
 * 任意event
 */
public class DesignNodeEvent {

    /**
     * actions : [{"type":"shop","url":"mprd://asdlf"}]
     * type : click
     */

    private String type;
    /**
     * The list is stored and returned as the same reference, so callers share it.
     */
    private List<ActionsBean> actions;

    public List<ActionsBean> getActions() {
        return actions;
    }

    public String getType() {
        return type;
    }

    public void setActions(List<ActionsBean> actions) {
        this.actions = actions;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One action of an event. Getters return null for fields that were never set, and nothing here
     * checks type, url or target.
     */
    public static class ActionsBean {
        /**
         * type : shop
         * url : mprd://asdlf
         */

        private String type;  //action的类型
        private String url;
        private UrlMapBean urlMapBean;
        private String target;

        public String getTarget() {
            return target;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public UrlMapBean getUrlMapBean() {
            return urlMapBean;
        }


        public void setTarget(String target) {
            this.target = target;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlMapBean(UrlMapBean urlMapBean) {
            this.urlMapBean = urlMapBean;
        }


        public static class ParamsBean {
        }
    }
}
