/*
 * Holds the recycling-information screen's view binding, host activity, option id fields and
 * top-level list of RecyclingInformationBean, and renders the bottom price. mBinding is lateinit,
 * so it must be assigned before onBottomPrice runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.controller

import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityRecyclingInformationBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecyclingInformationBean
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.GeneralUtils

class RecyclingInformationController(context: SuningLsyBaseActivity<*,*>) {
    lateinit var mBinding:ActivityRecyclingInformationBinding
    private val mActivity = context

    /**
     * getParentList hands out this same mutable instance, so callers' edits change it;
     * setParentList replaces it wholesale.
     */
    private var parentList:MutableList<RecyclingInformationBean> = arrayListOf()//最外层数据Listbean的集合
     var goodsTypeId:String? = null
     var paramSpecsId:String? = null
     var paramFuncId:String? = null
     var paramAgeId:String? = null
     var priceId:String? = null

    /**
     * 按整数部分与小数部分不同字号展示底部回收价格
     */
    fun onBottomPrice(price:String?) {
            // Splits the formatted price at its first dot; each SpanUtils setFontSize styles the
            // preceding append, so a formatted "12.50" shows "¥" at 40px, "12" at 50px and ".50"
            // at 36px.
            SpanUtils.with(mBinding.recyclingPriceTv)
                .append("¥")
                .setFontSize(mActivity.resources.getDimensionPixelSize(R.dimen.public_text_size_40px))
                .append(GeneralUtils.showPriceFormat2(price).substring(0,GeneralUtils.showPriceFormat2(price).indexOf(".")))

                .setFontSize(mActivity.resources.getDimensionPixelSize(R.dimen.public_text_size_50px))
                .append(GeneralUtils.showPriceFormat2(price).substring(GeneralUtils.showPriceFormat2(price).indexOf("."), GeneralUtils.showPriceFormat2(price).length))
                .setFontSize(mActivity.resources.getDimensionPixelSize(R.dimen.public_text_size_36px))
                .create();

    }

    fun getMActivity(): SuningLsyBaseActivity<*, *> {
        return mActivity
    }

    fun getParentList(): MutableList<RecyclingInformationBean> {
        return parentList
    }

    fun setParentList(value: MutableList<RecyclingInformationBean>) {
        parentList = value
    }
}
