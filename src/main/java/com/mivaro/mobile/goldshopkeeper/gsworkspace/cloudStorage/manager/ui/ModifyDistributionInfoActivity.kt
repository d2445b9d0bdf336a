/*
 * Shows the delivery details of a transfer order, lets the user pick a new delivery date and time
 * slot, and submits the change. Intent data is loaded into the controller first. The view model is
 * then asked for the current logistics details using those controller fields, and the returned
 * model fills the read-only rows and the two picker option lists. The picker writes the chosen
 * date and slot into controller.params, and submit copies address fields from the stored details
 * into the same params before sending them. A successful modify shows a toast, broadcasts a finish
 * signal and closes the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityModifyDistributionInfoBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.OptionsOneItems
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.controller.ModifyDeliveryInfoController
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.model.ModifyStoreCloudParams
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.ModifyDeliveryInformationPresenter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils.DeliveryTimeHelper
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.IModifyDeliveryInformationView
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.viewmodel.ViewModifyDeliveryInfoViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bean.ModifyLogisticsDetailsModel
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.onListToSplit

/**
 * 修改配送信息
 */
class ModifyDistributionInfoActivity :
    SuningLsyBaseActivity<ModifyDeliveryInformationPresenter, IModifyDeliveryInformationView>(),
    IObserveView {

    private val binding by lazy { ActivityModifyDistributionInfoBinding.inflate(layoutInflater) }
    /**
     * Shared state between the callbacks below: intent fields, picker option lists, the loaded
     * details and the params being built.
     */
    val controller by lazy { ModifyDeliveryInfoController(this) }
    private val viewModel by viewModels<ViewModifyDeliveryInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root, true)
        refreshUiState(viewModel.uiState)
        // setupDate must run before setupCode, because setupCode reads the controller fields that
        // initData fills from the intent to request the details.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        setHeaderTitle("修改配送信息")
        setHeaderActionVisible(false)
        // A fresh params object for this screen; the picker listener and submitModifyParams both
        // write into it.
        controller.params = ModifyStoreCloudParams()

        viewModel.getModifyLogisticsDetail(
            controller.omsOrderItemCode,
            controller.storeCode,
            controller.arrivalDate,
            controller.arrivalTime,
            controller.allotNo,
            controller.allocateType,
            controller.b2bOrderItemCode,
            controller.allocateItemCode,
            controller.hopeArrivalTime,
            controller.orderItemCode
        )
        binding.deliveryTimeView.setOnClickListener { showDeliveryTimePicker(it) }
        binding.sureBtn.setOnClickListener { submitModifyParams(it) }
    }

    override fun setupDate() {
        intent?.also { controller.initData(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun setupObserve() {
        viewModel.mModifyLogisticsDetailsData.observe(this) {
            bindLogisticsDetails(it)
        }
        viewModel.mModifyStoreCloudData.observe(this) {
            onModifySuccess(it)
        }
    }


    private fun onModifySuccess(it: Boolean) {
        ToastUtils.showLong("修改提交成功，请稍后在调拨页查看")
        // Other screens registered for this action through LocalBroadcastManager can close
        // themselves; only receivers inside this app process get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("finish_view_modify_delivery_activity"))
        finish()
    }


    private fun showDeliveryTimePicker(it: View) {
        DeliveryTimeHelper
            .instance
            .with(this)
            .setOptions1Items(controller.options1Items)
            .setOptions2Items(controller.options2Items)
            .onShowText(binding.deliveryTimeView.binding.contentTv)
            .setOnOptionSelectChangeListener { options1, options2, options3 ->
                controller.params?.run {
                    // options2Items is indexed first by date position and then by slot, so with
                    // dates [A, B] and slots [[t1, t2], [t3]], selecting (1, 0) stores date B and
                    // slot t3; options3 is ignored.
                    arrivalDate = controller.options1Items[options1].dateStr
                    arrivalTime = controller.options2Items[options1][options2].dateStr
                }
            }
            .onBuild().show()
    }


    private fun submitModifyParams(it: View) {
        controller.params?.also { params ->
            if (ObjectUtils.isEmpty(params.arrivalDate) || ObjectUtils.isEmpty(params.arrivalTime)) {
                ToastUtils.showLong("请选择要修改的配送时间")
                return
            }
            // If the details have not loaded, params are sent with only the chosen date and slot.
            controller.mModifyLogisticsDetails?.also {
                params.receiverName = it.receiverName
                params.receiverPhone = it.receiverPhone
                params.provinceName=it.provinceName
                params.provinceCode=it.provinceCode
                // The store code is taken from the current store, not from the loaded details.
                params.storeCode= AddressUtil.getCurrentStoreInfo().storeCode
                params.districtCode=it.districtCode
                params.cityCode=it.cityCode
                params.townCode=it.townCode
                params.detailAddress=it.detailAddress
                // Non-null allocate item codes of every row in dataList, joined into one value by
                // onListToSplit; stays null when dataList is null.
                params.allocateItemCodeList = controller.dataList?.mapNotNull { item -> item.allocateItemCode }?.onListToSplit()
                params.allotCode = controller.allotNo
            }
            viewModel.modifyStoreCloudLogistics(params)
        }
    }


    /**
     * A null result is ignored, leaving the rows and picker options as they were.
     */
    private fun bindLogisticsDetails(it: ModifyLogisticsDetailsModel?) {
        it?.also {
            controller.mModifyLogisticsDetails = it
            binding.consigneeView.binding.contentTv.text = it.receiverName
            binding.mobileNumView.binding.contentTv.text = it.receiverPhone
            binding.areaView.binding.contentTv.text =
                "${it.provinceName} ${it.cityName} ${it.districtName} ${it.townName}"
            binding.addressView.binding.contentTv.text = it.detailAddress
            // The delivery row shows the first date and its first slot, or just the date when that
            // date has no slots.
            if (it.arrivalInfoList.isNotEmpty()) {
                val arrivalInfoListVo = it.arrivalInfoList[0]
                binding.deliveryTimeView.binding.contentTv.text =
                    "${arrivalInfoListVo.arrivalDate} ${
                        if (ObjectUtils.isNotEmpty(arrivalInfoListVo.arrivalTimeList)) arrivalInfoListVo.arrivalTimeList[0] else ""
                    }  "
            }
            binding.notesView.binding.contentTv.text = it.deliveryRemark

            // Rebuilds the picker data as two parallel lists: entry i of options1Items is date i
            // and entry i of options2Items holds that date's slots, which the picker listener's
            // double index relies on. An empty arrival list leaves the previous options in place.
            if (it.arrivalInfoList.isNotEmpty()) {
                controller.options1Items.clear()
                controller.options2Items.clear()
                it.arrivalInfoList.forEach { listVo ->
                    controller.options1Items.add(OptionsOneItems(listVo.arrivalDate))
                    val list = mutableListOf<OptionsOneItems>()
                    listVo.arrivalTimeList.forEach { timeStr -> list.add(OptionsOneItems(timeStr)) }
                    controller.options2Items.add(list)
                }
            }
        }
    }
}
