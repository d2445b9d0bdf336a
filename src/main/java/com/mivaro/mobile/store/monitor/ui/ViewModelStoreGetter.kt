/*
 * Wraps an activity as a lambda that returns its ViewModelStore each time it is invoked.
 */
package com.mivaro.mobile.store.monitor.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
