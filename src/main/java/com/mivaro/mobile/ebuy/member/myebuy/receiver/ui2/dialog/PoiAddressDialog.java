package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.dialog;

import android.app.Activity;
import android.view.View;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.ConfirmDialog;

/**
 * Tells that the chosen map point lacks part of its region and offers to pick the region by hand.
 */
public class PoiAddressDialog extends ConfirmDialog {

    public PoiAddressDialog(Activity activity, final View.OnClickListener pickAreaClick) {
        super(activity, null, activity.getString(R.string.myebuy_address_poi_area_incomplete),
                activity.getString(R.string.myebuy_address_poi_pick_area), null,
                isLeft -> pickAreaClick.onClick(null), true);
    }
}
