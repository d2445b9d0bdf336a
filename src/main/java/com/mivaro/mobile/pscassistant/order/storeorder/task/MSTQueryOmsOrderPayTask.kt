/*
 * Builds a request to the queryOmsOrderPay.tk endpoint under the LSY base URL. The caller's
 * name-value pairs are the request body, and the reply is parsed into MSTQueryOmsOrderPayListBean.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTQueryOmsOrderPayListBean

class MSTQueryOmsOrderPayTask(val params: MutableList<NameValuePair>)
    : LsySuningJsonTask<MSTQueryOmsOrderPayListBean>() {


    override fun getUrl(): String = StringBuilder(SuningUrl.LSY_URL).append("energysubsidy/order/queryOmsOrderPay.tk").toString()

    /**
     * Returns the constructor's list itself, so changes the caller makes before sending show up in
     * the body.
     */
    override fun getRequestBody(): MutableList<NameValuePair> = params
    // GET
    override fun getMethod(): Int = 0

}
