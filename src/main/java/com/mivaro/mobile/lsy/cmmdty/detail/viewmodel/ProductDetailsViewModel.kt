/*
 * Loads product-detail data for a screen: whether an item can be shared to POS, its top-rank info,
 * its description texts and its same-style items. Every request method follows one path: launch
 * through launchUI, set the shared uiState to Loading, and run the Retrofit call on Dispatchers.IO
 * inside callRequest and handlerResponse. It then sets LoadComplete and publishes the value to
 * that method's own LiveData, or sets LoadError and toasts the message. All methods write the same
 * uiState, so when calls overlap, whichever finishes last decides the state observers see.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.bean.DescriptionsBean
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.cmmdty.detail.bean.RankInfoBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SameCmmdtyBean
import com.mivaro.mobile.lsy.cmmdty.detail.network.CmmdtyDetailRetrofitFactory
import com.mivaro.mobile.lsy.cmmdty.detail.utils.SingleLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ProductDetailsViewModel : BaseViewModel(){
    /**
     * Receives the string that checkShareToPos returns on success.
     */
    val isShareToPos = SingleLiveData<String>()
    val mRankInfoBean = MutableLiveData<RankInfoBean>()
    val mSameCmmdtyBean = MutableLiveData<List<SameCmmdtyBean>>()
    val mDescriptions = SingleLiveData<List<DescriptionsBean>>()
    /**
     * Only getCmmdtyTopRankInfoApi writes this; the other request methods report failures by toast
     * alone.
     */
    val mError = MutableLiveData<String>()
    /**
     * 检查商品是否可分享到POS
     */
    fun checkShareToPos(cmmdtyCode: String?, distributorCode: String?): Job {
        return launchUI {
            uiState.value = UiState.Loading
            // Only the request runs on the IO dispatcher; withContext then resumes in launchUI's
            // context, where the LiveData values below are assigned.
            val response = withContext(Dispatchers.IO) {
                    callRequest {
                        val apiResp = CmmdtyDetailRetrofitFactory.getInstance(SuningUrl.BASE_URL_LSY_DH).service.checkShareToPos(
                            cmmdtyCode,
                            distributorCode
                        )
                        handlerResponse(apiResp)
                    }
                }
            // LoadComplete is set before the value is published, so observers of both see loading
            // end as the data arrives.
            response.onSuccess {
                uiState.value = UiState.LoadComplete
                isShareToPos.value = it
            }.onFailure {
                //服务为异常场景
                uiState.value = UiState.LoadError
                ToastUtil.showMessage(it.message)
            }
        }
    }

    //获取商品排行信息
    fun getCmmdtyTopRankInfoApi(distributorCode:String?,cmmdtyCode:String?): Job {

        return launchUI {
            uiState.value = UiState.Loading
            val response = withContext(Dispatchers.IO) {
                callRequest {
                    // The store code comes from the currently selected store, so the rank shown
                    // depends on that store as well as the distributor and product codes.
                    val apiResp = CmmdtyDetailRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SEARCH_URL).service.getCmmdtyTopRankInfoApi(
                        AddressUtil.getCurrentStoreInfo().storeCode,
                        distributorCode,
                        cmmdtyCode
                    )
                    handlerResponse(apiResp)
                }
            }
            //判断返回数据是否有异常
            response.onSuccess {
                uiState.value = UiState.LoadComplete
                mRankInfoBean.value = it
            }.onFailure {
                //服务为异常场景
                uiState.value = UiState.LoadError
                ToastUtil.showMessage(it.message)
                // The message goes to mError as well as the toast, so observers can react to a
                // rank failure beyond showing text.
                mError.value = it.message
            }
        }
    }

    fun getDescriptionsApi(descriptionCodeList: List<String>): Job {
        return launchUI {
            uiState.value = UiState.Loading
            // Joins the codes with commas and no trailing comma. For ["A","B","C"], i reaches 1
            // and 2 with a comma appended after each, and at i=3 (equal to size) the comma is
            // skipped, giving "A,B,C". A single code gives "A", and an empty list sends an empty
            // string.
            var descriptionCodeStr = StringBuilder()
            var i = 0
            for (descriptionCode in descriptionCodeList) {
                i++
                descriptionCodeStr.append(descriptionCode)
                // The size <= 1 test is already covered by i == size, since a one-item list
                // reaches i == 1 on its only pass.
                if (descriptionCodeList.size <= 1 || i== descriptionCodeList.size){
                    continue
                }else{
                    descriptionCodeStr.append(",")
                }
            }
            val response = withContext(Dispatchers.IO) {
                    callRequest {
                        val apiResp =
                            CmmdtyDetailRetrofitFactory.getInstance(SuningUrl.BASE_URL_LSY_DH).service.getDescriptionsApi(
                                descriptionCodeStr.toString(),
                                "1"
                            )
                        handlerResponse(apiResp)
                    }
                }
            response.onSuccess {
                uiState.value = UiState.LoadComplete
                // This holds the parsed description list; mDescriptions is a SingleLiveData,
                // unlike the rank and same-style results.
                mDescriptions.value = it
            }.onFailure {
                //服务为异常场景
                uiState.value = UiState.LoadError
                ToastUtil.showMessage(it.message)
            }
        }
    }

    /**
     * 获取同款商品列表
     */
    fun getSameCmmdtyApi(
        cmmdtyCode: String?,
        distributorCode: String?
    ): Job {
        return launchUI {
            uiState.value = UiState.Loading
            val response = withContext(Dispatchers.IO) {
                    callRequest {
                        val apiResp = CmmdtyDetailRetrofitFactory.getInstance(SuningUrl.BASE_URL_LSY_DH).service.getSameCmmdtyApi(
                            AddressUtil.getCurrentStoreInfo()?.storeCode,
                            cmmdtyCode,
                            distributorCode,
                            AddressUtil.getCurrentStoreInfo()?.provCode,
                            AddressUtil.getCurrentStoreInfo()?.cityCode,
                            AddressUtil.getCurrentStoreInfo()?.districtCode
                        )
                        handlerResponse(apiResp)
                    }
                }
            response.onSuccess {
                uiState.value = UiState.LoadComplete
                // The whole list replaces any earlier same-style result; nothing is merged.
                mSameCmmdtyBean.value = it
            }.onFailure {
                //服务为异常场景
                uiState.value = UiState.LoadError
                ToastUtil.showMessage(it.message)
            }
        }
    }

}
