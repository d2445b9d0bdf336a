/*
 * Loads self-pickup cloud-storage data for the current store and publishes it through LiveData for
 * the screen to observe. Each public method launches a UI coroutine and sets uiState to Loading.
 * It then runs a Retrofit call on the IO dispatcher inside callRequest and, back in the coroutine,
 * either sets LoadComplete and posts the result or sets LoadError and shows an error toast. The
 * list and add calls use one base URL and the category call uses another.
 */
package com.mivaro.mobile.lsy.sales.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.sales.network.SalesRetrofitFactory
import com.mivaro.mobile.lsy.sales.pickup.bean.AddCloudStorageDetailParams
import com.mivaro.mobile.lsy.sales.pickup.bean.Category
import com.mivaro.mobile.lsy.sales.pickup.bean.CategoryBean
import com.mivaro.mobile.lsy.sales.pickup.bean.CloudStorageDetailBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SelfPickupListViewModel : BaseViewModel() {

    val listData = MutableLiveData<SelfPickupListBean>()
    val addStorage = MutableLiveData<CloudStorageDetailBean>()
    var pickupNum: MutableLiveData<AddCloudStorageDetailParams> = MutableLiveData()
    val categoryLiveData = MutableLiveData<List<Category>>()

    /**
     * 错误
     */
    val errorData = MutableLiveData<Boolean>()

    /**
     * 添加云仓
     */
    fun addCloudStorageDetail(params: AddCloudStorageDetailParams): Job =
        launchUI {
            uiState.value = UiState.Loading
            // withContext suspends until the IO work finishes, so uiState is updated only after
            // the request has produced a success or a failure Result.
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    val response = SalesRetrofitFactory.getInstance(SuningUrl.MST_LSY_BOSS_URL).service
                    // The store code is read from AddressUtil on every call, so a store switch
                    // affects the next request without recreating this view model.
                    val data = response.addCloudStorageDetail(AddressUtil.getCurrentStoreInfo().storeCode, params.snCmmdtyCode, params.goodsCode, params.cmmdtyName, params.addNumber, params.allocateItemType, params.allotType, params.allocateAddNum).handlerResponse()
                    data
                }
            }
            result.onSuccess {
                uiState.value = UiState.LoadComplete
                addStorage.value = it
            }.onFailure {
                uiState.value = UiState.LoadError
                ToastIconUtils.showErrorToast(it.message.toString())
            }
        }

    /**
     * 分类列表
     */
    fun getAllCategoryList(): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = SalesRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service
                val data = response.getAllCategoryList().handlerResponse()
                data
            }

        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            // Only the first returned element's propertyList becomes categories; it passes through
            // buildCategoryList, so the observer always sees the extra leading item.
            categoryLiveData.value = buildCategoryList(it!![0].propertyList)
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastIconUtils.showErrorToast(it.message.toString())
        }
    }

    /**
     * 在分类前加入一个默认选中的"全部"项
     */
    private fun buildCategoryList(list: List<CategoryBean>): List<Category> {
        // For example, two categories A and B give three items: the "全部" item with an empty code
        // and selected, then A, then B, in input order.
        val categoryList = mutableListOf<Category>()
        val allCategory = Category("全部", "")
        allCategory.isSelected = true
        categoryList.add(allCategory)
        list.forEach {
            categoryList.add(Category(it.name, it.code))
        }
        return categoryList
    }

    /**
     * 列表
     */
    fun queryCloudStorageList(categoryCode: String?, searchText: String?, pageNum: String): Job =
        launchUI {
            uiState.value = UiState.Loading
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    val response = SalesRetrofitFactory.getInstance(SuningUrl.MST_LSY_BOSS_URL).service
                    // pageNum is passed by name as a string; the caller chooses which page to
                    // request and keeps track of paging.
                    val data = response.queryCloudStorageList(AddressUtil.getCurrentStoreInfo().storeCode, categoryCode, searchText, pageNum = pageNum).handlerResponse()
                    data
                }

            }
            result.onSuccess {
                uiState.value = UiState.LoadComplete
                listData.value = it
            }.onFailure {
                uiState.value = UiState.LoadError
                ToastIconUtils.showErrorToast(it.message.toString())
                // errorData is set only here and only to true, so observers can tell a failed list
                // load apart from a failed add or category request.
                errorData.value = true
            }
        }
}
