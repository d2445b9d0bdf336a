/*
 * Hosts the fingerprint-pay guide. On first start onCreate takes its arguments from the launch
 * intent, and on recreation from the saved state. It then registers the kernel application with
 * the fingerprint SDK and shows FingerPrintGuideFragment with those arguments. Page timing is
 * reported on resume and pause, and back presses record a close click before leaving the SDK.
 */
package com.mivaro.mobile.paysdk.pay.password.fingerprint;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.epa.fingerprintsdk.FpApplication;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

/**
 *指纹支付引导页面
 */

public class FingerPrintGuideActivity extends BaseActivity {

    /**
     * Arguments handed to the fragment and saved across recreation by onSaveInstanceState.
     */
    private Bundle mArguments;

    /**
     * Fixed page, module and element ids sent with the close click event.
     */
    private Map<String, String> closeClickStatisticsData() {
        Map<String, String> elementMap = new HashMap<>();
        elementMap.put("pageid", "JR010101003100090019");
        elementMap.put("modid", "div20200921115609001");
        elementMap.put("eleid", "pit20200921132334797");
        return elementMap;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause passes the class name as well as the page label that onResume uses.
        StatisticUtil.onPause(this, ResUtil.getString(R.string.paysdk_static_ebuy_standard_finger_lead),"FingerPrintGuideActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticUtil.onResume(this, ResUtil.getString(R.string.paysdk_static_ebuy_standard_finger_lead));
    }

    @Override
    public void onBackPressed() {
        // Back does not pop fragments; it logs the close and ends the SDK with a SUCCESS result.
        SnStatisticUtils.setClickEvent(closeClickStatisticsData());
        //点击关闭按钮进行回调
        SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
    }

    @Override
    protected void onCreate(Bundle savedysdksdInstanceState) {
        super.onCreate(savedysdksdInstanceState);

        if (savedysdksdInstanceState == null) {
            mArguments = getIntent().getExtras();
        } else {
            // The restored bundle holds only the three keys written in onSaveInstanceState.
            mArguments = savedysdksdInstanceState;
        }

        FpApplication.setFpApplication(PayKernelApplication.getInstance());
        setHeadTitle(R.string.paysdk_fingerprint_pay_text);
        Fragment ggp = new FingerPrintGuideFragment();
        ggp.setArguments(mArguments);
        initFragment(ggp, FingerPrintGuideFragment.class.getSimpleName());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only from, isOpened and mToken are kept, and a missing isOpened is saved as false; any
        // other intent extras are gone after recreation.
        if (mArguments != null) {
            outState.putString("from", mArguments.getString("from"));
            outState.putBoolean("isOpened", mArguments.getBoolean("isOpened"));
            outState.putString("mToken", mArguments.getString("mToken"));
        }
    }


}
