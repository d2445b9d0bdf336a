/*
 * An event carrying a single edit-mode flag, set when the event is built and changeable afterwards
 * through setOnEdit.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class EditEvent extends SuningEvent {
    private boolean isOnEdit;

    public EditEvent(boolean isOnEdit) {
        this.isOnEdit = isOnEdit;
    }

    public boolean isOnEdit() {
        return isOnEdit;
    }

    public void setOnEdit(boolean onEdit) {
        isOnEdit = onEdit;
    }
}
