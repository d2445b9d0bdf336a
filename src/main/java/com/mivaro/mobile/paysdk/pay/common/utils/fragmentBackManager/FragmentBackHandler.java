package com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager;

/**
 * 由Fragment处理返回键；返回true表示已处理
 */
public interface FragmentBackHandler {
    boolean onBackPressed();
}
