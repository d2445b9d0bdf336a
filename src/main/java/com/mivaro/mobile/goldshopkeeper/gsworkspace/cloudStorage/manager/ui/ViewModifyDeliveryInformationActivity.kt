/*
 * Shows a read-only list of delivery information for one allotment and hands it on to
 * ModifyDistributionInfoActivity when the user submits. onCreate sets the layout and binds the
 * view model's UI state, and then runs setupDate, setupCode and setupObserve in that order.
 * setupCode asks the view model to load data for the controller's allotNo. Each model the view
 * model publishes goes through onModelChanged. That method stores the model's fields on
 * mController, and onSubmitClick later reads them back. A local broadcast can close the screen
 * from elsewhere; it is registered in setupCode and unregistered in onDestroy.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityModifyDeliveryInformationBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.ModifyDeliveryInfoAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.ModifyDeliveryInfoModel
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.controller.ModifyDeliveryInfoController
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.ModifyDeliveryInformationPresenter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.IModifyDeliveryInformationView
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.viewmodel.ViewModifyDeliveryInfoViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState

/**
 * description：修改配送信息
 */
class ViewModifyDeliveryInformationActivity :
    SuningLsyBaseActivity<ModifyDeliveryInformationPresenter, IModifyDeliveryInformationView>(),
    IObserveView {

    /**
     * Shared state holder: onModelChanged writes the model, codes and first row into it, and
     * onSubmitClick reads them when building the next screen's intent.
     */
    private val mController: ModifyDeliveryInfoController by lazy {
        ModifyDeliveryInfoController(this)
    }
    /**
     * Inflated on first access, which happens in onCreate before setContentView, so every later
     * view lookup uses this same binding.
     */
    private val mBinding: ActivityModifyDeliveryInformationBinding by lazy {
        ActivityModifyDeliveryInformationBinding.inflate(layoutInflater)
    }
    private val mAdapter: ModifyDeliveryInfoAdapter by lazy {
        ModifyDeliveryInfoAdapter()
    }

    private val mViewModel: ViewModifyDeliveryInfoViewModel by viewModels()


    companion object {
        // Starts the activity itself and also returns the intent it used. Any null argument is
        // skipped rather than stored as a null extra, so the receiver finds the key missing.
        @JvmStatic
        fun startAct(context: Context, allotNo: String?, omsOrderItemCode: String?, storeCode: String?, arrivalDate: String?, arrivalTime: String?,
                     allocateType: String?, b2bOrderItemCode: String?, allocateItemCode:String?, hopeArrivalTime:String?)
                : Intent {
            val intent = Intent(
                context,
                ViewModifyDeliveryInformationActivity::class.java
            )
            allotNo?.let { intent.putExtra(ALLOT_NO_TYPE, it) }
            omsOrderItemCode?.let { intent.putExtra(OMS_ORDER_ITEM_CODE, it) }
            storeCode?.let { intent.putExtra(STORE_CODE, it) }
            arrivalDate?.let { intent.putExtra(ARRIVAL_DATE, it) }
            arrivalTime?.let { intent.putExtra(ARRIVAL_TIME, it) }
            allocateType?.let { intent.putExtra(ALLOCATE_TYPE, it) }
            b2bOrderItemCode?.let { intent.putExtra(B2B_ORDER_ITEM_CODE, it) }
            allocateItemCode?.let { intent.putExtra(ALLOCATE_ITEM_CODE, it) }
            hopeArrivalTime?.let { intent.putExtra(HOPE_ARRIVAL_TIME, it) }
            context.startActivity(intent)
            return intent
        }
    }

    /**
     * 提交修改
     */
    private fun onSubmitClick(view: View) {
        //跳转到修改配送订单页面
        val intent = Intent(this, ModifyDistributionInfoActivity::class.java)
        // Copies every launch extra first, so the putExtra calls below override matching keys. For
        // example, B2B_ORDER_ITEM_CODE from the first loaded row replaces the one passed to
        // startAct.
        intent.putExtras(getIntent())
        // Non-null only after a model with at least one row arrived; otherwise the next screen
        // keeps the launch-time values copied above.
        mController.mModifyAllotFlowBean?.let {
            intent.putExtra(B2B_ORDER_ITEM_CODE, it.b2bOrderItemCode)
            intent.putExtra(ALLOCATE_ITEM_CODE, it.allocateItemCode)
            intent.putExtra(HOPE_ARRIVAL_TIME, it.hopeArrivalTime)
            intent.putExtra(ORDER_ITEM_CODE, mController.orderItemCode)
        }
        mController.mModifyDeliveryInfoModel?.let {
            if (it.dataList.isNotEmpty()) {
                // The list extra is left out entirely when the model has no rows.
                intent.putExtra(ARRIVAL_INFO_LIST, it.dataList)
            }
        }
        startActivity(intent)
    }

    /**
     * 数据变化
     */
    private fun onModelChanged(model: ModifyDeliveryInfoModel?) {
        // A null emission is ignored, so the controller and list keep whatever the previous model
        // set.
        model?.let {
            mController.mModifyDeliveryInfoModel = it
            mController.allocateCode = it.allocateCode
            mController.orderItemCode = it.orderItemCode
            if (it.dataList.isNotEmpty()) {
                // Only the first row feeds the submit fields; any other rows are shown but not
                // forwarded individually.
                mController.mModifyAllotFlowBean = it.dataList[0]
            }

            //提示语
            if (ObjectUtils.isNotEmpty(it.topTip)) {
                mBinding.view1.visibility = View.VISIBLE
                mBinding.deliveryReminderTv.text = it.topTip
            } else {
                mBinding.view1.visibility = View.GONE
            }

            //配送信息列表
            if (ObjectUtils.isNotEmpty(it.dataList)) {
                mAdapter.replaceData(it.dataList)
            } else {
                // Clears rows left by a previous model when the new one has none.
                mAdapter.replaceData(emptyList())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)
        refreshUiState(mViewModel.uiState)
        // setupDate must run before setupCode, so the controller has already seen the launch
        // intent when its allotNo is sent to toModifyAllotFlow.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        setHeaderTitle("修改配送信息")//标题
        setHeaderActionVisible(false)//隐藏右部主菜单按钮

        mBinding.mRecyclerView.adapter = mAdapter
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.submitBtn.setOnClickListener(this::onSubmitClick)

        // Starts the load whose result reaches onModelChanged through the observer that
        // setupObserve registers next.
        mViewModel.toModifyAllotFlow(mController.allotNo)

        //注册广播，接收关闭页面广播
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastManager, IntentFilter(
            FINISH_VIEW_MODIFY_DELIVERY_ACTIVITY))
    }

    //广播监听处理
    var broadcastManager: BroadcastReceiver = object : BroadcastReceiver() {
        // Any broadcast matching the registered action closes the screen; the intent's contents
        // are not read.
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()//关闭该页面
        }
    }

    override fun setupDate() {
        val intent = intent
        if (intent != null) {
            mController.initData(intent)
        }
    }

    override fun setupObserve() {
        mViewModel.mModifyDeliveryData.observe(this, this::onModelChanged)
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销关闭页面广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastManager)
    }
}
