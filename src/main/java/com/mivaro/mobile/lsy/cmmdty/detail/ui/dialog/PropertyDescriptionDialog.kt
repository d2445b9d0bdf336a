/*
 * Lists attribute entries in a bottom sheet built on a recycler view. showDialog copies the
 * caller's items into attributeListBeans and then calls show(). The first show() runs onCreate,
 * whose setupView passes that list to the adapter, so the items must be in place before show().
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.AttributeAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.bean.AttributeListBean
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlPropertyDescriptionDialogViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.IView

class PropertyDescriptionDialog(context: Context) :
    Dialog(context, R.style.cydl_MyDialogStyleBottom), IView {
    val binding: CydlPropertyDescriptionDialogViewBinding by lazy {
        CydlPropertyDescriptionDialogViewBinding.inflate(
            LayoutInflater.from(context)
        )
    }
    val mAdapter: AttributeAdapter by lazy { AttributeAdapter() }
    /**
     * A list separate from the caller's, filled only through showDialog.
     */
    val attributeListBeans: MutableList<AttributeListBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupCode()
    }

    override fun onStart() {
        super.onStart()
        window?.let {
            // Full width and 70% of the screen height, truncated: a 2000 px display gives 1400 px.
            // Unlike the label dialog, no window animation is set here.
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (GeneralUtils.getScreenDisplay(it.context).heightPixels * 0.7).toInt()
            )
            it.setGravity(Gravity.BOTTOM)    // 设置位置
            WaterMarkUtils.addBgWaterMarkInWindow(window, it.context)
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun setupView() {
        binding.apply {
            dialogClose.setOnClickListener {
                dismissOnClick(it)
            }
            mRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context)
                adapter = mAdapter
            }
            // Runs once from onCreate, so this is the only point where the list reaches the
            // adapter.
            mAdapter.replaceData(attributeListBeans)
        }
    }

    /**
     * Nothing to observe, because the content stays fixed for the dialog's lifetime.
     */
    override fun setupCode() {
    }

    companion object {
        @JvmStatic
        fun showDialog(context: Context, attributeListBean: List<AttributeListBean>) =
            PropertyDescriptionDialog(context).apply {
                attributeListBeans.clear()
                attributeListBeans.addAll(attributeListBean)
                show()
            }
    }
}
