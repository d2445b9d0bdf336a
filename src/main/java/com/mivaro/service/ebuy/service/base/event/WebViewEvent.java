package com.mivaro.service.ebuy.service.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Asks open web pages to act, e.g. to reload.
 */
public class WebViewEvent extends SuningEvent {

    public static final int TYPE_REFRESH = 1;

    private final int eventType;

    public WebViewEvent(int eventType) {
        super(eventType);
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
