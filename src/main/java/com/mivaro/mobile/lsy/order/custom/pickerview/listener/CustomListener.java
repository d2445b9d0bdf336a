package com.mivaro.mobile.lsy.order.custom.pickerview.listener;

/**
 * Sets up a picker's own layout once it is inflated (the components pickers' CustomListener).
 */
public interface CustomListener extends com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener {
}
