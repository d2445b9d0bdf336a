/*
 * Binds service tags into dialog rows in one of two forms chosen by isDesc. Description rows show
 * tagName as the title and tagContent below it, with no icon. Other rows put a check icon before
 * tagContent and show tagDesc below it. When tagDetail passes GeneralUtils.isNotNull, they also
 * reveal a rule link that opens OfferDescriptionActivity with the content and detail. All text
 * goes through Html.fromHtml, and null fields become empty text.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.annotation.SuppressLint
import android.text.Html
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.TagList
import com.mivaro.mobile.lsy.cmmdty.detail.ui.OfferDescriptionActivity
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.hide
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.show
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class ServiceDialogAdapter :
    BaseQuickAdapter<TagList.ServiceTagsVO,
            ServiceDialogViewHolder>(R.layout.cydl_service_dialog_item) {
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: ServiceDialogViewHolder, item: TagList.ServiceTagsVO?) {
        // The rule link is hidden on every bind because holders are recycled and only a
        // non-description row with detail shows it again.
        helper.binding.serviceRuleDescTv.hide()
        if (item != null) {
            if (item.isDesc) {
                // Clears any icon left by a non-description row that used this holder before.
                helper.binding.serviceTitileTv.setCompoundDrawables(null, null, null, null)
                helper.binding.serviceTitileTv.text = if(item.tagName == null) "" else Html.fromHtml(item.tagName)
                helper.binding.serviceContentTv.text = if(item.tagContent == null) "" else Html.fromHtml(item.tagContent)

            } else {
                val drawable = mContext.resources.getDrawable(R.drawable.cydl_complete_icon)
                // setCompoundDrawables draws nothing unless bounds are set, so the icon gets its
                // intrinsic minimum size here.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                helper.binding.serviceTitileTv.setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
                helper.binding.serviceTitileTv.compoundDrawablePadding =
                    mContext.resources.getDimension(R.dimen.public_space_8px).toInt()
                helper.binding.serviceTitileTv.text = if(item.tagContent == null) "" else Html.fromHtml(item.tagContent)
                helper.binding.serviceContentTv.text = if(item.tagDesc == null) "" else Html.fromHtml(item.tagDesc)
                item.tagDetail?.let {
                    if (GeneralUtils.isNotNull(it)){
                        helper.binding.serviceRuleDescTv.show()

                        helper.binding.serviceRuleDescTv.setOnClickListener {
                            OfferDescriptionActivity.startAct(mContext,item.tagContent,item.tagDetail,true)
                        }
                    }


                }
            }
        }

        helper.binding.executePendingBindings()
    }
}
