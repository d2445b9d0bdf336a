package com.mivaro.mobile.lsy.base.widget.vlayout.layout;

import com.mivaro.mobile.components.vlayout.LayoutHelper;

/**
 * Layout helper with margins and padding around its block (setMargin / setPadding).
 */
public abstract class MarginLayoutHelper extends LayoutHelper {
}
