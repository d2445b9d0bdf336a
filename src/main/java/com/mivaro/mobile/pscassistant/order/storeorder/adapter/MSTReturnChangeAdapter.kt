/*
 * Binds order line items for a return or exchange list into data-bound rows, each showing an image
 * requested at 400 by 400, the item name and a two-decimal price, plus an optional barcode line
 * and an optional lower details block. Two adapter-wide flags steer the optional parts: changing
 * the lower-block flag through its setter asks for a full rebind, while isSunPackageOrderItem is a
 * plain property that only affects rows bound after it is set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter

import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderMstReturnchangeGoodsItemViewBinding
import com.mivaro.mobile.pscassistant.order.installbill.bean.OrderItemsModel
import com.mivaro.mobile.pscassistant.order.storagemanage.util.MSTOutOrInStockUtil
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil

class MSTReturnChangeAdapter :
    BaseQuickAdapter<OrderItemsModel, BaseDataBindingHolder<PosOrderMstReturnchangeGoodsItemViewBinding>>(R.layout.pos_order_mst_returnchange_goods_item_view) {

    var isSunPackageOrderItem: Boolean = false

    /**
     * Only changed through setDisplaysTheBottomProductInformation in this class, so every change
     * is followed by a rebind of the list.
     */
    private var displaysTheBottomProductInformation: Boolean = false

    fun setDisplaysTheBottomProductInformation(visibility: Boolean) {
        displaysTheBottomProductInformation = visibility
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<PosOrderMstReturnchangeGoodsItemViewBinding>,
        item: OrderItemsModel
    ) {
        val mBinding = holder.dataBinding

        // A row whose data binding is null is left unbound.
        mBinding?.let {

            ImageLoaderUtil.getInstance().displayImage(
                mContext, ImageURIBuilder.getSpellImageUrl(
                    item.imageUrl,
                    "400", "400"
                ), it.imgReturnDetails, R.mipmap.pos_order_default_backgroud
            )

            it.goodsName.text = MSTOutOrInStockUtil.returnShowString(item.cmmdtyName)

            it.goodsPrice.text = mContext.getString(
                R.string.pos_order_mining_sales_order_item_price,
                SuningTextUtil.getTwoDecimal(item.sellPrice)
            )

            // The barcode line is shown only when the flag is on and the item's imei is non-empty;
            // every other case hides it, so a recycled row never keeps a previous item's barcode.
            if (isSunPackageOrderItem) {
                val imei = item.imei
                if (ObjectUtils.isNotEmpty(imei)) {
                    it.salesTip.visibility = View.VISIBLE
                    it.salesTip.text = mContext.getString(R.string.pos_order_goods_bar_code, imei)
                } else {
                    it.salesTip.visibility = View.GONE
                }
            } else {
                it.salesTip.visibility = View.GONE
            }

            // When hidden, the right-hand texts are not set, but they are written again whenever
            // the block is shown and the row rebound.
            if (displaysTheBottomProductInformation) {
                it.lyReturnHead2.visibility = View.VISIBLE
                it.returnChangeProductName.setRightText(item.cmmdtyName)
                it.returnChangeDeliveryTime.setRightText(item.outTime)
                // Builds name followed by phone in parentheses, e.g. userName A with phone 555
                // gives A(555); string concatenation would render a null part as the text null.
                it.returnChangeOperator.setRightText(item.userName + "(" + item.userTelephone + ")")
                it.returnChangeProductCode.setRightText(item.imei)
            } else {
                it.lyReturnHead2.visibility = View.GONE
            }
        }
    }
}
