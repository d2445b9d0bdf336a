package com.mivaro.mobile.lsy.components.view.pickerview.model;

/**
 * An option of OptionsPickerListView: it names itself and remembers whether it is selected.
 */
public abstract class AbsOption {

    private boolean selected;

    /** Text shown for the option. */
    public abstract String getOptionName();

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
