package com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * 把返回键交给当前显示的Fragment
 */
public class BackHandlerHelper {

    /**
     * 快捷支付页：最上层可见且实现了FragmentBackHandler的Fragment处理了返回键时返回true
     */
    public static boolean handleFastPayBackPress(FragmentActivity activity) {
        return dispatch(activity);
    }

    /**
     * 协助收银台页
     */
    public static boolean handleAssistScpBackPress(FragmentActivity activity) {
        return dispatch(activity);
    }

    private static boolean dispatch(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible() && fragment instanceof FragmentBackHandler) {
                return ((FragmentBackHandler) fragment).onBackPressed();
            }
        }
        return false;
    }
}
