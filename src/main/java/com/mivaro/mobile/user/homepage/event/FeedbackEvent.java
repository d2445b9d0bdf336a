/*
 * Event carrying one integer count, set only in the constructor and read back through getCount.
 */
package com.mivaro.mobile.user.homepage.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class FeedbackEvent extends SuningEvent {
    private int count;

    public FeedbackEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
