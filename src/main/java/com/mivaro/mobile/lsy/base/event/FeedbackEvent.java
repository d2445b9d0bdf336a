package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class FeedbackEvent extends SuningEvent {

    /**
     * Set only in the constructor; there is no setter.
     */
    private int count;

    /**
     * constructor of this class
     * @param count the count carried by this event
     */
    public FeedbackEvent(int count) {
        super();
        this.count = count;
    }

    /**
     * get the count
     * @return the count
     */
    public int getCount() {
        return count;
    }

}
