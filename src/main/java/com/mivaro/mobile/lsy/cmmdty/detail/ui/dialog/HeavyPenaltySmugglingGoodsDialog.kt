package com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.HeavyPenaltySmugglingGoodsDialogAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlHeavyPenaltySmugglingGoodsDialogBinding

/**
 * Bottom sheet listing the rule tags (heavy penalty / smuggled goods rules) of a goods.
 */
class HeavyPenaltySmugglingGoodsDialog : DialogFragment() {

    private val binding: CydlHeavyPenaltySmugglingGoodsDialogBinding by lazy {
        CydlHeavyPenaltySmugglingGoodsDialogBinding.inflate(layoutInflater)
    }
    private val mAdapter = HeavyPenaltySmugglingGoodsDialogAdapter()
    private var ruleTags: List<GoodsTagResultVO> = emptyList()

    companion object {
        @JvmStatic
        fun showSmugglingGoodsDialog(manager: FragmentManager, ruleTags: List<GoodsTagResultVO>) =
            HeavyPenaltySmugglingGoodsDialog().apply {
                this.ruleTags = ruleTags
                show(manager, HeavyPenaltySmugglingGoodsDialog::class.java.simpleName)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.cydl_MyDialogStyleBottom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (resources.displayMetrics.heightPixels * 0.6f).toInt())
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.cydl_AnimBottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.heavyPenaltyDialogCloseTv.setOnClickListener { dismissAllowingStateLoss() }
        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.replaceData(ruleTags)
    }
}
