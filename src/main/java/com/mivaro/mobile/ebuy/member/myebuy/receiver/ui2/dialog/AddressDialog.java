package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.dialog;

import android.app.Activity;
import android.view.View;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.ConfirmDialog;

/**
 * Asks whether to save an address that lies far from the chosen map point anyway. The right button
 * saves, the left one keeps editing; the dialog closes before either click runs.
 */
public class AddressDialog extends ConfirmDialog {

    public AddressDialog(Activity activity, final View.OnClickListener confirmClick,
                         final View.OnClickListener cancelClick) {
        super(activity, null, activity.getString(R.string.myebuy_address_distance_confirm_tip),
                activity.getString(R.string.myebuy_address_distance_confirm_cancel),
                activity.getString(R.string.myebuy_address_distance_confirm_save),
                isLeft -> (isLeft ? cancelClick : confirmClick).onClick(null), true);
    }
}
