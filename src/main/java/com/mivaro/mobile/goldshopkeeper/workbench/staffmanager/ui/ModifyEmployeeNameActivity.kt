/*
 * Edits one employee name and hands it back through the shared mEditEmployeeNameObj field rather
 * than an activity result. The name arrives as an Intent extra. setupData reads it and setupCode
 * puts it in the text field, so setupData must run first. Saving rejects an empty name with a
 * toast. Otherwise it stores the text in the shared field and finishes, and the calling screen
 * reads and clears that field when it resumes.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityModifyEmployeeNameBinding
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View.IView
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.components.header.HeaderBuilder

/**
 * 类名称：ModifyEmployeeNameActivity.kt
 */
const val EMPLOYEE_NAME = "employee_Name"

class ModifyEmployeeNameActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IView {

    companion object {
        /**
         * Held in the companion object, so it outlives this activity. It carries one pending value
         * at a time, and a later save overwrites an earlier one.
         */
        var mEditEmployeeNameObj = ObservableField<String>()

        @JvmStatic
        fun startAct(context: Context, employeeName: String?): Intent {
            val intent = Intent(context, ModifyEmployeeNameActivity::class.java)
            intent.putExtra(EMPLOYEE_NAME, employeeName)
            context.startActivity(intent)
            return intent
        }
    }


    private val mBinding by lazy { ActivityModifyEmployeeNameBinding.inflate(layoutInflater) }

    private var employeeName: String = ""

    /**
     * The activity finishes only after the value is set, so the caller's onResume finds it.
     */
    private val onSaveClick = { view: View ->
        if (GeneralUtils.isNullOrZeroLenght(mBinding.employEditUserNameEt.text.toString())) {
            ToastIconUtils.showErrorToast("请输入员工姓名")
        } else {
            mEditEmployeeNameObj.set(mBinding.employEditUserNameEt.text.toString())
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root, true)
        setupData()
        setupCode()

    }

    /**
     * Restyles the header's tv_title view, when one is found, to the public_space_36px size in
     * pixels, bold, in pub_color_333333. A null header or a missing view is skipped.
     */
    override fun onCreateHeader(header: HeaderBuilder?) {
        super.onCreateHeader(header)
        header?.getHeaderView()?.apply {
            val tv: TextView? = findViewById(R.id.tv_title)
            tv?.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.public_space_36px)
                )
                setTextColor(ContextCompat.getColor(this@ModifyEmployeeNameActivity, R.color.pub_color_333333))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (GeneralUtils.isNotNull(mBinding)) {
            mBinding.unbind()
        }
    }

    override fun setupData() {
        setHeaderTitle("修改员工姓名")
        // The header action is hidden, so saving happens only through the save button.
        setHeaderActionVisible(false)
        employeeName = intent.getStringExtra(EMPLOYEE_NAME) ?: ""
    }

    override fun setupCode() {
        mBinding.employEditUserNameEt.setText(employeeName)
        mBinding.employSaveBtn.setOnClickListener(onSaveClick)
    }
}
