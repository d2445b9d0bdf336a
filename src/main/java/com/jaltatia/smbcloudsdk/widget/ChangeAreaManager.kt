/*
 * Manages editable region overlays. A full-size FrameLayout inside the given container holds one
 * ChangeableAreaView per RegionInfo, and this class is each view's listener for delete and focus
 * events. Regions are scaled from areaContainerWidth and a height derived from heightWidthRatio.
 * initAreaViewList waits for the container's first pre-draw before creating views, so measured
 * sizes can replace the screen-width default. currentAreaView tracks the focused region, and
 * deleting or loading moves focus to the last view in areaViewList; stored colors, icon and
 * editability are applied to every new view.
 */
package com.jaltatia.smbcloudsdk.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.jaltatia.smbcloudsdk.R
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean.RegionInfo

class ChangeAreaManager(parentContainer: ViewGroup) : ChangeableAreaView.AreaViewListener {
    val areaViewList: MutableList<ChangeableAreaView> = ArrayList()
    private val areaContainer: ViewGroup
    private var editable = true
    var heightWidthRatio = 1.0f
    var areaContainerWidth: Int
    private var currentAreaView: ChangeableAreaView? = null
    @ColorInt
    private var areaOutBorderColor: Int = ContextCompat.getColor(parentContainer.context, R.color.red)
    @ColorInt
    private var areaInnerColor: Int = ContextCompat.getColor(parentContainer.context, R.color.red_12)
    private var deleteIconBitmap: Bitmap = BitmapFactory.decodeResource(
        parentContainer.context.resources,
        R.drawable.area_delete_icon_nor
    )
    private var supportDelete: Boolean = true

    init {
        areaContainer = FrameLayout(parentContainer.context)
        areaContainer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        parentContainer.addView(areaContainer)
        // Screen width is only a starting value; initAreaViewList can replace it with the measured
        // container width.
        areaContainerWidth = areaContainer.resources.displayMetrics.widthPixels
    }

    private fun createAreaView(regionInfo: RegionInfo, isFocus: Boolean): ChangeableAreaView {
        val areaView = ChangeableAreaView(areaContainer.context)
        //初始化设置view的配置，不去触发draw
        areaView.setAreaInnerColor(areaInnerColor, false)
        areaView.setAreaOutBorderColor(areaOutBorderColor, false)
        areaView.setDeleteIcon(deleteIconBitmap, false)
        areaView.setIsSupportDelete(supportDelete, false)

        areaView.setCanBeEdit(editable)
        areaView.setAreaViewListener(this@ChangeAreaManager)
        areaContainer.addView(areaView)
        // The view is attached before region data is applied, and it receives both the container
        // width and the height derived from heightWidthRatio.
        areaView.setAreaInfoFromDevice(regionInfo, areaContainerWidth, calculateAreaWidth())
        areaViewList.add(areaView)
        if (isFocus) {
            setCurrentAreaView(areaView)
        }
        // A view created without focus still becomes current, but its focus status is left
        // unchanged; initAreaViewList then refocuses the last one.
        currentAreaView = areaView
        return areaView
    }

    private fun calculateAreaWidth(): Int {
        // Width times heightWidthRatio, truncated: a 1080 width with a 0.5625 ratio gives 607.5,
        // returned as 607.
        return (areaContainerWidth * heightWidthRatio).toInt()
    }

    private fun setCurrentAreaView(areaView: ChangeableAreaView) {
        // Only a different previous view is unfocused, so reselecting the current view does not
        // clear its status first.
        if (currentAreaView != areaView) {
            currentAreaView?.updateFocusableStatus(false)
        }
        areaView.updateCurrentAreaView()
        currentAreaView = areaView
    }


    fun addAreaView(regionInfo: RegionInfo): ChangeableAreaView {
        return createAreaView(regionInfo, true)

    }

    fun addDefaultAreaView(peopleEnhanceEnable: Boolean): ChangeableAreaView {
        val regionInfo =
            ChangeableAreaView.generateDefaultRegionInfo(heightWidthRatio, peopleEnhanceEnable)
        return addAreaView(regionInfo)
    }

    fun bringToFont() {
        areaContainer.bringToFront()
    }

    fun deleteCurrentView() {
        deleteView(currentAreaView ?: return)
    }

    override fun deleteView(view: ChangeableAreaView) {
        areaContainer.removeView(view)
        if (areaViewList.contains(view)) {
            areaViewList.remove(view)
        }
        //若原先是焦点控件，则轮换
        currentAreaView = null
        if (areaViewList.isNotEmpty()) {
            setCurrentAreaView(areaViewList.last())
        }
    }


    fun getCurrentAreaView(): ChangeableAreaView? {
        return currentAreaView
    }

    val regionInfoList: ArrayList<RegionInfo>
        get() {
            val regionInfoList = ArrayList<RegionInfo>()
            for (areaView in areaViewList) {
                regionInfoList.add(areaView.convertToRegionInfo())
            }
            return regionInfoList
        }

    fun initAreaViewList(
        regionInfoList: List<RegionInfo>,
        changeAreaWidthAfterLoad: Boolean
    ) {
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing itself first makes this setup run on a single pre-draw pass.
                areaContainer.viewTreeObserver.removeOnPreDrawListener(this)
                if (changeAreaWidthAfterLoad) {
                    // Example: a measured 1080 by 608 container gives a ratio of about 0.563.
                    heightWidthRatio =
                        areaContainer.measuredHeight.toFloat() / areaContainer.measuredWidth
                    areaContainerWidth = areaContainer.measuredWidth
                }
                for (regionInfo in regionInfoList) {
                    createAreaView(regionInfo, false)
                }
                if (areaViewList.isNotEmpty()) {
                    setCurrentAreaView(areaViewList.last())
                }
                // Returning true lets the pending draw go ahead.
                return true
            }
        }
        // Old views are removed now, but new ones appear only on the next pre-draw, so the
        // container stays empty in between.
        removeAllViews()
        currentAreaView = null
        areaContainer.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    val isVisible: Boolean
        get() = areaContainer.visibility == View.VISIBLE


    fun removeAllViews() {
        // Removing through the iterator keeps the list and the container in step without a
        // concurrent-modification error.
        synchronized(areaViewList) {
            val iterator = areaViewList.iterator()
            while (iterator.hasNext()) {
                val view: ChangeableAreaView = iterator.next()
                areaContainer.removeView(view)
                iterator.remove()
            }
            currentAreaView = null
        }
    }

    fun setAreaViewColorAndBitmap(
        areaOutBorderColor: Int,
        areaInnerColor: Int,
        isSupportDelete: Boolean,
        deleteIcon: Bitmap?
    ) {
        this.areaOutBorderColor = areaOutBorderColor
        this.areaInnerColor = areaInnerColor
        this.supportDelete = isSupportDelete
        // A null icon keeps the bitmap already stored.
        if (deleteIcon != null) {
            this.deleteIconBitmap = deleteIcon
        }
        // Only the last setter on each view passes true, so each view is asked to redraw once,
        // after all four changes.
        for (view in areaViewList) {
            //只有最后一个需要设置成TRUE
            view.setAreaInnerColor(areaInnerColor, false)
            view.setAreaOutBorderColor(areaOutBorderColor, false)
            view.setDeleteIcon(deleteIconBitmap, false)
            view.setIsSupportDelete(isSupportDelete, true)
        }
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        for (areaView in areaViewList) {
            areaView.setCanBeEdit(this.editable)
        }
    }

    /**
     * Selecting a view that is not current rebuilds it from its own RegionInfo and adds it again
     * at the end. It then becomes last in both the list and the container, and a FrameLayout draws
     * it above the others.
     */
    override fun setFocusedView(view: ChangeableAreaView) {
        if (currentAreaView != view) {
            val regionInfo = view.convertToRegionInfo()
            areaContainer.removeView(view)
            if (areaViewList.contains(view)) {
                areaViewList.remove(view)
            }
            createAreaView(regionInfo, true)
        } else {
            setCurrentAreaView(view)
        }
    }

    fun setVisible(value: Boolean) {
        areaContainer.visibility = if (value) View.VISIBLE else View.GONE
    }
}
