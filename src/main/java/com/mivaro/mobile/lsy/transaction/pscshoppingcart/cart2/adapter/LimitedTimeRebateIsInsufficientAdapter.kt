/*
 * Fills a list with two row types: type 0 rows show a distributor title with an icon, and type 1
 * rows show a commodity image, name and quantity. The constructor registers a layout for each
 * type. convert binds the row view to the matching data binding class, fills its views from the
 * item's titleVO or cmmdtyVO, then flushes the bindings.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.components.adapter.BaseMultiItemQuickAdapter
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder
import com.mivaro.mobile.lsy.transaction.R
import com.mivaro.mobile.lsy.transaction.databinding.LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding
import com.mivaro.mobile.lsy.transaction.databinding.LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.LimitedTimeRebateIsInsufficientVO

class LimitedTimeRebateIsInsufficientAdapter :
    BaseMultiItemQuickAdapter<LimitedTimeRebateIsInsufficientVO, BaseViewHolder>(null) {
    /**
     * These type numbers must match the values in mItemType, because convert dispatches on the
     * same 0 and 1.
     */
    init {
        addItemType(
            0,
            R.layout.lsy_transaction_limited_time_rebate_is_insufficient_title_layout
        )
        addItemType(
            1,
            R.layout.lsy_transaction_limited_time_rebate_is_insufficient_cmmdty_layout
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LimitedTimeRebateIsInsufficientVO?) {
        // A null item gives a null type, which falls to the empty else branch and leaves the row
        // untouched.
        when (item?.mItemType) {
            0 -> {
                DataBindingUtil.bind<LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding>(holder.itemView)
                val binding = DataBindingUtil.getBinding<LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding>(holder.itemView)
                binding?.apply {
                    itemTitleTv.text = item?.titleVO?.distributorName ?: ""
                    // setCompoundDrawables uses the drawable's current bounds, so each icon is
                    // first sized to its minimum width and height. The icon goes in the start
                    // position, and the other three sides stay empty.
                    itemTitleTv.setCompoundDrawables(if (GeneralUtils.isSelf(item?.titleVO?.distributorCode)){
                        ContextCompat.getDrawable(mContext, R.mipmap.icon_self_support_suning_lion)?.apply {
                            setBounds(0,0,minimumWidth,minimumHeight)
                        }
                    } else {
                        ContextCompat.getDrawable(mContext, R.mipmap.lsy_transaction_order_cstore)?.apply {
                            setBounds(0,0,minimumWidth,minimumHeight)
                        }
                    }, null,null,null)
                    // Applies pending binding expressions now, before the row is drawn, instead of
                    // waiting for the next frame.
                    executePendingBindings()
                }
            }
            1 -> {
                DataBindingUtil.bind<LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding>(holder.itemView)
                val binding = DataBindingUtil.getBinding<LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding>(holder.itemView)
                binding?.apply {
                    ImageLoaderUtil.getInstance().displayImage(mContext,
                        item?.cmmdtyVO?.imgUrl,
                        goodsImgIv)
                    goodsTitleTv.text = item?.cmmdtyVO?.cmmdtyName ?: ""
                    // Char plus String builds the count label: a quantity of "3" gives "x3", and a
                    // null quantity gives just "x".
                    goodsNumTv.text = 'x'.plus(item?.cmmdtyVO?.quantity ?: "")
                    executePendingBindings()
                }
            }
            else -> {

            }
        }

    }
}
