/*
 * Lists the playback speed choices offered by the camera SDK and labels each as a multiple. The
 * entry whose holder layout position equals selectIndex is highlighted in blue. convert only reads
 * selectIndex, so the caller must set it and then refresh the list for the highlight to move.
 */
package com.mivaro.mobile.store.monitor.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreDoubleSpeedItemViewBinding
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPlaybackScaleCapability

class DoubleSpeedAdapter :
    BaseQuickAdapter<SMBCloudSDKPlaybackScaleCapability, BaseDataBindingHolder<LsyStoreDoubleSpeedItemViewBinding>>(
        R.layout.lsy_store_double_speed_item_view
    ) {

    /**
     * -1 matches no layout position, so no speed is highlighted until a caller sets an index.
     */
    var selectIndex = -1

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<LsyStoreDoubleSpeedItemViewBinding>,
        item: SMBCloudSDKPlaybackScaleCapability?
    ) {
        holder.dataBinding?.run {
            // A whole multiple shows only the numerator, so 2/1 becomes "x2", while 1/2 becomes
            // "x1/2". A null item fails this test, and the else branch then renders "x/".
            if (item?.denominator == 1) {
                itemView.text = "x" + item?.numerator
            } else {
                itemView.text = "x${item?.numerator ?: ""}/${item?.denominator ?: ""}"
            }
            if (selectIndex == holder.layoutPosition) {
                itemView.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pub_color_3377FF
                    )
                )
            } else {
                itemView.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pub_color_666666
                    )
                )
            }
        }
    }
}
