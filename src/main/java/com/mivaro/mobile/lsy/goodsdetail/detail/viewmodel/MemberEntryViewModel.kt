/*
 * Records a mobile number against the current store, optionally after checking that an item can be
 * sold. checkCmmdtyStatusApi runs the status check off the main thread. It then either signals
 * through checkNullPhoneStatus that a number must be entered, or calls bindMobileApi directly.
 * bindMobileApi moves uiState from Loading to LoadComplete or LoadError and reports the outcome on
 * memberSuccess.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 会员录入
 */
class MemberEntryViewModel : BaseViewModel() {

    /**
     * Posted true after a successful bind and false after a failed one.
     */
    val memberSuccess = MutableLiveData<Boolean>()
    /**
     * True means the check passed but the mobile was null or empty, so one must be entered; false
     * means binding has already been started.
     */
    val checkNullPhoneStatus = MutableLiveData<Boolean>()

    fun bindMobileApi(mobile: String?) = launchUI {
        uiState.value = UiState.Loading
        val currentStoreInfo = AddressUtil.getCurrentStoreInfo()
        // The request and handlerResponse run on the IO dispatcher; the outcome is handled back in
        // the launching coroutine.
        val callRequest = withContext(Dispatchers.IO) {
            callRequest {
                val bean = GoodsDetailsRetrofitFactory.getInstance(SuningUrl.LSY_URL).service.bindMobileApi(currentStoreInfo.storeCode, mobile)
                handlerResponse(bean)
            }
        }
        callRequest.onFailure {
            uiState.value = UiState.LoadError
            ToastUtil.showMessage(it.message)
            memberSuccess.postValue(false)
        }
            .onSuccess {
                uiState.value = UiState.LoadComplete
                ToastUtil.showMessage("录入成功")
                memberSuccess.postValue(true)
            }
    }


    /**
     * 商品状态校验
     */
    fun checkCmmdtyStatusApi(snCmmdtyCode: String?, mobile: String?) = launchUI {
        val currentStoreInfo = AddressUtil.getCurrentStoreInfo()
        val callRequest = withContext(Dispatchers.IO) {
            callRequest {
                val bean = GoodsDetailsRetrofitFactory.getInstance(SuningUrl.LSY_URL).service.checkCmmdtyStatus(currentStoreInfo.storeCode, snCmmdtyCode)
                handlerResponse(bean)
            }
        }
        // A failed check only shows a toast; uiState is untouched and neither LiveData is posted.
        callRequest.onFailure {
            ToastUtil.showMessage("商品当前暂不可销售")
        }
            .onSuccess {
                //校验成功判断有无手机号，无则通知需要录入
                if (mobile.isNullOrEmpty()) {
                    checkNullPhoneStatus.postValue(true)
                }else{//校验成功且有手机号则直接绑定
                    checkNullPhoneStatus.postValue(false)
                    // Starts a separate launchUI coroutine, so the bind's Loading state begins
                    // only after this check has succeeded.
                    bindMobileApi(mobile)
                }
            }
    }
}
