/*
 * Shows the price-protection items for an order number taken from the fragment arguments, and lets
 * the user apply protection for it through PriceProtectApplyViewModel. setupCode starts the load,
 * then observes the view model's LiveData. Each list emission rebuilds the shared list: eligible
 * items come first, then a type-1 row and the failed items. Each apply response reloads the list.
 * The isFirst flag in the view model makes sure the empty view is attached only once, by whichever
 * observer runs first.
 */
package com.mivaro.mobile.lsy.order.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.order.R
import com.mivaro.mobile.lsy.order.adapter.PriceProtectApplyAdapter
import com.mivaro.mobile.lsy.order.bean.ProtectionOrderItemBean
import com.mivaro.mobile.lsy.order.databinding.LsyOrderFragmentPriceProtectApplyBinding
import com.mivaro.mobile.lsy.order.viewmodel.PriceProtectApplyViewModel

class PriceProtectApplyFragment : SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(), IView {

    lateinit var mBinding: LsyOrderFragmentPriceProtectApplyBinding
    /**
     * The adapter holds this same list, so changing it in place and then calling
     * notifyDataSetChanged updates the rows.
     */
    val list = ArrayList<ProtectionOrderItemBean>()
    val adapter by lazy { PriceProtectApplyAdapter(list) }
    val mViewModel: PriceProtectApplyViewModel by viewModels()
    var orderNo = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.lsy_order_fragment_price_protect_apply, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDate()
        setupCode()
    }

    companion object {
        /**
         * Stores the number in the arguments under "orderNo", which setupDate reads back.
         */
        fun newInstance(orderNo: String): PriceProtectApplyFragment {
            val f = PriceProtectApplyFragment()
            val args = Bundle()
            args.putString("orderNo", orderNo)
            f.arguments = args
            return f
        }
    }

    override fun setupDate() {
        arguments?.apply {
            orderNo = getString("orderNo", "")
        }
    }

    override fun setupCode() {
        // Stays disabled until a list with eligible items arrives.
        mBinding.btnApply.isEnabled = false
        mBinding.btnApply.setOnClickListener(::onApplyClick)
        mBinding.rv.layoutManager = LinearLayoutManager(mBinding.rv.context)
        mBinding.rv.adapter = adapter
        // Starts the load before the observers are added. LiveData hands the latest value to an
        // observer once it becomes active, so the result is not lost.
        mViewModel.getProtectionOrderList(orderNo)
        val emptyView = LayoutInflater.from(context).inflate(R.layout.lsy_order_item_price_protect_empty_view, mBinding.rv, false)
        emptyView.findViewById<AppCompatTextView>(R.id.tv_content).text = "暂无价保商品"
        mViewModel.list.observe(viewLifecycleOwner, {
            // Rebuilds the list from scratch. For example, 2 eligible items and 1 failed item give
            // 4 rows (item, item, type-1 row, failed item) and enable the button. If there are no
            // eligible items but 1 failed item, the result is 2 rows and the button stays
            // disabled.
            list.clear()
            if (it != null) {
                if (!it.orderItemList.isNullOrEmpty()) {
                    list.addAll(it.orderItemList!!)
                    mBinding.btnApply.isEnabled = true
                } else {
                    mBinding.btnApply.isEnabled = false
                }
            } else {
                mBinding.btnApply.isEnabled = false
            }
            if (it != null && it.protectFailOrderItemList.isNotEmpty()) {
                // type-1 row placed ahead of the items that failed protection
                list.add(ProtectionOrderItemBean(1))
                list.addAll(it.protectFailOrderItemList)
            }
            adapter.notifyDataSetChanged()
            if (mViewModel.isFirst.value == true) {
                adapter.setEmptyView(emptyView)
                mViewModel.isFirst.value = false
            }
        })
        // Also attaches the empty view if this response arrives before any list emission.
        mViewModel.responseGetList.observe(viewLifecycleOwner, {
            if (mViewModel.isFirst.value == true) {
                adapter.setEmptyView(emptyView)
                mViewModel.isFirst.value = false
            }
        })
        // Each apply response triggers a reload, which runs the list observer again and refreshes
        // the button state.
        mViewModel.responseApply.observe(viewLifecycleOwner, {
            mViewModel.getProtectionOrderList(orderNo)
        })
    }

    private fun onApplyClick(view: View) {
        mViewModel.applyPriceProtection(orderNo)
    }

}
