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
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.ServiceDialogAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.bean.TagList
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlHeavyPenaltySmugglingGoodsDialogBinding

/**
 * Bottom sheet with the service tags of a goods and their descriptions; shares the rule list
 * layout (close button and list) with HeavyPenaltySmugglingGoodsDialog.
 */
class ServiceDialog : DialogFragment() {

    private val binding: CydlHeavyPenaltySmugglingGoodsDialogBinding by lazy {
        CydlHeavyPenaltySmugglingGoodsDialogBinding.inflate(layoutInflater)
    }
    private val mAdapter = ServiceDialogAdapter()
    private var serviceTags: List<TagList.ServiceTagsVO> = emptyList()

    companion object {
        /** The tags already belong to the seller distributorCode, so the list needs nothing else from it. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun showServiceDialog(manager: FragmentManager, serviceTags: List<TagList.ServiceTagsVO>, distributorCode: String?) =
            ServiceDialog().apply {
                this.serviceTags = ArrayList(serviceTags)
                show(manager, ServiceDialog::class.java.simpleName)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.cydl_MyDialogStyleBottom)
        if (savedInstanceState != null && serviceTags.isEmpty()) {
            dismissAllowingStateLoss()
        }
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
        mAdapter.replaceData(serviceTags)
    }
}
