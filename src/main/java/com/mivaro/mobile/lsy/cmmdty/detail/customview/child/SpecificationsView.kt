/*
 * Shows a one-line summary of the commodity's specification choice: either how many specifications
 * are available or which one is selected.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlSpecificationsViewBinding

class SpecificationsView(context: Context) : ConstraintLayout(context), IChildView {

    /**
     * Inflated lazily and attached to this view; init reads root so that inflation happens at
     * construction.
     */
    val binding by lazy { CydlSpecificationsViewBinding.inflate(LayoutInflater.from(context), this, true) }

    override fun getTabIndex(): Int {
        return TabManager.TAB_CMMDTY
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.pub_color_F2F2F2)
        binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun showData(viewId: Int, data: CommodityInfoSet?) {
        //规格型号
        val stantSize = data?.stanList?.size ?: 0
        // A null currentStandard always shows the count; a blank one shows the count only when
        // more than one specification exists.
        val currentStandard = data?.currentStandard
        currentStandard?.run {
            if (this.isBlank() && stantSize > 1) {
                binding.specificationsDescTv.text = "共${stantSize}种规格型号可选"
            } else {
                // Reached for any non-blank value, and also for a blank one when there are 0 or 1
                // specifications; the blank case shows the label with no name after it.
                binding.specificationsDescTv.text = "已选择 $this"
            }
        } ?: run {
            binding.specificationsDescTv.text = "共${stantSize}种规格型号可选"
        }
    }

    override fun destroy() {
    }

    override fun onAttachToParent(data: Any?) {
    }

    override fun onDetachFromParent() {
    }


}
