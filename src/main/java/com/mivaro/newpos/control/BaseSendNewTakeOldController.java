/*
 * Base class for the check made when a saved coupon is linked to an old-for-new (send new, take
 * old) order. checkSavedCoupon is the entry point: with no old coupon it does nothing; with ziti
 * it saves the coupon without the old one; otherwise the subclass's checkSendNewTakeOld decides
 * which dialog to show. Subclasses do the network work through the abstract methods and report the
 * save outcome through onSaveCouponSuccess or onSaveCouponFail. hasZiti is set by checkSavedCoupon
 * and later read by onSaveCouponSuccess, and baseActivity must be set by the subclass before any
 * dialog is built.
 */
package com.mivaro.newpos.control;

import android.text.TextUtils;
import android.view.View;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.sendnewtakeold.CheckSendNewTakeOldInfo;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.TakeOldSelDeliveryDialog;
import com.mivaro.payment.utils.ToastUtils;

public abstract class BaseSendNewTakeOldController {
    /**
     * Holds the haveZiti result from the last checkSavedCoupon; it picks which toast
     * onSaveCouponSuccess shows.
     */
    protected boolean hasZiti;
    protected BaseActivity baseActivity;

    /**
     * Confirm goes on to modify the order; the negative button saves the coupon without the old
     * coupon instead. Both dismiss the dialog.
     */
    private void showModifyOrderTypeDialog(final CheckSendNewTakeOldInfo checkSendNewTakeOldInfo) {
        final CommonDialog mCommonDialog = new CommonDialog(baseActivity, baseActivity.getString(R.string.pos_takeoldorder_exp_title)
                , baseActivity.getString(R.string.pos_confirm_modify_order_type)
                , baseActivity.getString(R.string.cancel)
                , baseActivity.getString(R.string.pos_continue_commit));
        mCommonDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doModifyOrderSNTO(checkSendNewTakeOldInfo);
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSaveCouponExcludeOldCoupon();
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    /**
     * Shows the address from the check result; going back to the shop car finishes the activity,
     * and continuing modifies the order.
     */
    private void showDeliveryAddressExpDialog(final CheckSendNewTakeOldInfo checkSendNewTakeOldInfo) {
        TakeOldSelDeliveryDialog takeOldSelDeliveryDialog = new TakeOldSelDeliveryDialog(baseActivity, checkSendNewTakeOldInfo.getAsomAddress(), new TakeOldSelDeliveryDialog.OnTakeOldSelDeliveryDialogCallBack() {
            @Override
            public void OnClickBackShopCar() {
                baseActivity.finish();
            }

            @Override
            public void OnClickContinue() {
                doModifyOrderSNTO(checkSendNewTakeOldInfo);
            }
        });
        takeOldSelDeliveryDialog.show();
    }

    private void doModifyOrderSNTO(final CheckSendNewTakeOldInfo checkSendNewTakeOldInfo) {
        // Success needs no extra step here; on failure the flow falls back to saving the coupon
        // without the old coupon.
        modifyOrderSNTO(checkSendNewTakeOldInfo.getAsomOrderNo(), "10", getMemberNo(), new OnModifyOrderSNTOCallBack() {
            @Override
            public void onModifyOrderSNTOSuccess() {
            }

            @Override
            public void onModifyOrderSNTOFail(String msg) {
                doSaveCouponExcludeOldCoupon();
            }
        });
    }

    protected void checkSavedCoupon() {
        String oldCouponNo = getOldCouponNo();
        // Nothing happens when no old coupon number is present.
        if (TextUtils.isEmpty(oldCouponNo)) {
            return;
        }
        // The assignment stores haveZiti in hasZiti and branches on it in the same step.
        if (hasZiti = haveZiti()) {
            doSaveCouponExcludeOldCoupon();
        } else {
            checkSendNewTakeOld(oldCouponNo, new OnCheckSendNewTakeOldCallBack() {
                @Override
                public void onCheckSendNewTakeOldSuccess(final CheckSendNewTakeOldInfo checkSendNewTakeOldInfo) {
                    // Only codes "0" and "2" open a dialog; any other code shows nothing.
                    if ("0".equals(checkSendNewTakeOldInfo.getCode())) {
                        showModifyOrderTypeDialog(checkSendNewTakeOldInfo);
                    } else if ("2".equals(checkSendNewTakeOldInfo.getCode())) {
                        showDeliveryAddressExpDialog(checkSendNewTakeOldInfo);
                    }
                    // Runs for every code, right after any dialog is shown, since show does not
                    // wait for the user.
                    onCheckSendNewTakeOldResult(checkSendNewTakeOldInfo.getCode());
                }

                @Override
                public void onCheckSendNewTakeOldFail(String msg) {
                    // A failed check falls back to saving the coupon without the old coupon.
                    doSaveCouponExcludeOldCoupon();
                }
            });
        }
    }

    protected abstract void checkSendNewTakeOld(String couponNo, OnCheckSendNewTakeOldCallBack onCheckSendNewTakeOldCallBack);

    protected abstract void doSaveCouponExcludeOldCoupon();

    protected abstract String getCityCode();

    protected abstract String getMemberNo();

    protected abstract String getOldCouponNo();

    protected abstract String getSettleCartNo();

    protected abstract String getZone();

    protected abstract boolean haveZiti();

    protected abstract void modifyOrderSNTO(String asomOrderNo, String modifyType, String memNo, OnModifyOrderSNTOCallBack onModifyOrderSNTOCallBack);

    protected abstract void onCheckSendNewTakeOldResult(String code);

    /**
     * One-button notice; confirming dismisses it and closes the activity.
     */
    protected void onSaveCouponFail() {
        final CommonDialog mCommonDialog = new CommonDialog(baseActivity, baseActivity.getString(R.string.dialog_tip), baseActivity.getString(R.string.pos_sendnewtakeold_err4), baseActivity.getString(R.string.pos_back_shopcar));
        mCommonDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonDialog.dismiss();
                baseActivity.finish();
            }
        });
        mCommonDialog.show();
    }

    /**
     * The toast text depends on whether the last check found ziti.
     */
    protected void onSaveCouponSuccess() {
        if (hasZiti) {
            ToastUtils.showToast(baseActivity, baseActivity.getString(R.string.pos_ziti_errmsg));
        } else {
            ToastUtils.showToast(baseActivity, baseActivity.getString(R.string.pos_sendnewtakeold_err3));
        }
    }

    public interface OnCheckSendNewTakeOldCallBack {
        void onCheckSendNewTakeOldSuccess(CheckSendNewTakeOldInfo checkSendNewTakeOldInfo);

        void onCheckSendNewTakeOldFail(String msg);
    }

    public interface OnModifyOrderSNTOCallBack {
        void onModifyOrderSNTOSuccess();

        void onModifyOrderSNTOFail(String msg);
    }
}
