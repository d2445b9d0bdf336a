/*
 * Data-binding adapters for order screens: an image loader, a customer name, phone and address
 * block, and a rejection subtitle that starts a countdown. Layout XML attributes route bound
 * values into these top-level functions. Each call overwrites what the view showed before.
 */
package com.mivaro.mobile.pscassistant.order.config

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.customer.widget.PosOrderRejectionItemView
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils

@BindingAdapter("android:bindImgUrl")
fun bindGoodsImg(imageView: AppCompatImageView, picUrl: String?) {
    // picUrl may be null and is handed on unchanged, together with the default photo drawable.
    ImageLoaderUtil.getInstance().displayImage(
        imageView.context,
        picUrl,
        imageView,
        R.drawable.lsy_base_icon_photo_default
    )
}

/**
 * @description 客户订单信息view
 */
@SuppressLint("SetTextI18n")
@BindingAdapter(
    "android:bindCustomerItemName", "android:bindCustomerItemPhone",
    "android:bindCustomerItemProvinceName", "android:bindCustomerItemCityName",
    "android:bindCustomerItemDistrictName", "android:bindCustomerItemTownName",
    "android:bindCustomerItemAddress"
)
fun bindPosOrderCustomerItemView(
    itemView: PosOrderRejectionItemView,
    customerName: String,
    customerPhone: String,
    customerProvinceName: String,
    customerCityName: String,
    customerDistrictName: String,
    customerTownName: String,
    customerAddress: String
) {
    itemView.mContentTv.text = GeneralUtils.dealNull(customerName) + GeneralUtils.dealNull(customerPhone)
    // The address line is shown only when the province or the city is non-empty. A district, town
    // or street value on its own leaves the line hidden.
    if (ObjectUtils.isNotEmpty(customerProvinceName) || ObjectUtils.isNotEmpty(customerCityName)) {
        itemView.mAddressTv.visibility = View.VISIBLE
        // The parts are joined with no separator between them, so the text reads as one run of
        // province, city, district, town and street.
        itemView.mAddressTv.text = customerProvinceName + customerCityName + customerDistrictName + customerTownName + customerAddress
    } else {
        itemView.mAddressTv.visibility = View.GONE
    }
}
/**
 * @description 副标题
 */
@BindingAdapter("android:rejectDescTime", "android:rejectUserPhone", "android:onCountDownOver")
fun bindRejectDesc(v: TimerTextView, rejectDescTime: String?, rejectUserPhone: String?, timerListener: TimerTextView.CountDownListener?) {
    // The parsed value is divided by 1000 with integer division, which truncates: a value of 90500
    // is sent as "90".
    val desc = CommonUtils.parseLongByString(rejectDescTime)
    // The sentence is built around an "HHMMSS" segment, and only its plain string is handed to the
    // view as the template.
    val sp = SpanUtils.with(null)
        .append("顾客拒收，请尽快挽回顾客并改期配送，如未处理，采购单将在")
        .append("HHMMSS").setBold()
        .append("后自动退货。").create()
    v.setSecond((desc / 1000).toString())
        .setTelNumber(rejectUserPhone)
        .setOriginStringTxt(sp.toString())
        .setCountDownListener { view -> timerListener?.onCountDownOver(view) }
        .start()
}
