/*
 * Fetches share data for one commodity at the current store and hands it to observers.
 * getShareCmmdty reads the store code, runs the request off the main thread, then posts the result
 * to shareCmmdtyData or shows the failure message as a toast.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareCmmdtyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class EnergySubsidyBuyViewModel : BaseViewModel() {

    val shareCmmdtyData = MutableLiveData<ShareCmmdtyBean>()

    fun getShareCmmdty(snCmmdtyCode: String?, distributorCode: String?): Job = launchUI {
        val storeCode = AddressUtil.getCurrentStoreInfo().storeCode
        // The request runs on the IO dispatcher, and the result comes back to the launching
        // coroutine's context.
        val response = withContext(Dispatchers.IO) {
            callRequest {
                GoodsDetailsRetrofitFactory.getInstance(SuningUrl.LSY_URL).service
                    .getShareCmmdtyApi(storeCode, snCmmdtyCode, distributorCode)
                    .handlerResponse()
            }
        }
        response.onSuccess {
            // postValue can be called from any thread, and observers receive the value on the main
            // thread.
            shareCmmdtyData.postValue(it)
        }.onFailure {
            ToastUtil.showMessage(it.message)
        }
    }

    interface OnFailListener {
        fun onFail()
    }
}
