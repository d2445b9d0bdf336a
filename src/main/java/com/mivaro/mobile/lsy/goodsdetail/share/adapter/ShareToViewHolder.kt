/*
 * Holds the generated binding for one share channel row, so ShareToAdapter can set its bean and
 * resize its icon.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.adapter

import android.view.View
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailShareToItemBinding

class ShareToViewHolder(view: View) : BaseViewHolder(view) {
    val binding: PosdetailShareToItemBinding = PosdetailShareToItemBinding.bind(view)
}
