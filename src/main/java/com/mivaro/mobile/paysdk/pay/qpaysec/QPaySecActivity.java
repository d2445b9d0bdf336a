/*
 * Hosts one of three card-payment verification pages, chosen at creation from the
 * "propCheckResult" value, and keeps its arguments so the choice survives recreation. onCreate
 * loads either the launch extras or the saved state into bundleArgs. The show helpers pass that
 * same bundle to the chosen fragment. onSaveInstanceState copies a fixed list of keys back out,
 * and those are what onCreate reads after recreation. Back presses either pop the fragment back
 * stack, are ignored, or ask the user to confirm leaving the SDK with an ABORT result.
 */
package com.mivaro.mobile.paysdk.pay.qpaysec;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPayBankSMSFragment;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPayChangePhoneFragment;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPaySignCardFragment;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.CardBinCheck;

public class QPaySecActivity extends BaseActivity {

    /**
     * Set in onCreate before any show helper runs. The same instance is handed to every fragment,
     * so keys put here by showBankSms are also visible to the fragment and to onSaveInstanceState.
     */
    private Bundle bundleArgs;

    private void showChangePhone() {
        Fragment fragment = new QPayChangePhoneFragment();
        fragment.setArguments(bundleArgs);
        initFragment(fragment);
    }

    private void showSignCard() {
        CardBinCheck cardBinCheck = (CardBinCheck) bundleArgs.getParcelable("cardBinCheck");
        Fragment fragment = new QPaySignCardFragment();
        fragment.setArguments(bundleArgs);
        initFragment(fragment);
    }

    private void showBankSms() {
        Fragment fragment = new QPayBankSMSFragment();
        CardBinCheck cardBinCheck = (CardBinCheck) bundleArgs.getParcelable("cardBinCheck");
        // These puts change the shared bundle in place. A cardBinCheck parcelable must be present,
        // otherwise the getBankName call throws NullPointerException. cardNo is copied from
        // cardNum, with "" when that key is absent.
        bundleArgs.putString("smsType","SVS");
        bundleArgs.putString("bankName",cardBinCheck.getBankName());
        bundleArgs.putString("cardType",cardBinCheck.getCardType());
        bundleArgs.putString("cardNo",StringUtil.getBundleString(bundleArgs,"cardNum",""));
        fragment.setArguments(bundleArgs);
        // The tag given here is what onBackPressed looks up to decide that back should open the
        // quit dialog.
        replaceFragment(fragment, "QPayBankSMSFragment", false);
    }

    /**
     * Both buttons dismiss the dialog. Only the right ("yes") button also ends the SDK with ABORT,
     * while the left ("no") button leaves the user on the current page.
     */
    private void showQuitSDKDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("content",
                ResUtil.getString(R.string.paysdk_pay_not_complete));
        bundle.putString("leftTxt", ResUtil.getString(R.string.paysdk_no));
        bundle.putString("rightTxt", ResUtil.getString(R.string.paysdk_yes));
        // The button labels go into the bundle keys above and also through CustomDialog's static
        // setters, together with the listeners, before show is called.
        CustomDialog.setLeftBtnTxt(bundle, ResUtil.getString(R.string.paysdk_no));
        CustomDialog.setRightBtnTxt(bundle, ResUtil.getString(R.string.paysdk_yes));
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
        CustomDialog.show(getSupportFragmentManager(), bundle);
    }

    @Override
    public void onBackPressed() {
        // With nothing on the back stack, back asks for confirmation instead of closing the
        // activity directly.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showQuitSDKDialog();
        } else {
            // The order of these checks matters. The second SMS page is tested first, so back does
            // nothing there even if the bank SMS tag is also found. Only when neither tag is
            // present is one back-stack entry popped.
            if (getSupportFragmentManager().findFragmentByTag("QPayBankSecondSMSFragment") != null) {
                // back is ignored while the second SMS page is shown
            } else if (getSupportFragmentManager().findFragmentByTag("QPayBankSMSFragment") != null) {
                showQuitSDKDialog();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a first launch the intent extras are used. After recreation the saved bundle is used
        // instead, and it holds only the keys that onSaveInstanceState copied.
        if (savedInstanceState == null) {
            bundleArgs = getIntent().getExtras();
        } else {
            bundleArgs = savedInstanceState;
        }

        // The "" default matches none of the branches, so a missing value shows no page. For
        // example, "2" opens the change-phone page and "1" opens the bank SMS page. This runs on
        // both the first-launch path and the recreation path.
        final String propCheckResult = bundleArgs.getString(
                "propCheckResult", "");
        boolean isFrontCashier = bundleArgs.getBoolean("isFrontCashier", false);
        if ("1".equals(propCheckResult)) {
            showBankSms();
        } else if ("2".equals(propCheckResult)) {
            showChangePhone();
        } else if ("3".equals(propCheckResult)) {
            showSignCard();
        }

        setHeadLeftBtn(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys added later by showBankSms (smsType, bankName, cardType, cardNo) are not copied
        // here. They are rebuilt from cardBinCheck and cardNum when onCreate calls showBankSms
        // again. Any other launch extra not listed here is lost on recreation.
        if (bundleArgs != null) {
            outState.putString("maskPhone", bundleArgs.getString("maskPhone"));
            outState.putParcelable("cashierSms",
                    bundleArgs.getParcelable("cashierSms"));
            outState.putString("payOrderId",
                    bundleArgs.getString("payOrderId"));
            // getLong returns 0 and getBoolean returns false when the key is absent, so a missing
            // value is saved as that default rather than left out.
            outState.putLong("payMoney",
                    bundleArgs.getLong("payMoney"));
            outState.putParcelable("cardBinCheck",
                    bundleArgs.getParcelable("cardBinCheck"));
            outState.putString("propCheckResult",
                    bundleArgs.getString("propCheckResult"));
            outState.putString("signScene",
                    bundleArgs.getString("signScene"));
            outState.putParcelable("cashierBean",
                    bundleArgs.getParcelable("cashierBean"));
            outState.putBoolean("isFrontCashier",
                    bundleArgs.getBoolean("isFrontCashier"));
            outState.putStringArray("merchantOrderIds",
                    bundleArgs.getStringArray("merchantOrderIds"));
            outState.putString("cardNum",
                    bundleArgs.getString("cardNum"));
            outState.putString("installment",
                    bundleArgs.getString("installment"));
            outState.putString("orderType",
                    bundleArgs.getString("orderType"));
            outState.putString("quickAuthId",
                    bundleArgs.getString("quickAuthId"));
            outState.putString("quickAuthType",
                    bundleArgs.getString("quickAuthType"));
            outState.putParcelableArrayList("salesModeStamp",
                    bundleArgs.getParcelableArrayList("salesModeStamp"));
            outState.putParcelableArrayList("selectedCoupons",
                    bundleArgs.getParcelableArrayList("selectedCoupons"));
            outState.putParcelableArrayList("otherCombPayInfo",
                    bundleArgs.getParcelableArrayList("otherCombPayInfo"));
        }
    }
}
