package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import java.util.List;

/**
* A titled group of menu entries.
*/
public class GSPageEntryReqBean {
    private String title;
    private List<GSPageEntryBean> moduleList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GSPageEntryBean> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<GSPageEntryBean> moduleList) {
        this.moduleList = moduleList;
    }
}
