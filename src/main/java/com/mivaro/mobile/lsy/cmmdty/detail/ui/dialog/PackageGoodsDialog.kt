package com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.BundleRVAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SubCmmdtyInfoVO
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlDialogShowBundlesBinding

/**
 * Bottom dialog listing the goods contained in a package (bundle).
 */
class PackageGoodsDialog(context: Context) : Dialog(context, R.style.cydl_MyDialogStyleBottom) {

    private val binding: CydlDialogShowBundlesBinding by lazy {
        CydlDialogShowBundlesBinding.inflate(LayoutInflater.from(context))
    }
    private val mAdapter = BundleRVAdapter()
    private var goods: List<SubCmmdtyInfoVO> = emptyList()

    companion object {
        fun showDialog(context: Context, goods: List<SubCmmdtyInfoVO>) =
            PackageGoodsDialog(context).apply {
                this.goods = goods
                show()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.dialogClose.setOnClickListener { dismiss() }
        binding.lvBundleRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.lvBundleRecyclerView.adapter = mAdapter
        mAdapter.replaceData(goods)
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.cydl_AnimBottom)
        }
    }
}
