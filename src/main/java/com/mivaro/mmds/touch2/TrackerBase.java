/*
 * Holds the source id given at construction and requires subclasses to handle activity attach and
 * detach callbacks.
 */
package com.mivaro.mmds.touch2;

import android.app.Activity;

public abstract class TrackerBase {
    private int sourceId = 0;

    public TrackerBase(int sourceId) {
        this.sourceId = sourceId;
    }

    public abstract void onActivityAttached(Activity activity);

    public abstract void onActivityDetached(Activity activity);

    public int getSourceId() {
        return this.sourceId;
    }
}
