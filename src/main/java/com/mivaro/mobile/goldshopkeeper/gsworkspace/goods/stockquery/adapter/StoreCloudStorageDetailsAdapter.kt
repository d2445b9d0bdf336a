/*
 * Binds each StoreCloudStorageDetailsBean to a data-binding list row and wires two buttons in that
 * row. The copy button puts the bean's omsOrderItemId on the clipboard and shows a success toast;
 * if the bean or the id is null, it shows an error toast instead. The view button opens page
 * "1035" through the module router and passes b2bOrderId in a Bundle.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainStoreCloudStorageDetailsItemLayoutBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudStorageDetailsBean
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

/**
 * 云仓入库查询列表
 */
class StoreCloudStorageDetailsAdapter :
    BaseQuickAdapter<StoreCloudStorageDetailsBean, BaseDataBindingHolder<LsyMainStoreCloudStorageDetailsItemLayoutBinding>>(
        R.layout.lsy_main_store_cloud_storage_details_item_layout
    ) {

    /**
     * Sets the item and the listeners, then executePendingBindings applies the bindings right
     * away, so a recycled row does not keep showing the previous item until the next frame.
     */
    override fun convert(
        holder: BaseDataBindingHolder<LsyMainStoreCloudStorageDetailsItemLayoutBinding>,
        item: StoreCloudStorageDetailsBean?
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
             * 复制采购单号
             */
            copyBtn.setOnClickListener {
                onCopyClick(item, this@StoreCloudStorageDetailsAdapter, it)
            }

            /**
             * 查看采购单
             */
            viewPurchaseOrderBtn.setOnClickListener {
                onViewPurchaseOrderClick(this@StoreCloudStorageDetailsAdapter, item, it)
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
        item: StoreCloudStorageDetailsBean?,
        itemAdapter: StoreCloudStorageDetailsAdapter,
        view: View
    ) {
        // apply returns the non-null id, so the run branch is reached only when item or
        // omsOrderItemId is null.
        item?.omsOrderItemId?.apply {
            ClipboardUtils.copyText(this)
            ToastIconUtils.showShortSuccessToast("复制成功")
        } ?: run {
            ToastIconUtils.showShortErrorToast("复制失败，没有采购单号")
        }
    }

    /**
     * 查看采购单
     */
    private fun onViewPurchaseOrderClick(
        itemAdapter: StoreCloudStorageDetailsAdapter,
        item: StoreCloudStorageDetailsBean?,
        view: View
    ) {
        // The router receives the adapter's mContext, the page code and the bundle built below.
        BridgeFactory.getInstance().moduleManager.pageRouter(itemAdapter.mContext,
            "1035",
            Bundle().apply {
                // The same b2bOrderId is put under both order_id and oms_order_id, and only when
                // it is non-null; otherwise the bundle is sent empty.
                item?.b2bOrderId?.apply { putString("order_id", item.b2bOrderId) }
                item?.b2bOrderId?.apply { putString("oms_order_id", item.b2bOrderId) }
            })
    }
}
