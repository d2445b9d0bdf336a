/*
 * Base view model giving subclasses a LiveData for UI state, a LiveData integer code, and a
 * coroutine launcher.
 */
package com.mivaro.mobile.lsy.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), LifecycleObserver {
    val uiState: MutableLiveData<UiState> = MutableLiveData()
    val handlerCode = MutableLiveData<Int>()
    /**
     * Runs block in viewModelScope, so the returned job is cancelled when the view model is
     * cleared.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }
}
