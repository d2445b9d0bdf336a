package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.mivaro.mobile.goldshopkeeper.databinding.UserRoleViewBinding
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View.IView
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter.UserRoleAdapter
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.UserRoleBean

/**
 * 员工角色选择：the roles the employee can hold (one is chosen at a time) and the store the
 * employee belongs to, picked from the account's stores.
 */
class UserRoleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IView {

    val mBinding: UserRoleViewBinding by lazy {
        UserRoleViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The roles shown, roleSelect 0 = fixed, 1 = chosen, 2 = not chosen.
     */
    val mStaffLists: MutableList<UserRoleBean> = mutableListOf()

    var mStoreCode: String? = null
        private set

    /**
     * Told after the chosen role changed.
     */
    var onRoleSelectListener: ((userRoleBean: UserRoleBean) -> Unit)? = null

    private val staffAdapter = UserRoleAdapter()

    init {
        mBinding.root
        setupCode()
        setupData()
    }

    override fun setupCode() {
        mBinding.roleMerchantRv.visibility = View.GONE
        mBinding.roleStaffRv.layoutManager = GridLayoutManager(context, 3)
        mBinding.roleStaffRv.adapter = staffAdapter
        staffAdapter.setOnItemChildClickListener { _, _, position ->
            staffAdapter.onSingleSelect(position)
            onRoleSelectListener?.invoke(mStaffLists[position])
        }
        mBinding.roleSelectStoreRv.setOnClickListener {
            (context as? FragmentActivity)?.let { activity ->
                EmploySelectStoreDialog.newInstance(activity.supportFragmentManager)
                    .setOnDialogSelectListener { storeInfo, _ -> setStore(storeInfo.storeCode, storeInfo.storeName) }
            }
        }
    }

    override fun setupData() {
    }

    /**
     * Shows these roles; the list is kept in mStaffLists.
     */
    fun setRoles(roles: List<UserRoleBean>) {
        mStaffLists.clear()
        mStaffLists.addAll(roles)
        staffAdapter.setNewData(mStaffLists)
    }

    fun setStore(storeCode: String?, storeName: String?) {
        mStoreCode = storeCode
        mBinding.roleSelectStoreRv.text = storeName
    }
}
