package com.mivaro.mobile.goldshopkeeper.common.pickerview.listener;

import android.view.View;

/**
 * Sets up a picker's own layout once it is inflated.
 */
public interface CustomListener {
    void customLayout(View v);
}
