/*
 * Loads one page of liked content and publishes it to mContentListData, the same field
 * queryMyContentList writes, so whichever call finishes last decides what is shown. UI states
 * change only when isLoading is true.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CmmdtyCommunityViewModel.queryMyLikeContentList(
    isLoading: Boolean,
    page: Long,
    count: Long
) {
    if (isLoading) {
        uiState.value = UiState.Loading
    }
    val result = withContext(Dispatchers.IO) {
        queryMyLikeContentListRequest(page, count)
    }
    result.onSuccess {
        if (isLoading) {
            uiState.value = UiState.LoadComplete
        }
        mContentListData.value = it
    }
    result.onFailure {
        if (isLoading) {
            uiState.value = UiState.LoadError
        }
        // A failure with a null message shows no toast.
        it.message?.let { it1 -> ToastIconUtils.showErrorToast(it1) }
    }
}
