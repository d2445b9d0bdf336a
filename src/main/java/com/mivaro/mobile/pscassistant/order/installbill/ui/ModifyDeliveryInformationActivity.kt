/*
 * Lets the user edit and submit the shipping details of an order line: receiver name, phone,
 * region, detailed address, delivery time and remark. onCreate runs setupDate, then setupCode,
 * then setupObserve. setupDate lets the controller read the intent. setupCode installs the submit
 * handler and requests the current details through the view model, and setupObserve renders those
 * details and reacts to the submit result. The controller is the shared state: it holds the loaded
 * detail bean, the outgoing parameter object that both the region picker and the submit handler
 * fill in, and the arrival date and time lists used by the delivery time dialog. A field is
 * editable and drawn in dark text when its update flag from the server equals "0", and is
 * otherwise drawn in grey.
 */
package com.mivaro.mobile.pscassistant.order.installbill.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.base.util.onListToSplit
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.controller.MSTModifyDeliveryInformationController
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityModifyDeliveryInformationBinding
import com.mivaro.mobile.pscassistant.order.installbill.bean.ArrivalTimeModel
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticsTrackingParam
import com.mivaro.mobile.pscassistant.order.installbill.presenter.MSTModifyDeliveryInformationPresenter
import com.mivaro.mobile.pscassistant.order.installbill.presenter.setIsEdit
import com.mivaro.mobile.pscassistant.order.installbill.view.IMSTModifyDeliveryInformationView
import com.mivaro.mobile.pscassistant.order.installbill.widget.DistrictSelectorDialog
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager
import com.mivaro.mobile.pscassistant.order.viewmodel.MSTModifyDeliveryInformationViewModel

class ModifyDeliveryInformationActivity : SuningLsyBaseActivity<MSTModifyDeliveryInformationPresenter, IMSTModifyDeliveryInformationView>(), IObserveView {
    private val binding by lazy { PosOrderActivityModifyDeliveryInformationBinding.inflate(layoutInflater) }
    /**
     * The controller receives this activity and keeps the intent data, the detail bean and the
     * request parameters for the whole screen.
     */
    private val controller by lazy { MSTModifyDeliveryInformationController(this) }
    private val viewModel: MSTModifyDeliveryInformationViewModel by lazy { MSTModifyDeliveryInformationViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root, true)
        refreshUiState(viewModel.uiState)
        // setupDate must run first because controller.initData fills the order, store and
        // distribute codes that setupCode puts into the detail request.
        setupDate()
        setupCode()
        setupObserve()
    }

    @SuppressLint("SetTextI18n")
    override fun setupObserve() {
        // A null value is ignored. True shows a success toast ("submitted, check the sales order
        // later"), opens the modification record for controller.orderItemCode and closes this
        // screen. False shows an error saying only orders still awaiting shipment can be modified.
        viewModel.mModifyData.observe(this) {
            if (it == null) return@observe
            if (it) {
                ToastIconUtils.showShortSuccessToast("修改提交成功，请稍后在销售单查看")
                MSTModificationRecordActivity.startAct(this, controller.orderItemCode)
                finish()
            } else {
                ToastIconUtils.showShortErrorToast("修改提交失败，仅待发货支持修改")
            }
        }
        viewModel.mModifyLogisticsDetailsData.observe(this) { model ->
            if (model == null) return@observe
            // The submit handler reads this bean to know which fields were editable and to fall
            // back to the original region codes.
            controller.detailBean = model
            binding.consigneeTv.itemContentTv.setText(GeneralUtils.dealNull(model.receiverName))
            // The receiver name is editable only when nameUpdateFlag is "0". The same rule with
            // its own flag applies to phone and address below.
            binding.consigneeTv.itemContentTv.setIsEdit(
                ObjectUtils.equals("0", model.nameUpdateFlag)
            )
            binding.consigneeTv.itemContentTv.setTextColor(
                if (ObjectUtils.equals("0", model.nameUpdateFlag)) ContextCompat.getColor(this, R.color.pub_color_333333)
                else ContextCompat.getColor(this, R.color.pub_color_999999)
            )
            binding.phoneNumTv.itemContentTv.setText(GeneralUtils.dealNull(model.receiverPhone))
            binding.phoneNumTv.itemContentTv.setIsEdit(
                ObjectUtils.equals("0", model.phoneUpdateFlag)
            )
            binding.phoneNumTv.itemContentTv.setTextColor(
                if (ObjectUtils.equals("0", model.phoneUpdateFlag)) ContextCompat.getColor(this, R.color.pub_color_333333)
                else ContextCompat.getColor(this, R.color.pub_color_999999)
            )
            binding.areaTv.itemContentTv.setText("${model.provinceName} ${model.cityName} ${model.districtName} ${model.townName}")
            // The region field takes no focus, so tapping it never raises a keyboard. It works
            // only as a trigger for the district dialog.
            binding.areaTv.itemContentTv.isFocusable = false
            binding.areaTv.itemContentTv.isFocusableInTouchMode = false
            // The picker opens when either the region flag or the address flag is "0". Example:
            // provinceAndCityUpdateFlag "1" with addressUpdateFlag "0" still opens it, and then
            // the current province and city names are passed in; otherwise those two arguments are
            // null.
            if (ObjectUtils.equals("0", model.provinceAndCityUpdateFlag) || ObjectUtils.equals("0", model.addressUpdateFlag)) {
                binding.areaTv.itemContentTv.setOnClickListener {
                    DistrictSelectorDialog.showDialog(
                        supportFragmentManager,
                        controller.storeCode,
                        model.provinceCode,
                        model.cityCode,
                        provinceName = if (ObjectUtils.equals(model.provinceAndCityUpdateFlag, "1")) model.provinceName else null,
                        cityName = if (ObjectUtils.equals(model.provinceAndCityUpdateFlag, "1")) model.cityName else null
                    ).setOnDistrictSelectedListener { provinceCode, provinceName, cityCode, cityName, districtCode, districtName, townCode, townName ->
                        binding.areaTv.itemContentTv.setText("$provinceName $cityName $districtName $townName")
                        // Each level is written into the request only when the picker returns a
                        // non-empty code for it. A level without a code keeps its earlier value,
                        // and the submit handler later fills any still-empty level from the detail
                        // bean.
                        if (ObjectUtils.isNotEmpty(provinceCode)) {
                            controller.sendShippingInfoParam.provinceName = provinceName
                            controller.sendShippingInfoParam.provinceCode = provinceCode
                        }
                        if (ObjectUtils.isNotEmpty(cityCode)) {
                            controller.sendShippingInfoParam.cityName = cityName
                            controller.sendShippingInfoParam.cityCode = cityCode
                        }
                        if (ObjectUtils.isNotEmpty(districtCode)) {
                            controller.sendShippingInfoParam.districtName = districtName
                            controller.sendShippingInfoParam.districtCode = districtCode
                        }
                        if (ObjectUtils.isNotEmpty(townCode)) {
                            controller.sendShippingInfoParam.townName = townName
                            controller.sendShippingInfoParam.townCode = townCode
                        }
                    }
                }
            }
            binding.areaTv.itemContentTv.setTextColor(
                if (ObjectUtils.equals("0", model.provinceAndCityUpdateFlag) || ObjectUtils.equals("0", model.addressUpdateFlag)) ContextCompat.getColor(this, R.color.pub_color_333333)
                else ContextCompat.getColor(this, R.color.pub_color_999999)
            )

            binding.addressTv.itemContentTv.setText(GeneralUtils.dealNull(model.detailAddress))
            binding.addressTv.itemContentTv.setIsEdit(
                ObjectUtils.equals("0", model.addressUpdateFlag)
            )
            binding.addressTv.itemContentTv.setTextColor(
                if (ObjectUtils.equals("0", model.addressUpdateFlag)) ContextCompat.getColor(this, R.color.pub_color_333333)
                else ContextCompat.getColor(this, R.color.pub_color_999999)
            )
            // When transWarehouseStatus is "1" or "2", the delivery time row, its two separators
            // and the notes row are hidden.
            if (ObjectUtils.isNotEmpty(model.transWarehouseStatus) && (ObjectUtils.equals("1", model.transWarehouseStatus) || ObjectUtils.equals("2", model.transWarehouseStatus))) {
                binding.deliveryTimeTv.itemCommon.visibility = View.GONE
                binding.line5.visibility = View.GONE
                binding.line6.visibility = View.GONE
                binding.notesTv.itemCommon.visibility = View.GONE
            }
            // The delivery time text comes from the controller, not from the model.
            binding.deliveryTimeTv.itemContentTv.setText(controller.deliveryTime)
            binding.deliveryTimeTv.itemContentTv.isFocusable = false
            binding.deliveryTimeTv.itemContentTv.isFocusableInTouchMode = false
            // The delivery time dialog is attached only when deliveryTimeUpdateFlag is "0". It
            // picks from the arrivalDate and arrivalTime lists built at the end of this observer.
            if (ObjectUtils.equals("0", model.deliveryTimeUpdateFlag)) {
                binding.deliveryTimeTv.itemContentTv.setOnClickListener {
                    controller.showArrivalDialog(binding.deliveryTimeTv.itemContentTv)
                }
            }
            binding.deliveryTimeTv.itemContentTv.setTextColor(
                if (ObjectUtils.equals("0", model.deliveryTimeUpdateFlag)) ContextCompat.getColor(this, R.color.pub_color_333333)
                else ContextCompat.getColor(this, R.color.pub_color_999999)
            )
            binding.notesTv.itemContentTv.setText(GeneralUtils.dealNull(model.deliveryRemark))
            // Each arrival entry adds one date and one list of time slots, so index i of
            // arrivalTime belongs to index i of arrivalDate. Entries are appended to whatever the
            // lists already hold.
            for (vo in model.arrivalInfoList) {
                controller.arrivalDate.add(ArrivalTimeModel().also { it.name = vo.arrivalDate })
                controller.arrivalTime.add(vo.arrivalTimeList.map { ArrivalTimeModel().also { m -> m.name = it } })
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun setupCode() {
        binding.submitBtn.setOnClickListener {
            // 判空
            val detailBean = controller.detailBean
            // Validation and parameter filling run only after the details have loaded. With no
            // detail bean, only the raw field texts below are sent.
            if (detailBean != null) {
                // Emptiness is checked only for fields whose flag makes them editable. Read-only
                // fields still show the server value.
                if (ObjectUtils.equals("0", detailBean.nameUpdateFlag) && ObjectUtils.isEmpty(binding.consigneeTv.itemContentTv.text.toString())) {
                    ToastUtils.showLong("请填写收货人")
                    return@setOnClickListener
                }
                if (ObjectUtils.equals("0", detailBean.phoneUpdateFlag) && ObjectUtils.isEmpty(binding.phoneNumTv.itemContentTv.text.toString())) {
                    ToastUtils.showLong("请填写手机号码")
                    return@setOnClickListener
                }
                // The region and the detailed address are both required under addressUpdateFlag
                // alone; provinceAndCityUpdateFlag is not checked here.
                if (ObjectUtils.equals("0", detailBean.addressUpdateFlag)) {
                    if (ObjectUtils.isEmpty(binding.areaTv.itemContentTv.text.toString())) {
                        ToastUtils.showLong("请选择地区")
                        return@setOnClickListener
                    }
                    if (ObjectUtils.isEmpty(binding.addressTv.itemContentTv.text.toString())) {
                        ToastUtils.showLong("请填写详细地址")
                        return@setOnClickListener
                    }
                }
                if (ObjectUtils.equals("0", detailBean.deliveryTimeUpdateFlag) && ObjectUtils.isEmpty(binding.deliveryTimeTv.itemContentTv.text.toString())) {
                    ToastUtils.showLong("选择配送时间")
                    return@setOnClickListener
                }
                controller.sendShippingInfoParam.orderItemCode = detailBean.b2cOrderItemCode
                // When a change list exists, the item codes of all its entries are joined by
                // onListToSplit into orderItemCodes.
                controller.mChangeOrderInfoList?.map { it.orderItemCode }?.let { list -> controller.sendShippingInfoParam.orderItemCodes = list.onListToSplit() }

                // Each region level falls back to the original detail when either its name or its
                // code is empty. Example: if the picker was never opened, all four levels are sent
                // exactly as loaded.
                if (ObjectUtils.isEmpty(controller.sendShippingInfoParam.provinceName) ||
                    ObjectUtils.isEmpty(controller.sendShippingInfoParam.provinceCode)
                ) {
                    controller.sendShippingInfoParam.provinceCode = detailBean.provinceCode
                    controller.sendShippingInfoParam.provinceName = detailBean.provinceName
                }
                if (ObjectUtils.isEmpty(controller.sendShippingInfoParam.cityName) ||
                    ObjectUtils.isEmpty(controller.sendShippingInfoParam.cityCode)
                ) {
                    controller.sendShippingInfoParam.cityCode = detailBean.cityCode
                    controller.sendShippingInfoParam.cityName = detailBean.cityName
                }
                if (ObjectUtils.isEmpty(controller.sendShippingInfoParam.districtName) ||
                    ObjectUtils.isEmpty(controller.sendShippingInfoParam.districtCode)
                ) {
                    controller.sendShippingInfoParam.districtCode = detailBean.districtCode
                    controller.sendShippingInfoParam.districtName = detailBean.districtName
                }
                if (ObjectUtils.isEmpty(controller.sendShippingInfoParam.townName) ||
                    ObjectUtils.isEmpty(controller.sendShippingInfoParam.townCode)
                ) {
                    controller.sendShippingInfoParam.townCode = detailBean.townCode
                    controller.sendShippingInfoParam.townName = detailBean.townName
                }
                // When no arrival date or time was chosen in the dialog, both are derived from
                // controller.deliveryTime. A value of the form "yyyy-MM-dd HH:mm-HH:mm" gives the
                // "yyyy-MM-dd" part as the date and, as the time, the trimmed text from the first
                // space on ("HH:mm-HH:mm").
                if (ObjectUtils.isEmpty(controller.sendShippingInfoParam.arrivalDate) ||
                    ObjectUtils.isEmpty(controller.sendShippingInfoParam.arrivalTime)
                ) {
                    controller.sendShippingInfoParam.arrivalDate = (
                            TimeUtils.date2String(
                                TimeUtils.string2Date(controller.deliveryTime, "yyyy-MM-dd HH:mm-HH:mm"),
                                "yyyy-MM-dd"
                            )
                            )
                    // A null deliveryTime sends an empty arrival time.
                    controller.sendShippingInfoParam.arrivalTime = (
                            controller.deliveryTime?.run { substring(indexOf(" "), length).trim() } ?: ""
                            )
                }
                // The request carries the same flags that decided which fields could be edited.
                controller.sendShippingInfoParam.deliveryTimeUpdateFlag = detailBean.deliveryTimeUpdateFlag
                controller.sendShippingInfoParam.nameUpdateFlag = detailBean.nameUpdateFlag
                controller.sendShippingInfoParam.phoneUpdateFlag = detailBean.phoneUpdateFlag
                controller.sendShippingInfoParam.addressUpdateFlag = detailBean.addressUpdateFlag
            }
            // These fields are copied even when no detail bean is loaded, and they include
            // read-only fields, which still hold their loaded values.
            controller.sendShippingInfoParam.receiverName = binding.consigneeTv.itemContentTv.text.toString()
            controller.sendShippingInfoParam.receiverPhone = binding.phoneNumTv.itemContentTv.text.toString()
            controller.sendShippingInfoParam.receiverPhone = binding.phoneNumTv.itemContentTv.text.toString()
            controller.sendShippingInfoParam.detailAddress = binding.addressTv.itemContentTv.text.toString()
            controller.sendShippingInfoParam.deliveryRemark = binding.notesTv.itemContentTv.text.toString()
            controller.sendShippingInfoParam.orderType = controller.transOrderType
            controller.sendShippingInfoParam.omsOrderItemCode = controller.omsOrderItemCode
            controller.sendShippingInfoParam.distributeCode = controller.distributeCode
            controller.sendShippingInfoParam.orderCode = controller.orderCode
            // The modifying account is the logged-in user's account, not a field on the screen.
            controller.sendShippingInfoParam.modifyPhone = BaseLoginManager.getAccount()
            // The outcome comes back through mModifyData, which is handled in setupObserve.
            viewModel.modifyLogistics(controller.sendShippingInfoParam)
        }
        // The details are requested once during setup. The response goes to the
        // mModifyLogisticsDetailsData observer, which fills the form.
        viewModel.getModifyLogisticsDetail(LogisticsTrackingParam().apply {
            orderCode = controller.orderCode
            orderItemCode = controller.orderItemCode
            // omsOrderItemCode is taken from the first entry of the change list, and is null when
            // the list is missing or empty.
            omsOrderItemCode = controller.mChangeOrderInfoList?.let {
                if (it.isNotEmpty()) {
                    it[0].omsOrderItemNo
                } else null
            }
            orderType = controller.transOrderType
            // The store code falls back to the logged-in store when the controller has none.
            storeCode = controller.storeCode ?: MSTLoginManager.getStoreCode()
            fourPsOrderNo = controller.fourPsOrderNo
            distributeCode = controller.distributeCode
        })
    }

    override fun setupDate() {
        // The controller reads the intent before anything else so that its codes and delivery time
        // are ready for the request and the form.
        controller.initData(intent)
        setHeaderTitle("修改配送信息")
        setHeaderActionVisible(false)
        binding.consigneeTv.itemTitleTv.text = "收货人"
        binding.phoneNumTv.itemTitleTv.text = "手机号码"
        binding.areaTv.itemTitleTv.text = "所在地区"
        binding.addressTv.itemTitleTv.text = "详细地址"
        binding.deliveryTimeTv.itemTitleTv.text = "配送时间"
        // This blue colour holds only until details arrive; the observer then replaces it with
        // dark or grey according to deliveryTimeUpdateFlag.
        binding.deliveryTimeTv.itemContentTv.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF))
        binding.notesTv.itemTitleTv.text = "备注"
    }

}
