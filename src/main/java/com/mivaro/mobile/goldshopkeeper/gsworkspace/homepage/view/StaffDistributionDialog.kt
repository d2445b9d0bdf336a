/*
 * Bottom-sheet dialog that lists employees from an EmployeeBean passed in its arguments and hands
 * a StaffSelectListener to both the list adapter and the close button. onCreateView inflates the
 * data-binding layout. onViewCreated wires the close button and fills the list. onStart sizes the
 * sheet and makes it non-cancelable. listener is lateinit, and getEmployeeList reads it when data
 * is present, so the caller must assign it before the dialog's view is created.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.DialogStaffDistributionBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.StaffDistributionDialogAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.EmployeeBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.StaffSelectListener
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment
import com.mivaro.mobile.lsy.base.util.CommonUtils

class StaffDistributionDialog : BottomSheetDialogFragment() {
    override fun getName(): String {
        return "StaffDistributionDialog"
    }

    lateinit var binding: DialogStaffDistributionBinding
    lateinit var adapter: StaffDistributionDialogAdapter
    lateinit var listener: StaffSelectListener


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_staff_distribution,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet takes 60% of the display height. For example, a 2000-pixel display gives (2000
        // * 0.6).toInt() = 1200 pixels.
        setDialogHeight((requireActivity().windowManager.defaultDisplay.height * 0.6).toInt())
    }

    private fun setDialogHeight(height: Int) {
        val dialog = dialog
        dialog?.let {
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = height
            // With cancel turned off, the sheet is left through the close button, and the caller's
            // onClose handler decides what that does.
            it.setCancelable(false)
        }
        val view = view
        if (view != null) {
            val parent = view.parent as View
            // Color 0 is fully transparent ARGB, so the container holding the inflated view draws
            // no background of its own.
            parent.setBackgroundColor(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvClose.setOnClickListener {
            listener?.onClose()
        }
        getEmployeeList()
    }

    /**
     * Reads the "employeeBean" Parcelable from the arguments. The !! throws if arguments exist but
     * lack that key. A null data list leaves the RecyclerView without an adapter. The watermark
     * calls run whether or not the list was filled.
     */
    fun getEmployeeList() {
        if (arguments != null) {
            val employeeBean = requireArguments().getParcelable<EmployeeBean>("employeeBean")!!
            employeeBean.data?.let {
                adapter = StaffDistributionDialogAdapter(it)
                adapter.listener = listener
                binding.rv.layoutManager = LinearLayoutManager(activity)
                binding.rv.adapter = adapter
            }
        }
        CommonUtils.removeWatermarkFirst(binding.dialogRoot)
        CommonUtils.addWatermark(binding.dialogRoot)
    }
}
