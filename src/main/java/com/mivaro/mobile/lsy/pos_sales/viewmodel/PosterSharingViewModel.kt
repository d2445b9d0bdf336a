/*
 * Loads poster catalogue categories and paged poster lists for the current store and publishes
 * them through LiveData. Each query launches a coroutine and runs the service call inside
 * callRequest on Dispatchers.IO. Back in the launching coroutine, it maps failure or success onto
 * uiState and the matching LiveData. Category failures also reach observers through
 * catalogueErrorData, while poster list failures show only as a toast and, when isLoading is set,
 * through uiState.
 */
package com.mivaro.mobile.lsy.pos_sales.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.pos_sales.network.PosSalesRetrofitFactory
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CatalogueCategoryModel
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterInformationParentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class PosterSharingViewModel : BaseViewModel() {
    val catalogueData = MutableLiveData<CatalogueCategoryModel>()
    val posterListData = MutableLiveData<PosterInformationParentBean>()

    /**
     * Set only by queryCategory on failure, and it holds null when the exception carries no
     * message.
     */
    val catalogueErrorData = MutableLiveData<String>()

    /**
     * The store code comes from AddressUtil's current store, while the poster query takes it from
     * BaseLoginManager.
     */
    fun queryCategory(): Job = launchUI {

        uiState.value = UiState.Loading

        val resultBlock = withContext(Dispatchers.IO) {
            callRequest {
                val response = PosSalesRetrofitFactory.getInstance(SuningUrl.LSY_BOSS)
                    .service
                    .queryCategory(storeCode = AddressUtil.getCurrentStoreInfo().storeCode)
                response.handlerResponse()
            }
        }

        // The let block ends in an assignment and so yields Unit, which means the elvis branch
        // runs only when no exception was recorded.
        resultBlock.exceptionOrNull()?.let {
            it.message?.let { errorMsg ->
                ToastIconUtils.showErrorToast(errorMsg)
            }
            uiState.value = UiState.LoadError
            catalogueErrorData.value = it.message
        } ?: also {
            uiState.value = UiState.LoadComplete
            catalogueData.value = resultBlock.getOrNull()
        }
    }

    /**
     * With isLoading false, uiState is never touched, but the error toast and the posterListData
     * update still happen.
     */
    fun queryPlayBillByCategoryCode(
        categoryCode: String?,
        page: Int,
        isLoading: Boolean = true
    ): Job = launchUI {
        if (isLoading) {
            uiState.value = UiState.Loading
        }

        val resultBlock = withContext(Dispatchers.IO) {
            callRequest {
                val response = PosSalesRetrofitFactory.getInstance(SuningUrl.LSY_BOSS)
                    .service
                    .queryPlayBillByCategoryCode(
                        storeCode = BaseLoginManager.getStoreCode(),
                        categoryCode = categoryCode,
                        page = page
                    )
                response.handlerResponse()
            }
        }

        resultBlock.exceptionOrNull()?.let {
            it.message?.let { message ->
                ToastIconUtils.showErrorToast(message)
            }
            if (isLoading) {
                uiState.value = UiState.LoadError
            }
        } ?: also {
            if (isLoading) {
                uiState.value = UiState.LoadComplete
            }
            // Each call replaces the value with a single page's result and nothing merges pages
            // here, so loading page 2 overwrites page 1.
            posterListData.value = resultBlock.getOrNull()
        }
    }
}
