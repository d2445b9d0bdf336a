/*
 * Shows a bottom-anchored dialog when a time-limited rebate is insufficient, listing rebate groups
 * with their goods, an optional policy prompt and two action buttons. onShow packs the rebate list
 * and message into the arguments and shows the dialog. onViewCreated then calls setupDate to read
 * them back before setupCode wires the clicks and builds the list, so that order matters. The
 * flattened row list is built in a flow on the IO dispatcher and handed to the adapter on the
 * collecting scope. The two action buttons only call the listeners set through the chainable
 * setters; neither dismisses the dialog.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.transaction.R
import com.mivaro.mobile.lsy.transaction.databinding.LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.LimitedTimeRebateIsInsufficientAdapter
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.LimitedTimeRebateIsInsufficientVO
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.RebateInfoVO
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Argument keys that onShow writes and setupDate reads.
 */
private const val ARG_PARAM_REBATE_LIMIT_CMMDTY = "ARG_PARAM_REBATE_LIMIT_CMMDTY"
private const val ARG_PARAM_REBATE_LIMIT_MSG = "ARG_PARAM_REBATE_LIMIT_MSG"

// 列表条目类型：返利信息头 / 商品
private const val TYPE_SHOP = 0
/**
 * Each adapter row has one of these types: a header row holds the RebateInfoVO and an item row
 * holds the commodity, with the other slot null.
 */
private const val TYPE_ITEM = 1

/**
 * 限时返利商品不足Dialog
 */
class LimitedTimeRebateIsInsufficientDialog : DialogFragment(), IView {

    /**
     * Called with this dialog, so the caller decides whether to dismiss it; when null, the click
     * does nothing.
     */
    private var shoppingCartModificationListener: ((LimitedTimeRebateIsInsufficientDialog) -> Unit)? = null
    private var submitOrderListener: ((LimitedTimeRebateIsInsufficientDialog) -> Unit)? = null
    private var rebateInfoList: List<RebateInfoVO>? = null
    private var policyMessage: String? = null
    /**
     * Created once per dialog instance on first use in onCreateView, and the same binding is
     * returned on every later onCreateView call.
     */
    private val binding by lazy { LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding.inflate(layoutInflater) }
    internal val adapter by lazy { LimitedTimeRebateIsInsufficientAdapter() }

    //region 点击事件实现区域
    private fun onCloseClick(view: View) {
        // Dismisses even after the state has been saved, at the cost of the dismissal not being
        // kept in that saved state.
        dismissAllowingStateLoss()
    }

    private fun onShoppingCartModificationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        shoppingCartModificationListener?.invoke(this)
    }

    private fun onSubmitOrderClick(@Suppress("UNUSED_PARAMETER") view: View) {
        submitOrderListener?.invoke(this)
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so the title bar is removed and the float-up style is
        // applied.
        setStyle(STYLE_NO_TITLE, R.style.dialog_float_up)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Ties the binding's observers to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it is full width and 70% of
        // the screen height, so a 2000-pixel screen gives a 1400-pixel window pinned to the
        // bottom.
        dialog?.window?.let { mWindow ->
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (GeneralUtils.getScreenDisplay(context).heightPixels * 0.7).toInt())
            mWindow.setGravity(Gravity.BOTTOM)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupDate must run first, because setupCode reads the rebateInfoList and policyMessage
        // that it fills.
        setupDate()
        setupCode()
    }

    /**
     * 设置修改购物车 回调事件
     */
    fun setOnShoppingCartModificationListener(listener: ((LimitedTimeRebateIsInsufficientDialog) -> Unit)?): LimitedTimeRebateIsInsufficientDialog = apply {
        this.shoppingCartModificationListener = listener
    }

    /**
     * 设置提交订单 回调事件
     *
     */
    fun setOnSubmitAnOrderListener(onSubmitAnOrderListener: ((LimitedTimeRebateIsInsufficientDialog) -> Unit)?): LimitedTimeRebateIsInsufficientDialog = apply {
        this.submitOrderListener = onSubmitAnOrderListener
    }

    /**
     * 编码
     */
    override fun setupCode() {
        binding.dialogCloseBtn.setOnClickListener(this::onCloseClick)
        binding.shoppingCartModificationBtn.setOnClickListener(this::onShoppingCartModificationClick)
        binding.submitOrderBtn.setOnClickListener(this::onSubmitOrderClick)
        binding.mRecyclerView.adapter = adapter

        // When there is no message argument, the prompt is hidden.
        policyMessage?.let { message ->
            binding.policyPromptTv.text = message
            binding.policyPromptTv.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.policyPromptTv.visibility = View.GONE
        }

        lifecycleScope.launch {
            // Flattens the groups into rows: each rebate group adds one header row, then one row
            // per commodity. For example, groups with 3 goods and 1 good give 6 rows. A null list
            // emits an empty list, which clears the adapter.
            flow {
                val list = mutableListOf<LimitedTimeRebateIsInsufficientVO>()

                rebateInfoList?.forEach { rebateInfo ->
                    list.add(LimitedTimeRebateIsInsufficientVO(TYPE_SHOP, rebateInfo, null))
                    rebateInfo.cmmdtyList?.forEach { cmmdty ->
                        list.add(LimitedTimeRebateIsInsufficientVO(TYPE_ITEM, null, cmmdty))
                    }
                }
                emit(list)
            }.flowOn(Dispatchers.IO).collect {
                adapter.replaceData(it)
            }
        }
    }

    /**
     * 获取参数
     */
    override fun setupDate() {
        arguments?.run {
            // as? gives null instead of throwing when the argument is missing or is not a List,
            // and the element types are not checked.
            rebateInfoList = getSerializable(ARG_PARAM_REBATE_LIMIT_CMMDTY) as? List<RebateInfoVO>
            policyMessage = getString(ARG_PARAM_REBATE_LIMIT_MSG)
        }
    }

    companion object {
        /**
         * @param fragmentManager 展示Dialog参数
         * @param rebateInfo      返利商品数据
         * @param showMsg         限时优惠政策不足  提示信息
         */
        @JvmStatic
        fun onShow(
            fragmentManager: FragmentManager,
            rebateInfo: List<RebateInfoVO>?,
            showMsg: String?
        ): LimitedTimeRebateIsInsufficientDialog {
            val dialog = LimitedTimeRebateIsInsufficientDialog()
            val bundle = Bundle()
            // Null arguments are left out of the bundle, so setupDate reads them back as null.
            rebateInfo?.let {
                bundle.putSerializable(ARG_PARAM_REBATE_LIMIT_CMMDTY, it as Serializable)
            }

            showMsg?.let {
                bundle.putString(ARG_PARAM_REBATE_LIMIT_MSG, it)
            }

            dialog.arguments = bundle
            // The class's simple name is the fragment tag, and the dialog is returned so that
            // callers can chain the listener setters.
            dialog.show(fragmentManager, LimitedTimeRebateIsInsufficientDialog::class.java.simpleName)
            return dialog
        }
    }
}
