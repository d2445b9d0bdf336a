/*
 * Runs the activation flow. onCreate reads the intent extras, works out the number to activate,
 * and starts either the phone-binding step or the password-setting step. Both steps get the same
 * extras Bundle as their arguments. The system back press goes first to the password fragment, if
 * one is present. If nothing handles it, a dialog asks whether to abandon setup, and confirming
 * exits the SDK with SUCCESS. The network helper is created in onCreate, and its pending requests
 * are cancelled in onDestroy.
 */
package com.mivaro.mobile.paysdk.pay.activation;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.qpayfirst.net.QPayNetHelper;

public class EppActivateActivity extends BaseActivity {

	private QPayNetHelper mNetDataHelper;
    /**
     * Holds the intent extras. onCreate adds "activateMobileNo" and "code" to it, and every
     * fragment started here receives it as its arguments.
     */
    private Bundle mBundle;

    private void bindPhoneFragment() {
    	EppBindPhoneFragment eppBindPhoneFragment = new EppBindPhoneFragment();
    	eppBindPhoneFragment.setArguments(mBundle);
    	initFragment(eppBindPhoneFragment);
    }

    private void setPasswordFragment() {
    	EppSetPasswordFragment eppSetPasswordFragment = new EppSetPasswordFragment();
    	eppSetPasswordFragment.setArguments(mBundle);
    	// The password step is added through replaceFragment with the boolean set to true, unlike
    	// the first step, which goes through initFragment.
    	replaceFragment(eppSetPasswordFragment,EppSetPasswordFragment.TAG,true);
    }
	
	private void showQuitSDKDialog() {
        Bundle params = new Bundle();
        params.putString("content", "尚未设置完成，是否放弃当前操作?");
        int stringId = R.string.paysdk_no;
        params.putString("leftTxt", ResUtil.getString(stringId));

        int stringId1 = R.string.paysdk_yes;
        params.putString("rightTxt", ResUtil.getString(stringId1));

        // The button texts are also set through the CustomDialog helpers, besides the "leftTxt"
        // and "rightTxt" keys put above.
        CustomDialog.setLeftBtnTxt(params, ResUtil.getString(stringId));
        CustomDialog.setRightBtnTxt(params, ResUtil.getString(stringId1));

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
                // Confirming the quit dismisses the dialog and then exits the SDK with a SUCCESS
                // result.
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);

            }
        });
        CustomDialog.show(getSupportFragmentManager(), params);
    }

    @Override
	public void onBackPressed() {
		EppSetPasswordFragment eppSetPasswordFragment = (EppSetPasswordFragment) mFragmentManager.findFragmentByTag(EppSetPasswordFragment.class.getSimpleName());
		if (eppSetPasswordFragment != null) {
			// A false return means the fragment did not consume the back press, so the quit dialog
			// is shown instead.
			if(!eppSetPasswordFragment.onBackPressed()) {
				showQuitSDKDialog();
			}
		} else {
			showQuitSDKDialog();
		}
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getIntent().getExtras();
        // The extras must contain "userName": contains() is called on it directly.
        String userName = mBundle.getString("userName");
        String mobileNo = mBundle.getString("mobileNo");
        if (!userName.contains("@")) {
        	mBundle.putString("activateMobileNo", userName);
        } else {
        	mBundle.putString("activateMobileNo", mobileNo);
        }
    	// Starts empty; the bind-phone step overwrites it with the verified SMS code before moving
    	// on.
    	mBundle.putString("code", "");
    	// The bind-phone step is only for email user names whose account has neither "isBindPhone"
    	// nor "isNeedBankPhone" set; every other case goes straight to setting the password.
    	if (userName.contains("@") && !mBundle.getBoolean("isBindPhone") && !mBundle.getBoolean("isNeedBankPhone")) {
    		bindPhoneFragment();
    	} else {
    		setPasswordFragment();
    	}
    	mNetDataHelper = new QPayNetHelper();
    	dismissHeadLeftBtn();
    }
    
    @Override
    protected void onDestroy() {
        if (mNetDataHelper != null) {
            mNetDataHelper.cancelPendingRequests();
        }
        super.onDestroy();
    }
}
