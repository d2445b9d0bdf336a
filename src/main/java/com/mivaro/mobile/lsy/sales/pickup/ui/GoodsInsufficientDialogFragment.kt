/*
 * Shows a bottom sheet that lists self-pickup goods which could not be turned into an order, with
 * a title taken from the first item's error message. The caller puts the items in a Bundle under
 * "list" and passes it to show(). onViewCreated then fills the title and adapter from those
 * arguments. onStart later sizes the sheet to 70% of the screen height and opens it fully
 * expanded.
 */
package com.mivaro.mobile.lsy.sales.pickup.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesGoodsInsufficientDialogBinding
import com.mivaro.mobile.lsy.sales.pickup.adapter.GoodInsufficientDialogAdapter
import com.mivaro.mobile.lsy.sales.pickup.bean.CommitSelfPickupBean

/**
 * 自提商品出单异常提示
 */
class GoodsInsufficientDialogFragment : BottomSheetDialogFragment() {

    /**
     * Created on first use in initData; its data list is replaced from the arguments each time the
     * view is created.
     */
    val mAdapter: GoodInsufficientDialogAdapter by lazy {
        GoodInsufficientDialogAdapter()
    }

    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward.
     */
    lateinit var mBinding:LsySalesGoodsInsufficientDialogBinding

    var list: List<CommitSelfPickupBean>? = null
        private set

    companion object {

        /**
         * 显示弹窗
         * @param bundle    传递的数据
         * @param fragmentManager   fragmentManager
         * @param tag   标签
         */
        fun show(bundle: Bundle?, fragmentManager: FragmentManager, tag: String) {
            // When bundle is null the fragment has no arguments, so initData sets neither title
            // nor items and the layout's own values stay.
            val dialogFragment = GoodsInsufficientDialogFragment()
            bundle?.let {
                dialogFragment.arguments = it
            }
            dialogFragment.show(fragmentManager, tag)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = DataBindingUtil.inflate<LsySalesGoodsInsufficientDialogBinding>(
            inflater,
            R.layout.lsy_sales_goods_insufficient_dialog,
            container,
            false
        )
        mBinding = contentView
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val windowManager = requireActivity().windowManager
        // Example: a display height of 2000 px gives a sheet height and peek height of 1400 px.
        val height = windowManager.defaultDisplay.height
        setDialogHeight((height * 0.7).toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        mBinding.ivClose.setOnClickListener { dismissOnClick(it) }
        mBinding.rv.layoutManager = LinearLayoutManager(activity)
        mBinding.rv.adapter = mAdapter
        arguments?.let { bundle ->
            val list = bundle.getParcelableArrayList<CommitSelfPickupBean>("list")
            var errMsg = "商品库存不足"
            // The default title is kept unless the list has at least one item and the first item's
            // errorMsg is non-empty; messages on later items never reach the title.
            if(list!=null &&!list.isNullOrEmpty() && !TextUtils.isEmpty(list[0].errorMsg)){
                errMsg  = list[0].errorMsg!!
            }
            mBinding.tvTitle.text = errMsg
            if (list != null) {
                // Clearing before addAll replaces the shown items instead of appending to those
                // from an earlier view creation.
                mAdapter.data.clear()
                mAdapter.data.addAll(list)
            }
        }
    }

    private fun dismissOnClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * 设置弹层高度
     * @param height 弹层高度
     */
    private fun setDialogHeight(height: Int) {
        dialog?.let {
            it.findViewById<View>(R.id.design_bottom_sheet).layoutParams.height = height
            // Cancelling stays off from here until the posted block below has configured the
            // sheet, so it cannot be dismissed half set up.
            it.setCancelable(false)
        }
        view?.let { contentView ->
            contentView.post {
                val parent = contentView.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as BottomSheetBehavior<View>?
                mBottomSheetBehavior = behavior
                // With no behavior attached, height and state are left alone and only
                // cancelability is restored.
                if (behavior != null) {
                    behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
                    mBottomSheetBehavior.peekHeight = height
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // 弹层父容器背景设为透明
                    parent.setBackgroundColor(Color.TRANSPARENT)
                }
                // Runs whether or not a behavior was found, re-enabling cancel after it was turned
                // off above.
                isCancelable = true
            }
        }
    }
}
