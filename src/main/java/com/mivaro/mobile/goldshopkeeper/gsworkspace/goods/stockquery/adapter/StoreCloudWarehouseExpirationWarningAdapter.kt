/*
 * Binds each StoreCloudWarehouseExpirationWarningBean to a data-binding list row. Its copy button
 * puts the bean's cmmdtyCode on the clipboard and shows a success toast.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudWarehouseExpirationWarningBean
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

/**
 * 云仓过期预警列表
 */
class StoreCloudWarehouseExpirationWarningAdapter :
    BaseQuickAdapter<StoreCloudWarehouseExpirationWarningBean, BaseDataBindingHolder<LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding>>(
        R.layout.lsy_main_store_cloud_warehouse_expiration_warning_item_layout
    ) {

    /**
     * Sets the item and the copy listener, then executePendingBindings applies the bindings at
     * once, so a recycled row shows this item's data right away.
     */
    override fun convert(
        holder: BaseDataBindingHolder<LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding>,
        item: StoreCloudWarehouseExpirationWarningBean?
    ) {
        /**
         * 获取绑定对象
         */
        holder.dataBinding?.apply {
            /**
             * 参数数据1
             */
            this.item = item

            /**
             * 复制商品编码
             */
            copyBtn.setOnClickListener {
                onCopyClick(item, this@StoreCloudWarehouseExpirationWarningAdapter, it)
            }

            /**
             * 参数数据2 刷新
             */
            executePendingBindings()

        }
    }

    /**
     * 复制
     */
    private fun onCopyClick(
        item: StoreCloudWarehouseExpirationWarningBean?,
        itemAdapter: StoreCloudWarehouseExpirationWarningAdapter,
        view: View
    ) {
        // apply returns the non-null code, so the error toast appears only when item or cmmdtyCode
        // is null.
        item?.cmmdtyCode?.apply {
            ClipboardUtils.copyText(this)
            ToastIconUtils.showShortSuccessToast("复制成功")
        } ?: run {
            ToastIconUtils.showShortErrorToast("复制失败，缺少商品编码")
        }
    }
}
