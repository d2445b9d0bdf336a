package com.mivaro.mobile.study.base.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Shows or hides the red dot on the "new courses" tab title.
 */
public class ShowTabTitleRedDotEvent extends SuningEvent {
    private final boolean show;

    public ShowTabTitleRedDotEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
