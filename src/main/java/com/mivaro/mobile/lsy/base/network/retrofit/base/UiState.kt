package com.mivaro.mobile.lsy.base.network.retrofit.base

/**
 * State of a screen's network request, as shown by its loading view.
 */
enum class UiState {
    LoadDefault,
    Loading,
    LoadComplete,
    LoadEnd,
    LoadError
}
