package com.mivaro.mobile.lsy.base.bean;

import java.util.List;

/**
 * Answer of the workbench shortcut-menu query.
 */
public class GsHomeShortMenuResp extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GsHomeModule> shortcutMenuList;

        public List<GsHomeModule> getShortcutMenuList() {
            return shortcutMenuList;
        }
    }
}
