/*
 * A dialog that lists the stores from BaseLoginManager.geStoresInfo so the user can pick one.
 * newInstance both creates and shows it, so callers set the selection callback on the returned
 * dialog afterwards. Tapping a row moves the adapter's selection mark to that position. If a
 * callback is set, the tap also passes the store and its position to it and dismisses the dialog
 * after a short delay; without one, it only moves the mark. onStart sizes the window to full width
 * and 60% of screen height, anchored at the bottom.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.EmploySelectStoreFragmentBinding
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View.IView
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter.EmploySelectStoreAdapter
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel.EmploySelectStoreViewModel
import com.mivaro.mobile.lsy.base.bean.StoreInfo
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

/**
 * 类名称：EmploySelectStoreDialog.kt
 *
 */
class EmploySelectStoreDialog : DialogFragment(), IView {

    companion object {
        fun newInstance(manager: FragmentManager): EmploySelectStoreDialog {
            val dialog = EmploySelectStoreDialog()
            // Shown with the class's simple name as its tag.
            dialog.show(manager, EmploySelectStoreDialog::class.java.simpleName)
            return dialog
        }
    }


    /**
     * Assigned through setOnDialogSelectListener; the click handler invokes it only once it has
     * been assigned.
     */
    private lateinit var onDialogSelectListener: ((storeInfo: StoreInfo, position: Int) -> Unit)

    private val viewModel by viewModels<EmploySelectStoreViewModel>()
    private val mBinding by lazy { EmploySelectStoreFragmentBinding.inflate(layoutInflater) }
    private val adapter by lazy { EmploySelectStoreAdapter() }
    /**
     * Read once, on first use. Stores added to the login data afterwards do not reach a dialog
     * that is already open.
     */
    private val storeList by lazy { BaseLoginManager.geStoresInfo() }

    private val onItemClick =
        { baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            adapter.selectPosition = position
            if (this::onDialogSelectListener.isInitialized) {
                adapter.getItem(position)
                    ?.let {
                        onDialogSelectListener.invoke(it, position)
                    }

                // Dismissal is posted on the list with a 100 ms delay, so it runs after the
                // notifyDataSetChanged below.
                mBinding.mRecyclerView.postDelayed({ dismiss() }, 100)
            }
            adapter.notifyDataSetChanged()
        }

    private val onCloseClick = { view: View ->
        dismiss()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog, which builds the dialog using it.
        setStyle(STYLE_NO_TITLE, R.style.dialog_float_up);
        val dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily inflated binding root as the content, ignoring the inflater and
        // container passed in.
        val view = mBinding.root
        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        if (GeneralUtils.isNotNull(mBinding)) {
            mBinding.unbind()
        }
    }

    override fun onStart() {

        super.onStart()
        val window = dialog?.window
        window?.let {
            // Example: a screen 2000 pixels high gives a window 1200 pixels high.
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (GeneralUtils.getScreenDisplay(requireContext()).heightPixels * 0.6).toInt()
            );
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupData wires the close button; setupCode then fills the list and attaches the row
        // click handler.
        setupData()
        setupCode()
    }

    override fun setupData() {
        mBinding.employDialogCloseBtn.setOnClickListener(onCloseClick)
    }


    /**
     * 点击选择结果回调
     *
     * @param onSelectListener
     * 监听
     */
    fun setOnDialogSelectListener(onSelectListener: ((storeInfo: StoreInfo, position: Int) -> Unit)) {
        onDialogSelectListener = onSelectListener
    }

    override fun setupCode() {
        mBinding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@EmploySelectStoreDialog.adapter
            setHasFixedSize(true)
        }
        // The full store list fills the adapter before the click listener is attached.
        adapter.replaceData(storeList)
        adapter.setOnItemClickListener(onItemClick)
    }

}
