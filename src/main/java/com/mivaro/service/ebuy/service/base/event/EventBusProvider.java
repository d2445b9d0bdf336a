package com.mivaro.service.ebuy.service.base.event;

import com.mivaro.event.EventBus;

/**
 * Static access to the app's event bus.
 */
public final class EventBusProvider {

    private EventBusProvider() {
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void registerSticky(Object subscriber) {
        EventBus.getDefault().registerSticky(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
