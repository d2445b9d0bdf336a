/*
 * Builds a horizontal list of a commodity's visible parameters and opens a full attribute dialog
 * when the view-parameters icon is tapped. showData turns each visual parameter entry into a
 * VisibleParamBean, taking the value, small image and image text from its first parameter value,
 * and hands the list to ParameterAdapter. It also installs a click handler that copies the goods
 * detail parameter map into attributeListBeans and then shows PropertyDescriptionDialog, or a
 * toast when that list is empty. init inflates the binding, sets the lifecycle owner and attaches
 * the adapter before any data arrives.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.ParameterAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.bean.AttributeListBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.VisibleParamBean
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlParameterViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.IView
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog.PropertyDescriptionDialog
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils

/**
 * 类目： 商品参数View
 */
class ParameterView(context: CmmdtyDetailActivity) : ConstraintLayout(context), IChildView, IView {

    /**
     * Inflated during init through setupView, which attaches it to this view.
     */
    private val binding: CydlParameterViewBinding by lazy {
        CydlParameterViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val mParameterAdapter: ParameterAdapter by lazy {
        ParameterAdapter()//参数列表
    }

    /**
     * Reused across clicks, and filled only inside the click handler.
     */
    val attributeListBeans = mutableListOf<AttributeListBean>()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.pub_color_F2F2F2)

        // Gives LiveData-bound expressions in the layout the activity's lifecycle.
        binding.lifecycleOwner = context
        setupView()
        setupCode()
    }

    override fun getTabIndex(): Int = TabManager.TAB_CMMDTY

    override fun setupView() {
        binding.mParameterRecyclerView.run {
            // Parameters scroll sideways in a single row.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mParameterAdapter
        }
    }

    override fun setupCode() {

    }

    /*************************************************************************************************************
     *************************************************************************************************************
     *************************************************************************************************************
     *                                                        组件方法
     ************************************************************************************************************/

    /**
     * 向这个后台类型的view显示数据
     *
     * @param viewId:           view的id
     * @param commodityInfoSet: 如果要设置数据，需要把数据设置进来
     */
    override fun showData(viewId: Int, commodityInfoSet: CommodityInfoSet?) {
        // Rebuilt on every call, so the adapter only ever gets the latest set.
        val parameterValue = mutableListOf<VisibleParamBean>()

        commodityInfoSet?.mProductInfo?.cmmdtyVisualParameterVOList?.let {
            for (item in it) {
                val visibleParam = VisibleParamBean()
                visibleParam.paramName = item.parameterDesc
                visibleParam.paramId = item.parameterCode
                // A null parameterValList gives null here, and an empty one gives an empty string;
                // for values ["Red","Blue"], paramValue is "Red".
                visibleParam.paramValue = item.parameterValList?.run {
                    if (size > 0)
                        this[0].parameterVal
                    else ""
                }
                visibleParam.fullImageUrl = item.paramPicUrl
                visibleParam.smallImageUrl = item.parameterValList?.run {
                    if (size > 0)
                        this[0].paramValPicURL
                    else ""
                }
                visibleParam.fullImageTitle = item.parameterDesc
                visibleParam.fullImageContent =
                    item.parameterValList?.run { if (size > 0) this[0].paramValPicText else "" }
                // Replaces the title set above, so the title becomes "desc: value", e.g. "Color:
                // Red".
                visibleParam.fullImageTitle = "${item.parameterDesc}: ${visibleParam.paramValue}"
                parameterValue.add(visibleParam)
            }
        }
        // An empty result leaves the adapter's previous rows and skips the exposure event.
        if (parameterValue.size > 0) {
            //曝光
            commodityInfoSet?.let {
                StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_View_Parameter, it.stsValue)
            }
            mParameterAdapter.replaceData(parameterValue)
        }

        //事件
        binding.commodityViewParametersIv.setOnClickListener {
            // Each showData call replaces this icon's listener, so the handler always captures the
            // most recent commodityInfoSet.
            commodityInfoSet?.let {
                //点击
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_View_Parameter, it.stsValue)
                // When parameterList is null, attributeListBeans keeps whatever an earlier click
                // put in it.
                val visibleParamMap = it.mGoodsDetailBean?.parameterList
                visibleParamMap?.let { goods ->
                    attributeListBeans.clear()
                    // Each map entry becomes one AttributeListBean of key and value, following the
                    // map's own iteration order.
                    for ((key, value) in goods) {
                        attributeListBeans.add(AttributeListBean(key, value))
                    }
                }
            }
            // The dialog needs at least one attribute; otherwise the toast tells the user the
            // product has no parameter info.
            if (GeneralUtils.isNotNullOrZeroSize(attributeListBeans)) {
                PropertyDescriptionDialog.showDialog(context, attributeListBeans)
            } else {
                ToastUtil.showMessage("该商品暂无参数信息")
            }
        }
    }

    fun showMoreParams(itemInfoBean: ItemInfoBean) {

    }

    /**
     * 这个组件被销毁的时候会回调本函数，组件可以在本函数中对需要销毁的的对象等进行处理：回调、广播、取消对象观察等
     */
    override fun destroy() {

    }

    /**
     * 这个组件被添加到父布局的时候会回调本函数，组件可以在本函数中对需要预加载的内容进行加载
     */
    override fun onAttachToParent(data: Any?) {

    }

    /**
     * 组件从父View中移除的时候会回调本方法，组件可以在本方法中释放一些资源，以减少内存占用
     */
    override fun onDetachFromParent() {

    }


}
