package com.mivaro.mobile.paysdk.pay.cashierpay.newActivity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.PayBaseSheetActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayChannelFragment;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager.BackHandlerHelper;

/**
 * 标准收银台（半屏）：默认展示支付主页面；签约失败返回时展示支付方式列表
 */
public class NewPayEntryActivity extends PayBaseSheetActivity {

    /** 支付方式列表“更多”是否已展开 */
    public static boolean IS_PAY_WAY_OPEN;
    /** 支付方式列表中资金类、银行类各自选中的位置 */
    public static int capitalCheckedModel;
    public static int SNCheckedModel;

    private boolean findPwdDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        IS_PAY_WAY_OPEN = false;
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.getParcelable("cashierBean") == null) {
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        CashierResponseInfoBean bean = extras.getParcelable("cashierBean");
        Bundle args = new Bundle();
        args.putParcelable("cashierBean", bean);
        args.putInt("checkedModel", bean.getBestPayChannelInfoBeanIndex());
        Fragment fragment;
        if (extras.getBoolean("isFromSignFailed", false)) {
            args.putBoolean("isFromSignFailed", true);
            fragment = new NewPayChannelFragment();
        } else {
            args.putBoolean("isFirst", true);
            fragment = new NewPayFragment();
        }
        fragment.setArguments(args);
        replaceFragment(fragment, fragment.getClass().getSimpleName(), false);
    }

    /**
     * 找回支付密码成功：回到支付页重新输入
     */
    public void findPwdSuccess() {
        findPwdDone = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (findPwdDone) {
            findPwdDone = false;
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (BackHandlerHelper.handleFastPayBackPress(this)) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
        }
    }
}
