/*
 * Full-screen host for the older fast-pay flow: it starts with FastPayFragment and, after a
 * successful password reset, replaces the top entry with FastPaySimpleFragment. On recreation,
 * saved state is merged back into the intent extras, so the fragments can keep reading values from
 * getIntent().
 */
package com.mivaro.mobile.paysdk.pay.fastpay.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager.BackHandlerHelper;

/**
 * 快捷支付的activity，拉起该activity，进入第一个fragement页面
 */
public class FastPayActivity extends BaseActivity {
    private boolean findPwdDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!=null){
            // Restoring into the intent lets intent readers, such as FastPayDenseFragment's
            // serial-number lookup, see the four values saved in onSaveInstanceState.
            getIntent().putExtras(savedInstanceState);
        }
        setHeadTitle(R.string.paysdk_app_title_fastpay);
        dismissHeadLeftBtn();
        initFragment(new FastPayFragment(), FastPayFragment.class.getSimpleName());
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("helpUrl", this.getIntent().getStringExtra("helpUrl"));
        outState.putString("protocalUrl", this.getIntent().getStringExtra("protocalUrl"));
        outState.putString("singleClickPaySerialNo", this.getIntent().getStringExtra("singleClickPaySerialNo"));
        outState.putString("pwdType", this.getIntent().getStringExtra("pwdType"));
    }
    @Override
    public void onBackPressed() {
        // Back is ignored on an empty back stack; otherwise the top fragment may consume the press
        // before the entry is popped.
        if(getSupportFragmentManager().getBackStackEntryCount() != 0){
            if (!BackHandlerHelper.handleFastPayBackPress(this)) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    public void findPwdSuccess(){
        findPwdDone = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed once per reset. The new FastPaySimpleFragment gets no arguments, so
        // it has to take its data from elsewhere, such as the intent.
        if(findPwdDone){
            findPwdDone = false;
            getSupportFragmentManager().popBackStack();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FastPaySimpleFragment simpleFragment = new FastPaySimpleFragment();
            transaction.add(R.id.layout_fullscreen_fragment, simpleFragment, null);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

}
