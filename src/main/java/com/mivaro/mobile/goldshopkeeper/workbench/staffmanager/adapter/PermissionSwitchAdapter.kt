/*
 * Binds a flat list of permission entries as two kinds of row: category headers that show
 * functionTypeName, and content rows that show a permission's name, description and an on/off
 * switch. A content row's switch is set from chosenState through
 * ModifyEmployeeController.onSwitchStateBol. A toggle writes the new state back as a string
 * through onSwitchStateStr, so the list itself holds the edited permissions. After each write, the
 * row's position and the whole backing list go to onSwitchListener.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter

import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.SwitchView
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeAuthoritySimpleVOs
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.controller.ModifyEmployeeController
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.widget.PermissionSwitchView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.components.adapter.BaseMultiItemQuickAdapter

/**
 * 权限开关adapter
 */
internal class PermissionSwitchAdapter(mDates: List<EmployeeAuthoritySimpleVOs>?) :
        BaseMultiItemQuickAdapter<EmployeeAuthoritySimpleVOs, PermissionSwitchViewHolder>(mDates) {
    /**
     * Must be assigned before any switch is toggled: reading an unset lateinit property throws, so
     * the isNotNull check in the toggle callbacks does not guard against that.
     */
    lateinit var onSwitchListener: ((position: Int, list: List<EmployeeAuthoritySimpleVOs>) -> Unit)

    init {
        addItemType(EmployeeAuthoritySimpleVOs.PERMISSION_TITLE, R.layout.permission_switch_header_item_view)
        addItemType(EmployeeAuthoritySimpleVOs.PERMISSION_CONTENT, R.layout.permission_switch_content_item_view)
    }

    override fun convert(helper: PermissionSwitchViewHolder, item: EmployeeAuthoritySimpleVOs) {
        when (item.itemType) {
            EmployeeAuthoritySimpleVOs.PERMISSION_TITLE -> helper.setText(R.id.permission_header_title_tv, item.functionTypeName)

            EmployeeAuthoritySimpleVOs.PERMISSION_CONTENT -> {
                val container = helper.getView<PermissionSwitchView>(R.id.permission_switch_container_view)
                container.mBinding.permissionTitleTv.text = item.functionName
                container.mBinding.permissionDescTv.text = item.functionDesc
                // Set on every bind because row views are recycled and would otherwise keep the
                // previous row's switch state.
                container.mBinding.permissionSwitchView.toggleSwitch(ModifyEmployeeController.onSwitchStateBol(item.chosenState))
                container.mBinding.permissionSwitchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
                    override fun toggleToOn(switchView: SwitchView?) {
                        container.mBinding.permissionSwitchView.toggleSwitch(true)
                        // Uses adapterPosition at toggle time rather than the bound item, so the
                        // write lands on the row's current position in mData.
                        mData[helper.adapterPosition].chosenState = ModifyEmployeeController.onSwitchStateStr(true)
                        if (GeneralUtils.isNotNull(onSwitchListener)) onSwitchListener(helper.adapterPosition, mData)
                    }

                    override fun toggleToOff(switchView: SwitchView?) {
                        container.mBinding.permissionSwitchView.toggleSwitch(false)
                        mData[helper.adapterPosition].chosenState = ModifyEmployeeController.onSwitchStateStr(false)
                        if (GeneralUtils.isNotNull(onSwitchListener)) onSwitchListener(helper.adapterPosition, mData)
                    }
                })
            }
        }
    }
}
