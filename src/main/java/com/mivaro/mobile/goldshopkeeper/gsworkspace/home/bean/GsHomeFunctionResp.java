/*
 * Holds a parsed response for the home function permissions, with the same DataBean fields as
 * GsHomeAuthorityResp except for the full list. Here each full-list entry is a GsHomeModuleGroup,
 * which also acts as an expandable, multi-type list item. As a result, each entry reports its own
 * row type and level for list display.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;

import java.util.List;

/**
 * 首页功能权限接口返回bean
 */
public class GsHomeFunctionResp extends BaseRespBean {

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
        /**
         * Entries are GsHomeModuleGroup objects, whose getItemType() picks the row type from
         * groupId. The shortcut list keeps plain GsHomeModule entries with no grouping.
         */
        private List<GsHomeModuleGroup> authorityList;//全部功能

        public List<GsHomeModuleGroup> getAuthorityList() {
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

        public void setAuthorityList(List<GsHomeModuleGroup> authorityList) {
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
