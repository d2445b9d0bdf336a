package com.mivaro.mobile.lsy.components.view.pickerview.listener;

import android.view.View;

/**
 * Sets up a picker's own layout once it is inflated (v is the picker's content container, the
 * layout its first child).
 */
public interface CustomListener {
    void customLayout(View v);
}
