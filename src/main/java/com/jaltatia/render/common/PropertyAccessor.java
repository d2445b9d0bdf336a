/*
 * Each of its three methods (enabled toggle, percentage level setter, label getter) runs throw
 * null, which raises a NullPointerException.
 */
package com.jaltatia.render.common;

public class PropertyAccessor {
    public void setEnabled(boolean enabled) {
        throw null;
    }

    public void setLevel(int percentage) {
        throw null;
    }

    public String getLabel() {
        throw null;
    }
}
