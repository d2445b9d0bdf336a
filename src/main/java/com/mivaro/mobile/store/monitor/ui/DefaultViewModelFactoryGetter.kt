/*
 * Wraps an activity as a lambda that returns its default ViewModel factory each time it is
 * invoked.
 */
package com.mivaro.mobile.store.monitor.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
