package com.mivaro.mobile.ebuy.snlive.sdk.model;

/** Event posted when the small (float) live window is to be closed; carries the record id. */
public class CloseSmallWindowEvent {
    private final String recordId;

    public CloseSmallWindowEvent() {
        this(null);
    }

    public CloseSmallWindowEvent(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordId() {
        return recordId;
    }
}
