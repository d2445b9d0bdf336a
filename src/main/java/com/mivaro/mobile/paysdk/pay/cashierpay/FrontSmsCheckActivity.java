/*
 * Hosts FrontCashierSmsFragment with the intent extras or the saved state, and guards leaving the
 * SDK. Back press and the header's left button both open a confirm dialog: the right button aborts
 * the SDK and the left one only dismisses the dialog. onSaveInstanceState keeps only the
 * cashierBean and paySms entries.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

public class FrontSmsCheckActivity extends BaseActivity {
    private Bundle paramBundle;

    @Override
    public void onBackPressed(){
        // While a fragment tagged QPaySingCardInfoFragment is present, back does nothing at all,
        // not even removing that fragment.
        if(getSupportFragmentManager().findFragmentByTag("QPaySingCardInfoFragment") != null){
            //卡信息页面显示中，不允许跳出SDK
        }else{
            showQuitSDKDialog();
        }
    }

    private void showQuitSDKDialog() {
        // The button texts are set both as bundle entries and through CustomDialog setters, and
        // the listeners are registered on CustomDialog before show.
        Bundle bundle = new Bundle();
        bundle.putString("content", ResUtil.getString(R.string.paysdk_pay_not_complete));
        bundle.putString("leftTxt", ResUtil.getString(R.string.paysdk_no));
        bundle.putString("rightTxt", ResUtil.getString(R.string.paysdk_yes));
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            paramBundle = this.getIntent().getExtras();
        } else {
            paramBundle = savedInstanceState;
        }

        Fragment fragment = new FrontCashierSmsFragment();
        fragment.setArguments(paramBundle);
        initFragment(fragment);
        setHeadLeftBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showQuitSDKDialog();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // paramBundle is null when the intent had no extras; nothing extra is saved then.
        if (paramBundle != null) {
            bundle.putParcelable("cashierBean", paramBundle.getParcelable("cashierBean"));
            bundle.putParcelable("paySms", paramBundle.getParcelable("paySms"));
        }
    }
}
