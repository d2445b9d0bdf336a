/*
 * Presents a list of tag results in a bottom sheet with a recycler view. showDialog copies the
 * given list into attributeTags before calling show(). The first show() runs onCreate, whose
 * setupView hands that list to the adapter, so the copy must happen first.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.LabelDescriptionAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlLabelDescriptionDialogViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.IView

class LabelDescriptionDialog(context: Context) :
    Dialog(context, R.style.cydl_MyDialogStyleBottom), IView {
    val binding: CydlLabelDescriptionDialogViewBinding by lazy {
        CydlLabelDescriptionDialogViewBinding.inflate(
            layoutInflater
        )
    }
    val mAdapter: LabelDescriptionAdapter by lazy { LabelDescriptionAdapter() }
    /**
     * The dialog's own list, separate from the caller's list object, so it does not depend on the
     * list the caller passed in.
     */
    val attributeTags: MutableList<GoodsTagResultVO> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupCode()
    }

    override fun onStart() {
        super.onStart()
        // Full width and 60% of the screen height, truncated: a 2000 px tall display gives a 1200
        // px sheet, anchored to the bottom with the bottom animation style.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (GeneralUtils.getScreenDisplay(context).heightPixels * 0.6).toInt()
        )
        window?.setGravity(Gravity.BOTTOM)    // 设置位置
        window?.setWindowAnimations(R.style.cydl_AnimBottom)
        WaterMarkUtils.addBgWaterMarkInWindow(window, context)    //添加水印
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun setupView() {
        binding.apply {
            heavyPenaltyDialogCloseTv.setOnClickListener {
                dismissOnClick(it)
            }
            mRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context)
                adapter = mAdapter
            }
             mAdapter.replaceData(attributeTags)
        }
    }

    /**
     * No observers to register, because all content comes from attributeTags.
     */
    override fun setupCode() {
    }

    companion object {
        @JvmStatic
        fun showDialog(context: Context, attribute: List<GoodsTagResultVO>) =
            LabelDescriptionDialog(context).apply {
                // Clearing first means the list holds exactly the given items.
                attributeTags.clear()
                attributeTags.addAll(attribute)
                show()
            }
    }
}
