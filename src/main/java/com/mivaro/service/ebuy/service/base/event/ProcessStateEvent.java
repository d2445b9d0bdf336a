package com.mivaro.service.ebuy.service.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * The app went to the background or came back; id and state hold the same STATE_ value.
 */
public class ProcessStateEvent extends SuningEvent {

    public static final int STATE_FRONT_TO_BACK = 1;
    public static final int STATE_BACK_TO_FRONT = 2;

    public int state;

    /** Seconds spent in the background, set when coming back. */
    public long backSecondTime;

    public ProcessStateEvent(int state, long backSecondTime) {
        super(state);
        this.state = state;
        this.backSecondTime = backSecondTime;
    }
}
