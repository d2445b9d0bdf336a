package com.mivaro.mobile.lsy.components.view.pickerview.view;

import android.content.Context;

/**
 * Base of the lsy pickers: the goldshopkeeper picker base (a panel sliding up from the bottom
 * over a dimmed layer, or a dialog when isDialog() is true; subclasses inflate into
 * contentContainer), plus the default wheel/list background colour.
 */
public class BasePickerView extends com.mivaro.mobile.goldshopkeeper.common.pickerview.view.BasePickerView {

    /** Background of the wheels or list when none was set. */
    protected int bgColor_default = 0xFFFFFFFF;

    public BasePickerView(Context context) {
        super(context);
    }
}
