/*
 * Holds a row view for UserRoleAdapter and binds it once to the generated user_role_item data
 * binding.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter

import android.view.View
import com.mivaro.mobile.goldshopkeeper.databinding.UserRoleItemBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

internal class UserRoleViewHolder(view: View) : BaseViewHolder(view) {
    val mBinding: UserRoleItemBinding = UserRoleItemBinding.bind(view)
}
