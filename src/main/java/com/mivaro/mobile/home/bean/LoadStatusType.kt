/*
 * Two states that tell loading that can continue apart from completed loading.
 */
package com.mivaro.mobile.home.bean

enum class LoadStatusType {
    ContinuableLoading,
    LoadComplete,
}
