/*
 * Wraps the edit-address activity to show the delete-confirmation dialog, and drops its reference
 * to that activity on teardown.
 */
package com.mivaro.mobile.user.shippingaddress.view;

import android.view.View;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.shippingaddress.ui.EditShippingAddressActivity;

public class EditShippingController {
    EditShippingAddressActivity activity;

    public EditShippingController(EditShippingAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * The listener goes with the confirm button and cancel gets none; call this only before
     * onDestory, which nulls activity.
     */
    public void delAddressDialog(View.OnClickListener onClickListener) {
        activity.displayDialog(null, "确定删除该地址？", "取消", null, "确定", onClickListener);
    }

    public void onDestory() {
        if (GeneralUtils.isNotNull(activity)) {
            activity = null;
        }
    }
}
