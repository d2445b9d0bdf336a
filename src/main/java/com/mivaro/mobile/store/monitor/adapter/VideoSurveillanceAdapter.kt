/*
 * Binds each surveillance device row with its name, a status-dependent image and a status label,
 * and registers the settings button and row container for child clicks. The image and label
 * visibility are reset on every bind so recycled rows drop earlier state.
 */
package com.mivaro.mobile.store.monitor.adapter

import android.view.View
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreVideoSurveillanceItemViewBinding
import com.mivaro.mobile.store.monitor.bean.DeviceDtoList

class VideoSurveillanceAdapter(lifecycle:SuningLsyBaseActivity<*,*>) :
    BaseQuickAdapter<DeviceDtoList, BaseDataBindingHolder<LsyStoreVideoSurveillanceItemViewBinding>>(R.layout.lsy_store_video_surveillance_item_view) {
    val mLifecycle: SuningLsyBaseActivity<*,*> = lifecycle

    override fun convert(
        holder: BaseDataBindingHolder<LsyStoreVideoSurveillanceItemViewBinding>,
        item: DeviceDtoList?
    ) {
        // If the holder has no binding, the row is left unbound.
        holder.dataBinding?.apply {
            deviceNameTv.text = item?.deviceName ?: ""
            deviceImageIv.setImageResource(R.drawable.lsy_store_bg_btn_radius_18px_8000000)
            deviceStatusTv.visibility = View.VISIBLE
            // A null item or any code outside "1"–"6" falls to else and shows the same text as
            // "0".
            when(item?.deviceStatus){
                "0" -> deviceStatusTv.text = "设备不在线"
                "1" -> {
                    deviceStatusTv.visibility = View.GONE
                    deviceImageIv.setImageResource(R.mipmap.default_monitoring_icon)
                }
                "2" -> deviceStatusTv.text = "重启中"
                "3" -> deviceStatusTv.text = "升级中"
                "4" -> deviceStatusTv.text = "配置中"
                "5" -> deviceStatusTv.text = "同步中"
                "6" -> deviceStatusTv.text = "等待升级"
                else -> deviceStatusTv.text = "设备不在线"
            }
            holder.addOnClickListener(R.id.device_setting_btn)
            holder.addOnClickListener(R.id.container_view)
            // Applies the changes now rather than on the next frame, so the row lays out with this
            // item's values.
            executePendingBindings()
        }
    }
}
