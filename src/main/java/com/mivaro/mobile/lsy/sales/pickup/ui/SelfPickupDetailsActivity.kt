/*
 * Shows the details of one self-pickup allocation, identified by an "allotNo" intent extra that
 * startAct supplies. The activity gives the binding and a live model to a controller, which runs
 * the detail query. When the live model emits a SelfPickupDetailBean, updateDetails refills the
 * list and passes the whole bean back to the controller. A receipt button opens
 * DeliveryReceiptActivity for the same allotNo.
 */
package com.mivaro.mobile.lsy.sales.pickup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivitySelfPickupDetailsBinding
import com.mivaro.mobile.lsy.sales.pickup.adapter.SelfPickupDetailsAdapter
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupDetailBean
import com.mivaro.mobile.lsy.sales.pickup.controller.SelfPickupDetailsController
import com.mivaro.mobile.lsy.sales.pickup.viewmodel.SelfPickupDetailsLiveModel

class SelfPickupDetailsActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>?, PSCIMvpView<*>?>(), IObserveView {

    /**
     * Inflated lazily on first access in onCreate; setting it as its own lifecycle owner there
     * lets bound LiveData update the layout.
     */
    private val binding: LsySalesActivitySelfPickupDetailsBinding by lazy {
        LsySalesActivitySelfPickupDetailsBinding.inflate(layoutInflater)
    }

    private val adapter: SelfPickupDetailsAdapter by lazy {
        SelfPickupDetailsAdapter()
    }

    private val controller: SelfPickupDetailsController by lazy {
        SelfPickupDetailsController()
    }

    private val viewModel: SelfPickupDetailsLiveModel by lazy {
        SelfPickupDetailsLiveModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        setContentView(binding.root, true)
        // setupDate must run before setupCode, so the controller already holds the binding and
        // view model when setupCode issues the query.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        binding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SelfPickupDetailsActivity)
            adapter = this@SelfPickupDetailsActivity.adapter
            // The decoration comes from the controller, built with the value 2 and the
            // android_public_space_24px dimension in pixels.
            addItemDecoration(
                controller.addItemDecoration(
                    this@SelfPickupDetailsActivity,
                    2,
                    resources.getDimensionPixelSize(R.dimen.android_public_space_24px)
                )
            )
        }
        // Without an allotNo extra, no query is made and the receipt button gets no click
        // listener.
        intent?.getStringExtra("allotNo")?.let { allotNo ->
            controller.queryCloudStorageSelfPickupDetail(allotNo)
            binding.tvReceipt.setOnClickListener { onReceiptClick(it, allotNo) }
        }
    }

    override fun setupDate() {
        setHeaderTitle("自提详情")
        setHeaderActionVisible(false)
        controller.mBinding = binding
        controller.mViewModel = viewModel
    }

    override fun setupObserve() {
        // Bound to this activity's lifecycle, so updates stop after destroy; each emission
        // replaces the whole list.
        viewModel.detailsLiveData.observe(this, { data -> updateDetails(data) })
    }

    private fun onReceiptClick(view: View, allotNo: String) {
        DeliveryReceiptActivity.startAct(this, allotNo)
    }

    private fun updateDetails(data: SelfPickupDetailBean) {
        // The adapter is cleared first, so repeated emissions replace the rows rather than adding
        // to them.
        adapter.data.clear()
        adapter.addData(data.validAllotList)

        controller.setData(data)
    }

    companion object {

        @JvmStatic
        fun startAct(mContext: Context, allotNo: String): Intent {
            val intent = Intent(mContext, SelfPickupDetailsActivity::class.java)
            intent.putExtra("allotNo", allotNo)
            mContext.startActivity(intent)
            return intent
        }
    }
}
