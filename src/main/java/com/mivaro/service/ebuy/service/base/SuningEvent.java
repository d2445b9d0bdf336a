package com.mivaro.service.ebuy.service.base;

/**
 * Base of the events posted on the app's event bus: an id telling the kind of event, and optional
 * data.
 */
public class SuningEvent {

    public int id;

    public Object data;

    public SuningEvent() {
    }

    public SuningEvent(int id) {
        this.id = id;
    }

    public SuningEvent(int id, Object data) {
        this.id = id;
        this.data = data;
    }
}
