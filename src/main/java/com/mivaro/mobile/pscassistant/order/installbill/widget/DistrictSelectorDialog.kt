/*
 * Shows a bottom dialog where the user picks a district, then passes the chosen province, city,
 * town and street codes and names to a callback. showDialog stores the inputs and shows the
 * dialog. In onViewCreated the title is set, the store's province and city codes are resolved and
 * the view model is asked for sale-area data. When that data arrives, onAreaLoaded keeps only the
 * provinces and cities that match the store or the order, and embeds SelectAddressFragment to show
 * them. The fluent setters only take effect if they are called before onViewCreated, because the
 * title, store lookup and query read their fields there.
 */
package com.mivaro.mobile.pscassistant.order.installbill.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaBean
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTCityBean
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTProvinceBean
import com.mivaro.mobile.pscassistant.order.afterservice.custom.SelectAddressFragment
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderDistrictSelectorDialogBinding
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager
import com.mivaro.mobile.pscassistant.order.viewmodel.MSTModifyDeliveryInformationViewModel

/**
区域选择弹框：
- 点击关闭即关闭当前浮层，选择区域后回调选中的省、市、区、街道的代码与名称并关闭当前浮层；
- 仅展示门店所在及订单所在的省、市；
 */
class DistrictSelectorDialog : DialogFragment(), IObserveView, SelectAddressFragment.OnDistrictSelectedListener {
    /**
     * Saved in onCreateView so the lazy binding can inflate against it, which means the binding
     * must first be touched after that assignment.
     */
    private var container: ViewGroup? = null
    private var storeCode: String? = null
    private var orderProvinceCode: String? = null
    private var orderCityCode: String? = null
    /**
     * Selects the title text and is passed to the address fragment under "showTown".
     */
    private var showTown: Boolean = true
    private var provinceName: String? = null
    private var cityName: String? = null
    /**
     * Filled in by setupCode, and used together with the order codes to filter the area list.
     */
    private var storeProvinceCode: String? = null
    private var storeCityCode: String? = null
    /**
     * Receives the eight values reported by the address fragment; when it is null, a selection
     * only dismisses the dialog.
     */
    private var listener: ((provinceCode: String?,
                    provinceName: String?,
                    cityCode: String?,
                    cityName: String?,
                    townCode: String?,
                    townName: String?,
                    streetCode: String?,
                    streetName: String?) -> Unit)? = null
    private val viewModel by lazy { MSTModifyDeliveryInformationViewModel() }
    private val addressFragment by lazy { SelectAddressFragment() }
    private val binding by lazy {
        PosOrderDistrictSelectorDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before super.onCreateDialog so that the frameless style and the float-up style are
        // applied to the dialog created there.
        setStyle(STYLE_NO_FRAME, R.style.cpt_dialog_float_up)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.container = container
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is null when no dialog exists; in that case the size is left unchanged.
        // Otherwise it takes full width and 60% of height, so a 2000 px screen gives 1200 px.
        val window = dialog?.window
        if (window != null) {
            val attr = window.attributes
            attr.width = ScreenUtils.getScreenWidth()
            attr.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
            window.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set first, then the listeners and the store codes, and the query starts
        // before the observer is registered.
        setupDate()
        setupCode()
        setupObserve()
    }

    /**
     * Returns this so calls can be chained; calling it with no argument clears the callback.
     */
    fun setOnDistrictSelectedListener(listener: ((provinceCode: String?,
                                          provinceName: String?,
                                          cityCode: String?,
                                          cityName: String?,
                                          townCode: String?,
                                          townName: String?,
                                          streetCode: String?,
                                          streetName: String?) -> Unit)? = null) : DistrictSelectorDialog {
        this.listener = listener
        return this
    }

    fun setShowTown(showTown: Boolean): DistrictSelectorDialog {
        this.showTown = showTown
        return this
    }

    fun setStoreCode(storeCode: String?): DistrictSelectorDialog {
        this.storeCode = storeCode
        return this
    }

    override fun setupCode() {
        binding.ivDialogSaClose.setOnClickListener(::dismissOnClose)
        addressFragment.setOnDistrictSelectedListener(this)
        // With no store code, the logged-in store's codes are used. Otherwise the store list is
        // searched for the first match; if there is no match or no list, both codes stay null and
        // only the order codes filter the data.
        if (ObjectUtils.isEmpty(storeCode)) {
            storeProvinceCode = MSTLoginManager.getCurrentStoreProvinceCode()
            storeCityCode = MSTLoginManager.getCurrentStoreCityCode()
        } else {
            AddressUtil.getStoreInfoList()?.apply {
                for (storeInfo in this) {
                    if (ObjectUtils.equals(storeInfo.storeCode, storeCode)) {
                        storeProvinceCode = storeInfo.provCode
                        storeCityCode = storeInfo.cityCode
                        break
                    }
                }
            }
        }
        // The query receives storeCode as it is, even when it is empty.
        viewModel.queryStoreSaleAreaInfo(storeCode)
    }

    /**
     * Has the View.OnClickListener shape so it can be passed as a method reference.
     */
    private fun dismissOnClose(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * A null bean adds nothing. Example: with store province P1, city C1 and order province P2,
     * city C9, provinces P1 and P2 are kept, and inside each kept province only cities C1 or C9
     * remain. Each kept province is copied with only its code, name and filtered cities.
     */
    private fun onAreaLoaded(bean: MSTAreaBean?) {
        if (bean != null) {
            val provList = ArrayList<MSTProvinceBean>()
            bean.provList?.forEach {
                if (it != null && (ObjectUtils.equals(storeProvinceCode, it.code) || ObjectUtils.equals(orderProvinceCode, it.code))) {
                    val cityList = ArrayList<MSTCityBean>()
                    it.cityList?.forEach {
                        if (ObjectUtils.equals(storeCityCode, it.code) || ObjectUtils.equals(orderCityCode, it.code)) {
                            cityList.add(it)
                        }
                    }
                    val bean = MSTProvinceBean()
                    bean.cityList = cityList
                    bean.code = it.code
                    bean.name = it.name
                    provList.add(bean)
                }
            }
            // Replaces the province list on the object delivered by the view model, so that object
            // itself is changed.
            bean.provList = provList
            addressFragment.init(activity, Bundle().apply {
                putParcelable("area", bean)
                putBoolean("showTown", showTown)
                // A preselection is passed only when both names are non-empty.
                if (ObjectUtils.isNotEmpty(provinceName) && ObjectUtils.isNotEmpty(cityName)) {
                    putCharSequenceArray("procvince_and_city", arrayOf(provinceName, cityName))
                }
                // Inside this apply, arguments resolves to the dialog's own arguments, so the same
                // bundle is also stored on this dialog.
                arguments = this
            })
            // Added through the child manager so the fragment lives inside this dialog's
            // fl_select_area container.
            childFragmentManager.beginTransaction().add(R.id.fl_select_area, addressFragment).commit()
        }
    }

    override fun setupDate() {
        if (showTown) {
            binding.tvDialogSaTitle.text = "选择省、市，区，乡镇"
        } else {
            binding.tvDialogSaTitle.text = "选择省、市，区"
        }
    }

    override fun setupObserve() {
        viewModel.mMSTAreaData.observe(this, ::onAreaLoaded)
    }

    /**
     * Forwards the values unchanged, then closes; dismissAllowingStateLoss still works if the
     * state has already been saved.
     */
    override fun onDistrictSelected(provinceCode: String?,
                                    provinceName: String?,
                                    cityCode: String?,
                                    cityName: String?,
                                    townCode: String?,
                                    townName: String?,
                                    streetCode: String?,
                                    streetName: String?) {
        listener?.invoke(provinceCode,
            provinceName,
            cityCode,
            cityName,
            townCode,
            townName,
            streetCode,
            streetName)
        dismissAllowingStateLoss()
    }

    companion object {
        fun showDialog(manager: FragmentManager,
                                     storeCode: String? = null,
                                     orderProvinceCode: String? = null,
                                     orderCityCode: String? = null,
                                     showTown: Boolean = true,
                                     provinceName: String? = null,
                                     cityName: String? = null): DistrictSelectorDialog {
            // The fields are assigned before show, so they are set before the view is created. The
            // tag is the class's simple name.
            return DistrictSelectorDialog().apply {
                this.storeCode = storeCode
                this.orderProvinceCode = orderProvinceCode
                this.orderCityCode = orderCityCode
                this.showTown = showTown
                this.provinceName = provinceName
                this.cityName = cityName
                show(manager, DistrictSelectorDialog::class.java.simpleName)
            }
        }
    }
}
