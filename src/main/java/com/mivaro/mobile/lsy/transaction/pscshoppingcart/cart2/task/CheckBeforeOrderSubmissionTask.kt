/*
 * Sends the check request that runs before an order is submitted from the confirm-order screen,
 * and turns the JSON reply into a result. getRequestBody reads the cart head id from a static
 * field on PSCConfirmOrderInfoNewActivity, and the store's address and contact details from
 * BaseLoginManager, so both must be set before the task runs. getUrl joins the cart base URL with
 * the check path. onNetResponse maps the reply to a CheckBeforeOrderSubmissionParentBean and
 * reports success only when that bean is not empty.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task

import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask
import com.mivaro.mobile.lsy.base.util.GsonHelper
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CheckBeforeOrderSubmissionParentBean
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity
import java.util.ArrayList
import org.json.JSONObject

class CheckBeforeOrderSubmissionTask : PSCSuningJsonTask() {
    override fun getRequestBody(): MutableList<NameValuePair> {
        val nvps: MutableList<NameValuePair> = ArrayList()
        // Store info is read once, so every receiver field below comes from the same store
        // snapshot.
        val mStoreInfo = BaseLoginManager.getStoreInfo()
        nvps.add(BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoNewActivity.cartHeadId))
        nvps.add(BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()))
        nvps.add(BasicNameValuePair("reciverProvince", mStoreInfo.provCode))
        nvps.add(BasicNameValuePair("receiverCity", mStoreInfo.cityCode))
        nvps.add(BasicNameValuePair("reciverDistrict", mStoreInfo.districtCode))
        nvps.add(BasicNameValuePair("reciverTown", mStoreInfo.townCode))
        nvps.add(BasicNameValuePair("detailAddress", mStoreInfo.detailAddress))
        nvps.add(BasicNameValuePair("receiverName", mStoreInfo.contactPerson))
        nvps.add(BasicNameValuePair("receiverMobile", mStoreInfo.mobile))
        nvps.add(BasicNameValuePair("addressId", mStoreInfo.addressId))
        return nvps
    }

    override fun getUrl(): String = SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_SUBMIT_ORDER_BEFORE

    override fun getMethod(): Int = 0

    override fun onNetResponse(response: JSONObject?): SuningNetResult {
        val result: SuningNetResult
        try {
            val returnData = GsonHelper.toType(response, CheckBeforeOrderSubmissionParentBean::class.java)
            // ObjectUtils.isNotEmpty treats a null bean as empty, so a reply that Gson maps to
            // nothing gives a failed result rather than a success with a null payload.
            result = if (ObjectUtils.isNotEmpty(returnData)) BasicNetResult(true, returnData)
            else BasicNetResult(false)
        } catch (e: Exception) {
            // Any parse error is printed and turned into a failed result instead of reaching the
            // caller.
            e.printStackTrace()
            return BasicNetResult(false)
        }
        return result
    }
}
