/*
 * Shows a product floor as a two-column staggered grid that does not scroll vertically by itself.
 * It is fed by setData, which keeps the first tag's trick point and element name. setData then
 * pushes the commodity list to the adapter through a diff keyed on commodity code, and hides the
 * grid when data or the list is null. findViews must run first, because it installs the adapter
 * and the exposure callback. That callback combines the stored tag values with the item position
 * to report each exposed item.
 */
package com.mivaro.mobile.home.ui.pscfloorview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.home.R
import com.mivaro.mobile.home.adapter.WaterfallAdapter
import com.mivaro.mobile.home.bean.WaterFallCmmdtyBean
import com.mivaro.mobile.home.constant.FloorConstants
import com.mivaro.mobile.home.model.PSCFloorModelNew
import com.mivaro.mobile.home.statistics.IStsExposureEvent
import com.mivaro.mobile.home.statistics.PSCStsCfg
import com.mivaro.mobile.home.statistics.StsUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.components.adapter.diff.BaseQuickDiffCallback

/**
 * 人气好物
 **/
class NewFloor46 : NewFloorView() {
    private val recyclerView by lazy { findView (R.id.rl_share_method) as RecyclerView }
    private val adapter by lazy { WaterfallAdapter() }

    /**
     * Written from the first tag in setData and read by reportExposure; null until a tag has been
     * received.
     */
    private  var trickPoint: String? = null
    private  var elementName: String? = null

    override fun findViews() {
        recyclerView.apply {
            // canScrollVertically returns false, so the grid lays out every item without scrolling
            // on its own.
            layoutManager = object : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                override fun canScrollVertically(): Boolean {
                    return false //禁止滑动
                }
            }
            adapter = this@NewFloor46.adapter
        }

        // The adapter invokes this for each exposed item, so reporting always uses the tag values
        // from the latest setData.
        adapter.exposureEvent = IStsExposureEvent { bean, position ->
            reportExposure(this,bean,position)
        }
    }

    private companion object{

        fun reportExposure(floor46: NewFloor46,bean: WaterFallCmmdtyBean?, position: Int) {
            bean?.apply {
                // Converts the zero-based position to one-based and pads it to two digits. With a
                // trick point of "X", position 0 gives "X01", position 9 gives "X10", and position
                // 99 gives "X100".
                val p=position+1
                val buriedPoint = if (p < 10) {
                    "${floor46.trickPoint}0$p"
                } else {
                    "${floor46.trickPoint}$p"
                }
                // The built point identifies the slot, and the raw trick point, commodity and
                // distributor codes, and element name go alongside it.
                StsUtils.stsExposureEvent(PSCStsCfg.HOME_APPEAR_RANK_GOODS,
                    buriedPoint,
                    floor46.trickPoint,
                    bean.cmmdtyCode,
                    bean.distributorCode,
                    floor46.elementName)
            }

        }
    }

    override fun getLayoutResId(): Int {
        return FloorConstants.LAYOUT_RES_ID_41
    }

    override fun uiMeasure(activity: SuningLsyBaseActivity<out PSCBaseActivityPresenter<*>, out PSCIMvpView<*>>?) {

    }



    override fun setData(data: PSCFloorModelNew.DataBean?) {
        // Becomes true only when a commodity list arrives. Null data or a null list leaves it
        // false, so the grid is hidden below.
        var isExposure = false
        data?.apply {
            recyclerView.visibility = View.VISIBLE

            // Only the first tag is read. If the tag list is empty, the values from an earlier
            // call are kept rather than cleared.
            if (ObjectUtils.isNotEmpty( data.tag) && data.tag.size > 0) {
                val tagBean: PSCFloorModelNew.DataBean.TagBean? = data.tag[0]
                tagBean?.let {
                    trickPoint = it.trickPoint
                    elementName = it.elementName
                }
            }

            if (data.waterFallCmmdtyBean != null) {
                // Items count as the same when their commodity codes match, and as unchanged when
                // the beans are equal, so only changed cards are rebound.
                adapter.setNewDiffData(object : BaseQuickDiffCallback<WaterFallCmmdtyBean>(data.waterFallCmmdtyBean) {
                    override fun areItemsTheSame(
                        oldItem: WaterFallCmmdtyBean,
                        newItem: WaterFallCmmdtyBean
                    ): Boolean {
                        return ObjectUtils.equals(oldItem.cmmdtyCode, newItem.cmmdtyCode)
                    }

                    override fun areContentsTheSame(
                        oldItem: WaterFallCmmdtyBean,
                        newItem: WaterFallCmmdtyBean
                    ): Boolean {
                        return ObjectUtils.equals(oldItem, newItem)
                    }
                })

                isExposure=true
            }

        }
        if (!isExposure) {
            recyclerView.visibility = View.GONE
        }

    }

    override fun getTemplateId(): Int {
        return 33241
    }
}
