/*
 * Hosts the payment password recovery flow and picks its first step from the launching intent's
 * extras. When "isQuickCard" is true, it starts QuickCardFragment and forwards the optional card
 * list. Otherwise it goes straight to RetrievePwdSMSFragment with method "direct" and the SMS
 * flag. Both paths pass on the find type, payment order id and merchant order ids. A back press
 * goes first to a MobilePayPwdSetFragment, if one is present.
 */
package com.mivaro.mobile.paysdk.kernel.password.retrieve_paypwd;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;

import java.io.Serializable;

/**
 * 找回支付密码页
 *
 */
public class RetrievePayPwdActivity extends BaseActivity {
    private String mFindType;
    private boolean mFindMethodSwitch;
    private boolean mIsSendSMS;
    private String payOrderId;
    /**
     * Set to true only when a back press reaches the default handling; other code can read or
     * reset it through the accessors.
     */
    private boolean flag_backpress = false;
    public boolean isFlag_backpress() {
        return flag_backpress;
    }

    @Override
    public void onBackPressed() {
        // If the password-setting fragment consumes the back press, nothing else happens.
        // Otherwise the flag is set before the default back handling runs.
        MobilePayPwdSetFragment fragment = (MobilePayPwdSetFragment) mFragmentManager.findFragmentByTag(MobilePayPwdSetFragment.TAG);
        if (fragment != null && fragment.onBackPressed()) {

        } else {
            flag_backpress = true;
            super.onBackPressed();
        }
    }

    public void setFlag_backpress(boolean flag_backpress) {
        this.flag_backpress = flag_backpress;
    }

    private String[] merchantOrderIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissHeadLeftBtn();
        setHeadTitle("找回支付密码");
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // A missing "isQuickCard" extra reads as false and selects the direct SMS path.
        mFindMethodSwitch = bundle.getBoolean("isQuickCard");
        mIsSendSMS = bundle.getBoolean("isSendSMS");
        mFindType = bundle.getString("findType");
        payOrderId = bundle.getString("payOrderId");
        merchantOrderIds = bundle.getStringArray("merchantOrderIds");
        // 判断优先展示检验找回方式
        if (mFindMethodSwitch) {
            Bundle newBundle = new Bundle();
            // Forwards "cardList" only when present; without it, QuickCardFragment shows no card
            // list.
            if (intent.getExtras().get("cardList") != null) {
                newBundle.putSerializable("cardList", (Serializable) intent.getExtras().get("cardList"));
            }
            newBundle.putString("findType", mFindType);
            newBundle.putString("payOrderId", payOrderId);
            newBundle.putStringArray("merchantOrderIds", merchantOrderIds);
            Fragment fragment = new QuickCardFragment();
            fragment.setArguments(newBundle);
            initFragment(fragment);
        } else {
            Bundle newBundle = new Bundle();
            newBundle.putString("method", "direct");
            newBundle.putString("findType", mFindType);
            newBundle.putBoolean("isSendSMS", mIsSendSMS);
            newBundle.putString("payOrderId", payOrderId);
            newBundle.putStringArray("merchantOrderIds", merchantOrderIds);
            Fragment fragment = new RetrievePwdSMSFragment();
            fragment.setArguments(newBundle);
            initFragment(fragment);
        }
    }

}
