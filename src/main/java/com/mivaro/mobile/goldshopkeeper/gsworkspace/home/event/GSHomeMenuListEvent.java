/*
 * Event payload holding a list of page entry beans. The menu editor fills it with its edited entry
 * list and posts it through the application instance just before closing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.event;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.ArrayList;

public class GSHomeMenuListEvent extends SuningEvent {
    private ArrayList<GSPageEntryBean> gsPageEntryBeanArrayList;

    public ArrayList<GSPageEntryBean> getGsPageEntryBeanArrayList() {
        return gsPageEntryBeanArrayList;
    }

    public void setGsPageEntryBeanArrayList(ArrayList<GSPageEntryBean> gsPageEntryBeanArrayList) {
        this.gsPageEntryBeanArrayList = gsPageEntryBeanArrayList;
    }
}
