/*
 * Hosts the fast-pay open sheet and, after a successful password reset, swaps the top entry for
 * FastPayNewSimpleFragment. onCreate passes either the launch extras or the restored state as
 * arguments to FastPayOpenPaySheetFragment. onSaveInstanceState copies selected argument keys into
 * the saved bundle so that recreation finds them. findPwdSuccess sets a flag that the next
 * onResume consumes.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.newui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.PayBaseSheetActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager.BackHandlerHelper;

/**
 * 承载快捷支付开通界面与密码输入界面的容器
 */
public class FastPayOpenPaySheetActivity extends PayBaseSheetActivity {
    private Bundle arguments;
    /**
     * Set from the forgot-password callback while the reset screen is in front; it is acted on in
     * onResume, once this activity is visible again.
     */
    private boolean findPwdDone;

    public void findPwdSuccess() {
        findPwdDone = true;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored when the back stack is empty; otherwise the top fragment may consume the
        // press, and the entry is popped only if it does not.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            if (!BackHandlerHelper.handleFastPayBackPress(this)) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            arguments = getIntent().getExtras();
        } else {
            // The restored bundle becomes the fragment arguments, so it must hold the keys written
            // in onSaveInstanceState.
            arguments = savedInstanceState;
        }

        FastPayOpenPaySheetFragment fastPayOpenPaySheetFragment = new FastPayOpenPaySheetFragment();
        fastPayOpenPaySheetFragment.setArguments(arguments);
        replaceFragmentWithAnim(fastPayOpenPaySheetFragment, "FastPayNewFragment", false,
                R.anim.paysdk_down_up);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (findPwdDone) {
            findPwdDone = false;
            // Pops the top entry, then adds a fresh FastPayNewSimpleFragment with the same
            // arguments; commitAllowingStateLoss lets the commit go through even after state has
            // been saved.
            getSupportFragmentManager().popBackStack();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FastPayNewSimpleFragment fastPayNewSimpleFragment = new FastPayNewSimpleFragment();
            fastPayNewSimpleFragment.setArguments(arguments);
            transaction.add(R.id.sheet_pay_base_container, fastPayNewSimpleFragment, null);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Puts this class's loader on the bundle so the parcelable entries can be read back on
        // restore.
        outState.setClassLoader(getClass().getClassLoader());
        outState.putParcelable("singleClickPaySecurity", arguments.getParcelable("singleClickPaySecurity"));
        outState.putParcelable("singleClickPayLeadInfo", arguments.getParcelable("singleClickPayLeadInfo"));
        outState.putBoolean("isOnlyOpen", arguments.getBoolean("isOnlyOpen", false));
        outState.putString("leadType", arguments.getString("leadType", ""));
        outState.putBoolean("isPre", arguments.getBoolean("isPre", false));
        outState.putBoolean("isEbuy", arguments.getBoolean("isEbuy", false));
    }
}
