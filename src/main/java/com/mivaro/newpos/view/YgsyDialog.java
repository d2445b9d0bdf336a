package com.mivaro.newpos.view;

import android.app.AlertDialog;
import android.content.Context;

import com.mivaro.newpos.R;

/**
 * Shows the deduction of a commodity: code, deducted amount, voucher name and coupon count.
 */
public class YgsyDialog extends AlertDialog {

    private final Context mContext;

    public YgsyDialog(Context context) {
        super(context);
        mContext = context;
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), (OnClickListener) null);
    }

    public void setYgsyData(String productCode, String deductValue, String deductVouchername, String deductCouponnum) {
        setMessage(mContext.getString(R.string.pos_ygsy_detail, productCode, deductValue, deductVouchername, deductCouponnum));
    }
}
