package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
* Gives the home tab a new title.
*/
public class GSHomeTitleEvent extends SuningEvent {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
