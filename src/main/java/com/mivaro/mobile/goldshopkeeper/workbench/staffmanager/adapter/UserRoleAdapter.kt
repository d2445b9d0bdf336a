/*
 * Shows the role list with single selection driven by each UserRoleBean's roleSelect value.
 * onSingleSelect rewrites roleSelect across the list and refreshes every row. convert turns each
 * value into the leading icon and, for selectable rows, a child click on role_merchant_tv.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter

import android.annotation.SuppressLint
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.UserRoleBean
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

// roleSelect: 0 = not selectable, 1 = selected, 2 = selectable but not selected
internal class UserRoleAdapter : BaseQuickAdapter<UserRoleBean, UserRoleViewHolder>(R.layout.user_role_item) {

    /**
     * Rows with roleSelect 0 are never changed, so they cannot become selected. With [1, 2, 0],
     * onSingleSelect(1) gives [2, 1, 0], while onSingleSelect(2) gives [2, 2, 0] and leaves
     * nothing selected. An out-of-range position likewise clears every selectable row.
     */
    fun onSingleSelect(position: Int) {
        for ((index, item) in mData.withIndex()) {
            when (index) {
                position -> {
                    if (item.roleSelect != 0) {
                        item.roleSelect = 1
                    }
                }
                else -> {
                    if (item.roleSelect != 0) {
                        item.roleSelect = 2
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: UserRoleViewHolder, item: UserRoleBean?) {
        helper.mBinding.bean = item
        when (item?.roleSelect) {
            0 -> {
                // setBounds is needed because setCompoundDrawables draws with the drawable's
                // current bounds, unlike the intrinsic-bounds variant.
                helper.mBinding.roleMerchantTv.setCompoundDrawables(mContext.resources.getDrawable(R.mipmap.empty_select_no_icon).apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }, null, null, null)
            }
            1 -> {
                helper.mBinding.roleMerchantTv.setCompoundDrawables(mContext.resources.getDrawable(R.mipmap.selected).apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }, null, null, null)
                // Only rows with value 1 or 2 register the click, so disabled rows produce no
                // child-click callback.
                helper.addOnClickListener(R.id.role_merchant_tv)
            }
            2 -> {
                helper.mBinding.roleMerchantTv.setCompoundDrawables(mContext.resources.getDrawable(R.mipmap.non_selected).apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }, null, null, null)
                helper.addOnClickListener(R.id.role_merchant_tv)
            }
        }
        helper.mBinding.executePendingBindings()
    }
}
