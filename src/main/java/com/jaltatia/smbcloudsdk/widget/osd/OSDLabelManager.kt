/*
 * Keeps a set of movable OSD label views over a video preview and converts between their pixel
 * positions and the OSD settings in osdInfo. addOSDContainerSafely installs a new overlay
 * container with a tinted placeholder at child index 0 and arms a one-shot pre-draw listener. On
 * the first draw, that listener measures the container, builds labelViewInfoList from osdInfo and
 * creates one clock or text view per entry. Child index minus one stays equal to the entry's
 * position in labelViewInfoList, and the focus and collection code depend on that. Positions are
 * stored in units of 1/10000 of the container size, and font size is scaled from a reference value
 * that devReqUpdateFontSizeForPreview fetches.
 */
package com.jaltatia.smbcloudsdk.widget.osd

import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import com.jaltatia.smbcloudsdk.R
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDInfo
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDLabelInfo
import com.jaltatia.smbcloudsdk.manager.VideoOsdManager
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OSDLabelManager {
    /**
     * Default label text color; updateAllOsdLabelTextColor replaces it, so labels built on a later
     * pre-draw pass use the new color.
     */
    private var osdTextColor: Int = ContextCompat.getColor(SMBCloudSDKContext.getContext(), R.color.white)
    /**
     * Background for labels not being edited; passed with editingBackgroundId to each label's
     * updateBackground.
     */
    private var normalBackgroundId = R.drawable.shape_osd_label_normal_background
    /**
     * Overlay created by addOSDContainerSafely; while null, every method that walks or edits label
     * views does nothing.
     */
    private var containerLayout: ViewGroup? = null
    /**
     * Shared by every clock label; it feeds focus events into the same bookkeeping as
     * textViewEditListener.
     */
    private val textClockEditListener = object : OSDLabelTextClock.LabelTextClockEditListener {
        override fun onLoseFocusedTextClock(osdLabelTextClock: OSDLabelTextClock) {
            // Losing focus writes all current label positions back into osdInfo, so a later
            // rebuild from osdInfo keeps them.
            this@OSDLabelManager.osdInfo = this@OSDLabelManager.convert2NewOSDVideoInfo()
        }

        override fun setFocusedTextClock(osdLabelTextClock: OSDLabelTextClock) {
            // Only a switch to a different label reorders; touching the focused one again skips
            // updateLabelViewInfo.
            if (focusedLabelView != osdLabelTextClock) {
                updateLabelViewInfo(osdLabelTextClock)
            }
            setFocusedLabel(osdLabelTextClock)
        }
    }

    /**
     * Same handling as textClockEditListener, for custom text labels.
     */
    private val textViewEditListener = object : OSDLabelTextView.LabelTextViewEditListener {
        override fun onLoseFocusedTextView(osdLabelTextView: OSDLabelTextView) {
            this@OSDLabelManager.osdInfo = this@OSDLabelManager.convert2NewOSDVideoInfo()
        }

        override fun setFocusedTextView(osdLabelTextView: OSDLabelTextView) {
            if (focusedLabelView != osdLabelTextView) {
                updateLabelViewInfo(osdLabelTextView)
            }
            setFocusedLabel(osdLabelTextView)
        }
    }

    private var editingBackgroundId = R.drawable.shape_osd_label_editting_background
    /**
     * The one label currently marked focusable; null until the first pre-draw pass focuses a
     * label.
     */
    private var focusedLabelView: TextView? = null
    /**
     * Entry i belongs to container child i + 1, because child 0 is the placeholder;
     * updateLabelViewInfo keeps that pairing when it reorders.
     */
    private val labelViewInfoList: ArrayList<OSDLabelViewInfo> = ArrayList()
    /**
     * Reference size in device units, default 16; getFontSizePxForUI turns it into pixels.
     */
    private var fontSize = 16
    private var screenWidth = 0
    /**
     * Until the container is measured, screenWidth takes the first value from getScreenSize and
     * screenHeight is that value times 0.5625 (9/16), truncated, so 1080 gives 607.
     */
    private var screenHeight: Int = ((SMBCloudSDKCommonUtils.getScreenSize().get(0).also {
        screenWidth = it
    }) * 0.5625f).toInt()

    /**
     * Divisor for font scaling; 480 is used whenever no positive value can be parsed.
     */
    private var resolutionHeight = 480
    private var osdInfo: SMBCloudSDKVideoOSDInfo = SMBCloudSDKVideoOSDInfo()

    private fun updateLabelViewInfo(view: TextView) {
        containerLayout?.let { layout ->
            val index = layout.indexOfChild(view) - 1
            if (index in 0 until labelViewInfoList.size) {
                val newLabelViewInfo = convertLabelViewPositionToLabelViewInfo(
                    labelViewInfoList[index],
                    view
                )
                // Moving the entry to the end and re-adding the view at the end keeps the pairing:
                // entries [A,B,C] with children [placeholder,a,b,c] become [B,C,A] and
                // [placeholder,b,c,a] when a is focused. The re-added view is also drawn last,
                // above the others.
                labelViewInfoList.removeAt(index)
                labelViewInfoList.add(newLabelViewInfo)
                layout.removeView(view)
                // Margins are rebuilt from the view's current left and top, so its layout matches
                // where it sits now. Truncation can shift it by a pixel: left 333 at width 1080
                // gives 3083, which gives back 332.
                applyLabelLayout(view, newLabelViewInfo)
                layout.addView(view)
            }
        } ?: return
    }

    /**
     * Returns new entries whose coordinates come from the views' current positions; other children
     * and labels with no matching entry are left out.
     */
    private fun collectLabelViewInfos(): ArrayList<OSDLabelViewInfo> {
        val labelViewInfos = ArrayList<OSDLabelViewInfo>()
        containerLayout?.let { layout ->
            for (childView in layout) {
                if (childView is OSDLabelTextView || childView is OSDLabelTextClock) {
                    val index = layout.indexOfChild(childView) - 1
                    if (labelViewInfoList.size > index && index >= 0) {
                        val currentLabelViewInfo = convertLabelViewPositionToLabelViewInfo(
                            labelViewInfoList[index],
                            childView as TextView
                        )
                        labelViewInfos.add(currentLabelViewInfo)
                    }
                }
            }
        }
        return labelViewInfos
    }

    /**
     * Label views do not exist right after this call; they are created only when the pre-draw
     * listener fires on the new container.
     */
    fun addOSDContainerSafely(parentContainer: ViewGroup) {
        // remove container if existed
        parentContainer.iterator().let { iterator ->
            while (iterator.hasNext()) {
                val it = iterator.next()
                if (it is OSDContainerLayout) {
                    iterator.remove()
                }
            }
        }

        // add container
        containerLayout = OSDContainerLayout(parentContainer.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            parentContainer.addView(this)
        }

        // Inserted at index 0 so each label view's child index is its list index plus one.
        val placeHolderLabel = TextView(parentContainer.context)
        placeHolderLabel.setBackgroundColor(
            ContextCompat.getColor(
                parentContainer.context, R.color.black_30
            )
        )
        val placeHolderLabelParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        containerLayout?.addView(placeHolderLabel, 0, placeHolderLabelParams)

        containerLayout?.viewTreeObserver.let { viewTreeObserver ->
            if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                // Removing first keeps the same listener from being registered twice on this
                // observer.
                viewTreeObserver.removeOnPreDrawListener(preDrawListener);
                viewTreeObserver.addOnPreDrawListener(preDrawListener);
            }
        }
    }

    /**
     * Only coordinates of labels currently in the container are overwritten; every other field
     * carries over from osdInfo.
     */
    fun convert2NewOSDVideoInfo(): SMBCloudSDKVideoOSDInfo {
        var newLabelViewInfoList = collectLabelViewInfos()
        var newOSDVideoInfo: SMBCloudSDKVideoOSDInfo = osdInfo.copy()
        for (currentLabelViewInfo in newLabelViewInfoList) {
            when (currentLabelViewInfo.labelType) {
                // The date view stands for the weekday text too, so both infos receive the same
                // coordinates.
                OSD_LABEL_TYPE_DATE,
                OSD_LABEL_TYPE_WEEK -> {
                    newOSDVideoInfo.dateLabelInfo.xCoordinate =
                        currentLabelViewInfo.xCoordinate
                    newOSDVideoInfo.dateLabelInfo.yCoordinate =
                        currentLabelViewInfo.yCoordinate
                    newOSDVideoInfo.weekLabelInfo.xCoordinate = currentLabelViewInfo.xCoordinate
                    newOSDVideoInfo.weekLabelInfo.yCoordinate = currentLabelViewInfo.yCoordinate
                }
                OSD_LABEL_TYPE_CUSTOM -> {
                    // Custom labels are matched by text: indexOf returns the first match, so two
                    // labels with the same text both write to the first entry, and text that is
                    // not found gives -1 and is skipped.
                    val index = newOSDVideoInfo.labelStrList.indexOf(currentLabelViewInfo.labelStr)
                    if (index in 0 until newOSDVideoInfo.customLabelInfoList.size) {
                        newOSDVideoInfo.customLabelInfoList[index].let { customLabelInfo ->
                            customLabelInfo.xCoordinate = currentLabelViewInfo.xCoordinate
                            customLabelInfo.yCoordinate = currentLabelViewInfo.yCoordinate
                        }
                    }
                }
            }
        }
        return newOSDVideoInfo
    }

    /**
     * Truncates to units of 1/10000 of the container size, e.g. left 540 in width 1080 gives 5000.
     */
    fun convertLabelViewPositionToLabelViewInfo(
        originalLabelViewInfo: OSDLabelViewInfo,
        labelView: TextView
    ): OSDLabelViewInfo {
        return OSDLabelViewInfo(
            originalLabelViewInfo.labelType,
            originalLabelViewInfo.labelStr,
            (labelView.left * 10000 * 1.0 / screenWidth).toInt(),
            (labelView.top * 10000 * 1.0 / screenHeight).toInt()
        )
    }

    // 根据设置，获取到从设备端映射过来的后端字号
    fun devReqUpdateFontSizeForPreview(coroutineScope: CoroutineScope, deviceBean: SMBCloudSDKDeviceInfoBean, resolution: Resolution, fontSizeFromDevice: Int, callback: (errCode: Int) -> Unit) {
        // Runs on the main dispatcher; the stream info is fetched inside the coroutine before
        // fontSize changes.
        coroutineScope.launch(Dispatchers.Main) {
            var response = VideoOsdManager.getMainMinorVideoInfo(deviceBean)

            var resolutionStr = ""
            // VGA reads the minor stream's string and HD reads the main stream's; any other
            // resolution leaves it empty.
            if (resolution == Resolution.VGA) {
                resolutionStr = response.minorVideInfo?.resolutionStr ?: ""
            } else if (resolution == Resolution.HD) {
                resolutionStr = response.mainVideoInfo?.resolutionStr ?: ""
            }

            // Only the part before the first "*" is used; an empty string still splits into one
            // empty element, so index 0 exists and falls back to 480.
            val splitResolutionStr = resolutionStr.split("*")
            // update reference resolution height
            resolutionHeight = if (splitResolutionStr[0].isNotEmpty()) (splitResolutionStr[0].toIntOrNull() ?: 0) else 480
            // Non-numeric or non-positive values fall back to 480 as well, so getFontSizePxForUI
            // never divides by zero.
            if (resolutionHeight <= 0) {
                resolutionHeight = 480
            }

            // With no device size, the size is derived as 3*h*16/1280, rounded down to a multiple
            // of 4, then bucketed. For 1280 this gives 48, which stays 48 and falls in 40..55, so
            // 48. For 480 it gives 18, then 16, which is below 24, so 16.
            if (fontSizeFromDevice == 0) {
                fontSize = 3 * resolutionHeight * 16 / 1280
                fontSize = fontSize / 4 * 4
                if (fontSize >= 56) {
                    fontSize = 64
                } else if (fontSize in 40..55) {
                    fontSize = 48
                } else if (fontSize in 24..39) {
                    fontSize = 24
                } else if (fontSize < 24) {
                    fontSize = 16
                }
            } else {
                // Device values 2, 3 and 4 map to 32, 48 and 64; any other value maps to 16.
                fontSize = when (fontSizeFromDevice) {
                    2 -> {
                        32
                    }
                    3 -> {
                        48
                    }
                    4 -> {
                        64
                    }
                    else -> {
                        16
                    }
                }
            }
            // Invoked after fontSize is set, with the response's error code, whether the request
            // succeeded or not.
            callback(response.errorCode)
        }
    }

    /**
     * Inverse of convertLabelViewPositionToLabelViewInfo: 5000 at width 1080 gives a left margin
     * of 540.
     */
    fun generateLabelTextViewParams(labelViewInfo: OSDLabelViewInfo): LayoutParams {
        return LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = (labelViewInfo.xCoordinate * 1.0 / 10000 * screenWidth).toInt()
            topMargin = (labelViewInfo.yCoordinate * 1.0 / 10000 * screenHeight).toInt()
        }
    }

    /**
     * Scales by container width over resolutionHeight, e.g. 48 * 1080 / 1280 = 40.5 px.
     */
    fun getFontSizePxForUI(): Float {
        return fontSize * screenWidth * 1.0f / resolutionHeight
    }

    /**
     * Adds at most one date entry, then one entry per enabled custom label in list order. No week
     * entry is created; an enabled week only adds the weekday pattern to the date format.
     */
    fun initLabelViewList(osdInfo: SMBCloudSDKVideoOSDInfo) {
        this@OSDLabelManager.osdInfo = osdInfo
        val dateLabelInfo = osdInfo.dateLabelInfo
        val weekLabelInfo = osdInfo.weekLabelInfo
        labelViewInfoList.clear()
        if (dateLabelInfo.enabled) {
            val labelStr =
                if (weekLabelInfo.enabled) "yyyy-MM-dd EEEE HH:mm:ss" else "yyyy-MM-dd HH:mm:ss"
            labelViewInfoList.add(
                OSDLabelViewInfo(
                    OSD_LABEL_TYPE_DATE, labelStr, dateLabelInfo.xCoordinate, dateLabelInfo.yCoordinate
                )
            )
        }
        osdInfo.customLabelInfoList.forEachIndexed { index, customLabelInfo ->
            if (customLabelInfo.enabled) {
                // A custom label with no matching text gets an empty string.
                val labelStr = if (osdInfo.labelStrList.size > index) osdInfo.labelStrList[index] else ""
                labelViewInfoList.add(
                    OSDLabelViewInfo(
                        OSD_LABEL_TYPE_CUSTOM, labelStr, customLabelInfo.xCoordinate, customLabelInfo.yCoordinate
                    )
                )
            }
        }
    }

    private fun applyLabelLayout(
        view: TextView,
        labelViewInfo: OSDLabelViewInfo
    ) {
        view.layoutParams = generateLabelTextViewParams(labelViewInfo)
    }

    /**
     * Only label views go; the placeholder and any other children stay in place.
     */
    fun removeAllOsdLabelViews() {
        containerLayout?.let { layout ->
            val iterator = layout.iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                if (it is OSDLabelTextView || it is OSDLabelTextClock) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Existing labels keep their old size until this runs after fontSize, resolutionHeight or the
     * measured width changes.
     */
    fun updateALlOsdLabelFontSize() {
        containerLayout?.let { layout ->
            for (osdLabelTextView in layout) {
                if (osdLabelTextView is OSDLabelTextView || osdLabelTextView is OSDLabelTextClock) {
                    (osdLabelTextView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSizePxForUI())
                }
            }
        }
    }

    /**
     * Fires once per registration: it unregisters itself, takes the measured size and rebuilds all
     * label views from osdInfo.
     */
    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            containerLayout?.viewTreeObserver.let {
                if (it != null) {
                    it.removeOnPreDrawListener(this)
                }
            }

            containerLayout?.let { layout ->
                screenHeight = layout.measuredHeight
                screenWidth = layout.measuredWidth

                initLabelViewList(osdInfo)

                // Old labels are removed before new ones are added, so child indices line up with
                // the freshly built list.
                removeAllOsdLabelViews()

                labelViewInfoList.forEachIndexed { index, osdLabelViewInfo ->
                    val labelView = if (osdLabelViewInfo.labelType != OSD_LABEL_TYPE_CUSTOM) {
                        OSDLabelTextClock(layout.context).also { textClock ->
                            textClock.osdColor = osdTextColor
                            textClock.updateBackground(editingBackgroundId, normalBackgroundId)
                            textClock.setFormat12Hour(osdLabelViewInfo.labelStr)
                            textClock.setFormat24Hour(osdLabelViewInfo.labelStr)
                            textClock.setLabelEditListener(textClockEditListener)
                        }
                    } else {
                        OSDLabelTextView(layout.context).also { textView ->
                            textView.osdColor = osdTextColor
                            textView.updateBackground(editingBackgroundId, normalBackgroundId)
                            textView.text = osdLabelViewInfo.labelStr
                            textView.setLabelEditListener(textViewEditListener)
                        }
                    }

                    labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSizePxForUI())
                    labelView.includeFontPadding = false
                    applyLabelLayout(labelView, osdLabelViewInfo)
                    layout.addView(labelView)

                    // 提供一个默认的
                    if (index == labelViewInfoList.lastIndex) {
                        // The last label added ends up focused; with no entries, nothing is
                        // focused.
                        focusedLabelView = labelView
                        updateFocusedLabelFocusable(true)
                    }
                }

            } ?: return true

            // Returning true lets the current draw proceed.
            return true
        }
    }

    /**
     * The ids are stored so labels built later use them, then applied to the existing labels.
     */
    fun updateAllOsdLabelBackground(@DrawableRes activeBgId: Int, @DrawableRes inActiveBgId: Int) {
        editingBackgroundId = activeBgId
        this.normalBackgroundId = inActiveBgId
        containerLayout?.let { layout ->
            for (osdLabelTextView in layout) {
                if (osdLabelTextView is OSDLabelTextView) {
                    osdLabelTextView.updateBackground(activeBgId, inActiveBgId)
                } else if (osdLabelTextView is OSDLabelTextClock) {
                    osdLabelTextView.updateBackground(activeBgId, inActiveBgId)
                }
            }
        }
    }

    /**
     * The color is stored for labels built later and applied to existing ones.
     */
    fun updateAllOsdLabelTextColor(@ColorInt osdColor: Int) {
        osdTextColor = osdColor
        containerLayout?.let { layout ->
            for (osdLabelTextView in layout) {
                if (osdLabelTextView is OSDLabelTextView) {
                    osdLabelTextView.osdColor = osdColor
                } else if (osdLabelTextView is OSDLabelTextClock) {
                    osdLabelTextView.osdColor = osdColor
                }
            }
        }
    }

    private fun setFocusedLabel(newLabelView: TextView) {
        // Refocusing the current label is a no-op; otherwise the old label loses focusable status
        // and the new one gains it.
        if (newLabelView == focusedLabelView) return
        updateFocusedLabelFocusable(false)
        focusedLabelView = newLabelView
        updateFocusedLabelFocusable(true)
    }

    /**
     * At most one cast succeeds; a null or plain TextView changes nothing.
     */
    private fun updateFocusedLabelFocusable(focusable: Boolean) {
        (focusedLabelView as? OSDLabelTextView)?.updateFocusableStatus(focusable)
        (focusedLabelView as? OSDLabelTextClock)?.updateFocusableStatus(focusable)
    }
}

/**
 * Label types stored in OSDLabelViewInfo; date and week share one branch in
 * convert2NewOSDVideoInfo.
 */
private const val OSD_LABEL_TYPE_DATE = 0
private const val OSD_LABEL_TYPE_WEEK = 1
private const val OSD_LABEL_TYPE_CUSTOM = 2
