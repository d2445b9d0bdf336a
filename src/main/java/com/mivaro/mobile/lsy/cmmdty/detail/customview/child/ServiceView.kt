/*
 * Shows a commodity's service tags as a wrapping row of items, and opens a service dialog when
 * tapped. showData empties allServiceTags, refills it from three parts of the CommodityInfoSet in
 * a fixed order, and hands it to mAdapter. It also shows or hides the list and logs an exposure
 * event. The item decoration spaces items by their place within a flex line, using a per-line
 * count it reads back from the layout manager. onClickItem does nothing until showData has stored
 * non-null data.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.ServiceAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.TagList
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlServiceViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog.ServiceDialog
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.hide
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.show

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

@SuppressLint("ViewConstructor")
class ServiceView(context: CmmdtyDetailActivity) : ConstraintLayout(context), IChildView {

    /**
     * Inflated on first access and attached to this view; init touches it before setting up the
     * list, so the layout exists by then.
     */
    val binding by lazy { CydlServiceViewBinding.inflate(LayoutInflater.from(context), this, true) }
    var dataInfoSet: CommodityInfoSet? = null
    private var itemCountPerLine = 0
    private var itemIndex = 0
    /**
     * Rebuilt from scratch on each showData call, then passed to both the adapter and the service
     * dialog.
     */
    private val allServiceTags = CopyOnWriteArrayList<TagList.ServiceTagsVO>()
    /**
     * Holds the product tags before S00100 and S00122 are filtered out; only assigned when that
     * list is non-null, so a later call without one keeps the old value.
     */
    var serviceTagsVO: List<TagList.ServiceTagsVO>? = null
    var mActivity = context
    val mAdapter: ServiceAdapter by lazy {
        ServiceAdapter()
    }

    override fun getTabIndex(): Int {
        return TabManager.TAB_CMMDTY
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.pub_color_F2F2F2)
        binding.mService = this
        binding.root

        // Items flow left to right, wrap onto new lines, and sit at the start and top of each
        // line.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.mRecyclerView.layoutManager = layoutManager
        binding.mRecyclerView.adapter = mAdapter

        // itemIndex is recomputed from the adapter position on every offset pass, as the item's
        // place within its line.
        binding.mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // For example, with 4 items on the first line, position 6 gives 2 and keeps its
                // gap, while position 7 gives 3 and loses it.
                itemIndex = if (itemCountPerLine > 0) position % itemCountPerLine else position
                // The right gap is left off only when the item's place in its line equals the first
                // line's item count minus one. Before any count is read, itemCountPerLine is 0, so
                // every item gets the gap.
                if (itemIndex != itemCountPerLine - 1) {
                    outRect.right = resources.getDimension(R.dimen.public_space_30px).toInt()
                }
                try {
                    // The count is read after this item's offset is set, so it only affects later
                    // passes; if the layout has no lines yet, the exception is swallowed and the
                    // previous count stays.
                    val flexLine = layoutManager.flexLinesInternal[0] as FlexLine
                    itemCountPerLine = flexLine.itemCount
                } catch (e: java.lang.Exception) {
                }
            }
        })
    }

    fun onClickItem(view: View) {
        dataInfoSet?.run {
            ServiceDialog.showServiceDialog(
                mActivity.supportFragmentManager,
                allServiceTags,
                distributorCode
            )
            // Logged only when data is present, under the same event key as the exposure event in
            // showData.
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Service_Description, stsValue)
        }
    }

    override fun showData(viewId: Int, data: CommodityInfoSet?) {
        dataInfoSet = data

        // Clearing first keeps repeated calls from stacking tags left over from earlier data.
        allServiceTags.clear()
        //重构安装服务
        if (data?.hasService() == true) {
            binding.mRecyclerView.show()
        } else {
            binding.mRecyclerView.hide()
            // With no services, the title is constrained to both the parent's top and bottom,
            // which centres it vertically.
            val params = binding.serviceTagTitleTv.layoutParams as LayoutParams
            params.topToTop = LayoutParams.PARENT_ID
            params.bottomToBottom = LayoutParams.PARENT_ID
            binding.serviceTagTitleTv.layoutParams = params
        }

        // Sent on every call, even when data is null.
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Service_Description, data?.stsValue)
        // Adapter order follows these three blocks: prescription service tags, then converted
        // serviceTagList entries, then product tags; tags repeated across sources are not merged.
        data?.mServerInfo?.data?.prescriptionInfo?.serviceTags?.let {
            allServiceTags.addAll(it)
        }
        data?.serviceTagList?.let {
            for (it in it) {
                // Each entry is copied into a new ServiceTagsVO, with its type, style and sort
                // turned into strings.
                val serviceTagsVO = TagList.ServiceTagsVO()
                serviceTagsVO.apply {
                    tagCode = it.tagCode
                    tagType = it.tagType.toString()
                    tagName = it.tagName
                    tagContent = it.tagContent
                    tagDesc = it.tagDesc
                    tagDetail = it.tagDetail
                    displayStyle = it.displayStyle.toString()
                    displaySort = it.displaySort.toString()
                }
                allServiceTags.add(serviceTagsVO)
            }
        }
        data?.mProductInfo?.tagList?.serviceTags?.let {
            serviceTagsVO = it
            //去除服务标签tagCode=S00100  S00122
            val arrayList: MutableList<TagList.ServiceTagsVO> = ArrayList()
            for (item in it) {
                // Only these two codes are dropped, and only from this source; the other two
                // sources are added unfiltered.
                if (TextUtils.equals(item.tagCode, "S00100") || TextUtils.equals(item.tagCode, "S00122")) {
                    continue
                }
                arrayList.add(item)
            }
            allServiceTags.addAll(arrayList)
        }
        mAdapter.replaceData(allServiceTags)
    }

    override fun destroy() {
    }

    override fun onAttachToParent(data: Any?) {
    }

    override fun onDetachFromParent() {
    }

}
