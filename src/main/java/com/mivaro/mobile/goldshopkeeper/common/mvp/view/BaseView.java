package com.mivaro.mobile.goldshopkeeper.common.mvp.view;

/**
 * Marks the screens a presenter can be attached to.
 */
public interface BaseView {
}
