/*
 * Entry point for the delivery-time picker: a lazily created shared instance whose with(context)
 * returns a fresh DeliveryTimeHelperWith for each call.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils

import android.content.Context

/**
 * 云仓管家 工具类
 */
class DeliveryTimeHelper {

    /**
     * 上下文注入
     */
    fun with(context: Context): DeliveryTimeHelperWith {
        return DeliveryTimeHelperWith(context)
    }

    companion object {
        val instance: DeliveryTimeHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DeliveryTimeHelper()
        }
    }
}
