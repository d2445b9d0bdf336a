/*
 * Loads one page of content through queryMyContentListRequest and publishes it to
 * mContentListData. The loading, complete and error UI states are set only when isLoading is true;
 * on failure, the error message is shown as a toast if there is one.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CmmdtyCommunityViewModel.queryMyContentList(
    isLoading: Boolean,
    page: Long,
    count: Long
) {
    if (isLoading) {
        uiState.value = UiState.Loading
    }
    // The request runs on Dispatchers.IO, and the state updates below run back on the caller's
    // context.
    val result = withContext(Dispatchers.IO) {
        queryMyContentListRequest(page, count)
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
        it.message?.let { it1 -> ToastIconUtils.showErrorToast(it1) }
    }
}
