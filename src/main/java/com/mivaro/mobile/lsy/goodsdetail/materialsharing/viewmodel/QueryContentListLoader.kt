/*
 * Loads a content-list page on Dispatchers.IO, then writes the outcome into the model's uiState
 * and mContentListData.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryContentListLoader(
    isLoading: Boolean,
    model: CmmdtyCommunityViewModel,
    productCode: String?,
    sortType: String?,
    tag: String?,
    page: Long,
    count: Long,
) {
    // uiState is set only when isLoading is true, both here and in each result branch.
    if (isLoading) model.uiState.value = UiState.Loading
    val result = withContext(Dispatchers.IO) {
        queryContentListCall(productCode, sortType, tag, page, count)
    }
    result.onSuccess {
        if (isLoading) model.uiState.value = UiState.LoadComplete
        model.mContentListData.value = it
    }.onFailure {
        if (isLoading) model.uiState.value = UiState.LoadError
        // A null message skips the toast by returning from the lambda.
        ToastIconUtils.showErrorToast(it.message ?: return@onFailure)
    }
}
