/*
 * Hosts the mobile payment password flow. It hides the header's left button and starts with
 * MobilePayPwdEnteryFragment, which receives the launching intent's extras. When a
 * MobilePayPwdSetFragment is present, that fragment gets first refusal on key events.
 */
package com.mivaro.mobile.paysdk.pay.password;

import android.os.Bundle;
import android.view.KeyEvent;

import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;

/**
 *  移动支付设置密码
 */

public class MobilePayPwdActivity extends BaseActivity {
    BaseFragment currentFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //      去除左上角返回按钮
        dismissHeadLeftBtn();
        currentFragment = new MobilePayPwdEnteryFragment();
        currentFragment.setArguments(getIntent().getExtras());
        // The fragment is tagged with its simple class name. onKeyDown finds the set fragment by
        // the same kind of tag, which equals MobilePayPwdSetFragment.TAG.
        initFragment(currentFragment, currentFragment.getClass().getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //优先监听设置密码界面按键事件
        if (mFragmentManager
                .findFragmentByTag(MobilePayPwdSetFragment.class
                        .getSimpleName()) != null) {
            // A true return means the fragment consumed the key, as when back returns from the
            // confirm step to the first entry. Otherwise the activity's normal key handling runs.
            if (((MobilePayPwdSetFragment) mFragmentManager
                    .findFragmentByTag(MobilePayPwdSetFragment.class
                            .getSimpleName())).onKeyDown(keyCode,
                    event)) {
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
