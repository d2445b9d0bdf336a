/*
 * Holds a parsed response for the home function list. The response wraps one DataBean, which
 * carries an authority version string, a message for when authority is missing, a shortcut list of
 * GsHomeModule items and a full list of AuthorityList groups. Each AuthorityList is itself a
 * GsHomeModule that carries its own list of GsHomeModule children, so the full list forms a
 * two-level tree. Values are only stored and returned, and any field that is never set stays null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;

import java.util.List;

/**
 * 首页功能接口返回bean
 */
public class GsHomeAuthorityResp extends BaseRespBean{
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String authorityVersion;
        private String noAuthorityMsg;
        private List<GsHomeModule> shortcutMenu;//常用功能
        private List<AuthorityList> authorityList;//全部功能

        /**
         * A group entry inherits every GsHomeModule field and adds a child list. To reach the
         * leaves, a caller reads getAuthorityList() on DataBean and then getAuthorityList() on
         * each group.
         */
        public static class AuthorityList extends GsHomeModule {

            private List<GsHomeModule> authorityList;

            public List<GsHomeModule> getAuthorityList() {
                return authorityList;
            }

            public void setAuthorityList(List<GsHomeModule> authorityList) {
                this.authorityList = authorityList;
            }
        }

        public List<AuthorityList> getAuthorityList() {
            return authorityList;
        }

        public String getAuthorityVersion() {
            return authorityVersion;
        }

        public String getNoAuthorityMsg() {
            return noAuthorityMsg;
        }

        public List<GsHomeModule> getShortcutMenu() {
            return shortcutMenu;
        }

        public void setAuthorityList(List<AuthorityList> authorityList) {
            this.authorityList = authorityList;
        }

        public void setAuthorityVersion(String authorityVersion) {
            this.authorityVersion = authorityVersion;
        }

        public void setNoAuthorityMsg(String noAuthorityMsg) {
            this.noAuthorityMsg = noAuthorityMsg;
        }

        public void setShortcutMenu(List<GsHomeModule> shortcutMenu) {
            this.shortcutMenu = shortcutMenu;
        }
    }
}
