package com.mivaro.mobile.lsy.base.widget.vlayout;

/**
 * How the items of one floor of a DelegateAdapter are laid out (range, margins, dividers,
 * stickiness): the components' virtual layout helper, under the lsy base package.
 */
public abstract class LayoutHelper extends com.mivaro.mobile.components.vlayout.LayoutHelper {
}
