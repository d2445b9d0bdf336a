/*
 * Adjusts store-permission checkboxes to the current store's service type. When the current
 * store's type is "ST1", each given checkbox is unchecked, hidden and made non-interactive. For
 * other types the checkboxes are left unchanged.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.presenter;

import android.view.View;
import android.widget.CheckBox;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

/**
 * 描述：员工编辑控制器
 */

public class PSCStaffEditController {


    /**
     * 服务类型为 ST1 的门店不显示店铺权限点（取消选中并设为不可操作）
     */
    public void StoreAuthority(CheckBox... auths) {
        // Reads the current store from the shared user service each time it is called, so the
        // result follows whichever store is current at that moment.
        StoreInfo currentSubStore = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
        if("ST1".equals(currentSubStore.getStoreServiceType())) {
            for (CheckBox auth : auths) {
                auth.setChecked(false);//不选中
                auth.setVisibility(View.GONE);//隐藏

                //格式化（防止隐藏后被点击）
                auth.setClickable(false);
                auth.setEnabled(false);
                auth.setFocusable(false);
            }
        }
    }
}
