/*
 * A bottom dialog that lets the user pick a province, city, district and town through a
 * SelectAddressFragment hosted in its child container. setupCode finds the province and city of
 * either the current store or the store named by storeCode, and then asks the view model for that
 * store's sale areas. When the area data arrives, setupObserve keeps only the provinces and cities
 * that match the store or the order codes. It passes the trimmed data to the fragment and adds the
 * fragment to the layout. The fragment reports the choice back through onDistrictSelected, which
 * forwards all eight values to the caller's callback and closes the dialog.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view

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
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.GsDistrictSelectorDialogBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.MSTCityBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.MSTProvinceBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.SelectAddressFragment
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.util.AddressUtil

/**
 * 区域选择弹窗
 */
class DistrictSelectorDialog : DialogFragment(), IObserveView,
    SelectAddressFragment.OnDistrictSelectedListener {
    /**
     * 区域地址选择成功回调
     * 省编码 -省名称 -市编码 -市名称 -区编码 -区名称 -乡镇编码 -乡镇名称
     */
    private var districtListener: ((provinceId: String?,
                                    provinceName: String?,
                                    cityId: String?,
                                    cityName: String?,
                                    districtId: String?,
                                    districtName: String?,
                                    streetId: String?,
                                    streetName: String?) -> Unit)? = null
    /**
     * Stays null or empty when the current store's location should be used, and it is also passed
     * unchanged to the area query.
     */
    private var storeCode: String? = null
    /**
     * 当前订单对应省ID
     */
    private var orderProvinceCode: String? = null
    /**
     * 当前订单对应市ID
     */
    private var orderCityCode: String? = null
    /**
     * 存储当前或者履约门店所在省ID
     */
    private var currentProvinceCode: String? = null
    /**
     * 存储当前或者履约门店所在市ID
     */
    private var currentCityCode: String? = null
    /**
     * 是否可以选择到乡镇
     */
    private var showTown: Boolean = true
    /**
     * Captured in onCreateView before the binding is first touched, so the lazy inflation below
     * can use it as the layout parent.
     */
    private var container: ViewGroup? = null

    /**
     * Inflated against the captured container without attaching, because onCreateView returns the
     * root itself.
     */
    private val mBinding: GsDistrictSelectorDialogBinding by lazy {
        GsDistrictSelectorDialogBinding.inflate(layoutInflater, container, false)
    }
    /**
     * Built directly with its constructor, so it belongs to this dialog instance.
     */
    private val mViewModel: GSModifyDeliveryInformationViewModel by lazy {
        GSModifyDeliveryInformationViewModel()
    }

    /**
     * This one instance both receives the selection listener in setupCode and is added to the
     * layout in setupObserve.
     */
    private val fragment: SelectAddressFragment by lazy {
        SelectAddressFragment()
    }

    companion object{
        /**
         * @param manager FragmentManager
         * @param storeCode String 门店编码
         * @param orderProvinceCode String 订单所属省ID
         * @param orderCityCode String  订单所属市ID
         * @param showTown Boolean 是否可以选择到乡镇
         */
       fun showDialog(
           manager: FragmentManager,
           storeCode: String? = null,
           orderProvinceCode: String? = null,
           orderCityCode: String? = null,
           showTown: Boolean = true
       ): DistrictSelectorDialog {
            // The fields are assigned before show, so they are in place when onViewCreated runs
            // the setup methods.
            val dialog = DistrictSelectorDialog()
           dialog.storeCode = storeCode
           dialog.orderProvinceCode = orderProvinceCode
           dialog.orderCityCode = orderCityCode
           dialog.showTown = showTown
            dialog.show(manager, DistrictSelectorDialog::class.java.simpleName)
            return dialog
        }
    }
    /**
     * 选择地址成功回调
     * 省编码，省名称，市编码，市名称，区编码，区名称，乡镇编码，乡镇名称
     */
    fun setOnDistrictSelectedListener(listener: ((provinceId: String?,
                                                  provinceName: String?,
                                                  cityId: String?,
                                                  cityName: String?,
                                                  districtId: String?,
                                                  districtName: String?,
                                                  streetId: String?,
                                                  streetName: String?) -> Unit)? = null):DistrictSelectorDialog{
        this.districtListener = listener
        return this
    }

    /**
     * Chainable setter, and it only affects the title if it runs before setupDate reads showTown.
     */
    fun setShowTown(showTown:Boolean):DistrictSelectorDialog{
        this.showTown = showTown
        return this
    }

    /**
     * Chainable setter, and it only affects the store lookup and the area query if it runs before
     * setupCode.
     */
    fun setStoreCode(storeCode: String?):DistrictSelectorDialog{
        this.storeCode = storeCode
        return this
    }

    /**
     * The style is set before super builds the dialog so that the frameless bottom style applies
     * to it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /*
      *StyleRes int 要显示给用户的对话框的样式资源，来自styles.xml
      */
        setStyle(
            DialogFragment.STYLE_NO_FRAME, R.style.gs_dialog_float_up
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.container = container
        /*
        *DataBinding初始化与LiveData生命周期绑定
        */
        mBinding.lifecycleOwner = this@DistrictSelectorDialog

        /*
        *如果不是用DataBinding,可以直接返回View
        */
        return mBinding.root
    }

    /**
     * The fragment's town values are passed in the district positions of the callback and its
     * street values in the town positions. The dialog then closes whether or not a callback is
     * set.
     */
    override fun onDistrictSelected(
       provinceCode: String?, provinceName: String?,
       cityCode: String?, cityName: String?, townCode: String?, townName: String?,
        streetCode: String?, streetName: String?
   ) {
        districtListener?.invoke(
            provinceCode,
            provinceName,
            cityCode,
            cityName,
            townCode,
            townName,
            streetCode,
            streetName
        )
        dismissAllowingStateLoss()
    }


    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val layoutParams =
                dialog.window?.attributes
            // The window spans the full screen width and 60 percent of the height, for example
            // 2000 px times 0.6 gives 1200 px, and it sits at the bottom edge.
            layoutParams?.width = ScreenUtils.getScreenWidth()
            layoutParams?.height = ((ScreenUtils.getScreenHeight() * 0.6).toInt())
            dialog.window?.run {
                this.setGravity(Gravity.BOTTOM)
            }

        }
    }

    /**
     * Order matters: the title comes first, then the store codes are resolved and the query is
     * sent, and then the observer that uses those codes is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*
        *初始化数据
        */
        setupDate()
        /*
        *初始化参数
        */
        setupCode()
        /*
        *注册监听
        */
        setupObserve()
    }
    /**
     * 初始化数据
     */
     override fun setupDate() {
         if (showTown){
             mBinding.tvDialogSaTitle.text = "选择省、市，区，乡镇"
         } else {
             mBinding.tvDialogSaTitle.text = "选择省、市，区"
         }
    }

     override fun setupCode() {
        mBinding.ivDialogSaClose.setOnClickListener { dismissAllowingStateLoss() }
        fragment.setOnDistrictSelectedListener(this)
        // 未传门店编码时取当前门店所在省市，否则从门店列表中查找对应门店
         if (ObjectUtils.isEmpty(storeCode)) {
             currentProvinceCode = AddressUtil.getCurrentStoreInfo().provCode
             currentCityCode = AddressUtil.getCurrentStoreInfo().cityCode
         } else {
             // If the list is null or no store code matches, both current codes stay null, and the
             // filter below then matches only the order codes.
             AddressUtil.getStoreInfoList()
                 ?.firstOrNull { ObjectUtils.equals(it.storeCode, storeCode) }
                 ?.let {
                     currentProvinceCode = it.provCode
                     currentCityCode = it.cityCode
                 }
         }
         mViewModel.queryStoreSaleAreaInfo(storeCode)
    }

     override fun setupObserve() {
        mViewModel.mMSTAreaData.observe(this@DistrictSelectorDialog) { mstAreaBean ->
            // 只保留当前门店或订单对应的省份及其下对应的市
            if (mstAreaBean != null) {
                val provinceList = ArrayList<MSTProvinceBean>()
                mstAreaBean.provList?.forEach { provItem ->
                    if (provItem != null) {
                        // A province is kept when its code equals either the store province or the
                        // order province. For example, with a store province "A" and no order
                        // province, "A" is kept and "B" is skipped.
                        if (!ObjectUtils.equals(currentProvinceCode, provItem.code)
                            && !ObjectUtils.equals(orderProvinceCode, provItem.code)
                        ) {
                            return@forEach
                        }
                        val cityList = ArrayList<MSTCityBean>()
                        // Only cities matching the store or order city are kept, so a kept
                        // province can end up with an empty city list.
                        provItem.cityList?.forEach { cityItem ->
                            if (ObjectUtils.equals(currentCityCode, cityItem.code)
                                || ObjectUtils.equals(orderCityCode, cityItem.code)
                            ) {
                                cityList.add(cityItem)
                            }
                        }
                        // A fresh province bean is built that carries only the code, the name and
                        // the filtered cities.
                        provinceList.add(MSTProvinceBean().also {
                            it.cityList = cityList
                            it.code = provItem.code
                            it.name = provItem.name
                        })
                    }
                }
                // The received bean is changed in place, and its original province list is
                // replaced by the filtered one.
                mstAreaBean.provList = provinceList
                // Inside also, arguments refers to this dialog's own arguments, so the same bundle
                // goes both to the fragment's init and to the dialog.
                fragment.init(activity, Bundle().also {
                    it.putParcelable("area", mstAreaBean)
                    val provinceCode = orderProvinceCode
                    val cityCode = orderCityCode
                    // The preselection pair is added only when both order codes are non-null,
                    // under the key as spelled.
                    if (provinceCode != null && cityCode != null) {
                        it.putCharSequenceArray(
                            "procvince_and_city", arrayOf(provinceCode, cityCode)
                        )
                    }
                    arguments = it
                })
                childFragmentManager.beginTransaction()
                    .add(R.id.fl_select_area, fragment).commit()
            }
        }
    }



}
