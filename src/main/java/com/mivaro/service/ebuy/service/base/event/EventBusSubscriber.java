package com.mivaro.service.ebuy.service.base.event;

/**
 * A subscriber of the event bus that follows log-in changes and app exit.
 */
public interface EventBusSubscriber {

    void onSuningEvent(UserEvent event);

    void onSuningEvent(ExitAppEvent event);
}
