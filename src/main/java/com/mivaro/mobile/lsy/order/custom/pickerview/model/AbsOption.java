package com.mivaro.mobile.lsy.order.custom.pickerview.model;

/**
 * An option of OptionsPickerListView: it names itself and remembers whether it is selected.
 */
public abstract class AbsOption extends com.mivaro.mobile.lsy.components.view.pickerview.model.AbsOption {

    public boolean isSelect() {
        return isSelected();
    }

    public void setSelect(boolean select) {
        setSelected(select);
    }
}
