/*
 * ViewModel for the recycling detail screen, with three independent requests: the parameter list
 * for a goods type, a price for the chosen parameters, and creating a work order. Each request
 * sets uiState to Loading, runs the Retrofit call on Dispatchers.IO inside
 * callRequest/handlerResponse, and then handles the outcome back on the launchUI context. On
 * success it sets LoadComplete and posts the result to that request's LiveData; on failure it sets
 * LoadError and toasts the message. Nothing here chains the calls: createServer takes a priceId
 * that the caller must supply.
 */
package com.mivaro.mobile.goldshopkeeper.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.GoodsParamsListBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.GoodsPriceBean
import com.mivaro.mobile.goldshopkeeper.network.MainRetrofitFactory
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 功能描述: 废品回收详情
 */
class RecyclingInformationViewModel : BaseViewModel() {
    /**
     * Set only when the parameter query succeeds, so after a failure observers keep the previous
     * value.
     */
    val mGoodsParamsData: MutableLiveData<GoodsParamsListBean> = MutableLiveData()
    val mGoodsPriceData: MutableLiveData<GoodsPriceBean> = MutableLiveData()
    /**
     * Holds the string result of a successful work-order creation.
     */
    val mSubmitServerData: MutableLiveData<String> = MutableLiveData()


    /**
     * queryGoodsParamsList (查询回收品参数)
     * @param goodsTypeId （商品分类Id）
     */
    fun queryGoodsParamsList(goodsTypeId: String?): Job = launchUI {
        // Set before switching to IO so the UI can show progress while the request runs.
        uiState.value = UiState.Loading
        val result: BaseResult<GoodsParamsListBean> = withContext(Dispatchers.IO) {
            callRequest {
                val queryGoodsParamsList = MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.queryGoodsParamsList(goodsTypeId)
                handlerResponse(queryGoodsParamsList)
            }
        }
        // Success is decided only by the absence of an exception, not by the returned value.
        val throwable = result.exceptionOrNull()
        if (throwable == null) {
            uiState.value = UiState.LoadComplete
            mGoodsParamsData.value = result.getOrNull()
        } else {
            uiState.value = UiState.LoadError
            // A failure with a null message still sets LoadError but shows no toast.
            throwable.message?.let {
                ToastIconUtils.showErrorToast(it)
            }
        }
    }

    /**
     * queryGoodsPrice (查询回收品价格 )
     * @param goodsTypeId   商品分类Id
     * @param paramSpecsId  成色规格Id(可回收商品成色)
     * @param paramFuncId 功能性 （商品拥有功能）
     * @param paramAgeId 机器年龄
     */
    fun queryGoodsPrice(
        goodsTypeId: String?,
        paramSpecsId: String?,
        paramFuncId: String?,
        paramAgeId: String?
    ): Job = launchUI {
        uiState.value = UiState.Loading
        val result: BaseResult<GoodsPriceBean> = withContext(Dispatchers.IO) {
            callRequest {
                // All four ids are forwarded as given, nulls included; no check happens before the
                // request.
                val queryGoodsPrice = MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.queryGoodsPrice(
                    goodsTypeId,
                     paramSpecsId,
                     paramFuncId,
                     paramAgeId
                )
                handlerResponse(queryGoodsPrice)
            }
        }
        val throwable = result.exceptionOrNull()
        if (throwable == null) {
            uiState.value = UiState.LoadComplete
            // Posted only on success, so a failed re-query leaves the last price visible.
            mGoodsPriceData.value = result.getOrNull()
        } else {
            uiState.value = UiState.LoadError
            throwable.message?.let {
                ToastIconUtils.showErrorToast(it)
            }
        }
    }

    /**
     * createServer (回收创建工单)
     * @param priceId  价钱Id(根据回收品参数匹配价格获取价格Id)
     * @param contactPhone 用户联系电话
     */
    fun createServer(
        priceId: String?,
        contactPhone: String?
    ): Job = launchUI {
        uiState.value = UiState.Loading
        val result: BaseResult<String> = withContext(Dispatchers.IO) {
            callRequest {
                // The store code is read at request time inside the IO block, so the order uses
                // whichever store is current when it runs.
                val createServer = MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.createServer(
                    AddressUtil.getCurrentStoreInfo().storeCode,
                     priceId,
                     contactPhone
                )
                handlerResponse(createServer)
            }
        }
        val throwable = result.exceptionOrNull()
        if (throwable == null) {
            uiState.value = UiState.LoadComplete
            // Set only on success; a failed submit leaves this LiveData unchanged.
            mSubmitServerData.value =  result.getOrNull()
        } else {
            uiState.value = UiState.LoadError
            throwable.message?.let {
                ToastIconUtils.showErrorToast(it)
            }
        }
    }
}
