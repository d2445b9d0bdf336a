package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter

import android.view.View
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

/**
 * 操作权限开关
 */
internal class PermissionSwitchViewHolder(view: View) : BaseViewHolder(view)
