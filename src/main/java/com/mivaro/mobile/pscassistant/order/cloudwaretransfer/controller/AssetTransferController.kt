/*
 * Builds the per-order action buttons and handles the page logic for an asset transfer order list.
 * The hosting screen assigns mViewModel, mBinding, fragmentIndex, omsOrderItemNo and storeCode
 * before any other call, because every view-model request and binding update goes through these
 * nullable fields. Clicks on a row button go through onClickItemButton, which either asks the view
 * model to act or routes to another page. onRefresh and onLoad share currentPageIndex and
 * totalPageCount to page through the list, and onButtonMonitoring syncs the footer controls with
 * the adapter's selection state.
 */
package com.mivaro.mobile.pscassistant.order.cloudwaretransfer.controller

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.databinding.LsyBaseFooterViewBinding
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.cloudwaretransfer.adapter.AssetTransferListAdapter
import com.mivaro.mobile.pscassistant.order.cloudwaretransfer.bean.OrderDataListBean
import com.mivaro.mobile.pscassistant.order.cloudwaretransfer.bean.OrderShowButtonListBean
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderFragmentAssetTransferBinding
import com.mivaro.mobile.pscassistant.order.viewmodel.AssetTransferViewModel

class AssetTransferController(val mActivity: SuningLsyBaseActivity<*, *>) {
    val mDataList: MutableList<OrderDataListBean> = mutableListOf()
    /**
     * Page number of the last request; it is 1-based and onRefresh resets it to 1.
     */
    var currentPageIndex: Int = 1
    /**
     * Compared against currentPageIndex in onLoad; while it stays 0, no further page is requested.
     */
    var totalPageCount: Int = 0
    var mViewModel: AssetTransferViewModel? = null
    var mBinding: PosOrderFragmentAssetTransferBinding? = null

    var fragmentIndex: Int = 0
    var omsOrderItemNo: String? = null
    var storeCode: String = ""

    /**
     * Rebuilds one row's buttons from scratch, so calling it again for a recycled row never stacks
     * duplicates.
     */
    fun addButton(
        context: Context,
        buttonLayout: LinearLayoutCompat,
        showButtonList: List<OrderShowButtonListBean>,
        itemData: OrderDataListBean
    ) {
        buttonLayout.removeAllViews()
        showButtonList.forEachIndexed { index, orderShowButtonListBean ->
            val textView = AppCompatButton(context).apply {
                text = orderShowButtonListBean.buttonName ?: ""
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.public_text_size_26px))
                val orderButtonColor = orderShowButtonListBean.buttonColor
                // Any non-empty buttonColor gives the fixed blue outlined style; the value itself
                // never picks the color.
                if (ObjectUtils.isNotEmpty(orderButtonColor)) {
                    run {
                        val parseColor = Color.parseColor("#3377FF")
                        setTextColor(parseColor)
                        background = GradientDrawable().apply {
                            setStroke(context.resources.getDimensionPixelSize(R.dimen.public_space_1px), parseColor)
                            setColor(Color.WHITE)
                            cornerRadius = context.resources.getDimension(R.dimen.public_space_18px)
                        }
                    }
                } else {
                    // Without a buttonColor, only the last button is blue and the others are dark
                    // grey. For three buttons, indexes 0 and 1 are grey and index 2 is blue.
                    val parseColor =
                        if (index == showButtonList.size - 1)
                            ContextCompat.getColor(context, R.color.pub_color_3377FF)
                        else
                            ContextCompat.getColor(context, R.color.pub_color_333333)
                    setTextColor(parseColor)
                    background = GradientDrawable().apply {
                        setStroke(context.resources.getDimensionPixelSize(R.dimen.public_space_1px), parseColor)
                        setColor(Color.WHITE)
                        cornerRadius = context.resources.getDimension(R.dimen.public_space_18px)
                    }
                }
                // Clearing the minimum sizes lets the button shrink to fit its text and padding,
                // not the default button size.
                minimumWidth = 0
                minWidth = 0
                minimumHeight = 0
                minHeight = 0
                setPadding(18, 13, 18, 13)
                // -2 is WRAP_CONTENT for both width and height.
                layoutParams = LinearLayoutCompat.LayoutParams(-2, -2).apply {
                    marginEnd = context.resources.getDimensionPixelSize(R.dimen.public_space_24px)
                }
                setOnClickListener {
                    // A null buttonCode becomes an empty string, which matches no branch in
                    // onClickItemButton, so the click does nothing.
                    onClickItemButton(orderShowButtonListBean.buttonCode ?: "", itemData)
                }
            }
            buttonLayout.addView(textView)
        }
    }

    /**
     * Enables the confirm button when at least one item is selected, and checks select-all only
     * when every item is selected.
     */
    fun onButtonMonitoring(mAdapter: AssetTransferListAdapter) {
        var hasSelect = false
        // Starts false on an empty list, so select-all is never checked when there is nothing to
        // select.
        var isAll = mAdapter.data.isNotEmpty()
        mAdapter.data.forEachIndexed { index, bean ->
            if (!hasSelect && bean.isSelectItem) {
                hasSelect = true
            }
            if (!bean.isSelectItem) {
                isAll = false
            }
        }
        if (hasSelect) {
            mBinding?.confirmGoodsBtn?.run {
                isEnabled = true
                setBackgroundResource(R.drawable.pos_order_bg_btn_radius_18px_3377ff)
            }
        } else {
            mBinding?.confirmGoodsBtn?.run {
                isEnabled = false
                setBackgroundResource(R.drawable.pos_order_bg_btn_radius_18px_d9d9d9)
            }
        }
        mBinding?.selectAllBtn?.isChecked = isAll
    }

    /**
     * Codes not listed here fall through silently.
     */
    fun onClickItemButton(buttonCode: String, itemData: OrderDataListBean) {
        when (buttonCode) {
            //确认收货
            "4" -> {
                mViewModel?.confirmOrder(itemData.orderItemNo)
            }
            "8" -> {
                BridgeFactory.getInstance().moduleManager
                    .pageRouter(
                        mActivity,
                        "18012",
                        Bundle().also { bundle -> bundle.putString("b2b_order_item_code", itemData.omsOrderItemNo) })
            }

            "31" -> {
                BridgeFactory.getInstance().moduleManager
                    .pageRouter(
                        mActivity,
                        "1035",
                        Bundle().also { bundle -> bundle.putString("oms_order_id", itemData.omsOrderItemNo) })
            }
            "32" -> {
                //暂无操作
            }
        }
    }

    fun onLoad(isLoad: Boolean = false) {
        // The pre-increment moves to the next page before the request. For example, with page 1 of
        // 3 it requests page 2; once the index reaches the total, a toast is shown and the
        // load-more indicator is closed.
        if (totalPageCount > currentPageIndex) {
            mViewModel?.getOrderList(
                omsOrderItemNo,
                if (fragmentIndex == 0) "1" else "2",
                storeCode,
                ++currentPageIndex,
                isLoad
            )
        } else {
            ToastIconUtils.showErrorToast("没有更多数据了")
            // Ends the load-more spinner here because no request will run to end it.
            mBinding?.refreshLayout?.finishLoadMore()
        }

    }

    fun onRefresh(isLoad: Boolean = false) {
        // Resets the counter so that later onLoad calls count up from the first page again.
        currentPageIndex = 1
        mViewModel?.getOrderList(omsOrderItemNo, if (fragmentIndex == 0) "1" else "2", storeCode, 1, isLoad)
    }

    /**
     * 加载尾部提示信息
     */
    fun onLoadEndView(): View {
        // Each call inflates a new footer view, and tying it to the activity lifecycle lets its
        // data binding observe LiveData.
        return LsyBaseFooterViewBinding.inflate(mActivity.layoutInflater).apply {
            lifecycleOwner = mActivity
        }.root
    }
}
