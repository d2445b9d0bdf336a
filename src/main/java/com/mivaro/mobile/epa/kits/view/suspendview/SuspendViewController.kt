package com.mivaro.mobile.epa.kits.view.suspendview

/** Holds the state that the count-down suspend views share while they are shown. */
class SuspendViewController private constructor() {
    var count = 0
    var isNativeShow = false
    var showStatus = true

    companion object {
        val sington: SuspendViewController by lazy { SuspendViewController() }
    }
}
