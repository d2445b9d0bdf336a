/*
 * Shows an attached popup with two text lines, each filled from a description string in the given
 * ActivityRecyleInfoVo. Each string is split after its first colon, and the part after the colon
 * is drawn in a highlight color. onCreate fills the text first and then calls setupCode. The
 * popup's minimum width is a fixed fraction of the screen width.
 */
package com.mivaro.mobile.lsy.base.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.AttachPopupView
import com.mivaro.mobile.lsy.base.R
import com.mivaro.mobile.lsy.base.bean.ActivityRecyleInfoVo
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.base.util.GeneralUtils

/**
 * mActivityRecyleInfo is read once, in setupDate, when the popup is created.
 */
class PreferentialBubbleDescriptionPopupView(
    context: Context,
    private val mActivityRecyleInfo: ActivityRecyleInfoVo
) : AttachPopupView(context), IView {
    /**
     * Both views are looked up lazily, so the search happens on first use in setupDate rather than
     * at construction.
     */
    private val itemPlatformCommitmentTv: AppCompatTextView by lazy { findViewById(R.id.item_platform_commitment_tv) }
    private val itemStoreCommitmentTv: AppCompatTextView by lazy { findViewById(R.id.item_store_commitment_tv) }
    override fun getImplLayoutId(): Int {
        return R.layout.lsy_base_posdetail_preferential_bubble_description_popup_view
    }

    /**
     * For example, a 1080-pixel-wide screen gives 1080 × 0.427 = 461.16, truncated to 461.
     */
    override fun getMinimumWidth(): Int {
        return (GeneralUtils.getScreenDisplay(context).widthPixels * 0.427).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        setupDate()
        setupCode()
    }

    /**
     * A null description leaves its text view untouched. When neither colon occurs, indexOf
     * returns -1, so the first part is empty and the whole string is highlighted. For "A:B" the
     * index is 1, giving a plain "A:" and a highlighted "B".
     */
    override fun setupDate() {
        val recycleDialogDesc = mActivityRecyleInfo.recycleDialogDesc
        if (recycleDialogDesc != null) {
            // The full-width colon is checked first, so a string holding both kinds splits at the
            // full-width one. setForegroundColor applies only to the second append.
            SpanUtils.with(itemPlatformCommitmentTv)
                .append(
                    recycleDialogDesc.substring(
                        0,
                        recycleDialogDesc.indexOf(
                            if ("：" in recycleDialogDesc) "：" else ":", ignoreCase = false
                        ) + 1
                    )
                )
                .append(
                    recycleDialogDesc.substring(
                        recycleDialogDesc.indexOf(
                            if ("：" in recycleDialogDesc) "：" else ":", ignoreCase = false
                        ) + 1
                    )
                ).setForegroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.pub_color_F23800
                )
            )
                .create()
        }
        // Store description, split and colored the same way as the platform one.
        val recycleStoreDialogDesc = mActivityRecyleInfo.recycleStoreDialogDesc
        if (recycleStoreDialogDesc != null) {
            SpanUtils.with(itemStoreCommitmentTv)
                .append(
                    recycleStoreDialogDesc.substring(
                        0,
                        recycleStoreDialogDesc.indexOf(
                            if ("：" in recycleStoreDialogDesc) "：" else ":", ignoreCase = false
                        ) + 1
                    )
                )
                .append(
                    recycleStoreDialogDesc.substring(
                        recycleStoreDialogDesc.indexOf(
                            if ("：" in recycleStoreDialogDesc) "：" else ":", ignoreCase = false
                        ) + 1
                    )
                ).setForegroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.pub_color_F23800
                )
            )
                .create()
        }

    }

    /**
     * Called from onCreate after setupDate; its body is empty.
     */
    override fun setupCode() {
    }

}
