/*
 * Yields a ViewModelStore on demand, calling the owner producer afresh each time and reading its
 * store.
 */
package com.mivaro.mobile.pscassistant.order.customer.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
