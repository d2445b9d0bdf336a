package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.RootActivity;

/**
 * 半屏收银台：没有标题栏，页面之间用横向动画切换
 */
public class PayBaseSheetActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.sheet_pay_base_container);
        setContentView(container);
    }

    public void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {
        commit(getSupportFragmentManager().beginTransaction()
                .replace(R.id.sheet_pay_base_container, fragment, tag), tag, addToBackStack);
    }

    public void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        commit(getSupportFragmentManager().beginTransaction()
                .add(R.id.sheet_pay_base_container, fragment, tag), tag, addToBackStack);
    }

    public void replaceFragmentWithAnim(Fragment fragment, String tag, boolean addToBackStack, int enterAnim) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(enterAnim, 0);
        commit(transaction.replace(R.id.sheet_pay_base_container, fragment, tag), tag, addToBackStack);
    }

    /**
     * 返回上一层的替换：从左侧滑入
     */
    public void replaceFragmentBackAnim(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.sheet_pay_horizontal_left_in, R.anim.sheet_pay_horizontal_right_out);
        commit(transaction.replace(R.id.sheet_pay_base_container, fragment, tag), tag, addToBackStack);
    }

    /**
     * 进入下一层：从右侧滑入，返回时反向
     */
    public void addFragmentWithAnim(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.sheet_pay_horizontal_right_in, R.anim.sheet_pay_horizontal_left_out,
                R.anim.sheet_pay_horizontal_left_in, R.anim.sheet_pay_horizontal_right_out);
        commit(transaction.add(R.id.sheet_pay_base_container, fragment, tag), tag, addToBackStack);
    }

    private void commit(FragmentTransaction transaction, String tag, boolean addToBackStack) {
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
