/*
 * Plain holder pairing a text scale mode string with a caring-edition flag that starts false, each
 * read and written through its own getter and setter.
 */
package com.mivaro.mobile.font;

public class FontScaleEvent {
    public String scaleMode;
    public boolean isCaringEdition = false;

    public String getScaleMode() {
        return scaleMode;
    }

    public boolean isCaringEdition() {
        return isCaringEdition;
    }

    public void setCaringEdition(boolean caringEdition) {
        isCaringEdition = caringEdition;
    }

    public void setScaleMode(String scaleMode) {
        this.scaleMode = scaleMode;
    }
}
