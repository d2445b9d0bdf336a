/*
 * Declares the init and destroy pair that each module implements, both taking a Context.
 */
package com.mivaro.mobile.goldshopkeeper.common.module;

import android.content.Context;

/**
 * 定义应用模块生命周期相关的接口方法
 */
public interface ModuleLifecycle {
    void init(Context context);

    void destroy(Context context);
}
