/*
 * Holds the three things a tab is built from: its TabHost.TabSpec, the class shown for it, and a
 * Bundle of arguments. All are set once in the constructor and only read back through getters.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.ui;

import android.os.Bundle;
import android.widget.TabHost;

/**
 * TabHost 类的重新封装，实体类 表达当前TAB所拥有的基本信息 包括：
 * TabHost.TabSpec 对象， 关联的Fragment， 跳转 展现的Arguments
 *
 */

public class SuningTab {
    private TabHost.TabSpec tabSpec;
    private Class<?> tabClass;
    /**
     * May be null; the constructor stores whatever it is given without any checks.
     */
    private Bundle arguments;

    public SuningTab(TabHost.TabSpec tabSpec, Class<?> tabClass, Bundle arguments) {
        this.tabSpec = tabSpec;
        this.tabClass = tabClass;
        this.arguments = arguments;
    }

    public Bundle getArgments() {
        return this.arguments;
    }

    public Class<?> getTabClass() {
        return tabClass;
    }

    public TabHost.TabSpec getTabSpec() {
        return tabSpec;
    }
}
