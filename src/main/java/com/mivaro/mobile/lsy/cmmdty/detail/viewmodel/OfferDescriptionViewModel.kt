/*
 * Fetches product description HTML from a URL in a coroutine and publishes it through mHtmlTxt for
 * an observer to render.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.cmmdty.detail.network.CmmdtyDetailRetrofitFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class OfferDescriptionViewModel:BaseViewModel() {

    val mHtmlTxt = MutableLiveData<String>()

    fun onHtml(url: String): Job = launchUI {
        withContext(Dispatchers.IO){
            val service = CmmdtyDetailRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCFEWSH5).service
            val htmlDetail = service.onHtml(url)
            // Uses postValue because this block runs on the IO dispatcher, off the main thread.
            // Observers receive the HTML as returned, with no cleaning applied.
            mHtmlTxt.postValue(htmlDetail)
        }
    }
}
