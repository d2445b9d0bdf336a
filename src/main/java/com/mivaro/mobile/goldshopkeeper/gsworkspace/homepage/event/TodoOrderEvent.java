package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event;

/**
* Tells the workbench whether its to-do orders must be reloaded.
*/
public class TodoOrderEvent {
    private boolean success;

    public TodoOrderEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
