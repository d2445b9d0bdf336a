/*
 * Holds the state of a screen that edits delivery information and drives its two option pickers.
 * initData copies intent extras into the mutable fields. The caller must fill the region lists
 * (provList, cityList, distList) and the arrival lists (arrivalDate, arrivalTime) before calling
 * showCityDialog or showArrivalDialog. Each picker writes the chosen labels into the given edit
 * text and copies names and codes into sendShippingInfoParam, which the caller reads afterwards.
 * The arrival picker uses a custom layout whose cancel and submit buttons look up the picker only
 * when clicked.
 */
package com.mivaro.mobile.pscassistant.order.controller

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mivaro.mobile.lsy.base.bean.ModifyLogisticsDetailsModel
import com.mivaro.mobile.lsy.components.pickerview.builder.OptionsPickerBuilder
import com.mivaro.mobile.lsy.components.pickerview.view.OptionsPickerView
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderDeliveryTimePickerBinding
import com.mivaro.mobile.pscassistant.order.installbill.bean.ArrivalTimeModel
import com.mivaro.mobile.pscassistant.order.installbill.bean.ChangeOrderInfoBean
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticDetailList
import com.mivaro.mobile.pscassistant.order.installbill.bean.RegionalDataModel
import com.mivaro.mobile.pscassistant.order.installbill.bean.ShippingInfoParam
import com.mivaro.mobile.pscassistant.order.installbill.ui.LogisticsType

class MSTModifyDeliveryInformationController(context: Context) {

    val mContext: Context = context
    var b2bOrderItemCode: String? = null
    var allotCode: String? = null
    var allocateItemCode: String? = null
    var allocateType: String? = null
    var orderCode: String? = null
    var orderItemCode: String? = null
    var omsOrderItemCode: String? = null
    var isCloudStorage: Boolean = false
    var storeCode: String? = null
    var orderItemNos: List<String>? = null
    var fromFlag: String? = null
    var initModifyTime: String? = null
    var hopeAllArrivalTime: String? = null
    var b2bOrderItemCodes: String? = null
    var orderType: String? = null
    var fourPsOrderNo: String? = null
    var b2bOrderCode: String? = null
    var transOrderType: String? = null
    var distributeCode: String? = null
    var b2bOrderState: String? = null
    var allotStatus: String? = null
    var deliveryTime: String? = null
    var allocateItemType: String? = null
    var omsOrderItemNo: String? = null
    var logisticsOrderId: String? = null
    /**
     * Stays SALES_SLIP when the intent has no LOGISTICS_TYPE extra.
     */
    var logisticsType = LogisticsType.SALES_SLIP
    var mLogisticDetailBean: LogisticDetailList? = null
    var detailBean: ModifyLogisticsDetailsModel? = null
    /**
     * The three region lists are parallel by index: cityList[i] holds the cities of provList[i],
     * and distList[i][j] holds the districts of city j of province i.
     */
    var provList = mutableListOf<RegionalDataModel>()//省
    val cityList = mutableListOf<MutableList<RegionalDataModel>>()//市
    val distList = mutableListOf<MutableList<MutableList<RegionalDataModel>>>()//区
    val arrivalDate = mutableListOf<ArrivalTimeModel>()//送达时间
    /**
     * arrivalTime[i] holds the time slots of arrivalDate[i].
     */
    val arrivalTime = mutableListOf<List<ArrivalTimeModel>>()//送达具体时间段
    /**
     * Collects the picker selections; each field is overwritten only when its picker confirms with
     * a non-empty source list.
     */
    var sendShippingInfoParam = ShippingInfoParam()
    var mChangeOrderInfoList: ArrayList<ChangeOrderInfoBean>? = null

    /**
     * A null intent leaves every field as it was; a missing string extra sets its field to null.
     */
    fun initData(intent: Intent?) {
        intent?.let {
            b2bOrderItemCode = it.getStringExtra("b2b_order_item_code")
            allotCode = it.getStringExtra("allotCode")
            allocateItemCode = it.getStringExtra("allocateItemCode")
            orderCode = it.getStringExtra("order_code")
            orderItemCode = it.getStringExtra("order_item_code")
            omsOrderItemCode = it.getStringExtra("oms_order_item_code")
            // Defaults to false when the extra is missing.
            isCloudStorage = it.getBooleanExtra("cloud_storage", false)
            storeCode = it.getStringExtra("constant_store_code")
            orderItemNos = it.getStringArrayListExtra("constant_orderItemNos")
            fromFlag = it.getStringExtra("constant_logistics_modify_from")
            initModifyTime = it.getStringExtra("constant_logistics_modify_time")
            hopeAllArrivalTime = it.getStringExtra("constant_logistics_hope_arrive_time")
            b2bOrderItemCodes = it.getStringExtra("constant_b2bOrderItemCodes")
            orderType = it.getStringExtra("constant_order_type")
            fourPsOrderNo = it.getStringExtra("constant_fourPsOrderNo")
            b2bOrderCode = it.getStringExtra("constant_b2b_order_code")
            transOrderType = it.getStringExtra("trans_order_type")
            distributeCode = it.getStringExtra("constant_distribute_code")
            b2bOrderState = it.getStringExtra("constant_b2b_order_state")
            allotStatus = it.getStringExtra("allotStatus")
            deliveryTime = it.getStringExtra("delivery_time")
            allocateItemType = it.getStringExtra("allocate_item_type")
            omsOrderItemNo = it.getStringExtra("oms_order_item_no")
            logisticsOrderId = it.getStringExtra("allocate_order_item_code")
            allocateType = it.getStringExtra("allocateType")
            // A value of another type under this key makes the cast throw ClassCastException.
            it.getSerializableExtra(LOGISTICS_TYPE)?.let { type ->
                logisticsType = type as LogisticsType
            }
            it.getSerializableExtra("logistic_detail_bean")?.let { bean ->
                mLogisticDetailBean = bean as LogisticDetailList
            }
            // Only the list type is checked here, so a wrong element type fails later, when an
            // element is read as ChangeOrderInfoBean.
            it.getSerializableExtra("CHANGE_ORDER_INFO_LIST")?.let { list ->
                @Suppress("UNCHECKED_CAST")
                mChangeOrderInfoList = list as ArrayList<ChangeOrderInfoBean>
            }
        }
    }

    companion object {

        /**
         * 取消
         */
        private fun dismissPicker(pvOptions: OptionsPickerView<*>?, v: View) {
            pvOptions?.dismiss()
        }

        /**
         * 确认
         */
        private fun confirmPicker(pvOptions: OptionsPickerView<*>?, v: View) {
            // Delivers the current selection before closing. The cancel path only dismisses, so
            // sendShippingInfoParam and the text stay unchanged.
            pvOptions?.returnData()
            pvOptions?.dismiss()
        }

        // The picker is looked up when a button is clicked, since it is not built yet while the layout is set up
        private fun setupPickerView(pvOptions: () -> OptionsPickerView<*>?, v: View) {
            (v as FrameLayout).let { layout ->

                val child = layout.getChildAt(0)
                // If the custom layout has no child, the height is not set and the buttons stay
                // unwired.
                child?.let {
                    val layoutParams = it.layoutParams
                    // Sets the content to 39% of the screen height, e.g. a 2000 px screen gives
                    // 780 px.
                    layoutParams.height = (ScreenUtils.getScreenHeight() * 0.39).toInt()
                    it.layoutParams = layoutParams

                    // Binds the view first so that getBinding below can find a binding for it.
                    DataBindingUtil.bind<ViewDataBinding>(it)

                    // Null when the layout is not a data-binding layout; the buttons then get no
                    // listeners.
                    val binding = DataBindingUtil.getBinding<PosOrderDeliveryTimePickerBinding>(it)
                    binding?.let { viewBinding ->

                        viewBinding.btnCancel.setOnClickListener { dismissPicker(pvOptions(), it) }
                        viewBinding.btnSubmit.setOnClickListener { confirmPicker(pvOptions(), it) }
                    }
                }


            }
        }
    }

    /**
     * 选择省市区
     *
     * @param showText 展示文字
     */
    @SuppressLint("SetTextI18n")
    fun showCityDialog(showText: AppCompatEditText) {
        // The three indices select along the parallel lists, e.g. options 2, 0, 1 read
        // provList[2], cityList[2][0] and distList[2][0][1].
        val pvOptions = OptionsPickerBuilder(mContext) { options1, option2, options3, _ ->
            val province =
                if (ObjectUtils.isNotEmpty(provList)) provList[options1].name else ""
            val city =
                if (ObjectUtils.isNotEmpty(cityList)) cityList[options1][option2].name else ""
            val area =
                if (ObjectUtils.isNotEmpty(distList)) distList[options1][option2][options3].name
                else ""
            // The parts are joined with single spaces even when some are empty, e.g. only a
            // province gives "Province  " with two trailing spaces.
            showText.setText("$province $city $area")

            //把省市区的编码、名称放入实体类里
            if (ObjectUtils.isNotEmpty(provList)) {
                sendShippingInfoParam.provinceName = province
                sendShippingInfoParam.provinceCode = provList[options1].code
            }
            if (ObjectUtils.isNotEmpty(cityList)) {
                sendShippingInfoParam.cityName = city
                sendShippingInfoParam.cityCode = cityList[options1][option2].code
            }
            if (ObjectUtils.isNotEmpty(distList)) {
                sendShippingInfoParam.districtName = area
                sendShippingInfoParam.districtCode = distList[options1][option2][options3].code
            }
        }
            .setTitleText("地区选择")
            .setDividerColor(ContextCompat.getColor(mContext, R.color.pub_color_3377FF))
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build<RegionalDataModel>()
        // Linked three-level picker, which relies on the nesting of the parallel lists.
        pvOptions.setPicker(provList, cityList, distList)
        pvOptions.show()
    }

    /**
     * 送达时间选择
     */
    @SuppressLint("SetTextI18n")
    fun showArrivalDialog(showText: AppCompatEditText) {
        // Declared before the build so that the layout callback's lambda can capture the variable;
        // the variable is still null while the builder runs.
        var pvOptions: OptionsPickerView<ArrivalTimeModel>? = null
        pvOptions = OptionsPickerBuilder(mContext) { options1, option2, options3, v ->

            val date = if (ObjectUtils.isNotEmpty(arrivalDate)) {
                arrivalDate[options1].name
            } else ""
            val time = if (ObjectUtils.isNotEmpty(arrivalTime)) {
                (arrivalTime[options1][option2].name)
            } else ""

            showText.setText("$date $time")

            // Inside with, arrivalDate and arrivalTime resolve to the param's properties, since
            // the innermost receiver wins over this controller's lists of the same name.
            with(sendShippingInfoParam) {
                arrivalDate = date
                arrivalTime = time
            }

        }
            .setLayoutRes(R.layout.pos_order_delivery_time_picker) {
                // Passes a lambda rather than the picker itself, because the picker does not exist
                // yet at this point.
                setupPickerView({ pvOptions }, it)
            }
            .setDividerColor(ContextCompat.getColor(mContext, R.color.pub_color_3377FF))
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build<ArrivalTimeModel>()
        // Two-level linkage, so arrivalTime[i] must hold the slots of arrivalDate[i].
        pvOptions?.setPicker(arrivalDate, arrivalTime)
        pvOptions?.show()
    }

}

/**
 * Intent extra key that initData reads to set logisticsType.
 */
const val LOGISTICS_TYPE = "LogisticsType"
