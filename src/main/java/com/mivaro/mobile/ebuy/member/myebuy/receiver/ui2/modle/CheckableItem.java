/*
 * Pairs a display text with a checked flag; both are set through plain setters and default to null
 * and false.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

public class CheckableItem {
    private String text;
    private boolean checked;

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
